/*
 * Wraps a flow of publication-track lists so that each emitted list arrives tagged with one
 * participant.
 */
package com.soltatra.call.activity

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ParticipantPairFlow(
    private val upstream: Flow<List<Pair<TrackPublication, Track>>>,
    private val participant: Participant,
) : Flow<Pair<Participant, List<Pair<TrackPublication, Track>>>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<Participant, List<Pair<TrackPublication, Track>>>>
    ) {
        // Each collect call starts a new upstream collection, and each list reaches the caller
        // through the pairing collector.
        upstream.collect(ParticipantPairCollector(collector, participant))
    }
}
