/*
 * Turns a downstream collector of participant-tagged lists into a collector of plain lists.
 */
package com.soltatra.call.activity

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.FlowCollector

internal class ParticipantPairCollector(
    private val collector: FlowCollector<Pair<Participant, List<Pair<TrackPublication, Track>>>>,
    private val participant: Participant,
) : FlowCollector<List<Pair<TrackPublication, Track>>> {
    override suspend fun emit(value: List<Pair<TrackPublication, Track>>) {
        // Each list is paired with the same fixed participant and passed on in arrival order.
        collector.emit(participant to value)
    }
}
