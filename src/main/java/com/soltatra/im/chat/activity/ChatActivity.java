/*
 * Drives one conversation between a MessageAdapter keyed by each message's fp and the singleton
 * ImManager, MessageUploadManager and MessageTranslator. onEvent registers the listeners and asks
 * for the first page; pages come back through loadListener, which onResume files under chatId, and
 * each load ends in afterLoad, which sets the empty hint and acknowledges reads. New messages come
 * in through newMessageListener. Sends go through send, and every later state (send result, upload
 * progress, translation) is funnelled into updateMessage, which patches the shown row on the UI
 * thread. isGroupChat is read when initView builds the adapter, so a subclass must set it before
 * that point.
 */
package com.soltatra.im.chat.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.audio.VoicePlayer;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.CollectAddApi;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.translate.TranslateEntity;
import com.soltatra.base.translate.TranslateManager;
import com.soltatra.im.chat.ContactsSelectActivity;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.api.StickersCollectAddApi;
import com.soltatra.im.chat.adapter.ChatLinkRvAdapter;
import com.soltatra.im.chat.adapter.MessageAdapter;
import com.soltatra.im.chat.adapter.MsgLongActionPopRvAdapter.MenuItem;
import com.soltatra.im.chat.api.RedPacketReceiveApi;
import com.soltatra.im.chat.api.RedPacketStatusApi;
import com.soltatra.im.chat.bean.StickersBean;
import com.soltatra.im.chat.databinding.ActivityChatBinding;
import com.soltatra.im.chat.pop.ChatLinkModifyPopup;
import com.soltatra.im.chat.pop.ChatLinksSettingPopup;
import com.soltatra.im.chat.pop.MessageAtPickerPopup;
import com.soltatra.im.chat.pop.MessageDeleteConfirmPopup;
import com.soltatra.im.chat.pop.MessageStickersSearchPopup;
import com.soltatra.im.chat.pop.MessageWithdrawConfirmPopup;
import com.soltatra.im.chat.pop.MsgLongActionPop;
import com.soltatra.im.chat.view.ChatBottomBar;
import com.soltatra.im.chat.viewholder.BaseMessageHolder;
import com.soltatra.im.chat.viewholder.MessageVoiceHolder;
import com.soltatra.imsdk.http.api.ChatLinkGetListApi;
import com.soltatra.imsdk.netty.im.callback.SendMessageCallback;
import com.soltatra.imsdk.netty.model.BackMsgContent;
import com.soltatra.imsdk.netty.model.FileMsgContent;
import com.soltatra.imsdk.netty.model.ImageMsgContent;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.RedPackMsgContent;
import com.soltatra.imsdk.netty.model.StickersMsgContent;
import com.soltatra.imsdk.netty.model.TextMsgContent;
import com.soltatra.imsdk.netty.model.VideoMsgContent;
import com.soltatra.imsdk.netty.model.VoiceMsgContent;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMServerMessage;
import com.soltatra.redpack.activity.EnvelopeDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActionCallback;
import unnamed.ApiErrorMessages;
import unnamed.AppSettings;
import unnamed.AppSwitches;
import unnamed.ChatLinkCallback;
import unnamed.ChatLinkListCallback;
import unnamed.ChatMemberCache;
import unnamed.EmojiManager;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.IntentFactory;
import unnamed.MediaPreviewer;
import unnamed.MessageListener;
import unnamed.MessageLoadListener;
import unnamed.MessageTranslator;
import unnamed.MessageUploadManager;
import unnamed.NewMessageListener;
import unnamed.PopupBuilder;
import unnamed.PreviewMedia;
import unnamed.ProgressCallback;
import unnamed.SendListener;
import unnamed.TimeUtils3;
import unnamed.ToastUtils;
import unnamed.TranslateListener;
import unnamed.VoiceCallback;

/**
 * A conversation's screen, the base of the single, group and file-helper chats: the history
 * (newest page first, older pages as the list is scrolled to its top), new messages as they
 * arrive, the input bar (text with emoji, quotes and mentions, pictures, videos, files, voice,
 * stickers), each message's actions on a long press (copy, quote, forward, recall, delete,
 * collect, translate, multi-select), the chat's link bar, and what the user read.
 *
 * @param <T> the binding of the subclass; every chat shows activity_chat
 */
public abstract class ChatActivity<T extends ViewBinding> extends BaseActivity<ActivityChatBinding> {
    /**
     * The ids that showMessageActions puts on each MenuItem and that onMessageAction switches on;
     * each must stay distinct.
     */
    public static final int ACTION_COPY = 1;
    public static final int ACTION_QUOTE = 2;
    public static final int ACTION_FORWARD = 3;
    public static final int ACTION_RECALL = 4;
    public static final int ACTION_DELETE = 5;
    public static final int ACTION_COLLECT = 6;
    public static final int ACTION_TRANSLATE = 7;
    public static final int ACTION_MULTI_SELECT = 8;

    /**
     * The key for the per-chat listener maps, the upload callback and the message cache; incoming
     * messages whose target id differs are dropped.
     */
    public String chatId;
    public String chatName;
    public String chatAvatar;
    /** The signed-in user. */
    public String userUid;
    public UserInfoApi.UserInfo userInfo;
    /**
     * Never set in this class: mode(), the adapter, the collect and envelope requests and the
     * delete popup all take it from the subclass.
     */
    public boolean isGroupChat;
    /** Opened at a message (from a search): its fp and time. */
    public boolean isComeInWithPosition;
    public String positionMsgFp;
    public long positionMsgTime;

    /**
     * Holds messages oldest first, so index 0 is the oldest and getItemCount() - 1 is the newest;
     * it is looked up by fp (indexOf) or by server id (indexOfServerId).
     */
    public MessageAdapter messageAdapter;
    public TextView titleView;
    public View onlineStatusView;
    public View bannerView;
    public View upFileView;
    public TextView emptyView;
    public View groupNoticeView;
    public ChatBottomBar bottomBar;
    public RecyclerView recyclerView;
    public RecyclerView linkRecyclerView;
    public ChatLinkRvAdapter linkAdapter;
    /**
     * Its last entry is always a LinkItem with a null link, which opens the link settings;
     * initView adds it, loadLinks adds it again after each reload, and onLinkClick cuts it off
     * with subList.
     */
    public final List<ChatLinkRvAdapter.LinkItem> links = new ArrayList<>();
    public View multiSelectBar;

    /** The message the next text quotes. */
    public MsgBean quoteMessage;
    /** Until this server time the user may not send in this chat. */
    public long canMsgTime;
    public boolean multiSelect;
    /**
     * A set, so a message cannot be selected twice; selectedMessages returns them in list order,
     * not in the order they were picked.
     */
    public final Set<String> selectedFps = new LinkedHashSet<>();
    /**
     * Allows only one older page in flight; it is set in loadOlderMessages and cleared only in
     * onLoadFinished, and it also tells onLoadEmpty whether the empty result was an older page.
     */
    private boolean loadingOlder;
    /**
     * Keeps one VoiceCallback per fp for the screen's life, so attaching the same message again
     * hands the player the very same callback instance.
     */
    private final Map<String, VoiceCallback> voiceCallbacks = new HashMap<>();

    /**
     * Registered as field initialisers because activity-result launchers must be registered before
     * the activity starts; a cancelled pick delivers a null Uri, which copyToCache turns into
     * null.
     */
    public final ActivityResultLauncher<String> pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onMediaPicked);
    public final ActivityResultLauncher<String> pickFileLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onFilePicked);

    // ---------------------------------------------------------------- what the chats fill in

    /** The hint shown while the chat has no message; 0 for none. */
    public abstract int getEmptyHintRes();

    /**
     * When false, initView hides the two menu entries whose clicks call onCallClick.
     */
    public abstract boolean isSingleChat();

    public abstract void onMessageAvatarLongClick(MsgBean msg);

    public abstract void onMessageAvatarClick(MsgBean message);

    public abstract void onContactCardClick(MsgBean message);

    /** Lets a chat take a tap on a message itself (true: taken). */
    public abstract boolean onMessageIntercept(MsgBean msg, String action);

    /** The chat's do-not-disturb switch was turned. */
    public abstract void onSwitchChanged(boolean on);

    /** Call the chat: video or voice. */
    public abstract void onCallClick(boolean video);

    /** "@" was typed. */
    public abstract void onAtTrigger();

    public abstract void openChatManage();

    /** After a message's actions are shown for a long press. */
    public abstract void onMessageLongClick(View resultView, MsgBean message);

    /** After a load of the history; force when it replaced the list. */
    public void onMessagesLoaded(boolean force) {
    }

    // ---------------------------------------------------------------- set-up

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing chatId would make every chatId.equals(...) check in the listeners throw.
        chatId = intent.getStringExtra("chatId");
        chatName = intent.getStringExtra("chatName");
        chatAvatar = intent.getStringExtra("chatAvatar");
        isComeInWithPosition = intent.getBooleanExtra("isComeInWithPosition", false);
        positionMsgFp = intent.getStringExtra("positionMsgFp");
        positionMsgTime = intent.getLongExtra("positionMsgTime", 0);
        userInfo = AppSettings.getInstance().getUserInfo();
        userUid = ImManager.getSdkConfig().getUid();

        titleView = mTvCenterTitle;
        setTitle(chatName);
        showRightIm(true);
        setRightIm(R.drawable.ic_right_menu);
        // The right-hand icon of the title bar opens the subclass's chat management screen.
        getRightIvMenu().setOnClickListener(v -> openChatManage());

        onlineStatusView = findViewById(R.id.chat_online_status_tv);
        bannerView = findViewById(R.id.chat_banner_tv);
        // Only redraws every row; no data is reloaded.
        bannerView.setOnClickListener(v -> messageAdapter.notifyDataSetChanged());
        groupNoticeView = findViewById(R.id.chat_group_notice);
        emptyView = findViewById(R.id.chat_empty_tv);
        // With 0 the view keeps its layout text, and afterLoad never shows it.
        if (getEmptyHintRes() != 0) {
            emptyView.setText(getEmptyHintRes());
        }
        multiSelectBar = findViewById(R.id.chat_multi_select_ll);
        findViewById(R.id.chat_multi_forward_tv).setOnClickListener(v -> forwardMessages(selectedMessages()));
        findViewById(R.id.chat_multi_delete_tv).setOnClickListener(v -> confirmDelete(selectedMessages()));

        recyclerView = findViewById(R.id.chat_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation against the input bar, as the newest
        // messages sit at the bottom.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new MessageAdapter(isGroupChat, holderListener);
        messageAdapter.setChatName(chatName);
        messageAdapter.setChatAvatar(chatAvatar);
        recyclerView.setAdapter(messageAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Fires once scrolling stops and the list cannot move further up (direction -1),
                // that is, when the oldest shown message is at the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(-1)) {
                    loadOlderMessages();
                }
            }
        });

        bottomBar = findViewById(R.id.chat_bottom_bar);
        bottomBar.setRecyclerView(recyclerView).setContentView(findViewById(R.id.chat_content_fl));
        bottomBar.setChatListener(bottomListener);
        bottomBar.setOnChatBottomMenuClickListener(this::onMenuItemClick);
        // picking a place on a map is not offered; received locations are shown
        bottomBar.setMenuVisible(1005, false);
        if (!isSingleChat()) {
            // Menu ids 1001 and 1002 are the entries that onMenuItemClick routes to onCallClick.
            bottomBar.setMenuVisible(1001, false);
            bottomBar.setMenuVisible(1002, false);
        }
        upFileView = bottomBar.getFileMenuWidget();

        linkRecyclerView = findViewById(R.id.chat_link_rv);
        linkRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        linkAdapter = new ChatLinkRvAdapter(links);
        linkAdapter.setOnItemClickListener((adapter, view, position) -> onLinkClick(links.get(position)));
        linkRecyclerView.setAdapter(linkAdapter);
        linkRecyclerView.setVisibility(View.VISIBLE);
        // Before loadLinks answers, the bar shows only the settings entry.
        links.add(new ChatLinkRvAdapter.LinkItem(null));
    }

    @Override
    public void onEvent() {
        ImManager im = ImManager.getInstance();
        im.addMessageListener(readsListener);
        MessageUploadManager.getInstance().addListener(sendListener);
        // onResume puts the same callback again and onPause clears it, so upload progress reaches
        // only a screen in front.
        MessageUploadManager.getInstance().putCallback(chatId, progressCallback);
        MessageTranslator.getInstance().addListener(translateListener);
        // The arguments are ignored by refreshMessages, which always asks for the first page.
        refreshMessages(true, null);
        loadLinks();
        // the conversation's unread count goes back to 0
        im.refreshConversation(chatId);
    }

    /** In front again: the chat's arrivals and loads come here (another screen of this chat, opened over it, took them). */
    @Override
    public void onResume() {
        super.onResume();
        ImManager.getInstance().setCurrentChatId(chatId);
        // The IM layer holds one arrival listener and one load listener per chatId, so a later
        // screen of the same chat replaces these and this resume takes them back.
        ImManager.getInstance().saveUser(chatId, newMessageListener);
        ImManager.getInstance().saveSession(chatId, loadListener);
        MessageUploadManager.getInstance().putCallback(chatId, progressCallback);
    }

    /** Out of front: upload progress stops coming here until the screen resumes. */
    @Override
    public void onPause() {
        super.onPause();
        MessageUploadManager.getInstance().putCallback(chatId, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImManager im = ImManager.getInstance();
        // Each entry is cleared only while it still points at this screen; another screen of the
        // same chat may have taken it over in its onResume, and clearing that would cut it off.
        if (chatId != null && chatId.equals(im.getCurrentChatId())) {
            im.setCurrentChatId(null);
        }
        if (im.getUserMap().get(chatId) == newMessageListener) {
            im.getUserMap().remove(chatId);
        }
        if (im.getSession(chatId) == loadListener) {
            im.saveSession(chatId, null);
        }
        im.getMessageListeners().remove(readsListener);
        MessageUploadManager.getInstance().removeListener(sendListener);
        MessageTranslator.getInstance().removeListener(translateListener);
        VoicePlayer player = VoicePlayer.instance;
        // Playback started from another screen keeps going.
        if (player != null && player.getActivity() == this) {
            player.stopIfPlaying();
        }
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Back first leaves multi-select and is consumed (true); otherwise the default back
        // handling runs.
        if (multiSelect) {
            setMultiSelect(false);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- history

    /**
     * Loads the newest stored page again (from the server when nothing is stored), then the
     * newest messages the server has that are not stored yet.
     */
    public void refreshMessages(boolean force, String anchorFp) {
        // The same request whatever the arguments; the answer arrives through loadListener.
        ImManager.getInstance().sendFileTask(chatId, true, false, null, 0, 0);
    }

    /** The page before the oldest message shown. */
    public void loadOlderMessages() {
        // No older page while one is loading, and none for an empty list, which has no oldest
        // message to page back from.
        if (loadingOlder || messageAdapter.getItemCount() == 0) {
            return;
        }
        loadingOlder = true;
        // The oldest shown message anchors the page, and the current count is sent as the offset;
        // for example, with 40 rows the request carries offset 40.
        MsgBean oldest = messageAdapter.getItem(0);
        ImManager.getInstance().sendFileTask(chatId, false, false, oldest, messageAdapter.getItemCount(), 0);
    }

    private final MessageLoadListener loadListener = new MessageLoadListener() {
        @Override
        public void onMessagesLoaded(List<MsgBean> messages, boolean isFirstLoad) {
            if (isFirstLoad) {
                // A first load replaces the whole list and jumps to the newest row.
                messageAdapter.setList(messages);
                recyclerView.scrollToPosition(Math.max(0, messageAdapter.getItemCount() - 1));
                afterLoad(true);
                // messages sent while the chat was closed and not yet stored
                ImManager.getInstance().sendFileTask(chatId, false, false, null, messageAdapter.getItemCount(), 0);
            } else {
                // The range notified is the count addAll reports, not messages.size(), so the
                // adapter is told exactly what went in at the top.
                int added = messageAdapter.addAll(0, messages);
                messageAdapter.notifyItemRangeInserted(0, added);
                afterLoad(false);
            }
        }

        @Override
        public void onHistoryLoaded(List<MsgBean> messages, int offset) {
            // Rows whose fp is already shown are skipped, so a server page overlapping the stored
            // one adds no duplicates.
            boolean wasEmpty = messageAdapter.getItemCount() == 0;
            for (MsgBean msg : messages) {
                if (messageAdapter.indexOf(msg.getFp()) < 0) {
                    messageAdapter.addOrUpdate(msg);
                }
            }
            // Scrolling happens only when the list started empty, so a user reading higher up is
            // not moved.
            if (wasEmpty) {
                recyclerView.scrollToPosition(Math.max(0, messageAdapter.getItemCount() - 1));
            }
            afterLoad(wasEmpty);
        }

        @Override
        public void onLoadEmpty() {
            // While an older page is loading, an empty result only means there is nothing older,
            // and the list is kept.
            if (!loadingOlder) {
                // nothing stored (or the history cleared): the newest page from the server
                messageAdapter.setList(new ArrayList<>());
                ImManager.getInstance().sendFileTask(chatId, false, false, null, 0, 0);
            }
            afterLoad(false);
        }

        @Override
        public void onLoadFinished() {
            // Ends the guard in loadOlderMessages for both full and empty pages.
            loadingOlder = false;
        }
    };

    private void afterLoad(boolean force) {
        // The hint shows only for an empty list and a chat that defines one.
        emptyView.setVisibility(messageAdapter.getItemCount() == 0 && getEmptyHintRes() != 0 ? View.VISIBLE : View.GONE);
        onMessagesLoaded(force);
        // After every load, the whole list is checked for unread messages.
        markRead(messageAdapter.getData());
    }

    /**
     * Scrolls to the message (by fp, else the first at or after the time); when it is not shown
     * the messages around it are loaded first.
     */
    public void scrollToMessage(String fp, long time, int pageSize) {
        // Lookup by fp first; if that fails, the first message whose local send time is at or
        // after `time`.
        int index = messageAdapter.indexOf(fp);
        if (index < 0) {
            for (int i = 0; i < messageAdapter.getItemCount(); i++) {
                if (messageAdapter.getItem(i).getLocalSendTime() >= time) {
                    index = i;
                    break;
                }
            }
        }
        // The precedence is (index >= 0 && fp shown) || fp == null. With a null fp it scrolls to
        // the time match, or to row 0 when none is found; an fp found only by time still goes to
        // the server.
        if (index >= 0 && messageAdapter.indexOf(fp) >= 0 || fp == null) {
            recyclerView.scrollToPosition(Math.max(0, index));
            return;
        }
        // The window is at least 200 messages: pageSize 5 gives max(5, 20) * 10 = 200, pageSize 30
        // gives 300; the list is replaced with it, and row 0 is used if the fp is still absent.
        ImManager.getInstance().fetchMessagesAround(chatId, fp, Math.max(pageSize, 20) * 10, null, messages -> {
            messageAdapter.setList(messages);
            int at = messageAdapter.indexOf(fp);
            recyclerView.scrollToPosition(Math.max(0, at));
        });
    }

    /** Tells the server the user read the others' messages shown (the newest one is enough). */
    public void markRead(List<MsgBean> messages) {
        MsgBean newest = null;
        for (MsgBean msg : messages) {
            // Only others' unread messages that have a server id count; since the list runs oldest
            // first, `newest` ends as the last one. For example, with rows A(mine), B(unread),
            // C(unread), only C is acknowledged, while B and C are both marked read.
            if (!msg.isMeSend() && msg.getIsRead() == 0 && !TextUtils.isEmpty(msg.getsMsgId())) {
                // The flag is set and cached before the ack; a failed ack does nothing, so the
                // message stays marked read here.
                msg.setIsRead(1);
                ChatMemberCache.getInstance().saveMessage(msg, chatId);
                newest = msg;
            }
        }
        if (newest != null) {
            ImManager.getInstance().sendAck(chatId, newest.getFp(), new unnamed.AckCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
        }
    }

    // ---------------------------------------------------------------- arriving messages

    private final NewMessageListener newMessageListener = (msg, conversationId) -> {
        // Only messages whose target is this chat are shown.
        if (!chatId.equals(msg.getTargetId())) {
            return;
        }
        onNewMessage(msg);
    };

    public void onNewMessage(MsgBean msg) {
        if (msg.getMessageType() == 8) {
            // a recall: the recalled message goes, the notice stays
            BackMsgContent back = BackMsgContent.fromJson(msg);
            // The recalled message is found by the server id in the recall content; unparsable
            // content gives -1, and only the notice is added.
            int index = back == null ? -1 : messageAdapter.indexOfServerId(back.getsMsgId());
            if (index >= 0) {
                MsgBean recalled = messageAdapter.getItem(index);
                ChatMemberCache.getInstance().deleteMessage(chatId, recalled.getFp());
                messageAdapter.remove(recalled.getFp());
            }
        }
        // Measured before the row is added; canScrollVertically(1) is false when the list is
        // already at its bottom.
        boolean atEnd = !recyclerView.canScrollVertically(1);
        messageAdapter.addOrUpdate(msg);
        emptyView.setVisibility(View.GONE);
        // Follows only when the user was already at the bottom or sent the message, so reading
        // older rows is not interrupted.
        if (atEnd || msg.isMeSend()) {
            recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
        List<MsgBean> one = new ArrayList<>();
        one.add(msg);
        // A one-message list, so only this message can be acknowledged.
        markRead(one);
        ImManager.getInstance().refreshConversation(chatId);
        // Auto-translation is asked for only for others' messages of types 0 and 10, the two
        // treated as text in showMessageActions.
        if (!msg.isMeSend() && (msg.getMessageType() == 0 || msg.getMessageType() == 10)) {
            MessageTranslator.getInstance().translateMessage(userUid, chatId, msg, true, true);
        }
    }

    /** The server's word that a user read a message the user sent: one fewer has not read it. */
    private final MessageListener readsListener = message -> {
        // Other server messages pass through untouched.
        if (message.getDataType() != IMMessage.DataType.IMServerMessage
                || message.getServerMessage().getSMsgType() != IMServerMessage.ServerMsgType.UpdateMsgReads) {
            return;
        }
        String sMsgId = message.getServerMessage().getUpdateMsgReads().getMsgId();
        // The listener may be called off the main thread; the adapter is only touched on the UI
        // thread.
        runOnUiThread(() -> {
            int index = messageAdapter.indexOfServerId(sMsgId);
            if (index >= 0) {
                MsgBean read = messageAdapter.getItem(index);
                // Clamped at 0, so a repeated notice for a message already at 0 leaves it at 0.
                read.setSendReadCount(Math.max(0, read.getSendReadCount() - 1));
                ChatMemberCache.getInstance().saveMessage(read, chatId);
                messageAdapter.notifyItemChanged(index);
            }
        });
    };

    // ---------------------------------------------------------------- sending

    private final ChatBottomBar.ChatBottomListener bottomListener = new ChatBottomBar.ChatBottomListener() {
        @Override
        public void onSendMessage(String text, ArrayList<HashMap<String, Object>> atObj) {
            sendText(text, atObj);
        }

        @Override
        public void onEmojiSearch() {
            showStickersSearch();
        }

        @Override
        public void onStickerSelected(StickersBean stickersBean) {
            sendSticker(stickersBean);
        }

        @Override
        public void onAudioRecorded(String audioPath) {
            // Voice goes through sendMedia, so it also checks canSend and uploads the recording.
            sendMedia(MsgBean.obtainVoiceMsg(chatId, mode(), VoiceMsgContent.obtain(audioPath)));
        }

        @Override
        public void onMentionTrigger() {
            onAtTrigger();
        }

        @Override
        public void onQuoteCleared() {
            quoteMessage = null;
        }
    };

    /** The message mode of this chat: 1 in a group. */
    public int mode() {
        return isGroupChat ? 1 : 0;
    }

    /** Whether the user may send now; else says why. */
    public boolean canSend() {
        // -1 blocks for good; any time later than the server clock blocks until then; 0 always
        // passes. The toast formats canMsgTime as milliseconds.
        if (canMsgTime == -1 || canMsgTime > TimeUtils3.getServerTime()) {
            ToastUtils.showText(canMsgTime == -1 ? getString(R.string.chat_can_not_send_forever) : getString(R.string.chat_can_not_send_until,
                    android.text.format.DateFormat.format("yyyy-MM-dd HH:mm", canMsgTime)));
            return false;
        }
        return true;
    }

    /** Sends the typed text (blank text sends nothing), with its mentions and the quoted message. */
    public void sendText(String text, ArrayList<HashMap<String, Object>> atList) {
        // Blank text returns before canSend, so no blocked toast appears for it.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()) || !canSend()) {
            return;
        }
        MsgBean msg = MsgBean.obtainTextMsg(chatId, mode(), TextMsgContent.obtain(text, atList));
        if (quoteMessage != null) {
            // A message with no server id yet, such as one still sending, is quoted by its fp.
            msg.setQuoteID(TextUtils.isEmpty(quoteMessage.getsMsgId()) ? quoteMessage.getFp() : quoteMessage.getsMsgId());
        }
        bottomBar.clearInput();
        bottomBar.hideQuoteLayout();
        send(msg);
    }

    public void sendSticker(StickersBean sticker) {
        if (!canSend()) {
            return;
        }
        StickersMsgContent content = StickersMsgContent.obtain(sticker.getId(), sticker.getName(), sticker.getThumbUrl(),
                sticker.getContentUrl(), sticker.getWidth(), sticker.getHeight(), sticker.getSize(), false);
        send(MsgBean.obtainStickersMessage(chatId, mode(), content));
    }

    /** Shows the message and writes it to the IM link. */
    public void send(MsgBean msg) {
        // The message is shown at once; its sent or failed state arrives later through
        // sendCallback.
        messageAdapter.addOrUpdate(msg);
        emptyView.setVisibility(View.GONE);
        recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        ImManager.getInstance().sendMessage(msg, chatId, userUid, true, sendCallback);
    }

    /** A picture, video, voice or file message: shown, stored, and sent once its file is uploaded. */
    public void sendMedia(MsgBean msg) {
        if (!canSend()) {
            return;
        }
        send(msg);
        // Upload progress and status return through progressCallback and sendListener, both of
        // which end in updateMessage.
        MessageUploadManager.getInstance().enqueueMessage(msg);
    }

    private final SendMessageCallback sendCallback = new SendMessageCallback() {
        @Override
        public void onAttached(MsgBean msgBean) {
        }

        @Override
        public void onSuccess(MsgBean msgBean) {
            updateMessage(msgBean);
        }

        @Override
        public void onError(MsgBean msgBean, Throwable e) {
            // -1 marks a failed send; showMessageActions then offers no quote, forward, recall or
            // collect.
            msgBean.setSendStatus(-1);
            updateMessage(msgBean);
        }
    };

    /** Shows the message's new state, if it is in this chat. */
    public void updateMessage(MsgBean msg) {
        // The manager and translator report every chat, so messages for other chats are ignored
        // here.
        if (msg == null || !chatId.equals(msg.getTargetId())) {
            return;
        }
        runOnUiThread(() -> {
            int index = messageAdapter.indexOf(msg.getFp());
            if (index >= 0) {
                MsgBean shown = messageAdapter.getItem(index);
                // If the callback carries another instance with the same fp, its state is copied
                // onto the shown one; the same instance already holds it.
                if (shown != msg) {
                    shown.setSendStatus(msg.getSendStatus());
                    shown.setsMsgId(msg.getsMsgId());
                    shown.setUploadFileStatus(msg.getUploadFileStatus());
                    shown.setProgress(msg.getProgress());
                    shown.setContent(msg.getContentByte());
                }
                messageAdapter.notifyItemChanged(index);
            }
        });
    }

    private final SendListener sendListener = (msg, status) -> updateMessage(msg);

    private final ProgressCallback progressCallback = this::updateMessage;

    private final TranslateListener translateListener = new TranslateListener() {
        @Override
        public void onStarted(MsgBean msg, int reason) {
            // A non-zero reason shows the error text for that code, falling back to the generic
            // translate-failure string.
            if (reason != 0) {
                ToastUtils.showText(ApiErrorMessages.getInstance().getMessage(reason, getString(R.string.chat_translate_fail)));
            }
            updateMessage(msg);
        }

        @Override
        public void onProgress(MsgBean msg, int before, int after) {
            updateMessage(msg);
        }

        @Override
        public void onTranslated(MsgBean msg) {
            int index = messageAdapter.indexOf(msg.getFp());
            // The shown instance is swapped for the translated one so the row binds to its
            // translation.
            if (index >= 0 && messageAdapter.getItem(index) != msg) {
                messageAdapter.getData().set(index, msg);
            }
            updateMessage(msg);
        }

        @Override
        public void onFinished(MsgBean msg, int before, int after) {
            updateMessage(msg);
        }
    };

    // ---------------------------------------------------------------- the input bar's menu

    public void onMenuItemClick(int menuId) {
        // Ids come from ChatBottomBar; 1005 is hidden in initView and has no case, like any
        // unknown id.
        switch (menuId) {
            case 1000:
                pickMediaLauncher.launch("image/*");
                break;
            case 1001:
                onCallClick(true);
                break;
            case 1002:
                onCallClick(false);
                break;
            case 1003:
                pickFileLauncher.launch("*/*");
                break;
            case 1004:
                startActivity(IntentFactory.create("com.soltatra.im.mine.activity.CollectListActivity").putExtra("chatId", chatId).putExtra("isGroup", isGroupChat));
                break;
            case 1006:
                toggleAutoTranslate();
                break;
            case 1007:
                Intent envelope = IntentFactory.create("com.soltatra.redpack.activity.EnvelopeSendActivity");
                envelope.putExtra("chatId", chatId);
                // The envelope screen gets 2 for a group chat and 1 otherwise.
                envelope.putExtra("type", isGroupChat ? 2 : 1);
                startActivity(envelope);
                break;
            default:
                break;
        }
    }

    /** Translation of the others' messages in this chat, on or off. */
    public void toggleAutoTranslate() {
        TranslateEntity setting = TranslateManager.getInstance().getAutoTranslateSetting(userUid, chatId);
        // With no setting stored this turns translation on, in the device language; otherwise it
        // flips the stored flag.
        boolean open = setting == null || !setting.isOpenTranslate();
        if (setting == null) {
            setting = new TranslateEntity();
            setting.setTranslateLanguageCode(java.util.Locale.getDefault().getLanguage());
        }
        setting.setOpenTranslate(open);
        TranslateManager.getInstance().updateAutoTranslateSetting(userUid, chatId, setting);
        ToastUtils.showText(getString(open ? R.string.chat_translate_on : R.string.chat_translate_off));
    }

    private void onMediaPicked(Uri uri) {
        File file = copyToCache(uri);
        if (file == null) {
            return;
        }
        // Only a "video/" MIME type makes a video; everything else, including an unknown null
        // type, is sent as a picture, with the copy's path as both arguments.
        String type = getContentResolver().getType(uri);
        if (type != null && type.startsWith("video/")) {
            sendMedia(MsgBean.obtainVideoMsg(chatId, mode(), VideoMsgContent.obtain(file.getAbsolutePath(), file.getAbsolutePath())));
        } else {
            sendMedia(MsgBean.obtainImageMsg(chatId, mode(), ImageMsgContent.obtain(file.getAbsolutePath(), file.getAbsolutePath())));
        }
    }

    private void onFilePicked(Uri uri) {
        File file = copyToCache(uri);
        if (file != null) {
            sendMedia(MsgBean.obtainFileMsg(chatId, mode(), FileMsgContent.obtain(file.getAbsolutePath())));
        }
    }

    /** The picked content as a file of the app's cache, under its own name; null when unreadable. */
    private File copyToCache(Uri uri) {
        if (uri == null) {
            return null;
        }
        // The copy is named after the file for file: Uris, else after what UriUtils resolves, else
        // "file_" plus the current milliseconds.
        File source = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
        String name = source != null ? source.getName() : UriUtils.uri2File(uri) != null ? UriUtils.uri2File(uri).getName() : "file_" + System.currentTimeMillis();
        // Each pick gets its own timestamped folder, so two picks with the same name do not
        // overwrite each other.
        File dir = new File(getCacheDir(), "send/" + System.currentTimeMillis());
        dir.mkdirs();
        File target = new File(dir, name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Stops at end of stream, where read returns -1.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return target;
        } catch (Exception e) {
            ToastUtils.showText(getString(R.string.chat_file_unreadable));
            return null;
        }
    }

    // ---------------------------------------------------------------- mentions and stickers

    /** Puts the member's mention into the input, in place of the "@" typed. */
    public void insertAtMember(MessageAtPickerPopup.AtPickerItem member) {
        // The mention is inserted with the member's uid and display name.
        bottomBar.insertMentionText(member.getUserUid(), member.getDisplayName(), false);
    }

    public void showStickersSearch() {
        new PopupBuilder.Builder(this).setContent(new MessageStickersSearchPopup(this, userUid, "chat",
                new MessageStickersSearchPopup.StickerActionListener() {
                    @Override
                    public void onBackClick() {
                    }

                    @Override
                    public void onStickerSelected(StickersBean stickersBean) {
                        sendSticker(stickersBean);
                    }

                    @Override
                    public void onStickerSaveRequest(StickersBean stickersBean) {
                        saveSticker(stickersBean);
                    }
                })).show();
    }

    /** Adds the sticker to the user's liked stickers, on the server and here. */
    public void saveSticker(StickersBean sticker) {
        // The sticker is added to the local liked list only after the server accepts it.
        HttpExecutor.request(this, new StickersCollectAddApi().setUserUid(userUid).setStickersKey(sticker.getStickersKey())
                .setContentUrl(sticker.getContentUrl()).setThumbUrl(sticker.getThumbUrl()).setWidth(sticker.getWidth())
                .setHeight(sticker.getHeight()).setSize(sticker.getSize()), new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                EmojiManager.getInstance().addLikedSticker(sticker);
                ToastUtils.showText(getString(R.string.chat_collected));
            }
        });
    }

    /** The date before which the user may not send here (0: no limit). */
    public void updateCanMsgTime(long time, int type) {
        // `type` is not used; only the time is kept for canSend.
        canMsgTime = time;
    }

    // ---------------------------------------------------------------- rows

    private final BaseMessageHolder.Listener holderListener = new BaseMessageHolder.Listener() {
        @Override
        public void onMessageClick(View view, MsgBean message) {
            // In multi-select a tap only toggles the row; otherwise the subclass may take the tap
            // before openMessage.
            if (multiSelect) {
                toggleSelected(message);
                return;
            }
            if (onMessageIntercept(message, "click")) {
                return;
            }
            openMessage(message);
        }

        @Override
        public void onMessageLongClick(View view, MsgBean message) {
            // Long presses are ignored while selecting.
            if (multiSelect) {
                return;
            }
            showMessageActions(view, message);
            // The common action menu is shown first, then the subclass's hook runs.
            ChatActivity.this.onMessageLongClick(view, message);
        }

        @Override
        public void onAvatarClick(MsgBean message) {
            onMessageAvatarClick(message);
        }

        @Override
        public void onAvatarLongClick(MsgBean message) {
            onMessageAvatarLongClick(message);
        }

        @Override
        public void onResendClick(MsgBean message) {
            // Status 1 is the sending state, so the row shows as sending again.
            message.setSendStatus(1);
            messageAdapter.notifyItemChanged(messageAdapter.indexOf(message.getFp()));
            // A failed upload (-1) is reset to 0 and queued again before the message itself is
            // resent.
            if (message.getUploadFileStatus() == -1) {
                message.setUploadFileStatus(0);
                MessageUploadManager.getInstance().enqueueMessage(message);
            }
            ImManager.getInstance().resendMessage(message);
        }
    };

    /** A tap on a message: view a picture, play a video or a voice, open a file, a card's user. */
    public void openMessage(MsgBean message) {
        // A local file path is used only if the file still exists; otherwise the network path is
        // shown.
        String local = message.getLocalFilePath() != null && new File(message.getLocalFilePath()).exists() ? message.getLocalFilePath() : null;
        switch (message.getMessageType()) {
            case 1:
                ImageMsgContent image = message.getImageMsgContent() != null ? message.getImageMsgContent() : ImageMsgContent.from(message.getContentByte());
                MediaPreviewer.open(this, new PreviewMedia(local != null ? local : image.getNetPath(), image.getNetPath()));
                break;
            case 2:
                VideoMsgContent video = message.getVideoMsgContent() != null ? message.getVideoMsgContent() : VideoMsgContent.from(message.getContentByte());
                MediaPreviewer.open(this, new PreviewMedia(local != null ? local : video.getVideoPath(), video.getThumbPath(), true));
                break;
            case 4:
                playVoice(message);
                break;
            case 5:
                FileMsgContent file = message.getFileMsgContent() != null ? message.getFileMsgContent() : FileMsgContent.from(message.getContentByte());
                // Files fall back to the content's path unless the user sent them and the local
                // copy still exists.
                String path = message.isMeSend() && message.getLocalFilePath() != null && new File(message.getLocalFilePath()).exists()
                        ? message.getLocalFilePath() : file.getPath();
                CommonFileDetailActivity.start(this, file.getName(), path, file.getSize(), false);
                break;
            case 6:
                onContactCardClick(message);
                break;
            case 14:
                openRedPacket(message);
                break;
            default:
                break;
        }
    }

    /** A red packet: grabbed while the user still can, then its detail (who got how much). */
    public void openRedPacket(MsgBean message) {
        RedPackMsgContent packet = message.getRedPackMsgContent() != null ? message.getRedPackMsgContent()
                : RedPackMsgContent.from(message.getContentByte());
        String redId = packet.getRedId();
        HttpExecutor.request(this, new RedPacketStatusApi().setRedPacketId(redId),
                new HttpCallback<HttpData<RedPacketStatusApi.Result>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<RedPacketStatusApi.Result> status) {
                        // Status 0 means it can still be grabbed; any other status, or no data,
                        // goes straight to the detail.
                        if (status.getData() == null || status.getData().getRedPacketStatus() != 0) {
                            EnvelopeDetailActivity.start(ChatActivity.this, redId);
                            return;
                        }
                        HttpExecutor.request(ChatActivity.this, new RedPacketReceiveApi().setRedPacketId(redId),
                                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                                    @Override
                                    public void onSucceed(HttpData<String> grabbed) {
                                        // Only a successful grab opens the detail on this path.
                                        EnvelopeDetailActivity.start(ChatActivity.this, redId);
                                    }
                                });
                    }
                });
    }

    /** Plays the voice message (again: stops it). */
    public void playVoice(MsgBean message) {
        VoiceMsgContent voice = message.getVoiceMsgContent() != null ? message.getVoiceMsgContent() : VoiceMsgContent.from(message.getContentByte());
        String local = message.getLocalFilePath();
        String url = local != null && new File(local).exists() ? local : voice.getPath();
        // Others' voice messages are flagged as played and saved only the first time.
        if (!message.isMeSend() && !message.isPlay()) {
            message.setPlay(true);
            ChatMemberCache.getInstance().saveMessage(message, chatId);
        }
        // one callback a message: the player stops when the playing message's own is attached again
        VoicePlayer.getInstance().attach(voiceCallbacks.computeIfAbsent(message.getFp(), fp -> new VoiceCallback() {
            @Override
            public void onStart(String sessionId) {
                // sessionId is the fp given to attach, so it finds the row.
                messageAdapter.notifyItemChanged(messageAdapter.indexOf(sessionId));
            }

            @Override
            public void onProgress(String sessionId, int positionSeconds) {
                // told once a second while it plays (onStart comes before the player is ready)
                RecyclerView.ViewHolder row = recyclerView.findViewHolderForAdapterPosition(messageAdapter.indexOf(sessionId));
                if (row instanceof MessageVoiceHolder) {
                    ((MessageVoiceHolder) row).setPlaying(VoicePlayer.getInstance().isPlaying() && sessionId.equals(VoicePlayer.getInstance().sessionId));
                }
            }

            @Override
            public void onStop(String sessionId) {
                messageAdapter.notifyItemChanged(messageAdapter.indexOf(sessionId));
            }
        }), message.getFp(), url, this, true);
        // Redraws the row at once so its playing state changes before the player reports back.
        messageAdapter.notifyItemChanged(messageAdapter.indexOf(message.getFp()));
    }

    // ---------------------------------------------------------------- a message's actions

    /** The actions the message allows, on a menu at the message. */
    public void showMessageActions(View anchor, MsgBean message) {
        List<MenuItem> items = new ArrayList<>();
        // Statuses 1 (sending) and -1 (failed) count as not sent. For example, my own sent text
        // with translation switched on gets eight actions, while a failed text from someone else
        // gets copy, delete, translate and multi-select.
        boolean text = message.getMessageType() == 0 || message.getMessageType() == 10;
        boolean sent = message.getSendStatus() != 1 && message.getSendStatus() != -1;
        if (text) {
            items.add(new MenuItem(ACTION_COPY, getString(R.string.chat_action_copy), R.drawable.ic_placeholder));
        }
        if (sent && message.getMessageType() != 8) {
            items.add(new MenuItem(ACTION_QUOTE, getString(R.string.chat_action_quote), R.drawable.ic_placeholder));
            items.add(new MenuItem(ACTION_FORWARD, getString(R.string.bt_forward), R.drawable.ic_placeholder));
        }
        if (message.isMeSend() && sent && message.getMessageType() != 8) {
            items.add(new MenuItem(ACTION_RECALL, getString(R.string.chat_action_recall), R.drawable.ic_placeholder));
        }
        // Delete is hidden only when the setting is exactly "false"; null or any other value shows
        // it.
        if (!"false".equals(AppSettings.getInstance().getDeleteMessage())) {
            items.add(new MenuItem(ACTION_DELETE, getString(R.string.pop_message_delete_content_sure_tv), R.drawable.ic_placeholder));
        }
        if (sent && message.getMessageType() != 8) {
            items.add(new MenuItem(ACTION_COLLECT, getString(R.string.chat_action_collect), R.drawable.ic_placeholder));
        }
        if (text && AppSwitches.translateEnabled) {
            items.add(new MenuItem(ACTION_TRANSLATE, getString(R.string.chat_action_translate), R.drawable.ic_placeholder));
        }
        items.add(new MenuItem(ACTION_MULTI_SELECT, getString(R.string.chat_action_multi_select), R.drawable.ic_placeholder));
        new PopupBuilder.Builder(this).setAtView(anchor).setContent(new MsgLongActionPop(this, items)
                .setOnActionListener((position, item) -> onMessageAction(item.id, message))).show();
    }

    public void onMessageAction(int action, MsgBean message) {
        switch (action) {
            case ACTION_COPY:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The same summary text as the quote bar is copied.
                clipboard.setPrimaryClip(ClipData.newPlainText("message", MessageAdapter.summary(message)));
                ToastUtils.showText(getString(R.string.chat_copied));
                break;
            case ACTION_QUOTE:
                quoteMessage = message;
                // The quote stays in quoteMessage until the next text uses it or the bar reports
                // it cleared.
                bottomBar.showQuote(message.getFromNickName(), MessageAdapter.summary(message));
                break;
            case ACTION_FORWARD:
                List<MsgBean> one = new ArrayList<>();
                one.add(message);
                forwardMessages(one);
                break;
            case ACTION_RECALL:
                confirmRecall(message);
                break;
            case ACTION_DELETE:
                List<MsgBean> deleted = new ArrayList<>();
                deleted.add(message);
                confirmDelete(deleted);
                break;
            case ACTION_COLLECT:
                collect(message);
                break;
            case ACTION_TRANSLATE:
                translate(message);
                break;
            case ACTION_MULTI_SELECT:
                setMultiSelect(true);
                // setMultiSelect clears the set first, so this toggle selects the pressed message.
                toggleSelected(message);
                break;
            default:
                break;
        }
    }

    public void confirmRecall(MsgBean message) {
        MessageWithdrawConfirmPopup popup = new MessageWithdrawConfirmPopup(this);
        popup.setOnConfirmClickListener(() -> ImManager.getInstance().deleteMessage(chatId, message.getFp(), new ActionCallback() {
            @Override
            public void onSuccess() {
                // the server's recall notice comes as a message of the chat
                messageAdapter.remove(message.getFp());
            }

            @Override
            public void onFail(int code, String msg) {
                // The error text is looked up by code, with the server's message as fallback.
                ToastUtils.showText(ApiErrorMessages.getInstance().getMessage(code, msg));
            }
        }));
        new PopupBuilder.Builder(this).setContent(popup).show();
    }

    /** Deletes the messages after the user confirms: here only, or for the others too. */
    public void confirmDelete(List<MsgBean> messages) {
        if (messages.isEmpty()) {
            return;
        }
        boolean allMine = true;
        for (MsgBean msg : messages) {
            // Stays true only if each message is the user's own; the popup gets it for both of its
            // own-message arguments.
            allMine &= msg.isMeSend();
        }
        MessageDeleteConfirmPopup popup = new MessageDeleteConfirmPopup(this, allMine, allMine, isGroupChat, 0);
        popup.setOnConfirmClickListener(sync -> ImManager.getInstance().sendMessages(messages, sync, (fps, isSuccess) -> {
            // Only the fps the callback reports are removed, and multi-select ends whether or not
            // it succeeded.
            if (fps != null) {
                for (String fp : fps) {
                    messageAdapter.remove(fp);
                }
            }
            if (!isSuccess) {
                ToastUtils.showText(getString(R.string.common_operate_fail));
            }
            setMultiSelect(false);
        }));
        new PopupBuilder.Builder(this).setContent(popup).show();
    }

    /** Picks the chats to forward the messages to (the pick screen sends them). */
    public void forwardMessages(List<MsgBean> messages) {
        if (messages.isEmpty()) {
            return;
        }
        ArrayList<String> fps = new ArrayList<>();
        for (MsgBean msg : messages) {
            fps.add(msg.getFp());
        }
        // Multi-select ends once the pick screen is started.
        startActivity(ContactsSelectActivity.forwardIntent(this, chatId, isGroupChat, fps));
        setMultiSelect(false);
    }

    /** Saves the message to the user's collection. */
    public void collect(MsgBean message) {
        // The message is collected by its server id, with chat type "1" for a group and "0"
        // otherwise.
        HttpExecutor.request(this, new CollectAddApi().setUserUid(userUid).setChatType(isGroupChat ? "1" : "0")
                .setSmsgId(message.getsMsgId()), new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                ToastUtils.showText(getString(R.string.chat_collected));
            }
        });
    }

    /** Translates the message into the chat's language (or the app's), shown under it. */
    public void translate(MsgBean message) {
        TranslateEntity setting = TranslateManager.getInstance().getAutoTranslateSetting(userUid, chatId);
        // The same fallback as toggleAutoTranslate: with no setting, the device language.
        if (setting == null) {
            setting = new TranslateEntity();
            setting.setTranslateLanguageCode(java.util.Locale.getDefault().getLanguage());
        }
        if (message.getTextMsgContent() == null) {
            // Text content is parsed from the raw content when it has not been parsed yet.
            message.setTextMsgContent(TextMsgContent.from(message.getContent()));
        }
        MessageTranslator.getInstance().startTranslation(userUid, message, setting, true);
    }

    // ---------------------------------------------------------------- multi-select

    public void setMultiSelect(boolean on) {
        multiSelect = on;
        // The selection is cleared both when entering and when leaving, so each session starts
        // empty.
        selectedFps.clear();
        multiSelectBar.setVisibility(on ? View.VISIBLE : View.GONE);
        bottomBar.setVisibility(on ? View.GONE : View.VISIBLE);
        messageAdapter.notifyDataSetChanged();
    }

    public void toggleSelected(MsgBean message) {
        // remove returns false when the fp was absent, so one call either adds or removes it.
        if (!selectedFps.remove(message.getFp())) {
            selectedFps.add(message.getFp());
        }
        int index = messageAdapter.indexOf(message.getFp());
        if (index >= 0) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
            // Only a row on screen is repainted here.
            if (holder != null) {
                holder.itemView.setBackgroundResource(selectedFps.contains(message.getFp()) ? R.color.chat_selected : 0);
            }
        }
    }

    public List<MsgBean> selectedMessages() {
        List<MsgBean> selected = new ArrayList<>();
        for (MsgBean msg : messageAdapter.getData()) {
            if (selectedFps.contains(msg.getFp())) {
                selected.add(msg);
            }
        }
        return selected;
    }

    // ---------------------------------------------------------------- the link bar

    public void loadLinks() {
        ImManager.getInstance().loadGroupNotice(chatId, isGroupChat, new ChatLinkListCallback() {
            @Override
            public void onSuccess(List<ChatLinkGetListApi.ChatLinkDTO> chatLinks, boolean isGroupNotice) {
                // The list is rebuilt from the server and the settings entry is appended last
                // again; a failure leaves the bar as it was.
                links.clear();
                for (ChatLinkGetListApi.ChatLinkDTO link : chatLinks) {
                    links.add(new ChatLinkRvAdapter.LinkItem(link));
                }
                links.add(new ChatLinkRvAdapter.LinkItem(null));
                linkAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    public void onLinkClick(ChatLinkRvAdapter.LinkItem item) {
        if (item.getLink() != null) {
            Intent open = IntentFactory.create("com.soltatra.base.view.web.ChatLinkActivity");
            open.putExtra("type", 1);
            open.putExtra("content", item.getLink().getTagUrl());
            open.putExtra("title", item.getLink().getTagName());
            open.putExtra("tagIcon", item.getLink().getTagIcon());
            open.putExtra("id", item.getLink().getTagId());
            startActivity(open);
            return;
        }
        // Every link but the trailing settings entry: 3 links plus the entry give size 4, so
        // subList(0, 3).
        List<ChatLinkRvAdapter.LinkItem> pinned = new ArrayList<>(links.subList(0, links.size() - 1));
        ChatLinksSettingPopup popup = new ChatLinksSettingPopup(this, pinned);
        popup.setOnOperateListener(new ChatLinksSettingPopup.OperateListener() {
            @Override
            public void onEdit(ChatLinkRvAdapter.LinkItem link) {
                popup.dismiss();
                showLinkEditor(link.getLink());
            }

            @Override
            public void onDelete(ChatLinkRvAdapter.LinkItem link) {
                ImManager.getInstance().sendNotify(chatId, link.getLink().getTagId(), isGroupChat, new ChatLinkCallback() {
                    @Override
                    public void onSuccess(ChatLinkGetListApi.ChatLinkDTO chatLinks) {
                        // After a delete the popup's own list shrinks at once, and the bar reloads
                        // from the server.
                        pinned.remove(link);
                        popup.refresh();
                        loadLinks();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        ToastUtils.showText(ApiErrorMessages.getInstance().getMessage(code, message));
                    }
                });
            }
        });
        new PopupBuilder.Builder(this).setAtView(linkRecyclerView).setContent(popup).show();
        // The add button is looked up after show, on the popup's own view.
        popup.findViewById(R.id.chat_link_add_tv).setOnClickListener(v -> {
            popup.dismiss();
            showLinkEditor(null);
        });
    }

    /** Adds a link (null) or edits one. */
    public void showLinkEditor(ChatLinkGetListApi.ChatLinkDTO link) {
        ChatLinkModifyPopup popup = new ChatLinkModifyPopup(this, chatId, isGroupChat, link, "https://");
        popup.setOnSaveListener(saved -> loadLinks());
        new PopupBuilder.Builder(this).setContent(popup).show();
    }

    public static String string(int res) {
        // Resolves the string through the utility library rather than this activity.
        return StringUtils.getString(res);
    }
}
