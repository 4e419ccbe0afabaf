/*
 * A centered dialog for adding a new chat link or editing an existing one, where a null linkDTO
 * means add mode and a non-null one means modify mode. The constructor stores the chat id, the
 * group flag, the optional existing link and a default URL. onCreate binds the views, chooses the
 * title and fills the fields for the mode. Save runs submit, which checks the name and URL,
 * formats the URL, shows the host activity's loading dialog and calls ImManager.sendLink. On
 * success the dialog tells saveListener, dismisses itself and shows a toast; on failure it hides
 * the loading dialog, shows the mapped error and stays open.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.chat.R;
import com.soltatra.imsdk.http.api.ChatLinkGetListApi;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ApiErrorMessages;
import unnamed.ChatLinkCallback;
import unnamed.ImManager;
import unnamed.ToastUtils;
import unnamed.UrlFormatter;
import unnamed.UrlValidator;

/**
 * Description: 添加/修改链接
 */
public class ChatLinkModifyPopup extends CenterPopupView {
    public String chatId;
    public boolean isGroupChat;
    /**
     * Null selects add mode. The value is passed unchanged to sendLink, and it also decides the
     * title and which success toast is shown.
     */
    public @Nullable
    ChatLinkGetListApi.ChatLinkDTO linkDTO;
    /**
     * Starts as the default URL from the constructor; submit overwrites it with the entered text
     * and then with the formatted URL.
     */
    public String url;

    public TextView titleTv;
    public EditText nameEt;
    public EditText urlEt;
    public View cancelBtn;
    public View saveBtn;

    /**
     * Called only after a successful save, and before the popup dismisses.
     */
    @Nullable public SaveListener saveListener;

    @Override
    public void onCreate() {
        super.onCreate();
        titleTv = findViewById(R.id.tv_title);
        nameEt = findViewById(R.id.et_name);
        urlEt = findViewById(R.id.et_url);
        cancelBtn = findViewById(R.id.bt_cancel);
        saveBtn = findViewById(R.id.bt_save);

        titleTv.setText(linkDTO == null ? R.string.chat_link_tv_add : R.string.chat_link_tv_modify);
        if (null != linkDTO) {
            //修改
            nameEt.setText(linkDTO.getTagName());
            // Puts the cursor after the prefilled name so typing continues at the end.
            nameEt.setSelection(nameEt.getText().toString().length());
            urlEt.setText(linkDTO.getTagUrl());
        } else {
            //添加
            urlEt.setText(url == null ? "" : url);
        }

        // Debouncing both buttons keeps a quick double tap on save from starting two requests.
        ClickUtils.applySingleDebouncing(cancelBtn, this::onCancelClick);
        ClickUtils.applySingleDebouncing(saveBtn, this::onSaveClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        submit();
    }

    public ChatLinkModifyPopup(@NonNull Context context, String chatId, boolean isGroupChat, @Nullable ChatLinkGetListApi.ChatLinkDTO linkDTO, String defaultUrl) {
        super(context);
        this.chatId = chatId;
        this.isGroupChat = isGroupChat;
        this.linkDTO = linkDTO;
        this.url = defaultUrl;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_link_modify;
    }

    /**
     * Holds the last name read by submit, stored untrimmed.
     */
    public String name;

    //提交
    public final void submit() {
        KeyboardUtils.hideSoftInput(this);

        name = nameEt.getText().toString();
        if (TextUtils.isEmpty(name.trim())) {
            ToastUtils.showToast(R.string.chat_link_toast_name_empty);
            return;
        }

        url = urlEt.getText().toString();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(R.string.chat_link_toast_url_empty);
            return;
        }

        if (!UrlValidator.isValid(url)) {
            ToastUtils.showToast(R.string.chat_link_toast_url_invalid);
            return;
        }

        // Formatting runs after validation, so the validator sees the raw text and the server gets
        // the formatted one.
        url = UrlFormatter.format(url);

        showLoading();
        requestSave(name, url);
    }

    public final void requestSave(String name, String url) {
        // The callback's linkDTO parameter hides the field, so the mode check below uses
        // ChatLinkModifyPopup.this.linkDTO.
        ImManager.getInstance().sendLink(chatId, linkDTO, name, url, isGroupChat, new ChatLinkCallback() {
            @Override
            public void onSuccess(ChatLinkGetListApi.ChatLinkDTO linkDTO) {
                hideLoading();
                if (saveListener != null) {
                    saveListener.onSaved(linkDTO);
                }
                dismiss();
                // The toast uses the popup's own linkDTO to decide add or modify, not the link the
                // server returned.
                ToastUtils.showToast(ChatLinkModifyPopup.this.linkDTO == null ? R.string.chat_link_toast_add_success : R.string.chat_link_toast_modify_success);
            }

            @Override
            public void onFail(int code, String msg) {
                // The popup is not dismissed on failure, so the user can correct the input and
                // save again.
                hideLoading();
                ToastUtils.showToast(ApiErrorMessages.getInstance().getMessage(code, msg));
            }
        });
    }

    /**
     * A loading dialog appears only when the popup sits in a BaseActivity; in any other host this
     * does nothing.
     */
    public final void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }


    /**
     * Mirrors showLoading, so it does nothing under the same conditions.
     */
    public final void hideLoading() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    public interface SaveListener {
        void onSaved(ChatLinkGetListApi.ChatLinkDTO linkDTO);
    }

    public void setOnSaveListener(@Nullable SaveListener saveListener) {
        this.saveListener = saveListener;
    }
}
