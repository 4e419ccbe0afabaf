/*
 * Picks a call engine from a string type code: getCallAbilityListener stores the chosen type in
 * shared singleton state, and callEngine later reads that state, so the listener lookup must run
 * first. Until then, or after an unknown code, the type stays "-1" and callEngine yields null.
 */
package com.soltatra.call

import com.soltatra.call.engine.CallEngine
import com.soltatra.call.engine.zego.ZegoEngineImpl
import unnamed.CallAbilityCallbacks.CallAbilityListener

object CallAbilityFactory {
    const val CALL_ENGINE_TYPE_NOT_SUPPORT = "-1"
    const val CALL_ENGINE_TYPE_LIVEKIT = "0"
    const val CALL_ENGINE_TYPE_ZEGO = "1"

    /**
     * Starts as unsupported and is overwritten on every listener lookup, so the most recent lookup
     * decides which engine callEngine builds.
     */
    private var curCallEngineType = CALL_ENGINE_TYPE_NOT_SUPPORT

    fun getCallAbilityListener(callType: String, engineKey: Long): CallAbilityListener? {
        return when (callType) {
            CALL_ENGINE_TYPE_ZEGO -> {
                curCallEngineType = CALL_ENGINE_TYPE_ZEGO
                CallAbilityListenerImpl(engineKey)
            }

            CALL_ENGINE_TYPE_LIVEKIT -> {
                curCallEngineType = CALL_ENGINE_TYPE_LIVEKIT
                CallAbilityLivekitImpl()
            }

            else -> {
                curCallEngineType = CALL_ENGINE_TYPE_NOT_SUPPORT
                null
            }
        }
    }

    val callEngine: CallEngine?
        get() = when (curCallEngineType) {
            CALL_ENGINE_TYPE_ZEGO -> {
                ZegoEngineImpl()
            }

            CALL_ENGINE_TYPE_LIVEKIT -> {
                null
            }

            else -> {
                null
            }
        }

    fun getCurrentCallEngineType(): String {
        return curCallEngineType
    }
}
