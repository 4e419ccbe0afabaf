/*
 * Shows the profile page of one user, who may be a friend, a stranger or the logged-in user, with
 * optional group context. initView first paints cached friend data from the local contact store.
 * loadNickInGroup then fetches the group nickname when a group id was given, and after that
 * loadDetail picks either the user-info request or the friend-detail request. A friend response is
 * written back to the store, repainted, checked against the block list and pushed into group
 * member records; a "not a friend" failure falls back to the user-info request. The fields
 * isFriend, isBlacked, isDisabled, groupNickname, remarks and nickname are shared by the later
 * callbacks, so the group nickname must arrive before the detail is bound.
 */
package com.soltatra.imsdk.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.BlackCheckApi;
import com.soltatra.base.http.api.SendApplyApi;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.exception.ResultException;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.api.FriendDetailApi;
import com.soltatra.imsdk.contact.api.PassApplyApi;
import com.soltatra.imsdk.contact.databinding.ActivityContactDetailBinding;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.contact.model.GroupEntity;
import com.soltatra.imsdk.contact.pop.RemarkPop;
import com.soltatra.imsdk.db.greendao.RoleConfigEntity;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.Locale;

import unnamed.AppSettings;
import unnamed.ApiErrorMessages;
import unnamed.HttpCallback;
import unnamed.ImageLoader;
import unnamed.ToastUtils;
import unnamed.OnlineStatusListener;
import unnamed.OnlineStatusManager;
import unnamed.CallAbilityCallbacks;
import unnamed.ImManager;
import unnamed.GroupMemberCallback;
import unnamed.IntentFactory;
import unnamed.ContactSync;
import unnamed.LiveDataBus;
import unnamed.HttpExecutor;
import unnamed.PopupBuilder;
import unnamed.RoleConfigDao;
import unnamed.HttpCallbackOptions;
import unnamed.LanguageManager;

/**
 * Profile screen for one user; the flags below are recomputed as each request returns, and view
 * visibility is derived from them.
 */
public class ContactDetailActivity extends BaseActivity<ActivityContactDetailBinding> {

    /**
     * Comes from the "isWaitPassVerification" extra; when true the action button approves a
     * pending request instead of sending a new one.
     */
    private boolean waitPassVerification;
    /**
     * Comes from the "isFromNewFriend" extra; when true finish skips building a result, and the
     * action button is hidden unless waitPassVerification is also true.
     */
    private boolean fromNewFriend;

    private String userId;
    private String groupId;
    /**
     * Id of the logged-in user; paired with userId as the key for the local contact store and for
     * every request.
     */
    private String myUid;
    /**
     * Friend's remark; when non-empty it wins over nickname as the name passed to chat and calls.
     */
    private String remarks;
    private String descRemark;

    private String nickname;
    private String avatar;
    /**
     * First read from the local store for the initial paint, then overwritten by loadFriendDetail:
     * true on data, false on the not-a-friend error code.
     */
    private boolean isFriend;
    private boolean isSelf;
    private boolean inGroup;
    /**
     * Set by checkBlack from the server or by a value arriving on the "mFriendIsBlack" bus.
     */
    private boolean isBlacked;
    private boolean isDisabled;

    private String groupNickname;
    /**
     * True only when the group member lookup returned a non-empty nickname; passed to updateMember
     * in shareCard.
     */
    private boolean hasGroupNick;
    /**
     * Stays null until a value arrives on the bus; applyBlackState treats null as "no bus value",
     * so only the call switch decides the chat row then.
     */
    private Boolean blackStatus = null;

    /**
     * Opens without group context, so the group nickname row stays hidden and no group lookup
     * runs.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * A non-empty groupId makes inGroup true, so the group nickname is fetched before the detail
     * and shareCard updates only this group's member record.
     */
    public static void startWithGroup(Context context, String userId, String groupId) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle("");

        // A null userId extra makes isSelf false here instead of throwing, since equals is called
        // on myUid.
        myUid = AppSettings.getInstance().getLoginInfo().getUserUID();
        groupId = getIntent().getStringExtra("groupId");
        userId = getIntent().getStringExtra("userId");
        waitPassVerification = getIntent().getBooleanExtra("isWaitPassVerification", false);
        fromNewFriend = getIntent().getBooleanExtra("isFromNewFriend", false);
        isSelf = myUid.equals(userId);
        inGroup = !TextUtils.isEmpty(groupId);
        // Cached friendship lets bindFriendView paint stored data before any network reply.
        isFriend = ContactDaoManager.getInstance().hasFriend(myUid, userId);

        // bindFriendView must run first: it hides every friend-only row; loadNickInGroup then
        // starts the network chain group nickname, then detail.
        bindFriendView();
        loadNickInGroup();

        // The observer is bound to this activity's lifecycle; null values are ignored, and a real
        // value overrides both blackStatus and isBlacked before the views are updated.
        LiveDataBus.get().with("mFriendIsBlack", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isBlack) {
                if (isBlack != null) {
                    blackStatus = isBlack;
                    isBlacked = blackStatus;
                    applyBlackState(isBlacked);
                }
            }
        });
    }

    /**
     * What is returned depends on the entry path: the new-friend path sets nothing here, so a
     * result set earlier is kept; without a group, a stored contact returns its id, avatar,
     * display name and disabled flag; otherwise only RESULT_OK is set.
     */
    @Override
    public void finish() {
        if (fromNewFriend) {
            super.finish();
            return;
        }

        if (TextUtils.isEmpty(groupId)) {
            ContactEntity contactEntity = ContactDaoManager.getInstance().getFriendInfo(myUid, userId);

            if (contactEntity != null) {
                Intent intent = new Intent();
                intent.putExtra("userId", userId);
                intent.putExtra("avatar", contactEntity.getAvatar());
                intent.putExtra("nickOrRemark", contactEntity.getNickNameOrRemark());
                intent.putExtra("isDisabled", contactEntity.isStatusDisabled());
                setResult(Activity.RESULT_OK, intent);
            } else {
                setResult(Activity.RESULT_OK);
            }
        } else {
            setResult(Activity.RESULT_OK);
        }

        super.finish();
    }

    /**
     * Starts with every friend-only row hidden; refreshMenu and applyBlackState show them again
     * once the network decides friendship and block state.
     */
    private void bindFriendView() {
        showRightIm(false);
        mBinding.remarkGroup.setVisibility(View.GONE);
        mBinding.desGroup.setVisibility(View.GONE);
        mBinding.chatGroup.setVisibility(View.GONE);
        mBinding.contactDetailSendMessage.setVisibility(View.GONE);
        mBinding.groupNickGroup.setVisibility(inGroup ? View.VISIBLE : View.GONE);
        // Visible only when the user is not self and not a friend, the page was not opened from
        // the new-friend list unless waiting for approval, and adding friends is not "false"
        // unless waiting. Example: a stranger with allowAddFriend "false" gets no button, but the
        // same stranger with waitPassVerification true shows the approve text.
        mBinding.contactDetailInfoPassTv.setVisibility(!isSelf && !isFriend && (!fromNewFriend || waitPassVerification) && (!"false".equals(AppSettings.getInstance().getAllowAddFriend()) || waitPassVerification) ? View.VISIBLE : View.GONE);
        mBinding.contactDetailInfoPassTv.setText(getString(waitPassVerification ? R.string.contact_friend_pass_verification : R.string.contact_search_add_friend));

        // Only friends have a stored row; for anyone else the header stays empty until
        // loadUserInfo replies.
        if (isFriend) {
            ContactEntity entity = ContactDaoManager.getInstance().getFriend(myUid, userId);

            if (entity != null) {
                isDisabled = entity.isStatusDisabled();

                // A disabled account shows its stored name with the disabled icon and "-" as
                // account, and hides the online dot and the nickname line.
                if (isDisabled) {
                    mBinding.contactDetailRemarkTv.setText(entity.getNickNameOrRemark());
                    mBinding.contactDetailAvatar.setImageResource(R.drawable.ic_contact_disabled);
                    mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, "-"));
                    mBinding.ivOnline.setVisibility(View.GONE);
                    mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                } else {
                    boolean online = OnlineStatusManager.getInstance().isOnline(userId);
                    mBinding.ivOnline.setVisibility(online ? View.VISIBLE : View.GONE);

                    avatar = entity.getAvatar();
                    remarks = entity.getRemarks();

                    nickname = entity.getNickname();
                    // Headline priority is remark, then group nickname if it differs from the
                    // nickname, then nickname; the nickname line is shown only when the headline
                    // is not the nickname. On this first paint groupNickname is still null, since
                    // the group lookup has not returned yet.
                    if (!TextUtils.isEmpty(remarks)) {
                        mBinding.contactDetailRemarkTv.setText(entity.getRemarks());
                        mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(groupNickname) && !groupNickname.equals(entity.getNickname())) {
                        mBinding.contactDetailRemarkTv.setText(groupNickname);
                        mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.contactDetailRemarkTv.setText(entity.getNickname());
                        mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                    }

                    mBinding.contactDetailNicknameTv.setText(getString(R.string.contact_nick_template, nickname));
                    mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, entity.getUserName()));
                    ImageLoader.getInstance().load(avatar).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(mBinding.contactDetailAvatar);
                }
            }
        }
    }

    /**
     * Repaints from the row loadFriendDetail has just stored, adding role name, description row
     * and remark fields; returns false only for a disabled friend, and with no stored row changes
     * nothing and returns true.
     */
    private boolean bindFriendInfo() {
        ContactEntity contactEntity = ContactDaoManager.getInstance().getFriend(myUid, userId);
        if (contactEntity != null) {
            // Language type 1 or 2 uses getRoleName; 0 follows the device locale ("zh" uses
            // getRoleName, anything else getRoleNameEn); any other value uses getRoleNameEn.
            // Example: type 0 on an "en" device gives getRoleNameEn.
            int chineseLanguage = LanguageManager.getInstance().getLanguageType();
            String roleName = null;
            if (chineseLanguage == 1 || chineseLanguage == 2) {
                roleName = contactEntity.getRoleName();
            } else if (chineseLanguage == 0) {
                if ("zh".equals(Locale.getDefault().getLanguage())) {
                    roleName = contactEntity.getRoleName();
                } else {
                    roleName = contactEntity.getRoleNameEn();
                }
            } else {
                roleName = contactEntity.getRoleNameEn();
            }


            if (!TextUtils.isEmpty(roleName)) {
                mBinding.tvRoleName.setVisibility(View.VISIBLE);
                mBinding.tvRoleName.setText(roleName);
            } else {
                mBinding.tvRoleName.setVisibility(View.GONE);
            }

            isDisabled = contactEntity.isStatusDisabled();

            // Hides every action and friend row, including the group nickname and add button, and
            // returns before the online dot and avatar load.
            if (isDisabled) {
                mBinding.contactDetailRemarkTv.setText(contactEntity.getNickNameOrRemark());
                mBinding.contactDetailAvatar.setImageResource(R.drawable.ic_contact_disabled);
                mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, "-"));
                mBinding.ivOnline.setVisibility(View.GONE);
                mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                mBinding.groupNickGroup.setVisibility(View.GONE);
                mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
                mBinding.chatGroup.setVisibility(View.GONE);
                mBinding.contactDetailSendMessage.setVisibility(View.GONE);
                mBinding.remarkGroup.setVisibility(View.GONE);
                mBinding.desGroup.setVisibility(View.GONE);
                return false;
            }

            boolean online = OnlineStatusManager.getInstance().isOnline(userId);
            mBinding.ivOnline.setVisibility(online ? View.VISIBLE : View.GONE);

            nickname = contactEntity.getNickname();
            remarks = contactEntity.getRemarks();
            descRemark = contactEntity.getDescRemark();
            // Same headline priority as bindFriendView, but groupNickname may now be set, since
            // this runs after the group lookup.
            if (!TextUtils.isEmpty(remarks)) {
                mBinding.contactDetailRemarkTv.setText(contactEntity.getRemarks());
                mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(groupNickname) && !groupNickname.equals(contactEntity.getNickname())) {
                mBinding.contactDetailRemarkTv.setText(groupNickname);
                mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.contactDetailRemarkTv.setText(contactEntity.getNickname());
                mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
            }
            // Decides the description row after refreshMenu has shown it for every friend, so an
            // empty description hides it again.
            if (!TextUtils.isEmpty(descRemark)) {
                mBinding.desGroup.setVisibility(View.VISIBLE);
            }else{
                mBinding.desGroup.setVisibility(View.GONE);
            }

            mBinding.contactDetailSetRemarkTv.setText(remarks);
            mBinding.contactDetailSetDesTv.setText(descRemark);
            mBinding.contactDetailNicknameTv.setText(getString(R.string.contact_nick_template, nickname));
            String userName = contactEntity.getUserName();
            mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, userName));

            avatar = contactEntity.getAvatar();
            ImageLoader.getInstance().load(avatar).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(mBinding.contactDetailAvatar);
            return true;
        }
        return true;
    }

    /**
     * The search runs from the top of the activity stack and stops at the first match, so at most
     * one chat is closed. When one was found this page also finishes, so going back from the new
     * chat does not land here. The chat title is the remark when set, else the nickname.
     */
    private void openChat() {
        // An already open single chat is closed so the new one takes its place
        boolean hasChat = false;
        for (int i = ActivityUtils.getActivityList().size() - 1; i >= 0; i--) {
            if (ActivityUtils.getActivityList().get(i).getClass().getName()
                    .equals("com.soltatra.im.chat.activity.SingleChatActivity")) {
                ActivityUtils.getActivityList().get(i).finish();
                hasChat = true;
                break;
            }
        }
        Intent intent = IntentFactory.create("com.soltatra.im.chat.activity.SingleChatActivity");
        intent.putExtra("chatId", userId);
        intent.putExtra("chatName", TextUtils.isEmpty(remarks) ? nickname : remarks);
        intent.putExtra("chatAvatar", avatar);
        startActivity(intent);

        if (hasChat) {
            finish();
        }
    }

    /**
     * Uses the same name rule as openChat; videoCall false starts a voice call.
     */
    private void startCall(boolean videoCall) {
        String name = TextUtils.isEmpty(remarks) ? nickname : remarks;
        String uid = userId;
        String header = avatar;
        CallAbilityCallbacks.getInstance().startCall(uid, name, header, videoCall);
    }

    /**
     * The right-icon click is not wired here because refreshMenu binds it only for friends; the
     * online listener added here is removed in onDestroy.
     */
    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);

        click(mBinding.contactDetailRemarksLl, this::onRemarkClick);
        click(mBinding.contactDetailInfoPassTv, this::onPassVerifyClick);
        click(mBinding.contactDetailSendMessageLl, this::onChatClick);
        click(mBinding.contactDetailSendMessage, this::onMessageClick);
        click(mBinding.contactDetailVoiceCallLl, this::onVoiceCallClick);
        click(mBinding.contactDetailVideoCallLl, this::onVideoCallClick);

        OnlineStatusManager.getInstance().addListener(onlineListener);
    }

    /**
     * Ignores events for other users, for strangers and for disabled friends, so the dot stays
     * hidden for those.
     */
    private final OnlineStatusListener onlineListener = new OnlineStatusListener() {
        @Override
        public void onStatusChanged(boolean isOnline, String onlineUserId, String deviceType) {
            if (isFriend && userId.equals(onlineUserId)) {
                if (!isDisabled) {
                    mBinding.ivOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);
                }
            }
        }
    };

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The popup gets the current remark and description, is not closed by outside touches and is
     * destroyed on dismiss; PopupDismissListener then reloads the detail so edits show.
     */
    private void onRemarkClick(View view) {
        RemarkPop pop = new RemarkPop(ContactDetailActivity.this, remarks, descRemark, userId);
        new PopupBuilder.Builder(ContactDetailActivity.this).setPopupCallback(new PopupDismissListener(this)).dismissOnTouchOutside(Boolean.FALSE).destroyOnDismiss(true).asCustom(pop).show();
    }

    private void onChatClick(View view) {
        openChat();
    }

    /**
     * Both entry points open the same chat; the chat row and the send-message button are shown one
     * at a time, depending on the call switch.
     */
    private void onMessageClick(View view) {
        openChat();
    }

    /**
     * Bound to the right icon only when the user is a friend, through refreshMenu.
     */
    private void onShareClick(View view) {
        FriendManageActivity.start(this, myUid, remarks, descRemark, userId, nickname,isDisabled);
    }

    private void onVoiceCallClick(View view) {
        startCall(false);
    }

    private void onVideoCallClick(View view) {
        startCall(true);
    }

    /**
     * Blocked: the block label shows and the add button, chat row and send button hide. Not
     * blocked friend: the chat row shows when calls are enabled, and the send-message button is
     * the fallback when they are off. Not a friend: only the add button may show, per
     * allowAddFriend. Example: enableAudioAndVideoCalls 0 hides the chat row and shows the send
     * button.
     */
    private void applyBlackState(boolean isBlack) {
        if (isBlack) {
            mBinding.contactDetailBlackTv.setVisibility(View.VISIBLE);
            mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
            mBinding.chatGroup.setVisibility(View.GONE);
            mBinding.contactDetailSendMessage.setVisibility(View.GONE);
        } else {
            mBinding.contactDetailBlackTv.setVisibility(View.GONE);
            if (isFriend) {
                mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
                BootInfo info = AppSettings.getInstance().getBootInfo();
                // Missing boot info or config counts as calls enabled; only a config value other
                // than 1 turns them off.
                boolean enableAudio = info == null || info.getConfigInfo() == null || info.getConfigInfo().getEnableAudioAndVideoCalls() == 1;
                // A bus value, when one exists, still decides the chat row even if this call came
                // from the server check.
                if (blackStatus != null) {
                    mBinding.chatGroup.setVisibility(enableAudio && !blackStatus ? View.VISIBLE : View.GONE);
                } else {
                    mBinding.chatGroup.setVisibility(enableAudio ? View.VISIBLE : View.GONE);
                }
                mBinding.contactDetailSendMessage.setVisibility(enableAudio ? View.GONE : View.VISIBLE);
            } else {
                mBinding.contactDetailInfoPassTv.setVisibility("false".equals(AppSettings.getInstance().getAllowAddFriend()) ? View.GONE : View.VISIBLE);
                mBinding.chatGroup.setVisibility(View.GONE);
                mBinding.contactDetailSendMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One button does two jobs, chosen by the entry flag: approve a pending request or send a new
     * one.
     */
    private void onPassVerifyClick(View view) {
        if (waitPassVerification) {
            passFriendApply(userId);
        } else {
            sendFriendApply(userId);
        }
    }

    private void sendFriendApply(String uid) {
        HttpExecutor.execute(this, new SendApplyApi().setUserUid(myUid).setFriendUserUid(uid), new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Null data counts as failure, because only Boolean.TRUE shows the sent message.
                if (Boolean.TRUE.equals(result.getData())) {
                    ToastUtils.show(R.string.contact_apply_sent);
                } else {
                    ToastUtils.show(R.string.contact_send_add_friend_apply_fail);
                }
            }
        });
    }

    private void passFriendApply(String uid) {
        HttpExecutor.execute(this, new PassApplyApi().setUserUid(myUid).setFriendUserUid(uid), new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Null or false data is a failure; on success the result carries the approved user
                // id. finish keeps this result only when fromNewFriend is true, otherwise its own
                // setResult replaces it.
                if (result.getData() == null || !result.getData()) {
                    ToastUtils.show(R.string.contact_send_add_friend_apply_fail);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("contactId", uid);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Loads the public profile for self and for strangers. Remarks are not used here, so the
     * headline is the group nickname when it differs from the nickname, else the nickname. The
     * role name comes from the local role config by role id and also needs that config's show
     * flag.
     */
    private void loadUserInfo() {
        HttpExecutor.execute(this, new UserInfoApi().setUserUid(userId), new HttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpCallbackOptions<>()) {

            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> result) {
                if (result.getData() != null) {
                    // refreshMenu runs first so the action rows match isFriend before the header
                    // is repainted.
                    refreshMenu();

                    isDisabled = result.getData().isStatusDisabled();
                    RoleConfigDao roleConfigDao = RoleConfigDao.getInstance();
                    RoleConfigEntity roleConfig = roleConfigDao.getRoleConfig(result.getData().getRoleId());
                    if (roleConfig != null) {
                        int chineseLanguage = LanguageManager.getInstance().getLanguageType();
                        String roleName = null;
                        if (chineseLanguage == 1 || chineseLanguage == 2) {
                            roleName = roleConfig.getRoleName();
                        } else if (chineseLanguage == 0) {
                            if ("zh".equals(Locale.getDefault().getLanguage())) {
                                roleName = roleConfig.getRoleName();
                            } else {
                                roleName = roleConfig.getEnName();
                            }
                        } else {
                            roleName = roleConfig.getEnName();
                        }
                        if (!TextUtils.isEmpty(roleName) && roleConfig.getShowRoleName()) {
                            mBinding.tvRoleName.setVisibility(View.VISIBLE);
                            mBinding.tvRoleName.setText(roleName);
                        } else {
                            mBinding.tvRoleName.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.tvRoleName.setVisibility(View.GONE);
                    }
                    // Unlike the friend path, a disabled user gets a generic disabled label
                    // instead of a name.
                    if (isDisabled) {
                        mBinding.contactDetailRemarkTv.setText(R.string.member_status_disabled);
                        mBinding.contactDetailAvatar.setImageResource(R.drawable.ic_contact_disabled);
                        mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, "-"));
                        mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                        mBinding.groupNickGroup.setVisibility(View.GONE);
                        mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
                        mBinding.chatGroup.setVisibility(View.GONE);
                        mBinding.contactDetailSendMessage.setVisibility(View.GONE);
                        mBinding.remarkGroup.setVisibility(View.GONE);
                        mBinding.desGroup.setVisibility(View.GONE);
                    } else {
                        avatar = result.getData().getAvatar();
                        nickname = result.getData().getNickname();
                        String nickAccount = result.getData().getUserName();
                        if (!TextUtils.isEmpty(groupNickname) && !groupNickname.equals(nickname)) {
                            mBinding.contactDetailRemarkTv.setText(groupNickname);
                            mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.contactDetailRemarkTv.setText(nickname);
                            mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                        }
                        mBinding.contactDetailNicknameTv.setText(getString(R.string.contact_nick_template, nickname));
                        mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, nickAccount));
                        ImageLoader.getInstance().load(avatar).placeholder(R.mipmap.default_avatar)
                                .error(R.mipmap.default_avatar).into(mBinding.contactDetailAvatar);
                    }

                    // refreshFriendInfo changes only an existing stored row, shareCard pushes the
                    // card into group records, and the dialog closes only on this success path.
                    refreshFriendInfo(result);
                    shareCard(result.getData());
                    hideDialog();
                } else {
                    ToastUtils.show(R.string.common_data_error);
                }
            }
        });
    }

    /**
     * On success the user is a friend: the stored row is replaced and read back by bindFriendInfo,
     * the online cache is updated from the response, and the block check runs only for active
     * accounts. A missing local subset for the entity's ugUuid triggers a subset sync.
     */
    private void loadFriendDetail() {
        HttpExecutor.execute(this, new FriendDetailApi().setFriendUserUid(userId).setUserUid(myUid),
                new HttpCallback<HttpData<ContactEntity>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onFail(Exception e) {
                        if (e instanceof ResultException) {
                            HttpData<?> httpData = ((ResultException) e).getHttpData();
                            // 44004: the user is not a friend, show the profile as a stranger
                            if (httpData != null && httpData.getCode() == 44004) {
                                // Falls back to stranger mode: refreshMenu hides friend rows and
                                // may show the add button, the block label is cleared, and
                                // loadUserInfo fetches the public profile.
                                isFriend = false;
                                refreshMenu();
                                mBinding.contactDetailBlackTv.setVisibility(View.GONE);
                                loadUserInfo();
                                return;
                            }
                        }
                        // Other errors go to the shared handler and the page keeps whatever was
                        // painted from the cache.
                        HttpExceptionHandler.resolveException(e);
                    }

                    @Override
                    public void onSucceed(HttpData<ContactEntity> result) {
                        if (result.getData() != null) {
                            isFriend = true;
                            refreshMenu();
                            ContactEntity entity = result.getData();
                            // generatePy runs before the row is stored, so the stored copy
                            // includes what it sets.
                            entity.generatePy();
                            OnlineStatusManager.getInstance().updateOnline(entity.isOnline(), entity.getFriendUserUID());
                            ContactDaoManager.getInstance().insertOrReplace(myUid, entity);
                            bindFriendInfo();
                            shareCard(result.getData());
                            if (!isDisabled) {
                                checkBlack();
                            }

                            boolean hasContactGroup = ContactDaoManager.getInstance().hasSubset(myUid, entity.getUgUuid());
                            if (!hasContactGroup) {
                                ContactSync.syncSubsets(myUid);
                            }
                        } else {
                            ToastUtils.show(R.string.common_data_error);
                        }
                    }
                });
    }

    private void checkBlack() {
        HttpExecutor.execute(this, new BlackCheckApi().setUserUid(myUid).setFriendUserUid(userId), new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Null data counts as not blocked.
                isBlacked = result.getData() != null && result.getData();
                applyBlackState(isBlacked);
            }
        });
    }

    /**
     * Package-private so PopupDismissListener can call it; self always takes the user-info path,
     * because the own id is never looked up as a friend.
     */
    void loadDetail() {
        if (isSelf) {
            loadUserInfo();
        } else {
            loadFriendDetail();
        }
    }

    /**
     * loadDetail runs on success and on failure, so the profile loads even when the group lookup
     * fails. groupNickname is only set, never cleared, so a value from an earlier load survives an
     * empty or failed lookup.
     */
    private void loadNickInGroup() {
        if (!inGroup) {
            loadDetail();
            return;
        }

        ImManager.getInstance().queueRequest(groupId, userId, new GroupMemberCallback() {
            @Override
            public void onSuccess(GroupMember member) {
                if (member != null && !TextUtils.isEmpty(member.getNicknameInGroup())) {
                    groupNickname = member.getNicknameInGroup();
                    mBinding.contactDetailGroupNick.setText(member.getNicknameInGroup());
                    hasGroupNick = true;
                }
                loadDetail();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.showText(ApiErrorMessages.getInstance().getMessage(code, message));
                hasGroupNick = false;
                loadDetail();
            }
        });
    }

    /**
     * Updates only a row already in the store, so nothing is written for strangers; it uses the
     * nickname field, which loadUserInfo sets only for active accounts.
     */
    private void refreshFriendInfo(HttpData<UserInfoApi.UserInfo> result) {
        ContactEntity friendInfo = ContactDaoManager.getInstance().getFriendInfo(myUid, userId);
        if (friendInfo != null) {
            friendInfo.setAvatar(result.getData().getAvatar());
            friendInfo.setNickname(nickname);
            friendInfo.setDisableStatus(result.getData().getDisableStatus());
            friendInfo.setRoleName(result.getData().getRoleName());
            friendInfo.setRoleNameEn(result.getData().getRoleNameEn());
            friendInfo.setHeadWearUrl(result.getData().getHeadWearUrl());
            ContactDaoManager.getInstance().insertOrReplace(myUid, friendInfo);
        }
    }

    /**
     * The argument must be a ContactEntity or a UserInfo, because anything else goes to the
     * UserInfo cast; remarks are copied only from a ContactEntity.
     */
    private void shareCard(Object user) {
        GroupMember member = new GroupMember();
        member.setUserUid(userId);
        if (user instanceof ContactEntity) {
            ContactEntity entity = (ContactEntity) user;
            member.setUserUid(entity.getFriendUserUID());
            member.setUserName(entity.getUserName());
            member.setUserNickname(entity.getNickname());
            member.setUserAvatar(entity.getAvatar());
            member.setRemarks(entity.getRemarks());
            member.setDisableStatus(entity.getDisableStatus());
            member.setRoleName(entity.getRoleName());
            member.setRoleNameEn(entity.getRoleNameEn());
            member.setHeadWearUrl(entity.getHeadWearUrl());
            // A null role id is stored as -1.
            member.setRoleId(entity.getRoleId() != null ? entity.getRoleId() : -1);
        } else {
            UserInfoApi.UserInfo userInfo = (UserInfoApi.UserInfo) user;
            member.setUserUid(userInfo.getUserUid());
            member.setUserName(userInfo.getUserName());
            member.setUserNickname(userInfo.getNickname());
            member.setUserAvatar(userInfo.getAvatar());
            member.setDisableStatus(userInfo.getDisableStatus());
            member.setRoleName(userInfo.getRoleName());
            member.setRoleNameEn(userInfo.getRoleNameEn());
            member.setHeadWearUrl(userInfo.getHeadWearUrl());
            member.setRoleId(userInfo.getRoleId());
        }
        member.setNicknameInGroup(groupNickname);
        // With group context only that group's record is updated, using hasGroupNick; otherwise
        // the member is updated in every stored group page.
        if (inGroup) {
            ImManager.getInstance().updateMember(groupId, member, hasGroupNick);
        } else {
            // The loop over all groups runs on an IO thread; nothing is done when it finishes.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                @Override
                public Void doInBackground() {
                    for (GroupEntity e : ContactDaoManager.getInstance().getGroupPages(myUid)) {
                        ImManager.getInstance().updateGroupMember(e.getGroupId(), member);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Void result) {
                }
            });
        }
    }

    /**
     * Recomputes every isFriend-dependent view once the network decides friendship. Friends get
     * the right icon bound to onShareClick; for others the listener is cleared so an earlier
     * binding cannot open management. The chat row also needs isBlacked false, and the remark and
     * description rows show for any friend until bindFriendInfo decides the description.
     */
    private void refreshMenu() {
        showRightIm(isFriend);
        if (isFriend) {
            setRightIm(R.drawable.ic_right_menu);
            click(mIvRightIcon, this::onShareClick);
        } else {
            if (mIvRightIcon != null) {
                mIvRightIcon.setOnClickListener(null);
            }
        }

        mBinding.contactDetailInfoPassTv.setVisibility(!isSelf && !isFriend && (!fromNewFriend || waitPassVerification) && (!"false".equals(AppSettings.getInstance().getAllowAddFriend()) || waitPassVerification) ? View.VISIBLE : View.GONE);
        mBinding.contactDetailInfoPassTv.setText(getString(waitPassVerification ? R.string.contact_friend_pass_verification : R.string.contact_search_add_friend));

        if (isFriend) {
            BootInfo info = AppSettings.getInstance().getBootInfo();
            boolean enableAudio = info == null || info.getConfigInfo() == null || info.getConfigInfo().getEnableAudioAndVideoCalls() == 1;
            mBinding.chatGroup.setVisibility(enableAudio && !isBlacked ? View.VISIBLE : View.GONE);
            mBinding.contactDetailSendMessage.setVisibility(enableAudio ? View.GONE : View.VISIBLE);
        } else {
            mBinding.chatGroup.setVisibility(View.GONE);
            mBinding.contactDetailSendMessage.setVisibility(View.GONE);
        }

        mBinding.remarkGroup.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        mBinding.desGroup.setVisibility(!isFriend ? View.GONE : View.VISIBLE);
    }

    /**
     * Reruns the whole chain, group nickname and then detail, so data changed while the page was
     * in the background is repainted.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        loadNickInGroup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener from onEvent so the manager no longer calls into this finished page's
        // views.
        OnlineStatusManager.getInstance().removeListener(onlineListener);
    }
}
