/*
 * Forwards the video track of the newest publication in the flow to the activity's member video
 * update for this participant.
 */
package com.soltatra.call.activity

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoTrack
import io.livekit.android.util.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

private suspend fun CallVideoSingleActivity.collectVideoTrack(
    videoTrackPubFlow: Flow<TrackPublication?>,
    participant: Participant,
) {
    // transformLatest switches to the newest publication's track flow, and a null publication
    // yields a single null; collectLatest cancels an unfinished update when a newer value arrives.
    videoTrackPubFlow
        .transformLatest { pub ->
            emitAll(pub?.let { it::track.flow } ?: flowOf(null))
        }
        .collectLatest {
            // Null tracks are skipped, and a participant without an identity is passed as an empty
            // string.
            if (it != null) onUpdateMemberVideoTrack(null, participant.identity ?: "", it as VideoTrack)
        }
}
