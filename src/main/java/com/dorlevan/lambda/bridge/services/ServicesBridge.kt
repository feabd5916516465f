package com.dorlevan.lambda.bridge.services

public interface ServicesBridge
