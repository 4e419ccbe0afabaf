/*
 * Shows the payment notices of one fixed conversation id as a list and opens a payment record
 * detail when a notice is tapped. initView hands historyListener and newMsgListener to ImManager,
 * then issues sendFileTask requests for that id. Loaded history is either prepended to msgList in
 * onMessagesLoaded or swapped in through a background DiffUtil pass in updateList, while live
 * messages are appended at the bottom. Pull-to-refresh requests another page anchored on the top
 * item, and the offset from onHistoryLoaded is carried into every later request.
 */
package com.soltatra.redpack.activity;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.view.custom.RecycleViewDivider;
import com.soltatra.im.chat.databinding.ActivityGroupSendListBinding;
import com.soltatra.im.chat.utils.ChatListDiffCallBack;
import com.soltatra.im.chat.view.CustomLinearLayoutManager;
import com.soltatra.im.readpack.R;
import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.PaymentNoticeMsgContent;
import com.soltatra.redpack.adapter.PaymentAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApiErrorMessages;
import unnamed.AppSettings;
import unnamed.ChatMemberCache;
import unnamed.ConversationCallback;
import unnamed.ConversationDispatcher;
import unnamed.ConversationRepository;
import unnamed.ImManager;
import unnamed.MessageLoadListener;
import unnamed.NewMessageListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ToastUtils;

public class PaymentNoticeActivity extends BaseActivity<ActivityGroupSendListBinding> {

    public String userUid;
    public CustomLinearLayoutManager layoutManager;
    public int pageSize = 15;
    public int pageNum = 1;
    /**
     * Fixed id used for every ImManager call in this screen, including the one in onDestroy.
     */
    public String conversationId = "100009";
    /**
     * Last positive offset reported by onHistoryLoaded; it starts at 0 and is passed to each
     * sendFileTask call.
     */
    public int offset = 0;
    public PaymentAdapter adapter;

    /**
     * A copy-on-write list, because updateList snapshots it on an IO thread while the
     * adapter reads it on the main thread.
     */
    public final List<MsgBean> msgList = new CopyOnWriteArrayList<>();

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_payment_notice_title));
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        userUid = userInfo == null ? "" : userInfo.getUserUid();
        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_chat, true));
        adapter = new PaymentAdapter(msgList);
        layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(adapter);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The shared no-data layout serves as the empty view with its tip text hidden, so an empty
        // list shows the layout without that message.
        View haveFriendView = inflater.inflate(R.layout.layout_chat_hist_no_data, null);
        TextView tipTV = haveFriendView.findViewById(R.id.no_data_tv);
        if (tipTV != null) {
            tipTV.setVisibility(View.GONE);
        }
        adapter.setEmptyView(haveFriendView);
        //获取消息对象
        ImManager.getInstance().saveSession(conversationId, historyListener);
        ImManager.getInstance().sendFileTask(conversationId, true, false, null, msgList.size(), offset);
        ImManager.getInstance().saveUser(conversationId, newMsgListener);
        ImManager.getInstance().loadConversation(conversationId);
        // The repository may have no entry for this id, in which case the last-message, mute post
        // and syncConversation steps are all skipped.
        ConversationEntity entity = ConversationRepository.getInstance().getConversation(conversationId);
        if (entity != null) {
            entity.setLastMessage(ChatMemberCache.getInstance().getLastMessage(conversationId));
            ConversationDispatcher.postConversationMute(entity);
            syncConversation(entity);
        }
        ImManager.getInstance().sendFileTask(conversationId, false, false, null, msgList.size(), offset);
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(this::loadMessages);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * An empty list sends a null anchor; otherwise the item at index 0, the top of the list
     * because history is inserted there, anchors the request.
     */
    private void loadMessages(RefreshLayout refreshLayout) {
        if (msgList.isEmpty()) {
            ImManager.getInstance().sendFileTask(conversationId, false, false, null, msgList.size(), offset);
        } else {
            ImManager.getInstance().sendFileTask(conversationId, false, false, msgList.get(0), msgList.size(), offset);
        }
    }

    //加载到历史消息
    public MessageLoadListener historyListener = new MessageLoadListener() {
        @Override
        public void onMessagesLoaded(List<MsgBean> msgBeans, boolean clear) {
            // On clear the list is emptied and notified before the prepend, so the adapter never
            // holds old and new pages together.
            if (clear) {
                msgList.clear();
                getAdapter().notifyDataSetChanged();
            }
            msgList.addAll(0, msgBeans);
            getAdapter().notifyDataSetChanged();
            mBinding.refreshLayout.finishRefresh();
            // An empty result returns before scrolling; a cleared load of 15 messages scrolls to
            // position 14, the last row, while a prepended older page keeps the current position.
            int leftSize = msgList.size() - 1;
            if (leftSize < 0) return;
            if (clear) {
                mBinding.rv.scrollToPosition(msgList.size() - 1);
            }
        }

        @Override
        public void onHistoryLoaded(List<MsgBean> msgBeans, int offset) {
            // An offset of 0 or less keeps the previous value, so such a response does not reset
            // paging.
            if (offset > 0) {
                PaymentNoticeActivity.this.offset = offset;
            }
            updateList(msgBeans);
        }

        @Override
        public void onLoadEmpty() {

        }
    };

    public final void updateList(List<MsgBean> newBeans) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Pair<Boolean, DiffUtil.DiffResult>>() {
            @Override
            public Pair<Boolean, DiffUtil.DiffResult> doInBackground() {
                // isBottom is judged against the old list: with 3 items and position 2 last
                // visible it is true, and onSuccess then scrolls to the last row of the new list.
                boolean isBottom = msgList.isEmpty() || ((LinearLayoutManager) mBinding.rv.getLayoutManager()).findLastVisibleItemPosition() == msgList.size() - 1;
                CopyOnWriteArrayList<MsgBean> oldList = new CopyOnWriteArrayList<>(msgList);
                ChatListDiffCallBack diffCallBack = new ChatListDiffCallBack(oldList, newBeans);
                // The diff runs on a snapshot, so later changes to msgList do not alter the
                // comparison; move detection is on.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallBack, true);
                // The list is replaced only after the diff is computed, on the main thread in
                // onSuccess, just before the diff is dispatched.
                return new Pair<>(isBottom, result);
            }

            @Override
            public void onSuccess(Pair<Boolean, DiffUtil.DiffResult> result) {
                msgList.clear();
                msgList.addAll(newBeans);
                result.second.dispatchUpdatesTo(getAdapter());
                // The scroll is skipped when the user was away from the bottom or the new list is
                // empty.
                if (result.first && !msgList.isEmpty()) {
                    mBinding.rv.scrollToPosition(msgList.size() - 1);
                }
            }
        });
    }

    public NewMessageListener newMsgListener = new NewMessageListener() {
        @Override
        public void onNewMessage(MsgBean msgBean, String conversationId) {
            msgList.add(msgBean);
            //通知RecyclerView有新items添加
            mBinding.rv.invalidateItemDecorations();
            getAdapter().notifyItemInserted(msgList.size() - 1);
            mBinding.rv.smoothScrollToPosition(msgList.size() - 1);
        }
    };

    public PaymentAdapter getAdapter() {
        return adapter;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from this activity's adapter field at the clicked position, not from
        // the listener's adapter parameter.
        PaymentNoticeMsgContent content = this.adapter.getItem(position).getPaymentNoticeMsgContent();
        int bizType = content.getBizType();
        // bizType 1, 2 and 22 are taps with no action; any other value opens
        // PayRecordDetailActivity for the notice's order id.
        switch (bizType) {
            case 1:
            case 2:
            case 22:
                // do nothing
                break;
            default:
                PayRecordDetailActivity.startByOrderId(this, content.getOrderId());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy with the same id that initView used for its ImManager
        // calls.
        ImManager.getInstance().deleteConversation(conversationId);
    }

    /**
     * Success is ignored; a failure code and message are mapped by ApiErrorMessages into a toast.
     */
    public final void syncConversation(ConversationEntity conversationEntity) {
        ImManager.getInstance().updateUnread(conversationEntity, 0, true, new ConversationCallback() {
            @Override
            public void onSuccess(ConversationEntity conversationEntity) {

            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
            }
        });
    }
}
