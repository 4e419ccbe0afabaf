/*
 * Runs the video screen of a one-to-one call, showing one member's video in a large area and the
 * other's in a small, draggable one that swaps them when tapped. Local and remote members are
 * built in initView, and onEvent then binds LiveData to the camera and switch buttons and collects
 * LiveKit flows for both participants. Each participant is bound once, through
 * bindParticipantVideoTrack, whose collectors feed track and mute changes into
 * onUpdateMemberVideoTrack and onUpdateMemberMute. Those handlers attach TextureViewRenderers to
 * whichever area largeMember selects and refresh the avatar overlays and the float window.
 * largeMember is the state every placement decision reads.
 */
package com.soltatra.call.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.soltatra.call.R
import com.soltatra.call.databinding.ActivityCallVideoBinding
import com.soltatra.call.entity.CallMemberEntity
import com.soltatra.call.util.FloatPopHelper
import com.soltatra.call.util.clearRenderer
import com.soltatra.call.util.removeSelfFromParent
import com.soltatra.imsdk.netty.model.call.CallMemberDTO
import io.livekit.android.events.ParticipantEvent
import io.livekit.android.events.RoomEvent
import io.livekit.android.events.collect
import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack
import io.livekit.android.util.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CallSucceedHandler
import unnamed.DragHelper as GuideTip
import unnamed.ImageLoader

class CallVideoSingleActivity : CallParentActivity<ActivityCallVideoBinding>() {

    /**
     * The member built from the view model's own id and this user's avatar and nickname; set in
     * initView, so it must run before any event handler reads it.
     */
    private lateinit var localMember: CallMemberEntity

    /**
     * The other party, built from the view model's chat id; the single remote participant is bound
     * to it.
     */
    private lateinit var remoteMember: CallMemberEntity

    /**
     * Whichever of localMember or remoteMember fills the large area; starts as remoteMember, and
     * every renderer placement and overlay refresh compares ids against it.
     */
    internal lateinit var largeMember: CallMemberEntity

    /**
     * Maps a member id to the coroutine scope collecting that participant's camera track and mute
     * flows; a present key stops a second subscription, and onDestroy cancels every scope.
     */
    private val trackEventMap = ArrayMap<String?, CoroutineScope?>()

    override fun initView() {
        super.initView()
        val memberDTO = CallMemberDTO()
        memberDTO.id = viewModel.selfId
        memberDTO.avatar = selfHead
        memberDTO.name = selfNickName
        localMember = CallMemberEntity(memberDTO)

        val memberDTO1 = CallMemberDTO()
        memberDTO1.id = viewModel.chatId
        memberDTO1.avatar = userHead
        memberDTO1.name = userNickName
        remoteMember = CallMemberEntity(memberDTO1)
        // The remote member starts in the large area, so the local preview is the small one until
        // a swap.
        largeMember = remoteMember
    }

    override fun onEvent() {
        super.onEvent()
        viewModel.loadingVisible.observe(this) {
            // Each false emission builds a new drag helper on the small area, with a 16 dp margin
            // inside the parent, whose tap callback swaps the two members.
            if (it.not()) {
                val rightView = mBindingChild?.areaSmall?.area
                val parentView = mBinding?.frameLayoutParent
                val paramsMargin = ConvertUtils.dp2px(16f)
                GuideTip(rightView, parentView, paramsMargin) {
                    switchLocalAndRemote()
                }
                // Runs once loading ends, so the overlays reflect the members' current statuses.
                freshUserInfo()
            }
        }
        viewModel.cameraVisible.observe(this) {
            mBindingChild?.btCamera?.isVisible = it
        }
        viewModel.cameraEnabled.observe(this) { enabled ->
            click(mBindingChild?.btCamera) {
                viewModel.setCameraEnabled(!enabled)
            }
            mBindingChild?.btCamera?.apply {
                val drawableIcon: Drawable = ResourceUtils.getDrawable(
                    if (enabled) R.drawable.icon_camera_on else R.drawable.icon_camera_off
                )
                // Width and height both use minimumHeight, giving a square icon sized by the
                // drawable's height.
                drawableIcon.setBounds(
                    0,
                    0,
                    drawableIcon.minimumHeight,
                    drawableIcon.minimumHeight
                )
                setCompoundDrawables(null, drawableIcon, null, null)
                setText(if (enabled) R.string.call_camera_on else R.string.call_camera_off)
            }
        }

        viewModel.switchVisible.observe(this) {
            mBindingChild?.btSwitch?.isVisible = it
        }
        viewModel.switchEnabled.observe(this) { enabled ->
            click(mBindingChild?.btSwitch) {
                viewModel.flipCamera()
            }
            mBindingChild?.btSwitch?.apply {
                val drawableIcon: Drawable = ResourceUtils.getDrawable(
                    if (enabled) R.drawable.icon_switch_camera else R.drawable.icon_switch_camera_disable
                )
                drawableIcon.setBounds(
                    0,
                    0,
                    drawableIcon.minimumHeight,
                    drawableIcon.minimumHeight
                )
                setCompoundDrawables(null, drawableIcon, null, null)
                setText(R.string.call_switch)
            }
        }
        lifecycleScope.launch {
            launch {
                viewModel.room.localParticipant.events.collect { event ->
                    onLocalParticipantEvent(event)
                }
            }
        }
        // Only the first remote participant is used; later ones are ignored because
        // bindActiveMembersParticipant keeps the first binding.
        lifecycleScope.launch {
            launch {
                viewModel.room::remoteParticipants.flow.collect { participants ->
                    participants.values.firstOrNull()?.let { onRemoteParticipant(it) }
                }
            }
        }
    }

    override fun getBtHangUp(): TextView? {
        return mBindingChild?.btHangup
    }

    override fun getBtAnswer(): TextView? {
        return mBindingChild?.btAnswer
    }

    override fun getBtMic(): TextView? {
        return mBindingChild?.btMic
    }


    override fun getBtAnswerArea(): View? {
        return mBindingChild?.areaRequestAnswer
    }

    /**
     * Fills the large area's name and avatar from largeMember and the small area's avatar from the
     * other member, loading the default avatar on failure.
     */
    private fun freshUserInfo() {
        var largeIsHost = false
        var smallIsHost = false
        mBindingChild?.areaLarge?.tvName?.text = largeMember.member.name
        val largeUrl = largeMember.member.avatar ?: ""
        mBindingChild?.areaLarge?.ivHead?.let {
            ImageLoader.getInstance().load(largeUrl)
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(it)
        }
        // status 3: the member's video is muted, so the avatar area is shown
        if (largeMember.status == 3) {
            largeIsHost = true
        }
        mBindingChild?.areaLarge?.areaUserInfo?.visibility =
            if (largeIsHost) View.VISIBLE else View.INVISIBLE


        // When the remote member is large, the small area shows the local member, and otherwise
        // the reverse.
        if (largeMember.member.id == remoteMember.member.id) {
            val smallUrl = localMember.member.avatar ?: ""
            mBindingChild?.areaSmall?.ivHead?.let {
                ImageLoader.getInstance().load(smallUrl)
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .into(it)
            }
            if (localMember.status == 3) {
                smallIsHost = true
            }
            mBindingChild?.areaSmall?.areaUserInfo?.visibility =
                if (smallIsHost) View.VISIBLE else View.INVISIBLE
        } else {
            val smallUrl = remoteMember.member.avatar ?: ""
            mBindingChild?.areaSmall?.ivHead?.let {
                ImageLoader.getInstance().load(smallUrl)
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .into(it)
            }
            if (remoteMember.status == 3) {
                smallIsHost = true
            }
            mBindingChild?.areaSmall?.areaUserInfo?.visibility =
                if (smallIsHost) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Ignored while viewModel.inOnCalling is true. For example, when remote is large,
     * changeToLocal is true, local moves to the large area and remote to the small one.
     */
    private fun switchLocalAndRemote() {
        if (viewModel.inOnCalling) {
            return
        }
        val changeToLocal = largeMember.member.id == remoteMember.member.id
        if (changeToLocal) {
            largeMember = localMember
        } else {
            largeMember = remoteMember
        }
        // largeMember changes even when no renderer is moved; the views are only rehosted when the
        // new large member has both a track and a renderer.
        if (largeMember.videoTrack != null && largeMember.videoTextureRenderer != null) {
            mBindingChild?.areaLarge?.renderer?.apply {
                removeAllViews()
                largeMember.videoTextureRenderer?.apply {
                    // A renderer view can have only one parent, so it is detached from its current
                    // area before being added to the new one.
                    removeSelfFromParent()
                    addView(this)
                }
            }
            var smallMember: CallMemberEntity? = null
            if (changeToLocal) {
                smallMember = remoteMember
            } else {
                smallMember = localMember
            }
            if (smallMember.videoTrack != null && smallMember.videoTextureRenderer != null) {
                mBindingChild?.areaSmall?.renderer?.apply {
                    removeAllViews()
                    smallMember.videoTextureRenderer?.apply {
                        removeSelfFromParent()
                        addView(this)
                    }
                }
                // The overlays are refreshed only when both renderers were moved.
                freshUserInfo()
            }
        }
    }

    override fun onSucceed(it: Any?, callRequestAudio: Boolean) {
        CallSucceedHandler.handleSucceed(this, it, callRequestAudio)
    }

    override fun createAndRoom(endpoint: String, token: String) {
        viewModel.connectToRoom(endpoint, token, true, true, true, true)
    }

    override fun onRoomEvent(event: RoomEvent) {


    }

    /**
     * With a null member, the target is picked by comparing memId with the local id, and a
     * non-null track equal to the current one is skipped, so repeated flow emissions don't rebuild
     * the view. With a given member, the track is replaced unconditionally.
     */
    internal fun onUpdateMemberVideoTrack(
        member: CallMemberEntity?,
        memId: String?,
        videoTrack: VideoTrack?
    ) {
        val isMyse = localMember.member.id == memId
        if (member == null) {
            if (isMyse) {
                if (localMember.videoTrack != null) {
                    if (localMember.videoTrack == videoTrack) {
                        return
                    }
                }
                doUpdateMemberVideoTrack(isMyse, localMember, videoTrack)
            } else {
                if (remoteMember.videoTrack != null) {
                    if (remoteMember.videoTrack == videoTrack) {
                        return
                    }
                }
                doUpdateMemberVideoTrack(isMyse, remoteMember, videoTrack)
            }
        } else {
            // The previous track drops its renderers before the new one is set. A fresh renderer
            // is always built here; the member's previous one is released.
            member.videoTrack?.clearRenderer()
            member.videoTrack = videoTrack

            member.videoTextureRenderer?.release()
            val renderer = TextureViewRenderer(applicationContext)
            viewModel.room.initVideoRenderer(renderer)
            member.videoTextureRenderer = renderer
            delayBindRenderer(isMyse, member)
            return
        }
    }

    /**
     * Keeps an existing renderer and only creates and initializes one through the room when none
     * exists, then hands placement to delayBindRenderer.
     */
    private fun doUpdateMemberVideoTrack(
        isMyse: Boolean,
        memberEntity: CallMemberEntity,
        videoTrack: VideoTrack?
    ) {
        memberEntity.videoTrack?.clearRenderer()
        memberEntity.videoTrack = videoTrack
        if (memberEntity.videoTextureRenderer == null) {
            val renderer = TextureViewRenderer(applicationContext)
            viewModel.room.initVideoRenderer(renderer)
            memberEntity.videoTextureRenderer = renderer
        }
        delayBindRenderer(isMyse, memberEntity)
    }

    /**
     * Returns early when the member has no track or no renderer. Otherwise the float window is
     * updated with remoteMember's track whichever member changed. Then, unless
     * viewModel.inOnCalling is set, the renderer is removed from and re-added to its track after
     * 500 ms.
     */
    private fun delayBindRenderer(isMyse: Boolean, member: CallMemberEntity) {
        // Each video goes to the large area when its member is largeMember, else to the small one.
        // It returns before touching the float window when there is no
        // track or no renderer.
        val localIsLarge = largeMember.member.id == localMember.member.id
        if (isMyse) {
            if (localMember.videoTrack != null) {
                if (localMember.videoTextureRenderer == null) {
                    return
                }
                (if (localIsLarge) mBindingChild?.areaLarge?.renderer else mBindingChild?.areaSmall?.renderer)?.apply {
                    removeAllViews()
                    localMember.videoTextureRenderer?.apply {
                        removeSelfFromParent()
                        addView(this)
                    }
                }
            } else {
                return
            }
        } else {
            if (remoteMember.videoTrack != null) {
                if (remoteMember.videoTextureRenderer == null) {
                    return
                }
                (if (localIsLarge) mBindingChild?.areaSmall?.renderer else mBindingChild?.areaLarge?.renderer)?.apply {
                    removeAllViews()
                    remoteMember.videoTextureRenderer?.apply {
                        removeSelfFromParent()
                        addView(this)
                    }
                }
            } else {
                return
            }
        }
        FloatPopHelper.updateFloatPopVideoTrack(remoteMember)
        lifecycleScope.launch(Dispatchers.IO) {
            if (viewModel.inOnCalling) {
                return@launch
            }
            delay(500)
            member.videoTextureRenderer?.apply {
                member.videoTrack?.removeRenderer(this)
                member.videoTrack?.addRenderer(this)
            }
        }
    }

    /**
     * Only one member changes per call. The local branch runs when memId is the local id and the
     * status differs. For example, memId equal to the remote id with mute true and remote status 2
     * sets remote status to 3, updates the float window and refreshes the overlays.
     */
    internal fun onUpdateMemberMute(memId: String?, mute: Boolean) {
        // 3: muted, 2: publishing
        val memberStatus = if (mute) 3 else 2
        var localIsMine = localMember.member.id == memId
        if (localIsMine && localMember.status != memberStatus) {
            localMember.status = memberStatus
            freshFloatPopMuted(mute, true)
            freshUserInfo()
            return
        }
        // The variable is reused to mean memId is not the local id, which selects the remote
        // member.
        localIsMine = (localMember.member.id == memId).not()
        if (localIsMine && remoteMember.status != memberStatus) {
            remoteMember.status = memberStatus
            freshFloatPopMuted(mute, false)
            freshUserInfo()
            return
        }

    }

    /**
     * The float window is updated only when the muted member is the large one. For example, with
     * remote large, changeToLocal is true, so a local mute (beLocal true) returns early and a
     * remote mute goes through.
     */
    private fun freshFloatPopMuted(mute: Boolean, beLocal: Boolean) {
        val changeToLocal = largeMember.member.id == remoteMember.member.id
        if (changeToLocal == beLocal) {
            return
        }
        FloatPopHelper.updateFloatPopVideoMuted(mute)
    }

    /**
     * went selects the local member when true and the remote one when false. Each member keeps
     * only its first participant, marked with status 2 (publishing) before its video is bound.
     */
    private fun bindActiveMembersParticipant(went: Boolean, participant: Participant) {
        if (went) {
            if (localMember.participant != null) {
                return
            }
            localMember.status = 2
            localMember.participant = participant
            bindParticipantVideoTrack(participant, localMember)
        } else {
            if (remoteMember.participant != null) {
                return
            }
            remoteMember.status = 2
            remoteMember.participant = participant
            bindParticipantVideoTrack(participant, remoteMember)
        }
    }

    internal fun onRemoteParticipant(remote: Participant) {
        if (viewModel.isGroupCall) {
            return
        }
        bindActiveMembersParticipant(false, remote)
    }

    /**
     * Only LocalTrackPublished binds the local member, so the local video appears once this client
     * publishes a track.
     */
    internal fun onLocalParticipantEvent(event: ParticipantEvent?) {
        if (viewModel.isGroupCall) {
            return
        }
        if (event is ParticipantEvent.LocalTrackPublished) {
            bindActiveMembersParticipant(true, event.participant)
        }
    }

    /**
     * Subscribes once per member id to the participant's camera publication. SupervisorJob keeps
     * one collector's failure from cancelling the other.
     */
    private fun bindParticipantVideoTrack(participant: Participant, memberEntity: CallMemberEntity) {
        val memberEntityId = memberEntity.member.id
        if (trackEventMap.contains(memberEntityId)) {
            return
        }

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        trackEventMap.put(memberEntityId, scope)
        val trackPublicationFlow = participant::videoTracks.flow

        // Each change to the video track set re-reads the camera publication, so other sources
        // such as screen share are never shown here.
        val videoTrackFlow = trackPublicationFlow
            .map { participant to it }
            .flatMapLatest { (publisher, _) ->
                flowOf(publisher.getTrackPublication(Track.Source.CAMERA))
            }
        scope.launch {
            videoTrackFlow
                .flatMapLatest { publication -> publication?.let { it::track.flow } ?: flowOf(null) }
                .collectLatest { track ->
                    onUpdateMemberVideoTrack(null, participant.identity, track as? VideoTrack)
                }
        }
        scope.launch {
            videoTrackFlow
                .flatMapLatest { publication -> publication?.let { it::muted.flow } ?: flowOf(true) }
                .collectLatest { muted ->
                    onUpdateMemberMute(participant.identity, muted)
                }
        }
        // Binds a camera track that already exists now, without waiting for the flows to emit.
        val cameraTrackPublication = participant.getTrackPublication(Track.Source.CAMERA)
        val videoTrack = cameraTrackPublication?.track
        if (videoTrack is VideoTrack) {
            onUpdateMemberVideoTrack(memberEntity, null, videoTrack)
        }
    }

    /**
     * Does nothing if a float window is already showing; otherwise the float window is opened for
     * the member in the large area.
     */
    override fun showFloatDialog() {

        if (FloatPopHelper.isFloatPopShowing()) {
            return
        }
        val isBeingCall = viewModel.inOnCalling
        FloatPopHelper.showFloat(
            this,
            true,
            false,
            isBeingCall,
            "",
            largeMember,
            viewModel
        )

    }

    /**
     * Reattaches the remote renderer on return to this screen.
     */
    override fun onRestart() {
        super.onRestart()
        reBindRemote()
    }

    override fun onDestroy() {
        // Cancels every per-member scope before super.onDestroy, so no collector calls into the
        // activity after that point.
        trackEventMap.values.forEach { it?.cancel() }
        trackEventMap.clear()
        super.onDestroy()
    }

    /**
     * Waits 500 ms and then, on the main thread, removes and re-adds the remote renderer on its
     * track; skipped when viewModel.inOnCalling is set.
     */
    private fun reBindRemote() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (viewModel.inOnCalling) {
                return@launch
            }
            delay(500)
            withContext(Dispatchers.Main) {
                remoteMember.videoTextureRenderer?.apply {
                    remoteMember.videoTrack?.removeRenderer(this)
                    remoteMember.videoTrack?.addRenderer(this)
                }
            }
        }
    }
}
