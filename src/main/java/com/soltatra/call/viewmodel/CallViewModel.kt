/*
 * Runs one voice or video call, either one-to-one or group, over a LiveKit room. It also exposes
 * the call's UI state as LiveData and its room activity as StateFlows. At construction, init picks
 * one of three paths: joining a group call, answering an incoming call, or placing an outgoing
 * call. That path sets the starting controls and calls one of the abstract signalling methods.
 * connectToRoom then connects with an endpoint and token, turns the microphone and camera on or
 * off, shows the in-call controls and starts the duration timer. Every media control does nothing
 * while inOnCalling is still true, and onCleared disconnects and stops the timer and keep-alive
 * service.
 */
package com.soltatra.call.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.soltatra.call.R
import com.soltatra.call.engine.livekit.encoder.WhitelistDefaultVideoEncoderFactory
import com.soltatra.call.service.CallKeepLiveService
import com.soltatra.call.util.FloatPopHelper
import com.soltatra.call.util.interval.Interval
import com.soltatra.imsdk.netty.model.call.CallMemberDTO

import io.livekit.android.ConnectOptions
import io.livekit.android.LiveKit
import io.livekit.android.LiveKitOverrides
import io.livekit.android.RoomOptions
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.events.ParticipantEvent
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.ConnectionQuality
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalScreencastVideoTrack
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import io.livekit.android.util.flow
import java.net.Proxy
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.webrtc.EglBase
import unnamed.AppSettings
import unnamed.CallStateGuard
import unnamed.TimeUtils3 as CallTimeFormatter
import unnamed.NetworkProxyConfig
import unnamed.ToastUtils

/**
 * callModel 0 means a video call and any other value means audio (see isVideo). In init,
 * isJoinGroupCall only counts together with isGroupCall, and otherwise isCallAnswer chooses
 * between answering and requesting.
 */
abstract class CallViewModel(
    val chatId: String,
    var hash: String,
    val callModel: Int,
    val isCallAnswer: Boolean, // 来电/去电
    val isAutoAnswer: Boolean, // 自动应答
    val isGroupCall: Boolean = false,
    val isJoinGroupCall: Boolean = false,
    val groupMembers: List<CallMemberDTO>? = null,
    application: Application
) : LifecycleViewModel(application) {
    /**
     * Filled on first use by initAudioManager from switchHandsFree, and stays null if the system
     * service cannot be obtained.
     */
    var audioManager: AudioManager? = null
    /**
     * Assigned in init before anything else runs, because startTimer subscribes to it and
     * onCleared stops it.
     */
    lateinit var interval: Interval
    /**
     * Set only after startScreenCapture has published and started the track. stopScreenCapture
     * reads it to know what to stop and unpublish.
     */
    var localScreencastTrack: LocalScreencastVideoTrack? = null
    /**
     * Non-null only when the whitelist encoder factory was built inside room. onCleared releases
     * it after the room disconnects.
     */
    private var eglBase: EglBase? = null
    /**
     * Empty when there is no login info. It is compared with a participant identity to choose
     * which poor-connection message to show.
     */
    val selfId = AppSettings.getInstance().getLoginInfo()?.userUID ?: ""
    /**
     * Gate for every media control method: while true, they return without doing anything.
     * connectToRoom clears it as soon as its coroutine starts, before the connect call finishes.
     */
    var inOnCalling: Boolean = true
    /**
     * Passed into the LiveKit overrides so that the room routes audio through this handler.
     */
    val audioHandler = AudioSwitchHandler(application)
    /**
     * Built on first access, which happens when the collectors in init start. The whitelist check
     * and the proxy setting are therefore read once for the life of this view model.
     */
    val room by lazy {
        // With the whitelist on, the factory is limited to H264 and keeps its EGL base so that it
        // can be released later.
        val videoEncoderFactory = if (CallStateGuard.isWhitelistEnabled()) {
            WhitelistDefaultVideoEncoderFactory(
                EglBase.create().also { eglBase = it }.eglBaseContext,
                true,
                true
            ).apply {
                // 只允许指定的编码器
                setCodecWhitelist(listOf("H264"))
            }
        } else {
            // A null factory leaves encoder choice to LiveKit's default.
            null // 回退到默认工厂
        }
        LiveKit.create(
            application,
            RoomOptions(
                adaptiveStream = true, dynacast = true
            ),
            overrides = LiveKitOverrides(
                okHttpClient = OkHttpClient.Builder().apply {
                    // Read timeout is 20 s, while write and connect timeouts are 10 s each.
                    readTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                    writeTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                    connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                    // When no proxy is configured, all proxies are bypassed, including any system
                    // proxy. Otherwise OkHttp's default proxy selection applies.
                    if (NetworkProxyConfig.noProxy) {
                        proxy(Proxy.NO_PROXY)
                    }
                }.build(),
                videoEncoderFactory = videoEncoderFactory,
                audioHandler = audioHandler
            )
        )
    }
    /**
     * Each StateFlow keeps only its latest value and skips a value equal to the current one, so
     * slow collectors may miss intermediate events.
     */
    val mutableActiveMembersAdd = MutableStateFlow<List<CallMemberDTO>>(emptyList())
    /**
     * Holds the member that left, paired with the reason text.
     */
    val mutableActiveMembersDel = MutableStateFlow<Pair<CallMemberDTO, String>?>(null)
    /**
     * Receives every room event except connection failures and quality changes, which init handles
     * itself.
     */
    val mutableRoomEvent = MutableStateFlow<RoomEvent?>(null)
    val mutableLocalParticipantEvent = MutableStateFlow<ParticipantEvent?>(null)
    /**
     * Holds only the last remote participant written, not the whole set.
     */
    val mutableRemoteParticipant = MutableStateFlow<Participant?>(null)
    /**
     * Set on a failed connect and cleared by dismissError.
     */
    val mutableError = MutableStateFlow<Throwable?>(null)

    /**
     * postValue is used throughout so that these can be updated from any thread. Loading starts
     * visible and is hidden only after a successful connect.
     */
    val mutableLoadingVisible = MutableLiveData<Boolean>(true)
    val mutableLoadingText = MutableLiveData<String>("")
    val mutableMicVisible = MutableLiveData<Boolean>(false)
    val mutableMicEnabled = MutableLiveData<Boolean>(false)
    val mutableCameraVisible = MutableLiveData<Boolean>(false)
    val mutableCameraEnabled = MutableLiveData<Boolean>(false)
    val mutableHandsFreeVisible = MutableLiveData<Boolean>(false)
    val mutableHandsFreeEnabled = MutableLiveData<Boolean>(false)
    val mutableSwitchVisible = MutableLiveData<Boolean>(false)
    val mutableSwitchEnabled = MutableLiveData<Boolean>(false)
    val mutableAnswerVisible = MutableLiveData<Boolean>(false)

    /**
     * -1 means the timer has not ticked yet.
     */
    val mutableDuring = MutableLiveData<Long>(-1L)
    val mutableHangupText = MutableLiveData<String>("")
    val mutableAnswerText = MutableLiveData<String>("")
    val mutableFinish = MutableLiveData<Boolean>(false)

    val mutableScreencastEnabled = MutableLiveData<Boolean>(false)

    /**
     * Copy-on-write, so iterating it while another thread changes it does not throw.
     */
    val activeMembers = CopyOnWriteArrayList<CallMemberDTO>()
    /**
     * The public views below are the same objects, typed read-only through the hide extensions.
     */
    val activeMembersAdd = mutableActiveMembersAdd.hide()
    val activeMembersDel = mutableActiveMembersDel.hide()
    val event = mutableRoomEvent.hide()
    val localParticipantEvent = mutableLocalParticipantEvent.hide()
    val remoteParticipant = mutableRemoteParticipant.hide()
    val error = mutableError.hide()

    val loadingVisible = mutableLoadingVisible.hide()
    val loadingText = mutableLoadingText.hide()
    val micVisible = mutableMicVisible.hide()
    val micEnabled = mutableMicEnabled.hide()
    val cameraVisible = mutableCameraVisible.hide()
    val cameraEnabled = mutableCameraEnabled.hide()
    val handsFreeVisible = mutableHandsFreeVisible.hide()
    val handsFreeEnabled = mutableHandsFreeEnabled.hide()
    val switchVisible = mutableSwitchVisible.hide()
    val switchEnabled = mutableSwitchEnabled.hide()
    val answerVisible = mutableAnswerVisible.hide()

    val during = mutableDuring.hide()
    val hangupText = mutableHangupText.hide()
    val answerText = mutableAnswerText.hide()
    val finish = mutableFinish.hide()

    val screenShareEnabled = mutableScreencastEnabled.hide()

    /**
     * showRequest calls callRequest, showJoin calls callJoin, and showAnswer calls callAnswer only
     * when auto-answer is set.
     */
    abstract fun callRequest(callModel: Int, chatId: String, groupMembers: List<CallMemberDTO>?)
    abstract fun callInvite(hash: String, groupMembers: List<CallMemberDTO>?)
    abstract fun callJoin(hash: String)
    abstract fun callAnswer(hash: String)
    abstract fun callHangup(hash: String)

    /**
     * Callbacks for signalling results: the other side confirming, and members joining or leaving.
     */
    abstract fun onCallConfirm(hash: String)
    abstract fun onMemberJoin(groupMembers: ArrayList<CallMemberDTO>?)
    abstract fun onMemberLeave(groupMember: CallMemberDTO?, reason: String)

    /**
     * Order matters: interval must exist before any timer use. The collectors start before the
     * path is chosen, and the keep-alive service starts last.
     */
    init {
        interval = Interval(1, TimeUnit.SECONDS).life(this)
        viewModelScope.launch {
            launch {
                // Every error value, including the null posted by dismissError, is passed to the
                // log.
                error.collect {
                    LogUtils.eTag("CallViewModel", it)
                }
            }
            launch {
                // Connection failures are shown and stored as errors. Quality changes only show a
                // message when POOR and are not forwarded, and every other event goes to
                // mutableRoomEvent.
                room.events.events.collect {
                    when (it) {
                        is RoomEvent.FailedToConnect -> {
                            ToastUtils.show(StringUtils.getString(R.string.call_tips_connect_fail))
                            mutableError.value = it.error
                        }

                        is RoomEvent.ConnectionQualityChanged -> {
                            // Example: a POOR change for the participant whose identity equals
                            // selfId shows the "self" message, while anyone else shows the "other"
                            // message.
                            if (it.quality == ConnectionQuality.POOR) {
                                ToastUtils.show(
                                    StringUtils.getString(
                                        if (it.participant.identity == selfId) {
                                            R.string.call_tips_connection_poor_self
                                        } else {
                                            R.string.call_tips_connection_poor_other
                                        }
                                    )
                                )
                            }
                        }

                        else -> {
                            mutableRoomEvent.value = it
                        }
                    }
                }
            }
            launch {
                // Local participant events are forwarded unchanged.
                room.localParticipant.events.events.collect {
                    mutableLocalParticipantEvent.value = it
                }
            }
            launch {
                // Each time the remote participant map changes, its entries are written one after
                // another. Because a StateFlow is conflated, observers may see only the last
                // entry.
                room::remoteParticipants.flow.collect {
                    for (i in it) {
                        mutableRemoteParticipant.value = i.value
                    }
                }
            }
            // Example: isGroupCall true, isJoinGroupCall false, isCallAnswer true and callModel 0
            // give the video-group waiting text and then showAnswer.
            mutableLoadingVisible.postValue(true)
            if (isGroupCall && isJoinGroupCall) {
                mutableLoadingText.postValue(
                    if (isVideo()) {
                        StringUtils.getString(R.string.call_wait_for_join_video_group)
                    } else {
                        StringUtils.getString(R.string.call_wait_for_join_audio_group)
                    }
                )
                showJoin()
            } else if (isCallAnswer) {
                mutableLoadingText.postValue(
                    if (isVideo() && isGroupCall) {
                        StringUtils.getString(R.string.call_wait_for_answer_self_video_group)
                    } else if (isVideo()) {
                        StringUtils.getString(R.string.call_wait_for_answer_self_video)
                    } else if (isGroupCall) {
                        StringUtils.getString(R.string.call_wait_for_answer_self_audio_group)
                    } else {
                        StringUtils.getString(R.string.call_wait_for_answer_self_audio)
                    }
                )
                showAnswer()
            } else {
                // An outgoing group call shows no waiting text, while a one-to-one call shows the
                // waiting-for-other text.
                mutableLoadingText.postValue(
                    if (isGroupCall) {
                        ""
                    } else {
                        StringUtils.getString(R.string.call_wait_for_answer_other)
                    }
                )
                showRequest()
            }
        }
        // Stopped again in onCleared.
        CallKeepLiveService.start(application)
    }

    /**
     * The enabled state and the message are posted only after setMicrophoneEnabled returns.
     */
    fun setMicEnabled(enabled: Boolean) {
        if (inOnCalling) {
            return
        }
        viewModelScope.launch {
            room.localParticipant.setMicrophoneEnabled(enabled)
            mutableMicEnabled.postValue(enabled)
            ToastUtils.show(
                StringUtils.getString(
                    if (enabled) {
                        R.string.call_tips_mic_on
                    } else {
                        R.string.call_tips_mic_off
                    }
                )
            )
        }
    }

    /**
     * Same pattern as setMicEnabled, applied to the camera.
     */
    fun setCameraEnabled(enabled: Boolean) {
        if (inOnCalling) {
            return
        }
        viewModelScope.launch {
            room.localParticipant.setCameraEnabled(enabled)
            mutableCameraEnabled.postValue(enabled)
            ToastUtils.show(
                StringUtils.getString(
                    if (enabled) {
                        R.string.call_tips_camera_on
                    } else {
                        R.string.call_tips_camera_off
                    }
                )
            )
        }
    }

    /**
     * The state and the message are both read back from the audio manager after the toggle, so the
     * UI shows the speaker state the system reports.
     */
    fun switchHandsFree() {
        if (inOnCalling) {
            return
        }
        viewModelScope.launch {
            initAudioManager()
            val audioManager = audioManager ?: return@launch
            @Suppress("DEPRECATION")
            audioManager.isSpeakerphoneOn = !audioManager.isSpeakerphoneOn
            mutableHandsFreeEnabled.postValue(audioManager.isSpeakerphoneOn)
            ToastUtils.show(
                StringUtils.getString(
                    if (audioManager.isSpeakerphoneOn) {
                        R.string.call_tips_hands_free_on
                    } else {
                        R.string.call_tips_hands_free_off
                    }
                )
            )
        }
    }

    /**
     * The track is created, then published, then the foreground service and capture are started,
     * all in one coroutine. The track is only stored after capture has started.
     */
    fun startScreenCapture(mediaProjectionPermissionResultData: Intent) {
        if (inOnCalling) {
            return
        }
        val localParticipant = room.localParticipant

        viewModelScope.launch {
            val track = localParticipant.createScreencastTrack(
                mediaProjectionPermissionResultData = mediaProjectionPermissionResultData
            )

            localParticipant.publishVideoTrack(track)
            track.startForegroundService(null, null)
            track.startCapture()

            localScreencastTrack = track
            mutableScreencastEnabled.postValue(track.enabled)
        }
    }

    /**
     * Does nothing if no screencast track was stored. The posted state is read from the stored
     * track after stopping, falling back to false.
     */
    fun stopScreenCapture() {
        if (inOnCalling) {
            return
        }
        viewModelScope.launch {
            localScreencastTrack?.let {
                it.stop()
                room.localParticipant.unpublishTrack(it)
                mutableScreencastEnabled.postValue(localScreencastTrack?.enabled ?: false)
            }
        }
    }

    /**
     * Returns quietly if no camera track is published or the track is not a local video track.
     */
    fun flipCamera() {
        if (inOnCalling) {
            return
        }
        val track = room.localParticipant.getTrackPublication(Track.Source.CAMERA)?.track
                as? LocalVideoTrack ?: return
        val currentPosition = track.options.position
        // FRONT and BACK swap, and any other position restarts the track with a null position.
        val newPosition = when (currentPosition) {
            CameraPosition.FRONT -> CameraPosition.BACK
            CameraPosition.BACK -> CameraPosition.FRONT
            else -> null
        }
        track.restartTrack(track.options.copy(position = newPosition))
    }

    /**
     * Resets the error flow, so collectors receive null.
     */
    fun dismissError() {
        mutableError.value = null
    }

    /**
     * Retries on each call until the system returns a non-null audio manager, then keeps that
     * instance.
     */
    private fun initAudioManager() {
        if (audioManager == null) {
            audioManager =
                getApplication<Application>().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        }
    }

    fun isVideo(): Boolean {
        return callModel == 0
    }

    /**
     * Outgoing call: mic, hands-free, camera and switch controls are shown, but switch is disabled
     * until connected. The hangup text is empty for video calls.
     */
    private fun showRequest() {
        mutableMicVisible.postValue(true)
        mutableMicEnabled.postValue(true)
        mutableHandsFreeVisible.postValue(true)
        mutableHandsFreeEnabled.postValue(false)
        mutableCameraVisible.postValue(true)
        mutableCameraEnabled.postValue(false)
        mutableSwitchVisible.postValue(true)
        mutableSwitchEnabled.postValue(false)
        mutableAnswerVisible.postValue(false)
        mutableHangupText.postValue(if (isVideo()) "" else StringUtils.getString(R.string.call_hangup))
        callRequest(callModel, chatId, groupMembers)
    }

    /**
     * Joining a group: the mic control is shown only for video calls, and hands-free is hidden.
     */
    private fun showJoin() {
        mutableMicVisible.postValue(isVideo())
        mutableMicEnabled.postValue(true)
        mutableHandsFreeVisible.postValue(false)
        mutableHandsFreeEnabled.postValue(false)
        mutableCameraVisible.postValue(true)
        mutableCameraEnabled.postValue(false)
        mutableSwitchVisible.postValue(true)
        mutableSwitchEnabled.postValue(false)
        mutableAnswerVisible.postValue(false)
        mutableHangupText.postValue(if (isVideo()) "" else StringUtils.getString(R.string.call_hangup))
        callJoin(hash)
    }

    /**
     * Incoming call: the answer button is hidden when auto-answer is set, because callAnswer is
     * then called straight away.
     */
    private fun showAnswer() {
        mutableMicVisible.postValue(isVideo())
        mutableMicEnabled.postValue(true)
        mutableHandsFreeVisible.postValue(false)
        mutableHandsFreeEnabled.postValue(false)
        mutableCameraVisible.postValue(true)
        mutableCameraEnabled.postValue(false)
        mutableSwitchVisible.postValue(true)
        mutableSwitchEnabled.postValue(false)
        mutableAnswerVisible.postValue(!isAutoAnswer)
        mutableAnswerText.postValue(if (isVideo()) "" else StringUtils.getString(R.string.call_answer))
        mutableHangupText.postValue(if (isVideo()) "" else StringUtils.getString(R.string.call_refuse))
        if (isAutoAnswer) {
            callAnswer(hash)
        }
    }

    /**
     * Every tick posts the tick value and pushes its formatted form to the floating window. On
     * finish, only the value is posted.
     */
    private fun startTimer() {
        interval.subscribe { _, it ->
            mutableDuring.postValue(it)
            val during = CallTimeFormatter.formatDuration(it.toInt())
            FloatPopHelper.updateFloatPopDuring(during)
        }.finish { _, it ->
            mutableDuring.postValue(it)
        }.start()
    }

    /**
     * openAudio and openVideo only set what ConnectOptions publishes while connecting. needAudio
     * and needVideo then set the microphone and camera explicitly once connected. Example: with
     * the defaults, the room connects without publishing, then the microphone and camera are both
     * switched on.
     */
    fun connectToRoom(
        endpoint: String,
        token: String,
        openVideo: Boolean = false,
        openAudio: Boolean = false,
        needVideo: Boolean = true,
        needAudio: Boolean = true
    ) {
        viewModelScope.launch {
            // Cleared before connect is called, so it stays false even if the connect below
            // throws.
            inOnCalling = false
            try {
                room.connect(
                    url = endpoint,
                    token = token,
                    options = ConnectOptions(
                        audio = openAudio,
                        video = openVideo
                    )
                )
                val localParticipant = room.localParticipant
                localParticipant.setMicrophoneEnabled(needAudio)
                localParticipant.setCameraEnabled(needVideo)
                mutableMicVisible.postValue(true)
                // Microphone and camera states are read back from the participant instead of using
                // the requested flags.
                mutableMicEnabled.postValue(localParticipant.isMicrophoneEnabled())
                mutableHandsFreeVisible.postValue(true)
                mutableHandsFreeEnabled.postValue(false)
                mutableCameraVisible.postValue(true)
                mutableCameraEnabled.postValue(localParticipant.isCameraEnabled())
                mutableSwitchVisible.postValue(true)
                mutableSwitchEnabled.postValue(true)
                mutableAnswerVisible.postValue(false)
                mutableHangupText.postValue(if (isVideo()) "" else StringUtils.getString(R.string.call_hangup))
                mutableLoadingVisible.postValue(false)
                // The timer starts only after a successful connect.
                startTimer()
            } catch (e: Throwable) {
                // A failed connect leaves the loading view showing and records the error for
                // observers.
                mutableError.value = e
                ToastUtils.show(StringUtils.getString(R.string.call_tips_network_error))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // A failing disconnect is ignored so that stopping the timer and stopping the service
        // still run. Disconnecting also releases the room (this LiveKit has no separate release).
        try {
            room.disconnect()
        } catch (_: Exception) {
        }
        // Released only after the room has been disconnected.
        eglBase?.release()
        eglBase = null
        // Stops the duration ticks so that no more values are posted after clearing.
        interval.stop()
        CallKeepLiveService.stop(getApplication())
    }
}

/**
 * Exposes a mutable flow as its read-only type.
 */
fun <T> MutableStateFlow<T>.hide(): StateFlow<T> = this

/**
 * Same read-only upcast for a plain Flow.
 */
fun <T> Flow<T>.hide(): Flow<T> = this

/**
 * Same read-only upcast for LiveData, used for every UI field.
 */
fun <T> LiveData<T>.hide(): LiveData<T> = this
