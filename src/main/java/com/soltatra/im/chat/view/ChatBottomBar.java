package com.soltatra.im.chat.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.adapter.EmojiFragmentAdapter;
import com.soltatra.im.chat.adapter.EmojiPackageAdapter;
import com.soltatra.im.chat.adapter.QuickEmojiAdapter;
import com.soltatra.im.chat.bean.BigEmojiPackage;
import com.soltatra.im.chat.bean.EmojiBean;
import com.soltatra.im.chat.bean.EmojiPackage;
import com.soltatra.im.chat.bean.StickersBean;
import com.soltatra.im.chat.view.audio.AudioRecorderButton;
import com.soltatra.im.chat.view.audio.VoicePlayingIcon;
import com.soltatra.imsdk.netty.model.TextMsgContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AppSettings;
import unnamed.AppSwitches;
import unnamed.EmojiFilter;
import unnamed.EmojiManager;
import unnamed.KeyboardObserver;
import unnamed.PermissionHelper;
import unnamed.ToastUtils;

/**
 * 聊天页底部输入栏
 */
public class ChatBottomBar extends LinearLayout {

    private View rootView;
    private RecyclerView recyclerView;

    private AppCompatActivity activity;
    private LinearLayout chatLayout; //整体布局

    private SharedPreferences preferences;

    private ChatInputEditText inputEdt;
    private ImageView sendIv;
    private ImageView emojiIv; //表情按钮切换图标
    private ImageView leftMenuIv;
    private ImageView menuImageIv;
    private ImageView menuVideoIv;
    private ImageView menuVoiceIv;
    private ImageView menuEnvelopeIv;
    private ImageView menuFileIv;
    private ImageView menuCollectIv;
    private ImageView menuGeoIv;
    private ImageView menuTranslateIv;
    private ImageView emojiSearchIv;

    private InputMethodManager inputMethodManager;
    private LinearLayout emojiPanel;
    private ConstraintLayout audioPanel;
    private View anchorView;
    private View chatArea;
    /**
     * 引用回复模块
     */
    private ConstraintLayout quoteLayout;//原消息布局
    private TextView quoteNameTv;//原消息用户昵称
    private TextView quoteContentTv;//原消息内容
    private ImageView quoteDeleteIv;//删除原消息图标
    private TextView privateChatTv; //私聊子填写内容
    private ImageView sendAudioIv;

    private RecyclerView quickEmojiRv;//emoji快捷回复
    private AudioRecorderButton audioRecorderButton;//录音按钮
    private LinearLayout voiceLayout;
    private TextView voiceLengthTv;
    private TextView tipsTv;
    private TextView tvPressTips;
    private VoicePlayingIcon voicePlayingIcon;

    private RecyclerView emojiNavRv;
    private ViewPager2 emojiViewPager;
    private List<EmojiPackage> emojiPackages;
    private EmojiPackageAdapter emojiPackageAdapter;
    private EmojiFragmentAdapter emojiFragmentAdapter;
    private ChatBottomListener chatListener;
    private MenuClickListener menuClickListener;
    private String atMentionText;

    private String prefsName = "softInputHeight";
    private int softInputHeight; //软键盘高度

    private boolean isQuoting = false;

    private List<Integer> emojiCodes;
    private int maxLength;
    //控制emoji时候展示emoji包
    private boolean showAllEmojis = true;

    private EmojiFragmentAdapter.Listener emojiListener = new EmojiFragmentAdapter.Listener() {

        @Override
        public void onStickerClick(StickersBean sticker) {
            if (chatListener != null) {
                chatListener.onStickerSelected(sticker);
            }
        }

        @Override
        public void onEmojiClick(View emojiView, EmojiBean bean) {
            if (bean.itemType == 2) {
                return;
            }
            String emojiCode = EmojiFilter.emojiTexts[bean.index];
            int textLength = inputEdt.getText().length() + emojiCode.length();
            int limit = maxLength > 0 ? maxLength : 512;
            if (textLength > limit) {
                return;
            }
            int start = Selection.getSelectionEnd(getInput().getText());
            if (inputEdt.getText() == null) {
                inputEdt.append(emojiCode);
            } else if (start == -1) {
                inputEdt.append(emojiCode);
            } else {
                inputEdt.getText().insert(start, emojiCode);
            }
        }

        @Override
        public void onDeleteClick() {
            inputEdt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }

    };

    public void setmEnableKeyboardChange(boolean enable) {
        mEnableKeyboardChange = enable;
    }

    private KeyboardObserver keyboardObserver;
    private boolean mEnableKeyboardChange = true;


    public ChatBottomBar(Context context) {
        super(context);
        initView(context, null);
    }

    public ChatBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        String uid = userInfo == null ? "" : userInfo.getUserUid();
        EmojiManager.getInstance().init(context, uid);
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
        keyboardObserver = new KeyboardObserver(activity, contentView);
        keyboardObserver.addListener(new KeyboardObserver.Listener() {
            @Override
            public int getOffset() {
                return 0;
            }

            @Override
            public void onKeyboardChanged(boolean shown, int keyboardHeight) {
                if (!mEnableKeyboardChange) {
                    return;
                }
                if (shown) {
                    Objects.requireNonNull(getRecyclerView().getLayoutManager()).scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
                }
                int preHeight = preferences.getInt("soft_input_height", 0);
                if (preHeight <= 0) {
                    preferences.edit().putInt("soft_input_height", keyboardHeight).apply();
                    softInputHeight = keyboardHeight;
                }
            }
        });
        getRecyclerView().setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mEnabledRecyclerViewTouch) {
                    return false;
                }
                hideEmojiPanel(false);
                hideKeyboard();
                hideAudioPanel();
                //恢复发送按钮
                if (getInput() != null) {
                    if (getInput().getText().length() != 0 || isQuoting) {
                        setSendButtonVisible(true);
                    } else {
                        setSendButtonVisible(false);
                    }
                }
                return false;
            }
        });
    }

    private boolean mEnabledRecyclerViewTouch = true;

    /**
     * 初始化视图
     */
    public final void initView(Context context, AttributeSet attrs) {
        final AppCompatActivity activity = (AppCompatActivity) context;
        setActivity(activity);
        softInputHeight = preferences.getInt("soft_input_height", 0);

        rootView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_chat_layout, this, true);
        chatLayout = rootView.findViewById(R.id.chat_layout);
        quoteLayout = rootView.findViewById(R.id.bottom_quote_layout);
        quoteNameTv = rootView.findViewById(R.id.bottom_quote_name_tv);
        quoteContentTv = rootView.findViewById(R.id.bottom_quote_content_tv);
        quoteDeleteIv = rootView.findViewById(R.id.bottom_quote_delete_iv);
        privateChatTv = rootView.findViewById(R.id.tv_private_chat);
        inputEdt = rootView.findViewById(R.id.bottom_input_edt);
        leftMenuIv = rootView.findViewById(R.id.bottom_left_menu_iv);
        anchorView = rootView.findViewById(R.id.bottom_chat_pop_anchor_view);
        chatArea = rootView.findViewById(R.id.area_chat);
        emojiIv = rootView.findViewById(R.id.bottom_emoji_iv);
        sendIv = rootView.findViewById(R.id.bottom_send_iv);
        sendAudioIv = rootView.findViewById(R.id.bottom_send_audio);
        menuImageIv = rootView.findViewById(R.id.bottom_menu_image_iv);
        menuFileIv = rootView.findViewById(R.id.bottom_menu_file_iv);
        menuVideoIv = rootView.findViewById(R.id.bottom_menu_video_iv);
        menuVoiceIv = rootView.findViewById(R.id.bottom_menu_voice_iv);
        menuEnvelopeIv = rootView.findViewById(R.id.bottom_menu_envelope_iv);
        menuCollectIv = rootView.findViewById(R.id.bottom_menu_collect_iv);
        menuGeoIv = rootView.findViewById(R.id.bottom_menu_geo_iv);
        menuTranslateIv = rootView.findViewById(R.id.bottom_menu_translate_iv);

        quoteContentTv.setFilters(new InputFilter[]{new EmojiFilter(getContext(), 18.0f)});
        setMaxLength(512);
        emojiCodes = new ArrayList<>();
        for (int i = 0; i < EmojiFilter.emojiResIds.length; i++) {
            emojiCodes.add(EmojiFilter.emojiResIds[i]);
        }
        setupClickListeners();
        setupInputListeners();
        quickEmojiRv = rootView.findViewById(R.id.chat_quick_emoji_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 7);
        quickEmojiRv.setLayoutManager(gridLayoutManager);
        List<EmojiBean> list = new ArrayList<>();
        list.add(new EmojiBean(R.drawable.e_02_joy, 1, emojiCodes.indexOf(R.drawable.e_02_joy)));
        list.add(new EmojiBean(R.drawable.e_04_sweat_smile, 1, emojiCodes.indexOf(R.drawable.e_04_sweat_smile)));
        list.add(new EmojiBean(R.drawable.e_23_sob, 1, emojiCodes.indexOf(R.drawable.e_23_sob)));

        list.add(new EmojiBean(R.drawable.e_03_heart_eyes, 1, emojiCodes.indexOf(R.drawable.e_03_heart_eyes)));
        list.add(new EmojiBean(R.drawable.e_07_yum, 1, emojiCodes.indexOf(R.drawable.e_07_yum)));
        list.add(new EmojiBean(R.drawable.e_12_scream, 1, emojiCodes.indexOf(R.drawable.e_12_scream)));
        list.add(new EmojiBean(R.drawable.e_14_smirk, 1, emojiCodes.indexOf(R.drawable.e_14_smirk)));

        BaseQuickAdapter adapter = new QuickEmojiAdapter(list);
        quickEmojiRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onQuickEmojiClick(list, adapter1, view, position));

        EmojiManager.getInstance().addOnEmojiModifyListener(emojiModifyListener);
        updateMenuVisibility();
    }

    public void updateMenuVisibility() {
        if ("true".equals(AppSettings.getInstance().getUpFile())) {
            menuFileIv.setVisibility(VISIBLE);
        } else {
            menuFileIv.setVisibility(GONE);
        }
        if ("true".equals(AppSettings.getInstance().getUpImageVideoFile())) {
            menuImageIv.setVisibility(VISIBLE);
        } else {
            menuImageIv.setVisibility(GONE);
        }

        if (AppSwitches.translateEnabled) {
            menuTranslateIv.setVisibility(VISIBLE);
        } else {
            menuTranslateIv.setVisibility(GONE);
        }

        if (AppSwitches.walletEnabled && AppSwitches.envelopeEnabled) {
            menuEnvelopeIv.setVisibility(VISIBLE);
        } else {
            menuEnvelopeIv.setVisibility(GONE);
        }
    }

    /**
     * 在输入框中插入@某人并弹出键盘
     *
     * @param userId 用户的id
     */
    public void insertMention(String userId, String userName) {
        if (chatArea.getVisibility() == GONE) {
            return;
        }
        if (inputEdt == null) {
            return;
        }
        //更改样式并插入
        insertAtMention(userId, userName, true);

    }

    public void insertMentionText(String userId, String userName, boolean isLongPress) {
        if (chatArea.getVisibility() == GONE) {
            return;
        }
        if (!isLongPress) {
            int selectionEnd = inputEdt.getSelectionEnd();
            if (selectionEnd > 0) {
                inputEdt.getText().delete(selectionEnd - 1, selectionEnd);
            }

        }
        insertAtMention(userId, userName, false);
    }

    public void setInputWithMentions(String messageBody, List<TextMsgContent.AtUser> atUserList) {
        String[] split = messageBody.split("\\u000b");
        if (split.length > 1) {
            for (int i = 0; i < split.length; i++) {
                String text = split[i];
                int index = atUserList.indexOf(new TextMsgContent.AtUser(text));

                if (index >= 0) {
                    insertMentionText(text, atUserList.get(index).getName(), true);
                } else {
                    //非首段去掉开头的一个字符
                    if (i != 0 && text.length() > 1) {
                        text = text.substring(1);
                    }
                    inputEdt.append(text);
                }
            }
        } else {
            inputEdt.setText(messageBody);
        }
    }

    public void clearInput() {
        inputEdt.setText("");
    }

    /**
     * InitEmotionPanel
     */
    public final void setupEmojiPanel(AppCompatActivity activity, ImageView emojiSearchIv, RecyclerView emojiNavRv) {
        if (showAllEmojis) {
            emojiPackages = EmojiManager.defaultPackageNavs();
        } else {
            emojiPackages = EmojiManager.defaultSymbolPackageNav();
            emojiSearchIv.setVisibility(View.GONE);
            emojiNavRv.setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_emoji_bottom).setVisibility(View.GONE);
        }

        List<BigEmojiPackage> userPkgs = EmojiManager.getInstance().getUsedPackages();
        emojiPackages.addAll(userPkgs);

        emojiFragmentAdapter = new EmojiFragmentAdapter(activity, emojiListener, emojiPackages);
        emojiViewPager.setOffscreenPageLimit(20);
        emojiViewPager.setAdapter(emojiFragmentAdapter);
        emojiViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (emojiPackages != null) {
                    for (int i = 0; i < emojiPackages.size(); i++) {
                        emojiPackages.get(i).isSelect = false;
                    }
                    if (position < emojiPackages.size()) {
                        emojiPackages.get(position).isSelect = true;
                        if (emojiNavRv != null) {
                            emojiNavRv.smoothScrollToPosition(position);
                        }
                    }
                }
                if (emojiPackageAdapter != null) {
                    emojiPackageAdapter.notifyDataSetChanged();
                }
            }
        });
        emojiSearchIv.setOnClickListener(view -> onEmojiSearchClick(view));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        emojiNavRv.setLayoutManager(linearLayoutManager);
        emojiNavRv.setHasFixedSize(true);
        int currentIndex = emojiViewPager.getCurrentItem();
        if (currentIndex < emojiPackages.size()) {
            emojiPackages.get(currentIndex).isSelect = true;
        }
        emojiPackageAdapter = new EmojiPackageAdapter(emojiPackages);
        emojiPackageAdapter.setOnItemClickListener((adapter, view, position) -> onEmojiPackageSelected(adapter, view, position));
        emojiNavRv.setAdapter(emojiPackageAdapter);
    }

    public final void setupClickListeners() {
        quoteDeleteIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideQuoteLayout();
            }
        });

        emojiIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inflateEmojiPanel(softInputHeight);
                if (emojiPanel != null && emojiPanel.isShown()) {
                    resetContentHeight();
                    hideEmojiPanel(true);
                    scheduleRestoreContentWeight();
                } else {
                    if (KeyboardUtils.isSoftInputVisible(activity)) {
                        resetContentHeight();
                        showEmojiPanel();
                        scheduleRestoreContentWeight();
                    } else {
                        showEmojiPanel();
                    }
                    //重新刷新一下数据
                    reloadEmojiPackages();
                    // 刷新当前Fragment
                    refreshCurrentPage();
                    hideAudioPanel();
                    setSendButtonVisible(true);
                }
            }
        });

        sendIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatListener != null) {
                    String message = inputEdt.getText().toString();
                    chatListener.onSendMessage(message, getAtInfo());
                }
            }
        });

        sendAudioIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                hideEmojiPanel(true);
                //语音要延迟显示
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setupAudioRecorder();
                    }
                }, 200);

            }
        });
        ClickUtils.applySingleDebouncing(menuImageIv, view -> onImageClick(view));
        ClickUtils.applySingleDebouncing(menuCollectIv, view -> onCollectClick(view));
        ClickUtils.applySingleDebouncing(menuEnvelopeIv, view -> onEnvelopeClick(view));
        ClickUtils.applySingleDebouncing(menuFileIv, view -> onFileClick(view));
        ClickUtils.applySingleDebouncing(menuVideoIv, view -> onVideoCallClick(view));
        ClickUtils.applySingleDebouncing(menuVoiceIv, view -> onVoiceCallClick(view));
        ClickUtils.applySingleDebouncing(menuGeoIv, view -> onGeoClick(view));
        ClickUtils.applySingleDebouncing(menuTranslateIv, view -> onTranslateClick(view));
    }

    public final void setupInputListeners() {
        inputEdt.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (emojiPanel != null && emojiPanel.isShown()) {
                        resetContentHeight();
                        hideEmojiPanel(true);
                        hideAudioPanel();
                        scheduleRestoreContentWeight();
                    }
                }
                return false;
            }
        });
        inputEdt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideAudioPanel();
                    setSendButtonVisible(true);
                }
            }
        });
        inputEdt.setOnEditorActionListener((v, actionId, event) -> false);
        inputEdt.setOnMentionInputListener(new ChatInputEditText.OnMentionInputListener() {
            @Override
            public void onMentionInput(String s) {
                if (s.equals("@") | s.equals("＠")) {
                    if (chatListener != null) {
                        chatListener.onMentionTrigger();
                    }
                }
            }
        });
    }

    // 显示录音面板并设置录音监听
    public final void setupAudioRecorder() {
        initAudioPanel();
        showAudioPanel();
        if (audioRecorderButton != null) {
            audioRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
                @Override
                public void onCancel(boolean isTooShort) {
                    if (isTooShort) {
                        ToastUtils.show(getResources().getString(R.string.audio_toast_too_short));
                    } else {
                        ToastUtils.show(getResources().getString(R.string.audio_toast_cancel));
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onError() {
                    ToastUtils.show(getResources().getString(R.string.audio_toast_error));
                }

                @Override
                public void onFinish(String mFilePath) {
                    if (chatListener != null) {
                        chatListener.onAudioRecorded(mFilePath);
                    }
                }
            });
            audioRecorderButton.setChangeStateListener(new AudioRecorderButton.ChangeStateListener() {
                @Override
                public void onStateChanged(int type) {
                    voiceLayout.setVisibility(View.VISIBLE);
                    tvPressTips.setVisibility(View.GONE);
                    if (type == 2) {
                        voiceLayout.setBackgroundResource(R.drawable.shape_click);
                        audioRecorderButton.setBackgroundResource(R.drawable.ic_audio_press);
                        tipsTv.setText(getResources().getString(R.string.audio_slide_cancel_send));
                        chatLayout.setVisibility(View.GONE);
                        quickEmojiRv.setVisibility(View.GONE);
                    } else if (type == 3) {
                        voiceLayout.setBackgroundResource(R.drawable.shape_click);
                        audioRecorderButton.setBackgroundResource(R.drawable.ic_audio_press);
                        tipsTv.setText(getResources().getString(R.string.audio_slide_cancel_send));
                    } else if (type == 4) {
                        audioRecorderButton.setBackgroundResource(R.drawable.ic_audio_cancel);
                        voiceLayout.setBackgroundResource(R.drawable.audio_tips_bg_cancel);
                        tipsTv.setText(getResources().getString(R.string.audio_up_cancel_send));
                    } else if (type == 5) {
                        voiceLayout.setBackgroundResource(R.drawable.shape_click);
                        audioRecorderButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        tipsTv.setText(getResources().getString(R.string.audio_slide_cancel_send));
                        voiceLayout.setVisibility(View.GONE);
                        tvPressTips.setVisibility(View.VISIBLE);
                        chatLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void onQuickEmojiClick(List<EmojiBean> list, BaseQuickAdapter adapter, View view, int position) {

        EmojiBean emojiBean = list.get(position);
        if (emojiBean.getItemType() == 2) {
            return;
        }
        setSendButtonVisible(true);
        if (emojiListener != null) {
            emojiListener.onEmojiClick(view, emojiBean);
        }

    }

    /**
     * 选择表情包
     */
    private void onEmojiPackageSelected(BaseQuickAdapter adapter, View view, int position) {
        if (emojiPackages != null) {
            for (int i = 0; i < emojiPackages.size(); i++) {
                emojiPackages.get(i).isSelect = false;
            }
            if (position < emojiPackages.size()) {
                emojiPackages.get(position).isSelect = true;
            }
        }
        if (emojiViewPager != null) {
            emojiViewPager.setCurrentItem(position);
        }
    }

    public ImageView getImageMenuWidget() {
        return menuImageIv;
    }

    public ImageView getVoiceCallMenuWidget() {
        return menuVoiceIv;
    }

    public ImageView getVideoCallMenuWidget() {
        return menuVideoIv;
    }

    public ImageView getFileMenuWidget() {
        return menuFileIv;
    }

    public ImageView getCollectMenuWidget() {
        return menuCollectIv;
    }

    public ImageView getGeoMenuWidget() {
        return menuGeoIv;
    }

    public ImageView getTranslateMenuWidget() {
        return menuTranslateIv;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void addLeftMenuClick(View.OnClickListener onClickListener) {
        leftMenuIv.setOnClickListener(onClickListener);
    }

    private void onImageClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1000);
        }
    }

    private void onCollectClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1004);
        }
    }

    private void onEnvelopeClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1007);
        }
    }

    private void onFileClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1003);
        }
    }

    private void onVideoCallClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1001);
        }
    }

    private void onVoiceCallClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1002);
        }
    }

    private void onGeoClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1005);
        }
    }

    private void onEmojiSearchClick(View v) {
        if (chatListener != null) {
            chatListener.onEmojiSearch();
        }
    }

    private void onTranslateClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1006);
        }
    }

    public EditText getInput() {
        if (rootView != null) {
            if (inputEdt == null) {
                inputEdt = rootView.findViewById(R.id.bottom_input_edt);
            }
            return inputEdt;
        } else {
            return null;
        }
    }

    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void showEmojiPanel() {
        int height = softInputHeight > 0 ? softInputHeight : dpToPx(300);
        hideKeyboard();
        String.format("showEmotionLayout: softInputHeight==%s ，default == %s", height, dpToPx(300));
        int max = Math.max(height, dpToPx(300));
        ViewGroup.LayoutParams layoutParams = emojiPanel.getLayoutParams();
        layoutParams.height = max;
        emojiIv.setImageResource(R.drawable.ic_chat_emoji_checked);
        emojiPanel.setVisibility(View.VISIBLE);
        emojiPanel.requestLayout();
        Objects.requireNonNull(getRecyclerView().getLayoutManager()).scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
    }

    public final void hideEmojiPanel(boolean showKeyboard) {
        if (emojiPanel != null && emojiPanel.isShown()) {
            emojiPanel.setVisibility(View.GONE);
            emojiIv.setImageResource(R.drawable.ic_chat_emoji);
            if (showKeyboard) {
                showSoftKeyboard();
            }
        }
    }

    public final void showAudioPanel() {
        audioPanel.setVisibility(View.VISIBLE);
        audioPanel.requestLayout();
        Objects.requireNonNull(getRecyclerView().getLayoutManager()).scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
    }

    public final void hideAudioPanel() {
        if (audioPanel != null && audioPanel.isShown()) {
            audioPanel.setVisibility(View.GONE);
        }
    }

    public final void insertAtMention(String userId, String userName, boolean showKeyboard) {
        if (chatArea.getVisibility() == GONE) {
            //不显示输入框
            return;
        }
        if (inputEdt == null) {
            return;
        }

        if (userId == null || userId.isEmpty()) {
            return;
        }
        buildAtText(new ArrayList<String>() {{
            add(userName);
        }}, new ArrayList<String>() {{
            add(userId);
        }});

        Map<String, String> map = new HashMap<>();
        map.put("@" + atMentionText, userId);
        inputEdt.setMentionMap(map);
        int selectionEnd = inputEdt.getSelectionEnd();
        if (selectionEnd != -1) {
            String text = "@" + atMentionText;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary));
            spannableString.setSpan(colorSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            inputEdt.getText().insert(selectionEnd, spannableString);
            inputEdt.setSelection(selectionEnd + text.length());
        }
        if (showKeyboard && !KeyboardUtils.isSoftInputVisible(activity)) {
            //如果有表情面板的界面，就需要重置界面的状态
            boolean isEmojiVisible = emojiPanel != null && emojiPanel.isShown();
            boolean isAudioVisible = audioPanel != null && audioPanel.isShown();
            boolean hasPanel = isEmojiVisible || isAudioVisible;
            if (hasPanel) {
                resetContentHeight();
            }
            hideAudioPanel();
            setSendButtonVisible(true);
            hideEmojiPanel(false);
            if (hasPanel) {
                scheduleRestoreContentWeight();
            }
            //暂时屏蔽列表的触摸处理，1秒后恢复
            mEnabledRecyclerViewTouch = false;
            //展示键盘
            inputEdt.requestFocus();
            inputMethodManager.showSoftInput(inputEdt, 0);
            inputEdt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEnabledRecyclerViewTouch = true;
                }
            }, 1000);
        }
    }

    public final void buildAtText(ArrayList<String> userNames, ArrayList<String> userIds) {
        atMentionText = "";
        StringBuilder atBuilder = new StringBuilder("");
        for (int i = 0; i < userIds.size(); ++i) {
            if (TextUtils.isEmpty(userNames.get(i))) {
                atBuilder.append(userIds.get(i));
                atBuilder.append(" ");
                atBuilder.append("@");
            } else {
                atBuilder.append(userNames.get(i));
                atBuilder.append(" ");
                atBuilder.append("@");
            }
        }
        atMentionText = atBuilder.toString();
        if (!atMentionText.isEmpty()) {
            atMentionText = atMentionText.substring(0, atMentionText.length() - 1);
        }
    }

    public final void scheduleRestoreContentWeight() {
        inputEdt.postDelayed(() -> restoreContentWeight(), 250);
    }

    public final void resetContentHeight() {
        LayoutParams contentParams = (LayoutParams) contentView.getLayoutParams();
        contentParams.height = contentView.getHeight();
        contentParams.weight = 0;
    }

    private void restoreContentWeight() {
        LayoutParams contentParams = (LayoutParams) contentView.getLayoutParams();
        contentParams.weight = 1;
        if (emojiPanel != null && emojiPanel.isShown()) {
            emojiPanel.requestLayout();
        }
    }

    public void hideAudioPanelIfNeeded() {
        boolean isEmojiVisible = emojiPanel != null && emojiPanel.isShown();
        if (!isEmojiVisible && (getInput() == null || getInput().getText().length() <= 0) && !isQuoting) {
            inputEdt.clearFocus();
            setSendButtonVisible(false);
        }
    }

    public final void setSendButtonVisible(boolean visible) {
        if (visible) {
            sendAudioIv.setVisibility(GONE);
            sendIv.setVisibility(VISIBLE);
        } else {
            sendAudioIv.setVisibility(VISIBLE);
            sendIv.setVisibility(GONE);
        }
    }

    public void setMenuVisible(int menuId, boolean visible) {
        switch (menuId) {
            case 1000:
                menuImageIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1001:
                menuVideoIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1002:
                menuVoiceIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1003:
                menuFileIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1004:
                menuCollectIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1005:
                menuGeoIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            case 1006:
                menuTranslateIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 先将初始化放在点击发送语音之后
     */

    public final void initAudioPanel() {
        if (audioPanel == null) {
            PermissionHelper.request(new PermissionHelper.Callback() {
                @Override
                public void onGranted(@NonNull List<String> grantedPermissions) {
                }

                @Override
                public void onDenied(@NonNull List<String> deniedPermissions, @NonNull List<String> permanentlyDeniedPermissions) {
                    ToastUtils.show(getResources().getString(R.string.audio_toast_permission_denied));
                }
            });
            ViewStub audioStub = rootView.findViewById(R.id.bottom_audio_stub);
            View inflatedAudio = audioStub.inflate();
            audioPanel = inflatedAudio.findViewById(R.id.audio_panel_ll);
            audioRecorderButton = inflatedAudio.findViewById(R.id.record_button);
            voiceLayout = inflatedAudio.findViewById(R.id.layout_voice);
            voiceLengthTv = inflatedAudio.findViewById(R.id.tv_voice_length);
            audioRecorderButton.setVoiceLength(voiceLengthTv);
            tvPressTips = inflatedAudio.findViewById(R.id.tv_press_tips);

            voicePlayingIcon = inflatedAudio.findViewById(R.id.image_audio_voice);
            tipsTv = inflatedAudio.findViewById(R.id.tv_tips);
            audioRecorderButton.setVoiceImage(voicePlayingIcon);
            voiceLengthTv.setText(getResources().getString(R.string.audio_length, "0"));
        }
    }

    public final void inflateEmojiPanel(int height) {
        if (emojiPanel == null) {
            ViewStub emotionStub = rootView.findViewById(R.id.bottom_emoji_stub);
            View inflatedEmoji = emotionStub.inflate();
            emojiPanel = inflatedEmoji.findViewById(R.id.emoji_panel_ll);

            emojiSearchIv = inflatedEmoji.findViewById(R.id.emoji_search_iv);
            emojiNavRv = inflatedEmoji.findViewById(R.id.rv_emoji_nav);
            ViewGroup.LayoutParams layoutParams = emojiPanel.getLayoutParams();
            layoutParams.height = Math.max(height, dpToPx(300));
            emojiPanel.setLayoutParams(layoutParams);
            emojiViewPager = inflatedEmoji.findViewById(R.id.vp);
            setupEmojiPanel(activity, emojiSearchIv, emojiNavRv);
        }
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        preferences = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public ChatBottomBar setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    private RecyclerView getRecyclerView() {
        return recyclerView == null ? (RecyclerView) contentView.findViewById(R.id.chat_rv) : recyclerView;
    }

    private View contentView;

    public void setOnChatBottomMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EmojiManager.getInstance().removeOnEmojiModifyListener(emojiModifyListener);
        if (keyboardObserver != null) {
            keyboardObserver.release();
        }
    }

    public void hideQuoteLayout() {
        quoteLayout.setVisibility(GONE);
        quoteNameTv.setText("");
        quoteContentTv.setText("");

        if (chatListener != null) {
            chatListener.onQuoteCleared();
        }
        isQuoting = false;
    }

    public void showQuote(String name, String content) {
        if (chatArea.getVisibility() == GONE) {
            hideQuoteLayout();
            return;
        }
        isQuoting = true;
        quoteLayout.setVisibility(VISIBLE);
        quoteNameTv.setText(getResources().getString(R.string.chat_quote_name_template, name));
        quoteContentTv.setText(content);

        if (emojiPanel != null && emojiPanel.isShown()) {
            resetContentHeight();
            hideEmojiPanel(true);
            scheduleRestoreContentWeight();
        } else {
            showSoftKeyboard();
        }
    }

    /**
     * 隐藏软键盘
     */

    public final void hideKeyboard() {
        if (inputEdt == null) {
            return;
        }
        // 隐藏软键盘
        inputEdt.clearFocus();
        inputMethodManager.hideSoftInputFromWindow(inputEdt.getWindowToken(), 0);
    }

    /**
     * 展示键盘默认是定位到最底部
     */

    public final void showSoftKeyboard() {
        if (inputEdt == null) {
            return;
        }
        inputEdt.requestFocus();
        inputEdt.post(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(inputEdt, 0);
                Objects.requireNonNull(getRecyclerView().getLayoutManager()).scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
            }
        });
    }

    public TextView getQuoteContent() {
        if (rootView != null) {
            return quoteContentTv;
        }
        return null;
    }

    /**
     * InitPrivateChatTip
     */

    public void showPrivateChat(String privateTip) {
        chatArea.setVisibility(GONE);
        privateChatTv.setVisibility(VISIBLE);
        quickEmojiRv.setVisibility(GONE);
        hideQuoteLayout();
        clearInput();
        setPrivateChatTip(privateTip);
    }

    public void setPrivateChatTip(String text) {
        if (privateChatTv.getVisibility() == VISIBLE) {
            privateChatTv.setText(text);
        }
    }

    public void hidePrivateChatTip() {
        setPrivateChatTip("");
        privateChatTv.setVisibility(GONE);
        chatArea.setVisibility(VISIBLE);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        inputEdt.setFilters(new InputFilter[]{new EmojiFilter(getContext(), 16.0f), new InputFilter.LengthFilter(maxLength > 0 ? maxLength : 512)});
    }

    public void setmEnabledRecyclerViewTouch(boolean enabled) {
        this.mEnabledRecyclerViewTouch = enabled;
    }

    public void reloadEmojiPackages() {
        EmojiManager.getInstance().syncUsedPackagesWithCallback(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int currentItem = emojiViewPager.getCurrentItem();
                            String currentId = emojiPackages.get(currentItem).id;
                            List<EmojiPackage> defaultPackages = EmojiManager.defaultPackageNavs();
                            List<BigEmojiPackage> usedPackages = EmojiManager.getInstance().getUsedPackages();
                            emojiPackages.clear();
                            emojiPackages.addAll(defaultPackages);
                            emojiPackages.addAll(usedPackages);
                            boolean keptSelection;
                            if (currentItem < emojiPackages.size()
                                    && emojiPackages.get(currentItem).id.equals(currentId)) {
                                emojiPackages.get(currentItem).isSelect = true;
                                keptSelection = true;
                            } else {
                                keptSelection = false;
                            }
                            emojiFragmentAdapter.notifyDataSetChanged();
                            emojiPackageAdapter.notifyDataSetChanged();
                            if (!keptSelection && emojiViewPager != null) {
                                emojiViewPager.setCurrentItem(0);
                            }
                            emojiFragmentAdapter.refreshAllPages();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    public void refreshCurrentPage() {
        try {
            if (emojiViewPager != null) {
                int index = emojiViewPager.getCurrentItem();
                emojiFragmentAdapter.refreshPage(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private EmojiManager.EmojiModifyListener emojiModifyListener = new EmojiManager.EmojiModifyListener() {
        @Override
        public void onItemsAdded() {
            reloadEmojiPackages();
        }

        @Override
        public void onItemsRemoved() {
            refreshCurrentPage();
        }
    };

    /**
     * 底部栏事件回调
     */

    public interface ChatBottomListener {
        void onSendMessage(String text, ArrayList<HashMap<String, Object>> atObj);

        void onEmojiSearch();

        void onStickerSelected(StickersBean stickersBean);

        void onAudioRecorded(String audioPath);

        void onMentionTrigger();

        void onQuoteCleared();
    }

    public interface MenuClickListener {
        void onMenuItemClick(int menuItemId);
    }

    public void setChatListener(ChatBottomListener listener) {
        this.chatListener = listener;
    }

    /**
     * @return 按起始位置排序的@信息列表
     */
    public ArrayList<HashMap<String, Object>> getAtInfo() {
        if (inputEdt != null) {
            ArrayList<HashMap<String, Object>> data = inputEdt.getMentionList();
            Collections.sort(data, new Comparator<HashMap<String, Object>>() {
                @Override
                public int compare(HashMap<String, Object> m1, HashMap<String, Object> m2) {
                    return compareAtStart(m1, m2);
                }
            });
            return data;
        }
        return null;
    }

    public static int compareAtStart(HashMap<String, Object> m1, HashMap<String, Object> m2) {
        if ((Integer) m1.get("start") < (Integer) m2.get("start")) {
            return -1;
        } else {
            return 1;
        }
    }

}
