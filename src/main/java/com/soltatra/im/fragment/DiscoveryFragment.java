/*
 * Shows a list of discovery entries and opens the tapped one in the in-app web view. initView pads
 * the root for the status bar and builds the list: pull-to-refresh and load-more are off, a thin
 * divider is inset 80 on the left and 16 on the right, and the current list is pushed to the
 * adapter. setDiscoveries replaces the list and works before or after the view exists, because
 * refreshAdapterList skips the push while adapter is still null and initView2 pushes the stored
 * list later.
 */
package com.soltatra.im.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import blog.cpoatcrs.mc2qa6ql67.R;

import cn.soltatra.im.databinding.FragmentDiscoveryBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.fragment.BaseFragment;
import com.soltatra.base.quickweb.DiscoveryEntity;
import com.soltatra.base.quickweb.QuickWebEntity;
import com.soltatra.base.view.custom.xdivider.builder.XLinearBuilder;
import com.soltatra.base.view.web.WebViewActivity;
import com.soltatra.im.adapter.FrgDiscoveryAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryFragment extends BaseFragment<FragmentDiscoveryBinding> {

    public FrgDiscoveryAdapter              adapter     = null;
    public List<DiscoveryEntity> discoveries = new ArrayList<>();

    public static DiscoveryFragment newInstance() {
        return new DiscoveryFragment();
    }

    @Override
    public void initView() {
        applyStatusBarPadding(binding.discoveryRoot);
        initView2();
    }

    public void setDiscoveries(List<DiscoveryEntity> discoveries) {
        this.discoveries = discoveries;
        refreshAdapterList();
    }

    @Override
    public void initData() {
    }

    public final void initView2() {
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);
        adapter = new FrgDiscoveryAdapter();
        adapter.setOnItemClickListener(this::onDiscoveryClick);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(0.5f)
                .setColor(ColorUtils.getColor(R.color.color_E6E8EF))
                .setLeftPadding(80f)
                .setRightPadding(16f)
                .build()
        );
        refreshAdapterList();
    }

    private void onDiscoveryClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item through the fragment's own adapter field rather than the callback's
        // adapter parameter; a null item ends the click.
        DiscoveryEntity entity = this.adapter.getItem(position);
        if (entity == null) {
            return;
        }
        openDiscovery(entity);
    }

    public final void openDiscovery(DiscoveryEntity entity) {
        QuickWebEntity webEntity = new QuickWebEntity();
        // The uuid gets a "discovery_" prefix, so an entry with uuid 42 becomes "discovery_42" in
        // the web entity.
        webEntity.setQaUuid("discovery_" + entity.getDiscoverUuid());
        webEntity.setQaName(entity.getDiscoverName());
        webEntity.setQaAppPic(entity.getDiscoverIcon());
        webEntity.setQaAppUrl(entity.getDiscoverUrl());
        // The web view is started from the current top activity rather than from this fragment's
        // host.
        WebViewActivity.startWithEntity(ActivityUtils.getTopActivity(), webEntity);
    }

    public final void refreshAdapterList() {
        if (adapter != null) {
            adapter.setList(discoveries);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discovery;
    }
}
