/*
 * A bottom popup that lists the given strings, passes the keyword to the list adapter, and returns
 * the tapped entry through OnPickListener. onCreate finds the views, builds the empty view, then
 * calls setupRecyclerView, which needs that empty view to exist already. The list is filled last,
 * after the adapter, layout manager and spacing are set. The close button only dismisses.
 */
package com.soltatra.login.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.view.custom.xdivider.builder.XLinearBuilder;
import com.soltatra.login.R;
import com.soltatra.login.adapter.InnerEnterprisePickerPopAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 企业地址选择弹窗
 */
public class InnerEnterprisePickerPop extends BottomPopupView {

    public View closeButton;
    public RecyclerView recyclerView;
    public View emptyView;
    public InnerEnterprisePickerPopAdapter adapter;
    public final OnPickListener listener;
    public final String keyword;
    public final List<String> items;

    public InnerEnterprisePickerPop(@NonNull Context context, String keyword, List<String> items,
                                    OnPickListener listener) {
        super(context);
        this.listener = listener;
        this.keyword = keyword;
        this.items = items;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_inner_enterprise_picker;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 65% of the screen height, for example 1300 pixels on a 2000-pixel
        // screen; the cast drops any fraction.
        return (int) (ScreenUtils.getScreenHeight() * 0.65);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        closeButton = findViewById(R.id.bt_close);
        closeButton.setOnClickListener(this::onCloseClick);
        // Inflated with no parent, so it is not attached here; the adapter shows it while its list
        // is empty.
        View emptyView = LayoutInflater.from(getActivity())
                .inflate(R.layout.empty_inner_enterprise_picker_pop_rv, null);
        this.emptyView = emptyView;
        setupRecyclerView();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public final void setupRecyclerView() {
        adapter = new InnerEnterprisePickerPopAdapter(keyword);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // 禁止嵌套滚动
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(
                new XLinearBuilder(getContext())
                        .setSpacing(8F)// 间隔大小
                        .setColor(Color.TRANSPARENT)// 间隔颜色
                        .build()
        );
        adapter.setList(items);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read from the adapter's own data at the tapped position. With no listener,
        // nothing is reported and the popup stays open.
        String host = this.adapter.getData().get(position);
        if (listener != null) {
            listener.onPick(host);
            dismiss();
        }
    }

    public interface OnPickListener {
        /**
         * @param item 选择的主机
         */
        void onPick(String item);
    }
}
