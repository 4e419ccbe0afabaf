/*
 * A lighter member record keyed by user id, with name, avatar and status, plus a
 * TextureViewRenderer built from the application context at construction, so each instance gets
 * its own renderer unless one is passed in. Equality and hashing use id only.
 */
package com.soltatra.call.entity

import com.blankj.utilcode.util.Utils

import io.livekit.android.renderer.TextureViewRenderer

/**
 * 通话成员额外信息
 */
class CallMemberExEntity(

    /**
     * 用户ID
     */
    var id: String,

    /**
     * 用户名
     */
    var name: String?,

    /**
     * 头像
     */
    var avatar: String?,

    /**
     * 成员状态
     */
    var status: Int = STATUS_WAITING,

    /**
     * 视频渲染
     */
    val videoTextureRenderer: TextureViewRenderer = TextureViewRenderer(Utils.getApp())
) {

    /**
     * Same codes and values as the status constants in CallMemberEntity, declared again here, so
     * the two sets must be kept in step by hand.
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
     * Equal when the ids match, even if name, avatar, status or renderer differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CallMemberExEntity

        if (id != other.id) return false

        return true
    }

    /**
     * Derived only from id, matching equals; id is a var, so changing it while the object is in a
     * hash-based collection leaves it under the old hash.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "CallMemberExEntity(id='$id', name='$name', avatar='$avatar', status=$status, videoTextureRenderer=$videoTextureRenderer)"
    }

}
