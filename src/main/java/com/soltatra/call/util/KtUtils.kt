/*
 * Two extension helpers for releasing views and video sinks. clearRenderer reaches private fields
 * of a LiveKit video track by reflection, detaches every sink from the underlying WebRTC track and
 * empties the list. For remote tracks, it also closes and clears their visibility trackers.
 * removeSelfFromParent detaches a view so it can be added to another container.
 */
package com.soltatra.call.util

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ReflectUtils
import io.livekit.android.room.track.RemoteVideoTrack
import io.livekit.android.room.track.VideoTrack
import io.livekit.android.room.track.video.VideoSinkVisibility
import org.webrtc.VideoSink

fun VideoTrack.clearRenderer() {
    try {
        // Any failure, such as a missing field, is swallowed silently and may leave the track only
        // partly cleared.
        val reflect = ReflectUtils.reflect(this)
        val sinks =
            reflect.field("sinks").get<ArrayList<VideoSink>>()
        sinks.forEach {
            rtcTrack.removeSink(it)
        }
        sinks.clear()
        if (this is RemoteVideoTrack) {
            val sinkVisibilityMap =
                reflect.field("sinkVisibilityMap").get<MutableMap<VideoSink, VideoSinkVisibility>>()
            sinkVisibilityMap.values.forEach {
                it.close()
            }
            sinkVisibilityMap.clear()
        }
    } catch (e: Exception) {
    }
}

/**
 * Does nothing when the view has no parent or its parent is not a ViewGroup.
 */
fun View.removeSelfFromParent() {
    this.parent.let {
        if (it != null && it is ViewGroup) {
            it.removeView(this)
        }
    }
}
