package com.soltatra.call.engine

import android.app.Application
import android.view.TextureView

/**
 * The media side of a call (the Zego one is engine.zego.ZegoEngineImpl): the room, publishing
 * oneself under one's user id, playing the others' streams, and the mic, speaker, camera and
 * screen-share controls. Events go to the bound [CallEngineEvent].
 */
interface CallEngine {
    fun init(application: Application)
    fun release()
    fun loginRoom(roomId: String, token: String, userId: String, userName: String)
    fun logoutRoom()
    fun switchRoom(fromRoomId: String)
    fun isEngineActive(): Boolean
    fun bindEvent(handler: CallEngineEvent)
    fun unBindEvent()
    fun openMic()
    fun closeMic()
    fun openSpeaker()
    fun closeSpeaker()
    fun openCamara()
    fun closeCamara()
    fun switchCamara()
    fun isMicOpen(): Boolean
    fun isSpeakerOpen(): Boolean
    fun isCameraOpen(): Boolean
    fun isUseFrontCamera(): Boolean
    fun startPreview(userId: String, videoTextureRenderer: TextureView)
    fun stopPreview()
    fun startPublish(userId: String, video: Boolean, audio: Boolean, videoTextureRenderer: TextureView?)
    fun stopPublish()
    fun isPreview(): Boolean
    fun openScreenShare()
    fun closeScreenShare()
}
