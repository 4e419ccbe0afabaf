/*
 * Base fragment that inflates a data-binding layout, delays its setup until it is both shown and
 * attached, and manages a shared loading dialog. onActivityCreated and setUserVisibleHint both
 * call tryLoadData, which runs initView and then initData the first time the fragment is visible
 * and its view exists. Lifecycle callbacks are forwarded to an ImmersionProxy, which calls back
 * the ImmersionOwner hooks such as initImmersionBar. showLoading and hideLoading count outstanding
 * requests so that one dialog covers overlapping requests.
 */
package com.soltatra.base.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.soltatra.base.R;

import unnamed.LoadingDialog;

/**
 * 基础碎片
 *
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements ImmersionOwner {
    public Context activity;
    public B binding;
    /**
     * Fragment 生命周期代理类
     */
    public ImmersionProxy lifecycleDelegate = new ImmersionProxy(this);
    /**
     * 是否被用户可见
     */
    public boolean userVisible;
    /**
     * view是否创建
     */
    public boolean viewCreated;
    /**
     * Number of showLoading calls not yet matched by hideLoading; the dialog is dismissed only
     * when this drops from 1.
     */
    public int loadingCount;
    /**
     * 数据是否请求过
     */
    public boolean dataRequested;
    /**
     * Created lazily by the first showLoading and reused afterwards, so the message passed to
     * later calls is not applied.
     */
    public LoadingDialog loadingDialog;

    public abstract void initData();

    public abstract void initView();

    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), message);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        // Showing only when hidden keeps overlapping requests on one dialog, while the count still
        // rises; for example, two calls give a loadingCount of 2.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingCount++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleDelegate.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lifecycleDelegate.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        tryLoadData();
    }

    public void hideLoading() {
        // Dismisses only when the last outstanding request finishes. With a count of 2, the first
        // call just lowers it to 1, and the second dismisses the dialog and lowers it to 0.
        if (loadingCount == 1) {//最后一个请求完成
            //隐藏dialog
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

        }
        //请求完成减一
        if (loadingCount > 0) {
            // Guarding at zero keeps extra hideLoading calls from driving the count negative.
            loadingCount--;
        }
    }

    @Override
    public void onInvisible() {
    }

    public String getFormattedString(@StringRes int id, Object... args) {
        return StringUtils.getString(id, args);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reusing an existing binding returns the same root view if onCreateView runs again for
        // this instance.
        if (binding == null) {
            // binding.getRoot()不和父容器关联，所以传了一个false值
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onLazyBeforeView() {
    }

    public final int getStatusBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public String getResString(@StringRes int id) {
        return StringUtils.getString(id);
    }

    public String getString2(@StringRes int id) {
        return getResString(id);
    }

    public String getStringRes(@StringRes int id) {
        return getResString(id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleDelegate.onCreate(savedInstanceState);
    }

    /**
     * initView runs before initData, so data setup can rely on views that are already configured.
     */
    public final void lazyLoad() {
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleDelegate.onPause();
    }

    /**
     * 给view设置顶部padding为状态栏高度
     */
    public void applyStatusBarPadding(View view) {
        view.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // Marking the view as created before tryLoadData lets the first load happen here if the
        // fragment is already visible.
        viewCreated = true;
        lifecycleDelegate.onActivityCreated(savedInstanceState);
        tryLoadData();
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text is used unless the activity is in night mode.
        ImmersionBar.with(this).statusBarDarkFont(!isNightMode(getActivity())).statusBarColor(R.color.color_ffffff).init();
    }

    /**
     * Checks the framework's visible hint rather than the userVisible field. dataRequested is set
     * after lazyLoad and never cleared here, so a later visible hint does not reload.
     */
    public void tryLoadData() {
        if (getUserVisibleHint() && viewCreated && !dataRequested) {
            // 判断view是否创建，并且是否展示
            lazyLoad();
            dataRequested = true;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lifecycleDelegate.onConfigurationChanged(newConfig);
    }

    /**
     * 判断上下文是否处于暗黑模式
     */
    public boolean isNightMode(Context context) {
        // Masks the night bits of uiMode: a uiMode of 0x21 gives 0x21 & 0x30 = 0x20, which equals
        // UI_MODE_NIGHT_YES. Any exception, such as one from a null context, yields false.
        try {
            int uiMode = context.getResources().getConfiguration().uiMode;
            int mode = uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return Configuration.UI_MODE_NIGHT_YES == mode;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lifecycleDelegate.onHiddenChanged(hidden);
    }

    public void setDebouncingClickListener(View view, View.OnClickListener onClickListener) {
        // Debouncing makes rapid repeated taps on the view fire the listener only once within the
        // library's interval.
        ClickUtils.applySingleDebouncing(view, onClickListener);
    }


    @Override
    public void onLazyAfterView() {
    }
}
