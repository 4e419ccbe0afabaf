/*
 * Holds the state of one voice or video call, one-to-one or group, in a process-wide singleton and
 * drives it from setup to teardown. A caller first runs init or preInit, which clear everything
 * through release, then adds members, binds a CallManagerEvent listener and calls the create,
 * join, info or accept HTTP endpoints, whose responses fill callId, roomId, token and the member
 * list. realStartCall then logs the CallEngine into the room. The engine callbacks in
 * mCallEngineEvent start publishing, the one-second duration timer and the ten-second heartbeat,
 * and push member status changes to the listener. The notifyGroupMember methods keep the group
 * list in step, and callDiscard picks the endpoint that ends the call.
 */
package com.soltatra.call

import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils.getString
import com.blankj.utilcode.util.Utils
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle
import com.soltatra.base.activity.BaseActivity
import com.soltatra.base.http.HttpData
import com.soltatra.call.activityex.CallGroupAudioActivity
import com.soltatra.call.activityex.CallGroupVideoActivity
import com.soltatra.call.activityex.CallSingleAudioActivity
import com.soltatra.call.activityex.CallSingleVideoActivity
import com.soltatra.call.engine.CallEngine
import com.soltatra.call.engine.CallEngineEvent
import com.soltatra.call.entity.CallMemberExEntity
import com.soltatra.call.http.api.BizSingleCallApi
import com.soltatra.call.util.FloatPopHelperEx
import com.soltatra.call.util.interval.Interval
import com.soltatra.imsdk.netty.model.call.CallMemberDTO

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import unnamed.HttpCallback
import unnamed.HttpCallbackOptions
import unnamed.HttpExecutor
import unnamed.ToastUtils
import unnamed.TimeUtils3

/**
 * A singleton, so all call screens and callbacks share one set of fields; only one call can be
 * tracked at a time, and each init or preInit wipes the previous one.
 */
object CallManager {
    /**
     * init stores one of these in callStartStatus. callDiscard only treats REQUEST and RECEIVE
     * specially; RECEIVE_AUTO and JOIN always lead to a hang-up.
     */
    const val CALL_START_STATUS_REQUEST = 1 // 本地呼叫
    const val CALL_START_STATUS_RECEIVE = 2 // 本地接听
    const val CALL_START_STATUS_RECEIVE_AUTO = 3 // 本地自动接听
    const val CALL_START_STATUS_JOIN = 4 // 单人视频音转或群视频音

    /**
     * Set by init or preInit and reset to false by release; it selects the group or single create
     * request, the call page, and whether server responses rebuild the member list.
     */
    var isGroupCall: Boolean = false
        private set
    /**
     * 0 means video and 1 means audio, as set by init and preInit; null after release, which
     * isVideo treats as audio.
     */
    var callType: Int? = null
        private set

    var callStartStatus: Int? = null
        private set // 本次通话启动来源

    /**
     * Only one listener is held, and release sets it to null, so it must be bound again after
     * every init or preInit.
     */
    private var mCallManagerEvent: CallManagerEvent? = null

    /**
     * Becomes true in realStartCall before the room login has a result, and goes back to false on
     * login failure or release; callDiscard uses it to choose between reject, cancel and hang-up.
     */
    var isOnCall: Boolean = false
        private set

    /**
     * Created in init from CallAbilityFactory and released in release; preInit leaves it null, so
     * every engine call in this object is skipped through the safe-call operator until init runs.
     */
    var mCallEngine: CallEngine? = null
        private set

    /**
     * init puts selfMember first. Duplicate checks throughout rely on contains and indexOf, that
     * is on the equality of CallMemberExEntity. As a copy-on-write list, it can be iterated by
     * engine and HTTP callbacks while other code adds or removes members.
     */
    val callMembers = CopyOnWriteArrayList<CallMemberExEntity>()
    /**
     * The other party of a one-to-one call, set only by addSingleCallMember.
     */
    var callSingleMember: CallMemberExEntity? = null
        private set
    /**
     * The member who invited this user into a group call, set by addGroupCallInviterMember.
     */
    var callGroupInviterMember: CallMemberExEntity? = null
        private set
    /**
     * Built by init; while it is null, realStartCall and onLoginRoomSuccess do nothing at all.
     */
    var selfMember: CallMemberExEntity? = null
        private set

    /**
     * Filled by the create, join or info responses and passed to loginRoom in realStartCall.
     */
    private var token: String? = null
    private var roomId: String? = null
    var callId: String? = null
        private set
    /**
     * Ringing timeout in seconds: 60 by default and after release, otherwise the server's timeOut
     * from the create response, or 60 when that is null.
     */
    var timeout: Int = 60
        private set
    /**
     * Sent as the friend id in a single create request and as the group id in a group create
     * request.
     */
    var chatId: String? = null
        private set

    // 唯一时长计时器，非常重要
    private val interval: Interval by lazy {
        // Built lazily once and reused for every call of the singleton. On each one-second tick,
        // the count goes to the listener and, formatted, to the floating window; finish reports
        // the last count to the listener only. release stops it, which also creates it if it was
        // never used.
        Interval(
            1L,
            TimeUnit.SECONDS
        ).subscribe { _, count ->
            mCallManagerEvent?.onUpdateDuring(count)
            val callTime = TimeUtils3.formatDuration(count.toInt())
            // 更新悬浮窗时间
            FloatPopHelperEx.updateFloatPopDuring(callTime)
        }.finish { _, count ->
            mCallManagerEvent?.onUpdateDuring(count)
        }
    }

    /**
     * Calls callHeartbeat every ten seconds. It is started only on room login success and stopped
     * in release.
     */
    private val callHeartbeatInterval: Interval by lazy {
        Interval(10, TimeUnit.SECONDS).subscribe { next, count ->
            callHeartbeat()
        }
    }

    /**
     * Stays null until startTimeoutCountDown creates it; release stops it and sets it back to
     * null.
     */
    private var timeoutCountDown: Interval? = null

    /**
     * Reset to 0 by release; showFloatDialog formats it as the elapsed time while isOnCall is
     * true.
     */
    var callDuring: Long = 0

    // 流中存在，但是成员列表不存在的流列表，需要等对应成员信息到达后，更新状态
    val callStreamsNoMember = CopyOnWriteArrayList<String>()

    /**
     * Bound to the engine in realStartCall and unbound on login failure; its callbacks are the
     * only place where member status changes to connected or muted.
     */
    private val mCallEngineEvent = object : CallEngineEvent {
        // Runs the whole start sequence only when selfMember exists: confirm join, report the full
        // member list, publish, start timers, then notify the call start.
        override fun onLoginRoomSuccess(roomId: String) {
            // The confirm request gets a null callback, so its outcome is not acted on and the
            // call goes on either way.
            selfMember?.let { member ->
                callLoginConfirmApi(null)
                // 汇报给ui层，以更新ui
                mCallManagerEvent?.onCallMemberAdd(callMembers)
                // Publishes this user's own stream with audio always on. A renderer is passed only
                // for a video call, so an audio call never binds a view.
                mCallEngine?.startPublish(
                    userId = member.id,
                    video = isVideo,
                    audio = true,
                    if (isVideo) {
                        member.videoTextureRenderer
                    } else {
                        null
                    }
                )
                // 开始计时
                interval.start()
                // Both timers start only after entering the room, so the duration counts from the
                // login and not from ringing.
                callHeartbeatInterval.start()
                mCallManagerEvent?.onCallStart()

                // Only a one-to-one video call updates the floating window here; group and audio
                // calls skip it.
                if (isVideo && !isGroupCall) {
                    // 单人视频需要显示悬浮窗
                    FloatPopHelperEx.updateSingleVideoCallStart()
                }
            }
        }

        // Resets isOnCall and unbinds the event, so later engine callbacks no longer reach this
        // object. callId, roomId and the members are kept until release.
        override fun onLoginRoomFailed(roomId: String, msg: String) {
            isOnCall = false
            mCallEngine?.unBindEvent()
            ToastUtils.show(getString(R.string.call_tips_login_fail))
        }

        // Marks selfMember with status 2, the same value that a remote member gets when its stream
        // arrives, and reports it to the listener.
        override fun onPublishSuccess(streamId: String) {
            // ui层设置为已连接
            selfMember?.let {
                it.status = 2
                mCallManagerEvent?.onCallMemberStatusUpdate(it)
            }
        }

        override fun onPublishFailed(streamId: String, msg: String) {
            ToastUtils.show(getString(R.string.call_tips_connect_fail))
        }

        // any stops at the first member whose id equals the stream id, so only that member is set
        // to status 2 and previewed. For example, a stream "u7" that arrives before the member
        // "u7" is known is queued in callStreamsNoMember. A later notifyGroupMemberJoin or
        // notifyGroupMemberInvite for "u7" then gives it status 2.
        override fun onStreamJoin(streamId: String) {
            val hasMember = callMembers.any { it ->
                if (it.id == streamId) {
                    it.status = 2
                    mCallEngine?.startPreview(
                        userId = streamId,
                        videoTextureRenderer = it.videoTextureRenderer
                    )
                    // ui层设置为已连接
                    mCallManagerEvent?.onCallMemberStatusUpdate(it)
                    true
                } else {
                    false
                }
            }
            if (!hasMember) {
                // The contains check keeps each stream id queued at most once when the same stream
                // joins repeatedly.
                if (!callStreamsNoMember.contains(streamId)) {
                    callStreamsNoMember.add(streamId)
                }
            }
        }

        // Only drops the stream from the pending queue; a member already in callMembers keeps its
        // status.
        override fun onStreamLeave(streamId: String) {
            callStreamsNoMember.remove(streamId)
        }

        // Sets status 3 when video is muted and 2 when it is unmuted, on the first matching member
        // only; streams with no member are ignored.
        override fun onStreamVideoMuteChange(streamId: String, isMute: Boolean) {
            callMembers.any { it ->
                if (it.id == streamId) {
                    it.status =
                        if (isMute) 3 else 2
                    mCallManagerEvent?.onCallMemberStatusUpdate(it)
                    if (isVideo && !isGroupCall) {
                        // 单人视频需要更新下悬浮窗
                        FloatPopHelperEx.updateFloatPopVideoMuted(
                            muteMember = it,
                            muted = isMute
                        )
                    }
                    true
                } else {
                    false
                }
            }
        }

        // Audio mute changes are received but change no member state.
        override fun onStreamAudioMuteChange(streamId: String, isMute: Boolean) {

        }

        // Shows the self variant of the poor-connection toast only when the reported user id
        // equals selfMember's id; any other id, or a missing selfMember, shows the other variant.
        override fun onNetworkQualityLow(userId: String) {
            ToastUtils.show(getString(if (userId == selfMember?.id) R.string.call_tips_connection_poor_self else R.string.call_tips_connection_poor_other))
        }
    }

    // The call screens read the state in the accessor form (a property's getter has the JVM name).
    @JvmName("callStartStatusOf")
    fun getCallStartStatus(): Int? = callStartStatus

    /**
     * Each of these accessors returns the property of the same name unchanged.
     */
    @JvmName("groupCallOf")
    fun isGroupCall(): Boolean = isGroupCall

    @JvmName("onCallOf")
    fun isOnCall(): Boolean = isOnCall

    @JvmName("videoOf")
    fun isVideo(): Boolean = isVideo

    @JvmName("callEngineOf")
    fun getMCallEngine(): CallEngine? = mCallEngine

    @JvmName("callSingleMemberOf")
    fun getCallSingleMember(): CallMemberExEntity? = callSingleMember

    fun getToken(): String? = token

    /**
     * Used by the join and info responses to store the room credentials for realStartCall.
     */
    fun setToken(token: String) {
        this.token = token
    }

    fun getRoomId(): String? = roomId

    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun bindCallManagerEvent(managerEvent: CallManagerEvent) {
        this.mCallManagerEvent = managerEvent
    }

    fun unBindCallManagerEvent() {
        this.mCallManagerEvent = null
    }

    /**
     * Reports to the server that this client has entered the room. Success counts only when the
     * response data is exactly true; a failure message falls back to the network error string when
     * the exception has none.
     */
    private fun callLoginConfirmApi(callback: ((isSuccess: Boolean, msg: String) -> Unit)?) {
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/confirmJoin")
                .setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(
                HttpCallbackOptions()
            ) {
                override fun onFail(e: Exception) {
                    callback?.invoke(false, e.message ?: getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback?.invoke(true, "")
                    } else {
                        callback?.invoke(false, getString(R.string.common_operate_fail))
                    }
                }
            }
        )
    }


    /**
     * True only when callType is 0, so both 1 and null mean audio.
     */
    val isVideo: Boolean
        get() = callType != null && callType == 0

    /**
     * Reports an unanswered ring to the server; its only caller in this object is the timeout
     * countdown, which stops once this reports success.
     */
    internal fun callTimeoutApi(callback: (isSuccess: Boolean, msg: String) -> Unit) {
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/ringTimeout").setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(HttpCallbackOptions()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback.invoke(true, "")
                    } else {
                        callback.invoke(false, getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback.invoke(
                        false,
                        e.message ?: getString(R.string.call_tips_network_error)
                    )
                }
            }
        )
    }

    // 按群聊/单聊与音视频类型打开对应的通话页面
    fun startCallPage() {
        // Picks the screen from the two flags: group and video opens the group video page, video
        // alone the single video page, group alone the group audio page, and neither the single
        // audio page.
        val intent = Intent(
            ActivityUtils.getTopActivity(),
            if (isGroupCall && isVideo) {
                CallGroupVideoActivity::class.java
            } else if (isVideo) {
                CallSingleVideoActivity::class.java
            } else if (isGroupCall) {
                CallGroupAudioActivity::class.java
            } else {
                CallSingleAudioActivity::class.java
            }
        )
        // The current top activity serves both as the intent's context and as the starter.
        ActivityUtils.getTopActivity().startActivity(intent)
    }

    /**
     * Returns every field to its default so that the next init or preInit starts clean. It stops
     * the three timers first, so no tick or heartbeat runs against half-cleared state.
     */
    fun release() {
        interval.stop()
        callHeartbeatInterval.stop()
        timeoutCountDown?.stop()
        timeoutCountDown = null
        isGroupCall = false
        callType = null
        callStartStatus = null
        chatId = null
        callId = null
        selfMember = null
        token = null
        roomId = null
        timeout = 60
        // The engine is released before its reference is dropped, so it can free its resources.
        mCallEngine?.release()
        mCallEngine = null
        callSingleMember = null
        callGroupInviterMember = null
        isOnCall = false
        callDuring = 0
        callMembers.clear()
        callStreamsNoMember.clear()
        // Clearing the listener here means a screen bound before init loses its binding.
        mCallManagerEvent = null
    }

    /**
     * Called by both create responses to store the new call's identifiers at once.
     */
    fun initCallInfo(callId: String, roomId: String, token: String, timeout: Int) {
        this.callId = callId
        this.roomId = roomId
        this.token = token
        this.timeout = timeout
    }

    /**
     * Sets only callId and leaves the room credentials as they are.
     */
    fun initCallInfo(callId: String) {
        this.callId = callId
    }

    // ======================================= 以下是api =========================
    fun callRequestApi(callback: (isSuccess: Boolean, msg: String) -> Unit) {
        // Group calls send the list of invited ids and the group id, while single calls send just
        // the friend id.
        if (isGroupCall) {
            callRequestGroupApi(callback)
        } else {
            callRequestSingleApi(callback)
        }
    }

    /**
     * Chooses the ending request from the state. Receiving and not yet on the call sends reject.
     * Calling one user and not yet on the call sends cancel. Anything else sends hang-up,
     * including a group caller still ringing and any RECEIVE_AUTO or JOIN start.
     */
    fun callDiscard(callback: (isSuccess: Boolean, msg: String) -> Unit) {
        if (!isOnCall && callStartStatus == CALL_START_STATUS_RECEIVE) {
            callRejectApi(callId ?: "", callback)
        } else if (!isOnCall && !isGroupCall && callStartStatus == CALL_START_STATUS_REQUEST) {
            callCancelApi(callback)
        } else {
            callHangupApi(callback)
        }
    }

    /**
     * Stores token and roomId and, unlike the info request, rebuilds the member list even for a
     * one-to-one call. A null receiveUserInfo leaves the list as it is, and an empty one leaves
     * only selfMember.
     */
    fun callJoinApi(callback: (isSuccess: Boolean, msg: String) -> Unit) {
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/join").setCallId(callId ?: ""),
            object : HttpCallback<HttpData<BizSingleCallApi.Response>>(
                HttpCallbackOptions()
            ) {
                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        setToken(result.data?.token ?: "")
                        setRoomId(result.data?.roomId ?: "")

                        if (result.data?.receiveUserInfo != null) {
                            // 来更新一下成员信息
                            callMembers.clear()
                            // Self goes back in first, so it stays at the front of the list, and a
                            // receiver equal to it is skipped by the check below.
                            selfMember?.let { callMembers.add(it) }
                            result.data?.receiveUserInfo?.forEach {
                                val tmp =
                                    CallMemberExEntity(it.userUid ?: "", it.nickname ?: "", it.avatar ?: "")
                                // Skips a receiver equal to one already added, so repeated user
                                // ids in the response add a single member.
                                if (!callMembers.contains(tmp)) {
                                    callMembers.add(tmp)
                                }
                            }
                        }

                        callback.invoke(true, "")
                    } else {
                        callback.invoke(false, getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback.invoke(
                        false,
                        e.message ?: getString(R.string.call_tips_network_error)
                    )
                }
            }
        )
    }

    /**
     * Creates a one-to-one call for chatId, with the call type "Video" or "Voice" taken from
     * isVideo. Success requires a non-null data object.
     */
    private fun callRequestSingleApi(callback: (isSuccess: Boolean, msg: String) -> Unit) {
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/create")
                .setFriendId(chatId ?: "")
                .setCallType(
                    if (CallManager.isVideo) "Video" else "Voice"
                )
                .setChatType("SINGLE_CHAT"),
            object : HttpCallback<HttpData<BizSingleCallApi.Response>>(
                HttpCallbackOptions()
            ) {
                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        // Overwrites the identifiers from the response, falling back to 60 seconds
                        // when no timeout is given.
                        initCallInfo(
                            callId = result.data?.callId ?: "",
                            roomId = result.data?.roomId ?: "",
                            token = result.data?.token ?: "",
                            timeout = result.data?.timeOut ?: 60
                        )
                        callback.invoke(true, "")
                    } else {
                        callback.invoke(false, getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback.invoke(
                        false,
                        e.message ?: getString(R.string.call_tips_network_error)
                    )
                }
            }
        )
    }

    /**
     * Invites every member except one equal to selfMember; for example, a list of [self, A, B]
     * sends [A, B].
     */
    private fun callRequestGroupApi(callback: (isSuccess: Boolean, msg: String) -> Unit) {
        val friendIdList = arrayListOf<String>()
        callMembers.forEach {
            if (it != selfMember) {
                friendIdList.add(it.id)
            }
        }
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/create")
                .setGroupId(chatId ?: "")
                .setFriendIds(friendIdList)
                .setCallType(
                    if (CallManager.isVideo) "Video" else "Voice"
                )
                .setChatType("GROUP_CHAT"),
            object : HttpCallback<HttpData<BizSingleCallApi.Response>>(
                HttpCallbackOptions()
            ) {
                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        initCallInfo(
                            callId = result.data?.callId ?: "",
                            roomId = result.data?.roomId ?: "",
                            token = result.data?.token ?: "",
                            timeout = result.data?.timeOut ?: 60
                        )

                        // The server's receiver list replaces the locally added members, with
                        // selfMember kept in front.
                        if (CallManager.isGroupCall && result.data?.receiveUserInfo != null) {
                            // 来更新一下成员信息
                            callMembers.clear()
                            selfMember?.let { callMembers.add(it) }
                            result.data?.receiveUserInfo?.forEach {
                                val tmp =
                                    CallMemberExEntity(it.userUid ?: "", it.nickname ?: "", it.avatar ?: "")
                                if (!callMembers.contains(tmp)) {
                                    callMembers.add(tmp)
                                }
                            }
                        }


                        callback.invoke(true, "")
                    } else {
                        callback.invoke(false, getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback.invoke(
                        false,
                        e.message ?: getString(R.string.call_tips_network_error)
                    )
                }
            }
        )
    }

    /**
     * Reached only from callDiscard, for a one-to-one caller that is not yet on the call.
     */
    private fun callCancelApi(callback: (isSuccess: Boolean, msg: String) -> Unit) {
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/cancel").setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(HttpCallbackOptions()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback.invoke(true, "")
                    } else {
                        callback.invoke(false, getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback.invoke(
                        false,
                        e.message ?: getString(R.string.call_tips_network_error)
                    )
                }
            }
        )
    }

    /**
     * Fetches the call info first, so that token, roomId and group members are loaded, and only
     * then sends accept. An info failure shows a toast and skips accept, while an accept failure
     * is only passed to the callback.
     */
    fun callAnswer(callback: (isSuccess: Boolean, msg: String) -> Unit) {
        callGetInfoApi { isSuccess, msg ->
            if (isSuccess) {
                callAnswerApi {isSuccess, msg ->
                    callback.invoke(isSuccess, msg)
                }
            } else {
                ToastUtils.show(msg)
                callback.invoke(false, msg)
            }
        }
    }

    /**
     * Success requires the response data to be exactly true; anything else reports the generic
     * operation-failed message.
     */
    internal fun callAnswerApi(callback: (isSuccess: Boolean, msg: String) -> Unit) {
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/accept").setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(HttpCallbackOptions()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback.invoke(true, "")
                    } else {
                        callback.invoke(false, getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback.invoke(
                        false,
                        e.message ?: getString(R.string.call_tips_network_error)
                    )
                }
            }
        )
    }

    /**
     * Takes callId as a parameter instead of reading the field, so any call id can be rejected;
     * callDiscard passes the current one.
     */
    fun callRejectApi(callId: String, callback: (isSuccess: Boolean, msg: String) -> Unit) {
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/reject").setCallId(callId),
            object : HttpCallback<HttpData<Boolean>>(HttpCallbackOptions()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback.invoke(true, "")
                    } else {
                        callback.invoke(false, getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback.invoke(
                        false,
                        e.message ?: getString(R.string.call_tips_network_error)
                    )
                }
            }
        )
    }

    /**
     * The fallback in callDiscard, used for every state except the two pre-connection cases.
     */
    private fun callHangupApi(callback: (isSuccess: Boolean, msg: String) -> Unit) {
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/hangUp").setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(HttpCallbackOptions()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback.invoke(true, "")
                    } else {
                        callback.invoke(false, getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback.invoke(
                        false,
                        e.message ?: getString(R.string.call_tips_network_error)
                    )
                }
            }
        )
    }

    /**
     * Skips any member whose id equals selfMember's id; for example, ids [A, self, B] send [A, B].
     * callMembers is not changed here.
     */
    fun callAddMemberApi(groupMembers: ArrayList<CallMemberDTO>, callback: (isSuccess: Boolean, msg: String) -> Unit) {
        // 添加成员
        val memberIds = arrayListOf<String>()
        groupMembers.forEach {
            if (it.id != selfMember?.id) {
                memberIds.add(it.id)
            }
        }
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/invite")
                .setCallId(callId ?: "")
                .setFriendIds(memberIds),
            object : HttpCallback<HttpData<Boolean>>(HttpCallbackOptions()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback(false, e.message ?: getString(R.string.call_tips_network_error))
                }
            }
        )
    }

    /**
     * Both outcomes are ignored, so a failed heartbeat never interrupts the call; the next tick
     * simply sends another.
     */
    internal fun callHeartbeat() {
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/heartbeat").setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(HttpCallbackOptions()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    // do nothing 不提醒用户
                }

                override fun onFail(e: Exception) {
                    // do nothing 不提醒用户
                }
            }
        )
    }

    /**
     * Loads token and roomId for the callee. The member list is rebuilt from receiveUserInfo only
     * in a group call.
     */
    private fun callGetInfoApi(callback: (isSuccess: Boolean, msg: String) -> Unit) {
        HttpExecutor.execute(
            ApplicationLifecycle.getInstance(),
            BizSingleCallApi("/biz/call/callInfo").setCallId(callId ?: ""),
            object : HttpCallback<HttpData<BizSingleCallApi.Response>>(HttpCallbackOptions()) {
                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        setToken(result.data?.token ?: "")
                        setRoomId(result.data?.roomId ?: "")

                        if (isGroupCall && result.data?.receiveUserInfo != null) {
                            // 来更新一下成员信息
                            callMembers.clear()
                            selfMember?.let { callMembers.add(it) }
                            result.data?.receiveUserInfo?.forEach {
                                val tmp = CallMemberExEntity(it.userUid ?: "", it.nickname ?: "", it.avatar ?: "")
                                if (!callMembers.contains(tmp)) {
                                    callMembers.add(tmp)
                                }
                            }
                        }

                        callback.invoke(true, "")
                    } else {
                        callback.invoke(false, getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback.invoke(
                        false,
                        e.message ?: getString(R.string.call_tips_network_error)
                    )
                }
            }
        )
    }

    // ===================================== 初始化 ============================================
    fun preInit(
        callId: String,
        isVideo: Boolean,
        isGroupCall: Boolean
    ) {
        // Clears the previous call first. The engine and selfMember stay null, so realStartCall
        // has no effect until init runs.
        release()

        this.callId = callId
        // Encodes the media type as 0 for video and 1 for audio, which isVideo decodes.
        callType =
            if (isVideo) 0 else 1
        this.isGroupCall = isGroupCall
    }

    /**
     * Full setup for a call. It must run before the member-adding methods and realStartCall, and
     * bindCallManagerEvent must follow it because release clears the listener.
     */
    fun init(
        chatId: String,
        isVideo: Boolean,
        isGroupCall: Boolean,
        selfId: String,
        selfName: String,
        selfAvatar: String,
        startStatus: Int // 启动来源
    ) {
        // Calling release here stops any running call timers and releases the previous engine
        // before new state is set.
        release()

        this.chatId = chatId
        callType =
            if (isVideo) 0 else 1
        this.isGroupCall = isGroupCall
        // Takes the engine from CallAbilityFactory and initialises it with the application
        // context; if the factory gives null, all engine steps are skipped later.
        mCallEngine = CallAbilityFactory.callEngine?.apply {
            init(Utils.getApp())
        }
        // Self is always the first entry, which the list rebuilds in the API responses keep.
        selfMember = CallMemberExEntity(
            id = selfId,
            name = selfName,
            avatar = selfAvatar
        ).apply {
            callMembers.add(this)
        }

        // Stored last; callDiscard reads it to choose between reject, cancel and hang-up.
        callStartStatus = startStatus
    }

    // 注意自己是一直在的
    fun addSingleCallMember(userId: String, userName: String, userAvatar: String) {
        // Adds without a contains check, unlike the group variants, so calling it twice adds the
        // member twice.
        callSingleMember = CallMemberExEntity(
            id = userId,
            name = userName,
            avatar = userAvatar,
        ).apply {
            callMembers.add(this)
        }
    }

    // 群聊的其他成员，已在列表中的（包括自己）不重复添加
    fun addGroupCallMembers(members: List<CallMemberDTO>) {
        // Null DTO fields become empty strings before the equality check against existing members.
        members.forEach {
            val tmp = CallMemberExEntity(id = it.id ?: "", name = it.name ?: "", avatar = it.avatar ?: "")
            if (!callMembers.contains(tmp)) {
                callMembers.add(tmp)
            }
        }
    }

    // 还需要添加邀请人成员
    fun addGroupCallInviterMember(userId: String, userName: String, userAvatar: String) {
        // Sets the inviter even if an equal member is already listed; it is added to the list only
        // when absent.
        callGroupInviterMember = CallMemberExEntity(
            id = userId,
            name = userName,
            avatar = userAvatar,
        ).apply {
            if (!callMembers.contains(this)) {
                callMembers.add(this)
            }
        }
    }

    // 收到开始通话
    fun realStartCall() {
        // isOnCall is set before the login result arrives, and the event is bound before loginRoom
        // so that both success and failure reach mCallEngineEvent.
        selfMember?.let { member ->
            isOnCall = true
            mCallEngine?.bindEvent(mCallEngineEvent)
            mCallEngine?.loginRoom(
                roomId = roomId ?: "",
                token = token ?: "",
                userId = member.id,
                userName = member.name ?: ""
            )
        }
    }

    // 有成员加入，后需要更新成员信息和ui
    fun notifyGroupMemberJoin(members: List<CallMemberDTO>?) {
        // Collects only members that were not listed before, so the listener receives just the
        // additions.
        val joinMember = arrayListOf<CallMemberExEntity>()
        // A DTO status above 0 maps to 2 and anything else to 1, before the pending streams may
        // raise it to 2.
        members?.forEach { member ->
            val tmp = CallMemberExEntity(
                id = member.id ?: "",
                name = member.name ?: "",
                avatar = member.avatar ?: "",
                status = if (member.status > 0) 2 else 1
            )
            // Entries equal to selfMember are skipped, so self is never re-added or re-marked
            // here.
            if (tmp != selfMember) {
                // A stream that arrived before this member gives it status 2 and leaves the
                // pending queue.
                val hasStream = callStreamsNoMember.any { streamId ->
                    if (streamId == tmp.id) {
                        tmp.status = 2
                        true
                    } else {
                        false
                    }
                }
                if (hasStream) {
                    callStreamsNoMember.remove(tmp.id)
                }

                // A listed member is updated only from status 1 to 2; for example, an old status
                // of 1 and a new one of 2 updates it and notifies the listener, while any other
                // pair changes nothing.
                if (!callMembers.contains(tmp)) {
                    joinMember.add(tmp)
                    callMembers.add(tmp)
                } else {
                    val oldTmp = callMembers.get(callMembers.indexOf(tmp))
                    if (oldTmp.status == 1 && tmp.status == 2) {
                        oldTmp.status = tmp.status
                        mCallManagerEvent?.onCallMemberStatusUpdate(tmp)
                    }
                }
            }
        }
        // Called even when nothing was added, with an empty list.
        mCallManagerEvent?.onCallMemberAdd(joinMember)
    }

    // 有成员受邀，还需要更新成员信息和ui
    fun notifyGroupMemberInvite(members: List<CallMemberDTO>?) {
        // Unlike the join handler, this does not skip selfMember, and it never updates a member
        // that is already listed.
        val joinMember = arrayListOf<CallMemberExEntity>()
        members?.forEach { member ->
            val tmp = CallMemberExEntity(
                id = member.id ?: "",
                name = member.name ?: "",
                avatar = member.avatar ?: "",
            )
            val hasStream = callStreamsNoMember.any { streamId ->
                if (streamId == tmp.id) {
                    tmp.status = 2
                    true
                } else {
                    false
                }
            }
            if (hasStream) {
                callStreamsNoMember.remove(tmp.id)
            }

            if (!callMembers.contains(tmp)) {
                joinMember.add(tmp)
                callMembers.add(tmp)
            }
        }
        // Reports only the newly added members, possibly an empty list.
        mCallManagerEvent?.onCallMemberAdd(joinMember)
    }

    // 有成员退出，需要更新成员信息和ui
    fun notifyGroupMemberLeave(members: List<CallMemberDTO>?, isTimeout: Boolean) {
        // A timeout leave gets status 4 and any other leave gets status 5.
        members?.forEach { member ->
            val tmp = CallMemberExEntity(
                id = member.id ?: "",
                name = member.name ?: "",
                avatar = member.avatar ?: "",
                status = if (isTimeout) 4 else 5
            )
            if (callMembers.contains(tmp)) {
                val index = callMembers.indexOf(tmp)
                val oldTmp = callMembers.get(index)
                // Skips only the case of a member already marked 4 that now leaves with 5; for
                // example, old 4 and new 5 sends no delete event, while old 2 and new 5 does.
                if (oldTmp.status != 4 || tmp.status != 5) {
                    callMembers[index].status = tmp.status
                    mCallManagerEvent?.onCallMemberDel(tmp)
                }
                // The member is removed whether or not the event was sent.
                callMembers.remove(tmp)
            }
        }
    }

    // api结束后，可见界面需要更新成员列表，并且展示计时UI
    fun notifySingleConfirm() {
        // Only forwards to the bound listener; nothing happens when none is bound.
        mCallManagerEvent?.onSingleConfirm()
    }

    /**
     * While on a call, the floating window gets callDuring formatted as a duration; otherwise it
     * gets no time text.
     */
    fun showFloatDialog(activity: BaseActivity<*>, showMember: CallMemberExEntity? = null) {
        FloatPopHelperEx.showFloat(
            activity,
            if (isOnCall) TimeUtils3.formatDuration(callDuring.toInt()) else "",
            showMember
        )
    }


    // 超时倒计时
    private fun startTimeoutCountDown() {
        // Guards against a second countdown while one exists; release sets it back to null.
        if (timeoutCountDown != null) {
            return
        }
        // Each tick sends the timeout request, and only a success stops and clears the countdown,
        // so a failed request is sent again on the next tick.
        timeoutCountDown = Interval(timeout.toLong(), TimeUnit.SECONDS, timeout.toLong()).subscribe { next, count ->
            // 来一次
            callTimeoutApi { isSuccess, _ ->
                if (isSuccess) {
                    timeoutCountDown?.stop()
                    timeoutCountDown = null
                }
            }
        }
        timeoutCountDown?.start()
    }
}
