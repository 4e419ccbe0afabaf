/*
 * Hosts the viewer side of a room: it reads the room id and display extras from the launching
 * Intent and takes the viewer's own id and nickname from AppSettings. It draws the room thumbnail
 * as the background and logs into the room through a new engine. Engine creation must come before
 * loginRoom, since both engine calls there go through the nullable shared handler. Closing logs
 * out and finishes, and onDestroy releases the engine and clears the shared slot.
 */
package com.soltatra.live.activity

import android.graphics.drawable.Drawable
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.soltatra.base.activity.BaseActivity
import com.soltatra.live.databinding.ActivityLiveAudienceSideBinding
import com.soltatra.live.engine.LiveEngineHandler
import com.soltatra.live.engine.zego.ZegoEngineImpl
import unnamed.AppSettings
import unnamed.CallSucceedHandler
import com.bumptech.glide.request.target.SimpleTarget
import unnamed.ImageLoader
import com.bumptech.glide.request.transition.Transition
import unnamed.ImManager
import unnamed.LiveEngineCallback

/**
 * 观众侧，直播间的承载和播放
 */
class LiveAudienceSideActivity : BaseActivity<ActivityLiveAudienceSideBinding>() {

    private var roomId: String? = null
    private var roomThumb: String? = null
    private var anchorHead: String? = null
    private var anchorNickName: String? = null
    private var selfId: String? = null
    private var selfNickName: String? = null

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        roomId = intent.getStringExtra("roomId")
        roomThumb = intent.getStringExtra("roomThumb")
        anchorHead = intent.getStringExtra("anchorHead")
        anchorNickName = intent.getStringExtra("anchorNickName")

        // Self id and nickname are null when no user info is stored; loginRoom then sends empty
        // strings.
        selfId = AppSettings.getInstance().userInfo?.userUid
        selfNickName = AppSettings.getInstance().userInfo?.nickname
        mBinding.tvAnchorName.text = anchorNickName
        ImageLoader.getInstance().load( anchorHead).into(mBinding.ivAnchorAvatar)
        resolveAreaBg()
        initEngine()
        loginRoom()
    }

    override fun onHandleOnBackPressed(): Boolean {
        return true
    }

    override fun onEvent() {
        click(mBinding.btClose) { logoutRoom() }
    }

    private fun resolveAreaBg() {
        var areaUrl = roomThumb
        // Same prefixing rule as the anchor screen, but the thumbnail is shown without blur or
        // tint.
        if (areaUrl != null && !areaUrl.startsWith("http")) {
            areaUrl = ImManager.getInstance().sdkSettings.imageBaseUrl + areaUrl
        }
        Glide.with(this)
            .load(areaUrl)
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
        LiveEngineHandler.engine = ZegoEngineImpl()
        LiveEngineHandler.engine?.init(application)
        LiveEngineHandler.engine?.bindEvent(object : LiveEngineCallback {

        })
    }

    private fun logoutRoom() {
        // Logging out comes before finish, so the room is left before onDestroy releases the
        // engine.
        LiveEngineHandler.engine?.logoutRoom()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEngineHandler.engine?.release()
        LiveEngineHandler.engine = null
    }

    private fun loginRoom() {
        LiveEngineHandler.engine?.loginRoom(roomId ?: "", selfId ?: "", selfNickName ?: "")
        // Right after login, the room id is passed to startPreview together with the preview view.
        LiveEngineHandler.engine?.startPreview(roomId, mBinding.preview)
    }
}
