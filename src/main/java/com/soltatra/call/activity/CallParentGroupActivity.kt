/*
 * Base activity for group audio and video calls: it shows members in a RecyclerView and can
 * enlarge one selected member in a separate large area above the list. It collects four view-model
 * flows (members added, members removed, local participant events, remote participants) and turns
 * them into adapter updates, binding or unbinding each member's participant through two abstract
 * hooks that subclasses implement. A member is held either in the adapter's data or in
 * largeMember, not both: showing the large area takes the member out of the list, and hiding it
 * puts the member back. After each change in list size or large-area state,
 * resolveGroupMemberRvLayoutManager chooses a horizontal strip, a two-column grid or a
 * three-column grid. The listeners in onEvent attach only if initView has already created the
 * group binding and adapter.
 */
package com.soltatra.call.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.soltatra.base.view.custom.GridSpaceItemExDecoration
import com.soltatra.base.view.custom.RecycleViewDivider
import com.soltatra.call.R
import com.soltatra.call.adapter.GroupCallRvAdapter
import com.soltatra.call.databinding.ActivityCallParentBinding
import com.soltatra.call.databinding.ActivityCallParentGroupBinding
import com.soltatra.call.entity.CallMemberEntity
import com.soltatra.call.viewmodel.GroupCallViewModel
import com.soltatra.imsdk.netty.model.call.CallMemberDTO
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import io.livekit.android.events.ParticipantEvent
import io.livekit.android.room.participant.Participant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader

/**
 * 包名：com.soltatra.call.activity
 */
// 拨打音频群聊、拨打视频群聊的 Activity 的 base activity
abstract class CallParentGroupActivity<T:ViewBinding> :CallParentActivity<T>(){

    var isLargeShowing = false
    /**
     * Member currently shown in the large area, or null when that area is hidden; while set, it is
     * absent from the adapter's data.
     */
    var largeMember: CallMemberEntity? = null
    @JvmField
    protected var mBindingGroupParent: ActivityCallParentGroupBinding? = null
    var groupRvAdapter: GroupCallRvAdapter? = null

    /**
     * Lazy values are computed once on first access. For example, a 1080 px screen at density 2
     * gives 1080 - 16 = 1064.
     */
    val rvTotalSize: Int by lazy {
        ScreenUtils.getScreenWidth() - SizeUtils.dp2px(8f)//适配屏幕左右margin
    }

    val rvDividerSize: Int by lazy {
        SizeUtils.dp2px(4f)//RecyclerView 分隔线大小
    }

    /**
     * With a total of 1064 and a divider of 8, the item size is (1064 - 8) / 2 = 528.
     */
    val itemSizeGridLarge: Int by lazy {
        (rvTotalSize.minus(rvDividerSize)).div(2)//一行两列的时候，item的大小
    }

    /**
     * Integer division drops the remainder: (1064 - 16) / 3 = 349.
     */
    val itemSizeGridSmall: Int by lazy {
        (rvTotalSize.minus(rvDividerSize*2)).div(3)//一行三列的时候，item的大小
    }

    val itemSizeLinear: Int by lazy {
        SizeUtils.dp2px(84f)//一行一列的时候，item的大小
    }

    private fun initAdapter() {
        // The video/audio flag is read once, when the adapter is created.
        groupRvAdapter = GroupCallRvAdapter(viewModel.isVideo())
        mBindingGroupParent?.rv?.adapter = groupRvAdapter
    }

    // 子类实现这个方法来执行参会者的音视频绑定操作
    // participant：参与者实例
    // member：参与者对应的实体类
    abstract fun bindParticipantVideoTrack(participant: Participant, member: CallMemberEntity)
    // 子类实现这个方法来执行解绑参会者的音视频操作
    // member：参与者对应的实体类
    abstract fun unBindParticipantVideoTrack(member: CallMemberEntity)
    // 更新大图窗口
    open fun freshLargeMember() {
        // Does nothing while no member is enlarged.
        largeMember?.let {
            mBindingGroupParent?.areaLarge?.tvName?.text = it.member.name
            mBindingGroupParent?.areaLarge?.ivHead?.let { ivHead ->
                ImageLoader.getInstance().load(it.member.avatar ?: "")
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .into(ivHead)
            }

            // Status 2 is set once a participant is bound. In video mode, that status hides the
            // name and avatar block.
            mBindingGroupParent?.areaLarge?.areaUserInfo?.visibility = if (viewModel.isVideo() && it.status == 2) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Statuses 4 and 5 come from onActiveMembersDel. Status 1 is the only one that shows
            // the animation.
            mBindingGroupParent?.areaLarge?.areaStatus?.visibility = if (it.status == 2 || it.status == 3) {
                View.GONE
            } else {
                View.VISIBLE
            }

            mBindingGroupParent?.areaLarge?.animationView?.visibility = if (it.status != 1) View.GONE else View.VISIBLE
            mBindingGroupParent?.areaLarge?.areaStatusError?.visibility = if (it.status == 5 || it.status == 4) View.VISIBLE else View.GONE

            mBindingGroupParent?.areaLarge?.ivMode?.setBackgroundResource(
                if (viewModel.isVideo())
                    R.drawable.icon_pop_call_video_red
                else
                    R.drawable.icon_pop_call_audio_red
            )

            // For statuses other than 4 and 5, the text is cleared, and the error area is hidden
            // by the line above.
            mBindingGroupParent?.areaLarge?.tvStatusError?.text = when (it.status) {
                4 -> {
                    StringUtils.getString(R.string.call_tips_busy_simple)
                }
                5 -> {
                    StringUtils.getString(R.string.call_tips_hangup_simple)
                }
                else -> {
                    ""
                }
            }
        }
    }
    // 隐藏大图窗口。
    // isRemoveForce： 是否强制移除
    open fun hideLargeMemberArea(isRemoveForce: Boolean = false) {
        // Forced removal comes from removeActiveMembersDelay when the enlarged member has left, so
        // that member is dropped instead of being returned to the list.
        if (!isRemoveForce) {//非强制移除时才需要重新 add 回列表中
            largeMember?.let { groupRvAdapter?.addData(it) }
        }
        largeMember = null
        mBindingGroupParent?.areaLarge?.root?.visibility = View.GONE
        // 需要根据列表数量重新设置这个的布局信息
        val size = groupRvAdapter?.data?.size?:0
        // The layout manager is still linear here, so the grid-only skip check in
        // resolveGroupMemberRvLayoutManager cannot return early, and the grid is rebuilt for the
        // current size.
        resolveGroupMemberRvLayoutManager(size)
    }
    override fun onEvent() {
        super.onEvent()
        // Assumes mBinding is an ActivityCallParentBinding.
        click((mBinding as ActivityCallParentBinding).btAdd) {
            // 跳转到群组添加外部成员 Activity 页面
            jump2AddGroupMemberPage()
        }
        // getOrNull ignores clicks whose position no longer exists in the data.
        groupRvAdapter?.setOnItemClickListener { adapter, view, position ->
            groupRvAdapter?.data?.getOrNull(position)?.let {
                showLargeMemberArea(position, it)
            }
        }
        mBindingGroupParent?.areaLarge?.btArea?.let {
            click(it) {
                hideLargeMemberArea()
            }
        }
        // Each flow is collected in its own coroutine tied to the lifecycle, so one collector
        // never waits on another. Null emissions are skipped for the removal, local-event and
        // remote-participant flows.
        lifecycleScope.launch {
            launch {
                viewModel.activeMembersAdd.collect {
                    onActiveMembersAdd(it)
                }
            }
        }
        lifecycleScope.launch {
            launch {
                viewModel.activeMembersDel.collect {
                    it?.let { pair -> onActiveMembersDel(pair) }
                }
            }
        }
        lifecycleScope.launch {
            launch {
                viewModel.localParticipantEvent.collect {
                    it?.let { event ->
                        onLocalParticipantEvent(event)
                    }
                }
            }
        }
        lifecycleScope.launch {
            launch {
                viewModel.remoteParticipant.collect {
                    it?.let { participant ->
                        onRemoteParticipant(participant)
                    }
                }
            }
        }
    }

    override fun onSucceed(bean: Any?, isLoadMore: Boolean) {
        super.onSucceed(bean, isLoadMore)
    }

    /**
     * 当有远端参与者加入房间的时候，尝试去绑定它的音视频，进行呈现。
     * 避免重新绑定
     */
    internal fun onRemoteParticipant(participant: Participant) {
        // One-to-one calls do not use this list, so participant events are ignored for them.
        if (!viewModel.isGroupCall) {
            return
        }
        bindActiveMembersParticipant(participant)
    }

    /**
     * 本地轨道发布后，绑定本地参与者的音视频
     */
    internal fun onLocalParticipantEvent(event: ParticipantEvent) {
        if (!viewModel.isGroupCall) {
            return
        }
        // Only publishing a local track triggers binding. Other local events are dropped.
        if (event is ParticipantEvent.LocalTrackPublished) {
            bindActiveMembersParticipant(event.participant)
        }
    }

    /**
     * 跳转到群组添加外部成员 Activity 页面
     */
    private fun jump2AddGroupMemberPage() {
        // Adding members is only supported by GroupCallViewModel.
        if (viewModel !is GroupCallViewModel) {
            return
        }
        // Members who have already answered are passed as invitedContactIds.
        val ids = ArrayList<String>()
        val viewModelGroupCall = viewModel as GroupCallViewModel
        //已经接听的成员ID
        viewModelGroupCall.activeMembers.forEach { ids.add(it.id) }

        // The implicit action is restricted to this app's own package.
        val intent = Intent("com.soltatra.imsdk.contact.activity.ContactRemoveActivity")
        intent.setPackage(packageName)
        intent.putExtra("mChatId", viewModel.chatId)
        intent.putExtra("mCallId", viewModel.hash)//当前会议的Hash
        intent.putExtra("isGroupCall", true)
        intent.putExtra("isGroupCallAddMember", true)
        intent.putExtra("invitedContactIds", ids)
        startActivity(intent)
    }

    override fun initView() {
        super.initView()
        mBindingGroupParent = ActivityCallParentGroupBinding.inflate(layoutInflater)
        (mBinding as ActivityCallParentBinding?)?.areaGroup?.addView(mBindingGroupParent?.root, 0)
        initAdapter()
    }

    /**
     * 参与者加入后，为对应的成员保存 Participant 并绑定音视频
     */
    private fun bindActiveMembersParticipant(participant: Participant) {
        // The enlarged member is checked first. A participant matched here is not searched for in
        // the list.
        if (largeMember != null && largeMember?.member?.id == participant.identity) {
            //避免重新绑定
            if (null != largeMember?.participant) {
                return
            }
            largeMember?.status = 2
            largeMember?.participant = participant
            largeMember?.let { bindParticipantVideoTrack(participant, it) }
            freshLargeMember()
            return
        }
        //  列表中的其它成员进行绑定、刷新
        groupRvAdapter?.data?.forEachIndexed { index, entity -> //群组中其它人刷新
            run {
                // Every list entry with a matching id and no participant yet is bound. If nothing
                // matches, nothing changes.
                if (entity.member.id == participant.identity
                    && entity.participant == null
                ) {
                    entity.status = 2
                    entity.participant = participant
                    bindParticipantVideoTrack(participant, entity)
                    groupRvAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    private fun removeActiveMembersDelay(member: CallMemberEntity) {
        // The one-second delay keeps the status 4 or 5 set by onActiveMembersDel on screen before
        // the member disappears. The view work then runs on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                // This is rechecked after the delay. If the user enlarged someone else in the
                // meantime, the entry is removed from the list instead.
                if (null != largeMember && largeMember?.member == member.member) {
                    // 如果大窗已经显示，且大窗的对象是要被清理的对象，那么需要先结束大窗，才能清理
                    hideLargeMemberArea(true)
                } else {
                    // The size is captured before removal. For example, going from 5 to 4 is not
                    // skipped by the size check, so the grid switches to two columns.
                    val oldSize = groupRvAdapter?.data?.size ?: 0
                    groupRvAdapter?.remove(member)
                    // 删除了之后需要重新计算列表
                    resolveGroupMemberRvLayoutManager(oldSize)
                }
            }
        }
    }

    internal fun onActiveMembersAdd(list: List<CallMemberDTO>) {
        // Each DTO is wrapped in a new entity with no participant yet. Binding happens later, when
        // the participant flows emit.
        val temp = list.map {
            CallMemberEntity(it)
        }
        // 添加新成员时动态修改一下布局信息
        val oldSize = groupRvAdapter?.data?.size ?: 0
        groupRvAdapter?.addData(temp)
        // 添加成员后检查需要重新配置列表信息
        resolveGroupMemberRvLayoutManager(oldSize)
    }

    /**
     * 尝试解决 group 群通话中的逻辑，如果是 linear 就是全横着，如果是一行 3 列则 GridLayoutManager
     * preCount 之前的记录，可以减少布局变化
     */
    internal fun resolveGroupMemberRvLayoutManager(preCount: Int) {
        // 如果有大图的情况下，列表需要全是横条状，布局需要改变成 Linear 的 item
        if (largeMember != null) {
            // 只有不是 linear 的时候，才需要重新设置，否则不进行重复设置了
            if (mBindingGroupParent?.rv?.layoutManager is GridLayoutManager) {
                groupRvAdapter?.reSetItemSize(itemSizeLinear)
                mBindingGroupParent?.rv?.apply {
                    this.layoutManager = LinearLayoutManager(
                        applicationContext, LinearLayoutManager.HORIZONTAL, false
                    )
                    // Only one decoration is kept: the one at index 0 is replaced, so spacing does
                    // not accumulate.
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    this.addItemDecoration(RecycleViewDivider(
                        applicationContext,
                        GridLayoutManager.HORIZONTAL,
                        R.drawable.divider_group_call_linear,
                        false
                    ))
                }
                mBindingGroupParent?.areaGroup?.gravity = Gravity.TOP
            }
            return
        }

        // 没有大图的情况下
        val size = groupRvAdapter?.data?.size?:0
        // 0~4 个成员时使用 2 列，否则使用 3 列
        val isUse2Columns = groupRvAdapter?.data?.size in 0..4
        val isUse3Columns = !isUse2Columns
        // 如果之前的大小没有改变过，那么就不需要重复设置了
        if (preCount > 0 && (mBindingGroupParent?.rv?.layoutManager is GridLayoutManager
                    && ((preCount <= 3 && size <= 3)
                    || preCount > 4 && size > 4))) {
            return
        }

        // 重新设置列表样式
        if (isUse2Columns) {
            groupRvAdapter?.reSetItemSize(itemSizeGridLarge)
        } else if (isUse3Columns) {
            groupRvAdapter?.reSetItemSize(itemSizeGridSmall)
        }
        mBindingGroupParent?.rv?.apply {
            this.layoutManager = GridLayoutManager(
                applicationContext, if (isUse2Columns) 2 else 3
            )
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            this.addItemDecoration(
                if (isUse2Columns)
                    GridSpaceItemExDecoration(
                        rvTotalSize,
                        itemSizeGridLarge,
                        rvDividerSize
                    )
                else
                    GridSpacingItemDecoration(3, rvDividerSize, false)
            )
        }

        // The two-column grid is centred vertically, while three columns start from the top.
        mBindingGroupParent?.areaGroup?.gravity = if (isUse2Columns) Gravity.CENTER else Gravity.TOP
    }

    internal fun onActiveMembersDel(pair: Pair<CallMemberDTO, String?>) {
        if (null != largeMember && largeMember?.member == pair.first) {
            // 对应的是大图最上面显示的状态内容
            largeMember?.status = if (pair.second == "timeout") 4 else 5
            unBindParticipantVideoTrack(largeMember!!)
            freshLargeMember()
            // The entity stays enlarged, showing its status, until the delayed removal hides the
            // area.
            removeActiveMembersDelay(largeMember!!)
            return
        }
        // 下方的列表需要清理
        groupRvAdapter?.data?.forEachIndexed { index, entity ->
            run {
                // Every matching entry is marked, unbound, refreshed and scheduled for removal.
                if (entity.member == pair.first) {
                    entity.status = if (pair.second == "timeout") 4 else 5
                    unBindParticipantVideoTrack(entity)
                    groupRvAdapter?.notifyItemChanged(index)
                    removeActiveMembersDelay(entity)
                }
            }
        }
    }

    private fun showLargeMemberArea(position: Int, memberItem: CallMemberEntity) {
        // The first enlargement only removes the tapped item. Otherwise the two are swapped. For
        // example, with list [A,B,C], large L and a tap on B at index 1: inserting gives
        // [A,L,B,C], removing B gives [A,L,C], and index 1 is refreshed.
        if (largeMember == null) {
            groupRvAdapter?.remove(memberItem)
        } else {
            groupRvAdapter?.data?.add(position, largeMember!!)
            groupRvAdapter?.data?.remove(memberItem)
            groupRvAdapter?.notifyItemChanged(position)
        }
        largeMember = memberItem
        // 更新大图窗口信息
        freshLargeMember()
        // 显示大图区域
        mBindingGroupParent?.areaLarge?.root?.visibility = View.VISIBLE

        // 需要判断，不能超过最大高度
        val largeH = (mBindingGroupParent?.areaLarge?.root?.layoutParams?.height ?: 0) + rvDividerSize + itemSizeGridSmall
        if (largeH > (mBindingGroupParent?.areaGroup?.measuredHeight ?: 0)) {
            mBindingGroupParent?.areaLarge?.root?.layoutParams?.let {
                it.height = (mBindingGroupParent?.areaGroup?.measuredHeight ?: 0) - itemSizeGridSmall - rvDividerSize
                mBindingGroupParent?.areaLarge?.root?.layoutParams = it
            }
        }

        // With largeMember now set, this switches the list to the horizontal strip.
        val size = groupRvAdapter?.data?.size?:0
        // 大图显示的时候，再次计算布局信息
        resolveGroupMemberRvLayoutManager(size)
    }
}
