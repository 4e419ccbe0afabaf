/*
 * Shows a web page in an activity with a title bar and back, more and close buttons, and reuses a
 * WebView already bound to a quick-web entry when the manager returns one. Callers start it
 * through one of two static helpers that put the type, URL, title, icon and id into intent extras.
 * initView reads these back into a QuickWebEntity, attaches the WebView to the frame, and either
 * refreshes a reused view or loads the URL. The more menu can open the current URL externally,
 * turn the page into a floating window after a permission check, or copy the URL. webHelper is set
 * in initView and is then used by the back, menu and activity-result paths.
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
import com.soltatra.base.databinding.ActivityQuickWebBinding;
import com.soltatra.base.quickweb.QuickWebEntity;
import com.soltatra.base.quickweb.QuickWebFloatPopHelper;
import com.soltatra.base.quickweb.QuickWebManager;

import kotlin.Unit;

import unnamed.AvatarActionListener;
import unnamed.BrowserHost;
import unnamed.BrowserWebViewClient;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

public class ChatLinkActivity extends BaseActivity<ActivityQuickWebBinding> {

    public QuickWebEntity quickWebEntity;
    public BrowserHost webHelper;

    public int type;
    public String appUrl;
    public String title;
    public MyWebView webView;

    /**
     * @param id qa_uuid
     */
    public static void startWithExtras(Context context, int type, String appUrl, String title, String tagIcon, String id) {
        // The extra keys must match the ones initView reads; the URL travels under "content", not
        // under a "url" key.
        Intent intent = new Intent(context, ChatLinkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", appUrl);
        intent.putExtra("title", title);
        intent.putExtra("tagIcon", tagIcon);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The qa_uuid passed on is the id followed by the url.
     */
    public static void launchWithId(Context context, int type, String appUrl, String id) {
        Intent intent = new Intent(context, ChatLinkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", appUrl);
        // The id stored is the given id with the URL appended, so id "id1" and URL "/page" give
        // "id1/page". No title or tagIcon extra is set, so initView reads null for both.
        intent.putExtra("id", id + appUrl);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewHeight(mBinding.ll);
        Intent intent = getIntent();
        boolean isPlaceFold = false;
        if (intent != null) {
            // type falls back to 1 when the extra is absent.
            type = intent.getIntExtra("type", 1);
            appUrl = intent.getStringExtra("content");
            title = intent.getStringExtra("title");
            String icon = intent.getStringExtra("tagIcon");
            String id = intent.getStringExtra("id");
            quickWebEntity = new QuickWebEntity();
            quickWebEntity.setQaAppUrl(appUrl);
            quickWebEntity.setQaName(title);
            quickWebEntity.setQaAppPic(icon);
            quickWebEntity.setQaUuid(id);
        }
        // quickWebEntity is created whenever an intent exists, so this branch runs only without an
        // intent. It finishes and returns before any WebView is built.
        if (quickWebEntity == null) {
            ToastUtils.showToast(R.string.common_operate_fail);
            finish();
            return;
        }
        // A non-null result is a view that has already been loaded, so isPlaceFold marks that it
        // needs a refresh rather than a fresh load.
        webView = QuickWebManager.getInstance().getBindWebViewFromQuickWeb(quickWebEntity);
        if (webView == null) {
            webView = new MyWebView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(params);
        } else {
            isPlaceFold = true;
        }

        webHelper = new BrowserWebViewClient(webView, mBinding.progressBar, null, this);
        mBinding.tvTitle.setText(quickWebEntity.getQaName());
        // A reused WebView may still belong to another parent. A View can have only one parent, so
        // addView would throw IllegalStateException if it were not detached first.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        mBinding.flWebView.addView(webView);
        webHelper.attach(this);

        if (isPlaceFold) {
            //刷新
            refreshWeb();
        } else {
            webHelper.loadUrl(quickWebEntity.getQaAppUrl());
        }

    }

    @Override
    public void onEvent() {
        click(mBinding.btBack, this::onBackClick);
        click(mBinding.btMore, this::onMoreClick);
        click(mBinding.btClose, this::onCloseClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Returning true consumes the back press after stepping back in the page history.
        // Returning false leaves the press unhandled here.
        if (webHelper.canGoBack()) {
            webHelper.goBack();
            return true;
        }
        return false;
    }

    private void onBackClick(View v) {
        // Routing through the dispatcher gives the on-screen back button the same history-first
        // behaviour as the system back key.
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void refreshWeb() {
        //刷新
        if (webHelper != null) {
            webHelper.refresh();
        }
    }

    private void onMoreClick(View v) {
        showMoreMenu();
    }

    public final void showMoreMenu() {
        new PopupBuilder.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .asBottomList(
                        "",
                        new String[]{
                                getString(R.string.ac_quick_web_tv_browser),
                                getString(R.string.ac_quick_web_tv_float),
                                getString(R.string.ac_quick_web_tv_copy)
                        },
                        null,
                        -1,
                        new AvatarActionListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                // The indices follow the order of the strings array above: 0 is
                                // browser, 1 is float and 2 is copy.
                                if (i == 0) {
                                    onBrowserItem(ChatLinkActivity.this);
                                } else if (i == 1) {
                                    onFloatItem(ChatLinkActivity.this);
                                } else if (i == 2) {
                                    onCopyItem(ChatLinkActivity.this);
                                }
                            }
                        },
                        R.layout.pop_bottom_list,
                        R.layout.pop_bottom_list_item
                )
                .show();
    }

    public final void openInBrowser() {
        // Nothing happens when the helper is missing or the current URL is null or empty.
        if (webHelper != null && !TextUtils.isEmpty(webHelper.getUrl())) {
            String url = webHelper.getUrl();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    public static void onBrowserItem(ChatLinkActivity activity) {
        activity.openInBrowser();
    }

    public static void onCopyItem(ChatLinkActivity activity) {
        activity.copyLink();
    }

    public final void copyLink() {
        if (webHelper != null) {
            // An empty URL copies nothing and shows no toast.
            if (webHelper.getUrl().length() == 0) return;
            ClipboardUtils.copyText(webHelper.getUrl());
            ToastUtils.showToast(R.string.copy_success);
        }
    }

    public static void onFloatItem(ChatLinkActivity activity) {
        activity.showFloatWindow();
    }

    public final void showFloatWindow() {
        // When the entity has no name, the trimmed on-screen title is used instead. If that is
        // blank too, no floating window is offered.
        if (TextUtils.isEmpty(quickWebEntity.getQaName())) {
            String title = mBinding.tvTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                return;
            }
            quickWebEntity.setQaName(title);
        }
        // saveQuickWeb is handed to the permission check as a Kotlin function, which is why it
        // returns Unit.
        QuickWebFloatPopHelper.INSTANCE.checkFloatPermission(this, () -> {
            return saveQuickWeb();
        }, null);
    }

    private Unit saveQuickWeb() {
        // The lookup depends on QuickWebEntity equality. A cached entry only has its title updated
        // before the activity closes. A new one takes the WebView's current URL and title, which
        // may differ from the launch values after navigation, and the live WebView itself goes to
        // the float helper.
        if (QuickWebManager.getInstance().getCacheQuickWebList().contains(quickWebEntity)) {
            quickWebEntity.setQaName(mBinding.tvTitle.getText().toString().trim());
            QuickWebManager.getInstance().updataTitle(quickWebEntity);
            finish();
        } else {
            String url = webView.getUrl();
            String title = webView.getTitle();
            quickWebEntity.setQaAppUrl(url);
            quickWebEntity.setQaName(title);
            QuickWebFloatPopHelper.INSTANCE.showFloat(this, quickWebEntity, webView, false);
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the helper after the base class handles them. webHelper is null
        // if initView returned early.
        webHelper.onActivityResult(requestCode, resultCode, data);
    }
}
