/*
 * Drives the personal page: it shows the signed-in user's avatar, nickname, account and role, the
 * chosen language, update and team markers, and the wallet/translate block, and routes each row
 * tap to its screen. initView reads the cached login and user info from AppSettings and is rerun
 * from onResume, so the page re-syncs each time it comes back to the front; its bus observers are
 * added only once, guarded by busObserversAdded. initData binds debounced click handlers. A wallet
 * tap first asks the server whether a pay password exists, then opens either the wallet or the
 * pay-password setup.
 */
package com.soltatra.im.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import blog.cpoatcrs.mc2qa6ql67.R;

import cn.soltatra.im.databinding.FragmentMeBinding;

import com.blankj.utilcode.util.ResourceUtils;
import com.soltatra.base.activity.InviteActivity;
import com.soltatra.base.activity.QrCodeActivity;
import com.soltatra.base.activity.complain.ComplainActivity;
import com.soltatra.base.fragment.BaseFragment;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.im.mine.activity.AboutUsActivity;
import com.soltatra.im.mine.activity.BlackListActivity;
import com.soltatra.im.mine.activity.CollectListActivity;
import com.soltatra.im.mine.activity.LanguageSelectActivity;
import com.soltatra.im.mine.activity.ModifyPersonalInfoActivity;
import com.soltatra.im.mine.activity.PrivacySettingActivity;
import com.soltatra.im.mine.activity.SecurityActivity;
import com.soltatra.im.mine.activity.SignInActivity;
import com.soltatra.im.mine.activity.SystemSettingActivity;
import com.soltatra.im.mine.activity.TranslateDefaultSettingActivity;
import com.soltatra.im.mine.api.HasPayPasswordApi;
import com.soltatra.im.team.TeamHomeActivity;
import com.soltatra.redpack.activity.SettingPswActivity;
import com.soltatra.redpack.activity.WalletActivity;

import java.util.Locale;

import unnamed.AppSettings;
import unnamed.AppSwitches;
import com.blankj.utilcode.util.ClipboardUtils;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.ImageLoader;
import unnamed.LanguageManager;
import unnamed.LiveDataBus;
import unnamed.PayPasswordManager;
import unnamed.SwitchFlags;
import unnamed.ToastUtils;

public class MineFragment extends BaseFragment<FragmentMeBinding> {
    /**
     * Cached login record, reloaded on each initView; handlers that need the user id or token
     * return early while it is null.
     */
    public LoginModel loginModel;
    /**
     * Latest user info from AppSettings, set by refreshUserInfo; the copy and avatar handlers do
     * nothing while it is null.
     */
    public UserInfoApi.UserInfo userInfo;
    /**
     * Set on the first initView so that the repeated calls from onResume do not register the
     * LiveDataBus observers again.
     */
    private boolean busObserversAdded;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void initView() {
        loginModel = AppSettings.getInstance().getLoginInfo();
        // Fills the header from the stored user info; the same refresh runs again on the
        // updateUserInfo bus event.
        refreshUserInfo();

        int current = LanguageManager.getInstance().getLanguage();
        // Codes 1 to 21 map to a specific language label; 0 and any other code keep the
        // follow-system label, so a code of 22 still shows follow system.
        String currentTxt = getString2(R.string.mine_language_follow_system);
        if (current == 1) {
            currentTxt = getString2(R.string.mine_language_simplified_chinese);
        } else if (current == 2) {
            currentTxt = getString2(R.string.mine_language_traditional_chinese);
        } else if (current == 3) {
            currentTxt = getString2(R.string.mine_language_english);
        } else if (current == 4) {
            currentTxt = getString2(R.string.mine_language_russian);
        } else if (current == 5) {
            currentTxt = getString2(R.string.mine_language_arabia);
        } else if (current == 6) {
            currentTxt = getString2(R.string.mine_language_french);
        } else if (current == 7) {
            currentTxt = getString2(R.string.mine_language_gilgis);
        } else if (current == 8) {
            currentTxt = getString2(R.string.mine_language_uzbek);
        } else if (current == 9) {
            currentTxt = getString2(R.string.mine_language_persian);
        } else if (current == 10) {
            currentTxt = getString2(R.string.mine_language_hindi);
        } else if (current == 11) {
            currentTxt = getString2(R.string.mine_language_spanish);
        } else if (current == 12) {
            currentTxt = getString2(R.string.mine_language_turkish);
        } else if (current == 13) {
            currentTxt = getString2(R.string.mine_language_bengali);
        } else if (current == 14) {
            currentTxt = getString2(R.string.mine_language_indonesia);
        } else if (current == 15) {
            currentTxt = getString2(R.string.mine_language_portuguese);
        } else if (current == 16) {
            currentTxt = getString2(R.string.mine_language_vietnam);
        } else if (current == 17) {
            currentTxt = getString2(R.string.mine_language_korea);
        } else if (current == 18) {
            currentTxt = getString2(R.string.mine_language_czech);
        } else if (current == 19) {
            currentTxt = getString2(R.string.mine_language_german);
        } else if (current == 20) {
            currentTxt = getString2(R.string.mine_language_croatian);
        } else if (current == 21) {
            currentTxt = getString2(R.string.mine_language_swedish);
        }

        binding.fragmentMeCurrentLanTv.setText(currentTxt);

        BootInfo bootInfo = AppSettings.getInstance()
                .getBootInfo();
        // The update marker is only touched when the boot config asks for version checks;
        // otherwise its visibility stays as the layout or an earlier call left it.
        if (null != bootInfo && null != bootInfo.getConfigInfo() && bootInfo.getConfigInfo()
                .isVerifyAppVersion()) {
            binding.ivHasUpdate.setVisibility(AppSettings.getInstance()
                    .isAppCheckUpdateHasNewVersion() ? View.VISIBLE : View.GONE);
        }
        // Only the exact string "true" shows the team row; null or any other value hides it.
        // onTeamVisibilityChanged repeats this check.
        if ("true".equals(AppSettings.getInstance()
                .getShowTeam())) {
            binding.fragmentMeTeamLl.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentMeTeamLl.setVisibility(View.GONE);
        }
        refreshWalletVisibility();

        // Everything above reruns on each resume; only the observer registration below happens
        // once.
        if (busObserversAdded) {
            return;
        }
        busObserversAdded = true;
        // Observers use this fragment as lifecycle owner; each handler ignores the event value and
        // rereads settings instead.
        LiveDataBus.get().with("updateChatUpFile")
                .observe(this, this::onTeamVisibilityChanged);

        LiveDataBus.get().with("translate_switch")
                .observe(this, this::onTranslateSwitchChanged);

        LiveDataBus.get().with("showRedPack")
                .observe(this, this::onRedPacketChanged);

        LiveDataBus.get().with("updateUserInfo")
                .observe(this, this::onUserInfoUpdated);

    }

    @Override
    public void initData() {
        // Handlers are attached once here; they read loginModel and userInfo at tap time, so they
        // see values refreshed by later initView calls.
        setDebouncingClickListener(binding.fragmentMeBlacklistTv, this::onBlacklistClick);
        setDebouncingClickListener(binding.fragmentMeTeamManageTv, this::onTeamManageClick);
        setDebouncingClickListener(binding.fragmentMeInviteTv, this::onInviteClick);
        setDebouncingClickListener(binding.fragmentMeCollectTv, this::onCollectClick);
        setDebouncingClickListener(binding.fragmentMeTranslateManagerTv,
                this::onTranslateClick
        );
        setDebouncingClickListener(binding.fragmentMeWalletTv, this::onWalletClick);
        setDebouncingClickListener(binding.fragmentMeSecurityTv, this::onSecurityClick);
        setDebouncingClickListener(binding.fragmentMeComplainTv, this::onComplainClick);
        setDebouncingClickListener(binding.fragmentMeQrIv, this::onQrCodeClick);
        setDebouncingClickListener(binding.fragmentMeAboutLl, this::onAboutUsClick);
        setDebouncingClickListener(binding.fragmentMeSystemTv, this::onSystemSettingClick);
        setDebouncingClickListener(binding.fragmentMeAvatar, this::onAvatarClick);
        setDebouncingClickListener(binding.fragmentMeCopyIv, this::onCopyClick);
        setDebouncingClickListener(binding.fragmentMeMultiLl, this::onLanguageClick);
        setDebouncingClickListener(binding.fragmentMeAboutTv, this::onAboutClick);
        setDebouncingClickListener(binding.fragmentMeBtSignIn, this::onSignInClick);
        setDebouncingClickListener(binding.fragmentMePrivacyTv, this::onPrivacyClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rerunning initView refreshes login data, the language label and the visibility flags
        // each time the fragment resumes.
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }


    private void onQrCodeClick(View v) {
        // The QR screen needs the user id, nickname, user name and avatar from the login record,
        // so nothing opens without it.
        if (loginModel == null) {
            return;
        }

        String accid = loginModel.getUserUID();
        String nickname = loginModel.getNickname();

        String userName = loginModel.getUserName();

        String headimageurl = loginModel.getAvatar();
        QrCodeActivity.startPersonal(getActivity(), accid, nickname, headimageurl, userName);
    }

    private void onSignInClick(View view) {
        SignInActivity.start(getActivity());
    }

    private void onSecurityClick(View view) {
        if (loginModel == null) {
            return;
        }
        SecurityActivity.start(getActivity(), loginModel.getUserUID());
    }

    private void onCollectClick(View view) {
        CollectListActivity.start(getActivity());
    }

    private void onInviteClick(View view) {
        InviteActivity.start(getActivity(), "");
    }

    private void onLanguageClick(View view) {
        LanguageSelectActivity.start(getActivity());
    }

    private void onBlacklistClick(View view) {
        if (loginModel == null) {
            return;
        }
        BlackListActivity.start(getActivity(), loginModel.getUserUID());
    }

    private void onAboutUsClick(View view) {
        AboutUsActivity.start(getActivity());
    }

    /**
     * Same target as onAboutUsClick: both the about row and the about text open the same screen.
     */
    private void onAboutClick(View view) {
        AboutUsActivity.start(getActivity());
    }

    private void onSystemSettingClick(View view) {
        if (loginModel == null) {
            return;
        }
        // Unlike the other settings screens opened here, this one also receives the login token.
        SystemSettingActivity.start(getActivity(),
                loginModel.getToken(),
                loginModel.getUserUID()
        );

    }

    private void onCopyClick(View v) {
        if (userInfo == null) {
            return;
        }

        // Copies the account user name, the same value shown in the account text.
        ClipboardUtils.copyText(userInfo.getUserName());
        ToastUtils.showShort(R.string.copy_success);
    }

    private void onAvatarClick(View v) {
        if (userInfo == null || loginModel == null) {
            return;
        }
        ModifyPersonalInfoActivity.start(getActivity(), userInfo, loginModel.getUserUID());
    }

    private void onTeamManageClick(View v) {
        TeamHomeActivity.launchTeamHome(getActivity());
    }

    private void onTranslateClick(View v) {
        TranslateDefaultSettingActivity.start(getActivity());
    }

    private void onWalletClick(View v) {
        queryHasPayPassword();
    }

    public final void  queryHasPayPassword(){
        // The request uses the token from the IM SDK settings, not the token in loginModel.
        HttpExecutor.execute(this, new HasPayPasswordApi(ImManager.getInstance()
                .getSdkSettings()
                .getToken()), new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A null result or null data does nothing: no screen opens and the stored flag is
                // left unchanged.
                if (result != null && result.getData() != null) {
                    // The server answer is cached in PayPasswordManager before navigating.
                    PayPasswordManager.getInstance()
                            .getState()
                            .setHasPayPassword(result.getData());
                    // The wallet opens once a pay password is set; before that, setting one comes first.
                    if (result.getData()) {
                        startActivity(new Intent(getActivity(), WalletActivity.class));
                    } else {
                        SettingPswActivity.launch(getActivity(), 0, "");
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // Failures go to the shared exception handler and no screen opens.
                HttpExceptionHandler.resolveException(e);
            }
        });
    }

    private void onComplainClick(View v) {
        ComplainActivity.start(getActivity(), "", "3");
    }

    /**
     * Callback for the updateChatUpFile event; the event value is ignored and the team row follows
     * the current showTeam setting.
     */
    private void onTeamVisibilityChanged(Object v) {
        if ("true".equals(AppSettings.getInstance()
                .getShowTeam())) {
            binding.fragmentMeTeamLl.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentMeTeamLl.setVisibility(View.GONE);
        }
    }

    /**
     * Translate and red-packet events both rebuild the wallet/translate block from the current
     * switches.
     */
    private void onTranslateSwitchChanged(Object v) {
        refreshWalletVisibility();
    }

    private void onRedPacketChanged(Object v) {
        refreshWalletVisibility();
    }

    private void onPrivacyClick(View v) {
        PrivacySettingActivity.start(getActivity());
    }

    private void onUserInfoUpdated(Object v) {
        refreshUserInfo();
    }

    public final void refreshUserInfo() {
        // Reads the stored user info; when none is stored the header keeps its previous contents.
        userInfo = AppSettings.getInstance()
                .getUserInfo();
        if (userInfo == null) {
            return;
        }
        // The default avatar covers both the loading period and a failed load.
        ImageLoader.getInstance()
                .load(userInfo.getAvatar())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(binding.fragmentMeAvatar);
        binding.fragmentMeNicknameTv.setText(userInfo.getNickname());
        binding.fragmentMeAccountTv.setText(userInfo.getUserName());

        int languageType = LanguageManager.getInstance()
                .getLanguage();
        // Role names are copied from the SDK settings into userInfo on every refresh, replacing
        // whatever the stored record held.
        userInfo.setRoleName(ImManager.getInstance()
                .getSdkSettings()
                .getRoleName());
        userInfo.setRoleNameEn(ImManager.getInstance()
                .getSdkSettings()
                .getRoleNameEn());
        String role = "";
        // 1、2 为中文，0 为跟随系统
        if (languageType == 1 || languageType == 2) {
            role = userInfo.getRoleName();
        } else if (languageType == 0) {
            if ("zh".equals(Locale.getDefault()
                    .getLanguage())) {
                role = userInfo.getRoleName();
            } else {
                role = userInfo.getRoleNameEn();
            }
        } else {
            role = userInfo.getRoleNameEn();
        }
        // An empty or null role hides the role label instead of showing a blank one.
        if (!TextUtils.isEmpty(role)) {
            binding.tvRoleName.setVisibility(View.VISIBLE);
            binding.tvRoleName.setText(role);
        } else {
            binding.tvRoleName.setVisibility(View.GONE);
        }
    }

    public final void refreshWalletVisibility() {

        // The wallet row shows only when SwitchFlags.enabled and AppSwitches.walletEnabled are
        // both true.
        boolean walletA = SwitchFlags.enabled && AppSwitches.walletEnabled;

        binding.fragmentMeWalletTv.setVisibility(walletA ? View.VISIBLE : View.GONE);
        binding.fragmentMeTranslateManagerTv.setVisibility(AppSwitches.translateEnabled ? View.VISIBLE : View.GONE);
        // The enclosing block is hidden only when both rows are hidden.
        binding.fragmentMeWalletTranslateLl.setVisibility(!walletA && !AppSwitches.translateEnabled ? View.GONE : View.VISIBLE);

        // Corner shapes follow which rows show: with both visible the wallet is rounded on top and
        // translate on the bottom, and a single visible row gets all corners rounded. With both
        // hidden, the translate row still receives the fully rounded background while the block
        // itself is gone.
        if (walletA && AppSwitches.translateEnabled) {
            binding.fragmentMeWalletTv.setBackground(ResourceUtils.getDrawable(R.drawable.selector_top_round_corner_12_white));
            binding.fragmentMeTranslateManagerTv.setBackground(ResourceUtils.getDrawable(R.drawable.selector_bottom_round_corner_12_white));
        } else if (!walletA) {
            binding.fragmentMeTranslateManagerTv.setBackground(ResourceUtils.getDrawable(R.drawable.selector_round_corner_12_white));
        } else if (!AppSwitches.translateEnabled) {
            binding.fragmentMeWalletTv.setBackground(ResourceUtils.getDrawable(R.drawable.selector_round_corner_12_white));
        }
    }
}
