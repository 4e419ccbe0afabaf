/*
 * Audio-only group call screen that maps the inherited call controls onto views of the audio
 * layout and drives the hands-free button from two view-model LiveData streams. Room events and
 * video-track binding are ignored, so only the audio connection and the control buttons take part
 * in the call.
 */
package com.soltatra.call.activity

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.soltatra.call.R
import com.soltatra.call.databinding.ActivityCallAudioBinding
import com.soltatra.call.entity.CallMemberEntity
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.Participant
import unnamed.CallSucceedHandler

class CallAudioGroupActivity : CallParentGroupActivity<ActivityCallAudioBinding>() {
    override fun getBtAnswer(): TextView? {
        return mBindingChild?.btAnswer
    }

    override fun onEvent() {
        super.onEvent()
        // Shows or removes the hands-free button entirely; GONE also frees the space it would take
        // in the layout.
        viewModel.handsFreeVisible.observe(this) {
            mBindingChild?.btHandsFree?.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        viewModel.handsFreeEnabled.observe(this) {
            // The click handler is attached inside this observer and reattached on every emission,
            // so the button has no handler until the enabled flag has emitted at least once.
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
                // Bounds must be set here because setCompoundDrawables draws with the drawable's
                // existing bounds; both sides use the minimum height, which gives a square icon.
                handsFreeImageDrawable.setBounds(
                    0,
                    0,
                    handsFreeImageDrawable.minimumHeight,
                    handsFreeImageDrawable.minimumHeight
                )
                // Places the icon above the button label.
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

    override fun onRoomEvent(event: RoomEvent) {
        // Nothing
    }

    override fun createAndRoom(endpoint: String, token: String) {
        // Joins the room with the same flags as the one-to-one audio screen.
        viewModel.connectToRoom(endpoint, token, false, true, false, true)
    }

    override fun getBtHangUp(): TextView? {
        return mBindingChild?.btHangup
    }

    override fun getBtMic(): TextView? {
        return mBindingChild?.btMic
    }

    override fun getBtAnswerArea(): View? {
        return getBtAnswer()
    }

    override fun bindParticipantVideoTrack(participant: Participant, member: CallMemberEntity) {
        // Nothing
    }

    override fun unBindParticipantVideoTrack(member: CallMemberEntity) {
        // Nothing
    }

    override fun onSucceed(returnObject: Any?, viaServer: Boolean) {
        CallSucceedHandler.handleSucceed(this, returnObject, viaServer)
    }
}
