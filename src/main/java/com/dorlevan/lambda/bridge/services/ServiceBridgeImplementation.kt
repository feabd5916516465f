package com.dorlevan.lambda.bridge.services

import app.binding.ContextHandler
import app.request.option.RequestOptionF

class ServiceBridgeImplementation(val contextHandler: ContextHandler, val serviceLocator: RequestOptionF) : ServicesBridge
