/*
 * Lets the user pick the auto-translate setting in two steps on the same screen class: first a
 * translation channel, then one of that channel's target languages. Both steps fetch the same
 * channel-and-language list; channel mode lists the channels, while language mode lists the
 * languages of the channel whose id matches the channelId extra. Choosing a channel opens a second
 * instance in language mode. Choosing a language stores channel and language in the user's
 * auto-translate setting, reloads the translator and closes both screens. A previously saved
 * choice is preselected when it appears in the loaded options.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.TranslateGetChannelAndLanguageListApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.translate.TranslateEntity;
import com.soltatra.base.translate.TranslateManager;
import com.soltatra.im.chat.adapter.TranslateModifyRvAdapter;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.databinding.ActivityContentTranslateModifyBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.MessageTranslator;
import unnamed.ToastUtils;

public class ContentTranslateModifyActivity extends BaseActivity<ActivityContentTranslateModifyBinding> {

    public TranslateModifyRvAdapter adapter;
    /**
     * Selects channel mode when true and language mode when false. The static start below always
     * passes false, so it opens only the language step.
     */
    public boolean isTranslateChannel;

    public String channelId;
    public String channelName;

    public String userUid;
    /**
     * Carried from the channel step into the language step. When true, saving also switches
     * auto-translate on.
     */
    public boolean openAuto;


    public static void start(Context context, String channelId, String channelName, boolean openAuto) {
        Intent intent = new Intent(context, ContentTranslateModifyActivity.class);
        intent.putExtra("isTranslateChannel", false);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelName", channelName);
        intent.putExtra("openAuto", openAuto);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        isTranslateChannel = getIntent().getBooleanExtra("isTranslateChannel", false);
        channelId = getIntent().getStringExtra("channelId");
        channelName = getIntent().getStringExtra("channelName");
        openAuto = getIntent().getBooleanExtra("openAuto", false);

        setTitle(getString(isTranslateChannel ? R.string.mine_ac_content_translate_bt_translate_channel
                : R.string.mine_ac_content_translate_bt_translate_to));
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4791FF));
        setRightTvText(getString(isTranslateChannel ? R.string.mine_next : R.string.mine_sure));
        setRightTvTextSize(16);
        // The right-side menu view stays hidden until an option is selected, either by a tap or by
        // the saved setting being preselected.
        gone(vsRightTvMenu);

        LoginModel loginModel = AppSettings.getInstance().getLoginInfo();
        // A missing login yields an empty uid, so the request and the saved setting are keyed by
        // "" instead of failing on null.
        userUid = loginModel == null ? "" : loginModel.getUserUID();

        initAdapter();
        loadOptions();
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, this::onConfirmClick);
    }

    private void onOptionClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TranslateModifyRvAdapter.Option option = adapter.getItemOrNull(position);
        if (option == null) return;

        adapter.setSelectedOption(option);
        visible(vsRightTvMenu);
    }

    private void onConfirmClick(View v) {
        TranslateModifyRvAdapter.Option targetOption = adapter.getSelectedOption();
        if (targetOption == null) return;
        saveSelection(targetOption);
    }

    public final void initAdapter() {
        adapter = new TranslateModifyRvAdapter(new ArrayList<>());
        mBinding.rv.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onOptionClick(baseQuickAdapter, view, position));
    }

    /**
     * Both branches send the same request and differ only in how they turn the response into
     * options. A failed request shows an empty list, and then nothing can be preselected.
     */
    public final void loadOptions() {
        if (isTranslateChannel) {
            HttpExecutor.request(this, new TranslateGetChannelAndLanguageListApi().setUserUid(userUid), new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpCallbackOptions<>()) {
                @Override
                public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                    List<TranslateModifyRvAdapter.Option> result = new ArrayList<>();
                    if (data.getData() != null) {
                        for (TranslateGetChannelAndLanguageListApi.Response languageDTO : data.getData()) {
                            result.add(new TranslateModifyRvAdapter.Option(languageDTO.getId(), languageDTO.getName()));
                        }
                    }
                    updateOptions(result);

                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    updateOptions(new ArrayList<>());
                }
            });
        } else {
            HttpExecutor.request(this, new TranslateGetChannelAndLanguageListApi().setUserUid(userUid), new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpCallbackOptions<>()) {
                @Override
                public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                    List<TranslateModifyRvAdapter.Option> result = new ArrayList<>();

                    if (data.getData() != null) {
                        TranslateGetChannelAndLanguageListApi.Response targetChannelResponse = new TranslateGetChannelAndLanguageListApi.Response();
                        targetChannelResponse.setId(channelId);
                        // indexOf depends on Response's equals, so the probe object with only its
                        // id set finds the entry for this channel. If no entry matches, the
                        // language list stays empty.
                        int index = data.getData().indexOf(targetChannelResponse);
                        if (index >= 0) {
                            TranslateGetChannelAndLanguageListApi.Response channelResponse = data.getData().get(index);
                            for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO dto : channelResponse.getLang_table()) {
                                result.add(new TranslateModifyRvAdapter.Option(dto.getSlug(), dto.getName()));
                            }
                        }
                    }

                    updateOptions(result);
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    updateOptions(new ArrayList<>());
                }
            });
        }
    }

    /**
     * Preselection needs a saved setting with both code and name, an Option equal to one in the
     * new list, and, in language mode, the saved channel code matching this screen's channelId.
     * Otherwise the list shows with nothing selected.
     */
    public final void updateOptions(List<TranslateModifyRvAdapter.Option> result) {

        adapter.setList(result);

        // Preselect the currently saved auto-translate option
        TranslateEntity translateEntity = TranslateManager.getInstance().getAutoTranslateSetting(userUid, "");
        if (translateEntity == null) return;

        TranslateModifyRvAdapter.Option targetOption;
        if (isTranslateChannel) {
            if (TextUtils.isEmpty(translateEntity.getTranslateChannelCode())
                    || TextUtils.isEmpty(translateEntity.getTranslateChannelName())) return;
            targetOption = new TranslateModifyRvAdapter.Option(translateEntity.getTranslateChannelCode(),
                    translateEntity.getTranslateChannelName());
        } else {
            if (TextUtils.isEmpty(translateEntity.getTranslateLanguageCode())
                    || TextUtils.isEmpty(translateEntity.getTranslateLanguageName())) return;

            if (!channelId.equals(translateEntity.getTranslateChannelCode())) return;

            targetOption = new TranslateModifyRvAdapter.Option(translateEntity.getTranslateLanguageCode(),
                    translateEntity.getTranslateLanguageName());
        }
        if (!result.contains(targetOption)) return;

        adapter.setSelectedOption(targetOption);

        visible(vsRightTvMenu);
    }

    /**
     * In channel mode, confirming only moves on to the language step and saves nothing. In
     * language mode, the existing setting is updated in place or created new, so fields not set
     * here keep their old values. openAuto can turn translation on but never turns it off.
     */
    public final void saveSelection(TranslateModifyRvAdapter.Option option) {
        if (isTranslateChannel) {
            ContentTranslateModifyActivity.start(this, option.getCode(), option.getName(), openAuto);
        } else {
            TranslateEntity translateEntity = TranslateManager.getInstance().getAutoTranslateSetting(
                    userUid, "");

            if (translateEntity == null) {
                translateEntity = new TranslateEntity();
            }

            if (openAuto) {
                translateEntity.setOpenTranslate(true);
            }

            translateEntity.setTranslateChannelCode(channelId);
            translateEntity.setTranslateChannelName(channelName);
            translateEntity.setTranslateLanguageCode(option.getCode());
            translateEntity.setTranslateLanguageName(option.getName());

            TranslateManager.getInstance().updateAutoTranslateSetting(userUid, "", translateEntity);
            // Reloads the translator right after saving so that the new setting is used without
            // waiting for a restart.
            MessageTranslator.getInstance().loadAutoTranslateSetting(userUid, "");

            ToastUtils.showRes(R.string.set_success);
            // Finishes every open instance of this class, which closes the channel step and the
            // language step together.
            ActivityUtils.finishActivity(ContentTranslateModifyActivity.class);
        }
    }
}
