package com.dorlevan.lambda.bridge.error

import app.request.option.ErrorHandler

class ErrorBridgeImplementation(val errorHandler: ErrorHandler) : ErrorBridge {
    override var exception: String? = null
}
