package com.dorlevan.lambda.bridge.command

/** What a script tells the app to run next, by name. */
public interface CommandBridge {
    public var next: String
}
