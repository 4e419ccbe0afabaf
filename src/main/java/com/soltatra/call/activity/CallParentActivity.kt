/*
 * Serves as the base screen for calls: it puts a subclass's own view binding inside a shared
 * parent layout, builds a group or one-to-one view model from intent extras, and ties the view
 * model's state to both the shared views and the subclass's buttons. initView must run first. It
 * inflates the child binding, fills in the peer's name, avatar and blurred background, and starts
 * the home watcher. onEvent then observes the view model's LiveData and forwards each non-null
 * room event to the abstract onRoomEvent. Pressing Home, Recents or zoom can show a floating
 * window in place of this screen; onRestart and onDestroy hide it again.
 */
package com.soltatra.call.activity

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.soltatra.base.activity.BaseActivity
import com.soltatra.call.R
import com.soltatra.call.databinding.ActivityCallParentBinding
import com.soltatra.call.util.FloatPopHelper
import com.soltatra.call.util.HomeWatcher
import com.soltatra.call.util.NotifyHelper
import com.soltatra.call.util.PermissionUtils
import com.soltatra.call.util.viewModelByFactory
import com.soltatra.call.viewmodel.CallViewModel
import com.soltatra.call.viewmodel.GroupCallViewModel
import com.soltatra.call.viewmodel.SingleCallViewModel
import com.soltatra.imsdk.netty.model.call.CallMemberDTO
import io.livekit.android.events.RoomEvent
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.util.ArrayList
import kotlinx.coroutines.launch
import unnamed.AppSettings
import unnamed.BlurTransformation
import unnamed.ColorOverlayTransform
import com.bumptech.glide.request.target.SimpleTarget
import unnamed.ImManager
import unnamed.ImageLoader
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.RequestOptions
import unnamed.TimeUtils3
import com.bumptech.glide.load.MultiTransformation

/**
 * T is the subclass's binding type. The subclass must extend this class directly with a concrete
 * type argument, because initChildViewBinding reads that argument through reflection.
 */
abstract class CallParentActivity<T : ViewBinding> :
    BaseActivity<ActivityCallParentBinding>() {
    /**
     * Stays null until initView runs, and stays null if the reflective inflate fails.
     */
    @JvmField
    protected var mBindingChild: T? = null
    var userHead: String? = null
    var userNickName: String? = null
    var selfHead: String? = null
    var selfNickName: String? = null
    /**
     * Created lazily from intent extras. A missing chatId or hash becomes an empty string,
     * callMode defaults to 1 and isCallAnswer defaults to true. Only the group model receives
     * isJoinGroupCall and groupMembers, and that list may be null.
     */
    val viewModel: CallViewModel by viewModelByFactory {
        val hash = this.intent.getStringExtra("hash")
        val chatId = this.intent.getStringExtra("chatId")
        val callMode = this.intent.getIntExtra("callMode", 1)
        val isCallAnswer = this.intent.getBooleanExtra("isCallAnswer", true)
        val isAutoAnswer = this.intent.getBooleanExtra("isAutoAnswer", false)
        val isGroupCall = this.intent.getBooleanExtra("isGroupCall", false)
        val isJoinGroupCall = this.intent.getBooleanExtra("isJoinGroupCall", false)
        val groupMembers =
            intent.getParcelableArrayListExtra<CallMemberDTO>("groupMembers")
        if (isGroupCall) {
            GroupCallViewModel(
                chatId ?: "",
                hash ?: "",
                callMode,
                isCallAnswer,
                isAutoAnswer,
                isJoinGroupCall,
                groupMembers,
                application
            )
        } else {
            SingleCallViewModel(
                chatId ?: "",
                hash ?: "",
                callMode,
                isCallAnswer,
                isAutoAnswer,
                application
            )
        }
    }

    fun onMemberLeave(groupMember: CallMemberDTO?, reason: String) {
        viewModel.onMemberLeave(groupMember, reason)
    }

    fun onMemberJoin(groupMembers: ArrayList<CallMemberDTO>?) {
        viewModel.onMemberJoin(groupMembers)
    }

    /**
     * A null hash is passed on as an empty string.
     */
    fun callInvite(hash: String?, groupMembers: ArrayList<CallMemberDTO>?) {
        viewModel.callInvite(hash ?: "", groupMembers)
    }

    fun onConfirmCall(hash: String) {
        viewModel.onCallConfirm(hash)
    }

    /**
     * 初始化子类布局
     */
    private fun initChildViewBinding() {
        // genericSuperclass gives the direct superclass. For example, class X :
        // CallParentActivity<ActivityXBinding>() yields ActivityXBinding. Its static
        // inflate(LayoutInflater) is then invoked with a null receiver.
        val mType = this.javaClass.genericSuperclass
        val mClass =
            (mType as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Reflection failures are only printed, which leaves mBindingChild null.
        try {
            val mInflate =
                mClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            mBindingChild = mInflate.invoke(null, layoutInflater) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    abstract fun createAndRoom(endpoint: String, token: String)

    abstract fun getBtMic(): TextView?

    abstract fun getBtHangUp(): TextView?

    abstract fun getBtAnswer(): TextView?

    abstract fun getBtAnswerArea(): View?

    abstract fun onRoomEvent(event: RoomEvent)

    /**
     * Both keys show the floating window only when the overlay permission is already granted,
     * because this check never prompts the user.
     */
    val homeWatcher: HomeWatcher by lazy {
        HomeWatcher(applicationContext, object : HomeWatcher.OnHomePressedListener {
            override fun onHomePressed() {
                if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                    showFloatDialog()
                }
            }

            override fun onRecentAppsPressed() {
                if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                    showFloatDialog()
                }
            }
        })
    }

    open fun showFloatDialog() {
        // This guard stops a second floating window from opening over one that is already shown.
        if (FloatPopHelper.isFloatPopShowing()) {
            return
        }
        val isVideo = viewModel.isVideo()
        val isGroupCall = viewModel.isGroupCall
        val inOnCalling = viewModel.inOnCalling
        // Elapsed time is passed only when inOnCalling is false. A null during counts as 0 and is
        // truncated to Int. When inOnCalling is true, an empty string is passed instead.
        val time = if (!viewModel.inOnCalling) {
            val january1Duration = viewModel.during.value ?: 0L
            TimeUtils3.formatDuration(january1Duration.toInt())
        } else ""

        FloatPopHelper.showFloat(
            this,
            isVideo,
            isGroupCall,
            inOnCalling,
            time
        )
    }


    /**
     * Relative avatar paths get the SDK base URL in front, so "/a.png" becomes baseUrl + "/a.png".
     * A null avatar is passed through unchanged. The image is blurred, darkened with a color
     * overlay, and set as the background of frameLayoutParent once it loads.
     */
    private fun resolveAreaBg() {
        var avatar = userHead
        if (avatar != null && !avatar.startsWith("http")) {
            avatar = ImManager.getInstance().sdkSettings.baseUrl + avatar
        }
        try {
            Glide
                .with(this@CallParentActivity)
                .load(avatar)
                .apply(
                    RequestOptions
                        .bitmapTransform(
                            MultiTransformation(
                                BlurTransformation(25, 20),
                                ColorOverlayTransform(ColorUtils.getColor(R.color.color_99000000))
                            )
                        )
                )
                .into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        mBinding.frameLayoutParent.background = resource
                    }
                },)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        // Keeps the screen from sleeping while this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initChildViewBinding()
        // Index 0 makes the child layout the first child, so it is drawn beneath the parent
        // layout's own views.
        mBinding?.frameLayoutParent?.apply {
            addView(mBindingChild?.root, 0)
        }

        //用户信息
        userHead = intent.getStringExtra("userHead")
        // The extra key here is "userNickname", with a lowercase n.
        userNickName = intent.getStringExtra("userNickname")
        // Our own avatar and nickname come from stored settings and stay null if no userInfo is
        // present.
        selfHead = AppSettings.getInstance().userInfo?.avatar
        selfNickName = AppSettings.getInstance().userInfo?.nickname
        //用户信息显示
        mBinding.tvRequestName.text = userNickName
        ImageLoader.getInstance().load(userHead).placeholder(R.mipmap.default_avatar)
            .error(R.mipmap.default_avatar)
            .into(mBinding.ivRequestHead)

        resolveAreaBg()

        // The group area appears only for group calls.
        mBinding.areaGroup.visibility = if (viewModel.isGroupCall) View.VISIBLE else View.GONE

        // This is paired with stopWatch in onDestroy.
        homeWatcher.startWatch()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup runs after super.onDestroy: it stops the notification, hides the floating window
        // and stops the home watcher.
        NotifyHelper.stopNotify()
        FloatPopHelper.hideFloatPop()
        homeWatcher.stopWatch()

    }

    override fun onSucceed(bean: Any?, isLoadMore: Boolean) {
        super.onSucceed(bean, isLoadMore)
    }


    /**
     * 跟随系统主题变化切换Activity主题
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // The flag is refreshed before super handles the change, so it already holds the new mode
        // during that handling.
        mCurrentIsNightMod = isNightMode(applicationContext)
        super.onConfigurationChanged(newConfig)
    }

    fun hideUserInfo() {
        mBinding.tvRequestName.visibility = View.GONE
        mBinding.ivRequestHead.visibility = View.GONE
    }

    override fun onEvent() {
        click(mBinding.btZoom) {
            // Unlike the home watcher's check, this one may ask for permission, with
            // showFloatDialog passed as the callback.
            PermissionUtils.checkFloatPermission(this, {
                showFloatDialog()
            })
        }

        viewModel.finish.observe(this) {
            if (it) {
                // finishAffinity closes this activity together with the activities below it in the
                // same task.
                finishAffinity()
            }
        }
        viewModel.during.observe(this) {
            // Negative values are ignored. The duration view becomes visible at the first
            // non-negative value and then updates with each later one.
            if (it < 0) {
                return@observe
            }
            if (mBinding.tvDuring.visibility != View.VISIBLE) {
                mBinding.tvDuring.visibility = View.VISIBLE
            }
            val time = TimeUtils3.formatDuration(it.toInt())
            mBinding.tvDuring.text = time
        }
        viewModel.loadingVisible.observe(this) {
            // Loading ending stops the notification. It also shows the add button only for group
            // calls and hides the caller info for group or video calls.
            if (!it) {
                NotifyHelper.stopNotify()
            }
            mBinding.animationView.isVisible = it
            mBinding.tvRequestMode.isVisible = it
            mBinding.btAdd.isVisible = !it && viewModel.isGroupCall
            if (!it && (viewModel.isGroupCall || viewModel.isVideo())) {
                hideUserInfo()
            }
        }
        viewModel.loadingText.observe(this) {
            mBinding.tvRequestMode.text = it
        }
        viewModel.answerVisible.observe(this) {
            // The click handler is attached again on every emission. It reads viewModel.hash when
            // clicked, not when it was attached.
            click(getBtAnswer()) {
                viewModel.callAnswer(viewModel.hash)
            }
            getBtAnswerArea()?.isVisible = it
        }
        viewModel.hangupText.observe(this) {
            // As with the answer button, the click handler is attached again on every emission.
            click(getBtHangUp()) {
                viewModel.callHangup(viewModel.hash)
            }
            getBtHangUp()?.text = it
        }
        viewModel.answerText.observe(this) {
            getBtAnswer()?.text = it
        }
        viewModel.micVisible.observe(this) {
            getBtMic()?.isVisible = it
        }
        viewModel.micEnabled.observe(this) {
            // The handler captures the emitted state, so a click sets the opposite of it: if it is
            // true, the click calls setMicEnabled(false).
            click(getBtMic()) { _ ->
                viewModel.setMicEnabled(!it)
            }
            getBtMic()?.apply {
                val icon = if (it) R.drawable.icon_mic_on else R.drawable.icon_mic_off
                val drawable = ResourceUtils.getDrawable(icon)
                // The icon bounds use minimumHeight for both width and height, which makes them
                // square.
                drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
                setCompoundDrawables(null, drawable, null, null)
            }
            // The label names the action, so an enabled mic shows call_mic_off.
            getBtMic()?.setText(if (it) R.string.call_mic_off else R.string.call_mic_on)
        }
        // Collection ends when lifecycleScope is cancelled, and null events are skipped.
        lifecycleScope.launch {
            launch {
                viewModel.event.collect {
                    it?.apply {
                        onRoomEvent(this)
                    }
                }
            }
        }

    }

    override fun onHandleOnBackPressed(): Boolean {
        return true
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to the activity removes the floating window.
        FloatPopHelper.hideFloatPop()
    }

}
