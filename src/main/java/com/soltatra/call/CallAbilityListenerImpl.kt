/*
 * Connects server-pushed call events and the app's own call requests to CallManager, the
 * incoming-call overlay and the call screens. Incoming BizCallEvent objects are routed by chat
 * type and status. Depending on the route, a handler shows an answer prompt, tells CallManager
 * about member changes, or tears the call down. Start, join and answer requests first check the
 * engine app ID and whether a call is already active. They then initialise CallManager and open
 * the call page once call permissions are granted. The isReceivedCloseEvent flag is shared between
 * close handling and the asynchronous permission callbacks, so a close that arrives while a
 * permission prompt is open stops what would follow it.
 */
package com.soltatra.call

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.soltatra.call.activityex.CallParentActivity
import com.soltatra.call.activityex.CallParentGroupActivity
import com.soltatra.call.engine.zego.KeyCenter
import com.soltatra.call.util.FloatPopHelperEx
import com.soltatra.call.util.NotifyHelper
import com.soltatra.call.util.PermissionUtils
import com.soltatra.imsdk.contact.db.ContactDaoManager
import com.soltatra.imsdk.netty.model.GroupMember
import com.soltatra.imsdk.netty.model.call.BizCallEvent
import com.soltatra.imsdk.netty.model.call.CallMemberDTO
import com.soltatra.imsdk.netty.model.call.ICallEvent
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import unnamed.AppSettings
import unnamed.CallAbilityCallbacks
import unnamed.CallEventListener
import unnamed.GroupMemberCallback
import unnamed.ImManager
import unnamed.ImageLoader
import unnamed.ToastUtils

/**
 * The key passed in becomes KeyCenter's app ID at construction. A value of zero or less makes
 * every start, join and answer path stop with the invalid-app-ID toast.
 */
class CallAbilityListenerImpl(zegoKey: Long) : CallAbilityCallbacks.CallAbilityListener, CallEventListener {

    /**
     * Set by every close event, even one for another call id, and cleared when a prompt or
     * permission flow begins. Permission callbacks read it to abandon showing the overlay or
     * opening the call page when a close arrived in between.
     */
    private var isReceivedCloseEvent: Boolean = false
    /**
     * Read once from login info at construction and used to test whether the current user is among
     * an event's operated users.
     */
    private var selfId: String

    companion object {
        /**
         * Tag for the incoming-call overlay. isOnCall, the show and the dismiss all look the
         * overlay up by this value.
         */
        private const val POP_CALL_REQUEST_RECEIVE_TAG = "pop_call_request_receive_tag"
    }

    init {
        selfId = AppSettings.getInstance().loginInfo.userUID
        KeyCenter.getInstance().setAppID(zegoKey)
    }

    /**
     * 收到服务器推送的呼叫事件
     */
    override fun onCallEvent(event: ICallEvent?) {
        // Null events are dropped, and events that are not BizCallEvent fall through the type
        // check without any action.
        if (event == null) {
            return
        }
        if (event is BizCallEvent) {
            // Only chatType 1 takes the single-chat path; every other value is handled as a group
            // event.
            if (event.chatType == 1) {
                onSingleCallEvent(event)
            } else {
                onGroupCallEvent(event)
            }
        }
    }

    override fun closeCall() {
        if (!isOnCall()) {
            return
        }
        // The event carries only the current call id, so onCloseCall's id check passes and the
        // same teardown runs as for a server close.
        val event = BizCallEvent().apply {
            callId = CallManager.callId
        }
        onCloseCall(event)
    }

    /**
     * A null callback requests no permission at all.
     */
    override fun checkCallPermission(callback: (() -> Unit)?) {
        if (null != callback) {
            PermissionUtils.requestCallPermission(callback)
        }
    }

    /**
     * 开始单聊呼叫
     */
    override fun startSingleCall(chatId: String?, name: String?, head: String?, isVideo: Boolean) {
        // The app ID is checked before the busy check, so with an invalid key only the app-ID
        // toast appears.
        if (checkAppIdInvalid()) {
            ToastUtils.show(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }

        if (isOnCall()) {
            ToastUtils.show(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }
        // Null chatId, name or head become empty strings rather than aborting. Outgoing single and
        // group calls both pass start status 1.
        initCallManager(chatId ?: "", isVideo, false, 1)
        CallManager.addSingleCallMember(chatId ?: "", name ?: "", head ?: "")
        jump2CallPage()
    }

    /**
     * 开始群聊通话
     */
    override fun startGroupCall(chatId: String?, groupMembers: ArrayList<CallMemberDTO>?, isVideo: Boolean) {
        if (checkAppIdInvalid()) {
            ToastUtils.show(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }

        if (isOnCall()) {
            ToastUtils.show(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }
        initCallManager(chatId ?: "", isVideo, true, 1)
        // A null member list becomes an empty list, so the call page still opens with no invitees
        // added.
        CallManager.addGroupCallMembers(groupMembers ?: ArrayList())
        jump2CallPage()
    }

    /**
     * 加入群聊通话
     */
    override fun joinGroupCall(isVideo: Boolean, chatId: String?, callId: String?) {
        if (checkAppIdInvalid()) {
            ToastUtils.show(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }
        if (isOnCall()) {
            ToastUtils.show(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }
        // Joining uses start status 4 and sets only the call id. Room, token and timeout are not
        // supplied here, unlike the answer path, which uses the eight-argument initCallManager.
        initCallManager(chatId ?: "", isVideo, true, 4)
        CallManager.initCallInfo(callId ?: "")
        jump2CallPage()
    }

    /**
     * 群聊添加成员
     */
    override fun addGroupCallMembers(callId: String?, groupMembers: ArrayList<CallMemberDTO>?) {
        if (!isOnCall()) {
            ToastUtils.show(StringUtils.getString(R.string.call_tips_not_on_calling))
            return
        }
        // A callId other than the active one is dropped without a toast.
        if (callId != CallManager.callId) {
            return
        }
        // The toast is shown from the API callback after the request completes, not when this
        // method returns.
        CallManager.callAddMemberApi(groupMembers ?: ArrayList()) { isSuccess, msg ->
            if (isSuccess) {
                ToastUtils.show(StringUtils.getString(R.string.call_tips_group_invite_success))
            } else {
                ToastUtils.show(msg)
            }
        }
    }

    override fun restartCallPageToFront() {
        if (!isOnCall()) {
            return
        }
        val topActivity = ActivityUtils.getTopActivity()
        // If only the incoming overlay is showing and no call activity is on the stack, this
        // returns without launching anything.
        val activityClass = getCallActivityExistsFromStack()?.javaClass ?: return
        topActivity.startActivity(Intent(topActivity, activityClass))
    }

    /**
     * True while a call activity is on the stack or the incoming overlay is showing. This is a
     * different test from CallManager.isOnCall, which the group member handlers use.
     */
    override fun isOnCall(): Boolean =
        getCallActivityExistsFromStack() != null
                || EasyFloat.isShow(POP_CALL_REQUEST_RECEIVE_TAG)

    /**
     * 应用切换前后台的状态
     */
    override fun updateAppStatus(isFront: Boolean) {
        if (isFront) {
            val activity = getCallActivityExistsFromStack()
            if (activity != null) {
                // When the floating call window is showing and overlay permission is already
                // granted, the call stays in the window. Otherwise the call activity is brought
                // back in front of the top activity.
                if (FloatPopHelperEx.isFloatPopShowing() && PermissionUtils.checkFloatPermissionNoRequest(ActivityUtils.getTopActivity())
                ) {
                    return
                }
                val topActivity = ActivityUtils.getTopActivity()
                topActivity.startActivity(Intent(topActivity, activity.javaClass))
            }
        }
    }

    /**
     * appId是否无效
     */
    private fun checkAppIdInvalid(): Boolean {
        // Zero or negative counts as invalid; for example, constructing with zegoKey 0 makes this
        // true.
        return KeyCenter.getInstance().appID <= 0
    }

    private fun initCallManager(chatId: String, isVideo: Boolean, isGroupChat: Boolean, startStatus: Int) {
        val userInfo = AppSettings.getInstance().userInfo
        // A missing user info object or missing fields become empty strings.
        CallManager.init(chatId, isVideo, isGroupChat, userInfo?.userUid ?: "", userInfo?.nickname ?: "", userInfo?.avatar ?: "", startStatus)
    }

    /**
     * The answer path uses this overload. It sets the base state first, then attaches the call id,
     * room id, token and timeout taken from the event.
     */
    private fun initCallManager(chatId: String, isVideo: Boolean, isGroupChat: Boolean, startStatus: Int,
                                callId: String, roomId: String, token: String, timeout: Int) {
        initCallManager(chatId, isVideo, isGroupChat, startStatus)
        CallManager.initCallInfo(callId, roomId, token, timeout)
    }

    private fun onSingleCallEvent(event: BizCallEvent) {

        // Status values not listed here are ignored for single chats.
        when (event.status) {
            1 -> onSingleCallReceive(event)
            6 -> onAcceptCall(event)
            2, 3, 4, 5, 7, 8, 12 -> onCloseCall(event)
        }
    }

    private fun onGroupCallEvent(event: BizCallEvent) {

        when (event.status) {
            // If the current user is among the operated users, the whole call is closed locally;
            // otherwise only the listed members leave. Membership is tested with a new
            // CallMemberDTO holding only selfId, so the match depends on CallMemberDTO's equals.
            2, 3, 4, 5, 7, 12 -> {
                val list = event.operatedUsers
                if (list.contains(CallMemberDTO().also { it.id = selfId })) {
                    onCloseCall(event)
                } else {
                    onGroupCallLeave(event)
                }
            }
            // These statuses close the call no matter who is listed.
            8, 11 -> onCloseCall(event)
            1 -> {
                val list = event.operatedUsers
                // For this status, group events that do not list the current user are ignored.
                if (list.contains(CallMemberDTO().also { it.id = selfId })) {
                    onGroupCallReceive(event)
                }
            }
            // If the current user is listed, the answer prompt is shown; otherwise the listed
            // users are reported as invited into the ongoing call.
            9 -> {
                val list = event.operatedUsers
                if (list.contains(CallMemberDTO().also { it.id = selfId })) {
                    onGroupCallReceive(event)
                } else {
                    onGroupCallInvite(event)
                }

            }
            6, 10 -> onGroupCallJoin(event)
        }
    }

    private fun onCloseCall(event: BizCallEvent) {
        // The flag is set before the id check, so even a close for another call cancels a pending
        // prompt or call-page launch. Example: an event with callId "B" while CallManager.callId
        // is "A" sets the flag and does nothing else.
        isReceivedCloseEvent = true
        if (event.callId != CallManager.callId) {
            return
        }
        // CallManager.release runs last, after the floating window has been hidden using
        // CallManager.isVideo.
        hideCallRequestReceiveDialog()
        FloatPopHelperEx.hideFloatPopByDiscard(CallManager.isVideo)
        finishCallActivity()
        finishGroupCallInviteActivity()
        CallManager.release()
    }

    private fun onGroupCallLeave(event: BizCallEvent) {
        // This uses CallManager.isOnCall, so the event is ignored until CallManager holds an
        // active call.
        if (!CallManager.isOnCall()) {
            return
        }
        if (event.callId != CallManager.callId) {
            return
        }
        // The second argument is true only for status 3 or 12; for example, status 5 passes false.
        CallManager.notifyGroupMemberLeave(event.operatedUsers,
            event.status == 3
                    || event.status == 12)
    }

    private fun onAcceptCall(event: BizCallEvent) {
        if (event.callId != CallManager.callId) {
            return
        }
        CallManager.notifySingleConfirm()
    }

    private fun onGroupCallInvite(event: BizCallEvent) {
        if (!CallManager.isOnCall()) {
            return
        }
        // Invite and join events share the same guards: an active CallManager call and a matching
        // call id.
        if (event.callId != CallManager.callId) {
            return
        }
        CallManager.notifyGroupMemberInvite(event.operatedUsers)
    }

    private fun onGroupCallJoin(event: BizCallEvent) {
        if (!CallManager.isOnCall()) {
            return
        }
        if (event.callId != CallManager.callId) {
            return
        }
        CallManager.notifyGroupMemberJoin(event.operatedUsers)
    }

    private fun onSingleCallReceive(event: BizCallEvent) {

        // When already busy, the incoming call is dropped silently, and no reject is sent from
        // this path.
        if (isOnCall()) {
            return
        }

        // The caller's name and avatar come from the local contact table. An unknown caller gets
        // an empty name, and the overlay shows the default avatar.
        val contactBean = ContactDaoManager.getInstance().getFriend(selfId, event.initiatorId)

        // chatId is passed as the caller's user id, and callType 2 is treated as video.
        showCallRequestReceiveDialog(event.callId, event.chatId, event.roomId, event.token, event.timeout,
            event.chatId, contactBean?.nickNameOrRemark?: "", contactBean?.avatar?: "",
            event.callType == 2, false, null)
    }

    private fun onGroupCallReceive(event: BizCallEvent) {
        if (isOnCall()) {
            return
        }

        val member = ImManager.getInstance().getGroupMember(event.chatId, event.operatorId)
        // A missing cached member, or one lacking a nickname or avatar, triggers a queued fetch,
        // and the prompt is shown from the callback. On failure it falls back to whatever the
        // cache had, or to empty strings.
        if (member == null || TextUtils.isEmpty(member.showNickName) || TextUtils.isEmpty(member.userAvatar)) {
            ImManager.getInstance().queueRequest(event.chatId, event.operatorId, object : GroupMemberCallback {
                override fun onSuccess(info: GroupMember) {
                    showCallRequestReceiveDialog(event.callId, event.chatId, event.roomId, event.token, event.timeout,
                        info.userUid ?: "", info.showNickName ?: "", info.userAvatar ?: "",
                        event.callType == 2, true, event.roomUsers)
                }

                override fun onFail(code: Int, error: String?) {
                    showCallRequestReceiveDialog(event.callId, event.chatId, event.roomId, event.token, event.timeout,
                        member?.userUid ?: "", member?.showNickName ?: "", member?.userAvatar ?: "",
                        event.callType == 2, true, event.roomUsers)
                }
            })
        } else {
            showCallRequestReceiveDialog(event.callId, event.chatId, event.roomId, event.token, event.timeout,
                member.userUid ?: "", member.showNickName ?: "", member.userAvatar ?: "",
                event.callType == 2, true, event.roomUsers)
        }
    }

    private fun showCallRequestReceiveDialog(callId: String, chatId: String, roomId: String, token: String, timeout: Int,
                                             userId: String, userName: String, userAvatar: String, isVideo: Boolean,
                                             isGroupChat: Boolean, groupMembers: List<CallMemberDTO>?) {

        // The flag is reset so that a close for an earlier call cannot block this prompt.
        isReceivedCloseEvent = false
        // The application context is used when there is no top activity.
        PermissionUtils.checkFloatPermission(ActivityUtils.getTopActivity() ?: Utils.getApp(),
            {
                // 有可能用户已经拒绝接听会发来挂断事件
                if (isReceivedCloseEvent) {
                    isReceivedCloseEvent = false
                    return@checkFloatPermission
                }
                // The top activity is read again inside the callback because it may have changed
                // while the permission prompt was open. A missing or destroyed activity means no
                // overlay is shown.
                val activity = ActivityUtils.getTopActivity()
                if (null != activity && !activity.isDestroyed) {
                    EasyFloat.with(activity)
                        .setTag(POP_CALL_REQUEST_RECEIVE_TAG)
                        .setLayout(R.layout.pop_call_request_receive) { view ->
                            view.findViewById<TextView>(R.id.tv_nickname).text = userName
                            // Group and video flags pick one of four labels, checked in this
                            // order: group video, video, group audio, audio.
                            view.findViewById<TextView>(R.id.tv_mode).setText(
                                if (isGroupChat && isVideo) R.string.call_wait_for_answer_self_video_group
                                else if(isVideo) R.string.call_wait_for_answer_self_video
                                else if (isGroupChat) R.string.call_wait_for_answer_self_audio_group
                                else R.string.call_wait_for_answer_self_audio)
                            ImageLoader.getInstance().load(userAvatar).placeholder(R.mipmap.default_avatar)
                                .error(R.mipmap.default_avatar).into(view.findViewById(R.id.iv_head))
                            // The answer button passes start status 3, while tapping the
                            // surrounding area passes status 2. Both are debounced against repeat
                            // taps.
                            ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.bt_answer)) {
                                resolveClickCallRequestReceiveDialog(chatId, isVideo, isGroupChat,
                                    3, callId, roomId, token, timeout,
                                    userId, userName, userAvatar, groupMembers)
                            }
                            ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.bt_hangup)) {
                                callReject(callId)
                            }

                            ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.area)) {
                                resolveClickCallRequestReceiveDialog(chatId, isVideo, isGroupChat,
                                    2, callId, roomId, token, timeout,
                                    userId, userName, userAvatar, groupMembers)
                            }
                        }
                        .setShowPattern(ShowPattern.ALL_TIME)
                        .setSidePattern(SidePattern.AUTO_HORIZONTAL)
                        .setDragEnable(false)
                        .setGravity(Gravity.CENTER_HORIZONTAL)
                        .registerCallback {
                            // On success CallManager is pre-initialised with this call and the
                            // notification starts. A failure with this exact overlay-permission
                            // message shows a toast; other failures stay silent.
                            createResult { isCreated, msg, _ ->
                                if (isCreated) {
                                    CallManager.preInit(callId, isVideo, isGroupChat)
                                    NotifyHelper.startNotify()
                                } else if (msg != null && msg == "No permission exception. You need to turn on overlay permissions.") {
                                    ToastUtils.showRes(R.string.call_float_permission_denied)
                                }
                            }
                        }
                        .show()
                }
            }, {
                // The denied-permission branch only clears the flag, so no overlay or notification
                // appears.
                isReceivedCloseEvent = false
            })
    }

    private fun callReject(callId: String) {
        // Release and hide happen only on success. On failure the overlay stays up, so the user
        // can try again.
        CallManager.callRejectApi(callId) { success, msg ->
            if (success) {
                CallManager.release()
                hideCallRequestReceiveDialog()
            } else {
                ToastUtils.show(msg)
            }
        }
    }

    private fun resolveClickCallRequestReceiveDialog(chatId: String, isVideo: Boolean, isGroupChat: Boolean,
                                                     callStartStatus: Int, callId: String, roomId: String,
                                                     token: String, timeout: Int,
                                                     userId: String, userName: String,
                                                     userAvatar: String, groupMembers: List<CallMemberDTO>?) {
        if (checkAppIdInvalid()) {
            ToastUtils.show(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }
        initCallManager(chatId, isVideo, isGroupChat, callStartStatus, callId, roomId, token, timeout)
        // For group calls the inviter is added first, followed by the other room users from the
        // event.
        if (isGroupChat) {
            CallManager.addGroupCallInviterMember(userId, userName, userAvatar)
            CallManager.addGroupCallMembers(groupMembers ?: java.util.ArrayList())
        } else {
            CallManager.addSingleCallMember(userId, userName, userAvatar)
        }
        jump2CallPage()
    }

    private fun jump2CallPage() {
        // 防止用户点击了麦克风和摄像头权限，却没有点击拒绝接听
        isReceivedCloseEvent = false
        PermissionUtils.requestCallPermission({
            // With start status 3 the notification keeps running, while other statuses stop it.
            // The overlay is hidden before the flag check, so it disappears even when a close
            // arrived.
            hideCallRequestReceiveDialog(CallManager.callStartStatus == 3)
            if (isReceivedCloseEvent) {
                isReceivedCloseEvent = false
                return@requestCallPermission
            }
            CallManager.startCallPage()
        }, {
            // If permissions are denied, the call page is not opened, and CallManager keeps the
            // state set before this call.
            isReceivedCloseEvent = false
        })
    }

    private fun getCallActivityExistsFromStack(): CallParentActivity<*>? {
        val activityList = ActivityUtils.getActivityList()
        // Returns the first match in ActivityUtils list order.
        for (activity in activityList) {
            if (isCallParentActivity(activity)) {
                return activity as CallParentActivity<*>
            }
        }
        return null
    }

    private fun finishCallActivity() {
        val activityList = ActivityUtils.getActivityList()
        for (activity in activityList) {
            if (isCallParentActivity(activity)) {
                activity.finish()
                // Only the first matching call activity is finished.
                break
            }
        }
    }

    private fun finishGroupCallInviteActivity() {
        val activityList = ActivityUtils.getActivityList()
        for (activity in activityList) {
            // Every activity whose class name matches this string exactly is finished.
            if (activity.javaClass.name == "com.soltatra.imsdk.contact.activity.ContactRemoveActivity") {
                activity.finish()
            }
        }
    }

    private fun isCallParentActivity(activity: Activity): Boolean {
        // Only direct subclasses of the two base call activities match; a class that inherits from
        // them through an intermediate class is not recognised.
        return activity.javaClass.superclass == CallParentActivity::class.java || activity.javaClass.superclass == CallParentGroupActivity::class.java
    }

    /**
     * By default the notification is stopped along with the overlay dismissal.
     */
    private fun hideCallRequestReceiveDialog(needStopNotify: Boolean = true) {
        EasyFloat.dismiss(POP_CALL_REQUEST_RECEIVE_TAG)
        if (needStopNotify) {
            NotifyHelper.stopNotify()
        }
    }
}
