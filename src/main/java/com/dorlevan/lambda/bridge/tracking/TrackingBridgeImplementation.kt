package com.dorlevan.lambda.bridge.tracking

import app.request.option.RequestOptionG

class TrackingBridgeImplementation(val trackingSink: RequestOptionG) : TrackingBridge
