/*
 * Handles the server's reply to a delete-subset request. On a true result the subset row is
 * removed locally and the DAO updates the contacts that were in it. The list is then refetched
 * from the server and the finish button recolored.
 */
package com.soltatra.imsdk.contact.activity;

import com.soltatra.base.http.HttpData;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.SubsetEntity;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;

public class SubsetDeleteCallback extends HttpCallback<HttpData<Boolean>> {
    private final SubsetManagerActivity activity;
    /**
     * The subset the user confirmed for deletion. The reply carries only a Boolean, so this
     * entity's ugUuid keys both local updates.
     */
    private final SubsetEntity entity;

    public SubsetDeleteCallback(SubsetManagerActivity activity, HttpCallbackOptions callbacks, SubsetEntity entity) {
        super(callbacks);
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onSucceed(HttpData<Boolean> data) {
        // A null or false result is treated as failure.
        if (data.getData() != null && data.getData()) {
            // 删除分组数据库
            ContactDaoManager.getInstance().deleteSubset(SubsetManagerActivity.getUserUid(activity), entity.getUgUuid());

            // 更新被删除分组下的联系人
            ContactDaoManager.getInstance().updateAfterDeleteSubset(SubsetManagerActivity.getUserUid(activity), entity.getUgUuid());

            // 刷新分组列表
            SubsetManagerActivity.loadSubsetsFor(activity);
            // 修改右上角完成按钮颜色
            SubsetManagerActivity.updateHeaderTextColorFor(activity);
        } else {
            onFail(new IllegalStateException(activity.getString(R.string.common_operate_fail)));
        }
    }
}
