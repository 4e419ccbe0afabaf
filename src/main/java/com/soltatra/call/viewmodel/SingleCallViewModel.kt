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
import unnamed.ToastUtils
import java.util.ArrayList

/**
 * One-to-one variant of CallViewModel on the phone signalling (/phone/...): the caller requests the call
 * (which gives its hash), the callee accepts it, the caller confirms the accept, and both join the
 * room the server's "confirm" event names. Hanging up discards the call; before it is answered
 * that is a cancel (caller) or a refusal (callee).
 */
class SingleCallViewModel(
    chatId: String,
    hash: String,
    callModel: Int,
    isCallAnswer: Boolean,
    isAutoAnswer: Boolean,
    application: Application
) : CallViewModel(
    chatId = chatId,
    hash = hash,
    callModel = callModel,
    isCallAnswer = isCallAnswer,
    isAutoAnswer = isAutoAnswer,
    application = application
) {

    override fun callRequest(callModel: Int, chatId: String, groupMembers: List<CallMemberDTO>?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = HttpHelper.requestSingleCall(this@SingleCallViewModel, callModel, chatId)
                response.isResponseSuccessWithData()
                hash = response.data?.hash ?: ""
            } catch (throwable: Throwable) {
                mutableError.value = throwable
                ToastUtils.i(throwable.message ?: StringUtils.getString(R.string.call_tips_network_error))
                mutableFinish.postValue(true)
            }
        }
    }

    override fun callAnswer(hash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                HttpHelper.acceptSingleCall(this@SingleCallViewModel, hash).isResponseSuccess()
                mutableAnswerVisible.postValue(false)
            } catch (throwable: Throwable) {
                mutableError.value = throwable
                ToastUtils.i(StringUtils.getString(R.string.call_tips_network_error))
                mutableAnswerVisible.postValue(true)
            }
        }
    }

    /** The callee accepted: the caller confirms, and the server then names the room to both. */
    override fun onCallConfirm(hash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                HttpHelper.confirmSingleCall(this@SingleCallViewModel, hash)?.isResponseSuccess()
            } catch (throwable: Throwable) {
                mutableError.value = throwable
                ToastUtils.i(StringUtils.getString(R.string.call_tips_network_error))
            }
        }
    }

    override fun callHangup(hash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                HttpHelper.discardSingleCall(
                    this@SingleCallViewModel,
                    hash,
                    if (inOnCalling && isCallAnswer) "refused" else ""
                )?.isResponseSuccess()
                ToastUtils.i(
                    when {
                        !inOnCalling -> StringUtils.getString(R.string.call_tips_hangup_self)
                        isCallAnswer -> StringUtils.getString(R.string.call_tips_refused_self)
                        else -> StringUtils.getString(R.string.call_tips_cancel)
                    }
                )
                mutableFinish.postValue(true)
            } catch (throwable: Throwable) {
                mutableError.value = throwable
                ToastUtils.i(StringUtils.getString(R.string.call_tips_network_error))
            }
        }
    }

    /** Group signalling: a one-to-one call has none. */
    override fun callInvite(hash: String, groupMembers: List<CallMemberDTO>?) {
    }

    override fun callJoin(hash: String) {
    }

    override fun onMemberJoin(groupMembers: ArrayList<CallMemberDTO>?) {
    }

    override fun onMemberLeave(groupMember: CallMemberDTO?, reason: String) {
    }
}
