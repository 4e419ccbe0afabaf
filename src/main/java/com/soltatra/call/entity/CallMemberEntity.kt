/*
 * Holds one call participant's state: the CallMemberDTO, an integer status from the companion
 * constants, and an optional LiveKit participant, video track and two kinds of renderer that start
 * null and can be attached later. Identity rests on member alone, so equals and hashCode ignore
 * status and every media field, and an entity stays findable in sets and maps while those change.
 */
package com.soltatra.call.entity

import com.soltatra.imsdk.netty.model.call.CallMemberDTO

import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.VideoTrack

/**
 * 通话成员实例
 */
class CallMemberEntity(

    /**
     * 成员基本信息
     */
    var member: CallMemberDTO,

    /**
     * 成员状态
     */
    var status: Int = STATUS_WAITING,

    /**
     * 参与者
     */
    var participant: Participant? = null,
    /**
     * 视频轨道
     */
    var videoTrack: VideoTrack? = null,

    /**
     * 视频渲染
     */
    var videoRenderer: SurfaceViewRenderer? = null,

    /**
     * 纹理视频渲染
     */
    var videoTextureRenderer: TextureViewRenderer? = null
) {

    /**
     * Status codes run from 1 to 5, and the status field defaults to STATUS_WAITING; nothing in
     * this class keeps status within these values.
     */
    companion object {
        /**
         * 节点创建后的初始状态
         */
        const val STATUS_WAITING = 1

        /**
         * 房间内正常通话状态
         */
        const val STATUS_NORMAL = 2

        /**
         * 静音状态
         */
        const val STATUS_MUTE = 3

        /**
         * 超时状态
         */
        const val STATUS_TIMEOUT = 4

        /**
         * 用户离线或者离开房间时使用
         */
        const val STATUS_LEAVE = 5


    }

    /**
     * Two entities are equal when their member DTOs are equal, whatever their status, participant,
     * track or renderers.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CallMemberEntity

        if (member != other.member) return false

        return true
    }

    /**
     * Derived only from member, matching equals; member is a var, so reassigning it while the
     * entity sits in a hash-based collection leaves it filed under the old hash.
     */
    override fun hashCode(): Int {
        return member.hashCode()
    }

    override fun toString(): String {
        return "CallMemberEntity(member=$member, status=$status, participant=$participant, videoTrack=$videoTrack, videoRenderer=$videoRenderer, videoTextureRenderer=$videoTextureRenderer)"
    }

}
