/*
 * Shows a bottom popup where the user types a sticker keyword, pages through server results in a
 * four-column grid, taps a result to hand it back, or long-presses one to confirm saving it.
 * Search or Enter resets pageNumber to 1 and stores the text in searchKeyword. search() requests
 * one page and, on success, replaces or appends the list and advances pageNumber, while load-more
 * calls search() again with the stored keyword. refreshViewVisibility() switches between hint,
 * list and more button after each change. Keyboard changes resize and slide the popup, and
 * dismiss() restores its size.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.view.custom.xdivider.builder.XGridBuilder;
import com.soltatra.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.soltatra.im.chat.api.StickersSearchListApi;
import com.soltatra.im.chat.bean.StickersBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 消息表情包搜索弹窗。
 *
 * <p>设计思路：弹窗提供表情包搜索输入和结果列表，点击结果直接返回所选表情包。</p>
 */
public class MessageStickersSearchPopup extends BottomPopupView {

    /**
     * Callbacks to the host: the more button reports onBackClick before dismissing, a tap reports
     * onStickerSelected, and a confirmed save reports onStickerSaveRequest; in both sticker cases
     * the bean's stickers key is set to its id first.
     */
    public interface StickerActionListener {
        void onBackClick();

        void onStickerSelected(StickersBean stickersBean);

        void onStickerSaveRequest(StickersBean stickersBean);
    }

    /**
     * Number of records asked for per request, and also the step of the start offset in search().
     */
    public int pageSize = 30;
    /**
     * One-based number of the next page to request; reset to 1 by each new query and on dismiss,
     * and raised in search() only after a successful page that leaves more records.
     */
    public int pageNumber = 1;
    public FrgStickersMallFeaturedRvAdapter adapter = new FrgStickersMallFeaturedRvAdapter();
    public EditText searchEdit;
    public RecyclerView recyclerView;
    public View moreButton;
    public View noSearchArea;
    public View noSearchIcon;
    public View noSearchText;
    public SmartRefreshLayout refreshLayout;
    /**
     * Keyword the list currently belongs to; load-more reuses it instead of re-reading the edit
     * text, and an empty value makes refreshViewVisibility() show the no-search hint.
     */
    public String searchKeyword;
    public String userUid;
    public String sourceTag;
    public StickerActionListener listener;
    /** 最近一次检测到的键盘高度。 */
    public int keyboardHeight = 0;
    /** 最大的高度 */
    public int maxContentHeight = 0;

    /**
     * Starts with an empty keyword and page 1 so the first refreshViewVisibility() in onCreate
     * shows the hint and hides the list.
     */
    public MessageStickersSearchPopup(@NonNull Context context, String userUid, String sourceTag, StickerActionListener listener) {
        super(context);
        this.userUid = userUid;
        this.sourceTag = sourceTag;
        this.listener = listener;
        searchKeyword = "";
        pageNumber = 1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        moreButton = findViewById(com.soltatra.im.chat.R.id.bt_more);
        noSearchArea = findViewById(com.soltatra.im.chat.R.id.area_no_search);
        noSearchIcon = findViewById(com.soltatra.im.chat.R.id.iv_no_search);
        noSearchText = findViewById(com.soltatra.im.chat.R.id.tv_no_search);
        refreshLayout = findViewById(com.soltatra.im.chat.R.id.srl);
        searchEdit = findViewById(com.soltatra.im.chat.R.id.et_search);
        recyclerView = findViewById(com.soltatra.im.chat.R.id.rv);

        // Pull-to-refresh is off; only load-more at the bottom of the list fetches, and it
        // continues with searchKeyword and the current pageNumber.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                search(searchKeyword);
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MessageStickersSearchPopup.this.listener != null) {
                    MessageStickersSearchPopup.this.listener.onBackClick();
                }
                dismiss();
            }
        });
        // An empty query does no request: it clears the list and sets the keyword to "" so the
        // no-search hint returns. The search action is consumed so no Enter key follows it.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both empty and non-empty queries restart at page 1 and hide the soft keyboard;
                // returning true only for the search action leaves other IME actions to their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNumber = 1;
                    Editable editable = searchEdit.getEditableText();
                    if (editable.length() == 0) {
                        searchKeyword = "";
                        adapter.setList(new ArrayList<>());
                        refreshViewVisibility();
                    } else {
                        searchKeyword = editable.toString();
                        search(editable.toString());
                    }
                    KeyboardUtils.hideSoftInput(MessageStickersSearchPopup.this);
                }
                return actionId == EditorInfo.IME_ACTION_SEARCH;
            }
        });
        // Mirrors the search action for an Enter key press, acting on ACTION_DOWN only so one
        // press runs once; returning false leaves the key event unconsumed.
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    pageNumber = 1;
                    Editable editable = searchEdit.getEditableText();
                    if (editable.length() == 0) {
                        searchKeyword = "";
                        adapter.setList(new ArrayList<>());
                        refreshViewVisibility();
                    } else {
                        searchKeyword = editable.toString();
                        search(editable.toString());
                    }
                    KeyboardUtils.hideSoftInput(MessageStickersSearchPopup.this);
                }
                return false;
            }
        });
        initList();
        refreshViewVisibility();
    }

    @Override
    public int getImplLayoutId() {
        return com.soltatra.im.chat.R.layout.pop_message_stickers_search;
    }

    /**
     * 弹窗关闭时清空临时搜索词。
     */
    @Override
    public void onDismiss() {
        // Only the keyword and page are reset; the list and the edit text keep their contents.
        super.onDismiss();
        searchKeyword = "";
        pageNumber = 1;
    }

    @Override
    public void dismiss() {
        // After the base dismiss, the size is applied again with the library's maximum height and
        // the largest recorded content height, undoing the half-screen cap set while the keyboard
        // was shown.
        super.dismiss();
        //原来的大小
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(), getPopupWidth(),
                maxContentHeight, null);
    }

    /**
     * 展示弹窗并注册键盘高度变化监听。
     */
    @Override
    public BasePopupView show() {
        super.show();
        // Registration is posted to the activity's content view so it runs after the current
        // layout pass; any layout-change listener already held for this popup on the host window
        // is removed first, so keyboard changes reach only the handler below.
        getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content)
                .post(() -> {
                    KeyboardUtils.removeLayoutChangeListener(getHostWindow(), MessageStickersSearchPopup.this);
                    KeyboardUtils.registerSoftInputChangedListener(getHostWindow(), MessageStickersSearchPopup.this, new KeyboardUtils.OnSoftInputChangedListener() {
                        @Override
                        public void onSoftInputChanged(int height) {
                            onKeyboardHeightChange(height);
                            if (popupInfo != null && popupInfo.xPopupCallback != null) {
                                popupInfo.xPopupCallback.onKeyBoardStateChanged(MessageStickersSearchPopup.this, height);
                            }
                            // Height 0 means the keyboard closed: the restore is posted to the
                            // next frame and hasMoveUp is cleared; any other height schedules the
                            // half-screen adjustment and marks the popup as moved up.
                            if (height == 0) {
                                post(() -> restorePopupPosition(MessageStickersSearchPopup.this));
                                hasMoveUp = false;
                            } else {
                                scheduleKeyboardAdjust(height, MessageStickersSearchPopup.this);
                                hasMoveUp = true;
                            }
                        }
                    });
                });
        return this;
    }

    /**
     * 记录键盘高度，并在下一帧调整弹窗。
     */
    public void scheduleKeyboardAdjust(int height, BasePopupView elem) {
        // The posted task reads the field when it runs, so if several changes arrive before it
        // runs, each task uses the latest height.
        this.keyboardHeight = height;
        elem.post(() -> adjustPopupForKeyboard(keyboardHeight, elem));
    }

    /**
     * 根据当前键盘高度动态调整弹窗高度和位置。
     */
    public final void adjustPopupForKeyboard(int height, BasePopupView elem) {
        // Only adjusts when popupInfo.isMoveUpToKeyboard is set.
        if (elem.popupInfo != null
                && elem.popupInfo.isMoveUpToKeyboard) {
            // Takes the smaller of the content view's laid-out height and the impl view's measured
            // height, e.g. 900 and 760 give 760; maxContentHeight keeps the largest value seen and
            // never shrinks.
            int maxHeight = 0;
            if (elem.getPopupImplView() != null) {
                maxHeight = Math.min(elem.getPopupContentView().getHeight(),
                        elem.getPopupImplView().getMeasuredHeight());
            } else {
                maxHeight = elem.getPopupContentView().getHeight();
            }
            maxContentHeight = Math.max(maxContentHeight, maxHeight);
            // Caps the popup at half the screen height, e.g. 1000 px on a 2000 px screen, then
            // slides the content up by the keyboard height, e.g. translationY -800 for an 800 px
            // keyboard, over 180 ms.
            XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(),
                    (int) (ScreenUtils.getScreenHeight() * 0.5), getPopupWidth(), maxContentHeight, null);
            elem.getPopupContentView()
                    .animate()
                    .translationY(-height)
                    .setDuration(180)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        }
    }

    /**
     * 键盘收起后恢复初始高度
     */
    public void restorePopupPosition(BasePopupView elem) {
        // Same height measurement as the keyboard adjustment, then restores the library's maximum
        // height and slides the content back to translationY 0 over 100 ms.
        int maxHeight = 0;
        if (elem.getPopupImplView() != null) {
            maxHeight = Math.min(elem.getPopupContentView().getHeight(),
                    elem.getPopupImplView().getMeasuredHeight());
        } else {
            maxHeight = elem.getPopupContentView().getHeight();
        }
        maxContentHeight = Math.max(maxContentHeight, maxHeight);
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(), getPopupWidth(), maxContentHeight, null);
        elem.getPopupContentView()
                .animate()
                .translationY(0)
                .setInterpolator(new LinearInterpolator())
                .setDuration(100)
                .start();
    }

    /**
     * 按关键字请求表情包搜索结果。
     */
    public final void search(String text) {
        // The start is the zero-based record offset pageSize * (pageNumber - 1), e.g. page 3 with
        // 30 per page starts at 60.
        HttpExecutor.request(this,
                new StickersSearchListApi()
                        .setUserUid(userUid)
                        .setName(text)
                        .setPageNumber(pageNumber)
                        .setPageSize(pageSize)
                        .setPageStart(pageSize * (pageNumber - 1)),
                new HttpCallback<HttpData<StickersSearchListApi.Response>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<StickersSearchListApi.Response> result) {
                        if (result.getData() != null && result.getData().getRecords() != null) {
                            // Page 1 replaces the list and re-enables load-more after an earlier
                            // no-more-data state; later pages are appended.
                            if (pageNumber == 1) {
                                adapter.setList(result.getData().getRecords());
                                refreshLayout.setNoMoreData(false);
                            } else {
                                adapter.addData(result.getData().getRecords());
                            }
                            // Stops load-more once the loaded pages cover the total, e.g. page 2
                            // of 30 gives 60 >= 45; otherwise pageNumber advances so the next
                            // load-more fetches the following page.
                            if (pageNumber * pageSize >= result.getData().getTotal()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                pageNumber++;
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            //未返回数据
                            refreshLayout.finishLoadMore();
                        }
                        refreshViewVisibility();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure pageNumber is left unchanged, so the next load-more asks for
                        // the same page again.
                        HttpExceptionHandler.resolveException(e);
                        refreshLayout.finishLoadMore();
                        refreshViewVisibility();
                    }
                });
    }

    /**
     * 初始化结果列表，点击表情包直接选中并关闭弹窗。
     */
    public final void initList() {
        // The empty view appears inside the list when a keyword returns no records; the grid uses
        // four columns with 20 horizontal and 16 vertical line spacing.
        adapter.setEmptyView(LayoutInflater.from(getContext())
                .inflate(com.soltatra.im.chat.R.layout.layout_empty_list, null));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new XGridBuilder(getContext())
                .setHLineSpacing(20f)
                .setVLineSpacing(16f)
                .build());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // getItemOrNull returns null for a position no longer in the data, and such a tap
                // is ignored.
                StickersBean stickersBean = adapter.getItemOrNull(i);
                if (stickersBean == null) {
                    return;
                }
                // Without a listener the tap does nothing and the popup stays open; with one, the
                // id is copied into the stickers key, the sticker is handed over and the popup
                // closes.
                if (MessageStickersSearchPopup.this.listener != null) {
                    stickersBean.setStickersKey(stickersBean.getId());
                    MessageStickersSearchPopup.this.listener.onStickerSelected(stickersBean);
                    dismiss();
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                StickersBean stickersBean = adapter.getItemOrNull(i);
                if (stickersBean == null) {
                    return true;
                }
                showStickerSaveDialog(view, stickersBean);
                // Returning true consumes every long press, including one on a missing item, so no
                // click follows that would select the sticker.
                return true;
            }
        });
    }

    /**
     * 长按表情包后弹出保存确认框。
     */
    public final void showStickerSaveDialog(View anchorView, StickersBean stickersBean) {
        if (getActivity() == null) {
            return;
        }
        StickersConfirmPopup confirmPopup = new StickersConfirmPopup(getActivity(), StringUtils.getString(com.soltatra.im.chat.R.string.chat_stickers_save), false);
        confirmPopup.setOnConfirmClickListener(new StickersConfirmPopup.StickersConfirmListener() {
            @Override
            public void onConfirmClick() {
                if (MessageStickersSearchPopup.this.listener != null) {
                    stickersBean.setStickersKey(stickersBean.getId());
                    MessageStickersSearchPopup.this.listener.onStickerSaveRequest(stickersBean);
                }
            }

            @Override
            public void onRepeatClick() {
            }
        });
        // The confirm popup sits above the long-pressed view and is destroyed when dismissed, so
        // each long press builds a new one.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .atView(anchorView)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .popupPosition(PopupPosition.Top)
                .asCustom(confirmPopup)
                .show();
    }

    /**
     * 根据当前搜索状态切换“更多 / 空 / 结果”三种展示区域。
     */
    public final void refreshViewVisibility() {
        // With an empty keyword only the hint and more button show; with a keyword the list shows,
        // and the more button also shows when that list has no records, e.g. a search that found
        // nothing.
        moreButton.setVisibility(TextUtils.isEmpty(searchKeyword) || adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        noSearchIcon.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
        noSearchText.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(!TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
    }
}
