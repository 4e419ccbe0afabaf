/*
 * Shows and updates a single floating call window through EasyFloat, always under one fixed tag.
 * Most methods look the window up by that tag and change nothing when it is not showing. showFloat
 * builds the window once from the call type (video or audio, single or group) and from whether the
 * call is still connecting. Tapping the window reopens the matching call activity and closes it.
 * Later calls update the status text, swap in a video renderer, switch to the muted avatar view,
 * or show the discarded state and dismiss. The isOnDrag and isSingleVideoMute flags are shared
 * between the update methods and the drag callbacks, and they choose which background drawable is
 * used.
 */
package com.soltatra.call.util

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.soltatra.base.activity.BaseActivity
import com.soltatra.call.R
import com.soltatra.call.activity.CallAudioGroupActivity
import com.soltatra.call.activity.CallAudioSingleActivity
import com.soltatra.call.activity.CallVideoGroupActivity
import com.soltatra.call.activity.CallVideoSingleActivity
import com.soltatra.call.entity.CallMemberEntity
import com.soltatra.call.viewmodel.CallViewModel
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import unnamed.ImageLoader
import unnamed.ToastUtils

/**
 * Being a Kotlin object, its two flags are process-wide and describe whichever window is currently
 * showing, so showFloat resets them each time it creates a window.
 */
object FloatPopHelper {
    /**
     * 悬浮窗标签
     * */
    private const val POP_CALL_TAG = "pop_call_tag"

    /**
     * 单聊关闭视频标识
     * */
    internal var isSingleVideoMute = false

    /**
     * 标记是否正在拖拽，用于动态更新UI
     * */
    internal var isOnDrag = false

    /**
     * 根据拖拽状态及所在屏幕一侧设置控件背景
     * */
    internal fun setFloatView(floatView: View, rId: Int, rLeftId: Int, rRightId: Int, rDragId: Int) {
        // rDragId is used only while isOnDrag is true, so callers that never run mid-drag may pass
        // a dummy value.
        val view = floatView.findViewById<View>(rId)
        if (isOnDrag) {
            view.setBackgroundResource(rDragId)
        } else {
            // getLocationOnScreen gives the window's left edge in screen pixels. On a
            // 1080-pixel-wide screen, x = 600 or x = 540 picks rRightId (the check is >=), and x =
            // 100 picks rLeftId.
            val location = IntArray(2)
            floatView.getLocationOnScreen(location)
            view.setBackgroundResource(
                if (location[0] >= ScreenUtils.getScreenWidth() / 2) rRightId else rLeftId
            )
        }
    }

    fun updateFloatPopDuring(during: String) {
        // getFloatView returns null when no window with this tag exists, so the text is updated
        // only while the window is showing.
        EasyFloat.getFloatView(POP_CALL_TAG)?.let {
            it.findViewById<TextView>(R.id.tv_status).text = during
        }
    }

    fun hideFloatPop() {
        EasyFloat.dismiss(POP_CALL_TAG)
    }

    /**
     * 展示[videoMember]的视频画面
     * */
    fun updateFloatPopVideoTrack(videoMember: CallMemberEntity) {
        EasyFloat.getFloatView(POP_CALL_TAG)?.let {
            // A live track means the remote video is shown, so the mute flag is cleared. Otherwise
            // dragEnd would later choose the muted, side-specific video drawables.
            isSingleVideoMute = false

            it.findViewById<View>(R.id.area_video).visibility = View.VISIBLE
            it.findViewById<View>(R.id.renderer).visibility = View.VISIBLE

            it.findViewById<ViewGroup>(R.id.renderer)?.run {
                // Clears any earlier renderer. The texture is then detached from its current
                // parent, because Android's addView throws if the child already has a parent.
                removeAllViews()
                videoMember.videoTextureRenderer?.let { tex ->
                    tex.removeSelfFromParent()
                    addView(tex)
                }
            }

            // Video mode uses one fixed background instead of side-specific ones.
            it.findViewById<View>(R.id.area)
                .setBackgroundResource(R.drawable.bg_pop_float_call_video)
        }
    }

    /**
     * 单聊关闭/打开【推流】画面后，改变透明窗颜色
     * */
    fun updateFloatPopVideoMuted(muted: Boolean) {
        EasyFloat.getFloatView(POP_CALL_TAG)?.let {
            // Stored so that dragEnd picks the left or right video drawables while muted and the
            // plain video drawable when not muted.
            isSingleVideoMute = muted

            // Muted mode follows the window's side or drag state. Unmuted mode goes back to the
            // fixed video background.
            if (muted) {
                setFloatView(
                    it,
                    R.id.area,
                    R.drawable.bg_pop_float_call_video_left,
                    R.drawable.bg_pop_float_call_video_right,
                    R.drawable.bg_pop_float_call_video
                )
            } else {
                it.findViewById<View>(R.id.area)
                    .setBackgroundResource(R.drawable.bg_pop_float_call_video)
            }

            // The user info area and the renderer are mutually exclusive. INVISIBLE keeps each
            // view's layout space, so the window does not resize when toggling.
            it.findViewById<View>(R.id.area_user_info).visibility =
                if (muted) View.VISIBLE else View.INVISIBLE
            it.findViewById<View>(R.id.renderer).visibility =
                if (muted) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * 展示作废状态并关闭悬浮窗
     * */
    fun hideFloatPopByDiscard(isVideo: Boolean) {
        // The discard styling is applied only if the window exists. The dismiss call below runs
        // either way.
        EasyFloat.getFloatView(POP_CALL_TAG)?.let {
            // Uses the audio-style drawables with the window's current side, because the video
            // area is removed next.
            setFloatView(
                it,
                R.id.area,
                R.drawable.bg_pop_float_call_left,
                R.drawable.bg_pop_float_call_right,
                R.drawable.bg_pop_float_call
            )
            // GONE removes the video area from layout, so only the mode icon and status remain.
            it.findViewById<View>(R.id.area_video).visibility = View.GONE
            it.findViewById<TextView>(R.id.tv_status).apply {
                setTextColor(ColorUtils.getColor(R.color.color_ED6542))
                setText(R.string.pop_float_discard)
            }
            // The red icon variant matches the call mode that was passed in.
            if (isVideo) {
                it.findViewById<TextView>(R.id.iv_mode)
                    .setBackgroundResource(R.drawable.icon_pop_call_video_red)
            } else {
                it.findViewById<TextView>(R.id.iv_mode)
                    .setBackgroundResource(R.drawable.icon_pop_call_audio_red)
            }
        }
        EasyFloat.dismiss(POP_CALL_TAG)
    }

    fun isFloatPopShowing(): Boolean = EasyFloat.isShow(POP_CALL_TAG)

    /**
     * activity需要传入自己
     * [isVideo] 是否是视频通话
     * [isGroup] 是否是群聊
     * [isOnCalling] 是否是正在通话中的悬浮
     * [during] 拨打中、来电，则传入剩余的响铃时间，通话时，则传入已通话的时长
     * [videoMember] 对方信息、群聊不需要传，群聊由[updateFloatPopVideoTrack]实现
     * [viewModel] 单聊视频时用于判断是否正在通话中
     * */
    @SuppressLint("CutPasteId")
    fun showFloat(
        activity: BaseActivity<*>,
        isVideo: Boolean,
        isGroup: Boolean,
        isOnCalling: Boolean,
        during: String,
        videoMember: CallMemberEntity? = null,
        viewModel: CallViewModel? = null
    ) {
        // Returning early keeps a second call from resetting the shared flags or creating another
        // window over the existing one.
        if (isFloatPopShowing()) return
        // Clears flag values left over from a previous window before the callbacks below can read
        // them.
        isOnDrag = false
        isSingleVideoMute = false
        // 悬浮窗展示
        EasyFloat.with(activity)
            .setTag(POP_CALL_TAG)
            .setLayout(R.layout.pop_float_call) {
                // Debounced so that rapid taps launch one activity. After the launch, the window
                // is dismissed.
                ClickUtils.applySingleDebouncing(it.findViewById<View>(R.id.area)) {
                    // The activity comes from the two flags: video+group gives group video, video
                    // alone gives single video, group alone gives group audio, and neither gives
                    // single audio.
                    activity.startActivity(
                        Intent(
                            activity,
                            if (isVideo && isGroup) CallVideoGroupActivity::class.java
                            else if (isVideo) {
                                CallVideoSingleActivity::class.java
                            } else if (isGroup) CallAudioGroupActivity::class.java
                            else CallAudioSingleActivity::class.java
                        )
                    )
                    hideFloatPop()
                }
                when {
                    // 【群聊】或【语音】，显示通话模式及状态
                    !(isVideo && !isGroup) ->{
                        it.findViewById<TextView>(R.id.iv_mode)
                            .setBackgroundResource(
                                if (isVideo) R.drawable.icon_pop_call_video
                                else R.drawable.icon_pop_call_audio
                            )
                        // A call still connecting shows the waiting string. Otherwise the passed
                        // during text is shown as is.
                        it.findViewById<TextView>(R.id.tv_status).text =
                            if (isOnCalling) StringUtils.getString(R.string.pop_float_wait)
                            else during
                        // 背景样式，固定
                        it.findViewById<View>(R.id.area)
                            .setBackgroundResource(R.drawable.bg_pop_float_call)
                    }
                    // 【单聊视频】，对方画面，要区分自己是已经发起了通话，还是等待中
                    else -> {
                        // The renderer is attached only when the member has both a video track and
                        // a texture renderer. Otherwise the renderer area stays empty.
                        videoMember?.let { member ->
                            if (member.videoTrack != null && member.videoTextureRenderer != null) {
                                it.findViewById<ViewGroup>(R.id.renderer)?.run {
                                    removeAllViews()
                                    member.videoTextureRenderer?.let { tex ->
                                        tex.removeSelfFromParent()
                                        addView(tex)
                                    }
                                }
                            }
                        }
                        it.findViewById<ImageView>(R.id.iv_head)?.run {
                            // A null member or avatar loads an empty string, which falls through
                            // to the default avatar through the placeholder and error drawables.
                            ImageLoader.getInstance().load(videoMember?.member?.avatar ?: "")
                                .placeholder(R.mipmap.default_avatar)
                                .error(R.mipmap.default_avatar)
                                .into(this)
                        }
                        // 根据对方是否关闭视频，显示画面或头像
                        if (!isOnCalling) {
                            // Only a member status of 3 sets the mute flag. Any other status, or a
                            // null member, leaves the remote video showing.
                            isSingleVideoMute = videoMember?.status == 3
                            it.findViewById<View>(R.id.area_video).visibility = View.VISIBLE
                            it.findViewById<View>(R.id.renderer).visibility =
                                if (isSingleVideoMute) View.INVISIBLE else View.VISIBLE
                            it.findViewById<View>(R.id.area_user_info).visibility =
                                if (isSingleVideoMute) View.VISIBLE else View.INVISIBLE

                            // 视频初始
                            it.findViewById<ImageView>(R.id.iv_head)?.run {
                                ImageLoader.getInstance()
                                    .load(videoMember?.member?.avatar ?: "")
                                    .placeholder(R.mipmap.default_avatar)
                                    .error(R.mipmap.default_avatar)
                                    .into(this)
                            }

                            // 背景样式，固定
                            it.findViewById<View>(R.id.area)
                                .setBackgroundResource(R.drawable.bg_pop_float_call_video)
                        } else {
                            // 拨打中，显示状态
                            it.findViewById<TextView>(R.id.iv_mode)
                                .setBackgroundResource(
                                    if (isVideo) R.drawable.icon_pop_call_video
                                    else R.drawable.icon_pop_call_audio
                                )
                            // Only reached when isOnCalling is true, so this branch always shows
                            // the waiting string.
                            it.findViewById<TextView>(R.id.tv_status).text =
                                if (isOnCalling) StringUtils.getString(R.string.pop_float_wait)
                                else during
                            // 背景样式，固定
                            it.findViewById<View>(R.id.area)
                                .setBackgroundResource(R.drawable.bg_pop_float_call)
                        }
                    }
                }
            }
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setDragEnable(true)
            .registerCallback {
                // When the window is created, the call task is moved to the back so the window
                // stays over other apps. When creation fails with the overlay-permission message,
                // a toast explains the denial.
                createResult { isCreated, msg, _ ->
                    if (isCreated) activity.moveTaskToBack(true)
                    msg?.let {
                        // Exact string match against the library's failure message. Any other
                        // failure message produces no toast.
                        if (it == "No permission exception. You need to turn on overlay permissions.") {
                            ToastUtils.showShort(R.string.call_float_permission_denied)
                        }
                    }
                }
                // Setting isOnDrag makes any setFloatView call during the drag use the drag
                // drawable. The drag background here is chosen directly: single video uses the
                // video drawable unless the view model reports an ongoing call, and every other
                // call uses the audio drawable.
                drag { view, _ ->
                    isOnDrag = true

                    view.findViewById<View>(R.id.area)
                        .setBackgroundResource(
                            if (isVideo && !isGroup) {
                                // A null view model is treated the same as not being on a call.
                                if (viewModel == null || !viewModel.inOnCalling) {
                                    // 当前不是正在通话中，视频拨打
                                    R.drawable.bg_pop_float_call_video
                                } else {
                                    // 当前是正在通话中
                                    R.drawable.bg_pop_float_call
                                }
                            } else R.drawable.bg_pop_float_call
                        )
                }
                // When dragging ends, isOnDrag is cleared first so setFloatView takes the side
                // branch. That is why the -1 passed as the drag drawable is never applied.
                dragEnd {
                    isOnDrag = false

                    // Worked example for a single video call that is not in progress and is muted:
                    // ending the drag at x ≥ half the screen width gives
                    // bg_pop_float_call_video_right. If unmuted, both sides give
                    // bg_pop_float_call_video. For other calls, the plain left or right drawable
                    // is used.
                    setFloatView(
                        it,
                        R.id.area,
                        (if (isVideo && !isGroup) {
                            if (viewModel == null || !viewModel.inOnCalling) {
                                // 当前不是正在通话中，视频拨打
                                if (isSingleVideoMute) R.drawable.bg_pop_float_call_video_left
                                else R.drawable.bg_pop_float_call_video
                            } else {
                                // 当前是正在通话中
                                R.drawable.bg_pop_float_call_left
                            }
                        } else R.drawable.bg_pop_float_call_left),
                        (if (isVideo && !isGroup) {
                            if (viewModel == null || !viewModel.inOnCalling) {
                                // 当前不是正在通话中，视频拨打
                                if (isSingleVideoMute) R.drawable.bg_pop_float_call_video_right
                                else R.drawable.bg_pop_float_call_video
                            } else {
                                // 当前是正在通话中
                                R.drawable.bg_pop_float_call_right
                            }
                        } else R.drawable.bg_pop_float_call_right),
                        -1
                    )
                }
            }
            .show()
    }
}
