package com.dorlevan.lambda.bridge.callapi

import app.binding.ContextHandler
import app.request.option.RequestOptionB

class CallApiBridgeImplementation(val contextHandler: ContextHandler, val apiCaller: RequestOptionB) : CallApiBridge
