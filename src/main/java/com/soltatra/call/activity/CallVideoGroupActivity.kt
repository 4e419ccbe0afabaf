/*
 * Runs a group video call screen: it wires the camera and flip-camera buttons to the view model
 * and keeps each member's video renderer and mute status in step with the room. For each
 * participant, bindParticipantVideoTrack starts a coroutine scope, stored in trackEventMap by
 * member id. That scope follows the participant's preferred track publication and sends track and
 * muted changes to onUpdateGroupMemberVideoTrack and onUpdateGroupMemberMute. Those methods find
 * the member as either the large member or an entry in the group adapter, attach a
 * SurfaceViewRenderer after a 500 ms delay, and refresh the matching view. Unbinding and onDestroy
 * cancel the scopes, and onRestart re-attaches existing renderers to remote tracks.
 */
package com.soltatra.call.activity

import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ResourceUtils
import com.soltatra.call.R
import com.soltatra.call.databinding.ActivityCallVideoGroupBinding
import com.soltatra.call.entity.CallMemberEntity
import com.soltatra.call.util.clearRenderer
import com.soltatra.call.util.removeSelfFromParent
import io.livekit.android.events.RoomEvent
import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack
import io.livekit.android.util.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import unnamed.CallStateGuard
import unnamed.CallSucceedHandler

class CallVideoGroupActivity : CallParentGroupActivity<ActivityCallVideoGroupBinding>() {

    override fun onSucceed(service: Any?, substitute: Boolean) {
        CallSucceedHandler.onSucceed(this, service, substitute)
    }

    override fun getBtAnswer(): TextView? = mBindingChild?.btAnswer

    override fun getBtHangUp(): TextView? = mBindingChild?.btHangup

    override fun getBtAnswerArea(): View? = mBindingChild?.areaRequestAnswer

    override fun getBtMic(): TextView? = mBindingChild?.btMic

    override fun createAndRoom(endpoint: String, token: String) {
        viewModel.connectToRoom(endpoint, token, true, true, true, true)
    }

    override fun onEvent() {
        super.onEvent()
        viewModel.cameraVisible.observe(this) { visible ->
            mBindingChild?.btCamera?.isVisible = visible
        }
        // The click listener is set again on every emission so it holds the latest value and
        // toggles to its opposite; for example, when enabled is true a tap calls
        // setCameraEnabled(false).
        viewModel.cameraEnabled.observe(this) { enabled ->
            click(mBindingChild?.btCamera) {
                viewModel.setCameraEnabled(!enabled)
            }
            mBindingChild?.btCamera?.apply {
                val icon = ResourceUtils.getDrawable(
                    if (enabled) R.drawable.icon_camera_on
                    else R.drawable.icon_camera_off
                )
                // setCompoundDrawables draws with the bounds already set on the drawable, so they
                // are set first; using minimumHeight for both sides makes the top icon square.
                icon.setBounds(0, 0, icon.minimumHeight, icon.minimumHeight)
                this.setCompoundDrawables(null, icon, null, null)
            }
            mBindingChild?.btCamera?.apply {
                this.setText(if (enabled) R.string.call_camera_on else R.string.call_camera_off)
            }
        }
        viewModel.switchVisible.observe(this) { visible ->
            mBindingChild?.btSwitch?.isVisible = visible
        }
        // A tap always flips the camera; enabled only chooses the icon, and the label is the same
        // in both states.
        viewModel.switchEnabled.observe(this) { enabled ->
            click(mBindingChild?.btSwitch) {
                viewModel.flipCamera()
            }
            mBindingChild?.btSwitch?.let {
                val icon = ResourceUtils.getDrawable(
                    if (enabled) R.drawable.icon_switch_camera else R.drawable.icon_switch_camera_disable
                )
                icon.setBounds(0, 0, icon.minimumHeight, icon.minimumHeight)
                it.setCompoundDrawables(null, icon, null, null)
            }
            mBindingChild?.btSwitch?.apply {
                this.setText(R.string.call_switch)
            }
        }
    }

    /**
     * Maps a member id to the scope following that participant's tracks; an existing key means the
     * member is already bound, so later binds are ignored until unBindParticipantVideoTrack
     * removes it.
     */
    private val trackEventMap = ArrayMap<String, CoroutineScope>()

    override fun bindParticipantVideoTrack(
        participant: Participant,
        member: CallMemberEntity
    ) {
        if (trackEventMap.containsKey(member.member.id)) {
            return
        }
        // Bind track events.
        val trackEventScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // SupervisorJob keeps a failure in one collector from cancelling the other, and the Main
        // dispatcher keeps view updates on the main thread.
        trackEventMap[member.member.id] = trackEventScope

        // Each change to the participant's track list picks one publication again: screen share
        // first, then camera, then the first listed track, or null when the list is empty.
        // transformLatest drops work for a stale list.
        val videoTrackFlow = participant::videoTracks.flow
        val trackPublication = videoTrackFlow.map { participant to it }.transformLatest { (participant, videoTracks) ->
            val screencastTrack = participant.getTrackPublication(Track.Source.SCREEN_SHARE)
            if (screencastTrack != null) {
                emit(screencastTrack)
            } else {
                val cameraTrack = participant.getTrackPublication(Track.Source.CAMERA)
                if (cameraTrack != null) {
                    emit(cameraTrack)
                } else {
                    emit(videoTracks.firstOrNull()?.first)
                }
            }
        }
        // Follows the chosen publication's track. A null publication emits null, which the
        // collector skips, so the member's last bound track is not cleared here. The participant
        // identity is passed as memId, with null standing in for an absent identity as an empty
        // string, so the lookup branch of onUpdateGroupMemberVideoTrack runs.
        trackEventScope.launch {
            trackPublication
                .transformLatest { publication ->
                    // After getting a trackPublication, follow its track
                    if (publication != null) {
                        emitAll(publication::track.flow)
                    } else {
                        emit(null)
                    }
                }
                .collectLatest { track ->
                    if (track != null) {
                        onUpdateGroupMemberVideoTrack(null, participant.identity ?: "", track as VideoTrack)
                    }
                }
        }
        // Follows the muted state; a missing publication counts as muted, which becomes status 3.
        trackEventScope.launch {
            trackPublication
                .transformLatest { publication ->
                    // After getting a trackPublication, follow its muted state
                    if (publication != null) {
                        emitAll(publication::muted.flow)
                    } else {
                        emit(true)
                    }
                }
                .collectLatest { mute ->
                    onUpdateGroupMemberMute(participant.identity ?: "", mute)
                }
        }
        // Bind the current camera track right away
        participant.getTrackPublication(Track.Source.CAMERA)?.track.let {
            // Binds the current camera track at once through the member branch, before either flow
            // has emitted.
            if (it is VideoTrack) {
                onUpdateGroupMemberVideoTrack(member, null, it)
            }
        }
    }

    override fun onRoomEvent(event: RoomEvent) {

    }

    /**
     * Detaches the track's renderers and then releases the surface renderer. It then cancels the
     * scope so its collectors stop, and removes the key so a later bind for this id starts fresh.
     */
    override fun unBindParticipantVideoTrack(member: CallMemberEntity) {
        member.videoTrack?.clearRenderer()
        member.videoTrack = null
        member.videoRenderer?.release()
        member.videoRenderer = null
        if (trackEventMap.containsKey(member.member.id)) {
            trackEventMap[member.member.id]?.cancel()
            trackEventMap.remove(member.member.id)
        }
    }

    /**
     * Moves the large member's renderer view into the large area's container. removeSelfFromParent
     * comes first because a view can have only one parent, and it may still sit in a list row.
     */
    override fun freshLargeMember() {
        super.freshLargeMember()
        val largeMember = this.largeMember
        if (largeMember != null && largeMember.videoTrack != null && largeMember.videoRenderer != null) {
            mBindingGroupParent?.areaLarge?.renderer?.apply {
                removeAllViews()
                largeMember.videoRenderer?.let {
                    it.removeSelfFromParent()
                    this.addView(it)
                }
            }
        }
    }

    /**
     * Binds [videoTrack] to [member] when given, otherwise to the member whose id is [memId].
     */
    fun onUpdateGroupMemberVideoTrack(member: CallMemberEntity?, memId: String?, videoTrack: VideoTrack?) {
        // With a member given, the renderer is always replaced by a new one set up through
        // room.initVideoRenderer. Without one, memId is looked up as the large member first and
        // then in the adapter list, and the method returns early when the same track is already
        // bound.
        if (member != null) {
            // Clear renderers of the previous track
            member.videoTrack?.clearRenderer()
            // Bind track
            member.videoTrack = videoTrack
            // Set video renderer
            member.videoRenderer?.release()
            val videoRenderer = SurfaceViewRenderer(applicationContext)
            viewModel.room.initVideoRenderer(videoRenderer)
            member.videoRenderer = videoRenderer
            delayBindRenderer(member)
        } else {
            // Found member and bind
            val largeMember = this.largeMember
            if (largeMember != null && largeMember.member?.id == memId) {
                // Already bound to this track
                if (largeMember.videoTrack != null && largeMember.videoTrack == videoTrack) {
                    return
                }
                doUpdateGroupMemberVideoTrack(largeMember, videoTrack)
                freshLargeMember()
            } else {
                // Members
                this.groupRvAdapter?.data?.forEachIndexed { pos, m ->
                    if (m.member.id == memId) {
                        // Check if already bound
                        if (m.videoTrack != null && m.videoTrack == videoTrack) {
                            // This return leaves the whole method, not just this iteration, so
                            // later entries are not visited.
                            return
                        }
                        doUpdateGroupMemberVideoTrack(m, videoTrack)
                        this.groupRvAdapter?.notifyItemChanged(pos)
                    }
                }
            }
        }
    }

    /**
     * After 500 ms, each remote participant's existing renderer is removed from and re-added to
     * its member's current track. The large member is matched by identity first, then the adapter
     * list. Nothing runs while viewModel.inOnCalling is true.
     */
    private fun reBindRemote() {
        // rebind remote track
        this.lifecycleScope.launch(Dispatchers.IO) {
            if (viewModel.inOnCalling) {
                return@launch
            }
            delay(500)
            val remoteParticipants = viewModel.room.remoteParticipants
            remoteParticipants.forEach { entry ->
                if (this@CallVideoGroupActivity.largeMember != null &&
                    this@CallVideoGroupActivity.largeMember?.member?.id == entry.value.identity
                ) {
                    val renderer = this@CallVideoGroupActivity.largeMember?.videoRenderer
                    renderer?.let {
                        this@CallVideoGroupActivity.largeMember?.videoTrack?.removeRenderer(it)
                        this@CallVideoGroupActivity.largeMember?.videoTrack?.addRenderer(it)
                    }
                } else {
                    this@CallVideoGroupActivity.groupRvAdapter?.data?.find { it.member.id == entry.value.identity }
                        ?.let {
                            val rend = it.videoRenderer
                            rend?.let { neo ->
                                it.videoTrack?.removeRenderer(neo)
                                it.videoTrack?.addRenderer(neo)
                            }
                        }
                }
            }
        }
    }

    /**
     * Unlike the member branch of onUpdateGroupMemberVideoTrack, an existing renderer is reused
     * and one is created only when missing.
     */
    private fun doUpdateGroupMemberVideoTrack(member: CallMemberEntity, videoTrack: VideoTrack?) {
        member.videoTrack?.clearRenderer()
        member.videoTrack = videoTrack
        if (member.videoRenderer == null) {
            val videoRenderer = SurfaceViewRenderer(applicationContext)
            viewModel.room.initVideoRenderer(videoRenderer)
            member.videoRenderer = videoRenderer
        }
        delayBindRenderer(member)
    }

    /**
     * Waits 500 ms, then removes and re-adds the renderer so it is attached to the track only
     * once. It is skipped while inOnCalling. When CallStateGuard.isActive(), it refreshes the
     * adapter row with the same id; an index of -1, such as for a member outside the list,
     * notifies nothing.
     */
    private fun delayBindRenderer(member: CallMemberEntity) {
        this.lifecycleScope.launch(Dispatchers.IO) {
            if (viewModel.inOnCalling) {
                return@launch
            }
            delay(500)
            member.videoRenderer?.let {
                member.videoTrack?.removeRenderer(it)
                member.videoTrack?.addRenderer(it)
            }
            if (CallStateGuard.isActive()) {
                withContext(Dispatchers.Main) {
                    val find = groupRvAdapter?.data?.indexOfFirst {
                        it.member.id == member.member.id
                    } ?: -1
                    if (find != -1) {
                        groupRvAdapter?.notifyItemChanged(find)
                    }
                }
            }
        }
    }

    /**
     * Status changes only when it differs. For example, a muted event for a member with status 2
     * sets 3 and refreshes its view, while a second muted event does nothing.
     */
    fun onUpdateGroupMemberMute(memId: String, isMute: Boolean) {
        // Member status: 3 when muted, 2 otherwise
        val status = if (isMute) {
            3
        } else {
            2
        }
        val largeMember = this.largeMember
        if (largeMember != null && largeMember.member?.id == memId) {
            if (largeMember.status != status) {
                largeMember.status = status
                freshLargeMember()
            }
        } else {
            groupRvAdapter?.data?.forEachIndexed { index, callMemberEntity ->
                if (callMemberEntity.member.id == memId && callMemberEntity.status != status) {
                    callMemberEntity.status = status
                    groupRvAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        reBindRemote()
    }

    override fun onDestroy() {
        // The scopes are cancelled before super.onDestroy so no collector calls back into the
        // activity afterwards.
        trackEventMap.values.forEach { it.cancel() }
        trackEventMap.clear()
        super.onDestroy()
    }
}
