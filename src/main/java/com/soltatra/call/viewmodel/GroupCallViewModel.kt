/*
 * Runs the group-call actions of the shared call view model: start, answer, invite, join and hang
 * up. Each action sends one request on the IO dispatcher and turns a reply with code 99999 into a
 * toast of its message. On success it either shows a toast or passes the returned participants and
 * connection on. Participants go through analysisGroupMember, which fills in names and avatars and
 * puts the current user first. They then go to onMemberJoin, which adds only members not yet in
 * activeMembers; onMemberLeave removes them from the same list.
 */
package com.soltatra.call.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.soltatra.call.R
import com.soltatra.call.http.HttpHelper
import com.soltatra.call.http.HttpHelper.isResponseSuccess
import com.soltatra.call.http.HttpHelper.isResponseSuccessWithData
import com.soltatra.imsdk.netty.model.call.CallMemberDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ChatMemberCache
import unnamed.ToastUtils
import java.util.ArrayList

/**
 * Always passes isGroupCall = true to the parent; every other argument is passed through, and
 * groupMembers defaults to null.
 */
class GroupCallViewModel(
    chatId: String,
    hash: String,
    callModel: Int,
    isCallAnswer: Boolean,
    isAutoAnswer: Boolean,
    isJoinGroupCall: Boolean,
    groupMembers: List<CallMemberDTO>? = null,
    application: Application
) : CallViewModel(
    chatId = chatId,
    hash = hash,
    callModel = callModel,
    isCallAnswer = isCallAnswer,
    isAutoAnswer = isAutoAnswer,
    isGroupCall = true,
    isJoinGroupCall = isJoinGroupCall,
    groupMembers = groupMembers,
    application = application
) {

    override fun onCallConfirm(hash: String) {

    }

    /**
     * Starts a new group call. On code 99999, SELF_BUSY and CHAT_BUSY become localized toasts and
     * any other message is shown as it is, then the screen is finished. On success the reply's
     * hash replaces the stored one before the members are loaded and the room is joined.
     */
    override fun callRequest(callModel: Int, chatId: String, groupMembers: List<CallMemberDTO>?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = HttpHelper.requestGroupCall(this@GroupCallViewModel, callModel, chatId, groupMembers)

                if (99999 == response.code) {
                    when (response.message) {
                        "SELF_BUSY" -> {
                            ToastUtils.i(
                                StringUtils.getString(R.string.call_tips_on_calling)
                            )
                        }
                        "CHAT_BUSY" -> {
                            ToastUtils.i(
                                StringUtils.getString(R.string.call_tips_group_already_have_call)
                            )
                        }
                        else -> {
                            ToastUtils.i(response.message)
                        }
                    }

                    mutableFinish.postValue(true)

                    return@launch
                }

                // Any other non-successful reply, or one without data, returns silently and leaves
                // the screen open.
                if (!response.isResponseSuccessWithData()) return@launch

                hash = response.data?.hash ?: ""

                analysisGroupMember(participants = response.data?.participants)

                // Missing connection fields become empty strings; audio is always requested, video
                // only when isVideo() is true.
                connectToRoom(
                    endpoint = response.data?.connection?.endpoint ?: "",
                    token = response.data?.connection?.token ?: "",
                    needVideo = isVideo(),
                    needAudio = true
                )
            } catch (throwable: Throwable) {
                // Any thrown error is published, reported as a network error, and then the screen
                // is finished.
                mutableError.value = throwable

                ToastUtils.i(
                    StringUtils.getString(R.string.call_tips_network_error)
                )

                mutableFinish.postValue(true)
            }
        }
    }

    /**
     * Accepts an incoming group call. A 99999 reply only shows a toast and does not finish the
     * screen. A thrown error sets mutableAnswerVisible to true instead of finishing. The stored
     * hash is not updated here.
     */
    override fun callAnswer(hash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = HttpHelper.acceptGroupCall(this@GroupCallViewModel, hash)

                if (99999 == response.code) {
                    when (response.message) {
                        "OP_DUPLICATED" -> {
                            ToastUtils.i(
                                StringUtils.getString(R.string.call_tips_on_calling)
                            )
                        }
                        else -> {
                            ToastUtils.i(response.message)
                        }
                    }

                    return@launch
                }

                if (!response.isResponseSuccessWithData()) return@launch

                analysisGroupMember(participants = response.data?.participants)

                connectToRoom(
                    endpoint = response.data?.connection?.endpoint ?: "",
                    token = response.data?.connection?.token ?: "",
                    needVideo = isVideo(),
                    needAudio = true
                )
            } catch (throwable: Throwable) {
                mutableError.value = throwable

                ToastUtils.i(
                    StringUtils.getString(R.string.call_tips_network_error)
                )

                mutableAnswerVisible.postValue(true)
            }
        }
    }

    /**
     * Invites more members to the call with this hash. Only a plain success is checked, because
     * nothing from the reply's data is used, and ACCESS_DENIED maps to a no-permission toast. No
     * path in this method finishes the screen, so a failed invite leaves the call running.
     */
    override fun callInvite(hash: String, groupMembers: List<CallMemberDTO>?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = HttpHelper.inviteGroupCallMembers(this@GroupCallViewModel, hash, groupMembers)

                if (99999 == response.code) {
                    when (response.message) {
                        "ACCESS_DENIED" -> {
                            ToastUtils.i(
                                StringUtils.getString(R.string.call_tips_group_no_permission_invite)
                            )
                        }
                        else -> {
                            ToastUtils.i(response.message)
                        }
                    }

                    return@launch
                }

                if (!response.isResponseSuccess()) return@launch

                ToastUtils.i(
                    StringUtils.getString(R.string.call_tips_group_invite_success)
                )
            } catch (throwable: Throwable) {
                mutableError.value = throwable

                ToastUtils.i(
                    StringUtils.getString(R.string.call_tips_network_error)
                )
            }
        }
    }

    /**
     * Joins a group call that is already running. On success it takes the same steps as
     * callAnswer; like callRequest, it finishes the screen on a 99999 reply or on a thrown error.
     */
    override fun callJoin(hash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = HttpHelper.joinGroupCall(this@GroupCallViewModel, hash)

                if (99999 == response.code) {
                    when (response.message) {
                        "OP_DUPLICATED" -> {
                            ToastUtils.i(
                                StringUtils.getString(R.string.call_tips_on_calling)
                            )
                        }
                        else -> {
                            ToastUtils.i(response.message)
                        }
                    }

                    mutableFinish.postValue(true)

                    return@launch
                }

                if (!response.isResponseSuccessWithData()) return@launch

                analysisGroupMember(response.data?.participants)
                connectToRoom(
                    endpoint = response.data?.connection?.endpoint ?: "",
                    token = response.data?.connection?.token ?: "",
                    needVideo = isVideo(),
                    needAudio = true
                )
            } catch (throwable: Throwable) {
                mutableError.value = throwable

                ToastUtils.i(StringUtils.getString(R.string.call_tips_network_error))

                mutableFinish.postValue(true)
            }
        }
    }

    /**
     * Ends or declines the call. The discard reason is "refused" only when inOnCalling and
     * isCallAnswer are both true, otherwise it is empty. The screen is finished only after a
     * successful reply; on code 99999, on any other failure or on a thrown error it stays open.
     */
    override fun callHangup(hash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = HttpHelper.discardGroupCall(
                    this@GroupCallViewModel,
                    hash,
                    if (inOnCalling && isCallAnswer) "refused" else ""
                )

                if (99999 == response.code) {
                    ToastUtils.i(response.message)

                    return@launch
                }

                if (!response.isResponseSuccess()) return@launch

                // When inOnCalling is false, the hang-up text is shown; otherwise isCallAnswer
                // picks the refused text, and the cancel text covers the remaining case.
                ToastUtils.i(
                    when {
                        !inOnCalling->
                            StringUtils.getString(R.string.call_tips_hangup_self)

                        isCallAnswer->
                            StringUtils.getString(R.string.call_tips_refused_self)

                        else->
                            StringUtils.getString(R.string.call_tips_cancel)
                    }
                )

                mutableFinish.postValue(true)
            } catch (throwable: Throwable) {
                mutableError.value = throwable

                ToastUtils.i(
                    StringUtils.getString(R.string.call_tips_network_error)
                )

            }
        }
    }

    /**
     * Edits the server's participant list in place before handing it to onMemberJoin; a null list
     * is ignored. Names and avatars are overwritten when ChatMemberCache returns an entry, and the
     * member whose id equals selfId is moved to index 0.
     */
    private fun analysisGroupMember(participants: ArrayList<CallMemberDTO>?) {
        participants?:return

        val iterator = participants.iterator()

        var selfIndex = 0

        for ((count, memberDTO) in iterator.withIndex()) {

            // Errors are caught for each member separately, so one failing lookup does not stop
            // the loop.
            try {
                if (memberDTO.id == selfId) {
                    selfIndex = count
                }

                ChatMemberCache.getInstance().getGroupMember(chatId, memberDTO.id)?.apply {
                    memberDTO.name = realShowName

                    memberDTO.avatar = userAvatar
                }
            } catch (e: Exception) {
                // a member whose details cannot be loaded keeps its original data
            }
        }

        // Example: [A, B, self] gives selfIndex 2; removeAt(2) returns self, and add(0, …) gives
        // [self, A, B]. When self is already first or is not in the list, selfIndex stays 0 and
        // the order is kept.
        if (selfIndex > 0) {
            // the current user is always shown first
            participants.add(0, participants.removeAt(selfIndex))
        }

        onMemberJoin(participants)
    }

    /**
     * A null member is ignored; otherwise the member is removed from activeMembers and published
     * together with the leave reason.
     */
    override fun onMemberLeave(groupMember: CallMemberDTO?, reason: String) {
        groupMember?.apply {

            activeMembers.remove(this)

            mutableActiveMembersDel.value = this to reason
        }
    }

    /**
     * Adds only members that activeMembers does not already contain, as judged by equals. Example:
     * with activeMembers [A] and an input of [A, B], result is [B]. Observers get only the new
     * members, and only when there is at least one.
     */
    override fun onMemberJoin(groupMembers: ArrayList<CallMemberDTO>?) {
        groupMembers?.apply {
            val result = ArrayList<CallMemberDTO>()
            for (item in this) {
                if (!activeMembers.contains(item)) result.add(item)
            }

            activeMembers.addAll(result)

            if (result.isNotEmpty()) mutableActiveMembersAdd.value = result
        }
    }

}
