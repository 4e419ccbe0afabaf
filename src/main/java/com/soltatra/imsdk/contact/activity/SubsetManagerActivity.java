/*
 * Shows a user's contact subsets in one of two modes, chosen by the isModify intent extra.
 * Managing mode lets the user add, delete, rename and drag-reorder subsets. Move mode reassigns
 * one contact to the tapped subset and then closes. The list is read from the local
 * ContactDaoManager store by reloadSubsets. Server requests write their results into that store
 * and then reload, either directly or by refetching the whole list with loadSubsets. The
 * refreshing flag makes rename and move callbacks that fire during a reload return without acting.
 */
package com.soltatra.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.view.custom.xdivider.builder.XLinearBuilder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.adapter.SubsetManagerAdapter;
import com.soltatra.imsdk.contact.api.SubsetAddApi;
import com.soltatra.imsdk.contact.api.SubsetDeleteApi;
import com.soltatra.imsdk.contact.api.SubsetListApi;
import com.soltatra.imsdk.contact.api.SubsetModifyApi;
import com.soltatra.imsdk.contact.api.SubsetUpdateContactApi;
import com.soltatra.imsdk.contact.databinding.ActivitySubsetManageBinding;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.SubsetEntity;
import com.soltatra.imsdk.contact.pop.SubsetAddPopup;
import com.soltatra.imsdk.contact.pop.SubsetDeleteTipsPopup;

import java.util.List;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.LiveDataBus;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

/**
 * 联系人分组管理界面
 */
public class SubsetManagerActivity extends BaseActivity<ActivitySubsetManageBinding> {
    /**
     * True for managing mode and false for moving a contact. It is read once in initView and picks
     * the title, header buttons, drag mode and item-click handling.
     */
    public boolean isModify = false;
    /**
     * Contact to reassign in move mode; it is null when the screen is opened through
     * startModifyActivity.
     */
    public String contactId;
    /**
     * Subset the contact is currently in, passed to the adapter; it is null in managing mode.
     */
    public String selectedSubsetId;
    public SubsetManagerAdapter adapter;
    /**
     * Item EditText that most recently gained focus, set through onEditTextFocus.
     * dispatchTouchEvent does nothing special until this is non-null.
     */
    public EditText editText;
    /**
     * True only while reloadSubsets replaces the adapter data and re-enables drag. renameSubset
     * and moveSubset check it and return early.
     */
    public boolean refreshing;
    /**
     * Current user's uid. It keys every DAO call and request here, and the two callback classes
     * read it through getUserUid.
     */
    public String userUid;

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    /**
     * Opens managing mode; no contact or selected subset is passed.
     */
    public static void startModifyActivity(Context context) {
        Intent intent = new Intent(context, SubsetManagerActivity.class);
        intent.putExtra("isModify", true);
        context.startActivity(intent);
    }

    /**
     * Opens move mode for one contact; selectedSubsetId is handed to the adapter in initAdapter.
     */
    public static void startMoveSubsetActivity(Context context, String contactId, String selectedSubsetId) {
        Intent intent = new Intent(context, SubsetManagerActivity.class);
        intent.putExtra("isModify", false);
        intent.putExtra("contactId", contactId);
        intent.putExtra("selectedSubsetId", selectedSubsetId);
        context.startActivity(intent);
    }

    /**
     * Package-level static helpers that let SubsetAddCallback and SubsetDeleteCallback read the
     * uid and trigger the refresh methods.
     */
    static String getUserUid(SubsetManagerActivity activity) {
        return activity.userUid;
    }

    static void loadSubsetsFor(SubsetManagerActivity activity) {
        activity.loadSubsets();
    }

    static void updateHeaderTextColorFor(SubsetManagerActivity activity) {
        activity.updateHeaderTextColor();
    }

    @Override
    public void initView() {
        setViewHeight(mBinding.areaActionBar.area);
        // Absent extras give false and null ids, so an intent with no extras opens move mode with
        // no contact.
        isModify = getIntent().getBooleanExtra("isModify", false);
        contactId = getIntent().getStringExtra("contactId");
        selectedSubsetId = getIntent().getStringExtra("selectedSubsetId");
        // Must be set before reloadSubsets below, which queries the DAO by this uid.
        userUid = AppSettings.getInstance().getUserInfo().getUserUid();

        mBinding.areaActionBar.headerTitleTv.setText(isModify ? R.string.contact_subset_manager : R.string.contact_subset_move);
        mBinding.areaActionBar.headerLeftBackIv.setVisibility(isModify ? View.GONE : View.VISIBLE);
        mBinding.areaActionBar.headerRightTv.setVisibility(isModify ? View.VISIBLE : View.GONE);

        // The adapter has to exist before reloadSubsets, which calls setList and setDragMode on
        // it.
        initAdapter();

        // Shows the locally stored subsets at once; no server fetch is started here. loadSubsets
        // runs after a successful add, delete or move.
        reloadSubsets();
    }

    public final void initAdapter() {
        // Connects adapter events to the activity: focus tracking feeds keyboard hiding, a
        // finished drag goes to moveSubset, the delete icon opens a confirmation popup, and a
        // finished edit goes to renameSubset.
        adapter = new SubsetManagerAdapter(isModify, selectedSubsetId, new SubsetManagerAdapter.OnSubsetActionListener() {
            @Override
            public void onEditTextFocus(int position, SubsetEntity entity, EditText editText) {
                SubsetManagerActivity.this.editText = editText;
            }

            // Drag is switched off before the request so no second drag starts while the order
            // change is pending. It comes back on through reloadSubsets after loadSubsets returns,
            // or in moveSubset's onFail.
            @Override
            public void onItemMoved(int fromPosition, SubsetEntity entity, int toPosition, SubsetEntity targetEntity, boolean isStartMove, boolean isEndMove) {
                // 请求期间关闭拖拽
                setDragMode(false);

                // 更新分组排序
                moveSubset(fromPosition, entity, toPosition, targetEntity, isStartMove, isEndMove);
            }

            @Override
            public void onDeleteClick(int position, SubsetEntity entity) {
                showDeleteTipsPopup(entity);
            }

            @Override
            public void onNameChanged(int position, SubsetEntity entity, EditText editText, String newName) {
                renameSubset(position, entity, editText, newName);
            }
        });
        // Tapping an item reassigns the contact only in move mode; no item-click listener is set
        // in managing mode.
        if (!isModify) {
            adapter.setOnItemClickListener(this::onSubsetItemClick);
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);

        // 分隔线
        mBinding.rv.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(1)
                .setColor(ColorUtils.getColor(R.color.color_f6f6f6_333333))
                .setLeftPadding(16)
                .build());
    }

    @Override
    public void onEvent() {
        click(mBinding.areaActionBar.headerLeftBackIv, this::onBackButtonClick);
        click(mBinding.areaActionBar.headerRightTv, this::onFinishClick);
        click(mBinding.btAdd, this::onAddClick);

        //订阅
        LiveDataBus.get().with("updateSubsetList", String.class).observe(this, key -> {
            // Any post on the "updateSubsetList" channel re-reads the local store, and the posted
            // key itself is not used. The observer is bound to this activity's lifecycle.
            onSubsetListUpdated(key);
        });
    }

    /**
     * 从数据库加载分组列表
     */
    public final void reloadSubsets() {
        // Covers both the list replacement and the drag re-enable below, so rename or move
        // callbacks fired by either step return early.
        refreshing = true;

        List<SubsetEntity> list = ContactDaoManager.getInstance().getSubsets(userUid);
        adapter.setList(list);
        adapter.notifyDataSetChanged();

        // 恢复拖拽模式
        if (isModify) {
            // Every reload in managing mode re-enables drag, which undoes the setDragMode(false)
            // issued when a drag ends.
            setDragMode(true);
        }

        refreshing = false;
    }

    /**
     * 拖拽模式：开启时先关闭左滑，再开启拖拽。
     */
    public final void setDragMode(boolean isDragMode) {
        if (isDragMode) {
            adapter.setSwipeEnabled(false);
            adapter.getDraggableModule().setDragEnabled(true);
        } else {
            // Turning drag off does not turn swipe back on.
            adapter.getDraggableModule().setDragEnabled(false);
        }
    }

    /**
     * 显示添加分组弹窗
     */
    public final void showAddPopup() {
        // The popup closes only through its own buttons, not by a tap outside. Confirming passes
        // the entered name to addSubset.
        new PopupBuilder.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopup(new SubsetAddPopup(this).setConfirmListener(this::addSubset))
                .show();
    }

    /**
     * 显示删除提示弹窗
     */
    public final void showDeleteTipsPopup(SubsetEntity entity) {
        // Nothing is deleted until the user confirms; the entity captured here is the one sent to
        // the server and later removed locally.
        new PopupBuilder.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopup(new SubsetDeleteTipsPopup(this).setConfirmListener(() -> deleteSubset(entity)))
                .show();
    }

    /**
     * 添加分组
     */
    private void addSubset(String name) {
        // The name is sent as given. The local store is written only by SubsetAddCallback, once
        // the server returns the created subset.
        HttpExecutor.request(new SubsetAddApi()
                        .setUserUid(userUid)
                        .setUgName(name),
                new SubsetAddCallback(this, new HttpCallbackOptions<>()));
    }

    /**
     * 删除分组
     */
    private void deleteSubset(SubsetEntity entity) {
        // The entity goes to the callback because the Boolean reply does not say which subset was
        // deleted.
        HttpExecutor.request(new SubsetDeleteApi()
                        .setUserUid(userUid)
                        .setUgUuid(entity.getUgUuid()),
                new SubsetDeleteCallback(this, new HttpCallbackOptions<>(), entity));
    }

    /**
     * 重命名分组
     */
    public final void renameSubset(int position, SubsetEntity entity, EditText editText, String newName) {
        if (refreshing) {
            // 刷新列表期间焦点切换会触发重命名，这里直接忽略
            return;
        }

        // Three cases skip the request. Empty input is refused and the field is reset to the
        // stored name. The default subset counts as unchanged when its stored name is empty and
        // the text equals the localized default name. A name equal to the stored one is also
        // unchanged. Example: a default subset stored with an empty name and edited text equal to
        // contact_subset_default_name returns without a call.
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.show(R.string.contact_subset_name_empty);
            editText.setText(entity.getUgName());
            return;
        } else if (entity.isDefaultSubset() && TextUtils.isEmpty(entity.getUgName())
                && newName.equals(StringUtils.getString(R.string.contact_subset_default_name))) {
            // 如果默认分组名称没有修改，则不做网络请求
            return;
        } else if (newName.equals(entity.getUgName())) {
            // 名称没有修改，则不做网络请求
            return;
        }

        // ugOrder is null, so only the name changes. The reply is only checked for non-null, and
        // the name written locally is newName, not the reply's.
        HttpExecutor.request(new SubsetModifyApi()
                        .setUserUid(userUid)
                        .setUgUuid(entity.getUgUuid())
                        .setUgOrder(null)
                        .setUgName(newName),
                new HttpCallback<HttpData<SubsetEntity>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<SubsetEntity> data) {
                        if (data.getData() != null) {
                            ContactDaoManager.getInstance().updateSubsetName(userUid, entity.getUgUuid(), newName);
                            // Redraws the row at the position captured when editing finished.
                            adapter.notifyItemChanged(position);
                            updateHeaderTextColor();
                        } else {
                            onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On any failure the field reverts to the stored name, or to the localized
                        // default name when the default subset has none stored, so a rejected
                        // rename does not stay on screen.
                        super.onFail(e);

                        // 恢复原名
                        editText.setText(entity.isDefaultSubset() && TextUtils.isEmpty(entity.getUgName()) ?
                                StringUtils.getString(R.string.contact_subset_default_name) : entity.getUgName());
                    }
                });
    }

    /**
     * 修改分组顺序
     */
    public final void moveSubset(int fromPosition, SubsetEntity entity, int toPosition, SubsetEntity targetEntity, boolean isStartMove, boolean isEndMove) {
        // Drag callbacks that fire during a reload are dropped without a request.
        if (refreshing) {
            return;
        }

        // The target's ugOrder is the default new order. isStartMove forces 0 and isEndMove forces
        // one past the target. Example: a target with ugOrder 3 sends 3, or 0 if only isStartMove
        // is set, or 4 if isEndMove is set. isEndMove wins when both flags are set because it is
        // checked last.
        long nextIndex = targetEntity.getUgOrder();
        if (isStartMove) {
            nextIndex = 0;
        }
        if (isEndMove) {
            nextIndex = targetEntity.getUgOrder() + 1;
        }

        // ugName is null, so only the order changes.
        HttpExecutor.request(new SubsetModifyApi()
                        .setUserUid(userUid)
                        .setUgUuid(entity.getUgUuid())
                        .setUgOrder(nextIndex)
                        .setUgName(null),
                new HttpCallback<HttpData<SubsetEntity>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                        // 恢复原来的位置
                        adapter.getData().remove(entity);
                        // On failure the item is put back at fromPosition in the adapter's data
                        // directly. The local store was not touched, so it still holds the earlier
                        // order.
                        adapter.getData().add(fromPosition, entity);
                        adapter.notifyDataSetChanged();

                        // 恢复拖拽模式开关
                        setDragMode(true);
                    }

                    @Override
                    public void onSucceed(HttpData<SubsetEntity> data) {
                        if (data.getData() != null) {
                            // 更新分组排序到数据库
                            ContactDaoManager.getInstance().updateSubsetIndex(userUid, entity.getUgUuid(), data.getData().getUgOrder());
                            // Only this subset's order, as returned by the server, is written
                            // locally. loadSubsets then refetches the full list so every item's
                            // order matches the server.
                            loadSubsets();
                            updateHeaderTextColor();
                        } else {
                            onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                        }
                    }
                });
    }

    /**
     * 从服务器加载分组列表
     */
    public final void loadSubsets() {
        // A non-empty reply replaces the local subsets: clearSubsets runs first, then each item is
        // inserted. A null or empty list leaves the store as it was. Either way the adapter is
        // rebuilt from the store.
        HttpExecutor.request(new SubsetListApi()
                        .setUserUid(userUid),
                new HttpCallback<HttpData<List<SubsetEntity>>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<List<SubsetEntity>> data) {
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            // 清空分组列表
                            ContactDaoManager.getInstance().clearSubsets(userUid);

                            // 插入或替换分组列表
                            for (SubsetEntity item : data.getData()) {
                                ContactDaoManager.getInstance().insertOrReplace(userUid, item);
                            }
                        }

                        // 刷新分组列表
                        reloadSubsets();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed fetch still reloads from the store, which shows the local data
                        // and re-enables drag.
                        reloadSubsets();
                    }
                });
    }

    /**
     * Runs after each successful add, delete, rename or move. In move mode the button is hidden,
     * so nothing is changed.
     */
    public final void updateHeaderTextColor() {
        if (isModify) {
            mBinding.areaActionBar.headerRightTv.setTextColor(ColorUtils.getColor(R.color.color_4791FF));
        }
    }

    private void onBackButtonClick(View view) {
        // Goes through the dispatcher so any registered back callbacks run before the screen
        // closes.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onAddClick(View view) {
        // 显示添加分组弹窗
        showAddPopup();
    }

    private void onFinishClick(View view) {
        // Each change is stored as soon as its request succeeds, so closing needs no save step.
        finish();
    }

    private void onSubsetItemClick(BaseQuickAdapter adapter, View view, int position) {
        SubsetEntity entity = this.adapter.getItem(position);
        // A tap whose position yields no item is ignored.
        if (entity != null) {
            moveContactToSubset(entity);
        }
    }

    /**
     * 移动联系人到分组
     */
    public final void moveContactToSubset(SubsetEntity entity) {
        // 更新联系人分组
        HttpExecutor.requestWithLifecycle(this, new SubsetUpdateContactApi()
                        .setUserUid(userUid)
                        .setUguUgUuid(entity.getUgUuid())
                        .setUguUserUid(contactId),
                new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Unlike the other requests here, this one is bound to the activity's
                        // lifecycle. Any non-null Boolean, false included, updates the contact's
                        // subset id locally, shows a success toast and closes the screen.
                        if (data.getData() != null) {
                            // 更新联系人分组
                            ContactDaoManager.getInstance().updateSubsetId(userUid, contactId, entity.getUgUuid());

                            // 提示修改成功
                            ToastUtils.show(R.string.business_code_10000);

                            // 返回上一页
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                        }
                    }
                });
    }

    private void onSubsetListUpdated(String key) {
        reloadSubsets();
    }

    /**
     * 处理点击空白处隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keyboard hiding is armed only after some item EditText has gained focus.
        if (editText != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View currentFocusView = getCurrentFocus();
                if (isTouchOutsideEditText(currentFocusView, ev)) {
                    editText.clearFocus();
                    KeyboardUtils.hideSoftInputByToggle(this);
                    // Returning true consumes the press, so a tap outside the field only ends
                    // editing and does not also reach the view underneath.
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断触摸点是否在EditText之外
     */
    public final boolean isTouchOutsideEditText(View currentFocusView, MotionEvent event) {
        // Only a focused EditText counts. Any other focused view, or none, reports the touch as
        // inside, so the event is dispatched normally.
        if (currentFocusView != null && currentFocusView instanceof EditText) {
            int[] location = new int[]{0, 0};
            // Window coordinates are used so they can be compared with the event's getX and getY
            // as received at the activity level.
            currentFocusView.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + currentFocusView.getWidth();
            int bottom = top + currentFocusView.getHeight();
            // Bounds are exclusive, so a touch exactly on an edge counts as outside. Example: a
            // field at left 16 with width 100 is inside only for 16 < x < 116.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
