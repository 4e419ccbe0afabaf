/*
 * Connects call signaling events and user call requests to the call screens. onCallEvent sorts
 * events into single or group calls by their state/action strings. A "request" shows a floating
 * incoming-call popup; accept, confirm, invite, join and leave go to the call activity found in
 * the activity stack; discard tears everything down. Outgoing, answered and joined calls all pass
 * through jump2CallPage, which asks for call permission before starting one of four call
 * activities. The isReceivedCloseEvent flag ties these paths together: closeCall sets it, and the
 * permission callbacks check it, so a close that arrives while a prompt is pending cancels the
 * page or popup.
 */
package com.soltatra.call

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.soltatra.base.activity.BaseActivity
import com.soltatra.base.http.HttpData
import com.soltatra.base.http.HttpExceptionHandler
import com.soltatra.call.activity.CallAudioGroupActivity
import com.soltatra.call.activity.CallAudioSingleActivity
import com.soltatra.call.activity.CallParentActivity
import com.soltatra.call.activity.CallParentGroupActivity
import com.soltatra.call.activity.CallVideoGroupActivity
import com.soltatra.call.activity.CallVideoSingleActivity
import com.soltatra.call.http.api.GroupCallApi
import com.soltatra.call.http.api.PhoneCallApi
import com.soltatra.call.util.FloatPopHelper
import com.soltatra.call.util.NotifyHelper
import com.soltatra.call.util.PermissionUtils
import com.soltatra.imsdk.contact.db.ContactDaoManager
import com.soltatra.imsdk.netty.model.GroupMember
import com.soltatra.imsdk.netty.model.call.CallMemberDTO
import com.soltatra.imsdk.netty.model.call.GroupCallEvent
import com.soltatra.imsdk.netty.model.call.ICallEvent
import com.soltatra.imsdk.netty.model.call.SingleCallEvent
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import unnamed.ImManager as AppComponent
import unnamed.CallAbilityCallbacks
import unnamed.CallAbilityService
import unnamed.AppSettings as ConfigManager
import unnamed.GroupMemberCallback
import unnamed.HttpCallback
import unnamed.HttpCallbackOptions
import unnamed.HttpExecutor
import unnamed.ImageLoader
import unnamed.ToastUtils

/**
 * Gets call events through CallAbilityListener and serves call actions through CallAbilityService.
 * "On call" means a call activity is in the stack or the incoming-call popup is showing.
 */
class CallAbilityLivekitImpl : CallAbilityCallbacks.CallAbilityListener, CallAbilityService {

    companion object {
        /**
         * One tag is used to show, dismiss and query the incoming-call popup, so only one such
         * popup is tracked at a time.
         */
        private val POP_CALL_REQUEST_RECEIVE_TAG = "pop_call_request_receive_tag"
    }

    /**
     * 收到关闭事件后置为 true，用于跳过尚未执行的页面跳转或来电弹窗
     */
    internal var isReceivedCloseEvent = false;

    /**
     * 如果有权限开始呼叫
     */
    override fun checkCallPermission(callback: (() -> Unit)?) {
        // A null callback skips the permission request entirely.
        if (callback != null) {
            PermissionUtils.requestCallPermission(callback);
        }
    }

    /**
     * Null events and any ICallEvent that is neither single nor group are ignored.
     */
    override fun onCallEvent(event: ICallEvent?) {
        if (event == null) return;
        if (event is SingleCallEvent) {
            onSingleCallEvent(event)
        } else if (event is GroupCallEvent) {
            onGroupCallEvent(event)
        }
    }

    /**
     * 应用回到前台时，若存在通话页面则将其重新带到前台
     */
    override fun updateAppStatus(isFront: Boolean) {
        // Only the move to the foreground matters; going to the background does nothing here.
        if (isFront) {
            val activity = getCallActivityExistsFromStack()
            if (activity != null) {
                // When the floating call window is showing and overlay permission is held, the
                // call stays in the float and no page is started.
                if (FloatPopHelper.isFloatPopShowing()
                    && PermissionUtils.checkFloatPermissionNoRequest(ActivityUtils.getTopActivity())) {
                    return
                }
                // Starts an Intent for the class of the call activity already in the stack,
                // instead of opening a new call.
                ActivityUtils.getTopActivity().startActivity(
                    Intent(ActivityUtils.getTopActivity(), activity::class.java))
            }
        }
    }

    override fun addGroupCallMembers(callId: String?, groupMembers: ArrayList<CallMemberDTO>?) {
        // Inviting members needs an active call; the members and callId go to the current call
        // activity's callInvite.
        if (!isOnCall()) {
            ToastUtils.show(StringUtils.getString(R.string.call_tips_not_on_calling))
            return
        }
        val activity = getCallActivityExistsFromStack()
        activity?.callInvite(callId, groupMembers)
    }

    override fun startGroupCall(
        chatId: String?,
        groupMembers: ArrayList<CallMemberDTO?>?,
        isVideo: Boolean,
    ) {
        // A second call is refused while one is active. mediaType 0 means video and 1 means audio;
        // group calls start without a nickname, head or invitation hash.
        if (isOnCall()) {
            ToastUtils.show(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }
        jump2CallPage(
            if (isVideo) 0 else 1,
            chatId,
            null,
            null,
            null,
            false,
            false,
            true,
            false,
            groupMembers
        )
    }

    override fun startSingleCall(
        chatId: String?,
        name: String?,
        head: String?,
        isVideo: Boolean,
    ) {
        if (isOnCall()) {
            ToastUtils.show(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }
        // A single call carries the peer's name and head, with all group flags false and no member
        // list.
        jump2CallPage(
            if (isVideo) 0 else 1,
            chatId,
            name,
            head,
            null,
            false,
            false,
            false,
            false,
            null
        )
    }

    override fun closeCall() {
        if (!isOnCall()) return;
        val activity = getCallActivityExistsFromStack();
        // The video float is discarded only for the two video activities; for example,
        // CallAudioSingleActivity gives false.
        closeCall(activity!=null&&(activity is CallVideoSingleActivity||activity is CallVideoGroupActivity));
    }

    override fun restartCallPageToFront() {
        if (!isOnCall()) return;
        // isOnCall can be true from the popup alone; in that case no activity is found and nothing
        // is started.
        val activity = getCallActivityExistsFromStack() ?: return
        ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), activity.javaClass));
    }

    override fun isOnCall(): Boolean {
        // Either condition counts, so an incoming popup that has not been answered yet also blocks
        // new calls.
        return getCallActivityExistsFromStack() != null || EasyFloat.isShow(POP_CALL_REQUEST_RECEIVE_TAG);
    }

    override fun joinGroupCall(
        isVideo: Boolean,
        chatId: String?,
        hash: String?,
    ) {
        if (isOnCall()) {
            ToastUtils.show(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }
        // Joining passes the group hash as the invitation and sets isJoinGroupCall, with no member
        // list.
        jump2CallPage(
            if (isVideo) 0 else 1,
            chatId,
            null,
            null,
            hash,
            false,
            false,
            true,
            true,
            null,
        )
    }

    /**
     * Runs only after call permission is granted. mediaType 0 picks a video activity and any other
     * value picks an audio one. Every argument goes into the Intent under a fixed string key.
     */
    internal fun jump2CallPage(
        mediaType: Int,
        chatId: String?,
        nickname: String?,
        head: String?,
        invitation: String?,
        isCallAnswer: Boolean,
        isAutoAnswer: Boolean,
        isGroupCall: Boolean,
        isJoinGroupCall: Boolean,
        groupMembers: ArrayList<CallMemberDTO?>?,
    ) {
        // Reset before the asynchronous request, so only a close arriving while the prompt is
        // pending cancels this launch and a stale close from an earlier call does not.
        isReceivedCloseEvent = false;
        PermissionUtils.requestCallPermission(
            {
                // The popup is dismissed even when launching is cancelled. The notification is
                // stopped only when isAutoAnswer is true, because the argument is passed as
                // isNotificationRunning.
                hideCallRequestReceiveDialog(isAutoAnswer)
                // The flag is consumed here, so the next launch starts clean.
                if (isReceivedCloseEvent) {
                    isReceivedCloseEvent = false;
                    return@requestCallPermission
                }

                // Group plus video gives CallVideoGroupActivity, and single plus audio gives
                // CallAudioSingleActivity.
                val cls = if (isGroupCall) {
                    if (mediaType == 0) CallVideoGroupActivity::class.java else CallAudioGroupActivity::class.java
                } else {
                    if (mediaType == 0) CallVideoSingleActivity::class.java else CallAudioSingleActivity::class.java
                }
                val intent = Intent(ActivityUtils.getTopActivity(), cls)
                intent.putExtra("chatId", chatId)
                intent.putExtra("callMode", mediaType)
                intent.putExtra("userNickname", nickname)
                intent.putExtra("userHead", head)
                intent.putExtra("hash", invitation)
                intent.putExtra("groupMembers", groupMembers)
                intent.putExtra("isCallAnswer", isCallAnswer)
                intent.putExtra("isAutoAnswer", isAutoAnswer)
                intent.putExtra("isGroupCall", isGroupCall)
                intent.putExtra("isJoinGroupCall", isJoinGroupCall)
                ActivityUtils.getTopActivity().startActivity(intent)
            },
            {
                // On denial the flag is cleared and no page opens.
                isReceivedCloseEvent = false;
            }
        )
    }

    /**
     * Returns the first call activity in ActivityUtils' activity list, or null when none is
     * present.
     */
    private fun getCallActivityExistsFromStack(): CallParentActivity<*>? {
        for (activity in ActivityUtils.getActivityList()) {
            if (isCallParentActivity(activity)) {
                return activity as CallParentActivity<*>;
            }
        }
        return null;
    }

    private fun isCallParentActivity(activity: Activity?): Boolean {
        // Compares only the direct superclass, so a class two levels below CallParentActivity or
        // CallParentGroupActivity does not match.
        return activity!!.javaClass.getSuperclass() == CallParentActivity::class.java ||
                activity.javaClass.getSuperclass() == CallParentGroupActivity::class.java;
    }

    /**
     * The flag is set first so that any permission callback still pending skips its work. Then the
     * popup, the float window, the call activity and the group invite screen are closed.
     */
    private fun closeCall(isCloseVideoFloat: Boolean) {
        isReceivedCloseEvent = true;
        hideCallRequestReceiveDialog();
        FloatPopHelper.hideFloatPopByDiscard(isCloseVideoFloat);
        finishCallActivity();
        finishGroupCallInviteActivity();
    }

    /**
     * Finishes only the first call activity found, matching getCallActivityExistsFromStack.
     */
    private fun finishCallActivity() {
        for (activity in ActivityUtils.getActivityList()) {
            if (isCallParentActivity(activity)) {
                activity.finish();
                break;
            }
        }
    }

    /**
     * Matched by fully qualified class name; every instance in the list is finished.
     */
    private fun finishGroupCallInviteActivity() {
        for (activity in ActivityUtils.getActivityList()) {
            if (activity.javaClass.getName() == "com.soltatra.imsdk.contact.activity.ContactRemoveActivity") {
                activity.finish();
            }
        }
    }

    private fun onSingleCallEvent(singleCallEvent: SingleCallEvent) {
        // Unrecognized states are ignored.
        when (singleCallEvent.state) {
            "request" -> {
                callReceive(singleCallEvent);
            }

            "accept" -> {
                val activity = getCallActivityExistsFromStack();
                // "accept" passes the call hash to the open call page; nothing happens when no
                // call page exists.
                if (activity != null) activity.onConfirmCall(singleCallEvent.hash);
            }

            "confirm" -> {
                val activity = getCallActivityExistsFromStack();
                // "confirm" gives the page the media server endpoint and token it needs to create
                // the room.
                if (activity != null) activity.createAndRoom(
                    singleCallEvent.connection.endpoint,
                    singleCallEvent.connection.token,
                );
            }

            "discard" -> {
                // Mode 0 (video) also discards the video float window.
                closeCall(singleCallEvent.mode == 0);
            }
        }
    }

    private fun onGroupCallEvent(groupCallEvent: GroupCallEvent) {
        // "invite" and "join" are handled the same way; any other action is ignored.
        when (groupCallEvent.action) {
            "request" -> {
                callReceive(groupCallEvent);
            }

            "invite" -> {
                val activity = getCallActivityExistsFromStack();
                if (activity != null) activity.onMemberJoin(groupCallEvent.participants);
            }

            "join" -> {
                val activity = getCallActivityExistsFromStack();
                if (activity != null) activity.onMemberJoin(groupCallEvent.participants);
            }

            "leave" -> {
                // Without login info, a leave event is dropped completely.
                val loginEntity = ConfigManager.getInstance().getLoginInfo() ?: return

                // When args[0] is the current user's UID during a call, this device left, so
                // everything is closed. Otherwise only the first participant is reported as
                // leaving.
                if (isOnCall() && groupCallEvent.args[0] == loginEntity.userUID) {
                    closeCall(groupCallEvent.mode == 0);
                } else {
                    val activity = getCallActivityExistsFromStack();
                    if (activity != null) activity.onMemberLeave(
                        groupCallEvent.participants[0],
                        groupCallEvent.reason,
                    );
                }
            }

            "discard" -> {
                closeCall(groupCallEvent.mode == 0);
            }

            else -> {}
        }
    }

    /**
     * args[0] is read as the member UID used for the caller's display data; empty args show no
     * popup.
     */
    private fun callReceive(groupCallEvent: GroupCallEvent) {
        if (CollectionUtils.isEmpty(groupCallEvent.args)) {
            return;
        }
        val info = AppComponent.getInstance()
            .getGroupMember(groupCallEvent.chat_id, groupCallEvent.args[0] as String?)
        // A missing member, or one lacking a name or avatar, triggers a queued fetch, and the
        // popup is shown from its callback rather than now.
        if (info == null || TextUtils.isEmpty(info.getRealShowName()) || TextUtils.isEmpty(info.getUserAvatar())) {
            AppComponent.getInstance().queueRequest(
                groupCallEvent.chat_id,
                groupCallEvent.args[0] as String?,
                object : GroupMemberCallback {
                    override fun onSuccess(info: GroupMember) {
                        callReceive(
                            groupCallEvent,
                            info.getRealShowName() ?: "",
                            info.getUserAvatar() ?: ""
                        )
                    }

                    // On failure the cached name and avatar are used if any exist; otherwise the
                    // fields are empty.
                    override fun onFail(code: Int, error: String?) {
                        callReceive(
                            groupCallEvent,
                            if (info == null) "" else info.getRealShowName(),
                            if (info == null) "" else info.getUserAvatar()
                        )
                    }
                });
            return;
        }
        callReceive(groupCallEvent, info.getRealShowName(), info.getUserAvatar());
    }

    private fun callReceive(
        groupCallEvent: GroupCallEvent,
        userNickname: String?,
        userHead: String?,
    ) {
        // Null name or head becomes an empty string. Group popups are marked as group calls and
        // carry the event's participants as the member list.
        showCalRequestReceiveDialog(
            groupCallEvent.mode,
            groupCallEvent.chat_id,
            userNickname ?: "",
            userHead ?: "",
            groupCallEvent.hash,
            true,
            groupCallEvent.participants,
        );
    }

    private fun callReceive(singleCallEvent: SingleCallEvent) {
        // The peer's display data comes from the friend table keyed by the own UID and from_id. An
        // unknown contact shows an empty name and avatar, and from_id becomes the chatId.
        val loginEntity = ConfigManager.getInstance().getLoginInfo() ?: return
        val contactEntity = ContactDaoManager.getInstance()
            .getFriend(loginEntity.userUID ?: "", singleCallEvent.from_id);
        showCalRequestReceiveDialog(
            singleCallEvent.mode,
            singleCallEvent.from_id,
            contactEntity?.nickNameOrRemark ?: "",
            contactEntity?.avatar ?: "",
            singleCallEvent.hash,
            false,
            null,
        );
    }

    /**
     * Shows the incoming-call popup once overlay permission is confirmed. Three targets react to
     * clicks: answer (answer with auto-answer), hang up (refuse through the server) and the body
     * (answer without auto-answer).
     */
    private fun showCalRequestReceiveDialog(
        mode: Int,
        chatId: String,
        userNickname: String,
        userHead: String,
        hash: String,
        isGroupCall: Boolean,
        groupMembers: ArrayList<CallMemberDTO?>?,
    ) {
        // The same cancel rule as jump2CallPage applies: a close during the overlay-permission
        // prompt stops the popup from appearing.
        isReceivedCloseEvent = false;
        PermissionUtils.checkFloatPermission(ActivityUtils.getTopActivity(), {
            if (isReceivedCloseEvent) {
                isReceivedCloseEvent = false;
                return@checkFloatPermission
            }

            EasyFloat.with(ActivityUtils.getTopActivity())
                .setTag(POP_CALL_REQUEST_RECEIVE_TAG)
                .setLayout(R.layout.pop_call_request_receive) { view ->
                    (view
                        .findViewById<View?>(R.id.tv_nickname) as TextView
                        )
                        .setText(userNickname)
                    val tvMode = view.findViewById<View?>(R.id.tv_mode) as TextView
                    tvMode
                        .setText(
                            if (isGroupCall) if (mode == 0) R.string.call_wait_for_answer_self_video_group else R.string.call_wait_for_answer_self_audio_group
                            else if (mode == 0) R.string.call_wait_for_answer_self_video else R.string.call_wait_for_answer_self_audio)
                    val ivHead = view.findViewById<View?>(R.id.iv_head) as ImageView
                    ImageLoader.getInstance().load(userHead).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                        .into(ivHead)
                    val btAnswer = view.findViewById<View?>(R.id.bt_answer)
                    // Debouncing ignores rapid repeat taps, so one tap launches one call page.
                    ClickUtils.applySingleDebouncing(
                        btAnswer,
                        CallRequestClickListener(
                            mode,
                            chatId,
                            userNickname,
                            userHead,
                            hash,
                            isGroupCall,
                            groupMembers,
                        )
                    )
                    val btHangup = view.findViewById<View?>(R.id.bt_hangup)
                    ClickUtils.applySingleDebouncing(
                        btHangup,
                        { view1 -> callHangup(hash, "refused", isGroupCall) },
                    )
                    val area = view.findViewById<View?>(R.id.area)
                    // A tap on the body opens the call page as an answer but with isAutoAnswer
                    // false, so the notification keeps running.
                    ClickUtils.applySingleDebouncing(area, { view1 ->
                        jump2CallPage(
                            mode,
                            chatId,
                            userNickname,
                            userHead,
                            hash,
                            true,
                            false,
                            isGroupCall,
                            false,
                            groupMembers,
                        )
                    })
                }
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.AUTO_HORIZONTAL)
                .setDragEnable(false)
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .registerCallback({
                    // The ringing notification starts only after the float is actually created. A
                    // creation failure whose message is exactly the overlay-permission text shows
                    // a permission toast.
                    createResult { isCreated, msg, view ->
                        if (isCreated) {
                            NotifyHelper.startNotify();
                        } else if (msg != null && msg == "No permission exception. You need to turn on overlay permissions.") {
                            ToastUtils.showRes(R.string.call_float_permission_denied)
                        }
                    }
                })
                .show()
        }, {
            isReceivedCloseEvent = false;

        });
    }

    /**
     * Chooses the group or single discard endpoint. The popup is dismissed only when the request
     * succeeds; on failure an error toast is shown and the popup stays. The top activity must be a
     * BaseActivity for the cast to succeed.
     */
    private fun callHangup(hash: String?, reason: String?, isGroupCall: Boolean = false) {
        if (isGroupCall) {
            val httpGroupData =
                GroupCallApi("/phone/group/discard").setHash(hash).setReason(reason)
            val opcHttpGroupData = HttpCallbackOptions<HttpData<PhoneCallApi.PhoneCall>>()
            HttpExecutor.request(
                ActivityUtils.getTopActivity() as BaseActivity<*>,
                httpGroupData,
                object : HttpCallback<HttpData<PhoneCallApi.PhoneCall>>(opcHttpGroupData) {
                    override fun onSucceed(result: HttpData<PhoneCallApi.PhoneCall>) {
                        hideCallRequestReceiveDialog()
                    }

                    override fun onFail(e: Exception) {
                        ToastUtils.show(HttpExceptionHandler.getExceptionMessage(e))
                    }
                }
            )
        } else {
            val httpData =
                PhoneCallApi("/phone/discardCall").setHash(hash).setReason(reason)
            val opcHttpData = HttpCallbackOptions<HttpData<PhoneCallApi.PhoneCall>>()
            HttpExecutor.request(
                ActivityUtils.getTopActivity() as BaseActivity<*>,
                httpData,
                object : HttpCallback<HttpData<PhoneCallApi.PhoneCall>>(opcHttpData) {
                    override fun onSucceed(result: HttpData<PhoneCallApi.PhoneCall>) {
                        hideCallRequestReceiveDialog()
                    }

                    override fun onFail(e: Exception) {
                        ToastUtils.show(HttpExceptionHandler.getExceptionMessage(e))
                    }
                }
            )
        }
    }

    private fun hideCallRequestReceiveDialog(isNotificationRunning: Boolean = true) {
        // Dismissing by tag does nothing harmful when no popup is shown, which is why closeCall
        // can call this unconditionally.
        EasyFloat.dismiss(POP_CALL_REQUEST_RECEIVE_TAG);
        if (isNotificationRunning) NotifyHelper.stopNotify();
    }

    /**
     * Holds the popup's parameters so the answer button can launch the page as an answered,
     * auto-answered call.
     */
    private inner class CallRequestClickListener(
        val mode: Int,
        val chatId: String,
        val userNickname: String,
        val userHead: String,
        val hash: String,
        val isGroupCall: Boolean,
        val groupMembers: ArrayList<CallMemberDTO?>?,
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            jump2CallPage(
                this.mode,
                this.chatId,
                this.userNickname,
                this.userHead,
                this.hash,
                true,
                true,
                this.isGroupCall,
                false,
                this.groupMembers
            );
        }
    }
}
