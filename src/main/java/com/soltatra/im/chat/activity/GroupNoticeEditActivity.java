/*
 * Composes a group notice and its translations, then creates or updates it on the server. The
 * notice being edited arrives as Gson JSON in the intent; when there is none, publishing creates a
 * new notice. The translations list holds one NoticeItem per chosen language, and the adapter gets
 * copies of that list but shares the items. A channel must be picked before languages; picking
 * languages requests translations of the current text. publish() sends only translated items as a
 * JSON map of language code to text, then posts "updateGroupNotice" and finishes.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.TranslateToApi;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.soltatra.im.chat.databinding.ActivityGroupNoticeEditBinding;
import com.soltatra.im.chat.databinding.ItemGroupNoticeTranslateBinding;
import com.soltatra.im.chat.pop.GroupNoticeActionPop;
import com.soltatra.im.chat.pop.GroupNoticeTranslateEditPop;
import com.soltatra.im.chat.pop.NoticeTranslatePopup;
import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.http.api.GroupNoticeCreateApi;
import com.soltatra.imsdk.http.api.GroupNoticeModifyApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.GsonHolder;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.LiveDataBus;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

/**
 * Writing a group notice (a new one, or the one passed to edit): its text, a translation channel
 * and the languages to translate it into, each translation shown and editable. Publishing asks
 * whether to send it to the chat, pin it, or both.
 */
public class GroupNoticeEditActivity extends BaseActivity<ActivityGroupNoticeEditBinding> {
    /**
     * Used only as the second value in the character counter.
     */
    public static final int MAX_LENGTH = 1000;

    public String chatId;
    /**
     * Null when creating; it decides the title and whether publish sends a create or a modify
     * request.
     */
    public GroupEntity.GroupNoticeDTO notice;
    /**
     * Null until a channel is picked; pickLanguages refuses while it is empty, and every translate
     * request sends it.
     */
    public String channelId;
    /**
     * The screen's own copy; adapter.setList gets a new list each time, so adding or removing must
     * happen here and then be copied again.
     */
    public final List<TranslateModifyRvNoticeAdapter.NoticeItem> translations = new ArrayList<>();
    public BaseQuickAdapter<TranslateModifyRvNoticeAdapter.NoticeItem, BaseViewHolder> adapter;

    /** Edits the notice given, or writes a new one when it is null. */
    public static void start(Context context, String chatId, GroupEntity.GroupNoticeDTO notice) {
        Intent intent = new Intent(context, GroupNoticeEditActivity.class);
        intent.putExtra("chatId", chatId);
        if (notice != null) {
            // Sent as JSON and parsed back in initView, so the DTO itself is never put into the
            // intent.
            intent.putExtra("notice", GsonHolder.getGson().toJson(notice));
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        String json = getIntent().getStringExtra("notice");
        notice = json == null ? null : GsonHolder.getGson().fromJson(json, GroupEntity.GroupNoticeDTO.class);
        setTitle(getString(notice == null ? R.string.group_notice_publish : R.string.group_notice_edit));
        adapter = new BaseQuickAdapter<TranslateModifyRvNoticeAdapter.NoticeItem, BaseViewHolder>(R.layout.item_group_notice_translate) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, TranslateModifyRvNoticeAdapter.NoticeItem item) {
                ItemGroupNoticeTranslateBinding row = ItemGroupNoticeTranslateBinding.bind(holder.itemView);
                row.tvTitle.setText(item.getTitle());
                // Items of type 0 show their text; any other type shows the not-translated string.
                row.tvContent.setText(item.getType() == 0 ? item.getContent() : getString(R.string.group_notice_not_translated));
                click(row.imgEdit, v -> editTranslation(item));
                click(row.imgRefresh, v -> translate(item));
            }
        };
        mBinding.rvTranslations.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvTranslations.setAdapter(adapter);
        mBinding.edtNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is added before the text is set below, so the initial setText also
                // fills in the counter.
                mBinding.noticeCount.setText(getString(R.string.group_notice_count, String.valueOf(s.length()), String.valueOf(MAX_LENGTH)));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.edtNotice.setText(notice == null ? "" : notice.getContent());
        if (notice != null && !TextUtils.isEmpty(notice.getTranslateContent())) {
            // Saved translations are a JSON object keyed by language code, e.g. {"en":"Hello"},
            // which becomes an item with code "en", title "en" and content "Hello"; no display
            // names are stored, so the code doubles as the title.
            Map<String, String> saved = GsonHolder.getGson().fromJson(notice.getTranslateContent(),
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            for (Map.Entry<String, String> e : saved.entrySet()) {
                translations.add(new TranslateModifyRvNoticeAdapter.NoticeItem(e.getKey(), e.getKey(), e.getValue()));
            }
            adapter.setList(new ArrayList<>(translations));
        }
    }

    @Override
    public void onEvent() {
        click(mBinding.tvChannel, v -> pickChannel());
        click(mBinding.tvLanguages, v -> pickLanguages());
        click(mBinding.tvPublish, v -> askHowToPublish());
    }

    /** The chosen languages' slugs mapped to their text (empty when not translated yet). */
    public final LinkedTreeMap<String, String> chosenLanguages() {
        LinkedTreeMap<String, String> chosen = new LinkedTreeMap<>();
        for (TranslateModifyRvNoticeAdapter.NoticeItem item : translations) {
            // Untranslated languages map to a single space rather than their content.
            chosen.put(item.getCode(), item.getType() == 0 ? item.getContent() : " ");
        }
        return chosen;
    }

    public final void pickChannel() {
        // Only the single-choice callback is handled here; a new channel does not re-translate
        // items that already have text.
        NoticeTranslatePopup popup = new NoticeTranslatePopup(this, true, channelId, chosenLanguages());
        popup.setOnClickListener(new NoticeTranslatePopup.NoticeTranslateListener() {
            @Override
            public void onItemSelected(TranslateModifyRvNoticeAdapter.TranslateItem item) {
                channelId = item.getCode();
                mBinding.tvChannel.setText(item.getName());
            }

            @Override
            public void onItemsSelected(List<TranslateModifyRvNoticeAdapter.TranslateItem> items) {
            }
        });
        new XPopup.Builder(this).atView(mBinding.tvChannel).asCustom(popup).show();
    }

    public final void pickLanguages() {
        // Languages depend on the channel because each translate request sends channelId.
        if (TextUtils.isEmpty(channelId)) {
            ToastUtils.show(getString(R.string.group_notice_choose_channel));
            return;
        }
        NoticeTranslatePopup popup = new NoticeTranslatePopup(this, false, channelId, chosenLanguages());
        popup.setOnClickListener(new NoticeTranslatePopup.NoticeTranslateListener() {
            @Override
            public void onItemSelected(TranslateModifyRvNoticeAdapter.TranslateItem item) {
            }

            @Override
            public void onItemsSelected(List<TranslateModifyRvNoticeAdapter.TranslateItem> items) {
                setLanguages(items);
            }
        });
        new XPopup.Builder(this).atView(mBinding.tvLanguages).asCustom(popup).show();
    }

    /** Keeps the translations of the languages still chosen, adds the new ones and translates them. */
    public final void setLanguages(List<TranslateModifyRvNoticeAdapter.TranslateItem> items) {
        List<TranslateModifyRvNoticeAdapter.NoticeItem> next = new ArrayList<>();
        // The result follows the picker's order. An item already present with the same code is
        // kept with its text, and the others start empty. For example, [en, fr] with a pick of
        // [fr, de] gives fr (kept), then de (new), and en is dropped.
        for (TranslateModifyRvNoticeAdapter.TranslateItem language : items) {
            TranslateModifyRvNoticeAdapter.NoticeItem kept = null;
            for (TranslateModifyRvNoticeAdapter.NoticeItem old : translations) {
                if (old.getCode().equals(language.getCode())) {
                    kept = old;
                }
            }
            next.add(kept != null ? kept : new TranslateModifyRvNoticeAdapter.NoticeItem(language.getCode(), language.getName(), ""));
        }
        translations.clear();
        translations.addAll(next);
        adapter.setList(new ArrayList<>(translations));
        // Only items that are not yet type 0 are requested, so kept translations are not fetched
        // again.
        for (TranslateModifyRvNoticeAdapter.NoticeItem item : next) {
            if (item.getType() != 0) {
                translate(item);
            }
        }
    }

    /** Translates the notice's text into the item's language with the chosen channel. */
    public final void translate(TranslateModifyRvNoticeAdapter.NoticeItem item) {
        String text = mBinding.edtNotice.getText().toString().trim();
        // Blank text returns silently; languages picked before any text stays untranslated until
        // their refresh icon is tapped.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // One request per item, so several languages translate in parallel and each response
        // writes only into its own item.
        HttpExecutor.request(this, new TranslateToApi().setContent(text).setChannelCode(channelId).setTo(item.getCode())
                        .setUserUid(ImManager.getSdkConfig().getUid()),
                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        item.setContent(data.getData());
                        // The whole list is redrawn because the item's position is not tracked.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    public final void editTranslation(TranslateModifyRvNoticeAdapter.NoticeItem item) {
        // The edit popup writes back into the same item the adapter shows, so redrawing is enough
        // to show the change.
        new PopupBuilder.Builder(this).setContent(new GroupNoticeTranslateEditPop(this, item, content -> {
            item.setContent(content);
            adapter.notifyDataSetChanged();
        })).show();
    }

    public final void askHowToPublish() {
        // The trimmed text captured here is what the chosen action publishes.
        String content = mBinding.edtNotice.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(getString(R.string.group_notice_empty));
            return;
        }
        GroupNoticeActionPop pop = new GroupNoticeActionPop(this).setActionListener(new GroupNoticeActionPop.ActionListener() {
            @Override
            public void onSendChat() {
                // The three choices map to (top, send): (false, true), (true, false) and (true,
                // true); neither-nor is never offered.
                publish(content, false, true);
            }

            @Override
            public void onSetTop() {
                publish(content, true, false);
            }

            @Override
            public void onSendAndSetTop() {
                publish(content, true, true);
            }
        });
        new PopupBuilder.Builder(this).setContent(pop).show();
    }

    /** Creates the notice, or saves the edited one, with its translations. */
    public final void publish(String content, boolean top, boolean sendToChat) {
        // Items that are not translated are left out, so a chosen language without text is not
        // saved. For example, en = "Hi" with de untranslated gives {"en":"Hi"}.
        LinkedTreeMap<String, String> translated = new LinkedTreeMap<>();
        for (TranslateModifyRvNoticeAdapter.NoticeItem item : translations) {
            if (item.getType() == 0) {
                translated.put(item.getCode(), item.getContent());
            }
        }
        // No translations are sent as "" rather than "{}".
        String translateContent = translated.isEmpty() ? "" : GsonHolder.getGson().toJson(translated);
        String uid = ImManager.getSdkConfig().getUid();
        // A missing notice means create; an edit sends the same fields plus the notice id, with
        // flags as 1/0.
        IRequestApi api = notice == null
                ? new GroupNoticeCreateApi().setUserUid(uid).setGroupId(chatId).setNoticeContent(content)
                .setIsTop(top ? 1 : 0).setIsSendMsg(sendToChat ? 1 : 0).setTranslateContent(translateContent)
                : new GroupNoticeModifyApi().setUserUid(uid).setGroupId(chatId).setNoticeId(notice.getNoticeId())
                .setNoticeContent(content).setIsTop(top ? 1 : 0).setIsSendMsg(sendToChat ? 1 : 0).setTranslateContent(translateContent);
        HttpExecutor.request(this, api, new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Object> data) {
                // The notice list observes this channel and reloads when it fires.
                LiveDataBus.get().with("updateGroupNotice").setValue(true);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
