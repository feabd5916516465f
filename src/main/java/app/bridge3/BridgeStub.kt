package app.bridge3

/** The cache store of a script: none. */
class BridgeStub() : app.request.option.RequestOptionA
