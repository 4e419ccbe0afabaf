/*
 * Screen for finding other users by user name and sending them friend requests. initView wires the
 * search box: typing hides the own-ID and QR area, and emptying the box brings it back and clears
 * the results. The keyboard search key and the search icon both call search, which fills the
 * shared results list that the adapter displays. search asks the server unless the key is the
 * user's own name, and marks each hit as already added by checking the local contact database.
 * Tapping an item either sends a friend request or opens the contact detail screen, and the own
 * user name can be copied or shown as a QR code.
 */
package com.soltatra.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.activity.QrCodeActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.SendApplyApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.adapter.SearchFriendAdapter;
import com.soltatra.imsdk.contact.api.SearchFriendApi;
import com.soltatra.imsdk.contact.databinding.ActivityContactSearchFriendBinding;
import com.soltatra.imsdk.contact.db.ContactDaoManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import com.blankj.utilcode.util.ClipboardUtils;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.ToastUtils;

public class SearchFriendActivity extends BaseActivity<ActivityContactSearchFriendBinding> {

    /**
     * Handed to the adapter at construction; the code only clears and refills this list in place
     * and then notifies the adapter, so the adapter always reads the current contents.
     */
    public List<SearchFriendApi.SearchResult> results = new ArrayList<>();

    public SearchFriendAdapter adapter;
    /**
     * Read once in initView and may be null, in which case the user-ID text is empty and the copy
     * and QR handlers return without doing anything.
     */
    public LoginModel loginModel;

    @Override
    public void onEvent() {
        click(mBinding.searchIv, this::onSearchClick);
        click(mBinding.contactSearchFriendDeleteIv, this::onDeleteClick);
        click(mBinding.tvUserId, this::onUserIdClick);
        click(mBinding.imgCode, this::onQrCodeClick);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_search_add_friend));

        loginModel = AppSettings.getInstance().getLoginInfo();
        mBinding.tvUserId.setText(loginModel!=null?loginModel.getUserName():"");

        adapter = new SearchFriendAdapter(R.layout.item_contact_friend_search, results);
        mBinding.contactSearchFriendRv.setAdapter(adapter);
        // Makes the soft keyboard show a search key, whose action id is the one checked in
        // onEditorAction.
        mBinding.contactSearchFriendEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Hide the QR code area while typing; clear the results when the input is emptied
        mBinding.contactSearchFriendEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Example: typing "a" hides the code area and shows the delete icon; deleting back
                // to "" shows the code area again and empties the list. The not-exist and is-me
                // hints are left as they are here.
                if (text.length() > 0) {
                    mBinding.llCode.setVisibility(View.GONE);
                    mBinding.contactSearchFriendDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.contactSearchFriendDeleteIv.setVisibility(View.INVISIBLE);
                    mBinding.llCode.setVisibility(View.VISIBLE);
                    results.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Search from the keyboard's search or enter key
        mBinding.contactSearchFriendEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers a hardware enter key. The event is consumed only when a search
                // actually starts; blank input returns false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String searchKey = mBinding.contactSearchFriendEdt.getText().toString().trim();
                    if (!StringUtils.isEmpty(searchKey)) {
                        search(searchKey);
                        return true;
                    }
                }
                return false;
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The listener's adapter parameter hides the field, so the field is named
                // explicitly to get the typed SearchResult.
                SearchFriendApi.SearchResult result = SearchFriendActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.item_contact_friend_search_add_tv) {
                    sendFriendApply(result);
                } else if (view.getId() == R.id.contact_root) {
                    ContactDetailActivity.start(SearchFriendActivity.this, result.getUserUID());
                }
            }
        });

    }


    /**
     * Clears the input and the search results.
     *
     * @param v view
     */
    private void onDeleteClick(View v) {
        // Setting empty text fires the text watcher, which shows the code area again; the lines
        // below also hide both hint texts, which the watcher leaves alone.
        mBinding.contactSearchFriendEdt.setText("");
        mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
        mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
        results.clear();
        adapter.notifyDataSetChanged();
        // Brings the keyboard back so a new name can be typed straight away.
        KeyboardUtils.showSoftInput();
    }

    private void onSearchClick(View v) {
        KeyboardUtils.hideSoftInput(this);
        String searchKey = mBinding.contactSearchFriendEdt.getText().toString().trim();
        if (!StringUtils.isEmpty(searchKey)) {
            search(searchKey);
        }
    }

    /**
     * Searches users by user name; searching for one's own name only shows a hint.
     *
     * @param key user name to search for
     */
    public final void search(String key) {
        KeyboardUtils.hideSoftInput(mBinding.contactSearchFriendEdt);
        // Compared ignoring case with the SDK's user name: own name "Alice" and key "alice" sends
        // no request, empties the list and shows only the is-me hint.
        if (key.equalsIgnoreCase(ImManager.getInstance().getSdkSettings().getUserName())) {
            results.clear();
            adapter.notifyDataSetChanged();
            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
            mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.VISIBLE);
        } else {
            HttpExecutor.request(this, new SearchFriendApi().setUserName(key), new HttpCallback<HttpData<List<SearchFriendApi.SearchResult>>>(new HttpCallbackOptions<>()) {
                @Override
                public void onSucceed(HttpData<List<SearchFriendApi.SearchResult>> data) {
                    // The old results stay on screen until a response arrives and are replaced
                    // only here.
                    results.clear();
                    mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                    if (data.getData() != null) {
                        for (SearchFriendApi.SearchResult result : data.getData()) {
                            // One local database lookup per hit, keyed by the logged-in user's
                            // UID, decides whether the row shows as already added.
                            result.setAdded(ContactDaoManager.getInstance().hasFriend(AppSettings.getInstance().getLoginInfo().getUserUID(), result.getUserUID()));
                            results.add(result);
                        }
                        // The not-exist hint appears both for a null data field and for an empty
                        // list.
                        if(!results.isEmpty()){
                            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
                        }else{
                            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(Exception e) {
                    // Runs the callback's base failure handling first. The list is not cleared on
                    // failure, so earlier results stay and the not-exist hint shows only if there
                    // were none.
                    super.onFail(e);
                    mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                    if(!results.isEmpty()){
                        mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
                    }else{
                        mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    /**
     * Sends a friend request to the given user.
     *
     * @param result the user to add
     */
    public final void sendFriendApply(SearchFriendApi.SearchResult result) {
        // Sends the logged-in user's UID with the target's UID. Only a true data value counts as
        // sent; null or false shows the failure toast, while request errors go to the callback's
        // base onFail.
        HttpExecutor.requestPost(this, new SendApplyApi().setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID()).setFriendUserUid(result.getUserUID()), new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                if (data.getData() != null && data.getData()) {
                    ToastUtils.show(R.string.contact_apply_sent);
                } else {
                    ToastUtils.show(R.string.contact_send_add_friend_apply_fail);
                }
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchFriendActivity.class));
    }

    /**
     * Copies the own user name to the clipboard.
     *
     * @param view view
     */
    private void onUserIdClick(View view) {
        if (loginModel == null) {
            return;
        }
        // Copies the user name, which is also what the ID text shows, not the UID.
        ClipboardUtils.copyText(loginModel.getUserName());
        ToastUtils.show(R.string.copy_success);
    }

    /**
     * Opens the own QR code.
     *
     * @param view view
     */
    private void onQrCodeClick(View view) {
        if (loginModel == null) {
            return;
        }
        String userUID = loginModel.getUserUID();
        String nickname = loginModel.getNickname();
        String userName = loginModel.getUserName();
        String avatarUrl = loginModel.getAvatar();
        // The avatar URL goes before the user name in this call, unlike the order of the locals
        // above.
        QrCodeActivity.startPersonal(this, userUID, nickname, avatarUrl, userName);

    }
}
