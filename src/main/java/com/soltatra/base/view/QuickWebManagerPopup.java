/*
 * Shows a positioned popup with a six-column grid of quick web entries, loaded from the server one
 * page at a time by load-more. A sentinel entry whose qaUuid is "ICON_ADD" is kept as the last
 * item. Tapping it opens the create form. In normal mode, tapping another entry opens it, after a
 * password check when one is enabled. The manage and complete buttons switch edit mode, where
 * tapping an entry with appType 1 opens the edit form. Delete buttons ask for confirmation before
 * calling the delete API. Entries saved in QuickWebSetPopup are merged back into the adapter
 * through onEntitySaved.
 */
package com.soltatra.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.imsdk.http.easyhttp.exception.ServerException;
import com.soltatra.base.R;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.adapter.PopQuickWebManagerRvAdapter;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.QuickWebDeleteApi;
import com.soltatra.base.http.api.QuickWebGetListApi;
import com.soltatra.base.quickweb.QuickWebEntity;
import com.soltatra.base.view.custom.CustomRightBluePopup;
import com.soltatra.base.view.web.WebViewActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.core.PositionPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.HttpCallback;
import com.lxj.xpopup.XPopup;
import eightbitlab.com.blurview.RenderScriptBlur;

public class QuickWebManagerPopup extends PositionPopupView {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public View manageButton;
    public View completeButton;
    /**
     * Holds the server entries plus the add sentinel; loadList and onEntitySaved both keep the
     * sentinel in the last position.
     */
    public PopQuickWebManagerRvAdapter adapter = new PopQuickWebManagerRvAdapter();
    /** 首次测量 */
    public boolean firstMeasure = true;
    /** 添加按钮 */
    public QuickWebEntity addEntity;
    /** 页码 */
    public int pageNumber = 1;
    /** 每页请求条数 */
    public int pageSize = 20;

    public QuickWebManagerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.srl);
        manageButton = findViewById(R.id.bt_manager);
        completeButton = findViewById(R.id.bt_complete);

        // The popup starts outside edit mode; onManageClick and onCompleteClick swap these two
        // buttons.
        manageButton.setVisibility(VISIBLE);
        completeButton.setVisibility(GONE);
        ClickUtils.applySingleDebouncing(manageButton, this::onManageClick);
        ClickUtils.applySingleDebouncing(completeButton, this::onCompleteClick);


        // Only load-more is enabled, so the list only ever grows by appending pages and is never
        // reloaded from page one.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                loadList();
            }
        });

        // Order matters: initList attaches the adapter before addAddButton inserts the sentinel
        // and starts the first page request.
        blurBackground();
        initList();
        addAddButton();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_manager;
    }

    /**
     * Because super.doMeasure runs only once, the popup keeps its first measured size even after
     * more pages are appended.
     */
    @Override
    public void doMeasure() {
        // 只测量第一次
        if (firstMeasure) {
            super.doMeasure();
            firstMeasure = false;
        }
    }

    /**
     * Enters edit mode. Touching outside no longer dismisses the popup, and the adapter is
     * switched to its editable state.
     */
    private void onManageClick(View view) {
        popupInfo.isDismissOnTouchOutside = false;
        manageButton.setVisibility(GONE);
        completeButton.setVisibility(VISIBLE);
        adapter.setEditable(true);
    }

    /**
     * Leaves edit mode and restores dismissal on outside touch.
     */
    private void onCompleteClick(View view) {
        popupInfo.isDismissOnTouchOutside = true;
        manageButton.setVisibility(VISIBLE);
        completeButton.setVisibility(GONE);
        adapter.setEditable(false);
    }

    public final void initList() {
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.addChildClickViewIds(R.id.bt_delete);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(6f), false));
    }

    /**
     * The sentinel always opens the create form. In edit mode, only entries with appType 1 react,
     * and they go through editEntity with verify=true so a password is checked first. Outside edit
     * mode, entries are opened.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuickWebEntity entity = this.adapter.getItem(position);
        if (entity == null) return;
        if (entity.getQaUuid().equals("ICON_ADD")) {
            showAddPopup();
        } else {
            if (this.adapter.getEditable()) {
                if (entity.getAppType() == 1) {
                    editEntity(entity, true);
                }
            } else {
                handleEntityClick(entity, true);
            }
        }
    }

    /**
     * Only bt_delete is registered as a child click view in initList; no entry is deleted until
     * the user confirms.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bt_delete) {
            QuickWebEntity entity = this.adapter.getItem(position);
            if (entity == null) return;
            confirmDelete(entity);
        }
    }

    /**
     * fromItem picks what happens after any password check: true opens the entry, false opens the
     * edit form. When a password is enabled, the verify popup's listener argument is passed to
     * afterVerify as the entity.
     */
    public final void handleEntityClick(QuickWebEntity entity, boolean fromItem) {
        if (entity.isQaPwdOpen()) {
            QuickWebVerifyPswPopup verifyPswPopup = new QuickWebVerifyPswPopup(getActivity(), entity);
            verifyPswPopup.setOnVerifyListener(openImmediately -> afterVerify(fromItem, openImmediately));
            new XPopup.Builder(getActivity())
                    .moveUpToKeyboard(true)
                    .hasBlurBg(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(verifyPswPopup)
                    .show();
        } else {
            if (fromItem) {
                openEntity(entity);
            } else {
                editEntity(entity, false);
            }
        }
    }

    /**
     * Starts the web activity from the current top activity, then dismisses this popup.
     */
    public final void openEntity(QuickWebEntity entity) {
        WebViewActivity.startWithEntity(ActivityUtils.getTopActivity(), entity);
        dismiss();
    }

    private void afterVerify(boolean fromItem, QuickWebEntity entity) {
        if (fromItem) {
            openEntity(entity);
        } else {
            editEntity(entity, false);
        }
    }

    /**
     * Passing a null entity puts QuickWebSetPopup in create mode; back press does not close it.
     */
    public final void showAddPopup() {
        QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), null);
        popup.setOnSaveListener(this::onEntitySaved);
        new XPopup.Builder(getActivity())
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(false)
                .hasBlurBg(false)
                .isDestroyOnDismiss(true)
                .isClickThrough(false)
                .asCustom(popup)
                .show();
    }

    /**
     * With verify=true, handleEntityClick(entity, false) calls back here with verify=false, either
     * directly or after the password check, so the form opens only once. Example: an entry without
     * a password goes editEntity(true) → handleEntityClick(false) → editEntity(false) → form.
     */
    public final void editEntity(QuickWebEntity entity, boolean verify) {
        if (verify) {
            handleEntityClick(entity, false);
        } else {
            QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), entity);
            popup.setOnSaveListener(this::onEntitySaved);
            new XPopup.Builder(getActivity())
                    .moveUpToKeyboard(true)
                    .dismissOnBackPressed(false)
                    .hasBlurBg(false)
                    .isDestroyOnDismiss(true)
                    .isClickThrough(false)
                    .asCustom(popup)
                    .show();
        }
    }

    public final void confirmDelete(QuickWebEntity entity) {
        // Deletion runs only from this dialog's confirm callback.
        CustomRightBluePopup confirm = new CustomRightBluePopup(getActivity(),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_bt_confirm),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_title),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_tips));
        confirm.setOnConfirmClickListener(() -> deleteConfirmed(entity));
        new XPopup.Builder(getActivity())
                .hasBlurBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(confirm)
                .show();
    }

    private void deleteConfirmed(QuickWebEntity entity) {
        deleteEntity(entity);
    }

    /**
     * The sentinel is added before the first load, so loadList can remove it and append it again
     * after each page.
     */
    public final void addAddButton() {
        addEntity = new QuickWebEntity();
        addEntity.setQaUuid("ICON_ADD");
        adapter.addData(addEntity);
        loadList();
    }

    /**
     * Shows the loading dialog, then asks the server to delete the entry. A null or false result
     * is sent to onFail, which hides the loading dialog and reports the error. Only a true result
     * removes the item locally.
     */
    public final void deleteEntity(QuickWebEntity entity) {
        showLoading();
        HttpExecutor.request(this,
                new QuickWebDeleteApi()
                        .setQaUuid(entity.getQaUuid())
                        .setAppType(String.valueOf(entity.getAppType())),
                new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data.getData() != null && data.getData()) {
                            hideLoading();
                            ToastUtils.show(R.string.pop_quick_web_manager_delete_toast_success);
                            adapter.remove(entity);
                            adapter.notifyDataSetChanged();
                        } else {
                            onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideLoading();
                        HttpExceptionHandler.resolveException(e);
                    }
                });
    }

    /**
     * Finds an existing item with indexOf, so the match relies on QuickWebEntity.equals. A match
     * keeps the local appType and allowUserDelete and replaces the item. Anything else is inserted
     * just before the sentinel. Example: [A, B, ADD] has size 3, so C goes in at index 2, giving
     * [A, B, C, ADD].
     */
    public final void onEntitySaved(QuickWebEntity entity) {
        if (entity == null) {
            return;
        }
        int index = adapter.getData().indexOf(entity);
        if (index >= 0) {
            entity.setAppType(adapter.getData().get(index).getAppType());
            entity.setAllowUserDelete(adapter.getData().get(index).getAllowUserDelete());
            adapter.getData().set(index, entity);
        } else {
            adapter.getData().add(adapter.getData().size() - 1, entity);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The offset comes from the page number. Example: pageNumber 3 with pageSize 20 gives
     * pageStart 40.
     */
    public final void loadList() {
        HttpExecutor.request(this,
                new QuickWebGetListApi()
                        .setPageNumber(pageNumber)
                        .setPageSize(pageSize)
                        .setPageStart(pageSize * (pageNumber - 1)),
                new HttpCallback<HttpData<QuickWebGetListApi.Response>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<QuickWebGetListApi.Response> data) {
                        // If data or items are null, the list and pageNumber stay unchanged, so
                        // the next load-more asks for the same page again.
                        if (data.getData() != null && data.getData().getItems() != null) {
                            // 先将入口去掉
                            adapter.remove(addEntity);
                            // 然后将入口加到最后面
                            data.getData().getItems().add(addEntity);

                            adapter.addData(data.getData().getItems());

                            // Example with totalCount 45: page 1 (20 < 45) moves to page 2, page 2
                            // (40 < 45) moves to page 3, and page 3 (60 ≥ 45) marks no more data.
                            if (pageNumber * pageSize >= data.getData().getTotalCount()) {
                                refreshLayout.finishLoadMoreWithNoMoreData(); //没有更多
                            } else {
                                pageNumber += 1;
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // Ends the load-more state in every success case, including null data or
                        // items.
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure, pageNumber is not advanced, so a retry requests the same
                        // page.
                        HttpExceptionHandler.resolveException(e);
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Blurs the host activity's content view behind the popup. The window background is drawn
     * first in each blurred frame, the blur radius is 5, and the view is clipped to its background
     * outline.
     */
    public final void blurBackground() {
        View decorView = getActivity().getWindow().getDecorView();
        //ViewGroup you want to start blur from.
        final ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        //Set drawable to draw in the beginning of each blurred frame (Optional).
        final Drawable windowBackground = decorView.getBackground();
        BlurView blurView = findViewById(R.id.blurView);
        blurView.setupWith(rootView, new RenderScriptBlur(getActivity()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(5);
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        blurView.setClipToOutline(true);
    }

    /**
     * Does nothing unless the host activity is a BaseActivity; hideLoading follows the same rule.
     */
    public final void showLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showLoadingDialog("");
        }
    }

    public final void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.hideDialog();
        }
    }
}
