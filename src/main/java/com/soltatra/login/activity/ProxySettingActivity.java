/*
 * Lets the user choose no proxy, an HTTP proxy or a SOCKS5 proxy, and applies the choice through
 * the ProxyManager singleton. A tap records a pending type and redraws the radio-style row icons.
 * NONE is committed at once, while HTTP and SOCKS5 open a ProxyConfigPop: its confirm stores host,
 * port and credentials for that type and commits, and its cancel, dismiss or back press reverts.
 * Three fields carry the state: originalProxyType from entry, selectedProxyType as the committed
 * choice, and pendingProxyType while a popup is open. Only the bottom confirm button calls
 * switchTo with the committed type, and then it closes the screen.
 */
package com.soltatra.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.login.R;
import com.soltatra.login.databinding.ActivityProxyBinding;
import com.soltatra.login.view.dialog.ProxyConfigPop;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.dradario.network.proxy.ProxyManager.ProxyType;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import unnamed.PopupBuilder;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.ProxyTester;
import unnamed.ToastUtils;
import unnamed.AppLogger;

/**
 * 代理设置界面
 * 支持配置三种模式：
 * - NONE: 不使用代理（使用系统默认）
 * - HTTP: HTTP/HTTPS 代理
 * - SOCKS5: SOCKS5 代理
 */
public class ProxySettingActivity extends BaseActivity<ActivityProxyBinding> {

    /**
     * Committed choice; this is the value the confirm button hands to switchTo.
     */
    public ProxyManager.ProxyType selectedProxyType;
    /**
     * revertSelection restores this value, so a cancelled popup falls back to the entry type even
     * if another type was committed earlier in the same visit.
     */
    public ProxyManager.ProxyType originalProxyType;  // 进入界面时的原始代理类型
    /**
     * Shared by the three rows: the checked icon marks the displayed type and the normal icon
     * marks the others. The arrow sits on the right of the HTTP and SOCKS5 rows only.
     */
    public Drawable normalIcon;
    public Drawable checkedIcon;
    public Drawable arrowIcon;

    // 待确认的代理类型（弹窗打开但未点击确定时）
    public ProxyManager.ProxyType pendingProxyType = null;


    public static void launch(Context context) {
        Intent intent = new Intent(context, ProxySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        setActionBarHeight();

        normalIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_normal);
        // setCompoundDrawables draws each drawable at its own bounds, so every icon gets a 16dp
        // square here before updateProxyIcons uses it.
        normalIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        checkedIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_checked);
        checkedIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        arrowIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_arrow);
        arrowIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));

        // 记录原始代理类型
        originalProxyType = ProxyManager.getInstance().getCurrentConfig().type;
        // 初始化已选择的代理类型
        selectedProxyType = ProxyManager.getInstance().getCurrentConfig().type;
        // Both fields start equal, so on entry the row of the currently configured type is
        // checked.
        updateProxyIcons();
    }

    @Override
    public void onEvent() {
        // 取消按钮
        click(mBinding.btCancel, this::onCancelClick);
        // 确定按钮
        click(mBinding.btConfirm, this::onConfirmClick);
        // 使用系统
        click(mBinding.btUseSystem, this::onUseSystemClick);
        // 使用Http
        click(mBinding.btUseHttp, this::onUseHttpClick);
        // 使用Socks5
        click(mBinding.btUseSocket, this::onUseSocketClick);
    }

    /**
     * Shows the pending type while a popup is open, and the committed one otherwise. Any value
     * other than HTTP or SOCKS5, including NONE or null, checks the system row. Example: with
     * SOCKS5 committed and HTTP pending, the HTTP row is checked.
     */
    public final void updateProxyIcons() {
        // 获取需要显示选中状态的代理类型（如果有待确认的，显示待确认的；否则显示已保存的）
        ProxyManager.ProxyType displayType = pendingProxyType != null ? pendingProxyType : selectedProxyType;

        if (ProxyType.HTTP == displayType) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        } else if (ProxyType.SOCKS5 == displayType) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
        } else {
            mBinding.btUseSystem.setCompoundDrawables(checkedIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        }
    }

    private void onUseSystemClick(View view) {
        selectProxyType(ProxyManager.ProxyType.NONE);
    }

    private void onUseHttpClick(View view) {
        selectProxyType(ProxyManager.ProxyType.HTTP);
    }

    private void onUseSocketClick(View view) {
        selectProxyType(ProxyManager.ProxyType.SOCKS5);
    }

    /**
     * 选择代理类型
     * @param type 代理类型
     */
    public final void selectProxyType(ProxyManager.ProxyType type) {
        // 记录待确认的代理类型（不立即保存）
        pendingProxyType = type;
        // The icons are redrawn before the popup appears, so the tapped row already looks checked
        // behind it.
        updateProxyIcons();

        if (ProxyType.NONE == type) {
            // 使用系统默认，用户点击确定后才保存
            commitPendingSelection();
        } else {
            // 显示配置弹窗
            showProxyConfigDialog(type);
        }
    }

    /**
     * 显示代理配置弹窗
     * @param type 代理类型
     */
    public final void showProxyConfigDialog(ProxyManager.ProxyType type) {
        // Prefills the popup with the config ProxyManager holds for this type.
        ProxyConfig currentConfig = ProxyManager.getInstance().getConfig(type);
        ProxyConfigPop pop = new ProxyConfigPop(ProxySettingActivity.this,  currentConfig, new ProxyConfigPop.ProxyConfigListener() {
            @Override
            public void onConfirm(ProxyConfig config) {
                // 保存配置并提交待选的代理类型
                saveProxyConfig(type, config);
            }

            @Override
            public void onTest(ProxyConfig config) {
                // 测试处理
                testProxyConfig(type, config);
            }

            @Override
            public void onCancel() {
                // 取消处理，恢复为原来的选择（不保存待确认的配置）
                revertSelection();
            }
        });

        // 使用 PopupBuilder 创建弹窗
        new PopupBuilder.Builder(this)
                .setListener(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // 弹窗被关闭时，恢复为原来的选择 (a confirmed choice is no longer pending and stays)
                        if (pendingProxyType != null) {
                            revertSelection();
                        }
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // 返回键时，恢复为原来的选择
                        revertSelection();
                        // revertSelection has already cleared the pending type, so the dismiss
                        // callback reached after this call does not revert a second time.
                        popupView.dismiss();
                        return super.onBackPressed(popupView);
                    }
                })
                .setCancelable(false)
                .setHasShadow(true)
                .setDismissOnBackPress(false)
                .setView(pop)
                .show();
    }

    /**
     * 保存代理配置
     * @param type 代理类型
     * @param config 代理配置
     */
    public final void saveProxyConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        // A null config is treated like a cancel. Otherwise the type's host, port and credentials
        // go to ProxyManager right away, while the active type only changes when the screen's
        // confirm button calls switchTo.
        if(config == null){
            // 取消处理，恢复为原来的选择
            revertSelection();
            return;
        }

        // 更新代理配置并保存
        ProxyManager.getInstance().updateConfig(
                type,
                config.host,
                config.port,
                config.username,
                config.password
        );
        // 提交待选的代理类型
        commitPendingSelection();

    }

    /**
     * 测试代理配置
     * @param type 代理类型
     * @param config 代理配置
     */
    public final void testProxyConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        // Rejects a missing config, a blank host or a non-positive port with the failure toast
        // before any network work; for example, port 0 fails here.
        if (config == null || TextUtils.isEmpty(config.host) || config.port <= 0) {
            ToastUtils.show(R.string.url_setting_proxy_config_test_fail);
            return;
        }

        // The loading dialog stays until onProxyTestResult hides it. Testing changes neither the
        // pending nor the committed type.
        showLoadingDialog("");
        // 使用ProxyTester来测试代理是否可用
        ProxyTester.getInstance().testProxy(config, "https://www.baidu.com",
                (success, errorInfo) -> onProxyTestResult(config, success, errorInfo));
    }

    /**
     * 代理测试结果回调
     * @param config 测试的代理配置
     * @param success 是否成功
     * @param errorInfo 错误信息
     */
    private void onProxyTestResult(ProxyConfig config, boolean success, String errorInfo) {
        // Runs as the ProxyTester callback. The toast only reflects success or failure, and
        // errorInfo reaches only the log.
        AppLogger.debug("ProxySettingActivity testConfig, success= " + success + ", errorInfo= " + errorInfo + ", config= " + config);
        ToastUtils.show(success ? R.string.url_setting_proxy_config_test_success : R.string.url_setting_proxy_config_test_fail);
        hideDialog();
        // 关闭键盘
        KeyboardUtils.hideSoftInput(getWindow());
    }

    private void onCancelClick(View view) {
        // Leaves through the back dispatcher without calling switchTo, so the committed type is
        // not applied.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Applies selectedProxyType, not a pending one; while a popup is open, the pending type has
     * not been committed yet.
     */
    private void onConfirmClick(View view) {
        // 应用并保存代理设置
        ProxyManager.getInstance().switchTo(selectedProxyType);

        // 返回上一页
        finish();
    }

    /**
     * 提交待选的代理类型
     */
    public final void commitPendingSelection() {
        // Called after NONE is tapped or a popup is confirmed; it moves the pending type into the
        // committed slot and clears it.
        selectedProxyType = pendingProxyType;
        pendingProxyType = null;
        updateProxyIcons();
    }

    /**
     * 恢复为原来的选择（清除待确认的选择）
     */
    public final void revertSelection() {
        // Falls back to the type read at entry, not to the previously committed choice. Example:
        // entry NONE, confirmed HTTP, then cancelled SOCKS5 ends on NONE.
        selectedProxyType = originalProxyType;
        pendingProxyType = null;
        updateProxyIcons();
    }
}
