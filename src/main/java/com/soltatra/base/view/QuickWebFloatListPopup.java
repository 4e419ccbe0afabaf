/*
 * Full-screen popup listing the quick-web entries cached in QuickWebManager; the user can open an
 * entry, close one, or clear them all in two steps. While it is shown, the floating quick-web
 * entry point is hidden, and it is shown again on dismiss only if entries remain. Each action
 * checks whether the top activity is a WebViewActivity showing one of these entries, and passes
 * that entry along or treats it differently. Tapping either background area closes the popup.
 */
package com.soltatra.base.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.R;
import com.soltatra.base.adapter.PopQuickWebFloatListRvAdapter;
import com.soltatra.base.quickweb.QuickWebEntity;
import com.soltatra.base.quickweb.QuickWebFloatPopHelper;
import com.soltatra.base.quickweb.QuickWebManager;
import com.soltatra.base.view.custom.xdivider.builder.XLinearBuilder;
import com.soltatra.base.view.web.WebViewActivity;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class QuickWebFloatListPopup extends FullScreenPopupView {

    public View area;
    public View subArea;

    public RecyclerView recyclerView;

    public PopQuickWebFloatListRvAdapter adapter;

    public View clearButton;
    public View clearConfirmButton;

    public QuickWebFloatListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_float_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        area = findViewById(R.id.area);
        subArea = findViewById(R.id.subarea);
        recyclerView = findViewById(R.id.rv);

        clearButton = findViewById(R.id.bt_clear);
        clearConfirmButton = findViewById(R.id.bt_clear_confirm);

        // Each time the popup is created it starts with the plain clear button; the confirm button
        // appears only after that button is tapped.
        clearButton.setVisibility(View.VISIBLE);
        clearConfirmButton.setVisibility(View.GONE);

        initRecyclerView();

        ClickUtils.applySingleDebouncing(area, this::onAreaClick);
        ClickUtils.applySingleDebouncing(subArea, this::onSubAreaClick);

        ClickUtils.applySingleDebouncing(clearButton, this::onClearClick);
        ClickUtils.applySingleDebouncing(clearConfirmButton, this::onClearConfirmClick);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Hides the floating entry point while the full list is on screen; onDismiss decides
        // whether to show it again.
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(false);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The floating entry point comes back on the current top activity only when the cache
        // still has entries; an empty cache leaves it hidden.
        if (!QuickWebManager.getInstance().getCacheQuickWebList().isEmpty())
            QuickWebFloatPopHelper.INSTANCE.showFloat(ActivityUtils.getTopActivity(), null, null, true);
    }

    public final void initRecyclerView() {
        adapter = new PopQuickWebFloatListRvAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        // Only bt_close is registered for child clicks, so onItemChildClick sees that view only.
        adapter.addChildClickViewIds(R.id.bt_close);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(12.0F)
                .setColor(Color.TRANSPARENT).build());
        // The list is filled once, when the popup is created; changes made elsewhere while it is
        // open are not shown.
        adapter.setList(QuickWebManager.getInstance().getCacheQuickWebList());
    }

    private void onAreaClick(View v) {
        dismiss();
    }

    private void onSubAreaClick(View v) {
        dismiss();
    }

    /**
     * First step of clearing: swaps in the confirm button, and nothing is removed until that
     * button is pressed.
     */
    private void onClearClick(View v) {
        clearButton.setVisibility(View.GONE);
        clearConfirmButton.setVisibility(View.VISIBLE);
    }

    private void onClearConfirmClick(View v) {
        clearQuickWebs();
    }

    public final void clearQuickWebs() {
        QuickWebEntity current = null;
        // When the top page is a WebViewActivity showing a quick-web entry, that entry is passed
        // to the manager's clear call; otherwise the call takes no argument.
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            current = ((WebViewActivity) ActivityUtils.getTopActivity()).getQuickWebEntity();
        }
        if (current != null)
            QuickWebManager.getInstance().clearQuickWebList(current);
        else
            QuickWebManager.getInstance().clearQuickWebList();

        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
        dismiss();
    }

    public final void removeQuickWeb(QuickWebEntity quickWebEntity) {
        QuickWebEntity current = null;
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            current = ((WebViewActivity) ActivityUtils.getTopActivity()).getQuickWebEntity();
        }
        // The second argument is false only when the removed entry is the one open in the top
        // WebViewActivity, and true for every other entry.
        QuickWebManager.getInstance().removeQuickWebFromCacheList(quickWebEntity, !(current != null && current.equals(quickWebEntity)));
        adapter.remove(quickWebEntity);
        adapter.notifyDataSetChanged();
        // Removing the last entry hides the floating entry point and closes the popup, since there
        // is nothing left to list.
        if (QuickWebManager.getInstance().getCacheQuickWebList().isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
            dismiss();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bt_close) {
            QuickWebEntity entity = this.adapter.getItem(position);
            if (entity != null) removeQuickWeb(entity);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuickWebEntity entity = this.adapter.getItem(position);
        if (entity != null) {
            openQuickWeb(entity);
        }
    }

    public final void openQuickWeb(QuickWebEntity quickWebEntity) {
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            WebViewActivity activity = (WebViewActivity) ActivityUtils.getTopActivity();
            QuickWebEntity current = activity.getQuickWebEntity();
            // When the chosen entry is already the one on top, the popup just closes, so the same
            // page is not opened again.
            if (current != null && current.equals(quickWebEntity)) {
                dismiss();
                return;
            }
            // A different web page on top is finished before the new one starts, so these pages do
            // not stack.
            activity.finish();
        }
        // Starts the page from whatever activity getTopActivity() returns at this point, and
        // closes the popup afterwards.
        WebViewActivity.startWithEntity(ActivityUtils.getTopActivity(), quickWebEntity);
        dismiss();
    }
}
