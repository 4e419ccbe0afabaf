/*
 * Hosts the broadcaster side of a room: it reads room, stream and anchor details from the
 * launching Intent and shows the anchor's name and avatar over a blurred, darkened copy of the
 * avatar. It publishes the stream through a new engine. initView fixes the order as background,
 * engine creation, room login, then publishing, because the later calls go through the shared
 * LiveEngineHandler.engine and are skipped while it is null. Closing stops the preview and
 * finishes; onDestroy releases the engine and clears the shared slot. The screen reuses the
 * audience layout binding.
 */
package com.soltatra.live.activity

import android.graphics.drawable.Drawable
import android.view.WindowManager
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.soltatra.base.activity.BaseActivity
import com.soltatra.live.R
import com.soltatra.live.databinding.ActivityLiveAudienceSideBinding
import com.soltatra.live.engine.LiveEngineHandler
import com.soltatra.live.engine.zego.ZegoEngineImpl
import unnamed.CallSucceedHandler
import unnamed.ColorOverlayTransform
import com.bumptech.glide.request.target.SimpleTarget
import unnamed.ImageLoader
import com.bumptech.glide.request.transition.Transition
import unnamed.ImManager
import unnamed.LiveEngineCallback
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import unnamed.AppSettings
import unnamed.BlurTransformation

/**
 * 主播侧，用来承载 开播/停播 操作
 */
class LiveAnchorSideActivity : BaseActivity<ActivityLiveAudienceSideBinding>() {

    private var roomId: String? = null
    private var streamId: String? = null
    private var anchorHead: String? = null
    private var anchorNickName: String? = null

    override fun onHandleOnBackPressed(): Boolean {
        return true
    }
    override fun initView() {
        // Keeps the display on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        roomId = intent.getStringExtra("roomId")
        streamId = intent.getStringExtra("streamId")
        anchorHead = intent.getStringExtra("anchorHead")
        anchorNickName = intent.getStringExtra("anchorNickName")
        mBinding.tvAnchorName.text = anchorNickName
        ImageLoader.getInstance().load( anchorHead).into(mBinding.ivAnchorAvatar)
        resolveAreaBg()
        initEngine()
        loginRoom()
        startPreview()
    }

    private fun startPreview() {
        // The anchor publishes its stream and previews it in the binding's preview view.
        LiveEngineHandler.engine?.startPublish(streamId, mBinding.preview)
    }

    private fun loginRoom() {
        val userInfo = AppSettings.getInstance().userInfo
        // A missing room id or missing user fields are sent as empty strings rather than null.
        LiveEngineHandler.engine?.loginRoom(roomId ?: "", userInfo?.userUid ?: "", userInfo?.nickname ?: "")
    }

    private fun stopPreview() {
        LiveEngineHandler.engine?.stopPreview()
        finish()
    }

    override fun onEvent() {
        click(mBinding.btClose) { stopPreview() }
    }

    private fun resolveAreaBg() {
        var areaUrl = anchorHead
        // Relative paths get the IM image base URL prefixed, e.g. "/a.png" becomes imageBaseUrl +
        // "/a.png"; anything starting with http, https included, is used as is.
        if (areaUrl != null && !areaUrl.startsWith("http")) {
            areaUrl = ImManager.getInstance().sdkSettings.imageBaseUrl + areaUrl
        }
        // The avatar is blurred and then tinted with a translucent dark colour before being set as
        // the root layout's background.
        Glide.with(this)
            .load(areaUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        BlurTransformation(25, 20),
                        ColorOverlayTransform(ColorUtils.getColor(R.color.color_99000000))
                    )
                )
            )
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    mBinding.frameLayoutParent.background = resource
                }
            })
    }

    override fun onSucceed(data: Any?, cache: Boolean) {
        CallSucceedHandler.onSucceed(this, data, cache)
    }

    private fun initEngine() {
        // Every launch replaces the shared engine with a fresh instance; the callback object
        // overrides nothing, so no engine events are acted on here.
        LiveEngineHandler.engine = ZegoEngineImpl()
        LiveEngineHandler.engine?.init(application)
        LiveEngineHandler.engine?.bindEvent(object : LiveEngineCallback {

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing and then nulling the shared slot lets isOnLive and the next live screen see
        // that no engine is held.
        LiveEngineHandler.engine?.release()
        LiveEngineHandler.engine = null
    }
}
