/*
 * Lets the user choose which server the app talks to, in one of two ways, then restarts the login
 * flow against it. The first tab takes an enterprise code, typed or picked from a list, and
 * resolves it through EnterpriseManager racing. The second tab takes a domain and optional port
 * and fetches boot config directly. Both success paths save the result in AppSettings, reset and
 * re-init HttpExecutor with the config URL, point ImManager at the TCP servers and finally call
 * relaunchLogin, which finishes this screen. Background work runs on ThreadUtils cached threads,
 * with results applied to the views in the task callbacks.
 */
package com.soltatra.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.tabs.TabLayout;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.activity.ScanActivity;
import com.soltatra.base.http.LoganExtInfoUtil;
import com.soltatra.base.racing.models.BootErrorInfo;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.base.view.CacheErrorPopup;
import com.soltatra.login.R;
import com.soltatra.login.bean.NetTestBean;
import com.soltatra.login.databinding.ActivityUrlSettingBinding;
import com.soltatra.login.view.dialog.InnerEnterprisePickerPop;
import com.dradario.network.entity.RaceOssResultEntity;
import com.drasano.code.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.PasswordInputFilter;
import unnamed.NetworkStateUtil;
import unnamed.LoganHelper;
import unnamed.DomainValidator;
import unnamed.RegionUtil;
import unnamed.TextEncoder;
import unnamed.ToastUtils;
import unnamed.GsonHolder;
import unnamed.DebugLogger;
import unnamed.HelpDialog;
import unnamed.ImManager;
import unnamed.ConfigCallback;
import unnamed.NetworkProxyConfig;
import unnamed.PublicIpFetcher;
import unnamed.IntentFactory;
import unnamed.RacingCallback;
import unnamed.ConfigFetcher;
import unnamed.ErrorReporter;
import unnamed.EnterpriseManager;
import unnamed.HttpExecutor;
import unnamed.PopupBuilder;
import unnamed.NodeCache;
import unnamed.InputTextWatcher;

/**
 * The view-binding type parameter gives the mBinding field used throughout for every widget
 * access.
 */
public class UrlSettingActivity extends BaseActivity<ActivityUrlSettingBinding> {
    /**
     * Kept so showCacheErrorPopup can tell whether a popup is already showing before building
     * another.
     */
    public CacheErrorPopup errorPopup;
    public HelpDialog helpDialog;
    // Strips any non-alphanumeric characters typed into the enterprise field
    public TextWatcher alnumTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the span just inserted is examined, so pasting "a-b" checks all three
            // characters while deleting (count 0) yields an empty span and is ignored.
            CharSequence string = s.subSequence(start, start + count);
            String s1 = string.toString();
            if (s == mBinding.et.getText() && !TextUtils.isEmpty(s1) && !s1.matches("[0-9a-zA-Z]+")) {
                // Every occurrence of the rejected span is removed from the whole text, not just
                // the inserted one: inserting "-" into "ab" gives "ab-", which becomes "ab".
                s1 = s.toString().replace(s1, "");
                mBinding.et.setText(s1);
                // setText re-enters this watcher, and the cursor would otherwise jump to the start
                // after the text is replaced.
                mBinding.et.setSelection(mBinding.et.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The sure button follows whichever field was last edited; the tab listener
            // re-evaluates it when the visible field changes.
            mBinding.sure.setEnabled(editable != null && !TextUtils.isEmpty(editable));
        }
    };
    /**
     * Filled by loadServerList and passed as the same instance to the enterprise picker, so the
     * picker shows whatever the latest load produced.
     */
    public final List<String> serverList = new ArrayList<String>();
    /**
     * Time of the previous version-label tap; each gap is measured from the tap before it, not
     * from the first tap of a burst.
     */
    public long lastClickTime = 0L;
    public int clickCount = 0;
    /**
     * Together with clickWindowMillis: five taps, each within 3000 ms of the previous one, open
     * the error log popup.
     */
    public final int clickLimit = 5;
    public final long clickWindowMillis = 3000L;

    @Override
    public void initView() {
        mBinding.et.setFilters(new InputFilter[]{new PasswordInputFilter()});
        mBinding.tab.addTab(mBinding.tab.newTab());
        mBinding.tab.getTabAt(0).setText(R.string.login_server_title);
        mBinding.tab.addTab(mBinding.tab.newTab());
        mBinding.tab.getTabAt(1).setText(R.string.login_server_domain);
        mBinding.tab.getTabAt(0).select();
        mBinding.serverExplainTv.setText(getString(R.string.server_setting_tip));
        String language = getString(R.string.login_language);
        mBinding.language.setText(language);
        String versionStr = "vb" + AppUtils.getAppVersionName() + " " + "2025101915";
        mBinding.tvVersion.setText(versionStr);
        // Runs once on open so the diagnostic label is filled without the user tapping it.
        checkNetwork();
        // Manual mode lets the user type the enterprise code; otherwise et becomes a read-only
        // field that opens a picker.
        if (AppSettings.getInstance().isManualInput()) {
            mBinding.et.setEnabled(true);
            mBinding.et.setHint(R.string.server_setting_title);
            mBinding.ivEt.setVisibility(View.GONE);
            
        } else {
            mBinding.et.setHint(R.string.login_server_title);
            mBinding.et.setClickable(true);
            // Without focus the keyboard never opens, so a tap reaches only the click handler that
            // onEvent registers in picker mode.
            mBinding.et.setFocusable(false);
            mBinding.et.setFocusableInTouchMode(false);
            mBinding.ivEt.setVisibility(View.VISIBLE);
            // Picker mode needs the candidate list, and the first entry after loading becomes the
            // default text.
            loadServerList();
        }
    }

    @Override
    public void onEvent() {
        mBinding.et.addTextChangedListener(alnumTextWatcher);
        mBinding.ipEt.addTextChangedListener(alnumTextWatcher);
        click(mBinding.language, this::onLanguageClick);
        click(mBinding.help, this::onHelpClick);
        click(mBinding.setting, this::openSettingPage);
        click(mBinding.btProxy, this::onProxyClick);
        click(mBinding.sure, this::onSureClick);
        // Added after alnumTextWatcher, so for et the stripping watcher is called first on each
        // change.
        mBinding.et.addTextChangedListener(new InputTextWatcher(mBinding.et));
        click(mBinding.scanTv, this::onScanClick);

        // TabLayout 监听
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the enterprise code tab and shows areaEt; position 1 is the domain
                // tab and shows ipLayout.
                if (tab.getPosition() == 0) {
                    mBinding.ipLayout.setVisibility(View.GONE);
                    mBinding.areaEt.setVisibility(View.VISIBLE);
                    // Recomputed on each switch because the shared watcher only updates the button
                    // when text changes, not when the visible field changes.
                    mBinding.sure.setEnabled(!TextUtils.isEmpty(mBinding.et.getText().toString()));
                } else {
                    mBinding.ipLayout.setVisibility(View.VISIBLE);
                    mBinding.areaEt.setVisibility(View.GONE);
                    mBinding.sure.setEnabled( !TextUtils.isEmpty(mBinding.ipEt.getText().toString()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinding.tvVersion.setOnClickListener(this::onVersionTap);
        click(mBinding.tvNetCheck, this::onNetCheckClick);
        // Mirrors the mode check in initView; in manual mode et is editable and gets no picker
        // click.
        if (!AppSettings.getInstance().isManualInput()) {
            click(mBinding.et, this::onEnterprisePickerClick);
        }
    }

    private void onScanClick(View v) {
        ScanActivity.launchWithServerScan(this, true);
    }

    private void onHelpClick(View v) {
        helpDialog = new HelpDialog(this);
        helpDialog.show();
    }

    private void onLanguageClick(View v) {
        Intent intent = IntentFactory.create("com.soltatra.im.mine.activity.LanguageSelectActivity");
        intent.putExtra("isLogin", false);
        startActivity(intent);
    }

    private void onProxyClick(View view) {
        ProxySettingActivity.launch(this);
    }

    private void openSettingPage(View view) {
        SettingActivity.launch(this);
    }

    private void onEnterprisePickerClick(View view) {
        showEnterprisePicker();
    }

    private void onNetCheckClick(View view) {
        checkNetwork();
    }

    // Tapping the version label several times in quick succession shows the cached error log
    private void onVersionTap(View view) {
        // Example: taps at 0, 1000, 2000, 2500 and 2900 ms count 1 to 5 and trigger collection; a
        // gap of 3000 ms or more restarts the count at 1.
        long now = System.currentTimeMillis();
        if (now - lastClickTime < clickWindowMillis) {
            clickCount++;
        } else {
            clickCount = 1;
        }
        lastClickTime = now;
        // The count is reset only in collectDebugInfo's callbacks, so more taps before that task
        // ends start another collection.
        if (clickCount >= clickLimit) {
            collectDebugInfo();
        }
    }

    /**
     * Shows a loading dialog, builds the list off the main thread and fills serverList and et in
     * onSuccess; every outcome hides the dialog.
     */
    public final void loadServerList() {
        showLoadingDialog("");
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<String>>() {
            @Override
            public List<String> doInBackground() {
                List<String> mainList = splitServerList("");
                List<String> backupList = splitServerList("");
                List<String> merged = new ArrayList<>();
                // The region decides which list comes first: for [a] and [b] the default region
                // gives [a, b], any other gives [b, a].
                if (RegionUtil.isDefaultRegion()) {
                    merged.addAll(mainList);
                    merged.addAll(backupList);
                } else {
                    merged.addAll(backupList);
                    merged.addAll(mainList);
                }
                String currentSaved = AppSettings.getInstance().getLastServer();
                if (currentSaved != null && !currentSaved.trim().isEmpty()) {
                    // The last saved server is moved to the front so it becomes the default: saved
                    // "c" in [a, b, c] gives [c, a, b]; if absent, the order is kept, and if
                    // duplicated only the first copy moves.
                    int index = merged.indexOf(currentSaved);
                    if (index != -1) {
                        merged.remove(index);
                        merged.add(0, currentSaved);
                    }
                }
                return merged;
            }

            @Override
            public void onSuccess(List<String> result) {
                serverList.clear();
                serverList.addAll(result);
                if (!serverList.isEmpty()) {
                    // An empty result leaves et unchanged.
                    mBinding.et.setText(serverList.get(0));
                }
                hideDialog();
            }

            @Override
            public void onCancel() {
                hideDialog();
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog();
            }
        });
    }

    /**
     * Returns an empty list for null or empty input; the result is a new mutable list each call.
     */
    public final List<String> splitServerList(String raw) {
        List<String> list = new ArrayList<>();
        if (raw == null || raw.isEmpty()) {
            return list;
        }
        // Splits on runs of ASCII or full-width commas, so " a ，, b,," yields " a " and " b"
        // (trailing empties are dropped by split).
        String[] arr = raw.split("[,，]+");
        for (String s : arr) {
            // The ideographic space U+3000 is listed separately because \s in Java regex only
            // matches ASCII whitespace by default; entries empty after trimming are skipped.
            String clean = s.replaceAll("^[\\s\\u3000]+|[\\s\\u3000]+$", "");
            if (!clean.isEmpty()) {
                list.add(clean);
            }
        }
        return list;
    }

    /**
     * The popup gets the current text, presumably to mark the current choice, plus serverList; a
     * picked server is written back into et through setServerText.
     */
    public final void showEnterprisePicker() {
        String currentText = mBinding.et.getText() == null ? "" : mBinding.et.getText().toString();
        InnerEnterprisePickerPop popup = new InnerEnterprisePickerPop(
                this,
                currentText,
                serverList,
                server -> setServerText(server)
        );
        new PopupBuilder.Builder(this)
                .setShadowEnabled(false)
                .setKeyboardAware(true)
                .setAutoFocus(false)
                .setContent(popup)
                .show();
    }

    private void setServerText(String server) {
        mBinding.et.setText(server);
    }

    /**
     * Dispatches on the selected tab, not on which field has text; an empty field after trimming
     * gets a tab-specific prompt instead of a request.
     */
    private void onSureClick(View v) {
        if (mBinding.tab.getSelectedTabPosition() == 0) {
            String inputText = mBinding.et.getText().toString().trim();
            if (TextUtils.isEmpty(inputText)) {
                // 提示用户输入
                ToastUtils.showRes(R.string.server_setting_input);
            } else {
                connectByRacing(inputText);
            }
        } else {
            String inputText = mBinding.ipEt.getText().toString().trim();
            if (TextUtils.isEmpty(inputText)) {
                // 提示用户输入
                ToastUtils.showRes(R.string.server_setting_input_domain);
            } else {
                String url = inputText;
                // The true flag marks a direct domain entry; connectByRacing passes false for an
                // enterprise code.
                LoganExtInfoUtil.reSetLoganExInfo(url, true);
                requestConfig(url);
            }
        }
    }

    /**
     * Rejects an empty or invalid domain before any network call; the port is read from portEt and
     * may be empty.
     */
    public final void requestConfig(String domain) {
        String portStr;
        String ipStr;
        String port = mBinding.portEt.getText().toString().trim();
        if (TextUtils.isEmpty(domain) || !DomainValidator.isValid(domain)) {
            ToastUtils.showRes(R.string.server_setting_input_domain);
            return;
        }
        portStr = port;
        ipStr = domain;
        // The second argument is false here and in connectByRacing, unlike the one-argument call
        // in loadServerList.
        showLoadingDialog("", false);
        String portStr1 = portStr;
        String ipStr1 = ipStr;
        DebugLogger.log("UrlSettingActivity---开始getConfig()-------isVPNConnected()--- " + NetworkStateUtil.isVpnConnected() + "------------isUsingProxy()---" + NetworkStateUtil.isUsingProxy());
        ConfigFetcher.getInstance().fetchConfig(getApplicationContext(), ipStr1, portStr1, new ConfigCallback() {
            @Override
            public void onConfigResult(BootInfo bootInfo) {
                hideDialog();
                // Saved before the config is checked, so even a failed attempt leaves the domain
                // as the last input.
                AppSettings.getInstance().setLastInput(ipStr1);
                LoganHelper.getInstance().getLoganConfig().updateServer(ipStr1);
                ErrorReporter.getInstance().setRemark(ipStr1);
                DebugLogger.log("UrlSettingActivity---结束getConfig()-------isVPNConnected()--- " + NetworkStateUtil.isVpnConnected() + "------------isUsingProxy()---" + NetworkStateUtil.isUsingProxy());
                if (bootInfo.getConfigInfo() == null) {
                    ToastUtils.showRes(R.string.boot_get_config_error);
                    DebugLogger.log("UrlSettingActivity----------getConfig()--- info.getConfigInfo() = null");
                    return;
                }
                // Without a TCP address nothing is persisted and the user stays on this screen
                // with an error toast.
                if (!TextUtils.isEmpty(bootInfo.getTcpAddress())) {
                    // Example: domain "host.test" with port "8080" gives "host.test:8080"; with an
                    // empty port it stays "host.test". This value also overwrites the last input
                    // saved above.
                    StringBuilder builder = new StringBuilder(ipStr1);
                    if (!TextUtils.isEmpty(portStr1)) {
                        builder.append(":").append(portStr1);
                    }
                    String address = builder.toString();
                    AppSettings.getInstance().setServerAddress(address);
                    AppSettings.getInstance().setLastInput(address);
                    // 标记 由自定义地址登录
                    AppSettings.getInstance().setDirectConnect(true);
                    AppSettings.getInstance().saveBootInfo(bootInfo);
                    // Reset comes before init so the HTTP client is rebuilt for the new config URL
                    // rather than keeping the previous server.
                    HttpExecutor.reset();
                    HttpExecutor.init(UrlSettingActivity.this, bootInfo.getConfigInfo().getUrl());
                    EnterpriseManager.getInstance().setBaseUrl(bootInfo.getConfigInfo().getUrl());
                    AppSettings.getInstance().setSendIntervalMs(bootInfo.getConfigInfo().getGroupMessageInterval());
                    LoganExtInfoUtil.bindLoganExtInfo();
                    // true selects the fallback TCP mode for direct domain connections; the racing
                    // path passes false.
                    applyTcpConfig(bootInfo, true);
                    // Must come last: it finishes this activity once all settings for the new
                    // server are saved.
                    relaunchLogin();
                } else {
                    ToastUtils.showRes(R.string.boot_im_connect_error);
                    DebugLogger.log("UrlSettingActivity----------getConfig()--- info.getTcpAddress() = null");
                }
            }
        });
    }

    /**
     * Resolves an enterprise code into BootInfo through EnterpriseManager racing; a non-null
     * richErrorInfo in the callback means failure, otherwise the result is saved and login is
     * restarted.
     */
    public final void connectByRacing(String prefix) {
        // Lowercased before it is used anywhere, so "AbC12" and "abc12" are saved as the same code
        // "abc12".
        prefix = prefix.toLowerCase();
        LoganExtInfoUtil.reSetLoganExInfo(prefix, false);
        showLoadingDialog("", false);
        String finalPrefix = prefix;
        DebugLogger.log("UrlSettingActivity---开始racing()-------isVPNConnected()--- " + NetworkStateUtil.isVpnConnected() + "------------isUsingProxy()---" + NetworkStateUtil.isUsingProxy());
        EnterpriseManager.getInstance().startRacing(getApplicationContext(), prefix, true, new RacingCallback() {
            @Override
            public void onRacingResult(BootInfo bootInfo, List<BootErrorInfo> bootErrors, String allPlatformErrors, ErrorCodeBuilder.ErrorCodeInfo richErrorInfo) {
                AppSettings.getInstance().setLastInput(finalPrefix);
                LoganHelper.getInstance().getLoganConfig().updateServer(finalPrefix);
                ErrorReporter.getInstance().setRemark(finalPrefix);
                hideDialog();
                DebugLogger.log("UrlSettingActivity---结束racing()-------isVPNConnected()--- " + NetworkStateUtil.isVpnConnected() + "------------isUsingProxy()---" + NetworkStateUtil.isUsingProxy());
                // On failure nothing is persisted except the last input, and the network check is
                // run again so the diagnostic label is current.
                if (richErrorInfo != null) {
                    ToastUtils.showText(richErrorInfo.getSimpleDescription(allPlatformErrors));
                    checkNetwork();
                    // the race's own errors, one row each on the server link test screen
                    if (bootErrors != null && !bootErrors.isEmpty()) {
                        startActivity(new Intent(UrlSettingActivity.this, UrlCheckActivity.class)
                                .putExtra("info", GsonHolder.getGson().toJson(bootErrors)));
                    }
                    return;
                }
                // The enterprise code itself is stored as both server address and enterprise id,
                // with directConnect false to mark it as a racing result.
                AppSettings.getInstance().setServerAddress(finalPrefix);
                AppSettings.getInstance().saveBootInfo(bootInfo);
                AppSettings.getInstance().setDirectConnect(false);
                AppSettings.getInstance().setEnterpriseId(finalPrefix);
                // Runs before HttpExecutor.reset and returns early when node refresh is disabled
                // or the boot data lacks HTTP endpoints.
                refreshNodeCache(bootInfo, finalPrefix);
                HttpExecutor.reset();
                HttpExecutor.init(UrlSettingActivity.this, bootInfo.getConfigInfo().getUrl());
                EnterpriseManager.getInstance().setBaseUrl(bootInfo.getConfigInfo().getUrl());
                AppSettings.getInstance().setSendIntervalMs(bootInfo.getConfigInfo().getGroupMessageInterval());
                LoganExtInfoUtil.bindLoganExtInfo();
                applyTcpConfig(bootInfo, false);
                relaunchLogin();
            }
        });
        
        
    }

    /**
     * Clears stored user and login info only when a user is saved, so switching server starts a
     * fresh login.
     */
    public final void relaunchLogin() {
        if (AppSettings.getInstance().getUserInfo() != null) {
            AppSettings.getInstance().clearUserInfo();
            AppSettings.getInstance().clearLoginInfo();
        }
        // Finishing any existing LoginActivity first leaves only the newly started one.
        ActivityUtils.finishActivity(LoginActivity.class);
        ActivityUtils.startActivity(this, LoginActivity.class);
        finish();
    }

    /**
     * The fallback flag is set before connectServers so that connection uses it.
     */
    public final void applyTcpConfig(BootInfo bootInfo, boolean fallbackTcp) {
        ImManager.getInstance().getConfig().setFallbackTcp(fallbackTcp);
        ImManager.getInstance().connectServers(bootInfo.getTcpAddress(), bootInfo.getTcpList());
    }

    /**
     * Returns early while a popup is still showing, so repeated triggers do not stack popups.
     */
    public final void showCacheErrorPopup(String simpleDescription) {
        if (errorPopup != null && errorPopup.isShow()) {
            return;
        }
        errorPopup = new CacheErrorPopup(this, simpleDescription);
        // The popup can be closed only from its own controls, not by tapping outside or pressing
        // back.
        new PopupBuilder.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(Boolean.FALSE)
                .setContent(errorPopup)
                .show();
    }

    /**
     * Builds the popup text off the main thread and resets clickCount in every outcome, so the
     * next popup needs a fresh run of five taps.
     */
    public final void collectDebugInfo() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                // Copies the recent event ids into a new list before iterating it.
                List<String> errorEvents = new ArrayList<>(ErrorReporter.getInstance().getRecentEventIds());
                StringBuilder text = new StringBuilder();
                for (String event : errorEvents) {
                    // Each id is followed by a blank line, so "e1" and "e2" become "e1\n\ne2\n\n"
                    // before encoding.
                    text.append(event).append("\n\n");
                }
                return TextEncoder.encode(text.toString(), false);
            }

            @Override
            public void onSuccess(String encoded) {
                hideDialog();
                showCacheErrorPopup(encoded);
                clickCount = 0;
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog();
                clickCount = 0;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                hideDialog();
                clickCount = 0;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void checkNetwork() {
        // When the check is switched off the label is blanked and no background work starts.
        if (!NetworkProxyConfig.networkCheckEnabled) {
            mBinding.tvNetCheck.setText("");
            return;
        }
        mBinding.tvNetCheck.setText("Checking NetWork......");
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @SuppressLint("MissingPermission")
            @Override
            public String doInBackground() {
                NetTestBean bean = new NetTestBean();
                bean.c = NetworkUtils.isConnected();
                bean.airplane = NetworkStateUtil.isAirplaneMode(UrlSettingActivity.this.getApplicationContext());
                bean.wa = NetworkUtils.isWifiAvailable();
                bean.bp = NetworkUtils.isBehindProxy();
                bean.vpn = NetworkUtils.isUsingVPN();
                bean.dns = NetworkUtils.isAvailableByDns("api.ip.sb");
                bean.nt = NetworkUtils.getNetworkType().toString();
                // Any exception or empty answer from the public IP lookup becomes a fixed message,
                // so the rest of the report is still returned.
                try {
                    bean.ip = PublicIpFetcher.getInstance().getIp();
                    if (TextUtils.isEmpty(bean.ip)) {
                        bean.ip = "can not get ip";
                    }
                } catch (Exception e) {
                    bean.ip = "can not get ip";
                }
                // The whole bean is serialized to JSON and shown raw in the label.
                return GsonHolder.getGson().toJson(bean);
            }

            @Override
            public void onSuccess(String result) {
                mBinding.tvNetCheck.setText(TextUtils.isEmpty(result) ? "no result" : result);
            }

            @Override
            public void onFail(Throwable e) {
                mBinding.tvNetCheck.setText("check network error" + (e != null ? ", e= " + e : ""));
            }

            // On cancel the label keeps its "Checking" text.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Starts periodic refresh of HTTP nodes for the enterprise code, but only for merged OSS info
     * with endpoint data present.
     */
    public final void refreshNodeCache(BootInfo bootInfo, String enterpriseCode) {

        if (HttpExecutor.isNodeRefreshDisabled()) {
            return;
        }
        // Each step of the chain is null-checked before the lists are read, and an empty
        // enterprise code also aborts; both are logged.
        if (bootInfo == null || bootInfo.getOssInfo() == null || bootInfo.getOssInfo().getEndpoints() == null || bootInfo.getOssInfo().getEndpoints().getHttp() == null || TextUtils.isEmpty(enterpriseCode)) {
            DebugLogger.logTag("IDNodeCache", "开启刷新节点任务失败，失败原因，企业号为空或者BootInfo为空，BootInfo=" + bootInfo + "  企业号：" + enterpriseCode);
            return;
        }

        if (!bootInfo.getOssInfo().isMerge()) {
            return;
        }

        List<RaceOssResultEntity.NodeInfo> ipList = bootInfo.getOssInfo().getEndpoints().getHttp().getIpList();
        List<RaceOssResultEntity.NodeInfo> dnsList = bootInfo.getOssInfo().getEndpoints().getHttp().getDnsList();


        // IP nodes come before DNS nodes: two IP nodes and one DNS node give three rows in that
        // order, and a null list adds nothing.
        List<RaceOssResultEntity.NodeInfo> totals = new ArrayList<>();
        if (ipList != null) {
            totals.addAll(ipList);
        }

        if (dnsList != null) {
            totals.addAll(dnsList);
        }

        List<String> nodeRows = new ArrayList<>();
        // Only each node's address string is kept for the cache.
        for (RaceOssResultEntity.NodeInfo node : totals) {
            nodeRows.add(node.getIp());
        }
        // The refresh interval comes from the same OSS info as the nodes.
        NodeCache.getInstance().startRefresh(enterpriseCode, nodeRows, bootInfo.getOssInfo().getInterval());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the help dialog reference along with the activity.
        helpDialog = null;
    }
}
