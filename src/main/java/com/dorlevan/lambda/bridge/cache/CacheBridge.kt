package com.dorlevan.lambda.bridge.cache

public interface CacheBridge
