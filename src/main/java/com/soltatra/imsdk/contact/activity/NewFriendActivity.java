/*
 * Lists the user's friend requests from one server page of up to PAGE_SIZE rows and marks the
 * received ones read after each load. rows is shared by reference with the adapter, so loadApplies
 * refreshes by clearing and refilling that same list. A tap opens ContactDetailActivity through
 * detailLauncher, and an accepted request comes back and reloads the list. The static syncApplies
 * is separate from this screen: it walks the sync API page by page into the local FriendApplyUtil
 * store and saves a per-user time, so the next call asks only for later changes.
 */
package com.soltatra.imsdk.contact.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.api.ApplyListApi;
import com.soltatra.imsdk.contact.api.ApplyListSyncApi;
import com.soltatra.imsdk.contact.databinding.ActivityNewFriendBinding;
import com.soltatra.imsdk.contact.db.FriendApplyUtil;
import com.soltatra.imsdk.contact.model.FriendApplyEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImageLoader;
import unnamed.LiveDataBus;
import unnamed.TimeUtils3;

/**
 * New friends: the friend requests the user received and sent, newest first. A waiting request
 * from another user opens that user's profile with the accept button; accepting returns here with
 * RESULT_OK, which this screen passes on to the contacts tab. Opening the list marks the received
 * requests read, which clears the contacts tab's badge.
 */
public class NewFriendActivity extends BaseActivity<ActivityNewFriendBinding> {

    /**
     * loadApplies fetches a single page of this size; syncApplies also uses it to work out page
     * offsets.
     */
    private static final int PAGE_SIZE = 100;

    /**
     * The adapter holds this same list object, so it has to be changed in place and never
     * replaced.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> rows = new ArrayList<>();
    public ApplyAdapter adapter;
    public String userUid;

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity is started.
     */
    public final ActivityResultLauncher<Intent> detailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only a result that carries contactId counts as an accepted request; backing out
                // without accepting leaves the list as it is.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                        && result.getData().getStringExtra("contactId") != null) {
                    // RESULT_OK is set on this screen as well, so whoever opened it learns that a
                    // friend was added.
                    setResult(Activity.RESULT_OK);
                    LiveDataBus.get().with("updateFriendApplyNum").setValue(true);
                    loadApplies();
                }
            });

    @Override
    public void initView() {
        setTitle(getString(R.string.tv_contact_top_item_new_friend));
        // The logged-in user's id decides for every row whether a request was received or sent.
        userUid = AppSettings.getInstance().getLoginInfo().getUserUID();
        adapter = new ApplyAdapter(rows, userUid);
        mBinding.newFriendRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.newFriendRv.setAdapter(adapter);
        loadApplies();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        // The row and its action button both open the profile; the button is disabled unless the
        // request is waiting and received, so other rows react only to a tap on the row.
        adapter.setOnItemChildClickListener((a, view, position) -> openProfile(rows.get(position)));
        adapter.setOnItemClickListener((a, view, position) -> openProfile(rows.get(position)));
    }

    /**
     * The other user's profile. For a waiting request sent to the user its button accepts it.
     */
    private void openProfile(ApplyListApi.ApplyListResult.RowsBean row) {
        // A request counts as received when the user is not its sender; for a request the user
        // sent, the receiver's profile is opened.
        boolean received = !userUid.equals(row.getFromUserUid());
        Intent intent = new Intent(this, ContactDetailActivity.class);
        intent.putExtra("userId", received ? row.getFromUserUid() : row.getBeUserUid());
        intent.putExtra("isFromNewFriend", true);
        // beStatus 0 counts as waiting, the same rule the adapter uses for its accept button.
        intent.putExtra("isWaitPassVerification", received && row.getBeStatus() == 0);
        detailLauncher.launch(intent);
    }

    public final void loadApplies() {
        HttpExecutor.request(this, new ApplyListApi().setUserUid(userUid).setPageNumber(1).setPageStart(0).setPageSize(PAGE_SIZE),
                new HttpCallback<HttpData<ApplyListApi.ApplyListResult>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<ApplyListApi.ApplyListResult> data) {
                        // The list is cleared before the null check, so a reply with no rows
                        // empties the list and shows the empty text.
                        rows.clear();
                        if (data.getData() != null && data.getData().getRows() != null) {
                            rows.addAll(data.getData().getRows());
                        }
                        adapter.notifyDataSetChanged();
                        mBinding.newFriendEmptyTv.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        // Runs after every successful load, including the reload after an accept.
                        markRead();
                    }
                });
    }

    /** Marks the received requests read and has the contacts tab count its badge again. */
    private void markRead() {
        for (ApplyListApi.ApplyListResult.RowsBean row : rows) {
            // Only received requests are marked read; requests the user sent are left as they are.
            if (!userUid.equals(row.getFromUserUid())) {
                FriendApplyUtil.getInstance().read(row.getBeStatus(), row.getHashKey());
            }
        }
        // Posted once after the loop, not once per row.
        LiveDataBus.get().with("updateFriendApplyNum").setValue(true);
    }

    /**
     * Brings the stored state of the user's received requests in step with the server (from the
     * last sync on, page by page), keeping whether each was read, then runs done.
     */
    public static void syncApplies(String userUid, int page, Runnable done) {
        // The next sync starts from when this one asked, so a request made while it is answered is not passed over.
        syncApplies(userUid, page, done, "" + TimeUtils3.getServerTime());
    }

    /**
     * askedAt passes unchanged through every page, so all pages of one sync save the same time.
     */
    private static void syncApplies(String userUid, int page, Runnable done, String askedAt) {
        String key = "FriendApply_lastSyncTime_" + userUid;
        // "0" means never synced; then no last sync time is sent and the server is asked for
        // everything.
        String lastSyncTime = SPUtils.getInstance().getString(key, "0");
        ApplyListSyncApi api = new ApplyListSyncApi().setUserUid(userUid).setPageNumber(page)
                .setPageSize(PAGE_SIZE).setPageStart((page - 1) * PAGE_SIZE);
        if (!"0".equals(lastSyncTime)) {
            api.setLastSyncTime(lastSyncTime);
        }
        HttpExecutor.request(api, new HttpCallback<HttpData<ApplyListSyncApi.ApplyListResult>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<ApplyListSyncApi.ApplyListResult> data) {
                if (data.getData() == null) {
                    // A reply with no data ends the walk: the time is not saved and done never
                    // runs.
                    return;
                }
                if (data.getData().getRecords() != null) {
                    for (FriendApplyEntity record : data.getData().getRecords()) {
                        FriendApplyEntity stored = FriendApplyUtil.getFriendApplyEntityDao().load(record.getHashKey());
                        // Each incoming record takes the stored record's isRead, or 0 when the
                        // record is new or has none, so insertAll does not turn read requests back
                        // into unread ones.
                        record.setIsRead(stored != null && stored.getIsRead() != null ? stored.getIsRead() : 0);
                    }
                    FriendApplyUtil.getInstance().insertAll(data.getData().getRecords());
                }
                // For example, with pages 3, page 1 calls page 2, page 2 calls page 3, and page 3
                // saves the time and runs done.
                if (data.getData().getPages() > page) {
                    syncApplies(userUid, page + 1, done, askedAt);
                } else {
                    // The time is saved only after the last page, so a sync that fails midway
                    // starts again from the old time.
                    SPUtils.getInstance().put(key, askedAt);
                    done.run();
                }
            }
        });
    }

    /**
     * One row a request: the other user's avatar and name, when it was sent, and the accept button
     * (a waiting request to the user) or the request's state.
     */
    public static class ApplyAdapter extends BaseQuickAdapter<ApplyListApi.ApplyListResult.RowsBean, BaseViewHolder> {
        /**
         * Compared with each row's sender to tell received requests from sent ones.
         */
        private final String userUid;

        public ApplyAdapter(@Nullable List<ApplyListApi.ApplyListResult.RowsBean> data, String userUid) {
            super(R.layout.item_new_friend, data);
            this.userUid = userUid;
            // Makes the action button report through the child click listener the screen sets.
            addChildClickViewIds(R.id.tv_new_friend_action);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApplyListApi.ApplyListResult.RowsBean item) {
            boolean received = !userUid.equals(item.getFromUserUid());
            helper.setText(R.id.tv_new_friend_name, received ? item.getNickname() : item.getBeUserNickname());
            String sendTime = item.getSendTime();
            // A sendTime made only of digits is read as milliseconds and formatted; anything else,
            // empty included, is shown as it is.
            helper.setText(R.id.tv_new_friend_time, !TextUtils.isEmpty(sendTime) && TextUtils.isDigitsOnly(sendTime)
                    ? TimeUtils.millis2String(Long.parseLong(sendTime)) : sendTime);
            // beStatus 1 shows added and any other non-zero value shows expired; 0 shows the
            // accept label for a received request and waiting for a sent one.
            int state = item.getBeStatus() == 1 ? R.string.contact_new_friend_added
                    : item.getBeStatus() != 0 ? R.string.contact_new_friend_expired
                    : received ? R.string.contact_friend_pass_verification : R.string.contact_new_friend_waiting;
            helper.setText(R.id.tv_new_friend_action, state);
            // Enabled only for a waiting received request, so only those rows' buttons take a
            // click.
            helper.getView(R.id.tv_new_friend_action).setEnabled(received && item.getBeStatus() == 0);
            ImageView avatar = helper.getView(R.id.iv_new_friend_avatar);
            ImageLoader.getInstance().load(received ? item.getFromUserAvatar() : item.getBeUserAvatar())
                    .placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).circleCrop(true).into(avatar);
        }
    }
}
