/*
 * Shows one floating call window through EasyFloat, kept under a single tag, and updates or
 * dismisses it from the call code. showFloat builds the window once and picks its layout. A
 * connected one-to-one video call gets the member's video or, when muted, their avatar and info;
 * every other case gets a mode icon and status text. The drag callbacks and setFloatView swap the
 * background between a drag shape and a left or right edge shape. isOnDrag, isSingleVideoMute and
 * floatMember are set in showFloat and read by the later update calls, which do nothing when no
 * window with the tag exists.
 */
package com.soltatra.call.util

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.soltatra.base.activity.BaseActivity
import com.soltatra.call.CallManager
import com.soltatra.call.R
import com.soltatra.call.entity.CallMemberExEntity
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import unnamed.ImageLoader
import unnamed.ToastUtils

object FloatPopHelperEx {
    private val POP_CALL_TAG = "pop_call_tag"

    private var isOnDrag = false
    private var isSingleVideoMute = false
    private var floatMember: CallMemberExEntity? = null

    fun showFloat(
        activity: BaseActivity<*>,
        during: String,
        showMember: CallMemberExEntity? = null
    ) {
        // A second call while the window is up returns here, so the state is not reset and any
        // showMember passed is ignored.
        if (isFloatPopShowing()) {
            return
        }

        isOnDrag = false
        isSingleVideoMute = false
        // floatMember is read later by bindCallMemberTextureView and updateFloatPopVideoMuted.
        floatMember = showMember

        EasyFloat.with(activity)
            .setTag(POP_CALL_TAG)
            .setLayout(R.layout.pop_float_call) { pop ->
                ClickUtils.applySingleDebouncing(pop.findViewById<View>(R.id.area)) {
                    // Tapping the window reopens the call page and dismisses the window.
                    CallManager.startCallPage()
                    hideFloatPop()
                }
                // Only a one-to-one video call that is already connected gets the video layout. A
                // video call that is still ringing falls through to the icon and waiting-text
                // layout below.
                if (CallManager.isVideo() && !CallManager.isGroupCall()) {
                    bindCallMemberTextureView(pop)
                    pop.findViewById<ImageView>(R.id.iv_head)?.let {
                        // The default avatar serves as both the placeholder and the error image.
                        ImageLoader.getInstance().load(floatMember?.avatar ?: "")
                            .placeholder(R.mipmap.default_avatar)
                            .error(R.mipmap.default_avatar)
                            .into(it)
                    }
                    if (CallManager.isOnCall()) {
                        //status 为 3 视为视频已静音
                        val isMut = floatMember?.status == 3
                        // Stored so dragEnd and updateFloatPopVideoMuted know whether the video or
                        // the user info is on show.
                        isSingleVideoMute = isMut
                        pop.findViewById<View>(R.id.area_video).visibility = View.VISIBLE
                        pop.findViewById<View>(R.id.renderer).visibility = if (isMut) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                        pop.findViewById<View>(R.id.area_user_info).visibility = if (isMut) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                        pop.findViewById<View>(R.id.area)
                            .setBackgroundResource(R.drawable.bg_pop_float_call_video)
                        // Skips the mode icon, the status text and the plain background set below.
                        return@setLayout
                    }
                }
                pop.findViewById<TextView>(R.id.iv_mode).setBackgroundResource(
                    if (CallManager.isVideo()) R.drawable.icon_pop_call_video else R.drawable.icon_pop_call_audio
                )
                // Before the call connects, the waiting text is shown instead of the given
                // duration. Later updateFloatPopDuring calls overwrite it.
                pop.findViewById<TextView>(R.id.tv_status).text = if (!CallManager.isOnCall()) {
                    StringUtils.getString(R.string.pop_float_wait)
                } else {
                    during
                }
                pop.findViewById<View>(R.id.area)
                    .setBackgroundResource(R.drawable.bg_pop_float_call)
            }
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setDragEnable(true)
            .registerCallback {
                createResult { isCreated, msg, _ ->
                    if (isCreated) {
                        //创建float成功后，自动最小化app
                        activity.moveTaskToBack(true)
                    }
                    // Matched against the library's exact message text, so any other failure
                    // message shows no toast.
                    if (msg == "No permission exception. You need to turn on overlay permissions.") {
                        ToastUtils.showShort(R.string.call_float_permission_denied)
                    }
                }
                // While dragging, the full unshaped background is used: the video one only in a
                // connected one-to-one video call.
                drag { view, _ ->
                    isOnDrag = true
                    view.findViewById<View>(R.id.area).setBackgroundResource(
                        if (CallManager.isVideo() && !CallManager.isGroupCall() && CallManager.isOnCall()) {
                            R.drawable.bg_pop_float_call_video
                        } else {
                            R.drawable.bg_pop_float_call
                        }
                    )
                }
                // isOnDrag is cleared first so setFloatView picks the edge shape from the screen
                // position. The last argument, -1, is therefore never read. In an unmuted
                // connected one-to-one video call, both side arguments are
                // bg_pop_float_call_video. If muted, they are the video left and right shapes;
                // otherwise they are the plain left and right shapes.
                dragEnd { pop ->
                    isOnDrag = false
                    setFloatView(
                        pop,
                        R.id.area,
                        if (CallManager.isVideo() && !CallManager.isGroupCall() && CallManager.isOnCall() && !isSingleVideoMute) {
                            R.drawable.bg_pop_float_call_video
                        } else if (CallManager.isVideo() && !CallManager.isGroupCall() && CallManager.isOnCall()) {
                            R.drawable.bg_pop_float_call_video_left
                        } else {
                            R.drawable.bg_pop_float_call_left
                        },
                        if (CallManager.isVideo() && !CallManager.isGroupCall() && CallManager.isOnCall() && !isSingleVideoMute) {
                            R.drawable.bg_pop_float_call_video
                        } else if (CallManager.isVideo() && !CallManager.isGroupCall() && CallManager.isOnCall()) {
                            R.drawable.bg_pop_float_call_video_right
                        } else {
                            R.drawable.bg_pop_float_call_right
                        },
                        -1
                    )
                }
            }
            .show()
    }

    fun updateFloatPopDuring(during: String) {
        // Does nothing when the window is not showing.
        EasyFloat.getFloatView(POP_CALL_TAG)?.let { pop ->
            pop.findViewById<TextView>(R.id.tv_status).text = during
        }
    }

    fun hideFloatPop() {
        EasyFloat.dismiss(POP_CALL_TAG)
    }

    /**
     * Restyles the window in red with the discard text and then dismisses it in the same call. If
     * no window exists, only the dismiss runs.
     */
    fun hideFloatPopByDiscard(isVideo: Boolean) {
        EasyFloat.getFloatView(POP_CALL_TAG)?.let { pop ->
            setFloatView(
                pop,
                R.id.area,
                R.drawable.bg_pop_float_call_left,
                R.drawable.bg_pop_float_call_right,
                R.drawable.bg_pop_float_call
            )
            // GONE, not INVISIBLE, so the video area takes no space in the discard layout.
            pop.findViewById<View>(R.id.area_video).visibility = View.GONE
            pop.findViewById<TextView>(R.id.tv_status).apply {
                setTextColor(ColorUtils.getColor(R.color.color_ED6542))
                setText(R.string.pop_float_discard)
            }
            if (isVideo) {
                pop.findViewById<TextView>(R.id.iv_mode).setBackgroundResource(R.drawable.icon_pop_call_video_red)
            } else {
                pop.findViewById<TextView>(R.id.iv_mode).setBackgroundResource(R.drawable.icon_pop_call_audio_red)
            }
        }
        EasyFloat.dismiss(POP_CALL_TAG)
    }

    fun isFloatPopShowing() = EasyFloat.isShow(POP_CALL_TAG)

    /**
     * Switches a window that is already showing to the video layout when a one-to-one video call
     * connects, clearing any earlier mute state.
     */
    fun updateSingleVideoCallStart() {
        EasyFloat.getFloatView(POP_CALL_TAG)?.let { pop ->
            isSingleVideoMute = false
            pop.findViewById<View>(R.id.area_video).visibility = View.VISIBLE
            pop.findViewById<View>(R.id.renderer).visibility = View.VISIBLE
            pop.findViewById<View>(R.id.area_user_info).visibility = View.INVISIBLE
            bindCallMemberTextureView(pop)
            pop.findViewById<View>(R.id.area)
                .setBackgroundResource(R.drawable.bg_pop_float_call_video)
        }
    }

    /**
     * Moves the member's renderer view into the window's renderer container. The view is first
     * detached from its old parent, because Android throws if a view that already has a parent is
     * added. Nothing happens when showFloat was given no member.
     */
    private fun bindCallMemberTextureView(pop: View) {
        if (floatMember == null) {
            return
        }
        pop.findViewById<ViewGroup>(R.id.renderer)?.let {
            it.removeAllViews()
            // Not null here because of the check at the top of the method.
            val videoTextureRenderer = floatMember!!.videoTextureRenderer
            videoTextureRenderer.removeSelfFromParent()
            it.addView(videoTextureRenderer)
        }
    }

    /**
     * Mute events for any member other than the one passed to showFloat are ignored.
     */
    fun updateFloatPopVideoMuted(muteMember: CallMemberExEntity, muted: Boolean) {
        if (muteMember != floatMember) {
            return
        }
        EasyFloat.getFloatView(POP_CALL_TAG)?.let { pop ->
            isSingleVideoMute = muted
            if (muted) {
                // Muted shows the avatar and info, so the edge-shaped video background is used, or
                // the plain video one while dragging.
                setFloatView(
                    pop,
                    R.id.area,
                    R.drawable.bg_pop_float_call_video_left,
                    R.drawable.bg_pop_float_call_video_right,
                    R.drawable.bg_pop_float_call_video
                )
            } else {
                pop.findViewById<View>(R.id.area)
                    .setBackgroundResource(R.drawable.bg_pop_float_call_video)
            }
            pop.findViewById<View>(R.id.area_user_info).visibility =
                if (muted) View.VISIBLE else View.INVISIBLE
            pop.findViewById<View>(R.id.renderer).visibility =
                if (muted) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * While dragging, rDragId is used. Otherwise the window's left edge x is compared with half
     * the screen width. For example, with width 1080, x = 600 is at least 540, so rRightId is
     * used, while x = 100 gives rLeftId.
     */
    private fun setFloatView(
        pop: View,
        rId: Int,
        rLeftId: Int,
        rRightId: Int,
        rDragId: Int
    ) {
        val bgArea = pop.findViewById<View>(rId)
        if (isOnDrag) {
            bgArea.setBackgroundResource(rDragId)
        } else {
            val location = IntArray(2)
            pop.getLocationOnScreen(location) //float悬浮视图在屏幕可视范围的坐标
            bgArea.setBackgroundResource(if (location[0] >= ScreenUtils.getScreenWidth() / 2) rRightId else rLeftId)
        }
    }
}
