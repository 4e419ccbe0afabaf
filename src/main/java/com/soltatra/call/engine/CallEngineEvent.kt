package com.soltatra.call.engine

/**
 * What a [CallEngine] reports to the call: the room login, one's own publish, the other members'
 * streams coming and going, their mic and camera state, and a weak network.
 */
interface CallEngineEvent {
    fun onLoginRoomSuccess(roomId: String)
    fun onLoginRoomFailed(roomId: String, msg: String)
    fun onPublishSuccess(streamId: String)
    fun onPublishFailed(streamId: String, msg: String)
    fun onStreamJoin(streamId: String)
    fun onStreamLeave(streamId: String)
    fun onStreamVideoMuteChange(streamId: String, isMute: Boolean)
    fun onStreamAudioMuteChange(streamId: String, isMute: Boolean)
    fun onNetworkQualityLow(userId: String)
}
