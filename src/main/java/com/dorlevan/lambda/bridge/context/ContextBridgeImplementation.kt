package com.dorlevan.lambda.bridge.context

import app.bridge.AppMarker
import app.core2.AppController
import app.request.option.RequestOptionD
import com.dorlevan.lambda.Context
import com.google.gson.Gson

/** Keeps the context that a script fills back (as JSON) and answers its constants from the configured parameters. */
class ContextBridgeImplementation(val settings: AppMarker, val contextProvider: RequestOptionD) : ContextBridge {
    var content: Context? = null

    override fun fillContent(contentJSON: String) {
        content = Gson().fromJson(contentJSON, Context::class.java)
    }

    override fun getConstant(name: String): String = AppController.getInstance().getParameterValue(name) ?: ""

    fun getId(): String = content?.id ?: ""
    fun getModule(): String = content?.module ?: ""
    fun getInstanceId(): String = content?.instanceId ?: ""
    fun getType(): String = content?.type ?: ""
    fun getRegisters(): Map<String, String> = content?.registers ?: emptyMap()
    fun getArrays(): Map<String, List<List<String>>> = content?.arrays ?: emptyMap()
    fun getSelectedRowIndex(): Map<String, Int> = content?.selectedRowIndex ?: emptyMap()
    fun getModifiedRegisters(): List<String> = content?.modifiedRegisters ?: emptyList()
    fun getModifiedArrays(): List<String> = content?.modifiedArrays ?: emptyList()
}
