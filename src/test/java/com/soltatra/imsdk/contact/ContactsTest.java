/*
 * Drives the contacts screens under Robolectric as a signed-in user, while other users act through
 * direct HTTP calls (call) or IM peers, and checks both what the screens show and the server's
 * ContactRoutes.Book. Each test signs a fresh, uniquely named account in with signedIn; launch
 * then builds SplashActivity, waits for the IM link to authenticate, empties the LiveDataBus
 * channels and builds MainActivity, and contactsTab opens the contacts tab and keeps its
 * FriendFragment in contacts. Screens a click starts are built by next from the last started
 * intent, so each such click has to be followed by next before that screen is used. List rows are
 * reached through row, which first lays the list out at a fixed size. signOut ends the session
 * after every test.
 */
package com.soltatra.imsdk.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltatra.im.activity.MainActivity;
import com.soltatra.im.activity.SplashActivity;
import com.soltatra.im.chat.activity.FileHelperChatActivity;
import com.soltatra.im.mine.activity.BlackListActivity;
import com.soltatra.imsdk.contact.activity.ContactDetailActivity;
import com.soltatra.imsdk.contact.activity.FriendManageActivity;
import com.soltatra.imsdk.contact.activity.NewFriendActivity;
import com.soltatra.imsdk.contact.activity.SearchActivity;
import com.soltatra.imsdk.contact.activity.SearchFriendActivity;
import com.soltatra.imsdk.contact.activity.SubsetManagerActivity;
import com.soltatra.imsdk.contact.fragment.ContactTabFriendFragment;
import com.soltatra.imsdk.contact.fragment.ContactTabGroupFragment;
import com.soltatra.imsdk.contact.fragment.ContactTabSubsetFragment;
import com.soltatra.imsdk.contact.fragment.FriendFragment;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.easyhttp.IMEasyConfig;
import com.soltatra.imsdk.http.easyhttp.config.IRequestHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import blog.cpoatcrs.mc2qa6ql67.support.ImPeer;
import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import standin.server.ContactRoutes;
import standin.server.User;
import unnamed.AppSettings;
import unnamed.ImManager;
import unnamed.LiveDataBus;
import unnamed.TimeUtils3;

/**
 * The contacts part driven through its screens against the stand-in server: the contacts tab and
 * its three lists, a profile with its remark, the global search, adding a friend by account, the
 * new-friends list, friend groups, the black list and managing a friend; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Counter shared by all tests in the run; name appends it so that accounts made in one run
     * never share a name.
     */
    private static int accounts;

    /**
     * Set by launch each time a main screen is built; switchUser replaces it.
     */
    private ActivityController<MainActivity> main;
    /**
     * Set by contactsTab; empty until a test opens the contacts tab.
     */
    private FriendFragment contacts;

    @After
    public void signOut() {
        StandIn.signOut();
    }

    /** E1: after a launch, the friends (A-Z), the file helper, their groups with who is on line, the group chats and the new-friends count, from the server. */
    @Test
    public void contactsTabListsFriendsAndTheirGroups() throws Exception {
        User me = signedIn("ann");
        User bob = friendOf(me, "bob");
        User cat = friendOf(me, "cat");
        // dan asks to be ann's friend before launch and is never accepted: this is the single
        // request the tab counts at launch.
        request(StandIn.newAccount(name("dan"), "secret1"), me);
        // bob stays connected through this peer until after the groups tab has counted him online.
        ImPeer bobOnline = new ImPeer(bob);
        // createGroup body: a groupMemberParams array holding one member, {"userUid": ann's uid};
        // bob makes it, so ann is in a group chat for the third tab.
        JsonObject group = new JsonObject();
        JsonArray members = new JsonArray();
        JsonObject member = new JsonObject();
        member.addProperty("userUid", me.uid);
        members.add(member);
        group.add("groupMemberParams", members);
        call(bob, "/biz/group/createGroup", group);

        openContactsTab();
        ContactTabFriendFragment friends = tab(ContactTabFriendFragment.class);
        // Two rows, bob and cat; dan is only a requester and the file helper is a header, not
        // adapter data.
        StandIn.waitFor("both friends listed", () -> friends.adapter.getData().size() == 2);
        StandIn.waitFor("the loading gone", () -> friends.binding.contentLoading.getVisibility() == View.GONE);
        assertEquals(bob.nickname, text(row(friends.binding.rvFriend, 0), R.id.tv_contact_item_name));
        assertEquals(cat.nickname, text(row(friends.binding.rvFriend, 1), R.id.tv_contact_item_name));
        // The first row carries the letter header B, the sort key for bob.
        assertEquals("B", text(row(friends.binding.rvFriend, 0), R.id.tv_key));
        // a touch on the side bar's row of C (two letters centred in rows of 20 px: C's row is 270-290) picks C
        View bar = friends.binding.sbvFriend.sortView;
        // The side bar gets a fixed 60x540 px frame, so the touch below lands at a known spot.
        bar.layout(0, 0, 60, 540);
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 30, 280, 0));
        assertEquals("C", friends.binding.sbvFriend.tipsView.getText().toString());
        // "1" is dan's request, counted from the server at launch.
        StandIn.waitFor("the request waiting at launch counted", () -> "1".equals(contacts.newFriendCountView.getText().toString()));
        // a request made now reaches the open tab over the IM link
        request(StandIn.newAccount(name("eli"), "secret1"), me);
        StandIn.waitFor("two new requests counted", () -> "2".equals(contacts.newFriendCountView.getText().toString()));
        // The main screen's tab bar badge shows the same count as the contacts tab.
        assertEquals("2", main.get().navigationFragment.binding.contactNum.getText().toString());
        contacts.fileHelperHeaderView.performClick();
        // StandIn.started checks that a FileHelperChatActivity was started; its chatId must be the
        // server's file-helper id.
        assertEquals(ContactRoutes.FILE_HELPER, StandIn.started(main.get(), FileHelperChatActivity.class).getStringExtra("chatId"));
        row(friends.binding.rvFriend, 0).performClick();
        ContactDetailActivity profile = next(main.get(), ContactDetailActivity.class);
        assertEquals(bob.uid, profile.getIntent().getStringExtra("userId"));

        com.google.android.material.tabs.TabLayout tabs = contacts.getView().findViewById(R.id.tab_layout);
        // Tab 1 is the groups of friends.
        tabs.getTabAt(1).view.performClick();
        ContactTabSubsetFragment groups = tab(ContactTabSubsetFragment.class);
        // With no groups made, only the default group is listed, and its header row shows the
        // default name.
        StandIn.waitFor("the default group", () -> groups.adapter.getData().size() == 1);
        View header = row(groups.binding.rvGroup, 0);
        assertEquals(str(R.string.contact_subset_default_name), text(header, R.id.tv_title));
        // Pausing and resuming the main screen on every poll lets the group list reload; "1/2"
        // reads as one of the group's two friends online, bob through his peer and cat not
        // connected.
        StandIn.waitFor("bob counted on line", () -> {
            main.pause().resume();
            return "1/2".equals(text(row(groups.binding.rvGroup, 0), R.id.tv_count));
        });
        bobOnline.close();

        // Tab 2 holds the group chats; the page must be resumed before its adapter is read.
        tabs.getTabAt(2).view.performClick();
        StandIn.waitFor("the group chats page", () -> main.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ContactTabGroupFragment && f.isResumed()));
        ContactTabGroupFragment groupChats = tab(ContactTabGroupFragment.class);
        StandIn.waitFor("bob's group", () -> groupChats.adapter.getData().size() == 1);
        // The group's name shown contains bob's nickname, bob being the one who made it.
        assertTrue(text(row(groupChats.binding.rvGroup, 0), R.id.tv_group_name).contains(bob.nickname));

    }

    /**
     * E4 and E5: one user finds another by account and asks; the other, the request counted on the
     * tab bar right after launch (one arriving live too, the tab not yet opened), accepts on the
     * new-friends list.
     */
    @Test
    public void requestSentByAccountIsAcceptedOnTheNewFriendsList() throws Exception {
        User eve = signedIn("eve");
        // fay has an account but is not signed in on this device until switchUser.
        User fay = StandIn.newAccount(name("fay"), "secret1");

        openContactsTab();
        // The title's right icon opens the search by account.
        contacts.binding.titleRightIcon.performClick();

        SearchFriendActivity search = next(main.get(), SearchFriendActivity.class);
        RecyclerView found = searchAccount(search, fay.userName);
        StandIn.waitFor("fay found", () -> found.getAdapter().getItemCount() == 1);
        // The add button on the result row sends the request, confirmed by the contact_apply_sent
        // toast.
        row(found, 0).findViewById(R.id.item_contact_friend_search_add_tv).performClick();
        StandIn.waitFor("request sent", () -> str(R.string.contact_apply_sent).equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one request from eve to fay must be on the server.
        assertEquals(1, book().requests.stream().filter(r -> r.from.equals(eve.uid) && r.to.equals(fay.uid)).count());

        // fay, on the same device
        User gus = StandIn.newAccount(name("gus"), "secret1");
        // Takes eve's main screen down, signs fay in and launches again; gus exists already so his
        // request can reach fay live.
        switchUser(fay);
        TextView tabBadge = main.get().navigationFragment.binding.contactNum;
        // The badge shows eve's request on the tab bar before the contacts tab is ever opened.
        StandIn.waitFor("fay's tab bar badge at launch", () -> tabBadge.isShown() && "1".equals(tabBadge.getText().toString()));
        request(gus, fay);
        // gus's request arrives while fay is on line, taking the badge from 1 to 2.
        StandIn.waitFor("gus's request counted live", () -> "2".equals(tabBadge.getText().toString()));
        contactsTab();
        StandIn.waitFor("fay's badge", () -> "2".equals(contacts.newFriendCountView.getText().toString()));
        ((View) contacts.newFriendCountView.getParent()).performClick();
        NewFriendActivity requests = next(main.get(), NewFriendActivity.class);
        StandIn.waitFor("eve's and gus's requests", () -> requests.adapter.getItemCount() == 2);
        // The order of the two requests is not fixed, so the row named after eve is picked from
        // the first two.
        View request = row(requests.mBinding.newFriendRv, 0);
        if (!eve.nickname.equals(text(request, R.id.tv_new_friend_name))) {
            request = row(requests.mBinding.newFriendRv, 1);
        }
        assertEquals(eve.nickname, text(request, R.id.tv_new_friend_name));
        // The row's action opens eve's profile, where the button reads as accepting the request.
        request.findViewById(R.id.tv_new_friend_action).performClick();
        ContactDetailActivity profile = next(requests, ContactDetailActivity.class);
        TextView accept = profile.mBinding.contactDetailInfoPassTv;
        assertEquals(str(R.string.contact_friend_pass_verification), accept.getText().toString());
        accept.performClick();
        StandIn.waitFor("accepted", profile::isFinishing);
        // Hands the finished profile's result to the list under it; the list must then finish with
        // RESULT_OK itself.
        back(profile, requests);
        assertEquals(Activity.RESULT_OK, shadowOf(requests).getResultCode());
        // Acceptance must create the friendship on the server in both directions.
        StandIn.waitFor("now friends on the server", () -> book().friend(fay.uid, eve.uid) != null && book().friend(eve.uid, fay.uid) != null);
        back(requests, main.get());
        assertFriendListed(eve);
        // The tab bar badge is hidden after this, even though gus's request is still unanswered.
        StandIn.waitFor("the tab bar's badge cleared", () -> !tabBadge.isShown());

        // eve again: fay is in her list too
        switchUser(eve);
        contactsTab();
        assertFriendListed(fay);
    }

    /** E2: a friend's profile from the friends tab, the remark set on it, and the chat it opens. */
    @Test
    public void profileOfAFriendTakesARemark() throws Exception {
        User me = signedIn("gil");
        User hal = friendOf(me, "hal");

        // Opens the contacts tab, waits for hal to be listed and opens his profile from his row.
        ContactDetailActivity profile = openProfileFromFriendsTab(hal);
        // The account line is the contact_account_template string filled with hal's user name.
        assertEquals(str(R.string.contact_account_template, hal.userName), profile.mBinding.contactDetailAccountTv.getText().toString());
        profile.mBinding.contactDetailRemarksLl.performClick();
        // The remark sheet's fields are found in the profile's own view tree once the sheet is
        // shown.
        StandIn.waitFor("remark sheet", () -> profile.findViewById(R.id.contact_set_remarks_edt) != null);
        ((EditText) profile.findViewById(R.id.contact_set_remarks_edt)).setText("Hally");
        ((EditText) profile.findViewById(R.id.contact_set_remarks_des_edt)).setText("from work");
        // Finishing saves both fields; the server keeps them as remarks and descRemark on the
        // me-to-hal friendship.
        profile.findViewById(R.id.contact_set_remarks_finish_tv).performClick();
        StandIn.waitFor("remark shown", () -> "Hally".equals(profile.mBinding.contactDetailRemarkTv.getText().toString()));
        assertEquals("Hally", book().friend(me.uid, hal.uid).remarks);
        assertEquals("from work", book().friend(me.uid, hal.uid).descRemark);
        // The nickname line still shows hal's nickname while the remark takes the top line.
        assertEquals(str(R.string.contact_nick_template, hal.nickname), profile.mBinding.contactDetailNicknameTv.getText().toString());

        // The chat screen is checked by class name only; its chatId is hal's uid and its chatName
        // the remark, not the nickname.
        profile.mBinding.contactDetailSendMessageLl.performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.soltatra.im.chat.activity.SingleChatActivity", chat.getComponent().getClassName());
        assertEquals(hal.uid, chat.getStringExtra("chatId"));
        assertEquals("Hally", chat.getStringExtra("chatName"));
    }

    /** E3: the search box finds messages and friends by name and opens their profile; a word nothing matches finds nothing. */
    @Test
    public void globalSearchFindsAFriend() throws Exception {
        User me = signedIn("ida");
        User jon = friendOf(me, "jon");
        // kim is a second friend, so the name search below has to narrow to jon alone.
        friendOf(me, "kim");
        openContactsTab();
        assertFriendListed(jon);
        // The peer closes when the block ends, after the SDK's local search already returns jon's
        // message.
        try (ImPeer peer = new ImPeer(jon)) {
            peer.sendText(me.uid, "see you at the pier");
            StandIn.waitFor("the message stored", () -> ImManager.getInstance().searchMessages("pier").size() == 1);
        }
        // The search field on the contacts tab opens SearchActivity.
        contacts.binding.fragmentContactSearchEdt.performClick();
        SearchActivity search = next(main.get(), SearchActivity.class);
        search.mBinding.search.setText("pier");
        search.mBinding.searchIv.performClick();
        // "pier" matches one message and no name, so the chat section shows and the friend section
        // stays hidden.
        StandIn.waitFor("the message found", () -> search.chatAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, search.mBinding.searchChatLl.getVisibility());
        assertEquals(View.GONE, search.mBinding.searchFriendLl.getVisibility());
        assertEquals(jon.nickname, text(row(search.mBinding.chatList, 0), R.id.tv_search_name));
        assertEquals("see you at the pier", text(row(search.mBinding.chatList, 0), R.id.tv_search_content));

        // The shadow clock moves on a second before each later search click; the black-list test
        // does the same before its second switch click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The first three characters of jon's nickname are searched.
        search.mBinding.search.setText(jon.nickname.substring(0, 3));
        search.mBinding.searchIv.performClick();
        StandIn.waitFor("jon found", () -> search.peopleAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, search.mBinding.searchFriendLl.getVisibility());
        assertEquals(View.GONE, search.mBinding.emptyTv.getVisibility());
        // The person row opens jon's profile, checked by its userId extra.
        row(search.mBinding.searchFriendRv, 0).performClick();
        assertEquals(jon.uid, next(search, ContactDetailActivity.class).getIntent().getStringExtra("userId"));

        // a word nothing matches: the empty notice alone
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // For an unmatched word only the empty notice shows and the content scroll view is hidden.
        search.mBinding.search.setText("nothing like it");
        search.mBinding.searchIv.performClick();
        StandIn.waitFor("the empty notice", () -> search.mBinding.emptyTv.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.mBinding.contentSv.getVisibility());
    }

    /** E6: a friend group made on the group manager, a friend moved into it, and the group deleted. */
    @Test
    public void friendGroupsAreMadeFilledAndDeleted() throws Exception {
        User me = signedIn("lee");
        User max = friendOf(me, "max");

        openContactsTab();
        SubsetManagerActivity manager = openGroupManager();
        // The add button opens a popup with a name field (et) and a confirm button (pop_sure_tv).
        manager.mBinding.btAdd.performClick();
        StandIn.waitFor("the name popup", () -> manager.findViewById(R.id.et) != null);
        ((EditText) manager.findViewById(R.id.et)).setText("Work");
        manager.findViewById(R.id.pop_sure_tv).performClick();
        // Two rows: the default group and Work.
        StandIn.waitFor("Work listed", () -> manager.adapter.getItemCount() == 2);
        // The server's own Subset object is kept; later waits read its ugName and delFlag again
        // and rely on the server changing this object in place.
        ContactRoutes.Subset work = book().subsets.get(me.uid).stream().filter(g -> "Work".equals(g.ugName)).findFirst().orElseThrow();
        // Renames Work to Office from its row with the keyboard's done key.
        rename(manager, work.ugUuid, "Office");
        StandIn.waitFor("renamed", () -> "Office".equals(work.ugName));

        ContactDetailActivity profile = openProfileFromFriendsTab(max);
        // The profile's right menu icon opens the friend's management.
        profile.getRightIvMenu().performClick();
        FriendManageActivity manage = next(profile, FriendManageActivity.class);
        // Choosing a group opens a second group manager, listing the same two groups.
        manage.mBinding.friendManageSubsetTv.performClick();
        SubsetManagerActivity move = next(manage, SubsetManagerActivity.class);
        StandIn.waitFor("groups to move to", () -> move.adapter.getItemCount() == 2);
        // Work's row is located by its ugUuid, since the row order is not fixed, and a click on it
        // moves max there.
        row(move.mBinding.rv, move.adapter.getData().indexOf(move.adapter.getData().stream()
                .filter(g -> work.ugUuid.equals(g.getUgUuid())).findFirst().orElseThrow())).performClick();
        StandIn.waitFor("moved", () -> work.ugUuid.equals(book().friend(me.uid, max.uid).ugUuid));

        // Back on the first group manager, which is still built; Work's row is found again by
        // ugUuid.
        int at = manager.adapter.getData().indexOf(manager.adapter.getData().stream()
                .filter(g -> work.ugUuid.equals(g.getUgUuid())).findFirst().orElseThrow());
        row(manager.mBinding.rv, at).findViewById(R.id.iv_subset_delete).performClick();
        StandIn.waitFor("the delete question", () -> manager.findViewById(R.id.pop_sure_tv) != null);
        manager.findViewById(R.id.pop_sure_tv).performClick();
        // Deleting only marks the server's Subset with delFlag 1, and the list drops to the
        // default group.
        StandIn.waitFor("Work deleted", () -> work.delFlag == 1);
        StandIn.waitFor("one group left", () -> manager.adapter.getItemCount() == 1);
        // max, who was in the deleted group, is left with no group on the server.
        assertNull(book().friend(me.uid, max.uid).ugUuid);
    }

    /** E8 and E7: a friend put on the black list from the friend's management, taken off it on the black list; refused once no longer friends. */
    @Test
    public void friendBlockedThenUnblockedOnTheBlackList() throws Exception {
        User me = signedIn("ned");
        User oli = friendOf(me, "oli");

        ContactDetailActivity profile = openProfileFromFriendsTab(oli);
        profile.getRightIvMenu().performClick();
        FriendManageActivity manage = next(profile, FriendManageActivity.class);
        // Clicking the switch blocks oli on the server; the profile still built under the
        // management screen must then show the black mark and hide its chat controls.
        manage.mBinding.friendManageBlackSw.performClick();
        StandIn.waitFor("blocked", () -> book().friend(me.uid, oli.uid).black);
        StandIn.waitFor("the profile says so", () -> profile.mBinding.contactDetailBlackTv.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, profile.mBinding.chatGroup.getVisibility());

        // Opened from the management screen with the signed-in user's uid.
        BlackListActivity.start(manage, me.uid);
        BlackListActivity blackList = next(manage, BlackListActivity.class);
        StandIn.waitFor("oli on the black list", () -> blackList.adapter.getItemCount() == 1);
        View row = row(blackList.mBinding.blacklistRv, 0);
        assertEquals(oli.nickname, text(row, com.soltatra.im.mine.R.id.tv_black_name));
        // The row's remove button unblocks oli, empties the list and takes the mark off the
        // profile.
        row.findViewById(com.soltatra.im.mine.R.id.tv_black_remove).performClick();
        StandIn.waitFor("unblocked", () -> !book().friend(me.uid, oli.uid).black);
        StandIn.waitFor("list empty", () -> blackList.adapter.getItemCount() == 0);
        StandIn.waitFor("the profile drops the mark", () -> profile.mBinding.contactDetailBlackTv.getVisibility() == View.GONE);

        // no longer friends (oli deleted them): the server refuses the switch, which goes back
        call(oli, "/biz/friend/deleteFriend", "friendUserUid", me.uid);
        // The switch's state before the refused click, which it must return to afterwards.
        boolean black = manage.mBinding.friendManageBlackSw.isChecked();
        // The toast record is reset so the wait below sees only the refusal's toast.
        ShadowToast.reset();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        manage.mBinding.friendManageBlackSw.performClick();
        StandIn.waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        // The refusal is shown with the business_code_44004 string.
        assertEquals(str(R.string.business_code_44004), ShadowToast.getTextOfLatestToast());
        assertEquals(black, manage.mBinding.friendManageBlackSw.isChecked());
    }

    /** E8: a friend deleted from the friend's management leaves both friend lists. */
    @Test
    public void friendDeletedFromManagement() throws Exception {
        User me = signedIn("pam");
        User quin = friendOf(me, "quin");

        ContactDetailActivity profile = openProfileFromFriendsTab(quin);
        profile.getRightIvMenu().performClick();
        FriendManageActivity manage = next(profile, FriendManageActivity.class);
        manage.mBinding.friendManageDeleteTv.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor("deleted", manage::isFinishing);
        // The friendship is removed on the server in both directions.
        assertNull(book().friend(me.uid, quin.uid));
        assertNull(book().friend(quin.uid, me.uid));
        // The main screen's friends tab, still built, must drop quin from its contacts.
        ContactTabFriendFragment friends = tab(ContactTabFriendFragment.class);
        StandIn.waitFor("gone from the friends tab", () -> friends.contacts.stream().noneMatch(c -> quin.uid.equals(c.getFriendUserUID())));
    }

    /** The server time the friends-list sync stores comes from each answer's Date header, read right while answers come on several threads at once. */
    @Test
    public void serverTimeReadRightWhileAnswersComeSideBySide() throws Exception {
        signedIn("uma");
        openContactsTab();
        // The app's request handler after launch, called directly with answers built here.
        IRequestHandler handler = IMEasyConfig.getInstance().getHandler();
        // The request only gives each built Response the request it needs; nothing is sent.
        Request request = new Request.Builder().url(StandIn.server().baseUrl()).build();
        ExecutorService threads = Executors.newFixedThreadPool(4);
        // Three rounds, each running 4 threads of 200 answers at once.
        for (int round = 0; round < 3; round++) {
            // dated now, as the app's own answers meanwhile are (a wrong parse lands years off)
            String date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC));
            long known = ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
            Callable<Long> answers = () -> {
                long off = 0;
                for (int i = 0; i < 200; i++) {
                    // Each answer has status 200, the Date header and the body {"code":10000},
                    // passed with HttpData.class as the type.
                    handler.requestSucceed(null, new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .header("Date", date).body(ResponseBody.create("{\"code\":10000}", null)).build(), HttpData.class);
                    // Keeps the largest gap between the stored server time and known seen by this
                    // thread.
                    off = Math.max(off, Math.abs(TimeUtils3.getServerTime() - known));
                }
                return off;
            };
            // invokeAll runs the four copies side by side and waits for all; get rethrows any
            // thread's failure, and each largest gap must stay under 10 seconds.
            for (Future<Long> off : threads.invokeAll(Collections.nCopies(4, answers))) {
                assertTrue("server time off by " + off.get() + " ms", off.get() < 10_000);
            }
        }
        threads.shutdown();
    }

    /** A friends list of two pages (100 rows a page, friends of an hour) synced at launch: a friend made afterwards still comes in. */
    @Test
    public void friendMadeAfterATwoPageListIsListed() throws Exception {
        User me = signedIn("uma");
        // Makes 100 friends and moves each friendship's updated value back by 3,600,000 ms, one
        // hour.
        for (int i = 0; i < 100; i++) {
            book().friend(me.uid, friendOf(me, "f").uid).updated -= 3_600_000;
        }
        openContactsTab();
        ContactTabFriendFragment friends = tab(ContactTabFriendFragment.class);
        // All 100 friends must be listed after the launch sync.
        StandIn.waitFor("both pages listed", () -> friends.contacts.size() == 100);
        // vic becomes a friend only after that sync and must still appear in the tab.
        assertFriendListed(friendOf(me, "vic"));
    }

    /** Rules of the account search: one's own account only says so, an unknown one says it is not found. */
    @Test
    public void accountSearchRefusesOneselfAndReportsUnknownAccounts() throws Exception {
        User me = signedIn("ray");
        // The number of requests on the server, which neither search may change.
        int requests = book().requests.size();

        openContactsTab();
        contacts.binding.titleRightIcon.performClick();
        SearchFriendActivity search = next(main.get(), SearchFriendActivity.class);
        // The own user name in upper case is still taken as oneself: the "is me" notice shows and
        // no result row.
        searchAccount(search, me.userName.toUpperCase());
        assertEquals(View.VISIBLE, search.mBinding.contactSearchFriendUserIsMeTv.getVisibility());
        assertEquals(0, search.adapter.getItemCount());

        // An unknown account, searched with the keyboard's search action instead of the button.
        search.mBinding.contactSearchFriendEdt.setText("nobody" + me.userName);
        search.mBinding.contactSearchFriendEdt.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor("not found", () -> search.mBinding.contactSearchFriendUserNotExistTv.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.mBinding.contactSearchFriendUserIsMeTv.getVisibility());
        assertEquals(requests, book().requests.size());
    }

    /** A stranger's profile offers a friend request instead of the friend's menu; a group needs a name, new or renamed. */
    @Test
    public void strangerProfileOffersARequestAndAGroupNeedsAName() throws Exception {
        User me = signedIn("sam");
        User tom = StandIn.newAccount(name("tom"), "secret1");
        // The group Home is made through the server before launch.
        call(me, "/biz/userGroup/createUserGroup", "ugName", "Home");
        ContactRoutes.Subset home = book().subsets.get(me.uid).stream().filter(g -> "Home".equals(g.ugName)).findFirst().orElseThrow();

        openContactsTab();
        contacts.binding.titleRightIcon.performClick();
        SearchFriendActivity search = next(main.get(), SearchFriendActivity.class);
        RecyclerView found = searchAccount(search, tom.userName);
        StandIn.waitFor("tom found", () -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        ContactDetailActivity profile = next(search, ContactDetailActivity.class);
        TextView add = profile.mBinding.contactDetailInfoPassTv;
        // A stranger's profile shows the nickname where a friend's shows the remark.
        StandIn.waitFor("stranger's profile", () -> tom.nickname.equals(profile.mBinding.contactDetailRemarkTv.getText().toString()));
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(str(R.string.contact_search_add_friend), add.getText().toString());
        assertEquals(View.GONE, profile.mBinding.remarkGroup.getVisibility());
        // The friend's menu is either absent or not visible.
        assertTrue(profile.getRightIvMenu() == null || profile.getRightIvMenu().getVisibility() != View.VISIBLE);
        add.performClick();
        StandIn.waitFor("request sent", () -> book().requests.stream().anyMatch(r -> r.from.equals(me.uid) && r.to.equals(tom.uid)));

        SubsetManagerActivity manager = openGroupManager();
        StandIn.waitFor("Home listed", () -> manager.adapter.getItemCount() == 2);
        // An empty name is refused with the contact_subset_name_empty toast; the field goes back
        // to Home and the server keeps Home.
        EditText field = rename(manager, home.ugUuid, "");
        assertEquals(str(R.string.contact_subset_name_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("Home", field.getText().toString());
        assertEquals("Home", home.ugName);
        // nor can a new group go without one: the popup stays
        ShadowToast.reset();
        manager.mBinding.btAdd.performClick();
        StandIn.waitFor("the name popup", () -> manager.findViewById(R.id.pop_sure_tv) != null);
        // Confirming with no name keeps the popup open (its field still there), and the server
        // still has only the default group and Home.
        manager.findViewById(R.id.pop_sure_tv).performClick();
        assertEquals(str(R.string.contact_subset_name_empty), ShadowToast.getTextOfLatestToast());
        assertNotNull(manager.findViewById(R.id.et));
        assertEquals(2, book().subsets.get(me.uid).size());
    }

    // ---- helpers ----

    private static String name(String base) {
        // Base, the incremented counter and the last three digits of nanoTime: the first call with
        // "ann" gives "ann1" followed by 0 to 999, such as "ann1437".
        return base + (++accounts) + System.nanoTime() % 1000;
    }

    /** A new account whose login is stored, as the login screens leave it; the launcher starts its session. */
    private static User signedIn(String base) {
        // The password is fixed; switchUser logs in with the same one.
        User me = StandIn.newAccount(name(base), "secret1");
        StandIn.useServer();
        StandIn.login(me, "secret1");
        return me;
    }

    private static ContactRoutes.Book book() {
        // The contacts part of the server's state, holding the live friend, request and group
        // records the tests assert on.
        return StandIn.server().state.part(ContactRoutes.Book.class);
    }

    /** The other user's client asks to be friends with this one. */
    private static void request(User from, User to) throws Exception {
        call(from, "/biz/friend/addFriend", "friendUserUid", to.uid);
    }

    /** A new account that is already this user's friend (asked, and accepted by this user's other client). */
    private static User friendOf(User me, String base) throws Exception {
        User friend = StandIn.newAccount(name(base), "secret1");
        request(friend, me);
        // me accepts friend's request through its own HTTP call, so both are friends on the server
        // before the app launches.
        call(me, "/biz/friend/friendReqVerify", "friendUserUid", friend.uid);
        return friend;
    }

    /** A request of the user's own client on another device (its own token). */
    private static JsonObject call(User as, String path, String... params) throws Exception {
        JsonObject body = new JsonObject();
        // Parameters come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // at params[i + 1].
        for (int i = 0; i < params.length; i += 2) {
            body.addProperty(params[i], params[i + 1]);
        }
        return call(as, path, body);
    }

    private static JsonObject call(User as, String path, JsonObject body) throws Exception {
        // A fresh token is issued for each call, separate from the token the app's session uses.
        HttpRequest request = HttpRequest.newBuilder(URI.create(StandIn.server().baseUrl() + path))
                .header("token", StandIn.server().state.issueToken(as)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        JsonObject answer = JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        // Fails with the whole answer as message unless its code is 10000; the answer goes back to
        // the caller.
        assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
        return answer;
    }

    /** The launcher's main screen for the stored login (launch) and its contacts tab. */
    private void openContactsTab() {
        launch();
        contactsTab();
    }

    /** The contacts tab of the main screen, opened by its tab. */
    private void contactsTab() {
        // The friend fragment is read after the tab click; the wait makes sure the friends page is
        // attached before tests look for it.
        main.get().findViewById(R.id.rb_contact).performClick();
        contacts = main.get().friendFragment;
        StandIn.waitFor("the friends tab", () -> main.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ContactTabFriendFragment));
    }

    /**
     * The launcher for the stored login, its IM link up before the main screen it opens starts (as
     * on a device), and that main screen. The bus is emptied as a new process has it: the screens
     * of earlier tests, still open, heard this link connect.
     */
    private void launch() {
        // The splash screen must start MainActivity; the intent it used is kept to build the main
        // screen with.
        Intent mainScreen = StandIn.started(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        StandIn.waitFor("the launcher's IM link", ImManager.getInstance()::isAuthenticated);
        // Tasks posted while the link came up run before the bus is emptied.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReflectionHelpers.<java.util.Map<?, ?>>getField(LiveDataBus.get(), "channels").clear();
        main = Robolectric.buildActivity(MainActivity.class, mainScreen).setup();
    }

    /** Signs the app out and in as another account, as a user switching accounts does, and launches it. */
    private void switchUser(User user) {
        // The old main screen is taken down before the session changes; launch then builds a new
        // one for the new account.
        main.pause().stop().destroy();
        StandIn.signOut();
        StandIn.useServer();
        StandIn.login(user, "secret1");
        launch();
    }

    /** The group manager, from the menu a long press on a group in the groups-of-friends tab opens. */
    private SubsetManagerActivity openGroupManager() {
        ContactTabSubsetFragment groups = tab(ContactTabSubsetFragment.class);
        // The group menu is opened only once AppSettings holds the profile of the signed-in user.
        String me = AppSettings.getInstance().getLoginInfo().getUserUID();
        StandIn.waitFor("the profile the main screen fetched", () -> AppSettings.getInstance().getUserInfo() != null
                && me.equals(AppSettings.getInstance().getUserInfo().getUserUid()));
        StandIn.waitFor("the default group", () -> {
            // Paused and resumed on every poll so the groups list reloads until the default group
            // shows.
            main.pause().resume();
            return !groups.adapter.getData().isEmpty();
        });
        // A long press on the first group shows the menu whose bt_manager button opens the group
        // manager.
        row(groups.binding.rvGroup, 0).performLongClick();
        StandIn.waitFor("the group menu", () -> main.get().findViewById(R.id.bt_manager) != null);
        main.get().findViewById(R.id.bt_manager).performClick();
        return next(main.get(), SubsetManagerActivity.class);
    }

    /** Types a group's new name in its row on the group manager and finishes with the keyboard's done key. */
    private static EditText rename(SubsetManagerActivity manager, String ugUuid, String name) {
        int at = manager.adapter.getData().indexOf(manager.adapter.getData().stream()
                .filter(g -> ugUuid.equals(g.getUgUuid())).findFirst().orElseThrow());
        EditText field = row(manager.mBinding.rv, at).findViewById(R.id.et_subset_name);
        field.requestFocus();
        field.setText(name);
        // The done action submits the name, and idling runs what it posts, so the toast and the
        // field are current when this returns.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return field;
    }

    /** The friend's profile, opened from their row in the friends tab. */
    private ContactDetailActivity openProfileFromFriendsTab(User friend) {
        openContactsTab();
        assertFriendListed(friend);
        ContactTabFriendFragment friends = tab(ContactTabFriendFragment.class);
        // Stays -1 if no row matches, and then row fails with "no row -1"; when several match, the
        // last one is taken.
        int at = -1;
        for (int i = 0; i < friends.contacts.size(); i++) {
            if (friend.uid.equals(friends.contacts.get(i).getFriendUserUID())) {
                at = i;
            }
        }
        row(friends.binding.rvFriend, at).performClick();
        ContactDetailActivity profile = next(main.get(), ContactDetailActivity.class);
        // remarkGroup is shown only on a friend's profile; the stranger test expects it hidden.
        StandIn.waitFor("the friend's profile", () -> profile.mBinding.remarkGroup.getVisibility() == View.VISIBLE);
        return profile;
    }

    private <T extends androidx.fragment.app.Fragment> T tab(Class<T> type) {
        // Returns the first attached fragment of the type, or fails the test if there is none.
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private void assertFriendListed(User friend) {
        ContactTabFriendFragment friends = tab(ContactTabFriendFragment.class);
        StandIn.waitFor(friend.nickname + " in the friends tab", () -> friends.contacts.stream().anyMatch(c -> friend.uid.equals(c.getFriendUserUID())));
    }

    private static RecyclerView searchAccount(SearchFriendActivity search, String account) {
        search.mBinding.contactSearchFriendEdt.setText(account);
        search.mBinding.searchIv.performClick();
        return search.mBinding.contactSearchFriendRv;
    }

    /** The screen the given one started, created and shown; the given one goes to the background. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the next started intent off the queue, so each call
        // consumes one start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() creates, starts and resumes the new screen.
        T started = Robolectric.buildActivity(type, intent).setup().get();
        return started;
    }

    /** Leaves a finished screen for the one under it, which hears its result. */
    private static void back(Activity top, Activity under) {
        // The result is handed over whether or not the top screen had already finished itself.
        if (!top.isFinishing()) {
            top.finish();
        }
        // The screen below receives the top screen's result code and data, as when it is returned
        // to.
        shadowOf(under).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
    }

    private static View row(RecyclerView list, int position) {
        // Measured and laid out at exactly 1080x4000 px so the layout manager has bound rows; a
        // position beyond that height has no view and fails as "no row".
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    private static String text(View parent, int id) {
        // The view with that id must be a TextView inside the parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String str(int id, Object... args) {
        // Fills the resource string's format arguments.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
