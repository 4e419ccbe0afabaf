/*
 * Streams a publication's muted state to the collector, and treats a missing publication as muted.
 */
package com.soltatra.call.activity

import io.livekit.android.room.track.TrackPublication
import io.livekit.android.util.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<Boolean>.emitMuteState(pub: TrackPublication?) {
    emitAll(pub?.let { it::muted.flow } ?: flowOf(true))
}
