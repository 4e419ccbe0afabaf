/*
 * Lists the users the given account has blocked and lets each one be unblocked. initView wires the
 * list to the adapter and loads it. loadBlackList replaces users with the server's list and sorts
 * it by each user's word. A tap on a row's remove button sends an unblock request; once it
 * succeeds, that row is dropped and false is posted on the mFriendIsBlack bus key.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.BlacklistOperateApi;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.BlacklistApi;
import com.soltatra.im.mine.databinding.ActivityBlackListBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImageLoader;
import unnamed.LiveDataBus;

/**
 * The user's black list, in the order of the names' pinyin; a user taken off it leaves the list.
 */
public class BlackListActivity extends BaseActivity<ActivityBlackListBinding> {

    /**
     * The same list the adapter shows, so loadBlackList edits it in place and then notifies the
     * adapter.
     */
    public List<BlacklistApi.BlackUser> users = new ArrayList<>();
    public BlackUserAdapter adapter;
    /**
     * The account whose list this is, from the userUid extra; it is sent with both the load and
     * the unblock request.
     */
    private String userUid;

    public static void start(Context context, String userUid) {
        Intent intent = new Intent(context, BlackListActivity.class);
        intent.putExtra("userUid", userUid);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_black_list));
        userUid = getIntent().getStringExtra("userUid");
        adapter = new BlackUserAdapter(users);
        mBinding.blacklistRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.blacklistRv.setAdapter(adapter);
        loadBlackList();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        // Only the remove button is registered as a child click view, so this fires for it alone;
        // position indexes users.
        adapter.setOnItemChildClickListener((a, view, position) -> removeFromBlackList(users.get(position)));
    }

    public final void loadBlackList() {
        HttpExecutor.request(this, new BlacklistApi().setUserUid(userUid),
                new HttpCallback<HttpData<List<BlacklistApi.BlackUser>>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<List<BlacklistApi.BlackUser>> data) {
                        // The old rows are cleared first, so a null data payload ends with an
                        // empty list.
                        users.clear();
                        if (data.getData() != null) {
                            for (BlacklistApi.BlackUser user : data.getData()) {
                                user.generatePy();
                                users.add(user);
                            }
                        }
                        // A null word sorts as the empty string, so such users come first; for
                        // example words null, b, a end up ordered null, a, b.
                        users.sort(Comparator.comparing(u -> u.getWord() == null ? "" : u.getWord()));
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void removeFromBlackList(BlacklistApi.BlackUser user) {
        // Status false is the unblock request for this friend of userUid.
        HttpExecutor.request(this, new BlacklistOperateApi().setUserUid(userUid).setFriendUserUid(user.getFriendUserUID()).setStatus(false),
                new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // The row is removed only after the server confirms; a failed request
                        // leaves it in place.
                        adapter.remove(user);
                        // Posts false on the mFriendIsBlack bus key for whatever observes it.
                        LiveDataBus.get().with("mFriendIsBlack", Boolean.class).setValue(false);
                    }
                });
    }

    /** One row a blocked user: avatar, name (remark first) and the button that unblocks them. */
    public static class BlackUserAdapter extends BaseQuickAdapter<BlacklistApi.BlackUser, BaseViewHolder> {
        public BlackUserAdapter(@Nullable List<BlacklistApi.BlackUser> data) {
            super(R.layout.item_black_list, data);
            addChildClickViewIds(R.id.tv_black_remove);
        }

        @Override
        protected void convert(BaseViewHolder helper, BlacklistApi.BlackUser item) {
            // The avatar shows the default picture while loading and on error, and is cropped to a
            // circle.
            helper.setText(R.id.tv_black_name, item.getNickNameOrRemark());
            ImageView avatar = helper.getView(R.id.iv_black_avatar);
            ImageLoader.getInstance().load(item.getAvatar()).placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar).circleCrop(true).into(avatar);
        }
    }
}
