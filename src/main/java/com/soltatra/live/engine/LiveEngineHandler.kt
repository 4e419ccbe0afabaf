package com.soltatra.live.engine

/**
 * The one live engine of the app, shared by the live screens: the screen that opens sets it, and
 * clears it when it closes.
 */
object LiveEngineHandler {
    var engine: LiveEngine? = null

    val isEngineActive: Boolean
        get() = engine?.isEngineActive() ?: false
}
