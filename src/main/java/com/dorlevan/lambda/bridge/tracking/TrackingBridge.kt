package com.dorlevan.lambda.bridge.tracking

public interface TrackingBridge
