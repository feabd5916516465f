package com.dorlevan.lambda.bridge.command

class CommandBridgeImplementation : CommandBridge {
    override var next: String = ""
}
