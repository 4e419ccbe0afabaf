/*
 * Holds string constants for chat scope and call mode, each pair tied to a source-retention
 * StringDef annotation so that lint can flag a parameter given any other string.
 */
package com.soltatra.call.http

import androidx.annotation.StringDef

object BizCallType {

    /**
     * Accepts only CHAT_TYPE_GROUP or CHAT_TYPE_SINGLE; SOURCE retention drops it from compiled
     * code, so only lint checks it.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @StringDef(CHAT_TYPE_GROUP, CHAT_TYPE_SINGLE)
    annotation class ChatType

    /**
     * Accepts only CALL_TYPE_VOICE or CALL_TYPE_VIDEO, and it is likewise checked by lint alone.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @StringDef(CALL_TYPE_VOICE, CALL_TYPE_VIDEO)
    annotation class CallType

    /**
     * 群组会话
     */
    const val CHAT_TYPE_GROUP = "GROUP_CHAT"

    /**
     * 单聊会话
     */
    const val CHAT_TYPE_SINGLE = "SINGLE_CHAT"

    /**
     * 语音通话
     */
    const val CALL_TYPE_VOICE = "Voice"

    /**
     * 视频通话
     */
    const val CALL_TYPE_VIDEO = "Video"

}
