/*
 * Wraps the call-related POST endpoints: group join, accept, request, discard and invite, and
 * single-call request, confirm, accept and discard. Each method builds a GroupCallApi or
 * PhoneCallApi with its path and parameters, runs it through HttpExecutor.postSync with the
 * lifecycle owner, and turns a null result into NetworkException. The two extension functions at
 * the end then judge the business result, throwing instead of returning false, so a caller handles
 * transport and business failure through exceptions alone.
 */
package com.soltatra.call.http

import androidx.lifecycle.LifecycleOwner

import com.soltatra.imsdk.http.easyhttp.exception.NetworkException
import com.soltatra.base.http.HttpData
import com.soltatra.call.http.api.GroupCallApi
import com.soltatra.call.http.api.PhoneCallApi
import com.soltatra.imsdk.netty.model.call.CallMemberDTO
import com.soltatra.imsdk.netty.model.call.GroupCallEvent

import unnamed.AppSettings
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass
import unnamed.HttpExecutor

/**
 * 提供http相关调用的方法封装、结果处理
 */
object HttpHelper {


    //********************************************** 群组音视频 ***********************************************/

    /**
     * 加入群组音视频
     * @param hash 通话唯一标识
     */
    @Throws(Exception::class)
    fun joinGroupCall(lifecycleOwner: LifecycleOwner, hash: String): HttpData<GroupCallEvent> {
        // The anonymous ResponseClass subclass captures HttpData<GroupCallEvent> as a type
        // argument that survives erasure, which a plain class literal cannot carry; a null result
        // becomes NetworkException, so the return value is never null.
        return HttpExecutor.postSync(
            lifecycleOwner,
            GroupCallApi("/phone/group/join").setHash(hash),
            object : ResponseClass<HttpData<GroupCallEvent>>() {})
            ?: throw NetworkException("Execute failed")
    }

    /**
     * 接听群组音视频
     * @param hash 通话唯一标识
     */
    @Throws(Exception::class)
    fun acceptGroupCall(lifecycleOwner: LifecycleOwner, hash: String): HttpData<GroupCallEvent> {
        // Same as joining, except for the accept path.
        return HttpExecutor.postSync(
            lifecycleOwner,
            GroupCallApi("/phone/group/accept").setHash(hash),
            object : ResponseClass<HttpData<GroupCallEvent>>() {})
            ?: throw NetworkException("Execute failed")
    }

    /**
     * 群组音视频请求：邀请用户列表
     * @param callModel [com.soltatra.call.http.BizCallType.CallType] 通话类型
     * @param chatId  会话ID，单聊是 对方用户ID，群聊是 群聊ID
     * @param groupMembers 需要被邀请进入群组音视频的用户列表
     */
    @Throws(Exception::class)
    fun requestGroupCall(
        lifecycleOwner: LifecycleOwner,
        @BizCallType.CallType callModel: Int,
        chatId: String,
        groupMembers: List<CallMemberDTO>?
    ): HttpData<GroupCallEvent> {
        // 排除当前登录用户自己
        var users2 = groupMembers?.let {
            // Collects invitee ids while skipping the logged-in user's uid: members [A, me, B]
            // give [A, B]. With null groupMembers, users2 stays null and is passed on as is; if
            // userInfo is null, every id is kept.
            mutableListOf<String>().apply {
                it.forEach { dto ->
                    if (dto.id != AppSettings.getInstance().userInfo?.userUid) {
                        this.add(dto.id)
                    }
                }
            }
        }
        // The mode, chatId and filtered id list are sent as to_id to the group request path.
        return HttpExecutor.postSync(
            lifecycleOwner,
            GroupCallApi("/phone/group/request").setMode(callModel).setChatId(chatId)
                .setTo_id(users2),
            object : ResponseClass<HttpData<GroupCallEvent>>() {})
            ?: throw NetworkException("Execute failed")
    }

    /**
     * 挂断群组音视频
     * @param hash 通话唯一标识
     * @param reason 挂断原因
     */
    @Throws(Exception::class)
    fun discardGroupCall(
        lifecycleOwner: LifecycleOwner,
        hash: String,
        reason: String
    ): HttpData<GroupCallEvent> {
        // Ends the group call identified by hash, sending the reason with it.
        return HttpExecutor.postSync(
            lifecycleOwner,
            GroupCallApi("/phone/group/discard").setHash(hash).setReason(reason),
            object : ResponseClass<HttpData<GroupCallEvent>>() {})
            ?: throw NetworkException("Execute failed")
    }

    /**
     * 群组音视频：邀请用户列表
     * @param hash 通话唯一标识
     * @param groupMembers 需要被邀请进入群组音视频的用户列表
     */
    @Throws(Exception::class)
    fun inviteGroupCallMembers(
        lifecycleOwner: LifecycleOwner,
        hash: String,
        groupMembers: List<CallMemberDTO>?
    ): HttpData<GroupCallEvent> {
        // 排除当前登录用户自己
        var users2 = groupMembers?.let {
            // Filters the same way as in requestGroupCall, so the caller's own id is never
            // invited.
            mutableListOf<String>().apply {
                it.forEach { dto ->
                    if (dto.id != AppSettings.getInstance().userInfo?.userUid) {
                        this.add(dto.id)
                    }
                }
            }
        }
        // Here the filtered list is sent as user_id, not to_id as in requestGroupCall.
        return HttpExecutor.postSync(
            lifecycleOwner,
            GroupCallApi("/phone/group/invite").setHash(hash).setUser_id(users2),
            object : ResponseClass<HttpData<GroupCallEvent>>() {})
            ?: throw NetworkException("Execute failed")
    }

    //********************************************** 单人音视频 ***********************************************/
    /**
     * 请求单人通话
     * @param callModel 拨打单人通话的通话类型
     * @param chatId    对方用户ID
     */
    @Throws(Exception::class)
    fun requestSingleCall(
        lifecycleOwner: LifecycleOwner,
        @BizCallType.CallType callModel: Int,
        chatId: String
    ): HttpData<PhoneCallApi.PhoneCall> {
        // A single call sends the peer's id as a single to_id string, and its response is typed as
        // PhoneCallApi.PhoneCall instead of GroupCallEvent.
        return HttpExecutor.postSync(
            lifecycleOwner,
            PhoneCallApi("/phone/requestCall").setMode(callModel).setTo_id(chatId),
            object : ResponseClass<HttpData<PhoneCallApi.PhoneCall>>() {})
            ?: throw NetworkException("Execute failed")
    }

    /**
     * 确认发出了请求单人通话
     */
    @Throws(Exception::class)
    fun confirmSingleCall(lifecycleOwner: LifecycleOwner, hash: String): HttpData<PhoneCallApi.PhoneCall> {
        // Confirm, accept and discard for single calls are keyed only by hash.
        return HttpExecutor.postSync(
            lifecycleOwner,
            PhoneCallApi("/phone/confirmCall").setHash(hash),
            object : ResponseClass<HttpData<PhoneCallApi.PhoneCall>>() {})
            ?: throw NetworkException("Execute failed")
    }

    /**
     * 接受单人音视频
     */
    @Throws(Exception::class)
    fun acceptSingleCall(lifecycleOwner: LifecycleOwner, hash: String): HttpData<PhoneCallApi.PhoneCall> {
        // Accepts the single call identified by hash.
        return HttpExecutor.postSync(
            lifecycleOwner,
            PhoneCallApi("/phone/acceptCall").setHash(hash),
            object : ResponseClass<HttpData<PhoneCallApi.PhoneCall>>() {})
            ?: throw NetworkException("Execute failed")

    }

    /**
     * 挂断音视频
     */
    @Throws(Exception::class)
    fun discardSingleCall(lifecycleOwner: LifecycleOwner, hash: String, reason: String): HttpData<PhoneCallApi.PhoneCall> {
        // Ends the single call identified by hash, with the reason attached.
        return HttpExecutor.postSync(
            lifecycleOwner,
            PhoneCallApi("/phone/discardCall").setHash(hash).setReason(reason),
            object : ResponseClass<HttpData<PhoneCallApi.PhoneCall>>() {})
            ?: throw NetworkException("Execute failed")
    }

    //********************************************** http响应结果处理器 ***********************************************/
    /**
     * 判断http请求是否成功，http请求是否成功分为http请求是否成功 和 业务是否处理成功
     * 成功的http请求扩展方法
     */
    @Throws(NetworkException::class)
    fun HttpData<*>.isResponseSuccess(): Boolean {

        // Either returns true or throws, never false, so a call site can treat reaching the next
        // line as success.
        if (this.isSucceed) {
            return true
        }

        throw NetworkException("Execute failed")
    }

    /**
     * 判断http请求是否成功，http请求是否成功分为http请求是否成功 和 业务是否处理成功
     * 成功且带有数据的http请求扩展方法
     */
    @Throws(NetworkException::class)
    fun HttpData<*>.isResponseSuccessWithData(): Boolean {

        // Success with null data also throws, with the same "Execute failed" message as a null
        // transport result, so the message alone cannot tell the two cases apart.
        if (this.isSucceed && this.data != null) {
            return true
        }

        throw NetworkException("Execute failed")
    }

}
