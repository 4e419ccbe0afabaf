package com.soltatra.live.engine

import android.app.Application
import android.view.TextureView
import unnamed.LiveEngineCallback

/**
 * The media side of a live room (the Zego one is engine.zego.ZegoEngineImpl): the anchor
 * publishes a stream, the audience plays it, and messages go to the room.
 */
interface LiveEngine {
    fun init(app: Application)
    fun release()
    fun isEngineActive(): Boolean
    fun bindEvent(event: LiveEngineCallback)
    fun loginRoom(roomID: String, userId: String?, userName: String?)
    fun logoutRoom()
    fun switchRoom(newRoomID: String)
    fun startPreview(streamId: String?, texture_view: TextureView?)
    fun stopPreview()
    fun startPublish(streamId: String?, texture_view: TextureView?)
    fun stopPublish()
    fun sendMsg(streamId: String?, sendlist: ArrayList<String>?)
    fun sendBroadcast(streamId: String?)
    fun openCamara()
    fun closeCamara()
    fun switchCamara()
    fun openMic()
    fun closeMic()
    fun openScreenShare()
    fun closeScreenShare()
}
