package com.dorlevan.lambda.bridge.cache

import app.binding.ContextHandler
import app.request.option.RequestOptionA

class CacheBridgeImplementation(val contextHandler: ContextHandler, val cacheStore: RequestOptionA) : CacheBridge
