/*
 * Drives an audio call screen for group calls. It gives the parent class the answer, mic and
 * hang-up buttons from its binding, and uses the answer button itself as the answer area. It also
 * adds a hands-free button whose icon and label follow the call engine's speaker state. The button
 * is set from CallManager.callStartStatus, shown and synced with the engine in onCallStart, and
 * toggled by the click handler registered in onEvent. Each override calls super first.
 */
package com.soltatra.call.activityex

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.soltatra.call.CallManager
import com.soltatra.call.R
import com.soltatra.call.databinding.ActivityCallAudioBinding
import unnamed.CallSucceedHandler
import unnamed.ToastUtils

class CallGroupAudioActivity : CallParentGroupActivity<ActivityCallAudioBinding>() {


    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        // Status 1 shows the hands-free button in its off look. Statuses 2, 3 and 4 hide it and
        // also reset it to off. Any other value leaves the button as it was.
        if (CallManager.callStartStatus == 1) {
            updateHandsFreeVisible(true)
            updateHandsFreeEnabled(false)
        } else if (CallManager.callStartStatus == 2) {
            updateHandsFreeVisible(false)
            updateHandsFreeEnabled(false)
        } else if (CallManager.callStartStatus == 3) {
            updateHandsFreeVisible(false)
            updateHandsFreeEnabled(false)
        } else if (CallManager.callStartStatus == 4) {
            updateHandsFreeVisible(false)
            updateHandsFreeEnabled(false)
        }
    }

    // ---------------- 呼叫界面基础信息 开始 ----------------

    override val btAnswerArea: View?
        get() = btAnswer

    // ---------------- 呼叫界面基础信息 结束 ----------------

    // -----------------工具栏相关 开始 ---------------

    override val btAnswer: TextView? get() {
        // Each getter reads mBindingChild on every access, so it returns null while there is no
        // binding.
        return mBindingChild?.btAnswer
    }

    override val btMic: TextView? get() {
        return mBindingChild?.btMic
    }

    override val btHangUp: TextView? get() {
        return mBindingChild?.btHangup
    }


    private fun updateHandsFreeVisible(visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden button takes no layout space.
        mBindingChild?.btHandsFree?.visibility = if (visible) View.VISIBLE else View.GONE

    }

    private fun updateHandsFreeEnabled(enabled: Boolean) {
        mBindingChild?.btHandsFree?.let {
            val drawable =
                ResourceUtils.getDrawable(if (enabled) R.drawable.icon_hands_free_on else R.drawable.icon_hands_free_off)
            // setCompoundDrawables draws with the bounds already on the drawable, so they must be
            // set here. Both sides use minimumHeight, so an icon 48 pixels high gets bounds
            // 0,0,48,48 and is always square.
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            it.setCompoundDrawables(null, drawable, null, null)
        }
        mBindingChild?.btHandsFree?.setText(
            if (enabled) R.string.call_hands_free_on
            else R.string.call_hands_free_off
        )
    }

    override fun onCallStart() {
        super.onCallStart()
        updateHandsFreeVisible(true)
        // With no engine, the button shows its on state.
        val isSpeakerOpen = CallManager.mCallEngine?.isSpeakerOpen() ?: true
        updateHandsFreeEnabled(isSpeakerOpen)
    }

    override fun onEvent() {
        super.onEvent()
        click(mBindingChild?.btHandsFree) {
            // Clicks are ignored when not on a call, or when the engine reports isPreview() as
            // false. A null engine passes this check, because null is not equal to false.
            if (!CallManager.isOnCall()) return@click
            if (CallManager.mCallEngine?.isPreview() == false) return@click
            // A missing engine, or a speaker reported closed, takes the else branch. The new look
            // comes from the state read before the toggle.
            if (CallManager.mCallEngine?.isSpeakerOpen() == true) {
                CallManager.mCallEngine?.closeSpeaker()
                updateHandsFreeEnabled(false)
                ToastUtils.show(R.string.call_tips_hands_free_off)
            } else {
                CallManager.mCallEngine?.openSpeaker()
                updateHandsFreeEnabled(true)
                ToastUtils.show(R.string.call_tips_hands_free_on)
            }

        }
    }

    override fun onSucceed(data: Any?, isOver: Boolean) {
        CallSucceedHandler.handleSucceed(this, data, isOver)
    }

}
