/*
 * Shows a web page in an activity: a URL or HTML string passed as extras, or a quick web entry
 * whose WebView may be reused from QuickWebManager. initView reads the extras, takes a cached or
 * new MyWebView, moves it into the frame layout, wraps it in a BrowserWebViewClient and loads the
 * content. Back presses walk the page history before finishing. The more menu is visible only for
 * quick web entries, and it opens the current URL externally, copies it, or hands the WebView to a
 * floating window.
 */
package com.soltatra.base.view.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.soltatra.base.R;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.databinding.ActivityWebViewBinding;
import com.soltatra.base.quickweb.QuickWebEntity;
import com.soltatra.base.quickweb.QuickWebFloatPopHelper;
import com.soltatra.base.quickweb.QuickWebManager;

import kotlin.Unit;

import unnamed.AppSettings;
import unnamed.AvatarActionListener;
import unnamed.BrowserHost;
import unnamed.BrowserWebViewClient;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    public String content;
    public int type;
    public String title;
    public MyWebView webView;
    public BrowserHost webHelper;
    public QuickWebEntity quickWebEntity;

    /**
     * With type 1, content is loaded as an address; any other type renders it as HTML. No title
     * extra is set, so the title follows the page.
     */
    public static void start(Context context, int type, String word) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", word);
        context.startActivity(intent);
    }

    /**
     * No type extra is set here, but the entity branch in initView takes precedence over type.
     */
    public static void startWithEntity(Context context, QuickWebEntity quickWebEntity) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("quickWebEntity", quickWebEntity);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.btMore, this::onMoreClick);
        click(mBinding.btClose, this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onMoreClick(View view) {
        showMoreMenu();
    }

    /**
     * Sends the toolbar arrow through the same dispatcher as the system back key, so both share
     * one back behaviour.
     */
    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void initView() {
        setViewHeight(mBinding.ll);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 1, which is URL mode.
            type = intent.getIntExtra("type", 1);
            content = intent.getStringExtra("content");
            title = intent.getStringExtra("title");
            quickWebEntity = intent.getParcelableExtra("quickWebEntity");
        }
        // Reuse the web view already bound to this quick web entry, if any
        MyWebView cacheWebView = QuickWebManager.getInstance().getBindWebViewFromQuickWeb(quickWebEntity);
        // A cached view already holds its loaded page, so the quick web branch skips loading when
        // isCache is true.
        boolean isCache = cacheWebView != null;
        webView = isCache ? cacheWebView : new MyWebView(this);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        // A view can have only one parent. A cached view may still be attached elsewhere, and
        // addView would throw an IllegalStateException unless it is detached first.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        mBinding.flWebView.addView(webView);
        // Without a fixed title, the client gets the title TextView to fill in from the page. With
        // a fixed title, it gets null so the given text stays.
        if (TextUtils.isEmpty(title)) {
            webHelper = new BrowserWebViewClient(webView, mBinding.progressBar, mBinding.tvCenterTitle, this);
        } else {
            mBinding.tvCenterTitle.setText(title);
            webHelper = new BrowserWebViewClient(webView, mBinding.progressBar, null, this);
        }
        webHelper.attach(this);
        if (quickWebEntity != null) {
            // The entry's name overrides any title extra.
            mBinding.tvCenterTitle.setText(quickWebEntity.getQaName());
            mBinding.llRight.setVisibility(View.VISIBLE);
            if (!isCache) webHelper.loadUrl(quickWebEntity.getQaAppUrl());
        } else {
            mBinding.llRight.setVisibility(View.GONE);
            if (type == 1) {
                // Agreement and guide links are paths on the app's server.
                webHelper.loadUrl(content != null && content.startsWith("/") ? AppSettings.getInstance().getBaseUrl() + content : content);
            } else {
                // Other types treat content as HTML markup instead of an address.
                webHelper.loadData(content, "text/html", "UTF-8");
            }
        }
    }

    public final void showMoreMenu() {
        new PopupBuilder.Builder(this)
                .setDestroyOnDismiss(true)
                .setDismissOnBackPressed(true)
                .setHasShadow(false)
                .setDismissOnTouchOutside(true)
                .asBottomList("", new String[]{
                        getString(R.string.ac_quick_web_tv_browser),
                        getString(R.string.ac_quick_web_tv_float),
                        getString(R.string.ac_quick_web_tv_copy),
                }, null, -1, new AvatarActionListener() {
                    @Override
                    public void onSelect(int position, String name) {
                        // Positions follow the array order: 0 is browser, 1 is float, and any
                        // other position copies.
                        if (position == 0) {
                            openInBrowser();
                        } else if (position == 1) {
                            requestFloatPermission();
                        } else {
                            copyContent();
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    public final void copyContent() {
        if (webHelper != null) {
            // Nothing is copied and no toast appears when the current URL is empty.
            if (webHelper.getUrl().length() != 0) {
                ClipboardUtils.copyText(webHelper.getUrl());
                ToastUtils.show(R.string.copy_success);
            }
        }
    }

    public final void openInBrowser() {
        if (webHelper != null) {
            if (webHelper.getUrl().length() != 0) {
                String url = webHelper.getUrl();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // ACTION_VIEW with the page Uri lets the system pick an app to show it.
                startActivity(intent);
            }
        }
    }

    public final void requestFloatPermission() {
        // The granted callback is the only action; null is passed for the other case.
        QuickWebFloatPopHelper.INSTANCE.checkFloatPermission(this, this::onFloatPermissionGranted, null);
    }

    private Unit onFloatPermissionGranted() {
        // If the entry is already cached as a float, only its title is refreshed and this screen
        // closes. Otherwise this WebView is handed to a new floating window. The Unit return type
        // lets the method serve as a Kotlin function; the null result is not used here.
        if (QuickWebManager.getInstance().getCacheQuickWebList().contains(quickWebEntity)) {
            quickWebEntity.setQaName(mBinding.tvCenterTitle.getText().toString().trim());
            QuickWebManager.getInstance().updataTitle(quickWebEntity);
            finish();
            return null;
        }
        quickWebEntity.setQaName(mBinding.tvCenterTitle.getText().toString().trim());
        QuickWebFloatPopHelper.INSTANCE.showFloat(this, quickWebEntity, webView, false);
        return null;
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Returning true marks every back press as handled, whether the page went back or the
        // screen closed.
        if (webHelper.canGoBack()) {
            webHelper.goBack();
        } else {
            finish();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the web client can receive replies from activities it started.
        webHelper.onActivityResult(requestCode, resultCode, data);
    }

    public QuickWebEntity getQuickWebEntity() {
        return quickWebEntity;
    }
}
