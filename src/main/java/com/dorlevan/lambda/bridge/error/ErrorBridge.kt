package com.dorlevan.lambda.bridge.error

/** The error that a script reports, as text. */
public interface ErrorBridge {
    public var exception: String?
}
