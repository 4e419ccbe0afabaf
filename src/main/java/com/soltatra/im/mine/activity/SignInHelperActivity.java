/*
 * Shows the messages of one conversation, passed in as the "id" extra, in a list where any tap
 * opens the sign-in screen. initView builds the adapter over messageList, registers loadListener
 * and messageListener with ImManager, and asks for the first page. Loaded pages are prepended,
 * live messages are appended, and recall messages remove their match. Pull-to-refresh asks for an
 * older page anchored at the first message held, and loadedCount carries the total reported
 * through onTotalCount into each page request.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.view.custom.RecycleViewDivider;
import com.soltatra.im.chat.databinding.ActivityGroupSendListBinding;
import com.soltatra.im.chat.view.CustomLinearLayoutManager;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.adapter.AcSignInHelperRvAdapter;
import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ConversationRepository;
import unnamed.ConversationDispatcher;
import unnamed.ImManager;
import unnamed.NewMessageListener;
import unnamed.MessageLoadListener;

public class SignInHelperActivity extends BaseActivity<ActivityGroupSendListBinding> {
    /**
     * The adapter is built over this same list, so every change here must be followed by an
     * adapter notify call. A copy-on-write list lets iteration proceed on a snapshot while
     * messages are added.
     */
    public final List<MsgBean> messageList = new CopyOnWriteArrayList<>();
    public String conversationId;
    public AcSignInHelperRvAdapter adapter;
    /**
     * Stays 0 until onTotalCount reports a positive total.
     */
    public int loadedCount = 0;

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // The adapter is only created in initAdapter, so this relies on initView having run first.
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignInActivity.start(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // With nothing loaded yet there is no anchor message, so null is passed. Otherwise the
        // oldest held message, at index 0, anchors the request for earlier ones.
        if (messageList.isEmpty()) {
            ImManager.getInstance().sendFileTask(
                    conversationId, false, false, null,
                    messageList.size(), loadedCount);
        } else {
            ImManager.getInstance().sendFileTask(
                    conversationId, false, false, messageList.get(0),
                    messageList.size(), loadedCount);
        }
    }

    public NewMessageListener messageListener = new NewMessageListener() {
        @Override
        public void onNewMessage(MsgBean msg, String conversationId) {
            //消息被撤回的情况
            if (msg.getMessageType() == 9) {
                String sMsgId = msg.getsMsgId();
                removeMessage(sMsgId);
            } else {
                // Live messages go to the end, whereas loaded pages are inserted at the front.
                messageList.add(msg);
                // Decorations are recalculated before the insert notice so the divider of the
                // previous last row is redrawn.
                mBinding.rv.invalidateItemDecorations();
                adapter.notifyItemInserted(messageList.size() - 1);
                mBinding.rv.smoothScrollToPosition(messageList.size() - 1);
            }
        }
    };
    public MessageLoadListener loadListener = new MessageLoadListener() {
        @Override
        public void onMessagesLoaded(List<MsgBean> messageList, boolean isFirstLoad) {
            if (isFirstLoad) {
                // The parameter shadows the field, so the outer list is named through
                // SignInHelperActivity.this.
                SignInHelperActivity.this.messageList.clear();
                adapter.notifyDataSetChanged();
            }
            // Inserting at index 0 keeps older pages above what is already shown.
            SignInHelperActivity.this.messageList.addAll(0, messageList);
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.finishRefresh();
            // An empty list has no last position to scroll to.
            if (SignInHelperActivity.this.messageList.size() - 1 < 0)
                return;
            // Only the first load jumps to the newest message; later pages leave the scroll
            // position alone so the user stays where they pulled.
            if (isFirstLoad) {
                mBinding.rv.scrollToPosition(SignInHelperActivity.this.messageList.size() - 1);
            }
        }

        @Override
        public void onLoadFinished() {

        }

        @Override
        public void onTotalCount(List<MsgBean> messageList, int totalCount) {
            // A zero or negative total is ignored, keeping the previous count.
            if (totalCount > 0) {
                loadedCount = totalCount;
            }
        }
    };

    /**
     * 撤回后删除消息体
     */
    public final void removeMessage(String sMsgId) {
        if (TextUtils.isEmpty(sMsgId))
            return;
        if (messageList.isEmpty())
            return;
        int size = messageList.size();
        // Scans from the newest message backwards and stops at the first match, so only one
        // message is removed even if ids repeat.
        for (int i = size - 1; i >= 0; i--) {
            MsgBean msgBean = messageList.get(i);
            if (msgBean.getsMsgId().equals(sMsgId)) {
                messageList.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public final void initAdapter() {
        // Must run before the ImManager calls in initView, which all use conversationId.
        conversationId = getIntent().getStringExtra("id");
        adapter = new AcSignInHelperRvAdapter(messageList);
        mBinding.rv.addItemDecoration(
                new RecycleViewDivider(
                        getApplicationContext(),
                        LinearLayoutManager.VERTICAL,
                        com.soltatra.im.chat.R.drawable.divider_chat,
                        true));

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(SignInHelperActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(adapter);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_helper_title));
        initAdapter();
        // The load listener is registered before the first page request so that its result can
        // reach onMessagesLoaded.
        ImManager.getInstance().saveSession(conversationId, loadListener);
        ImManager.getInstance().sendFileTask(
                conversationId, true, false, null,
                messageList.size(), loadedCount);
        ImManager.getInstance().saveUser(conversationId, messageListener);
        //加载会话
        ImManager.getInstance().loadConversation(conversationId);
        ConversationEntity conversation = ConversationRepository.getInstance().getConversation(conversationId);
        if (conversation != null)
            ConversationDispatcher.postConversationMute(conversation);
    }

    public static void start(Context context, String conversationId) {
        Intent starter = new Intent(context, SignInHelperActivity.class);
        starter.putExtra("id", conversationId);
        context.startActivity(starter);
    }
}
