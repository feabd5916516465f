package app.flow.parse

import app.flow.JsonResultParser
import app.flow.PermissionHandler
import app.lookup2.BlinkIdScanner

/** Makes the third document scan command: configured and answered as JsonResultParser is, under its own number. */
class ResponseHandlerFactory {

    companion object {
        fun create(scanner: BlinkIdScanner): PermissionHandler {
            return object : JsonResultParser(scanner) {
                override fun getFlowType(): Int {
                    return 3
                }
            }
        }
    }
}
