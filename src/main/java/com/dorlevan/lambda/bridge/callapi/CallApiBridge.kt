package com.dorlevan.lambda.bridge.callapi

public interface CallApiBridge
