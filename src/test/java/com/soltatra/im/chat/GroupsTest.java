package com.soltatra.im.chat;

import static blog.cpoatcrs.mc2qa6ql67.support.StandIn.next;
import static blog.cpoatcrs.mc2qa6ql67.support.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.soltatra.base.activity.ScanActivity;
import com.soltatra.im.activity.MainActivity;
import com.soltatra.im.activity.SplashActivity;
import com.soltatra.base.oss.UploadManager;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.im.chat.activity.GroupApplyListActivity;
import com.soltatra.im.chat.activity.GroupChatActivity;
import com.soltatra.im.chat.activity.GroupChatManageActivity;
import com.soltatra.im.chat.activity.GroupChatSettingActivity;
import com.soltatra.im.chat.activity.GroupInfoActivity;
import com.soltatra.im.chat.activity.GroupNickActivity;
import com.soltatra.im.chat.activity.GroupNoticeEditActivity;
import com.soltatra.im.chat.activity.GroupNoticeListActivity;
import com.soltatra.im.chat.activity.GroupRobotListActivity;
import com.soltatra.im.chat.activity.GroupSendListActivity;
import com.soltatra.im.chat.activity.GroupSetManagerActivity;
import com.soltatra.im.chat.activity.SystemNoticeListActivity;
import com.soltatra.im.mine.activity.AvatarPreviewActivity;
import com.soltatra.imsdk.contact.activity.ContactDetailActivity;
import com.soltatra.imsdk.contact.activity.ContactInviteNewActivity;
import com.soltatra.imsdk.contact.activity.ContactRemoveActivity;
import com.soltatra.imsdk.contact.activity.GroupContactActivity;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.TextMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import blog.cpoatcrs.mc2qa6ql67.support.ImPeer;
import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.ChatRoutes;
import standin.server.GroupRoutes;
import standin.server.MainRoutes;
import standin.server.StandInServer;
import standin.server.User;
import unnamed.AppSettings;
import unnamed.ChatMemberCache;
import unnamed.GroupDbManager;
import unnamed.ImManager;
import unnamed.ThreadPools;
import unnamed.ConversationListCallback;

/**
 * The group part's jobs, each driven through its screens as a signed-in user against the stand-in
 * server, the other members acting through the server's API with their own sign-in: what the
 * screens show and what the server then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    private static final AtomicInteger ids = new AtomicInteger();
    private static final OkHttpClient http = new OkHttpClient();

    /** The screens a test opened, closed after it (their listeners are the app's singletons'). */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void signOut() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
        StandIn.reset();
    }

    // ---------------------------------------------------------------- the jobs

    /** D1: from the conversations' "+" menu, friends picked from the contact list make a group; its chat opens, telling of it in a tip, "@" there mentions a member, and the conversation list has it. */
    @Test
    public void createGroupFromFriends() {
        User me = signIn();
        User bob = account("bob");
        User carol = account("carol");
        friend(me, bob);
        friend(me, carol);

        ContactInviteNewActivity picker = fromAddMenu("New group", ContactInviteNewActivity.class);
        RecyclerView list = picker.findViewById(com.soltatra.imsdk.contact.R.id.recyclerView);
        tap(row(list, bob.nickname));
        tap(row(list, carol.nickname));
        TextView done = picker.findViewById(com.soltatra.imsdk.contact.R.id.header_right_tv);
        assertEquals("Done(2)", done.getText().toString());
        tap(done);

        Intent chat = StandIn.started(picker, GroupChatActivity.class);
        String gid = chat.getStringExtra("chatId");
        GroupRoutes.Group group = group(gid);
        assertEquals(List.of(me.uid, bob.uid, carol.uid), group.uids());
        assertEquals(GroupRoutes.OWNER, group.member(me.uid).role);
        assertEquals(group.name, chat.getStringExtra("chatName"));
        // the server's notice of the new group made its conversation here, and the list from the server has it
        StandIn.waitFor("the group's conversation", () -> conversation(gid) != null);
        assertEquals(group.name, conversation(gid).getUserName());
        AtomicReference<List<ConversationEntity>> loaded = new AtomicReference<>();
        ImManager.getInstance().loadConversationList(true, new ConversationListCallback() {
            @Override
            public void onSuccess(List<ConversationEntity> conversations) {
                loaded.set(conversations);
            }

            @Override
            public void onFail(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        StandIn.waitFor("the conversation list", () -> loaded.get() != null);
        assertTrue(loaded.get().stream().anyMatch(c -> c.getPeerUid().equals(gid) && c.getDialogType() == 1
                && group.name.equals(c.getUserName())));

        // the chat tells of the group's making in words, and "@" offers the other members: the one picked is mentioned
        GroupChatActivity groupChat = open(GroupChatActivity.class, chat);
        RecyclerView messages = groupChat.findViewById(R.id.chat_rv);
        StandIn.waitFor("the tip", () -> rowOrNull(messages, me.nickname + " created the group with ") != null);
        String tip = text(row(messages, " created the group with "));
        assertTrue(tip, tip.contains(bob.nickname) && tip.contains(carol.nickname) && !tip.contains("operatedUsers"));
        StandIn.waitFor("the group loaded", () -> groupChat.titleView.getText().toString().endsWith("(3)"));
        EditText input = groupChat.findViewById(R.id.bottom_input_edt);
        input.requestFocus();
        input.append("@");
        RecyclerView members = (RecyclerView) popupView(groupChat, R.id.rv);
        assertNotNull(rowOrNull(members, bob.nickname));
        assertNull(rowOrNull(members, me.nickname));
        tap(row(members, carol.nickname));
        input.append("lunch?");
        tap(groupChat.findViewById(R.id.bottom_send_iv));
        StandIn.waitFor("the mention sent", () -> StandIn.server().service(standin.server.im.ImServer.class).messages.stream()
                .anyMatch(m -> gid.equals(m.getTo()) && m.getMType() == IMChatMessage.MessageType.AtMessage
                        && m.getTextMessage().getContent().startsWith("@" + carol.nickname) && m.getTextMessage().getExt().contains(carol.uid)));
    }

    /** D2 (and D1's avatar): the settings give the group a new picture and name, set the user's nickname in it, pin it and mute it. */
    @Test
    public void settingsRenameNickPinAndMute() throws IOException {
        User me = signIn();
        String gid = createGroup(me, account("dan"));
        GroupChatSettingActivity settings = settings(gid);
        TextView name = settings.mBinding.groupInfoLayout.groupSettingNameTv;
        StandIn.waitFor("the group shown", () -> group(gid).name.equals(name.getText().toString()));

        tap(settings.mBinding.groupInfoLayout.groupNameLayout);
        GroupInfoActivity info = next(settings, GroupInfoActivity.class);
        UploadManager.getInstance().updateStorageType();
        tap(info.mBinding.ivAvatar);
        Intent preview = startedForResult(info, AvatarPreviewActivity.class);
        // the preview hands back the picked picture, compressed, as its "avatar" extra
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "group_picked.jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(info).receiveResult(preview, Activity.RESULT_OK, new Intent().putExtra("avatar", picked.getPath()));
        StandIn.waitFor("the group's new avatar", () -> group(gid).avatar != null);
        assertTrue(StandIn.server().state.objects.keySet().stream().anyMatch(path -> group(gid).avatar.endsWith(path)));
        type(info.mBinding.edtName, "Weekend hikers");
        tap(info.mBinding.tvSave);
        StandIn.waitFor("renamed on the server", () -> "Weekend hikers".equals(group(gid).name));
        StandIn.waitFor("the settings show the new name", () -> "Weekend hikers".equals(name.getText().toString()));

        tap(settings.mBinding.groupChatManagerNickLayout);
        GroupNickActivity nick = next(settings, GroupNickActivity.class);
        type(nick.mBinding.edtName, "Captain");
        tap(nick.mBinding.tvSave);
        StandIn.waitFor("the nickname on the server", () -> "Captain".equals(group(gid).member(me.uid).nick));
        StandIn.waitFor("the settings show it", () -> "Captain".equals(settings.mBinding.groupNickName.getText().toString()));

        // the switches listen again half a second after the group is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(settings.mBinding.groupSettingUpSwitch);
        StandIn.waitFor("pinned", () -> dialog(me, gid).pinnedTime > 0);
        tap(settings.mBinding.groupChatManagerNoPromt);
        StandIn.waitFor("muted", () -> dialog(me, gid).dnd);
    }

    /** D3: the owner makes a member an admin in the admin settings, then takes the role back. */
    @Test
    public void ownerSetsAndRemovesAnAdmin() {
        User me = signIn();
        User erin = account("erin");
        String gid = createGroup(me, erin, account("finn"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSetManagerActivity.class);
        intent.putExtra("chatId", gid);
        intent.putExtra("groupRole", GroupRoutes.OWNER);
        GroupSetManagerActivity admins = open(GroupSetManagerActivity.class, intent);
        StandIn.waitFor("the members loaded", () -> !admins.members.isEmpty());
        assertEquals(View.GONE, admins.mBinding.groupAdminList.getVisibility());

        tap(admins.mBinding.groupChangeAdminLayout);
        Intent pick = startedForResult(admins, GroupContactActivity.class);
        GroupContactActivity members = open(GroupContactActivity.class, pick);
        StandIn.waitFor("the members to pick from", () -> rowOrNull(members.mBinding.recyclerView, erin.nickname) != null);
        tap(row(members.mBinding.recyclerView, erin.nickname));
        tap(members.mBinding.areaActionBar.headerRightTv);
        StandIn.waitFor("an admin", () -> group(gid).member(erin.uid).role == GroupRoutes.ADMIN);
        StandIn.waitFor("the picker closed", members::isFinishing);
        shadowOf(admins).receiveResult(pick, shadowOf(members).getResultCode(), null);
        StandIn.waitFor("the admin listed", () -> admins.adminAdapter.getData().size() == 1);
        assertEquals(View.VISIBLE, admins.mBinding.groupAdminList.getVisibility());

        tap(row(admins.mBinding.adminRv, erin.nickname).findViewById(R.id.tv_cancel));
        StandIn.waitFor("no longer an admin", () -> group(gid).member(erin.uid).role == GroupRoutes.MEMBER);
        assertEquals(View.GONE, admins.mBinding.groupAdminList.getVisibility());
    }

    /** D5: the owner invites a friend from the settings' member row, then removes a member. */
    @Test
    public void membersInvitedAndRemoved() {
        User me = signIn();
        User gus = account("gus");
        User hal = account("hal");
        friend(me, gus);
        friend(me, hal);
        String gid = createGroup(me, gus);
        GroupChatSettingActivity settings = settings(gid);
        StandIn.waitFor("the members shown", () -> settings.memberAdapter != null);
        RecyclerView strip = settings.mBinding.groupInfoLayout.chatGroupInfoRv;
        tap(row(strip, "Add"));
        ContactInviteNewActivity invite = next(settings, ContactInviteNewActivity.class);
        RecyclerView friends = invite.mBinding.recyclerView;
        StandIn.waitFor("members shown taken", () -> invite.adapter.disabledContacts.size() == 1);
        tap(row(friends, gus.nickname));
        tap(row(friends, hal.nickname));
        assertEquals("Done(1)", invite.headerRightView.getText().toString());
        tap(invite.headerRightView);
        StandIn.waitFor("hal invited", () -> group(gid).member(hal.uid) != null);

        StandIn.waitFor("the new member shown", () -> settings.memberAdapter.members.size() == 3);
        tap(row(strip, "Remove"));
        ContactRemoveActivity remove = next(settings, ContactRemoveActivity.class);
        StandIn.waitFor("the members to remove", () -> rowOrNull(remove.mBinding.recyclerView, gus.nickname) != null);
        assertNull(rowOrNull(remove.mBinding.recyclerView, me.nickname));
        tap(row(remove.mBinding.recyclerView, gus.nickname));
        tap(remove.headerRightView);
        confirm(remove);
        StandIn.waitFor("gus removed", () -> group(gid).member(gus.uid) == null);
        assertNotNull(group(gid).member(hal.uid));
    }

    /** A member's profile, opened from the group's member list in its settings, loads though the member has no nickname in the group. */
    @Test
    public void memberProfileOpensFromTheMemberList() {
        User me = signIn();
        User lou = account("lou");
        String gid = createGroup(me, lou);
        GroupChatSettingActivity settings = settings(gid);
        StandIn.waitFor("the group shown", () -> settings.groupEntity != null);
        tap(settings.mBinding.groupInfoLayout.groupMemberLayout);
        GroupContactActivity members = next(settings, GroupContactActivity.class);
        StandIn.waitFor("lou listed", () -> rowOrNull(members.mBinding.recyclerView, lou.nickname) != null);
        tap(row(members.mBinding.recyclerView, lou.nickname));
        ContactDetailActivity profile = next(members, ContactDetailActivity.class);
        StandIn.waitFor("lou's profile loaded", () -> lou.nickname.equals(profile.mBinding.contactDetailRemarkTv.getText().toString()));
    }

    /** D2's history: the settings opened from the chat clear the group's chat history, after a confirm, here, on the server and in the chat; back before their load answers breaks nothing. */
    @Test
    public void settingsClearTheGroupsHistory() throws InterruptedException {
        User me = signIn();
        User sam = account("sam");
        String gid = createGroup(me, sam);
        try (ImPeer peer = new ImPeer(sam)) {
            peer.send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(IMChatMessage.newBuilder()
                    .setMsgId("clear" + gid).setFrom(sam.uid).setNick(sam.nickname).setTo(gid).setCType(ChatType.GroupChat)
                    .setMType(IMChatMessage.MessageType.TextMessage).setSendTime(System.currentTimeMillis())
                    .setTextMessage(TextMessage.newBuilder().setContent("see you").setExt("{}").build()).build()).build());
            StandIn.waitFor("the message here", () -> ChatMemberCache.getInstance().getLastMessage(gid) != null);
        }
        GroupChatActivity chat = chatFromList(mainScreen(), gid);
        RecyclerView messages = chat.findViewById(R.id.chat_rv);
        StandIn.waitFor("the message shown", () -> rowOrNull(messages, "see you") != null);
        loadsDone();
        // the server holds its answer (the group) until the settings are left and gone
        synchronized (group(gid)) {
            tap(chat.getRightIvMenu());
            ActivityController<GroupChatSettingActivity> left = Robolectric.buildActivity(GroupChatSettingActivity.class,
                    StandIn.started(chat, GroupChatSettingActivity.class)).setup();
            tap(left.get().findViewById(com.soltatra.base.R.id.iv_left_back));
            left.pause().stop().destroy();
        }
        loadsDone();

        GroupChatSettingActivity settings = settingsFromChat(chat);
        tap(settings.mBinding.groupDeleteHistoryTv);
        confirm(settings);
        StandIn.waitFor("cleared", () -> "Chat history cleared".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ChatMemberCache.getInstance().getLastMessage(gid));
        assertTrue(StandIn.server().state.part(ChatRoutes.Chats.class).cleared.containsKey(me.uid + ":" + gid));
        tap(settings.findViewById(com.soltatra.base.R.id.iv_left_back));
        shadowOf(chat).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        StandIn.waitFor("the chat emptied", () -> rowOrNull(messages, "see you") == null);
    }

    /** D3's switches: opened from the settings, the owner's management screen mutes everyone and turns each of the group's permissions over on the server. */
    @Test
    public void ownerTurnsTheGroupSwitches() {
        User me = signIn();
        String gid = createGroup(me, account("rita"));
        GroupChatSettingActivity settings = settings(gid);
        StandIn.waitFor("the group loaded", () -> settings.groupEntity != null);
        tap(settings.mBinding.groupChatManagerLayout);
        GroupChatManageActivity manage = next(settings, GroupChatManageActivity.class);
        assertTrue(manage.mBinding.swShowQrCode.isChecked());
        assertFalse(manage.mBinding.swForbidAll.isChecked());
        for (View button : List.of(manage.mBinding.swForbidAll, manage.mBinding.swPrivateChat, manage.mBinding.swNetCall,
                manage.mBinding.swMessageInform, manage.mBinding.swShowHistory, manage.mBinding.swShowQrCode, manage.mBinding.swActive)) {
            tap(button);
        }
        GroupRoutes.Group g = group(gid);
        StandIn.waitFor("every switch turned on the server", () -> g.allForbid && g.privateChat && !g.netCall && !g.messageInform
                && !g.showHistory && !g.showQrCode && g.activeEnabled);
    }

    /** D4: an admin bans a member for ten minutes from group management. */
    @Test
    public void memberBannedForTenMinutes() {
        User me = signIn();
        User owner = account("ida");
        User jo = account("jo");
        String gid = createGroup(owner, me, jo);
        api(owner, "/biz/group/groupAdminMember", Map.of("groupId", gid, "groupMemberUidList", List.of(me.uid), "operationType", 1));
        GroupChatManageActivity manage = manage(gid, GroupRoutes.ADMIN);
        assertEquals(View.GONE, manage.mBinding.groupTransferLayout.getVisibility());
        tap(manage.mBinding.groupForbidMemberLayout);
        GroupContactActivity members = next(manage, GroupContactActivity.class);
        StandIn.waitFor("the members to ban", () -> rowOrNull(members.mBinding.recyclerView, jo.nickname) != null);
        assertNull(rowOrNull(members.mBinding.recyclerView, owner.nickname));
        tap(row(members.mBinding.recyclerView, jo.nickname));
        tap(members.mBinding.areaActionBar.headerRightTv);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView times = sheet.findViewById(com.soltatra.imsdk.contact.R.id.forbid_rv);
        tap(row(times, "10 minutes"));
        long now = System.currentTimeMillis();
        StandIn.waitFor("banned", () -> group(gid).member(jo.uid).forbidUntil > now + 9 * 60_000);
        assertTrue(group(gid).member(jo.uid).forbidUntil <= System.currentTimeMillis() + 10 * 60_000);
        StandIn.waitFor("the list closed", members::isFinishing);
    }

    /** D4: the owner leaving is asked to hand the group over first, and picks the new owner. */
    @Test
    public void ownerHandsOverTheGroup() {
        User me = signIn();
        User kim = account("kim");
        String gid = createGroup(me, kim);
        GroupChatSettingActivity settings = settings(gid);
        StandIn.waitFor("the group shown", () -> settings.groupEntity != null);
        tap(settings.mBinding.groupQuitTv);
        confirm(settings);
        GroupContactActivity members = next(settings, GroupContactActivity.class);
        StandIn.waitFor("the members to pick from", () -> rowOrNull(members.mBinding.recyclerView, kim.nickname) != null);
        tap(row(members.mBinding.recyclerView, kim.nickname));
        confirm(members);
        StandIn.waitFor("kim owns it", () -> group(gid).member(kim.uid).role == GroupRoutes.OWNER);
        assertEquals(GroupRoutes.MEMBER, group(gid).member(me.uid).role);
        StandIn.started(members, GroupChatSettingActivity.class);
    }

    /**
     * D2: a member leaves a group from its chat's settings; the owner dissolves another from group
     * management. Each leaves the conversation list, the main screen comes back over the left
     * group's screens, and nothing reloads the group once it is left.
     */
    @Test
    public void memberQuitsAndOwnerDissolves() throws Exception {
        User me = signIn();
        User owner = account("gina");
        String gid = createGroup(owner, me);
        String mine = createGroup(me, owner);
        MainActivity main = mainScreen();
        GroupChatSettingActivity settings = settingsFromChat(chatFromList(main, gid));
        tap(settings.mBinding.groupQuitTv);
        confirm(settings);
        StandIn.waitFor("left on the server", () -> group(gid).member(me.uid) == null);
        Intent back = StandIn.started(settings, MainActivity.class);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, settings.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        StandIn.waitFor("forgotten here", () -> GroupDbManager.getInstance().getGroup(gid) == null);
        StandIn.waitFor("its row gone", () -> !listed(main, gid));

        GroupChatSettingActivity owned = settingsFromChat(chatFromList(main, mine));
        tap(owned.mBinding.groupChatManagerLayout);
        GroupChatManageActivity manage = next(owned, GroupChatManageActivity.class);
        tap(manage.mBinding.tvDissolve);
        confirm(manage);
        StandIn.waitFor("dissolved", () -> group(mine).status == 2);
        assertTrue(group(mine).uids().isEmpty());
        StandIn.started(manage, MainActivity.class);
        StandIn.waitFor("forgotten here", () -> GroupDbManager.getInstance().getGroup(mine) == null);
        StandIn.waitFor("its row gone", () -> !listed(main, mine));
        loadsDone();
        assertFalse(ShadowToast.showedToast("not a member: " + me.uid));
        assertFalse(ShadowToast.showedToast("no such group"));
    }

    /** D6: a notice is published (sent to the chat), listed, edited and deleted. */
    @Test
    public void noticesPublishedEditedDeleted() {
        User me = signIn();
        String gid = createGroup(me, account("hugo"));
        GroupNoticeListActivity notices = noticeList(gid);
        tap(notices.findViewById(com.soltatra.base.R.id.tv_right_subtitle));
        GroupNoticeEditActivity edit = next(notices, GroupNoticeEditActivity.class);
        type(edit.mBinding.edtNotice, "Meet at nine");
        assertEquals("12/1000", edit.mBinding.noticeCount.getText().toString());
        // translated with a channel into English (chosen at first) and German, the German edited by hand
        tap(edit.mBinding.tvChannel);
        StandIn.waitFor("the channels", () -> popupOrNull(edit, R.id.rv) != null && rowOrNull((RecyclerView) popupOrNull(edit, R.id.rv), "DeepL") != null);
        tap(row((RecyclerView) popupView(edit, R.id.rv), "DeepL"));
        StandIn.waitFor("the channel chosen", () -> "DeepL".equals(edit.mBinding.tvChannel.getText().toString()));
        tap(edit.mBinding.tvLanguages);
        StandIn.waitFor("the languages", () -> popupOrNull(edit, R.id.rv) != null && rowOrNull((RecyclerView) popupOrNull(edit, R.id.rv), "Deutsch") != null);
        tap(row((RecyclerView) popupView(edit, R.id.rv), "Deutsch"));
        dismissPopup(edit);
        StandIn.waitFor("translated", () -> rowOrNull(edit.mBinding.rvTranslations, "[de] Meet at nine") != null
                && rowOrNull(edit.mBinding.rvTranslations, "[en] Meet at nine") != null);
        tap(row(edit.mBinding.rvTranslations, "[de] Meet at nine").findViewById(R.id.img_edit));
        assertEquals("[de] Meet at nine", ((EditText) popupView(edit, R.id.edt_content)).getText().toString());
        type((EditText) popupView(edit, R.id.edt_content), "Treffen um neun");
        tap(popupView(edit, R.id.tv_save));
        StandIn.waitFor("the edit shown", () -> rowOrNull(edit.mBinding.rvTranslations, "Treffen um neun") != null);
        tap(edit.mBinding.tvPublish);
        tap(popupView(edit, R.id.bt_send_chat));
        StandIn.waitFor("published", () -> group(gid).notices.size() == 1);
        GroupRoutes.Notice notice = group(gid).notices.get(0);
        assertEquals("Meet at nine", notice.content);
        assertEquals(Map.of("en", "[en] Meet at nine", "de", "Treffen um neun"), StandInServer.GSON.fromJson(notice.translateContent, Map.class));
        assertEquals(0, notice.topStatus);
        StandIn.waitFor("sent to the chat", () -> StandIn.server().service(standin.server.im.ImServer.class).messages.stream()
                .anyMatch(m -> gid.equals(m.getTo()) && "Meet at nine".equals(m.getGroupNotice().getContent())));
        StandIn.waitFor("listed", () -> rowOrNull(notices.mBinding.rv, "Meet at nine") != null);

        tap(row(notices.mBinding.rv, "Meet at nine").findViewById(R.id.tv_edit));
        GroupNoticeEditActivity change = next(notices, GroupNoticeEditActivity.class);
        assertEquals("Meet at nine", change.mBinding.edtNotice.getText().toString());
        type(change.mBinding.edtNotice, "Meet at ten");
        tap(row(change.mBinding.rvTranslations, "[en] Meet at nine").findViewById(R.id.img_refresh));
        StandIn.waitFor("translated again", () -> rowOrNull(change.mBinding.rvTranslations, "[en] Meet at ten") != null);
        tap(change.mBinding.tvPublish);
        tap(popupView(change, R.id.bt_set_top));
        StandIn.waitFor("edited", () -> "Meet at ten".equals(notice.content) && notice.topStatus == 1);
        // the list shows the notice in the app's language
        StandIn.waitFor("the list shows the edit", () -> rowOrNull(notices.mBinding.rv, "[en] Meet at ten") != null);

        tap(row(notices.mBinding.rv, "[en] Meet at ten").findViewById(R.id.tv_delete));
        confirm(notices);
        StandIn.waitFor("deleted", () -> group(gid).notices.isEmpty());
        StandIn.waitFor("gone from the list", () -> notices.adapter.getData().isEmpty());
    }

    /** D6's reading: a member sees the owner's notice without the managers' actions, and opening it counts as read. */
    @Test
    public void memberReadsANotice() {
        User me = signIn();
        User tom = account("tom");
        String gid = createGroup(tom, me);
        api(tom, "/biz/group/createGroupNotice", Map.of("groupId", gid, "noticeContent", "Bring snacks", "isTop", 0, "isSendMsg", 0));
        GroupNoticeListActivity notices = open(GroupNoticeListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupNoticeListActivity.class).putExtra("chatId", gid).putExtra("groupRole", GroupRoutes.MEMBER));
        StandIn.waitFor("listed", () -> rowOrNull(notices.mBinding.rv, "Bring snacks") != null);
        assertEquals(View.GONE, row(notices.mBinding.rv, "Bring snacks").findViewById(R.id.ll_actions).getVisibility());
        assertFalse(group(gid).notices.get(0).readers.contains(me.uid));
        tap(row(notices.mBinding.rv, "Bring snacks"));
        StandIn.waitFor("read", () -> group(gid).notices.get(0).readers.contains(me.uid));
    }

    /** D6's checks: a blank notice is not published, and languages wait for a translation channel. */
    @Test
    public void blankNoticeAndLanguagesBeforeAChannelAreRefused() {
        User me = signIn();
        String gid = createGroup(me, account("nora"));
        GroupNoticeEditActivity edit = open(GroupNoticeEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupNoticeEditActivity.class).putExtra("chatId", gid));
        tap(edit.mBinding.tvLanguages);
        assertEquals("Choose a translation channel first", ShadowToast.getTextOfLatestToast());
        assertNull(popupOrNull(edit, R.id.rv));
        type(edit.mBinding.edtNotice, "   ");
        tap(edit.mBinding.tvPublish);
        assertEquals("The notice is empty", ShadowToast.getTextOfLatestToast());
        assertNull(popupOrNull(edit, R.id.bt_send_chat));
        assertTrue(group(gid).notices.isEmpty());
    }

    /** D7: a request to join a group that verifies joins reaches its owner, who approves it. */
    @Test
    public void ownerApprovesAnApplication() {
        User me = signIn();
        User ivy = account("ivy");
        String gid = createGroup(me, account("jack"));
        GroupChatManageActivity manage = manage(gid, GroupRoutes.OWNER);
        tap(manage.mBinding.swNeedVerify);
        StandIn.waitFor("joins verified", () -> group(gid).needVerify);
        api(ivy, "/biz/group/groupMemberApplyJoin", Map.of("groupId", gid, "applyDesc", "hi, I am ivy"));
        assertNull(group(gid).member(ivy.uid));

        tap(manage.mBinding.groupApplyLayout);
        GroupApplyListActivity applies = next(manage, GroupApplyListActivity.class);
        StandIn.waitFor("the request listed", () -> rowOrNull(applies.mBinding.rv, ivy.nickname) != null);
        View request = row(applies.mBinding.rv, ivy.nickname);
        assertTrue(text(request).contains("hi, I am ivy"));
        tap(request.findViewById(R.id.agree_btn));
        StandIn.waitFor("ivy joined", () -> group(gid).member(ivy.uid) != null);
        StandIn.waitFor("shown approved", () -> text(row(applies.mBinding.rv, ivy.nickname)).contains("Approved"));
    }

    /** D8: a group's QR code, scanned by someone not in it, opens the group's profile, which joins it and opens its chat. */
    @Test
    public void joinFromTheGroupQrProfile() {
        User me = signIn();
        User kate = account("kate");
        String gid = createGroup(kate, account("liam"));
        GroupProfileActivity profile = scannedProfile(kate, gid);
        assertEquals(group(gid).name, profile.mBinding.tvName.getText().toString());
        assertEquals("2 members", profile.mBinding.tvCount.getText().toString());
        tap(profile.mBinding.tvJoin);
        Intent chat = StandIn.started(profile, GroupChatActivity.class);
        assertEquals(gid, chat.getStringExtra("chatId"));
        assertEquals(GroupRoutes.MEMBER, group(gid).member(me.uid).role);
    }

    /** D8 and D7 from the asking side: a request to a group that verifies waits, listed as the user's own, until the owner refuses it. */
    @Test
    public void requestToAVerifyingGroupWaitsUntilRefused() {
        User me = signIn();
        User uma = account("uma");
        String gid = createGroup(uma, account("vic"));
        api(uma, "/biz/group/joinGroupStatus", Map.of("groupId", gid, "status", "1"));
        GroupProfileActivity profile = scannedProfile(uma, gid);
        type(profile.mBinding.edtDesc, "a friend of vic");
        tap(profile.mBinding.tvJoin);
        StandIn.waitFor("applied", () -> "Application sent; an admin will review it".equals(profile.mBinding.tvStatus.getText().toString()));
        assertNull(group(gid).member(me.uid));

        GroupApplyListActivity applies = open(GroupApplyListActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupApplyListActivity.class));
        StandIn.waitFor("my request listed", () -> rowOrNull(applies.mBinding.rv, "My request") != null);
        assertTrue(text(row(applies.mBinding.rv, "My request")).contains("Waiting"));
        GroupRoutes.Apply request = StandIn.server().state.part(GroupRoutes.Groups.class).applies.stream()
                .filter(a -> a.uid.equals(me.uid)).findFirst().orElseThrow();
        assertEquals("a friend of vic", request.desc);
        api(uma, "/biz/group/groupMemberReqVerifyBatch", Map.of("verfiyStatus", "0", "memreqParams", List.of(Map.of("memreqUuid", request.memreqUuid))));
        applies.mBinding.refreshLayout.autoRefresh();
        StandIn.waitFor("shown refused", () -> text(row(applies.mBinding.rv, "My request")).contains("Refused"));
        assertNull(group(gid).member(me.uid));
    }

    /** D8's check: a group dissolved after its code was scanned is not joined; the server's refusal shows. */
    @Test
    public void aGroupDissolvedAfterItsScanIsNotJoined() {
        User me = signIn();
        User olga = account("olga");
        String gid = createGroup(olga, account("pete"));
        GroupProfileActivity profile = scannedProfile(olga, gid);
        api(olga, "/biz/group/dissolutionGroup", Map.of("groupId", gid));
        tap(profile.mBinding.tvJoin);
        StandIn.waitFor("the refusal", () -> ShadowToast.shownToastCount() > 0);
        assertEquals("no such group", ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());
        assertNull(group(gid).member(me.uid));
    }

    /**
     * D9: one text sent to two groups at once from the "+" menu's broadcast (one has banned the sender); the helper lists it with its reach and,
     * tapped, the failure by the group's name (the groups joined before the session, none opened on this phone), even once its owner
     * has removed the user from it and its name holds ", ", and deletes it.
     */
    @Test
    public void groupSendToTwoGroups() {
        User me = account("grp");
        User mia = account("mia");
        String first = createGroup(me, mia);
        String second = createGroup(mia, me);
        api(mia, "/biz/group/saveGroupMemberForbidV2", Map.of("groupId", second, "forbidUidList", List.of(me.uid), "expireTime", -1, "operationType", 1));
        // its name holds the separator the send's label joins the names with
        api(mia, "/biz/group/groupName", Map.of("groupId", second, "groupName", "Maps, Charts & Tides"));
        StandIn.useServer();
        StandIn.login(me, "secret1");
        GroupSendListActivity send = fromAddMenu("Group broadcast", GroupSendListActivity.class);
        tap(send.findViewById(com.soltatra.base.R.id.tv_right_subtitle));
        StandIn.waitFor("the groups to choose from", () -> popupOrNull(send, R.id.rv_groups) != null
                && ((RecyclerView) popupOrNull(send, R.id.rv_groups)).getAdapter().getItemCount() == 2);
        RecyclerView groups = (RecyclerView) popupView(send, R.id.rv_groups);
        tap(row(groups, group(first).name));
        tap(row(groups, group(second).name));
        type((EditText) popupView(send, R.id.edt_content), "Party on Friday");
        tap(popupView(send, R.id.tv_send));

        standin.server.im.ImServer im = StandIn.server().service(standin.server.im.ImServer.class);
        StandIn.waitFor("sent to the first group", () -> im.messages.stream()
                .anyMatch(m -> first.equals(m.getTo()) && m.getIsGrouphair() && "Party on Friday".equals(m.getTextMessage().getContent())));
        assertTrue(im.messages.stream().noneMatch(m -> second.equals(m.getTo())));
        StandIn.waitFor("listed", () -> rowOrNull(send.mBinding.rv, "Party on Friday") != null);
        assertTrue(text(row(send.mBinding.rv, "Party on Friday")).contains("Sent to 1, failed for 1"));
        // the banning group's owner removes the user, from their own client: it is no longer among the user's groups
        api(mia, "/biz/group/kickGroupMember", Map.of("groupId", second, "groupMemberUidList", List.of(me.uid)));
        tap(row(send.mBinding.rv, "Party on Friday"));
        TextView detail = row(send.mBinding.rv, "Party on Friday").findViewById(R.id.tv_detail);
        StandIn.waitFor("the failure and its reason", () -> detail.getVisibility() == View.VISIBLE
                && "Maps, Charts & Tides: banned from speaking".equals(detail.getText().toString()));
        tap(row(send.mBinding.rv, "Party on Friday").findViewById(R.id.tv_delete));
        StandIn.waitFor("deleted", () -> StandIn.server().state.part(GroupRoutes.Groups.class).hairTasks.stream().noneMatch(t -> t.ownerUid.equals(me.uid))
                && rowOrNull(send.mBinding.rv, "Party on Friday") == null);
    }

    /** D10: the group's robots, counted on the settings and listed on their screen. */
    @Test
    public void robotsListed() {
        User me = signIn();
        String gid = createGroup(me, account("noah"));
        group(gid).robots.add(Map.of("id", 1, "groupId", gid, "robotName", "Weather bot", "robotDesc", "forecasts", "enable", 1));
        GroupChatSettingActivity settings = settings(gid);
        StandIn.waitFor("the robot count", () -> "1 robots".equals(settings.mBinding.robotNumTv.getText().toString()));
        tap(settings.mBinding.groupRobotLayout);
        GroupRobotListActivity robots = next(settings, GroupRobotListActivity.class);
        StandIn.waitFor("the robot listed", () -> rowOrNull(robots.mBinding.rv, "Weather bot") != null);
        assertTrue(text(row(robots.mBinding.rv, "Weather bot")).contains("forecasts"));
    }

    /** D11: a system notice reaches the user; its list shows it and the conversation list marks it so. */
    @Test
    public void systemNoticesListed() {
        User me = signIn();
        GroupRoutes.systemNotice(StandIn.server(), me.uid, "Maintenance", "The service pauses at midnight.");
        User system = GroupRoutes.systemAccount(StandIn.server());
        StandIn.waitFor("delivered", () -> ChatMemberCache.getInstance().getLastMessage(system.uid) != null);
        Map<String, Object> row = conversationRow(me, system.uid);
        assertEquals(4, row.get("dialogType"));

        SystemNoticeListActivity notices = open(SystemNoticeListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SystemNoticeListActivity.class).putExtra("peerUid", system.uid));
        StandIn.waitFor("listed", () -> rowOrNull(notices.mBinding.rv, "Maintenance") != null);
        assertTrue(text(row(notices.mBinding.rv, "Maintenance")).contains("The service pauses at midnight."));
    }

    /** The other members' clients follow the group: a rename shows on the open settings, a notice and its deletion on the open chat; a removal drops the group, its row and the open chat's input here. */
    @Test
    public void membersClientsFollowTheNotices() {
        User me = signIn();
        User owner = account("olga");
        String gid = createGroup(owner, me);
        StandIn.waitFor("the group stored here", () -> GroupDbManager.getInstance().getGroup(gid) != null);
        MainActivity main = mainScreen();
        GroupChatActivity chat = chatFromList(main, gid);
        GroupChatSettingActivity settings = settingsFromChat(chat);
        api(owner, "/biz/group/groupName", Map.of("groupId", gid, "groupName", "Book club"));
        StandIn.waitFor("the rename stored here", () -> "Book club".equals(GroupDbManager.getInstance().getGroup(gid).getGroupName()));
        StandIn.waitFor("and shown", () -> "Book club".equals(settings.mBinding.groupInfoLayout.groupSettingNameTv.getText().toString()));
        // a notice the owner publishes shows on the open chat's bar, and goes once deleted
        Object noticeId = api(owner, "/biz/group/createGroupNotice", Map.of("groupId", gid, "noticeContent", "Bring the map", "isTop", 0, "isSendMsg", 0))
                .get("noticeId");
        TextView notice = chat.groupNoticeView.findViewById(R.id.group_notice);
        StandIn.waitFor("the notice shown", () -> chat.groupNoticeView.getVisibility() == View.VISIBLE && "Bring the map".equals(notice.getText().toString()));
        api(owner, "/biz/group/delGroupNotice", Map.of("groupId", gid, "noticeId", noticeId));
        StandIn.waitFor("the notice gone", () -> chat.groupNoticeView.getVisibility() == View.GONE);
        // the rename's reloads (the screen's, the conversation's) have their answers from before the
        // removal: stored after it, they would bring the group back
        loadsDone();

        api(owner, "/biz/group/kickGroupMember", Map.of("groupId", gid, "groupMemberUidList", List.of(me.uid)));
        StandIn.waitFor("the group gone here", () -> GroupDbManager.getInstance().getGroup(gid) == null);
        StandIn.waitFor("its row gone", () -> !listed(main, gid));
        // the chat closes its input on a post of its own, in no order with the row's going
        StandIn.waitFor("its input closed", () -> chat.findViewById(R.id.area_chat).getVisibility() == View.GONE);
        assertEquals(chat.getString(R.string.group_chat_not_member), ((TextView) chat.findViewById(R.id.tv_private_chat)).getText().toString());
        loadsDone();
        assertFalse(ShadowToast.showedToast("not a member: " + me.uid));
    }

    // ---------------------------------------------------------------- rules and error paths

    /** A blank group name is refused on the screen and by the server; a plain member has no remove button and cannot remove. */
    @Test
    public void blankNameAndNonAdminKickAreRefused() {
        User me = signIn();
        User owner = account("pia");
        User quinn = account("quinn");
        String gid = createGroup(owner, me, quinn);
        String name = group(gid).name;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class).putExtra("chatId", gid)
                .putExtra("groupName", name);
        GroupInfoActivity info = open(GroupInfoActivity.class, intent);
        type(info.mBinding.edtName, "   ");
        tap(info.mBinding.tvSave);
        assertEquals("The group name cannot be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        assertEquals(40001, code(owner, "/biz/group/groupName", Map.of("groupId", gid, "groupName", "")));
        assertEquals(name, group(gid).name);

        GroupChatSettingActivity settings = settings(gid);
        // the stored group shows first, the server's members when its load answers
        StandIn.waitFor("the members shown", () -> settings.memberAdapter != null && settings.memberAdapter.getItemCount() == 4);
        assertEquals(GroupRoutes.NOT_ALLOWED, code(me, "/biz/group/kickGroupMember", Map.of("groupId", gid, "groupMemberUidList", List.of(quinn.uid))));
        assertNotNull(group(gid).member(quinn.uid));
    }

    // ---------------------------------------------------------------- helpers

    /** A new user signed in, with the profile the main screen keeps of the user. */
    private static User signIn() {
        User me = StandIn.signedIn("grp" + ids.incrementAndGet());
        AppSettings.getInstance().setUserInfo(StandInServer.GSON.fromJson(StandInServer.GSON.toJson(me.info()), UserInfoApi.UserInfo.class));
        return me;
    }

    private static User account(String name) {
        return StandIn.newAccount(name + ids.incrementAndGet(), "secret1");
    }

    /** The friend as the contacts tab stores it after its sync. */
    private static void friend(User me, User friend) {
        ContactEntity entity = new ContactEntity();
        entity.setFriendUserUID(friend.uid);
        entity.setNickname(friend.nickname);
        entity.generatePy();
        ContactDaoManager.getInstance().insertOrReplace(me.uid, entity);
    }

    private static GroupRoutes.Group group(String gid) {
        return StandIn.server().state.part(GroupRoutes.Groups.class).byId.get(gid);
    }

    private static MainRoutes.Dialog dialog(User u, String peer) {
        return StandIn.server().state.part(MainRoutes.Dialogs.class).of(u.uid, peer);
    }

    private static Map<String, Object> conversationRow(User u, String peer) {
        Map<?, ?> data = api(u, "/biz/dialogs/getDialogsPaged", Map.of("pageNumber", 1, "pageSize", 50));
        for (Object item : (List<?>) data.get("items")) {
            Map<String, Object> row = castMap(item);
            if (peer.equals(row.get("peerUid"))) {
                row.put("dialogType", ((Number) row.get("dialogType")).intValue());
                return row;
            }
        }
        throw new AssertionError("no conversation with " + peer);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    private static ConversationEntity conversation(String peer) {
        return unnamed.ConversationRepository.getInstance().getConversation(peer);
    }

    /** A group made by the owner through the API, with these members. */
    private static String createGroup(User owner, User... members) {
        List<Map<String, String>> params = new ArrayList<>();
        for (User m : members) {
            params.add(Map.of("userUid", m.uid, "nickName", m.nickname));
        }
        return (String) api(owner, "/biz/group/createGroup", Map.of("ownerUid", owner.uid, "groupMemberParams", params)).get("groupId");
    }

    /** The user's call of the API; its data, failing on an error code. */
    private static Map<?, ?> api(User u, String path, Map<String, ?> body) {
        JsonObject answer = post(u, path, body);
        assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
        return answer.has("data") && answer.get("data").isJsonObject() ? StandInServer.GSON.fromJson(answer.get("data"), Map.class) : Map.of();
    }

    private static int code(User u, String path, Map<String, ?> body) {
        return post(u, path, body).get("code").getAsInt();
    }

    private static JsonObject post(User u, String path, Map<String, ?> body) {
        Request request = new Request.Builder().url(StandIn.server().baseUrl() + path)
                .header("token", StandIn.server().state.issueToken(u))
                .post(RequestBody.create(StandInServer.GSON.toJson(body), MediaType.get("application/json"))).build();
        try (Response response = http.newCall(request).execute()) {
            return StandInServer.GSON.fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The settings as the group chat opens them. */
    private static GroupChatSettingActivity settings(String gid) {
        Intent intent = GroupChatSettingActivity.createIntent(RuntimeEnvironment.getApplication(), gid, group(gid).name, null);
        return open(GroupChatSettingActivity.class, intent);
    }

    private static GroupChatManageActivity manage(String gid, int role) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatManageActivity.class).putExtra("chatId", gid)
                .putExtra("groupRole", role);
        return open(GroupChatManageActivity.class, intent);
    }

    private static GroupNoticeListActivity noticeList(String gid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupNoticeListActivity.class).putExtra("chatId", gid)
                .putExtra("groupRole", GroupRoutes.OWNER);
        return open(GroupNoticeListActivity.class, intent);
    }

    /** The screen built and shown as Android would. */
    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screen the given one started for a result (waiting for it). */
    private static Intent startedForResult(Activity from, Class<? extends Activity> type) {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] started = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        StandIn.waitFor(type.getSimpleName() + " started", () -> (started[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        assertEquals(type.getName(), started[0].intent.getComponent().getClassName());
        return started[0].intent;
    }

    /** The profile of the group whose code (made by its sharer) the user scanned. */
    private static GroupProfileActivity scannedProfile(User sharer, String gid) {
        String code = (String) api(sharer, "/biz/scan/createScanContent/v2", Map.of("type", 2,
                "content", StandInServer.GSON.toJson(Map.of("groupId", gid)))).get("content");
        ScanActivity scan = open(ScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        scan.onScanQRCodeSuccess(code);
        return next(scan, GroupProfileActivity.class);
    }

    /** The screen the conversations tab's "+" menu opens by the item with this title. */
    private static <A extends Activity> A fromAddMenu(String title, Class<A> type) {
        MainActivity main = mainScreen();
        tap(main.conversationFragment.binding.fragmentConversationAddIv);
        tap(row((RecyclerView) popupView(main, com.lxj.xpopup.util.XPopupUtils.id(main, "recyclerView")), title));
        return next(main, type);
    }

    /** The main screen as the launcher opens it for the signed-in user, its conversations loaded. */
    private static MainActivity mainScreen() {
        MainActivity main = open(MainActivity.class, StandIn.started(open(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)), MainActivity.class));
        StandIn.waitFor("the list loaded", () -> !main.conversationFragment.binding.tvLoadingFirst.isShown());
        return main;
    }

    /** The group's chat as a tap on its row in the conversation list opens it. */
    private static GroupChatActivity chatFromList(MainActivity main, String gid) {
        RecyclerView list = main.conversationFragment.binding.fragmentConversationRv;
        StandIn.waitFor("the group's row", () -> rowOrNull(list, group(gid).name) != null);
        tap(row(list, group(gid).name).findViewById(R.id.area_content));
        return open(GroupChatActivity.class, StandIn.started(main, GroupChatActivity.class));
    }

    /** Whether the conversation list has a row of the peer. */
    private static boolean listed(MainActivity main, String peer) {
        return main.conversationFragment.conversations.stream().anyMatch(c -> peer.equals(c.getPeerUid()));
    }

    /** The group's settings as the chat's menu opens them, the group shown. */
    private static GroupChatSettingActivity settingsFromChat(GroupChatActivity chat) {
        tap(chat.getRightIvMenu());
        GroupChatSettingActivity settings = open(GroupChatSettingActivity.class, StandIn.started(chat, GroupChatSettingActivity.class));
        StandIn.waitFor("the group shown", () -> settings.groupEntity != null);
        return settings;
    }

    /** Waits until the app's background loads are done and their answers shown. */
    private static void loadsDone() {
        ThreadPoolExecutor loads = ThreadPools.getCpuExecutor().executor;
        StandIn.waitFor("the loads done", () -> loads.getActiveCount() == 0 && loads.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, a second after the one before (the app's buttons ignore a tap within a second of another). */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** The confirm button of the question popup shown over the screen. */
    private static void confirm(Activity screen) {
        tap(popupView(screen, com.soltatra.base.R.id.pop_sure_tv));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popupView(Activity screen, int id) {
        StandIn.waitFor("the popup", () -> popupOrNull(screen, id) != null);
        return popupOrNull(screen, id);
    }

    private static View popupOrNull(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View v = screen.getWindow().getDecorView().findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    /** Closes the popup shown over the screen as a tap outside it does. */
    private static void dismissPopup(Activity screen) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof com.lxj.xpopup.core.BasePopupView) {
                ((com.lxj.xpopup.core.BasePopupView) decor.getChildAt(i)).dismiss();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no popup shown");
    }

    private static View row(RecyclerView list, String text) {
        View row = rowOrNull(list, text);
        assertNotNull("a row showing " + text, row);
        return row;
    }

    /** The list's row showing the text, laid out as on a phone's screen. */
    private static View rowOrNull(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Every text the view shows. */
    private static String text(View view) {
        if (view instanceof TextView) {
            return view.isShown() || view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }
}
