/*
 * A dropdown popup for choosing the notice translation settings, working in one of two modes. In
 * channel mode it fetches the channel list from the server, marks the current channelId, and on a
 * tap reports one channel and closes. In language mode it fetches the same list, picks the entry
 * for channelId and shows that entry's languages as a multi-select list. The chosen languages are
 * reported when the popup closes. setChannelId lets a caller switch channels and reload the
 * languages while the popup is in use.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.TranslateGetChannelAndLanguageListApi;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.HttpCallback;
import unnamed.HttpExecutor;
import unnamed.HttpCallbackOptions;
import unnamed.ImManager;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ToastUtils;

public class NoticeTranslatePopup extends PartShadowPopupView {

    public RecyclerView recyclerView;
    public TranslateModifyRvNoticeAdapter channelAdapter;
    public TranslateModifyRvNoticeAdapter languageAdapter;

    public Context context;
    public NoticeTranslateListener listener;

    /**
     * Backing lists for the two adapters. Each successful fetch replaces the field with a new
     * list, so click handlers and onDismiss always read the latest loaded items.
     */
    public List<TranslateModifyRvNoticeAdapter.TranslateItem> channelItems = new CopyOnWriteArrayList<>();
    public List<TranslateModifyRvNoticeAdapter.TranslateItem> languageItems = new CopyOnWriteArrayList<>();
    /**
     * Set only in the constructor. onCreate reads it to decide which adapter and which fetch are
     * used, and onDismiss reads it to decide whether to report languages.
     */
    public boolean channelMode;
    public boolean channelChanged;
    public String channelId;
    /**
     * Maps language slugs to values; a slug counts as chosen when its value is non-empty. When the
     * map is null or empty, the language list falls back to pre-selecting English.
     */
    public LinkedTreeMap<String,String> selectedLangs;

    public void setOnClickListener(NoticeTranslateListener listener) {
        this.listener = listener;
    }

    public NoticeTranslatePopup(@NonNull Context context, boolean model, String channelId, LinkedTreeMap<String,String> selectedLangs) {
        super(context);
        this.context = context;
        this.channelMode = model;
        this.channelId = channelId;
        this.selectedLangs = selectedLangs;
    }

    /**
     * Clearing selectedLangs makes the next language load fall back to English only, and that load
     * reports English through onItemsSelected. The reload runs only when languageAdapter exists,
     * which is once onCreate has run in language mode.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
        this.channelChanged = true;
        this.selectedLangs = null;
        // 重新获取列表
        if (languageAdapter != null) {
            getLanguageList();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_notice_translate_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        // Only one adapter is ever built per popup, so the other adapter field stays null for its
        // whole life.
        if (channelMode) {
            initChannelAdapter();
            recyclerView.setAdapter(channelAdapter);
            // 获取频道列表
            getChannelList();
        } else {
            initLanguageAdapter();
            recyclerView.setAdapter(languageAdapter);
            // 获取语言列表
            getLanguageList();
        }

    }


    /**
     * Single-select list: a tap clears every item, marks the tapped one, reports it through
     * onItemSelected and closes the popup.
     */
    public final void initChannelAdapter() {
        channelAdapter = new TranslateModifyRvNoticeAdapter(true);
        channelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                channelItems.forEach(item -> item.setSelected(false));
                channelItems.get(position).setSelected(true);
                channelAdapter.notifyDataSetChanged();
                if (listener!= null) {
                    listener.onItemSelected(channelItems.get(position));
                }
                dismiss();
            }
        });
    }


    public final void initLanguageAdapter() {
        languageAdapter = new TranslateModifyRvNoticeAdapter(false);
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Counts the items selected before this tap. The count gates only adding a
                // language; removing one is always allowed.
                AtomicInteger checkedSize = new AtomicInteger();
                languageItems.forEach(item -> {
                    if (item.isSelected()) {
                        checkedSize.addAndGet(1);
                    }
                });
                // The entry with code "en" can never be toggled, so English keeps whatever state
                // the load gave it.
                if (!"en".equals(languageItems.get(position).getCode())) {
                    // 如果是英语，则不可更改
                    if (languageItems.get(position).isSelected()) {
                        languageItems.get(position).setSelected(false);
                    } else {
                        // The count is taken before the toggle, so selection tops out at 15. For
                        // example, with 14 selected a 15th is added; with 15 selected the toast is
                        // shown and nothing changes.
                        if (checkedSize.get() < 15) {
                            languageItems.get(position).setSelected(true);
                        } else {
                            ToastUtils.show(getContext().getString(R.string.chat_notice_select_language_max));
                        }
                    }
                }
                // Only the tapped row can change, so only that row is redrawn.
                languageAdapter.notifyItemChanged(position);
            }
        });
    }

    private void getChannelList() {
        // Both fetches send the same request for the current user; this one keeps only the id and
        // name of each returned entry.
        HttpExecutor.request(this, new TranslateGetChannelAndLanguageListApi()
                        .setUserUid(ImManager.getInstance().getSdkSettings().getUserUid()),
                new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpCallbackOptions<>()){

                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                        List<TranslateModifyRvNoticeAdapter.TranslateItem> channelArr = new ArrayList<>();
                        if (result.getData() != null) {
                            for (TranslateGetChannelAndLanguageListApi.Response res : result.getData()) {
                                // The entry whose id equals channelId starts selected. If no id
                                // matches, nothing is selected.
                                if (res.getId().equals(channelId)) {
                                    channelArr.add(new TranslateModifyRvNoticeAdapter.TranslateItem(res.getId(), res.getName(), true));
                                } else {
                                    channelArr.add(new TranslateModifyRvNoticeAdapter.TranslateItem(res.getId(), res.getName()));
                                }
                            }
                        }
                        // A null data payload still reaches this point with an empty list, so the
                        // list shown is cleared rather than left stale.
                        channelItems = channelArr;
                        channelAdapter.setList(channelArr);
                    }
                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    private void getLanguageList() {
        HttpExecutor.request(this, new TranslateGetChannelAndLanguageListApi()
                        .setUserUid(ImManager.getInstance().getSdkSettings().getUserUid()),
                new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpCallbackOptions<>()){

                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                        List<TranslateModifyRvNoticeAdapter.TranslateItem> languageArr = new ArrayList<>();
                        if (result.getData() != null) {
                            // Builds a Response carrying only channelId as a probe for indexOf,
                            // which matches through Response.equals. When nothing matches, index
                            // is -1 and an empty language list is shown.
                            TranslateGetChannelAndLanguageListApi.Response data = new TranslateGetChannelAndLanguageListApi.Response();
                            data.setId(channelId);
                            int index = result.getData().indexOf(data);
                            if (index >= 0) {
                                for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO dto : result.getData().get(index).getLang_table()) {
                                    // With no prior choice, English is created selected and
                                    // reported at once through onItemsSelected as a one-item list.
                                    // The listener therefore hears the default before the user
                                    // touches anything.
                                    if (selectedLangs == null || selectedLangs.size() == 0) {
                                        if ("en".equals(dto.getSlug())) {
                                            // 如果没有已选中的内容，默认选中英语
                                            TranslateModifyRvNoticeAdapter.TranslateItem item = new TranslateModifyRvNoticeAdapter.TranslateItem(dto.getSlug(), dto.getName(), true);
                                            languageArr.add(item);
                                            List<TranslateModifyRvNoticeAdapter.TranslateItem> items = new ArrayList<>();
                                            items.add(item);
                                            if (listener != null) {
                                                listener.onItemsSelected(items);
                                            }
                                        } else {
                                            TranslateModifyRvNoticeAdapter.TranslateItem item = new TranslateModifyRvNoticeAdapter.TranslateItem(dto.getSlug(), dto.getName());
                                            languageArr.add(item);
                                        }
                                    } else {
                                        // Example: with selectedLangs {"fr":"French"}, fr is shown
                                        // selected; with {"fr":""} it is not. Slugs absent from
                                        // the map are unselected.
                                        if (!TextUtils.isEmpty(selectedLangs.get(dto.getSlug()))) {
                                            languageArr.add(new TranslateModifyRvNoticeAdapter.TranslateItem(dto.getSlug(), dto.getName(), true));
                                        } else {
                                            languageArr.add(new TranslateModifyRvNoticeAdapter.TranslateItem(dto.getSlug(), dto.getName()));
                                        }
                                    }
                                }
                            }
                        }
                        languageItems = languageArr;
                        languageAdapter.setList(languageArr);
                    }
                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // In language mode, closing is what commits the choice. Every currently selected item,
        // English included, is sent through onItemsSelected, even when nothing was changed.
        if (!channelMode) {
            if (languageItems != null) {
                List<TranslateModifyRvNoticeAdapter.TranslateItem> selectedLangs = new ArrayList<>();
                languageItems.forEach(item -> {
                    if (item.isSelected()) {
                        selectedLangs.add(item);
                    }
                });
                if (listener != null) {
                    listener.onItemsSelected(selectedLangs);
                }
            }
        }

    }


    /**
     * onItemSelected receives the single channel chosen in channel mode. onItemsSelected receives
     * language selections, both the English default sent during loading and the full set sent on
     * dismiss.
     */
    public interface NoticeTranslateListener {


        void onItemSelected(TranslateModifyRvNoticeAdapter.TranslateItem item);

        void onItemsSelected(List<TranslateModifyRvNoticeAdapter.TranslateItem> items);
    }
}
