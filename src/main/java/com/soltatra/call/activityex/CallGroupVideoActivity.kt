/*
 * Drives a group video call screen. It gives the parent class the answer, mic and hang-up buttons
 * and a separate answer area, and adds camera on/off and camera-switch buttons tied to the call
 * engine. When the call starts, both buttons are shown in their enabled look. Clicks toggle or
 * switch the camera only while CallManager reports a call. freshLargeMember moves the large
 * member's video view into the large area of the parent binding.
 */
package com.soltatra.call.activityex

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.soltatra.call.CallManager
import com.soltatra.call.R
import com.soltatra.call.databinding.ActivityCallVideoGroupBinding
import com.soltatra.call.util.removeSelfFromParent
import unnamed.CallSucceedHandler
import unnamed.ToastUtils

class CallGroupVideoActivity : CallParentGroupActivity<ActivityCallVideoGroupBinding>() {

    override fun onEvent() {
        super.onEvent()
        // The button's new look is chosen from the camera state read before the toggle. It is not
        // read again after closeCamara or openCamara.
        click(mBindingChild?.btCamera) {
            if (!CallManager.isOnCall()) return@click
            // A missing engine counts as camera closed, so the else branch runs. Its engine call
            // is then skipped by the safe call.
            if (CallManager.mCallEngine?.isCameraOpen() == true) {
                CallManager.mCallEngine?.closeCamara()
                updateCameraEnabled(false)
                ToastUtils.show(R.string.call_tips_camera_off)
            } else {
                CallManager.mCallEngine?.openCamara()
                updateCameraEnabled(true)
                ToastUtils.show(R.string.call_tips_camera_on)
            }
        }

        click(mBindingChild?.btSwitch) {
            if (!CallManager.isOnCall()) return@click
            // Switching changes nothing on the button itself.
            CallManager.mCallEngine?.switchCamara()
        }
    }

    override fun onCallStart() {
        super.onCallStart()
        updateCameraVisible(true)
        // The camera is shown as on here without asking the engine for its state.
        updateCameraEnabled(true)
        updateSwitchVisible(true)
        updateSwitchEnabled(true)
    }

     override val btAnswer: TextView? get() {
        return mBindingChild?.btAnswer
    }

    override val btMic: TextView? get() {
        return mBindingChild?.btMic
    }

    override val btHangUp: TextView? get() {
        return mBindingChild?.btHangup
    }

    // ---------------- 呼叫界面基础信息 开始 ----------------

    override val btAnswerArea: View?
        get() = mBindingChild?.areaRequestAnswer

    // ---------------- 呼叫界面基础信息 结束 ----------------

    private fun updateCameraVisible(visible: Boolean) {
        mBindingChild?.btCamera?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateCameraEnabled(enable: Boolean) {

        mBindingChild?.btCamera?.let {
            val drawable =
                ResourceUtils.getDrawable(if (enable) R.drawable.icon_camera_on else R.drawable.icon_camera_off)
            // The bounds must be set before setCompoundDrawables. Using minimumHeight for both
            // sides makes the icon square.
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            it.setCompoundDrawables(null, drawable, null, null)
        }
        mBindingChild?.btCamera?.setText(
            if (enable) R.string.call_camera_on else R.string.call_camera_off
        )
    }

    private fun updateSwitchVisible(visible: Boolean) {
        mBindingChild?.btSwitch?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateSwitchEnabled(enable: Boolean) {
        mBindingChild?.btSwitch?.let {
            val drawable =
                ResourceUtils.getDrawable(if (enable) R.drawable.icon_switch_camera else R.drawable.icon_switch_camera_disable)
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            it.setCompoundDrawables(null, drawable, null, null)
        }
        // The label is the same in both states; only the icon shows whether switching is enabled.
        mBindingChild?.btSwitch?.setText(R.string.call_switch)
    }


    override fun onSucceed(data: Any?, isOver: Boolean) {
        CallSucceedHandler.handleSucceed(this, data, isOver)
    }

    override fun freshLargeMember() {
        super.freshLargeMember()
        // If there is no large member, or no renderer in the parent binding, the large area is
        // left untouched.
        largeMember?.let {
            mBindingGroupParent?.areaLarge?.renderer?.let { renderer ->
                renderer.removeAllViews()
                val view = it.videoTextureRenderer
                // An Android view can have only one parent, and addView throws if the view still
                // has one. So the view is detached from wherever it was shown before it is added
                // here.
                view.removeSelfFromParent()
                renderer.addView(view)
            }
        }
    }
}
