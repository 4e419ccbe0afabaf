/*
 * Binds each call member to one square tile. Each convert call applies the shared tile size, binds
 * the layout to the existing item view, and shows avatar, waiting or left parts according to the
 * member's status and the call type. In a video call the member's texture renderer is moved into
 * the tile. reSetItemSize changes the size for every tile at once.
 */
package com.soltatra.call.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltatra.call.R
import com.soltatra.call.databinding.IncludeCallAreaBinding
import com.soltatra.call.entity.CallMemberExEntity
import com.soltatra.call.util.removeSelfFromParent
import unnamed.ImageLoader

/**
 * The members of a Zego group call, one square tile each (include_call_area): avatar and name
 * until the member's video shows, a waiting animation, or why the member left. [reSetItemSize]
 * sets the tile's side as the grid or row around it needs.
 */
class GroupCallRvExAdapter(private val isVideo: Boolean) :
    BaseQuickAdapter<CallMemberExEntity, BaseViewHolder>(R.layout.include_call_area) {

    /**
     * MATCH_PARENT (-1) until reSetItemSize is called; tiles then fill their parent.
     */
    private var itemSize = RecyclerView.LayoutParams.MATCH_PARENT

    fun reSetItemSize(size: Int) {
        itemSize = size
        // Tiles pick up the size only while being bound, so every visible tile is rebound.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CallMemberExEntity) {
        // Setting the params back triggers a layout pass with the new width and height.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = itemSize
            height = itemSize
        }
        val area = IncludeCallAreaBinding.bind(holder.itemView)
        area.tvName.text = item.name ?: ""
        ImageLoader.getInstance().load(item.avatar ?: "")
            .placeholder(R.mipmap.default_avatar)
            .error(R.mipmap.default_avatar)
            .into(area.ivHead)
        // Video stays uncovered only for members in STATUS_NORMAL during a video call; audio calls
        // always show the avatar and name.
        area.areaUserInfo.isVisible = !isVideo || item.status != CallMemberExEntity.STATUS_NORMAL
        area.areaStatus.isVisible = item.status == CallMemberExEntity.STATUS_WAITING
        area.animationView.isVisible = item.status == CallMemberExEntity.STATUS_WAITING
        area.areaStatusError.isVisible = item.status == CallMemberExEntity.STATUS_TIMEOUT || item.status == CallMemberExEntity.STATUS_LEAVE
        area.ivMode.setBackgroundResource(if (isVideo) R.drawable.icon_pop_call_video_red else R.drawable.icon_pop_call_audio_red)
        area.tvStatusError.text = when (item.status) {
            CallMemberExEntity.STATUS_TIMEOUT -> StringUtils.getString(R.string.call_tips_busy_simple)
            CallMemberExEntity.STATUS_LEAVE -> StringUtils.getString(R.string.call_tips_hangup_simple)
            else -> ""
        }
        // A recycled holder may still hold another member's renderer, so the container is cleared
        // before anything is added.
        area.renderer.removeAllViews()
        if (isVideo) {
            // Unlike a nullable renderer, this one is read directly and added whenever the call is
            // video. It is detached from its old parent first, because addView rejects a view that
            // already has one.
            item.videoTextureRenderer.removeSelfFromParent()
            area.renderer.addView(item.videoTextureRenderer)
        }
    }
}
