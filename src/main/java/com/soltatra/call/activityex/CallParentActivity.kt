/*
 * Abstract base for call screens: it hosts a subclass's own view binding inside a shared parent
 * layout and drives the controls from CallManager state. initView keeps the screen on, inflates
 * the child binding by reflection from the generic type argument, inserts its root into
 * frameLayoutParent, and then sets up the call. If a call is already running it refreshes that
 * state; otherwise it shows the waiting state and fires the request, answer or join call that
 * matches the start status. onEvent registers this activity as the CallManagerEvent listener, so
 * callbacks such as onCallStart and onUpdateDuring reach the update helpers. onDestroy stops the
 * notification, float pop, home watcher and keep-alive service and releases CallManager.
 */
package com.soltatra.call.activityex

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.soltatra.base.activity.BaseActivity
import com.soltatra.call.CallManager
import com.soltatra.call.CallManager.getCallStartStatus
import com.soltatra.call.CallManager.isGroupCall
import com.soltatra.call.CallManager.isOnCall
import com.soltatra.call.CallManager.isVideo
import com.soltatra.call.CallManager.realStartCall
import com.soltatra.call.CallManagerEvent
import com.soltatra.call.R
import com.soltatra.call.databinding.ActivityCallParentBinding
import com.soltatra.call.service.CallKeepLiveService
import com.soltatra.call.util.FloatPopHelperEx
import com.soltatra.call.util.HomeWatcher
import com.soltatra.call.util.NotifyHelper
import com.soltatra.call.util.PermissionUtils

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

import kotlin.jvm.JvmField

import unnamed.AppSettings
import unnamed.BlurTransformation
import unnamed.ColorOverlayTransform
import com.bumptech.glide.request.target.SimpleTarget
import unnamed.ImageLoader
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.RequestOptions
import unnamed.TimeUtils3
import unnamed.ToastUtils
import com.bumptech.glide.load.MultiTransformation

/**
 * @Description:  一对一以及群聊通话界面，父类
 */
abstract class CallParentActivity<T : ViewBinding> : BaseActivity<ActivityCallParentBinding>(),
    CallManagerEvent {

    /**
     * Set by initChildViewBinding during initView; it stays null if reflection throws one of the
     * exceptions caught there.
     */
    @JvmField
    protected var mBindingChild: T? = null

    /**
     * Subclasses supply these views and may return null. Every update helper uses safe calls, so a
     * null view is simply skipped.
     */
    abstract val btAnswerArea: View?

    abstract val btAnswer: TextView?
    abstract val btHangUp: TextView?
    abstract val btMic: TextView?

    override fun onSingleConfirm() {
        // Starts the call directly through CallManager, with no further UI change here.
        realStartCall()
    }

    /**
     * Has an empty body, so opening the screen during an ongoing call changes no controls through
     * this path.
     */
    fun freshOnCallStatus() {
    }


    override fun onHandleOnBackPressed(): Boolean {
        return true
    }

    /**
     * Created on first access, which is startWatch in initView, and built with the application
     * context. Both home and recent-apps presses show the float dialog only if float permission is
     * already granted; they never ask for it.
     */
    val homeWatcher by lazy {
        val onHomePressedListener = object : HomeWatcher.OnHomePressedListener {
            override fun onRecentAppsPressed() {
                if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                    showFloatDialog()
                }
            }

            override fun onHomePressed() {
                if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                    showFloatDialog()
                }
            }
        }
        HomeWatcher(applicationContext, onHomePressedListener)
    }

    /**
     * Teardown runs whichever way the screen closes. CallManager.release runs here, so later
     * CallManager calls from this activity would see released state.
     */
    override fun onDestroy() {
        super.onDestroy()
        NotifyHelper.stopNotify()
        FloatPopHelperEx.hideFloatPop()
        homeWatcher.stopWatch()
        CallManager.release()
        CallKeepLiveService.stop(this)
    }

    /**
     * 更新接通按钮可见性
     */
    fun updateAnswerVisible(visible: Boolean) {
        // GONE also removes the area from layout, so neighbouring views take its space.
        btAnswerArea?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * finishAffinity closes this activity together with the activities below it in the task that
     * share its affinity, not only this screen.
     */
    fun finishPage() {
        finishAffinity()
    }


    /**
     * Shows the not-yet-connected state. One-to-one calls fill the name, avatar and blurred
     * background from the single member; group calls skip that step. The loading animation is
     * always switched on before the status branch.
     */
    open fun freshStartCallStatus() {
        val isGroup = isGroupCall()
        val callInfo = CallManager
        var tip = ""
        var areaTip = ""
        if (!isGroup) {
            mBinding.tvRequestName.text = callInfo.getCallSingleMember()?.name ?: ""
            ImageLoader.getInstance()
                .load(callInfo.getCallSingleMember()?.avatar ?: "")
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(mBinding.ivRequestHead)
            resolveAreaBg(callInfo.getCallSingleMember()?.avatar ?: "")
        }
        //激活加载中动画
        updateLoadingVisible(true)
        // Example: status 2 on an audio one-to-one call shows call_wait_for_answer_self_audio. The
        // mic is hidden because the call is not video, the answer button is visible with
        // call_answer, and hang-up reads call_refuse. Status 3 is the same except the answer
        // button stays hidden.
        when (callInfo.getCallStartStatus()) {
            1 -> {
                tip =
                    if (isGroup) {
                        ""
                    } else {
                        StringUtils.getString(R.string.call_wait_for_answer_other)
                    }
                areaTip = tip
                updateMicVisible(true)
                updateMicEnabled(true)
                updateAnswerVisible(false)
                // Video calls get an empty label here and in the other branches.
                updateHangupText(if (isVideo()) "" else StringUtils.getString(R.string.call_hangup))
                updateLoadingText(areaTip)
            }
            // Mic visibility follows isVideo, so audio callees see no mic button until onCallStart
            // shows it.
            2, 3 -> {
                tip = StringUtils.getString(
                    if (isVideo() && isGroup) {
                        R.string.call_wait_for_answer_self_video_group
                    } else if (isVideo()) {
                        R.string.call_wait_for_answer_self_video
                    } else if (isGroup) {
                        R.string.call_wait_for_answer_self_audio_group
                    } else {
                        R.string.call_wait_for_answer_self_audio
                    }
                )
                areaTip = tip
                updateMicVisible(isVideo())
                updateMicEnabled(true)
                updateAnswerVisible(callInfo.getCallStartStatus() == 2)
                updateAnswerText(if (isVideo()) "" else StringUtils.getString(R.string.call_answer))
                updateHangupText(if (isVideo()) "" else StringUtils.getString(R.string.call_refuse))
                updateLoadingText(areaTip)
            }
            4 -> {
                tip = StringUtils.getString(
                    if (isVideo()) R.string.call_wait_for_join_video_group else R.string.call_wait_for_join_audio_group
                )
                areaTip = tip
                updateMicVisible(isVideo())
                updateMicEnabled(true)
                updateAnswerVisible(false)
                updateHangupText(if (isVideo()) "" else StringUtils.getString(R.string.call_hangup))
                updateLoadingText(areaTip)
            }
            else -> updateLoadingText(areaTip)
        }
    }

    /**
     * 更新接通按钮文案
     */
    fun updateAnswerText(str: String) {
        btAnswer?.text = str
    }

    /**
     * 更新状态提示文案
     * */
    fun updateLoadingText(str: String) {
        mBinding.tvRequestMode.text = str
    }

    /**
     * 更新静音按钮可见性
     */
    fun updateMicVisible(visible: Boolean) {
        btMic?.visibility = if (visible) View.VISIBLE else View.GONE
    }


    /**
     * Registers this activity with CallManager before wiring the clicks, so engine callbacks
     * arrive from here on.
     */
    override fun onEvent() {
        CallManager.bindCallManagerEvent(this)
        click(mBinding.btZoom) {
            // showFloatDialog is passed as the callback for the permission check.
            PermissionUtils.checkFloatPermission(this, {
                showFloatDialog()
            })
        }
        // 点击麦克风
        click(btMic) {
            // Taps before the call is connected are ignored.
            if (!CallManager.isOnCall()) {
                return@click
            }

            // Toggles from the engine's current state. Because the check compares with true, a
            // null engine is treated as a closed mic.
            if (CallManager.getMCallEngine()?.isMicOpen() == true) {
                CallManager.getMCallEngine()?.closeMic()
                updateMicEnabled(false)
                ToastUtils.showRes(R.string.call_tips_mic_off)
            } else {
                CallManager.getMCallEngine()?.openMic()
                updateMicEnabled(true)
                ToastUtils.showRes(R.string.call_tips_mic_on)
            }
        }
        click(btAnswer) {
            // On failure the answer button is shown again so the user can retry; on success the
            // call is started.
            CallManager.callAnswer { succeed, msg ->
                if (!succeed) {
                    ToastUtils.showText(msg)
                    updateAnswerVisible(true)
                    return@callAnswer
                }
                CallManager.realStartCall()
            }
        }
        click(btHangUp) {
            // The toast is chosen only after a successful discard. Example: a one-to-one caller
            // (status 1) who is not yet connected sees call_tips_cancel. Status 2 before
            // connection gives call_tips_refused_self. Every other case gives
            // call_tips_hangup_self. The page then closes.
            CallManager.callDiscard { succeed, msg ->
                if (!succeed) {
                    ToastUtils.showText(msg)
                    return@callDiscard
                }
                var tip = ""
                if (!isOnCall() && getCallStartStatus() == 2) {
                    tip = StringUtils.getString(
                        R.string.call_tips_refused_self
                    )
                } else if (!isOnCall() && !isGroupCall()) {
                    //点击取消
                    tip = if (getCallStartStatus() == 1) {
                        StringUtils.getString(R.string.call_tips_cancel)
                    } else {
                        //点击挂断
                        StringUtils.getString(R.string.call_tips_hangup_self)
                    }
                } else {
                    //点击挂断
                    tip = StringUtils.getString(
                        R.string.call_tips_hangup_self
                    )
                }

                ToastUtils.showText(tip)
                finishPage()
            }
        }
    }

    /**
     * 更新通话时间
     */
    override fun onUpdateDuring(during: Long) {
        // Called by CallManager as the call time advances.
        updateDuring(during)
    }

    /**
     * 更新接通后的通话时长
     */
    fun updateDuring(during: Long) {
        // Negative values are ignored. The first valid value reveals tvDuring, which then stays
        // visible.
        if (during < 0) {
            return
        }
        if (mBinding.tvDuring.visibility != View.VISIBLE) {
            mBinding.tvDuring.visibility = View.VISIBLE
        }
        // toInt truncates the Long, so values beyond Int range wrap before formatting.
        val tv = TimeUtils3.formatDuration(during.toInt())
        mBinding.tvDuring.text = tv
    }

    /**
     * 隐藏顶部标题，头像
     */
    fun hideUserInfo() {
        mBinding.tvRequestName.visibility = View.GONE
        mBinding.ivRequestHead.visibility = View.GONE
    }


    /**
     * 更新麦克风状态显示
     * */
    fun updateMicEnabled(enabled: Boolean) {
        // setCompoundDrawables needs explicit bounds. Width and height both use minimumHeight, so
        // the top icon is square.
        btMic?.let {
            val micPhonrDrawable =
                ResourceUtils.getDrawable(if (enabled) R.drawable.icon_mic_on else R.drawable.icon_mic_off)
            micPhonrDrawable.setBounds(
                0,
                0,
                micPhonrDrawable.minimumHeight,
                micPhonrDrawable.minimumHeight
            )
            val cd = micPhonrDrawable
            it.setCompoundDrawables(null, cd, null, null)
        }
        // The label is the inverse of the state: an enabled mic shows call_mic_off, a disabled one
        // shows call_mic_on.
        btMic?.setText(if (enabled) R.string.call_mic_off else R.string.call_mic_on)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The night-mode flag is refreshed before super runs, so the base handling sees the new
        // value.
        mCurrentIsNightMod = isNightMode(this)
        super.onConfigurationChanged(newConfig)
    }


    /**
     * 更新挂断状态显示变化
     * */
    fun updateHangupText(str: String) {
        btHangUp?.setText(str)
    }

    /**
     * 激活接通布局时，再初始化加载顶部标题，头像等
     */
    private fun bindCallManger() {
        //邀请，支持群通话模式
        mBinding.btAdd.visibility = if (isGroupCall()) View.VISIBLE else View.GONE
        // The invite button and group area appear only in group calls.
        mBinding.areaGroup.visibility = if (isGroupCall()) View.VISIBLE else View.GONE
        if (isOnCall()) {
            freshOnCallStatus()
        } else {
            // The waiting UI is drawn before the API call, whose callback may close the page or
            // start the call.
            freshStartCallStatus()
            executeStartCallAction()
        }
    }

    /**
     * Connected state: the mic is shown and enabled for every call type and the answer button is
     * hidden. Hiding the loading views also stops the notification and, for group or video calls,
     * hides the name and avatar.
     */
    override fun onCallStart() {
        updateMicVisible(true)
        updateMicEnabled(true)
        updateAnswerVisible(false)
        updateHangupText(if (CallManager.isVideo()) "" else StringUtils.getString(R.string.call_hangup))
        updateLoadingVisible(false)
    }

    override fun initView() {
        //设置全屏常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The child must be inflated before addView. Index 0 puts its root first among the
        // parent's children, so it is drawn beneath them.
        initChildViewBinding()
        mBinding?.frameLayoutParent?.addView(mBindingChild?.root, 0)
        // Runs after the child is attached, followed by the home watcher and the keep-alive
        // service.
        bindCallManger()
        homeWatcher.startWatch()
        CallKeepLiveService.start(this)
    }

    private fun initChildViewBinding() {
        // Requires the concrete class to extend CallParentActivity directly with a concrete
        // binding class as its type argument. Otherwise the casts throw, and those exceptions are
        // not caught.
        val superClass = javaClass.genericSuperclass
        val clazz: Class<*> =
            (superClass as ParameterizedType).actualTypeArguments[0] as Class<*>
        try {
            val inflate = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
            // The binding's static inflate(LayoutInflater) is invoked with a null receiver because
            // it is static.
            mBindingChild = inflate.invoke(null, layoutInflater) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * 点击切换浮窗，子类可自行重载逻辑
     */
    open fun showFloatDialog() {
        // Open so subclasses can replace the floating-window behaviour; both the zoom button and
        // the home watcher go through here.
        CallManager.showFloatDialog(this)
    }

    /**
     * 更新加载状态可见性
     */
    fun updateLoadingVisible(visible: Boolean) {
        // Hiding the loading state also stops the notification.
        if (!visible) {
            NotifyHelper.stopNotify()
        }
        mBinding.animationView.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.tvRequestMode.visibility = if (visible) View.VISIBLE else View.GONE
        // Name and avatar are removed only when hiding, and only for group or video calls;
        // one-to-one audio keeps them.
        if (!visible && (CallManager.isGroupCall() || CallManager.isVideo())) {
            hideUserInfo()
        }
    }

    /**
     * 解析背景图
     */
    private fun resolveAreaBg(imageUrl: String?) {
        var mImageUrl = imageUrl
        // A URL that doesn't start with http is treated as relative and prefixed with the
        // configured base URL.
        if (mImageUrl != null && !mImageUrl.startsWith("http")) {
            mImageUrl = AppSettings.getInstance().baseUrl + mImageUrl
        }
        try {
            // The avatar is blurred and then given a colour overlay, in that order, before
            // becoming the parent background. Load errors are not handled here.
            Glide.with(this)
                .load(mImageUrl)
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            BlurTransformation(25, 20),
                            ColorOverlayTransform(ColorUtils.getColor(R.color.color_99000000))
                        )
                    )
                )
                .into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable?>?
                    ) {
                        mBinding.frameLayoutParent.background = resource
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 获取发起请求前的拦截，根据不同通话应该是否接通，处理不同逻辑
     */
    private fun executeStartCallAction() {
        // Status 1 sends the call request and closes on failure; on success only group calls start
        // immediately. Status 3 answers automatically and shows the answer button again on
        // failure. Status 4 joins and closes on failure. Status 2 has no branch, so it waits for
        // the user to press answer.
        when (CallManager.getCallStartStatus()) {
            1 -> {
                CallManager.callRequestApi { succeed, msg ->
                    if (!succeed) {
                        ToastUtils.showText(msg)
                        finishPage()
                        return@callRequestApi
                    }
                    if (CallManager.isGroupCall()) {
                        CallManager.realStartCall()
                    }
                }
            }
            3 -> {
                CallManager.callAnswer { succeed, msg ->
                    if (!succeed) {
                        ToastUtils.showText(msg)
                        updateAnswerVisible(true)
                        return@callAnswer
                    }
                    CallManager.realStartCall()
                }
            }
            4 -> {
                CallManager.callJoinApi { succeed, msg ->
                    if (!succeed) {
                        ToastUtils.showText(msg)
                        finishPage()
                        return@callJoinApi
                    }
                    CallManager.realStartCall()
                }
            }
        }
    }

}
