/*
 * Reads the chat's identity from the launching intent, then reruns a keyword search on every edit
 * of the search box, keeping only hits whose target id matches this chat. The hits sit in one list
 * that the list adapter is also given, so search refills that list and then notifies the adapter.
 * Tapping a row opens the matching chat screen, positioned at that message, and closes this
 * screen.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.adapter.MessageAdapter;
import com.soltatra.im.chat.databinding.ActivityChatHistoryBinding;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.SearchMsgModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImManager;
import unnamed.TimeUtils2;

/**
 * Searches a chat's stored messages (texts and file names) for the words typed; a hit opens the
 * chat at that message.
 */
public class ChatHistoryActivity extends BaseActivity<ActivityChatHistoryBinding> {
    /**
     * Filled from the "chatId" extra in initView; search compares each hit's target id with it,
     * and open forwards it.
     */
    public String chatId;
    public String avatar;
    public boolean isGroup;
    public boolean isFileHelper;
    public final List<MsgBean> results = new ArrayList<>();
    public BaseQuickAdapter<MsgBean, BaseViewHolder> adapter;
    public View noDataView;

    /**
     * Packs the arguments as extras under the same keys initView reads back.
     */
    public static void start(Context context, String chatId, String avatar, boolean isGroup, boolean isFileHelper, boolean hideMemberSearch) {
        Intent intent = new Intent(context, ChatHistoryActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("avatar", avatar);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("isFileHelper", isFileHelper);
        intent.putExtra("hideMemberSearch", hideMemberSearch);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        avatar = getIntent().getStringExtra("avatar");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        isFileHelper = getIntent().getBooleanExtra("isFileHelper", false);
        setTitle(getString(R.string.chat_manage_search));
        noDataView = findViewById(R.id.chat_history_no_data);
        RecyclerView recyclerView = findViewById(R.id.chat_history_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the results list itself, which search later refills in place before
        // notifying it.
        adapter = new BaseQuickAdapter<MsgBean, BaseViewHolder>(R.layout.item_chat_history, results) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MsgBean item) {
                helper.setText(R.id.tv_name, item.getFromNickName());
                helper.setText(R.id.tv_time, TimeUtils2.formatChatTime(item.getLocalSendTime()));
                // Rows whose message type is 5 show the file name; every other type shows
                // MessageAdapter's summary.
                helper.setText(R.id.tv_content, item.getMessageType() == 5 ? item.getFileName() : MessageAdapter.summary(item));
            }
        };
        // The position indexes results directly, and this works because the adapter's rows come
        // from that same list.
        adapter.setOnItemClickListener((a, view, position) -> open(results.get(position)));
        recyclerView.setAdapter(adapter);
        ((android.widget.EditText) findViewById(R.id.chat_history_search_et)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit searches again with surrounding whitespace removed, so a box holding
                // only spaces counts as blank and clears the list.
                search(s.toString().trim());
            }
        });
    }

    @Override
    public void onEvent() {
    }

    /** The chat's messages holding the words, newest first; none for blank words. */
    public void search(String keyword) {
        // Old hits are dropped first, so a blank keyword leaves the list empty.
        results.clear();
        if (!TextUtils.isEmpty(keyword)) {
            for (SearchMsgModel hit : ImManager.getInstance().searchMessages(keyword)) {
                MsgBean msg = hit.getMsgBean();
                // Hits with no message, or from another chat, are skipped; chatId must be non-null
                // here, or equals throws a NullPointerException.
                if (msg != null && chatId.equals(msg.getTargetId())) {
                    results.add(msg);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The empty-state view shows only for a non-blank keyword with no matches; for blank input
        // it stays hidden.
        noDataView.setVisibility(!TextUtils.isEmpty(keyword) && results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens the chat at the message. */
    public void open(MsgBean msg) {
        // Group takes precedence over file helper: with both flags true, GroupChatActivity opens,
        // and with neither, SingleChatActivity opens.
        Class<?> screen = isGroup ? GroupChatActivity.class : isFileHelper ? FileHelperChatActivity.class : SingleChatActivity.class;
        Intent intent = new Intent(this, screen);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatAvatar", avatar);
        // The message's fp and local send time travel with this flag, so the chat screen can
        // locate the message.
        intent.putExtra("isComeInWithPosition", true);
        intent.putExtra("positionMsgFp", msg.getFp());
        intent.putExtra("positionMsgTime", msg.getLocalSendTime());
        // If that chat screen is already in the task, the activities above it are cleared instead
        // of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // This search screen closes, so going back from the chat does not return here.
        finish();
    }
}
