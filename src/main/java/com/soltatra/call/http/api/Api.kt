/*
 * Holds the relative request paths for the call feature as compile-time string constants, which
 * callers pass as the apiPath constructor argument of the request classes that return it from
 * getApi. The paths fall into a /phone/ family and a /biz/call/ family. Nothing here ties a path
 * to one request class, so the caller picks both the path and the request type.
 */
package com.soltatra.call.http.api

object Api {

    // 拨打[单人/多人]通话
    const val CALL_REQUEST: String = "/phone/requestCall"
    // 群组通话
    const val CALL_GROUP_REQUEST: String = "/phone/group/request"
    // 加入群组通话
    const val CALL_GROUP_JOIN: String = "/phone/group/join"
    // 接受群组通话邀请
    const val CALL_GROUP_ACCEPT: String = "/phone/group/accept"
    /**
     * Shares the /phone/group/ prefix with the group paths above and has no description of its
     * own.
     */
    const val CALL_GROUP_INVITE: String = "/phone/group/invite"


    // 来电信息
    const val CALL_RECEIVE: String = "/phone/receiveCall"
    // 接受通话
    const val CALL_ACCEPT: String = "/phone/acceptCall"
    // 拒接通话
    const val CALL_DISCARD: String = "/phone/discardCall"
    // 群组通话拒接
    const val CALL_GROUP_DISCARD: String = "/phone/group/discard"

    // 确认通话接通
    const val CALL_CONFIRM: String = "/phone/confirmCall"


    /**
     * Every entry is a const val, so its value is inlined at each use site and a changed path only
     * takes effect in modules that are recompiled.
     */
    const val BIZ_CALL_HEARTBEAT: String = "/biz/call/heartbeat"     //通话心跳
    const val BIZ_CALL_LOGIN_CONFIRM: String = "/biz/call/confirmJoin"     //确认入会


    //拨打电话
    const val BIZ_CALL_REQUEST: String = "/biz/call/create"
    /**
     * Ring, join and invite sit beside create as the outgoing side of a call, while accept,
     * timeout, reject, cancel and hang-up below settle it.
     */
    const val BIZ_CALL_RING: String = "/biz/call/ring"     //响铃
    const val BIZ_CALL_JOIN: String = "/biz/call/join"     //请求入会
    const val BIZ_CALL_INVITE: String = "/biz/call/invite"     //群组通话-邀请人员

    const val BIZ_CALL_ACCEPT: String = "/biz/call/accept"     //接听
    const val BIZ_CALL_TIMEOUT: String = "/biz/call/ringTimeout"     //响铃超时
    const val BIZ_CALL_REJECT: String = "/biz/call/reject"     //拒绝
    const val BIZ_CALL_CANCEL: String = "/biz/call/cancel"     //取消
    const val BIZ_CALL_HANGUP: String = "/biz/call/hangUp"     //挂断

    /**
     * Path for fetching the details of an existing call.
     */
    const val BIZ_CALL_GET_INFO: String = "/biz/call/callInfo"     //通话信息


}
