/*
 * Chooses one track publication for a participant and emits it once, so callers can use the choice
 * as a flow.
 */
package com.soltatra.call.activity

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<TrackPublication?>.emitSelectedPublication(
    it: Pair<Participant, List<Pair<TrackPublication, Track>>>
) {
    val participant = it.first
    // The paired list is used only when the participant has neither a screen-share nor a camera
    // publication; an empty list then yields null.
    val publications = it.second

    // Screen share wins over camera; otherwise fall back to the first listed publication.
    val publication = participant.getTrackPublication(Track.Source.SCREEN_SHARE)
        ?: participant.getTrackPublication(Track.Source.CAMERA)
        ?: publications.firstOrNull()?.first

    emitAll(flowOf(publication))
}
