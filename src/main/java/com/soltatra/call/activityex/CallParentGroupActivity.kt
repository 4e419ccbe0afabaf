/*
 * Adds a group-call member area to a call screen: the group layout is inflated into the parent
 * call binding, and call members are listed in a RecyclerView adapter, from which one tapped
 * member can be moved into an enlarged area. Member add, delete and status callbacks from the
 * parent class flow into onActiveMembersAdd, onActiveMembersDel and freshMemberStatus. These
 * change the adapter data and then call resolveGroupMemberRvLayoutManager with the count taken
 * before the change. While a member is enlarged, that method shows a horizontal strip; otherwise
 * it shows a 2- or 3-column grid. largeMember is the shared state: a member sits either there or
 * in the adapter list, and showLargeMemberArea and hideLargeMemberArea move it between the two.
 * The listeners set in onEvent attach only if initView has already created the adapter and group
 * binding.
 */
package com.soltatra.call.activityex

import android.content.Intent
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.soltatra.base.view.custom.GridSpaceItemExDecoration
import com.soltatra.base.view.custom.RecycleViewDivider
import com.soltatra.call.CallManager
import com.soltatra.call.R
import com.soltatra.call.adapter.GroupCallRvExAdapter
import com.soltatra.call.databinding.ActivityCallParentBinding
import com.soltatra.call.databinding.ActivityCallParentGroupBinding
import com.soltatra.call.entity.CallMemberExEntity
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CallSucceedHandler
import unnamed.ImageLoader

/**
 * mBinding is cast to ActivityCallParentBinding throughout, so a subclass whose binding is another
 * type fails at those casts.
 */
abstract class CallParentGroupActivity<T : ViewBinding> : CallParentActivity<T>() {

    // 屏幕宽度
    val rvTotalSize: Int by lazy {
        // Width available to the member list, the full screen width less 8dp, which the grid item
        // sizes below divide up.
        ScreenUtils.getScreenWidth() - SizeUtils.dp2px(8f)
    }

    // Item分割线 尺寸
    val rvDividerSize: Int by lazy {
        // For example, with a total of 1072px and a divider of 11px, large items are (1072-11)/2 =
        // 530px and small items are (1072-22)/3 = 350px.
        SizeUtils.dp2px(4f)
    }

    // Grid 大布局 宽高度
    val itemSizeGridLarge: Int by lazy {
        (rvTotalSize - rvDividerSize) / 2
    }

    // Grid 小布局 宽高度
    val itemSizeGridSmall: Int by lazy {
        (rvTotalSize - rvDividerSize * 2) / 3
    }

    // 线性布局高宽
    val itemSizeLinear: Int by lazy {
        SizeUtils.dp2px(84f)
    }

    // 点击放大某一个成员
    var largeMember: CallMemberExEntity? = null

    // Group视频 成员 布局
    @JvmField
    protected var mBindingGroupParent: ActivityCallParentGroupBinding? = null

    // Group视图 成员 适配器
    var groupRvAdapter: GroupCallRvExAdapter? = null

    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {
        onActiveMembersAdd(members)
    }

    /**
     * CallManager.isVideo is read once here, so the adapter keeps the mode it had at creation.
     */
    private fun initAdapter() {
        groupRvAdapter = GroupCallRvExAdapter(CallManager.isVideo)
        mBindingGroupParent?.rv?.adapter = groupRvAdapter
    }

    override fun initView() {
        super.initView()
        (mBinding as ActivityCallParentBinding).btAdd.isVisible = false
        // The group layout is inserted at index 0 of areaGroup, ahead of any children already
        // there.
        mBindingGroupParent = ActivityCallParentGroupBinding.inflate(layoutInflater)
        (mBinding as ActivityCallParentBinding?)?.areaGroup?.addView(
            mBindingGroupParent?.root,
            0
        )
        // Must follow the inflate above, because the adapter is attached to the group binding's
        // RecyclerView.
        initAdapter()
    }

    /**
     * 隐藏 点击放大某一个成员布局
     */
    protected fun hideLargeMemberArea(isRemoveForce: Boolean = false) {
        // Unless forced, the enlarged member is appended back to the list; a forced hide drops it,
        // as happens when that member has left the call.
        if (!isRemoveForce) {
            largeMember?.let {
                groupRvAdapter?.addData(it)
            }
        }
        largeMember = null
        mBindingGroupParent?.areaLarge?.root?.isVisible = false
        // The count is read after the member is re-added, and resolving then turns the horizontal
        // strip back into a grid.
        val preCount = groupRvAdapter?.data?.size ?: 0
        resolveGroupMemberRvLayoutManager(preCount)
    }

    open fun freshLargeMember() {
        val member: CallMemberExEntity = largeMember ?: return
        mBindingGroupParent?.areaLarge?.apply {
            // 中间的用户头像：
            tvName.text = member.name ?: ""
            ImageLoader.getInstance().load(member.avatar ?: "")
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(ivHead)

            // 一些文字提示
            areaUserInfo.isVisible = !CallManager.isVideo || member.status != 2

            // Statuses 2 and 3 hide the status area, while statuses 4 and 5 also show the error
            // text chosen below.
            areaStatus.isVisible = member.status != 2 && member.status != 3

            animationView.isVisible = member.status == 1

            areaStatusError.isVisible = member.status == 5 || member.status == 4

            ivMode.setBackgroundResource(if (CallManager.isVideo) R.drawable.icon_pop_call_video_red else R.drawable.icon_pop_call_audio_red)

            // Any status other than 4 or 5 clears the error text.
            tvStatusError.text =
                when (member.status) {
                    4 -> StringUtils.getString(R.string.call_tips_busy_simple)
                    5 -> StringUtils.getString(R.string.call_tips_hangup_simple)
                    else -> ""
                }
        }
    }

    /**
     * btAdd is hidden in initView and shown here, so adding members is only reachable once the
     * call has started.
     */
    override fun onCallStart() {
        super.onCallStart()
        (mBinding as ActivityCallParentBinding).btAdd.isVisible = true
    }

    override fun onCallMemberDel(member: CallMemberExEntity) {
        onActiveMembersDel(member)
    }

    /**
     * 显示 点击放大某一个成员
     */
    private fun showLargeMemberArea(position: Int, memberItem: CallMemberExEntity) {
        // The swap keeps the list size unchanged: with [A,B,C] enlarged X and B tapped at 1, the
        // add gives [A,X,B,C] and the remove gives [A,X,C], so only slot 1 is refreshed.
        if (largeMember != null) {
            // 替换 组内用户
            groupRvAdapter?.data?.add(position, largeMember!!)
            groupRvAdapter?.data?.remove(memberItem)
            groupRvAdapter?.notifyItemChanged(position)
        } else {
            // The first enlargement just takes the tapped member out of the list.
            groupRvAdapter?.remove(memberItem)
        }

        largeMember = memberItem

        freshLargeMember()

        mBindingGroupParent?.areaLarge?.root?.isVisible = true

        // 大窗口过高时压缩高度，保证下方还能放下一行成员
        if ((mBindingGroupParent?.areaLarge?.root?.layoutParams?.height ?: 0) + rvDividerSize + itemSizeGridSmall > (mBindingGroupParent?.areaGroup?.measuredHeight ?: 0)) {
            val lp = mBindingGroupParent?.areaLarge?.root?.layoutParams
            if (lp != null) {
                // The large area is shrunk so that one small row fits below it, e.g. a 1000px
                // group area with 350px items and an 11px divider gives 639px.
                lp.height = (mBindingGroupParent?.areaGroup?.measuredHeight ?: 0) - itemSizeGridSmall - rvDividerSize
                mBindingGroupParent?.areaLarge?.root?.layoutParams = lp
            }
        }

        // With largeMember now set, resolving switches a grid to the horizontal strip.
        val preCount = groupRvAdapter?.data?.size ?: 0
        resolveGroupMemberRvLayoutManager(preCount)
    }

    override fun onEvent() {
        super.onEvent()

        click((mBinding as ActivityCallParentBinding).btAdd) { jump2AddGroupMemberPage() }

        // Group视频 成员 列表
        groupRvAdapter?.setOnItemClickListener { _, _, position ->
            groupRvAdapter?.data?.getOrNull(position)?.let {
                // getOrNull ignores a position that no longer exists in the data.
                showLargeMemberArea(position, it)
            }
        }

        click(mBindingGroupParent?.areaLarge?.btArea) {
            hideLargeMemberArea()
        }
    }

    private fun resolveGroupMemberRvLayoutManager(preCount: Int) {
        // A member is enlarged and the strip is already in place, so nothing changes.
        if (largeMember != null && mBindingGroupParent?.rv?.layoutManager !is GridLayoutManager) {
            return
        }

        if (largeMember != null) {
            groupRvAdapter?.reSetItemSize(itemSizeLinear)
            mBindingGroupParent?.rv?.run {
                layoutManager = LinearLayoutManager(
                    applicationContext,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // Only the first decoration is removed before adding, which keeps a single spacing
                // decoration as long as this method is the only one adding them.
                if (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(
                    RecycleViewDivider(
                        applicationContext,
                        LinearLayoutManager.HORIZONTAL,
                        R.drawable.divider_group_call_linear,
                        false
                    )
                )
            }
            mBindingGroupParent?.areaGroup?.gravity = Gravity.TOP
        } else {
            val curCount = groupRvAdapter?.data?.size ?: 0
            // 已是网格布局，且成员数前后都在同一区间时无需重置
            if (preCount > 0 && mBindingGroupParent?.rv?.layoutManager is GridLayoutManager &&
                (preCount <= 3 && curCount <= 3 || preCount > 4 && curCount > 4)
            ) {
                // The rebuild is skipped when both counts are 3 or fewer or both are above 4, e.g.
                // 5 to 6 keeps 3 columns, while any change to or from exactly 4 rebuilds.
                return
            }
            val groupCount = groupRvAdapter?.data?.size
            // 0 to 4 members use 2 columns of large items, and 5 or more use 3 columns of small
            // items; a null count, with no adapter, also gives 3 columns.
            val isSetGlmCole2 = groupCount in 0..4
            groupRvAdapter?.reSetItemSize(if (isSetGlmCole2) itemSizeGridLarge else itemSizeGridSmall)

            mBindingGroupParent?.rv?.run {
                val glm = GridLayoutManager(applicationContext, if (isSetGlmCole2) 2 else 3)
                layoutManager = glm
                if (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(if (isSetGlmCole2) GridSpaceItemExDecoration(rvTotalSize, itemSizeGridLarge, rvDividerSize) else GridSpacingItemDecoration(if (isSetGlmCole2) 2 else 3, rvDividerSize, false))
            }
            // The two-column grid is centred vertically, while the three-column grid starts at the
            // top.
            mBindingGroupParent?.areaGroup?.gravity = if (isSetGlmCole2) Gravity.CENTER else Gravity.TOP
        }
    }

    private fun removeActiveMembersDelay(member: CallMemberExEntity) {
        // The removal is launched in lifecycleScope, so it is dropped if the activity is destroyed
        // within the one-second wait.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                // 如果大窗口的人 就是存在断线的人
                if (largeMember != null && largeMember == member) {
                    // A forced hide keeps the departed member from being appended back into the
                    // list.
                    hideLargeMemberArea(true)
                } else {
                    val preCount = groupRvAdapter?.data?.size ?: 0
                    groupRvAdapter?.remove(member)
                    resolveGroupMemberRvLayoutManager(preCount)
                }
            }
        }
    }

    private fun onActiveMembersAdd(members: List<CallMemberExEntity>) {
        // The count is taken before the add, so the resolver can compare sizes before and after.
        val preCount = groupRvAdapter?.data?.size ?: 0
        groupRvAdapter?.addData(members)
        resolveGroupMemberRvLayoutManager(preCount)
    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
        freshMemberStatus(member)
    }

    private fun jump2AddGroupMemberPage() {
        val list: ArrayList<*> = ArrayList<Any>().also { list ->
            CallManager.callMembers.forEach {
                // The ids of every current call member are passed as already invited.
                list.add(it.id)
            }
        }
        val intent = Intent("com.soltatra.imsdk.contact.activity.ContactRemoveActivity")
        // The implicit action is limited to this app's own package.
        intent.setPackage(packageName)
        intent.putExtra("mChatId", CallManager.chatId)
        intent.putExtra("mCallId", CallManager.callId)
        intent.putExtra("isGroupCall", true)
        intent.putExtra("isGroupCallAddMember", true)
        intent.putExtra("invitedContactIds", list)
        startActivity(intent)
    }

    private fun onActiveMembersDel(member: CallMemberExEntity) {
        when {
            largeMember != null && largeMember == member -> {
                // 大窗口
                freshLargeMember()
                // The large area is refreshed first so the departure state shows, and the member
                // is removed after the delay.
                removeActiveMembersDelay(largeMember!!)
            }
            groupRvAdapter?.data != null -> {
                groupRvAdapter?.data?.forEachIndexed { index, entity ->
                    if (entity == member) {
                        // 小窗口刷新
                        groupRvAdapter?.notifyItemChanged(index)
                        // Each matching entry is refreshed now and scheduled for its own delayed
                        // removal.
                        removeActiveMembersDelay(entity)
                    }
                }
            }
            else -> return
        }
    }

    override fun onSucceed(
        obj: Any?,
        isCallSucceed: Boolean
    ) {
        // Handling is delegated entirely to CallSucceedHandler with this activity.
        CallSucceedHandler.handleSucceed(this@CallParentGroupActivity, obj, isCallSucceed)
    }

    /**
     * Unlike deletion, a status update only redraws the member wherever it is shown and never
     * removes it.
     */
    private fun freshMemberStatus(member: CallMemberExEntity) {
        when {
            largeMember != null && largeMember == member -> {
                // 大窗口
                freshLargeMember()
            }
            groupRvAdapter?.data != null -> {
                groupRvAdapter?.data?.forEachIndexed { index, entity ->
                    if (entity == member) {
                        // 小窗口刷新
                        groupRvAdapter?.notifyItemChanged(index)
                    }
                }
            }
            else -> return
        }
    }
}
