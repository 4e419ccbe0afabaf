/*
 * Lists one conversation's system notices, read only, reusing the group-send list's layout binding
 * for its RecyclerView and refresh layout. load asks ImManager to sync the conversation from the
 * server, and whether that succeeds or fails, show reads the stored history, keeps the notice-type
 * messages and hands them to the adapter. After each show, markRead marks the unread notices read
 * locally and acks the last of them to the server. Pull-to-refresh runs the same path again.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.databinding.ActivityGroupSendListBinding;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.SystemNoticeMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.AckCallback;
import unnamed.ChatMemberCache;
import unnamed.ImManager;
import unnamed.SyncCallback;

/**
 * The system notices the system account (peerUid) sent the user, oldest first, read only: each
 * with its time, title and text. The server's history is pulled in first.
 */
public class SystemNoticeListActivity extends BaseActivity<ActivityGroupSendListBinding> {
    /** The message type of a system notice (SystemNoticeConverter). */
    public static final int TYPE_SYSTEM_NOTICE = 19;

    /**
     * The conversation's peer, read from the "peerUid" extra that start writes.
     */
    public String peerUid;
    public BaseQuickAdapter<MsgBean, BaseViewHolder> adapter;

    public static void start(Context context, String peerUid) {
        Intent intent = new Intent(context, SystemNoticeListActivity.class);
        intent.putExtra("peerUid", peerUid);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.system_notice_title));
        peerUid = getIntent().getStringExtra("peerUid");
        adapter = new BaseQuickAdapter<MsgBean, BaseViewHolder>(R.layout.item_system_notice) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, MsgBean item) {
                SystemNoticeMessage notice = item.getSystemNoticeMessage();
                // The local send time, formatted with TimeUtils' default pattern.
                holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getLocalSendTime()));
                // A message without a parsed notice shows empty title and text, which also clears
                // whatever a recycled row held.
                holder.setText(R.id.tv_title, notice == null ? "" : notice.getTitle());
                holder.setText(R.id.tv_notice, notice == null ? "" : notice.getNotice());
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Load-more is off, so refreshing is the only way to rerun load.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(layout -> load());
        load();
        // the notices' unread count goes back to 0, as a chat's does
        ImManager.getInstance().refreshConversation(peerUid);
    }

    /** Pulls the server's history, then shows what is stored (also when the pull failed). */
    public final void load() {
        ImManager.getInstance().syncMessages(peerUid, true, 0, new SyncCallback() {
            @Override
            public void onSuccess(List<MsgBean> messages) {
                show();
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed sync still shows what is stored, and show is where the refresh gets
                // finished.
                show();
            }
        });
    }

    private void show() {
        ImManager.getInstance().fetchLatestHistory(peerUid, null, messages -> {
            mBinding.refreshLayout.finishRefresh();
            List<MsgBean> notices = new ArrayList<>();
            for (MsgBean msg : messages) {
                // Only TYPE_SYSTEM_NOTICE messages are kept; other message types in this
                // conversation are left out of the list.
                if (msg.getMessageType() == TYPE_SYSTEM_NOTICE) {
                    notices.add(msg);
                }
            }
            adapter.setList(notices);
            // Runs after each show, so a refresh also marks newly arrived notices read.
            markRead(notices);
        });
    }

    /** Tells the server the user read the notices shown (the newest one is enough), as a chat does. */
    private void markRead(List<MsgBean> notices) {
        MsgBean newest = null;
        for (MsgBean msg : notices) {
            // Only unread notices with a server message id count; each one is marked read and
            // saved locally, and newest ends up as the last one in list order. Example: n1 read,
            // n2 unread with an id, n3 unread without one: only n2 is saved and acked.
            if (msg.getIsRead() == 0 && !TextUtils.isEmpty(msg.getsMsgId())) {
                msg.setIsRead(1);
                ChatMemberCache.getInstance().saveMessage(msg, peerUid);
                newest = msg;
            }
        }
        if (newest != null) {
            // A single ack carries the chosen notice's fp. Both callbacks are empty, so a failed
            // ack leaves the local read marks in place.
            ImManager.getInstance().sendAck(peerUid, newest.getFp(), new AckCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
        }
    }
}
