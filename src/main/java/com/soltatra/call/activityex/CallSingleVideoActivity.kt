/*
 * A one-to-one video call screen that keeps two members: the remote one in the large area and the
 * local one in the small area. Each member's video renderer view is attached to the matching
 * container. Tapping the draggable small window swaps the two fields, then reattaches the
 * renderers and redraws names and avatars. The camera and switch buttons show disabled icons for
 * the handled start statuses and become enabled in onCallStart. Their click handlers do nothing
 * unless CallManager reports an active call.
 */
package com.soltatra.call.activityex

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.soltatra.call.CallManager
import com.soltatra.call.R
import com.soltatra.call.databinding.ActivityCallVideoBinding
import com.soltatra.call.entity.CallMemberExEntity
import com.soltatra.call.util.removeSelfFromParent
import unnamed.DragHelper
import unnamed.ImageLoader
import unnamed.ToastUtils as InTips

class CallSingleVideoActivity : CallParentActivity<ActivityCallVideoBinding>() {
    //记录远端视频,默认展示在大屏幕上
    private var largeMember: CallMemberExEntity? = null

    //记录本地视频,默认展示在小屏幕
    private var smallMember: CallMemberExEntity? = null

    /**
     * The base activity reads these button views through the child binding, so each stays null
     * until that binding exists.
     */
    override val btHangUp: TextView? get() {
        return mBindingChild?.btHangup
    }

    override val btAnswer: TextView? get() {
        return mBindingChild?.btAnswer
    }

    override val btMic: TextView? get() {
        return mBindingChild?.btMic
    }

    override val btAnswerArea: View? get() {
        return mBindingChild?.areaRequestAnswer
    }

    override fun initView() {
        super.initView()
        // Members are assigned only here; every later change just exchanges these two fields.
        smallMember = CallManager.selfMember
        largeMember = CallManager.callSingleMember
    }

    override fun onEvent() {
        super.onEvent()
        click(mBindingChild?.btCamera) {
            // Taps before the call connects are ignored, so the icon and toast cannot drift from
            // the engine state.
            if (!CallManager.isOnCall()) return@click

            // A null engine makes this comparison false, so the else branch runs and its ?. call
            // does nothing.
            if (CallManager.mCallEngine?.isCameraOpen() == true) {
                CallManager.mCallEngine?.closeCamara()
                updateCameraEnabled(false)
                InTips.show(R.string.call_tips_camera_off)
            } else {
                CallManager.mCallEngine?.openCamara()
                updateCameraEnabled(true)
                InTips.show(R.string.call_tips_camera_on)
            }
        }
        //切换摄像头
        click(mBindingChild?.btSwitch) {
            if (!CallManager.isOnCall()) return@click
            CallManager.mCallEngine?.switchCamara()
        }
    }

    override fun showFloatDialog() {
        // The floating window gets whichever member is currently large, which is the local member
        // after an odd number of swaps.
        CallManager.showFloatDialog(this, largeMember)
    }

    override fun onRestart() {
        super.onRestart()
        // Renderers are reattached to their containers when the activity returns to the
        // foreground.
        bindCallMemberTextureView()
    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
        // A status change from any member redraws both areas, because the overlays depend on
        // status.
        freshUserInfo()
    }

    override fun onCallMemberDel(member: CallMemberExEntity) {
    }

    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {
    }

    override fun onCallStart() {
        super.onCallStart()
        updateCameraVisible(true)
        updateCameraEnabled(true)
        updateSwitchVisible(true)
        updateSwitchEnabled(true)
        bindCallMemberTextureView()
        // The small area is dragged within the parent frame with a 16dp value passed in, and a tap
        // swaps the screens.
        val areaSmallBinding = mBindingChild?.areaSmall
        // 小窗可拖动,点击时交换大小屏幕
        DragHelper(
            areaSmallBinding?.area, mBinding?.frameLayoutParent, ConvertUtils.dp2px(16F)
        ) {
            switchLocalAndRemote()
        }
        freshUserInfo()
    }

    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        // Status values not listed here leave both buttons as they were.
        when (CallManager.callStartStatus) {
            1 -> {
                updateCameraVisible(true)
                updateCameraEnabled(false)
                updateSwitchVisible(true)
                updateSwitchEnabled(false)
            }

            2, 3 -> {
                updateCameraVisible(true)
                updateCameraEnabled(false)
                updateSwitchVisible(true)
                updateSwitchEnabled(false)
            }

            4 -> {
                updateCameraVisible(true)
                updateCameraEnabled(false)
                updateSwitchVisible(true)
                updateSwitchEnabled(false)
            }
        }
    }

    private fun switchLocalAndRemote() {
        val tempMember = largeMember
        largeMember = smallMember
        smallMember = tempMember
        // The rebinding must follow the field swap, otherwise each renderer stays in its old
        // container.
        bindCallMemberTextureView()
        freshUserInfo()
    }

    //更新显示和隐藏摄像头按钮
    private fun updateCameraVisible(isVisible: Boolean) {
        mBindingChild?.btCamera?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    //更新摄像头开关按钮的图标和文字
    private fun updateCameraEnabled(isOpen: Boolean) {
        mBindingChild?.btCamera?.apply {
            // The bounds are squared from the minimum height, for example 48 gives 0,0,48,48.
            // setCompoundDrawables draws nothing without bounds, and here the icon sits above the
            // text.
            val drawable = ResourceUtils.getDrawable(
                if (isOpen) {
                    R.drawable.icon_camera_on
                } else {
                    R.drawable.icon_camera_off
                }
            )
            val height = drawable.minimumHeight
            drawable.setBounds(0, 0, height, height)
            setCompoundDrawables(null, drawable, null, null)
            setText(if (isOpen) R.string.call_camera_on else R.string.call_camera_off)
        }
    }

    //更新显示和隐藏切换按钮
    private fun updateSwitchVisible(isVisible: Boolean) {
        mBindingChild?.btSwitch?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    //换肤前置后置摄像头按钮
    private fun updateSwitchEnabled(isOpen: Boolean) {
        mBindingChild?.btSwitch?.apply {
            val drawable = ResourceUtils.getDrawable(
                if (isOpen) {
                    R.drawable.icon_switch_camera
                } else {
                    R.drawable.icon_switch_camera_disable
                }
            )
            val height = drawable.minimumHeight
            drawable.setBounds(0, 0, height, height)
            setCompoundDrawables(null, drawable, null, null)
        }
        // The label is the same whichever icon state is chosen.
        mBindingChild?.btSwitch?.setText(R.string.call_switch)
    }


    private fun freshUserInfo() {
        // With no large member, the name is blank.
        mBindingChild?.areaLarge?.tvName?.text = largeMember?.name ?: ""
        mBindingChild?.areaLarge?.ivHead?.apply {
            // Both the placeholder and the error image are the default avatar, so an empty URL
            // still shows an image.
            ImageLoader.getInstance().load(largeMember?.avatar ?: "").placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                .into(this)
        }
        // The info overlay appears only when status equals 3. INVISIBLE keeps its layout space.
        mBindingChild?.areaLarge?.areaUserInfo?.visibility =
            if (largeMember?.status == 3) View.VISIBLE else View.INVISIBLE
        mBindingChild?.areaSmall?.ivHead?.apply {
            ImageLoader.getInstance().load(smallMember?.avatar ?: "").placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                .into(this)
        }
        mBindingChild?.areaSmall?.areaUserInfo?.visibility =
            if (smallMember?.status == 3) View.VISIBLE else View.INVISIBLE
    }

    private fun bindCallMemberTextureView() {
        //小屏幕
        mBindingChild?.areaSmall?.renderer?.run {
            // Each container is cleared first. removeSelfFromParent then detaches the renderer
            // from whichever container held it, because Android rejects adding a view that already
            // has a parent.
            removeAllViews()
            smallMember?.videoTextureRenderer?.run {
                removeSelfFromParent()
                addView(this)
            }
        }
        //大屏幕
        mBindingChild?.areaLarge?.renderer?.run {
            // The large container is bound after the small one, so after a swap each renderer
            // moves across cleanly.
            removeAllViews()
            largeMember?.videoTextureRenderer?.run {
                removeSelfFromParent()
                addView(this)
            }
        }
    }
}
