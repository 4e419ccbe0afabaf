/*
 * Shows a read-only list of a group's robots. RobotListApi fetches them by group id in a single
 * request, once in onEvent and again on each pull-to-refresh. Each row binds the name,
 * description, on/off state and a circular picture with a default placeholder.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.api.RobotListApi;
import com.soltatra.im.chat.databinding.ActivityGroupSendListBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImageLoader;
import unnamed.ToastUtils;

/**
 * The group's robots: each with its picture, name, description and whether it is on.
 */
public class GroupRobotListActivity extends BaseActivity<ActivityGroupSendListBinding> {
    /**
     * Read from the intent and sent only as the group id of the list request.
     */
    public String chatId;
    public BaseQuickAdapter<RobotListApi.RobotModel, BaseViewHolder> adapter;

    public static void start(Context context, String chatId) {
        Intent intent = new Intent(context, GroupRobotListActivity.class);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_robot_layout));
        chatId = getIntent().getStringExtra("chatId");
        adapter = new BaseQuickAdapter<RobotListApi.RobotModel, BaseViewHolder>(R.layout.item_group_robot) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, RobotListApi.RobotModel item) {
                holder.setText(R.id.tv_name, item.getRobotName());
                holder.setText(R.id.tv_desc, item.getRobotDesc());
                // enable is a boxed value, so it is null-checked before the comparison; null, or
                // anything other than 1, shows as off.
                holder.setText(R.id.tv_state, item.getEnable() != null && item.getEnable() == 1 ? R.string.group_robot_on : R.string.group_robot_off);
                ImageView avatar = holder.getView(R.id.iv_avatar);
                ImageLoader.getInstance().load(item.getHeadPhoto()).circle(true).placeholder(R.mipmap.default_avatar).into(avatar);
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Load-more is off because one response carries the whole list.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(layout -> load());
        load();
    }

    public final void load() {
        HttpExecutor.request(this, new RobotListApi().setGroupId(chatId),
                new HttpCallback<HttpData<List<RobotListApi.RobotModel>>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<List<RobotListApi.RobotModel>> data) {
                        // Called on both paths so the spinner stops whether or not the request
                        // succeeds.
                        mBinding.refreshLayout.finishRefresh();
                        // A null body clears the list instead of leaving the previous rows.
                        adapter.setList(data.getData() == null ? new ArrayList<>() : data.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        mBinding.refreshLayout.finishRefresh();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
}
