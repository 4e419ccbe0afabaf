/*
 * Keeps the receive translation setting, stored by TranslateManager under the user id with an
 * empty second key, in step with the server's default, and shows it. initView reads the user id
 * and starts two quiet loads. The server default seeds an empty local setting or else triggers
 * uploadIfChanged; the character account decides which account controls are visible. Each onResume
 * redraws the setting and uploads it when it differs from serverDefault, so a change made in
 * ContentTranslateModifyActivity reaches the server on return. The switch writes straight to
 * TranslateManager, while the account buttons go through sendAccount.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.translate.TranslateEntity;
import com.soltatra.base.translate.TranslateManager;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.CharacterAccountBindApi;
import com.soltatra.im.mine.api.CharacterAccountGetInfoApi;
import com.soltatra.im.mine.api.CharacterAccountRegisterApi;
import com.soltatra.im.mine.api.CharacterAccountUnBindApi;
import com.soltatra.im.mine.api.GetDefaultTranslateConfigApi;
import com.soltatra.im.mine.api.UploadTranslateDefaultConfigApi;
import com.soltatra.im.mine.bean.DefaultTranslateConfigBean;
import com.soltatra.im.mine.databinding.ActivityTranslateDefaultSettingBinding;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

import java.util.Objects;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;

/**
 * The default translation of received messages: on or off, its service and language (picked in
 * ContentTranslateModifyActivity, kept locally by TranslateManager and on the server as the user's
 * default), and the character account that pays for it (register, bind, unbind).
 */
public class TranslateDefaultSettingActivity extends BaseActivity<ActivityTranslateDefaultSettingBinding> {

    public String userUid;
    /** The default the server holds, as last read or sent (empty when it has none; null until read). */
    public DefaultTranslateConfigBean serverDefault;
    /**
     * The bound account, or null when the server returned none; unbind sends its username, or an
     * empty string while it is null.
     */
    public CharacterAccountGetInfoApi.Response characterAccount;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TranslateDefaultSettingActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.translate_default_title));
        // Read before the loads start, since every request and every TranslateManager call here
        // uses it.
        userUid = AppSettings.getInstance().getLoginInfo().getUserUID();
        loadServerDefault();
        loadCharacterAccount();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        // Each switch change is saved locally at once; the server default carries only service and
        // language, not this flag.
        mBinding.sbAutoTranslate.setOnCheckedChangeListener((button, checked) ->
                TranslateManager.getInstance().updateAutoTranslateSetting(userUid, "", checked));
        click(mBinding.llTranslateChannel, v -> pickChannel());
        click(mBinding.llTranslateLanguage, this::onLanguageClick);
        click(mBinding.btCharacterRegister, v -> sendAccount(new CharacterAccountRegisterApi().setUserUid(userUid)
                .setAccount(typedAccount()).setPassword(typedPassword())));
        click(mBinding.btCharacterBind, v -> sendAccount(new CharacterAccountBindApi().setUserUid(userUid)
                .setAccount(typedAccount()).setPassword(typedPassword())));
        // Unbind sends the bound username rather than the typed field, and sendAccount skips the
        // empty-field check for it.
        click(mBinding.btCharacterUnbind, v -> sendAccount(new CharacterAccountUnBindApi().setUserUid(userUid)
                .setAccount(characterAccount == null ? "" : characterAccount.getUsername())));
    }

    @Override
    public void onResume() {
        super.onResume();
        showSetting();
        // Order matters: the view shows the local setting first, then it is compared with
        // serverDefault. Before loadServerDefault answers, serverDefault is null and nothing is
        // sent.
        uploadIfChanged();
    }

    private TranslateEntity setting() {
        // Every read and write here uses the same user id and empty key, so the switch and the
        // server seed write the entry this screen reads.
        return TranslateManager.getInstance().getAutoTranslateSetting(userUid, "");
    }

    public final void showSetting() {
        TranslateEntity entity = setting();
        // The listener is removed around setChecked so that showing the stored value does not
        // write it back to TranslateManager, then put back as in onEvent.
        mBinding.sbAutoTranslate.setOnCheckedChangeListener(null);
        mBinding.sbAutoTranslate.setChecked(entity != null && entity.isOpenTranslate());
        mBinding.sbAutoTranslate.setOnCheckedChangeListener((button, checked) ->
                TranslateManager.getInstance().updateAutoTranslateSetting(userUid, "", checked));
        // With no stored setting both labels are cleared rather than left as they were.
        mBinding.tvTranslateChannel.setText(entity == null ? null : entity.getTranslateChannelName());
        mBinding.tvTranslateLanguage.setText(entity == null ? null : entity.getTranslateLanguageName());
    }

    private void pickChannel() {
        startActivity(new Intent(this, ContentTranslateModifyActivity.class)
                .putExtra("isTranslateChannel", true)
                .putExtra("openAuto", true));
    }

    private void onLanguageClick(View view) {
        TranslateEntity entity = setting();
        // Without a service code the language can't be chosen, so the user is sent to the service
        // picker first.
        if (entity == null || TextUtils.isEmpty(entity.getTranslateChannelCode())) {
            pickChannel();
        } else {
            ContentTranslateModifyActivity.start(this, entity.getTranslateChannelCode(), entity.getTranslateChannelName(), true);
        }
    }

    /** The server's default fills an empty local setting (a new device), else it is what we compare with. */
    public final void loadServerDefault() {
        HttpExecutor.executeQuiet(this, new GetDefaultTranslateConfigApi().setUserUid(userUid),
                new HttpCallback<HttpData<DefaultTranslateConfigBean>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<DefaultTranslateConfigBean> result) {
                        serverDefault = result.getData() != null ? result.getData() : new DefaultTranslateConfigBean();
                        TranslateEntity entity = setting();
                        // Seeding happens only when the server has a service and the local setting
                        // has none; for example server service A with no local entry creates one
                        // holding A and the server's language, then redraws.
                        if (!TextUtils.isEmpty(serverDefault.getReceiveChannel())
                                && (entity == null || TextUtils.isEmpty(entity.getTranslateChannelCode()))) {
                            entity = entity == null ? new TranslateEntity() : entity;
                            entity.setTranslateChannelCode(serverDefault.getReceiveChannel());
                            entity.setTranslateChannelName(serverDefault.getReceiveChannelName());
                            entity.setTranslateLanguageCode(serverDefault.getReceiveTargetLang());
                            entity.setTranslateLanguageName(serverDefault.getReceiveTargetLangName());
                            // The seeded entry is written locally but not uploaded, since it
                            // already matches the server.
                            TranslateManager.getInstance().updateAutoTranslateSetting(userUid, "", entity);
                            showSetting();
                        } else {
                            // When nothing is seeded, the local setting is compared at once
                            // instead of waiting for the next onResume.
                            uploadIfChanged();
                        }
                    }

                    // A failed read is ignored and leaves serverDefault null, which keeps
                    // uploadIfChanged from sending anything.
                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /** Sends the local service and language as the user's default when the server has another. */
    public final void uploadIfChanged() {
        TranslateEntity entity = setting();
        // Nothing goes out before the server default is known, when there is no local setting or
        // language, or when service and language both match. For example local A/en against server
        // A/en is skipped, while B/en against A/en is sent.
        if (serverDefault == null || entity == null || TextUtils.isEmpty(entity.getTranslateLanguageCode())
                || (Objects.equals(entity.getTranslateChannelCode(), serverDefault.getReceiveChannel())
                && Objects.equals(entity.getTranslateLanguageCode(), serverDefault.getReceiveTargetLang()))) {
            return;
        }
        DefaultTranslateConfigBean sent = new DefaultTranslateConfigBean();
        sent.setUserUid(userUid);
        sent.setReceiveChannel(entity.getTranslateChannelCode());
        sent.setReceiveChannelName(entity.getTranslateChannelName());
        sent.setReceiveTargetLang(entity.getTranslateLanguageCode());
        sent.setReceiveTargetLangName(entity.getTranslateLanguageName());
        HttpExecutor.executeQuiet(this, new UploadTranslateDefaultConfigApi().setUserUid(userUid)
                        .setReceiveChannel(sent.getReceiveChannel()).setReceiveChannelName(sent.getReceiveChannelName())
                        .setReceiveTargetLang(sent.getReceiveTargetLang()).setReceiveTargetLangName(sent.getReceiveTargetLangName()),
                new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // serverDefault takes the sent values only after success, so the next
                        // onResume compares against them and does not resend; a failure keeps the
                        // old default, and the next onResume tries again.
                        serverDefault = sent;
                    }
                });
    }

    public final void loadCharacterAccount() {
        HttpExecutor.executeQuiet(this, new CharacterAccountGetInfoApi().setUserUid(userUid),
                new HttpCallback<HttpData<CharacterAccountGetInfoApi.Response>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<CharacterAccountGetInfoApi.Response> result) {
                        showCharacterAccount(result.getData());
                    }
                });
    }

    public final void showCharacterAccount(CharacterAccountGetInfoApi.Response account) {
        characterAccount = account;
        // Any non-null response counts as bound; the info string gets the username, term_used and
        // term in that order.
        boolean bound = account != null;
        mBinding.tvCharacterAccount.setText(bound ? getString(R.string.character_account_info,
                account.getUsername(), account.getTerm_used(), account.getTerm()) : getString(R.string.character_account_none));
        // A bound account shows only the unbind button; otherwise the typed fields and the
        // register and bind buttons show.
        int unbound = bound ? View.GONE : View.VISIBLE;
        mBinding.etCharacterAccount.setVisibility(unbound);
        mBinding.etCharacterPassword.setVisibility(unbound);
        mBinding.btCharacterRegister.setVisibility(unbound);
        mBinding.btCharacterBind.setVisibility(unbound);
        mBinding.btCharacterUnbind.setVisibility(bound ? View.VISIBLE : View.GONE);
    }

    private String typedAccount() {
        // The account name is trimmed, but the password is taken as typed, spaces included.
        return mBinding.etCharacterAccount.getText().toString().trim();
    }

    private String typedPassword() {
        return mBinding.etCharacterPassword.getText().toString();
    }

    /** Registers, binds or unbinds the character account, then shows what the server now has. */
    private void sendAccount(IRequestApi api) {
        // Register and bind need both fields filled, so an account with an empty password gets the
        // toast; unbind needs neither.
        if (!(api instanceof CharacterAccountUnBindApi) && (typedAccount().isEmpty() || typedPassword().isEmpty())) {
            ToastUtils.show(R.string.character_account_empty);
            return;
        }
        HttpExecutor.execute(this, api, new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                ToastUtils.show(R.string.set_success);
                // The typed password is cleared before the reload refreshes the account controls.
                mBinding.etCharacterPassword.setText("");
                loadCharacterAccount();
            }
        });
    }
}
