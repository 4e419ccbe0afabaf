/*
 * Handles the server's reply to an add-subset request. A returned entity is saved locally for the
 * activity's user. The activity then refetches the list from the server and recolors its finish
 * button.
 */
package com.soltatra.imsdk.contact.activity;

import com.soltatra.base.http.HttpData;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.SubsetEntity;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;

public class SubsetAddCallback extends HttpCallback<HttpData<SubsetEntity>> {
    private final SubsetManagerActivity activity;

    public SubsetAddCallback(SubsetManagerActivity activity, HttpCallbackOptions callbacks) {
        super(callbacks);
        this.activity = activity;
    }

    @Override
    public void onSucceed(HttpData<SubsetEntity> data) {
        if (data.getData() != null) {
            // 插入或替换分组数据
            ContactDaoManager.getInstance().insertOrReplace(SubsetManagerActivity.getUserUid(activity), data.getData());

            // 刷新分组列表
            SubsetManagerActivity.loadSubsetsFor(activity);
            // 修改右上角完成按钮颜色
            SubsetManagerActivity.updateHeaderTextColorFor(activity);
        } else {
            // A null payload counts as failure even though the request itself went through, so it
            // takes the same onFail path as a transport error.
            onFail(new IllegalStateException(activity.getString(R.string.common_operate_fail)));
        }
    }
}
