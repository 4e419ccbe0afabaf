/*
 * One-to-one audio call screen on the single-call base class, mapping the inherited controls onto
 * the same audio layout as the group screen and updating the hands-free button from view-model
 * state. Its hands-free handling and room connection flags match the group screen line for line,
 * so a change to either screen's button behaviour has to be made in the other as well.
 */
package com.soltatra.call.activity

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.soltatra.call.R
import com.soltatra.call.databinding.ActivityCallAudioBinding
import io.livekit.android.events.RoomEvent
import unnamed.CallSucceedHandler

class CallAudioSingleActivity : CallParentActivity<ActivityCallAudioBinding>() {
    /**
     * The answer area is just the answer button, so there is no larger tap target around it.
     */
    override fun getBtAnswerArea(): View? {
        return getBtAnswer()
    }

    override fun getBtAnswer(): TextView? {
        return mBindingChild?.btAnswer
    }

    override fun onEvent() {
        super.onEvent()
        viewModel.handsFreeVisible.observe(this) {
            mBindingChild?.btHandsFree?.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Each emission re-registers the click and swaps the icon and the label together, so the
        // drawable and the text always reflect the same state.
        viewModel.handsFreeEnabled.observe(this) {
            click(mBindingChild?.btHandsFree) {
                viewModel.switchHandsFree()
            }
            mBindingChild?.btHandsFree?.apply {
                val handsFreeImageDrawable = ResourceUtils.getDrawable(
                    if (it) {
                        R.drawable.icon_hands_free_on
                    } else {
                        R.drawable.icon_hands_free_off
                    }
                )
                // Sets square bounds sized by the minimum height; without explicit bounds,
                // setCompoundDrawables would draw nothing visible.
                handsFreeImageDrawable.setBounds(
                    0,
                    0,
                    handsFreeImageDrawable.minimumHeight,
                    handsFreeImageDrawable.minimumHeight
                )
                setCompoundDrawables(
                    null,
                    handsFreeImageDrawable,
                    null,
                    null
                )
            }
            mBindingChild?.btHandsFree?.setText(
                if (it) {
                    R.string.call_hands_free_on
                } else {
                    R.string.call_hands_free_off
                }
            )
        }
    }

    /**
     * Every room event is ignored on this screen.
     */
    override fun onRoomEvent(event: RoomEvent) {
        // Nothing
    }

    override fun createAndRoom(endpoint: String, token: String) {
        viewModel.connectToRoom(endpoint, token, false, true, false, true)
    }

    override fun getBtHangUp(): TextView? {
        return mBindingChild?.btHangup
    }

    override fun getBtMic(): TextView? {
        return mBindingChild?.btMic
    }

    /**
     * Passes success results to the shared handler together with this activity.
     */
    override fun onSucceed(returnObject: Any?, viaServer: Boolean) {
        CallSucceedHandler.handleSucceed(this, returnObject, viaServer)
    }
}
