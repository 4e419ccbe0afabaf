/*
 * Reports a participant's mute change to the activity, keyed by identity.
 */
package com.soltatra.call.activity

import io.livekit.android.room.participant.Participant

private fun CallVideoSingleActivity.notifyMuteChanged(muted: Boolean, participant: Participant) {
    onUpdateMemberMute(participant.identity ?: "", muted)
}
