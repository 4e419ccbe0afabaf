/*
 * Hosts the main screen's five fragments and keeps the tab bar's unread badge current. initView
 * creates the fragments, stacks the four tabs in one container and wires the tab bar to showTab;
 * onEvent must run after it, since its callbacks write into discoveryFragment and
 * navigationFragment. onEvent also registers unreadListener, so each conversation change recounts
 * the badge through updateUnreadBadge until onDestroy removes it. Three requests then load the
 * profile, the discovery list and the notification switches into AppSettings and the IM SDK.
 * currentFragment is the one piece of state that showTab both reads and changes.
 */
package com.soltatra.im.activity;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.DiscoveryGetListApi;
import com.soltatra.base.http.api.SystemSettingApi;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.quickweb.DiscoveryEntity;
import com.soltatra.im.fragment.ConversationFragment;
import com.soltatra.im.fragment.DiscoveryFragment;
import com.soltatra.im.fragment.MineFragment;
import com.soltatra.im.fragment.NavigationFragment;
import com.soltatra.imsdk.contact.fragment.FriendFragment;
import com.soltatra.imsdk.db.greendao.ConversationEntity;

import java.util.ArrayList;
import java.util.List;

import blog.cpoatcrs.mc2qa6ql67.R;
import cn.soltatra.im.databinding.ActivityMainBinding;
import unnamed.AppSettings;
import unnamed.ConversationListener;
import unnamed.ConversationRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.LiveDataBus;

/**
 * The main screen: the conversations, contacts, discovery and profile tabs over the tab bar. The
 * tab bar's message badge counts the unread messages of the conversations that are not muted;
 * the discovery tab shows only when the server lists something to discover.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    public ConversationFragment conversationFragment;
    public FriendFragment friendFragment;
    public DiscoveryFragment discoveryFragment;
    public MineFragment mineFragment;
    public NavigationFragment navigationFragment;
    /**
     * The visible tab: showTab hides this one and compares the next tab against it; initView sets
     * it to conversationFragment.
     */
    public Fragment currentFragment;

    /** Any change to a conversation may change the unread count. */
    public final ConversationListener unreadListener = (a, b, c, conversation) -> updateUnreadBadge();

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        conversationFragment = ConversationFragment.newInstance();
        friendFragment = FriendFragment.newInstance();
        discoveryFragment = DiscoveryFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        navigationFragment = new NavigationFragment();
        // The tab bar goes in main_navigation; all four tabs are added once to main_content and
        // then shown or hidden, never replaced, so each tab keeps its state while the user
        // switches.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.main_navigation, navigationFragment);
        for (Fragment tab : tabs()) {
            transaction.add(R.id.main_content, tab);
            // Only the message tab stays visible at start, to match currentFragment below.
            if (tab != conversationFragment) {
                transaction.hide(tab);
            }
        }
        // commitNow runs the transaction at once, so the fragments are attached before
        // currentFragment is set and before any tab change can hide or show them.
        transaction.commitNow();
        currentFragment = conversationFragment;
        // The tab bar starts on the message tab, with the discovery tab hidden (its layout).
        navigationFragment.setTabListener(new NavigationFragment.TabSelectionListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }

            @Override
            public void onMessageTabClicked(RadioGroup group, int checkedId) {
                conversationFragment.scrollToUnread();
            }
        });
    }

    @Override
    public void onEvent() {
        // Paired with the removal in onDestroy; from here on every conversation change recounts
        // the badge.
        ConversationRepository.getInstance().addConversationListener(unreadListener);
        // The profile the conversation and Me tabs show (they listen to "updateUserInfo").
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        HttpExecutor.request(this, new UserInfoApi().setUserUid(login.getUserUID()), new HttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> result) {
                // A reply with no data leaves the stored profile as it was and posts no
                // "updateUserInfo" event.
                if (result.getData() != null) {
                    AppSettings.getInstance().setUserInfo(result.getData());
                    LiveDataBus.get().with("updateUserInfo").setValue("");
                }
            }
        });
        HttpExecutor.request(this, new DiscoveryGetListApi(), new HttpCallback<HttpData<List<DiscoveryEntity>>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<List<DiscoveryEntity>> result) {
                // Missing data counts as an empty list, so, for example, a reply with no entries
                // hides the discovery tab through updateDiscoveryVisibility(false).
                List<DiscoveryEntity> discoveries = result.getData() == null ? new ArrayList<>() : result.getData();
                discoveryFragment.setDiscoveries(discoveries);
                navigationFragment.updateDiscoveryVisibility(!discoveries.isEmpty());
            }
        });
        // The user's notification switches, which the system settings screen and the IM SDK read.
        HttpExecutor.request(this, new SystemSettingApi().setUserUid(login.getUserUID()), new HttpCallback<HttpData<SystemSettingApi.SystemSettingInfo>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<SystemSettingApi.SystemSettingInfo> result) {
                SystemSettingApi.SystemSettingInfo settings = result.getData();
                if (settings != null) {
                    // Each switch is on only when its flag is exactly 1; 0 or any other value
                    // turns it off. The values are stored per user UID and copied into the SDK
                    // settings.
                    AppSettings.getInstance().setOpenNotify(login.getUserUID(), settings.getIsNewMsgNotify() == 1);
                    AppSettings.getInstance().setOpenVoice(login.getUserUID(), settings.getIsVoiceNotice() == 1);
                    AppSettings.getInstance().setOpenShock(login.getUserUID(), settings.getIsShakeNotice() == 1);
                    ImManager.getInstance().getSdkSettings().setNotifyEnabled(settings.getIsNewMsgNotify() == 1);
                    ImManager.getInstance().getSdkSettings().setVoiceEnabled(settings.getIsVoiceNotice() == 1);
                    ImManager.getInstance().getSdkSettings().setShockEnabled(settings.getIsShakeNotice() == 1);
                }
            }
        });
    }

    /** The four tabs in the tab bar's order: messages, contacts, discovery, mine. */
    public final List<Fragment> tabs() {
        // A new list on each call, in tab-bar order, which initView iterates to add the tabs.
        List<Fragment> tabs = new ArrayList<>();
        tabs.add(conversationFragment);
        tabs.add(friendFragment);
        tabs.add(discoveryFragment);
        tabs.add(mineFragment);
        return tabs;
    }

    public final void showTab(int checkedId) {
        // Any id other than contact, discovery or mine, including the message tab's, falls back to
        // the conversation tab.
        Fragment next = checkedId == R.id.rb_contact ? friendFragment
                : checkedId == R.id.rb_discovery ? discoveryFragment
                : checkedId == R.id.rb_mine ? mineFragment : conversationFragment;
        // Re-checking the current tab does nothing, so no hide and show is run on the same
        // fragment.
        if (next == currentFragment) {
            return;
        }
        // currentFragment changes only after the swap has run, so it always names the tab on
        // screen.
        getSupportFragmentManager().beginTransaction().hide(currentFragment).show(next).commitNow();
        currentFragment = next;
    }

    /**
     * Shows the number of unread messages of the conversations that are not muted on the message
     * tab, one for a conversation marked unread by hand (read tag 1) as its row shows.
     */
    public void updateUnreadBadge() {
        // With no tab-bar view yet there is no badge to update, so the count is skipped; the next
        // conversation change recounts it.
        if (navigationFragment.binding == null) {
            return;
        }
        int unread = 0;
        for (ConversationEntity conversation : ConversationRepository.getInstance().getConversations()) {
            if (!conversation.getDnd()) {
                // Muted conversations add nothing. A conversation marked unread by hand counts at
                // least 1. For example, marked unread with 0 unread (1), plus 5 unread (5), plus a
                // muted one with 7 gives a badge of 6.
                unread += conversation.getReadTag() == 1 ? Math.max(1, conversation.getUnReadCount()) : conversation.getUnReadCount();
            }
        }
        navigationFragment.updateMsgBadge(unread);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared repository from calling back into this destroyed screen and holding on
        // to it.
        ConversationRepository.getInstance().removeConversationListener(unreadListener);
    }
}
