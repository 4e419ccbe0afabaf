/*
 * Lists a group's notices from one page of up to 100. The list loads once in onEvent, again on
 * pull-to-refresh, and whenever "updateGroupNotice" fires. The role passed in decides whether the
 * publish button and each row's edit and delete actions appear. Tapping a row calls
 * ImManager.joinGroup with the notice id to record it as read. Delete asks for confirmation, then
 * calls ImManager.fetchFriend; its success posts the channel, which reloads the list.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.view.custom.CustomPopup;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.api.GroupNoticeListApi;
import com.soltatra.im.chat.databinding.ActivityGroupSendListBinding;
import com.soltatra.imsdk.db.greendao.GroupEntity;

import java.util.ArrayList;

import unnamed.ActionCallback;
import unnamed.ApiErrorMessages;
import unnamed.GroupNoticeFormatter;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.LiveDataBus;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

/**
 * The group's notices, pinned ones first, then the newest. Opening one marks it read. The owner
 * and admins (roles 2 and 1) publish, edit and delete them.
 */
public class GroupNoticeListActivity extends BaseActivity<ActivityGroupSendListBinding> {
    public String chatId;
    /**
     * Defaults to 0 when the extra is missing, which isManager treats as a plain member.
     */
    public int groupRole;
    public BaseQuickAdapter<GroupEntity.GroupNoticeDTO, BaseViewHolder> adapter;

    public static void start(Context context, String chatId, int groupRole) {
        Intent intent = new Intent(context, GroupNoticeListActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        context.startActivity(intent);
    }

    /**
     * Both the title button and the row actions depend on this check.
     */
    public boolean isManager() {
        return groupRole == 1 || groupRole == 2;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_notice_title));
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        if (isManager()) {
            showRightTv(true);
            mTvRightSubTitle.setText(R.string.group_notice_publish);
        }
        adapter = new BaseQuickAdapter<GroupEntity.GroupNoticeDTO, BaseViewHolder>(R.layout.item_group_notice) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, GroupEntity.GroupNoticeDTO item) {
                holder.setText(R.id.tv_creator, item.getNoticeCreateNickName());
                // createTime is taken as epoch milliseconds and formatted with TimeUtils' default
                // pattern.
                holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreateTime()));
                holder.setText(R.id.tv_content, GroupNoticeFormatter.format(item));
                // The pinned badge shows only when topStatus is exactly 1.
                holder.setGone(R.id.tv_top, item.getTopStatus() != 1);
                holder.setGone(R.id.ll_actions, !isManager());
                // Editing passes the row's DTO, which start turns into JSON for the edit screen.
                click(holder.getView(R.id.tv_edit), v -> GroupNoticeEditActivity.start(GroupNoticeListActivity.this, chatId, item));
                click(holder.getView(R.id.tv_delete), v -> confirmDelete(item));
                holder.itemView.setOnClickListener(v -> markRead(item));
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Load-more is off because load() always asks for page 1 only.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(layout -> load());
        if (isManager()) {
            click(mTvRightSubTitle, v -> GroupNoticeEditActivity.start(this, chatId, null));
        }
        // Publishing, editing and deleting all post here, so this list reloads after each of them.
        LiveDataBus.get().typedChannel("updateGroupNotice", Boolean.class).observe(this, changed -> load());
        load();
    }

    public final void load() {
        // A single page of 100; notices beyond the first 100 are not shown.
        HttpExecutor.request(this, new GroupNoticeListApi().setGroupId(chatId).setUserUid(ImManager.getSdkConfig().getUid())
                        .setPageNumber(1).setPageSize(100),
                new HttpCallback<HttpData<GroupNoticeListApi.Result>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupNoticeListApi.Result> data) {
                        // Called on both paths so the pull-to-refresh spinner always stops.
                        mBinding.refreshLayout.finishRefresh();
                        // A missing body or row list clears the adapter rather than keeping stale
                        // rows.
                        adapter.setList(data.getData() == null || data.getData().getRows() == null ? new ArrayList<>() : data.getData().getRows());
                    }

                    @Override
                    public void onFail(Exception e) {
                        mBinding.refreshLayout.finishRefresh();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    public final void markRead(GroupEntity.GroupNoticeDTO item) {
        // Already-read notices send nothing; the status is set locally only after success, and
        // since no row shows it, no redraw follows.
        if (item.getReadStatus() == 1) {
            return;
        }
        ImManager.getInstance().joinGroup(chatId, item.getNoticeId(), new ActionCallback() {
            @Override
            public void onSuccess() {
                item.setReadStatus(1);
            }

            // A failure is ignored and the status stays unread, so the next tap tries again.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    public final void confirmDelete(GroupEntity.GroupNoticeDTO item) {
        CustomPopup popup = new CustomPopup(this, getString(R.string.group_notice_delete_title), GroupNoticeFormatter.format(item));
        // The popup cannot be dismissed by tapping outside; only its buttons close it.
        new PopupBuilder.Builder(this).setCancelableOutside(false).setContent(popup).show();
        // The listener is attached after show(); confirming sends the group id and the notice id,
        // and the channel post that follows refreshes this list.
        popup.setOnConfirmClickListener(() -> ImManager.getInstance().fetchFriend(chatId, item.getNoticeId(), new ActionCallback() {
            @Override
            public void onSuccess() {
                LiveDataBus.get().with("updateGroupNotice").setValue(true);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
            }
        }));
    }
}
