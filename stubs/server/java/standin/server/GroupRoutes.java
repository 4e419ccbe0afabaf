// Part of the stand-in server for tests (not the real backend): groups, their members, admins,
// bans, notices, join applications, robots, group send and system notices, and the IM notices
// every member's client hears of them.
package standin.server;

import com.google.gson.JsonElement;
import com.google.protobuf.CodedOutputStream;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.im.ImServer;

/**
 * A group is its members with their roles (0 member, 1 admin, 2 owner, 3 robot), its switches,
 * notices and robots. Owners and admins manage it; an admin acts on plain members only. Each
 * change reaches every member's IM link as the IMServerMessage of its kind.
 */
public final class GroupRoutes {
    public static final int MEMBER = 0;
    public static final int ADMIN = 1;
    public static final int OWNER = 2;
    public static final int ROBOT = 3;
    /** Codes: not a member, not allowed, no such group, a member already, a forbidden sender. */
    public static final int NOT_MEMBER = 45001;
    public static final int NOT_ALLOWED = 45002;
    public static final int NO_GROUP = 45003;
    public static final int ALREADY = 45004;
    /** Join application states: waiting, approved, refused. */
    public static final int PENDING = 1;
    public static final int APPROVED = 2;
    public static final int REFUSED = 3;

    /** One member of a group. */
    public static final class Member {
        public final String uid;
        public volatile int role;
        public volatile String nick = "";
        public final long joinTime = System.currentTimeMillis();
        /** Banned from speaking until this time; 0 not banned, -1 for good. */
        public volatile long forbidUntil;

        Member(String uid, int role) {
            this.uid = uid;
            this.role = role;
        }

        boolean forbidden(long now) {
            return forbidUntil == -1 || forbidUntil > now;
        }
    }

    /** A group notice. */
    public static final class Notice {
        public final String noticeId;
        public volatile String content;
        public volatile String translateContent;
        public final String creatorUid;
        public volatile long createTime = System.currentTimeMillis();
        public volatile int topStatus;
        public final Set<String> readers = ConcurrentHashMap.newKeySet();

        Notice(String noticeId, String creatorUid) {
            this.noticeId = noticeId;
            this.creatorUid = creatorUid;
        }
    }

    /** A request to join (applied by QR, or an invitation awaiting an admin). */
    public static final class Apply {
        public final String memreqUuid = State.randomHex(16);
        public final String groupId;
        public final String uid;
        public final String inviteUid;
        public final String desc;
        public final long time = System.currentTimeMillis();
        public volatile int status = PENDING;

        Apply(String groupId, String uid, String inviteUid, String desc) {
            this.groupId = groupId;
            this.uid = uid;
            this.inviteUid = inviteUid;
            this.desc = desc;
        }
    }

    /** A group: its members in joining order, switches, notices and robots. */
    public static final class Group {
        public final String gid;
        public volatile String name;
        public volatile String avatar;
        /** 1 usable, 2 dissolved. */
        public volatile int status = 1;
        public final long createTime = System.currentTimeMillis();
        public volatile long changedAt = createTime;
        public final Map<String, Member> members = new LinkedHashMap<>();
        /** When each former member left or was removed. */
        public final Map<String, Long> left = new ConcurrentHashMap<>();
        public volatile boolean allForbid;
        public volatile boolean privateChat;
        public volatile boolean needVerify;
        public volatile boolean netCall = true;
        public volatile boolean messageInform = true;
        public volatile boolean showHistory = true;
        public volatile boolean showQrCode = true;
        public volatile boolean activeEnabled;
        public final List<Notice> notices = new CopyOnWriteArrayList<>();
        /** The group's robots (RobotListApi.RobotModel fields); the bot platform adds them. */
        public final List<Map<String, Object>> robots = new CopyOnWriteArrayList<>();

        Group(String gid) {
            this.gid = gid;
        }

        public synchronized Member member(String uid) {
            return members.get(uid);
        }

        public synchronized List<Member> memberList() {
            return new ArrayList<>(members.values());
        }

        public synchronized List<String> uids() {
            return new ArrayList<>(members.keySet());
        }

        synchronized Member add(String uid, int role) {
            left.remove(uid);
            return members.computeIfAbsent(uid, k -> new Member(uid, role));
        }

        synchronized void remove(String uid) {
            if (members.remove(uid) != null) {
                left.put(uid, System.currentTimeMillis());
            }
        }

        void changed() {
            changedAt = System.currentTimeMillis();
        }
    }

    /** One group-send job: the groups and users of its label, the message and who it failed for. */
    public static final class HairTask {
        public final long id;
        public final long labelId;
        public final String ownerUid;
        public final String label;
        public final List<String> groupUids;
        public final List<String> userUids;
        public volatile int mtype;
        public volatile String body;
        public volatile long sendTime;
        /** 0 not sent yet, 1 sent. */
        public volatile int status;
        /** Failed receivers: uid (or group id) -> reason. */
        public final Map<String, String> errors = new LinkedHashMap<>();

        HairTask(long id, String ownerUid, String label, List<String> groupUids, List<String> userUids) {
            this.id = id;
            this.labelId = id;
            this.ownerUid = ownerUid;
            this.label = label;
            this.groupUids = groupUids;
            this.userUids = userUids;
        }
    }

    /** Every group, join request, group-send job and the system notice account of the server. */
    public static final class Groups {
        public final Map<String, Group> byId = new ConcurrentHashMap<>();
        public final List<Apply> applies = new CopyOnWriteArrayList<>();
        public final List<HairTask> hairTasks = new CopyOnWriteArrayList<>();
        /** The account system notices come from, made on first use. */
        public volatile User system;
    }

    private GroupRoutes() {
    }

    static void register(StandInServer s) {
        Groups groups = s.state.part(Groups.class);
        MainRoutes.Dialogs dialogs = s.state.part(MainRoutes.Dialogs.class);
        dialogs.groupProfile = gid -> {
            Group g = groups.byId.get(gid);
            Map<String, String> profile = new LinkedHashMap<>();
            if (g != null) {
                profile.put("name", g.name);
                profile.put("avatar", g.avatar);
            }
            return profile;
        };
        dialogs.extra = (uid, since, items) -> conversations(s, uid, since, items);

        // ---- the group itself
        s.route("/biz/group/createGroup", true, c -> create(s, c));
        s.route("/biz/group/getGroupInfo", true, c -> info(s, group(c), c.user()));
        s.route("/biz/group/list", true, c -> list(s, c));
        s.route("/biz/group/groupName", true, c -> {
            Group g = manage(c);
            g.name = c.need("groupName");
            g.changed();
            notice(s, c, g, 210, 17, proto(1, c.user().uid, 2, c.user().nickname, 3, g.gid, 4, g.name));
            return true;
        });
        s.route("/biz/group/updateGroupAvatar", true, c -> {
            Group g = manage(c);
            g.avatar = c.need("avatar");
            g.changed();
            notice(s, c, g, 231, 53, proto(1, c.user().uid, 2, c.user().nickname, 3, g.gid, 4, g.avatar));
            return true;
        });
        s.route("/biz/group/groupNickName", true, c -> {
            Group g = group(c);
            member(g, c.user().uid).nick = c.str("groupNickname") == null ? "" : c.str("groupNickname");
            g.changed();
            return true;
        });
        s.route("/biz/group/quitGroup", true, c -> {
            Group g = group(c);
            Member me = member(g, c.user().uid);
            if (me.role == OWNER) {
                throw new ApiError(NOT_ALLOWED, "the owner transfers the group before leaving");
            }
            notice(s, c, g, 203, 11, proto(1, me.uid, 2, c.user().nickname, 3, g.gid, 5, 1));
            g.remove(me.uid);
            g.changed();
            return true;
        });
        s.route("/biz/group/dissolutionGroup", true, c -> {
            Group g = owned(c);
            notice(s, c, g, 205, 13, proto(1, c.user().uid, 2, c.user().nickname, 3, g.gid, 4, g.name));
            g.status = 2;
            for (String uid : g.uids()) {
                g.remove(uid);
            }
            g.changed();
            return true;
        });
        s.route("/biz/group/groupTransferOwner", true, c -> {
            Group g = owned(c);
            Member next = member(g, c.need("ownerUid"));
            Member me = g.member(c.user().uid);
            next.role = OWNER;
            me.role = MEMBER;
            g.changed();
            notice(s, c, g, 206, 14, proto(1, next.uid, 2, nick(s, next.uid), 3, g.gid, 5, me.uid, 6, c.user().nickname));
            return true;
        });
        // ---- members
        s.route("/biz/group/groupMemberInviteJoin", true, c -> invite(s, c));
        s.route("/biz/group/kickGroupMember", true, c -> {
            Group g = manage(c);
            Member me = g.member(c.user().uid);
            List<Member> targets = new ArrayList<>();
            for (String uid : strings(c.get("groupMemberUidList"))) {
                Member target = member(g, uid);
                if (target.role == OWNER || target.role >= me.role) {
                    throw new ApiError(NOT_ALLOWED, "cannot remove " + uid);
                }
                targets.add(target);
            }
            boolean delMsg = "true".equals(c.str("delMemberMsg"));
            for (Member target : targets) {
                notice(s, c, g, 204, 12, proto(1, target.uid, 2, nick(s, target.uid), 3, c.user().uid, 4, c.user().nickname,
                        5, g.gid, 7, delMsg ? 1 : 0));
                g.remove(target.uid);
                if (delMsg) {
                    deleteMessages(s, g.gid, target.uid);
                }
            }
            g.changed();
            return true;
        });
        s.route("/biz/group/groupAdminMember", true, c -> {
            Group g = owned(c);
            int type = c.integer("operationType");
            if (type != 1 && type != 2) {
                throw new ApiError(40001, "operationType is 1 (set) or 2 (remove)");
            }
            List<byte[]> admins = new ArrayList<>();
            for (String uid : strings(c.get("groupMemberUidList"))) {
                Member m = member(g, uid);
                if (m.role == OWNER || m.role == ROBOT) {
                    throw new ApiError(NOT_ALLOWED, "cannot change the role of " + uid);
                }
                m.role = type == 1 ? ADMIN : MEMBER;
                admins.add(proto(1, uid, 2, nick(s, uid)));
            }
            g.changed();
            Object[] body = {1, c.user().uid, 2, c.user().nickname, 3, c.user().uid, 4, c.user().nickname, 5, g.gid, 6, type};
            notice(s, c, g, 211, 18, concat(proto(body), repeated(8, admins)));
            return true;
        });
        s.route("/biz/groupMember/listGroupManager", true, c -> {
            Group g = group(c);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Member m : g.memberList()) {
                if (m.role == ADMIN || m.role == OWNER) {
                    rows.add(memberRow(s, g, m, c.user().uid));
                }
            }
            return rows;
        });
        s.route("/biz/groupMember/getMemberByGidUid", true, c -> {
            Group g = groups.byId.get(c.need("groupId"));
            Member m = g == null ? null : g.member(c.need("userUid"));
            if (m == null) {
                throw new ApiError(NOT_MEMBER, "not a member");
            }
            return memberRow(s, g, m, c.user().uid);
        });
        s.route("/biz/groupMember/activity/page", true, c -> activity(s, c));
        // ---- bans
        s.route("/biz/group/saveGroupMemberForbidV2", true, c -> {
            Group g = manage(c);
            Member me = g.member(c.user().uid);
            long now = System.currentTimeMillis();
            int minutes = c.integer("expireTime");
            boolean lift = c.integer("operationType") == 0 || minutes == 0;
            long until = lift ? 0 : minutes == -1 ? -1 : now + minutes * 60_000L;
            for (String uid : strings(c.get("forbidUidList"))) {
                Member target = member(g, uid);
                if (target.role == OWNER || target.role >= me.role) {
                    throw new ApiError(NOT_ALLOWED, "cannot ban " + uid);
                }
                target.forbidUntil = until;
                notice(s, c, g, 221, 38, proto(1, c.user().uid, 2, c.user().nickname, 3, uid, 4, nick(s, uid), 5, g.gid,
                        6, lift ? 0 : 1, 7, until));
            }
            g.changed();
            return forbidState(g, null, now, until);
        });
        s.route("/biz/group/groupForbidSendMsg", true, c -> {
            Group g = manage(c);
            g.allForbid = c.integer("operationType") == 1;
            g.changed();
            List<byte[]> muted = new ArrayList<>();
            for (Member m : g.memberList()) {
                if (g.allForbid && m.role == MEMBER) {
                    muted.add(m.uid.getBytes(StandardCharsets.UTF_8));
                }
            }
            notice(s, c, g, 515, 70, concat(repeated(1, muted), proto(2, g.gid)));
            return true;
        });
        s.route("/biz/group/findAllForbid", true, c -> {
            Group g = group(c);
            long now = System.currentTimeMillis();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Member m : g.memberList()) {
                if (m.forbidden(now)) {
                    User u = s.state.users.get(m.uid);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("forbidUserUid", m.uid);
                    row.put("forbidUserNickName", u == null ? m.uid : u.nickname);
                    row.put("forbidUserIcon", u == null ? null : u.avatar);
                    row.put("expireTime", String.valueOf(m.forbidUntil));
                    row.put("roleId", u == null ? 0 : u.roleId);
                    row.put("roleName", u == null ? null : u.roleName);
                    row.put("roleNameEn", u == null ? null : u.roleNameEn);
                    rows.add(row);
                }
            }
            return rows;
        });
        s.route("/biz/group/groupForbid", true, c -> {
            Group g = group(c);
            return forbidState(g, g.member(c.user().uid), System.currentTimeMillis(), 0);
        });
        s.route("/biz/group/getGroupForbidState", true, c -> {
            Group g = group(c);
            return forbidState(g, g.member(c.user().uid), System.currentTimeMillis(), 0);
        });
        // ---- switches (owner and admins)
        s.route("/biz/group/groupPrivateChatStatus", true, c -> flag(c, g -> g.privateChat = c.integer("status") == 1));
        s.route("/biz/group/isShowHistory", true, c -> flag(c, g -> g.showHistory = c.integer("status") == 1));
        s.route("/biz/group/groupQrcodeShow", true, c -> flag(c, g -> g.showQrCode = c.integer("isShowQrCode") == 1));
        s.route("/biz/group/updateGroupNetCallStatus", true, c -> flag(c, g -> g.netCall = c.integer("status") == 1));
        s.route("/biz/group/updateGroupMessageInformStatus", true, c -> flag(c, g -> g.messageInform = c.integer("status") == 1));
        s.route("/biz/group/groupActivityShow", true, c -> flag(c, g -> g.activeEnabled = c.integer("isActiveEnabled") == 1));
        s.route("/biz/group/joinGroupStatus", true, c -> flag(c, g -> g.needVerify = "1".equals(c.str("status"))));
        s.route("/biz/group/deleteGroupMemberHistory", true, c -> {
            Group g = manage(c);
            for (String uid : strings(c.get("targetUidList"))) {
                deleteMessages(s, g.gid, uid);
            }
            return true;
        });
        // ---- notices
        s.route("/biz/group/groupNotice", true, c -> {
            Group g = group(c);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Notice n : sortedNotices(g)) {
                rows.add(noticeRow(s, g, n, c.user().uid));
            }
            return page(rows, c);
        });
        s.route("/biz/group/createGroupNotice", true, c -> {
            Group g = manage(c);
            Notice n = new Notice(c.state().newId(), c.user().uid);
            n.content = c.need("noticeContent");
            n.translateContent = c.str("translateContent");
            n.topStatus = c.integer("isTop");
            n.readers.add(c.user().uid);
            g.notices.add(n);
            g.changed();
            publish(s, c, g, n, c.integer("isSendMsg") == 1);
            return noticeRow(s, g, n, c.user().uid);
        });
        s.route("/biz/group/updateGroupNotice", true, c -> {
            Group g = manage(c);
            Notice n = notice(g, c.need("noticeId"));
            n.content = c.need("noticeContent");
            n.translateContent = c.str("translateContent");
            n.topStatus = c.integer("isTop");
            n.createTime = System.currentTimeMillis();
            n.readers.clear();
            n.readers.add(c.user().uid);
            g.changed();
            publish(s, c, g, n, c.integer("isSendMsg") == 1);
            return noticeRow(s, g, n, c.user().uid);
        });
        s.route("/biz/group/delGroupNotice", true, c -> {
            Group g = manage(c);
            Notice n = notice(g, c.need("noticeId"));
            g.notices.remove(n);
            g.changed();
            notice(s, c, g, 219, 34, proto(1, g.gid, 2, n.noticeId, 4, c.user().uid, 5, c.user().nickname));
            return true;
        });
        s.route("/biz/group/groupNoticeOne", true, c -> {
            Group g = group(c);
            return noticeRow(s, g, notice(g, c.need("noticeId")), c.user().uid);
        });
        s.route("/biz/group/groupNoticeRead", true, c -> {
            Group g = group(c);
            notice(g, c.need("noticeId")).readers.add(c.user().uid);
            return true;
        });
        s.route("/biz/group/checkExists", true, c -> {
            String id = c.need("noticeId");
            for (Group g : groups.byId.values()) {
                for (Notice n : g.notices) {
                    if (n.noticeId.equals(id)) {
                        return true;
                    }
                }
            }
            return false;
        });
        // ---- joining
        s.route("/biz/group/groupMemberApplyJoin", true, c -> {
            Group g = usable(groups.byId.get(c.need("groupId")));
            String uid = c.user().uid;
            if (g.member(uid) != null) {
                throw new ApiError(ALREADY, "already a member");
            }
            if (g.needVerify) {
                Apply a = new Apply(g.gid, uid, c.str("inviteUserId"), c.str("applyDesc"));
                groups.applies.add(a);
                for (Member m : g.memberList()) {
                    if (m.role == OWNER || m.role == ADMIN) {
                        push(s, c.user(), m.uid, 201, 9, proto(1, uid, 2, c.user().nickname, 3, g.gid, 4, g.name, 5, a.desc));
                    }
                }
                return Map.of("needVerify", true, "memreqUuid", a.memreqUuid);
            }
            join(s, c.user(), g, List.of(uid), c.str("inviteUserId"));
            return Map.of("needVerify", false);
        });
        s.route("/biz/group/groupMemberReqGroupId", true, c -> applies(s, c, true));
        s.route("/biz/group/groupMemberReqUserId", true, c -> applies(s, c, false));
        s.route("/biz/group/groupMemberReqVerifyBatch", true, c -> verify(s, c));
        // ---- robots
        s.route("/biz/robots/count", true, c -> String.valueOf(group(c).robots.size()));
        s.route("/biz/robots/list", true, c -> group(c).robots);
        // ---- group send
        s.route("/biz/groupHair/createHairGroup", true, c -> {
            List<String> groupUids = strings(c.get("groupUidList"));
            List<String> userUids = strings(c.get("userUidList"));
            if (groupUids.isEmpty() && userUids.isEmpty()) {
                throw new ApiError(40001, "choose a group or a user");
            }
            HairTask t = new HairTask(Long.parseLong(c.state().newId()), c.user().uid, c.str("label"), groupUids, userUids);
            groups.hairTasks.add(t);
            return String.valueOf(t.labelId);
        });
        s.route("/biz/groupHair/sendHairMessage", true, c -> {
            HairTask t = hairTask(c, c.need("labelId"));
            t.mtype = c.integer("mtype");
            t.body = c.need("body");
            hairSend(s, c.user(), t);
            return String.valueOf(t.id);
        });
        s.route("/biz/groupHair/getMessageList", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (HairTask t : groups.hairTasks) {
                if (t.ownerUid.equals(c.user().uid) && t.status == 1) {
                    rows.add(0, hairRow(t));
                }
            }
            return page(rows, c);
        });
        s.route("/biz/groupHair/getGroupHairUserList", true, c -> {
            HairTask t = hairTask(c, c.str("taskId") != null ? c.str("taskId") : c.need("labelId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String gid : t.groupUids) {
                rows.add(Map.of("id", gid, "memberUid", gid, "labelId", String.valueOf(t.labelId), "chatType", 1));
            }
            for (String uid : t.userUids) {
                rows.add(Map.of("id", uid, "memberUid", uid, "labelId", String.valueOf(t.labelId), "chatType", 0));
            }
            return numberedPage(rows, c);
        });
        s.route("/biz/groupHair/getGroupHairErrorUserList", true, c -> {
            HairTask t = hairTask(c, c.str("taskId") != null ? c.str("taskId") : c.need("labelId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (t.errors) {
                t.errors.forEach((uid, reason) -> rows.add(Map.of("id", uid, "taskId", String.valueOf(t.id), "errorUserUid", uid,
                        "errorMsg", reason, "sendTime", String.valueOf(t.sendTime), "chatType", t.groupUids.contains(uid) ? 1 : 0)));
            }
            return numberedPage(rows, c);
        });
        s.route("/biz/groupHair/deleteHairMessage", true, c -> groups.hairTasks.remove(hairTask(c, c.need("taskId"))));
    }

    // ---------------------------------------------------------------- creating and joining

    private static Object create(StandInServer s, Call c) {
        List<String> uids = new ArrayList<>();
        for (JsonElement e : list(c.get("groupMemberParams"))) {
            String uid = e.getAsJsonObject().get("userUid").getAsString();
            if (s.state.users.get(uid) == null) {
                throw new ApiError(AuthRoutes.NO_USER, "user does not exist");
            }
            if (!uid.equals(c.user().uid) && !uids.contains(uid)) {
                uids.add(uid);
            }
        }
        if (uids.isEmpty()) {
            throw new ApiError(40001, "a group needs members");
        }
        Group g = new Group(c.state().newId());
        g.add(c.user().uid, OWNER);
        List<String> names = new ArrayList<>(List.of(c.user().nickname));
        for (String uid : uids) {
            g.add(uid, MEMBER);
            if (names.size() < 3) {
                names.add(nick(s, uid));
            }
        }
        g.name = String.join("、", names);
        Groups groups = s.state.part(Groups.class);
        groups.byId.put(g.gid, g);
        // the IM service starts after the routes are registered: its group hook is set with the first group
        s.service(ImServer.class).groupMembers = gid -> {
            Group x = groups.byId.get(gid);
            return x == null ? List.of() : x.uids();
        };
        created(s, c.user(), g, uids);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("groupId", g.gid);
        data.put("groupName", g.name);
        data.put("groupAvatar", g.avatar);
        data.put("maxMemberCount", 500);
        data.put("groupMemberCount", g.members.size());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member m : g.memberList()) {
            rows.add(memberRow(s, g, m, c.user().uid));
        }
        data.put("groupMemberList", rows);
        return data;
    }

    /** Members invite friends straight in; in a group that verifies joins, a plain member's invitations wait for an admin. */
    private static Object invite(StandInServer s, Call c) {
        Group g = group(c);
        Member me = g.member(c.user().uid);
        List<String> uids = new ArrayList<>();
        for (JsonElement e : list(c.get("groupMemberParams"))) {
            String uid = e.getAsJsonObject().get("userUid").getAsString();
            if (s.state.users.get(uid) == null) {
                throw new ApiError(AuthRoutes.NO_USER, "user does not exist");
            }
            if (g.member(uid) == null) {
                uids.add(uid);
            }
        }
        if (uids.isEmpty()) {
            throw new ApiError(ALREADY, "already members");
        }
        if (g.needVerify && me.role == MEMBER) {
            Groups groups = s.state.part(Groups.class);
            for (String uid : uids) {
                groups.applies.add(new Apply(g.gid, uid, me.uid, c.str("inviteDesc")));
            }
            return Map.of("needVerify", true);
        }
        join(s, c.user(), g, uids, me.uid);
        return Map.of("needVerify", false);
    }

    /** Adds the users as members and tells every member (InviteConfirmGroupMessage). */
    private static void join(StandInServer s, User by, Group g, List<String> uids, String inviteUid) {
        List<byte[]> invited = new ArrayList<>();
        for (String uid : uids) {
            g.add(uid, MEMBER);
            invited.add(proto(1, uid, 2, nick(s, uid)));
        }
        g.changed();
        String inviter = inviteUid == null || inviteUid.isEmpty() ? by.uid : inviteUid;
        byte[] body = concat(proto(1, inviter, 2, nick(s, inviter)), repeated(3, invited),
                proto(4, by.uid, 5, by.nickname, 6, g.gid, 7, g.name, 9, 1, 11, g.avatar));
        for (String member : g.uids()) {
            push(s, by, member, 215, 20, body);
        }
    }

    /** Tells the group's members it exists (CreateGroupMessage, with the invited users and the group's info). */
    private static void created(StandInServer s, User by, Group g, List<String> uids) {
        List<byte[]> invited = new ArrayList<>();
        for (String uid : uids) {
            invited.add(proto(1, uid, 2, nick(s, uid)));
        }
        byte[] info = proto(1, g.createTime, 2, g.gid, 3, g.status, 4, 500, 7, 1, 8, g.needVerify ? 1 : 0, 9, g.privateChat ? 1 : 0,
                10, g.netCall ? 1 : 0);
        byte[] body = concat(proto(1, by.uid, 2, by.nickname, 3, g.gid, 4, g.name, 5, g.avatar), repeated(6, invited), proto(7, info));
        for (String member : g.uids()) {
            push(s, by, member, 200, 8, body);
        }
    }

    private static Object applies(StandInServer s, Call c, boolean asManager) {
        Groups groups = s.state.part(Groups.class);
        String gid = c.str("groupId");
        String status = c.str("beStatus");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Apply a : groups.applies) {
            Group g = groups.byId.get(a.groupId);
            if (g == null || gid != null && !gid.isEmpty() && !gid.equals(a.groupId)
                    || status != null && !status.isEmpty() && !status.equals(String.valueOf(a.status))) {
                continue;
            }
            Member me = g.member(c.user().uid);
            boolean mine = asManager ? me != null && (me.role == OWNER || me.role == ADMIN) : a.uid.equals(c.user().uid);
            if (!mine) {
                continue;
            }
            User u = s.state.users.get(a.uid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memreqUuid", a.memreqUuid);
            row.put("batchId", a.memreqUuid);
            row.put("userUid", a.uid);
            row.put("userNickName", u == null ? a.uid : u.nickname);
            row.put("userAvatarFileName", u == null ? null : u.avatar);
            row.put("beStatus", a.status);
            row.put("beInviteType", a.inviteUid == null ? "4" : "1");
            row.put("beInviteUserId", a.inviteUid);
            row.put("beInviteNickname", a.inviteUid == null ? null : nick(s, a.inviteUid));
            row.put("beInviteTime", String.valueOf(a.time));
            row.put("roleId", u == null ? 0 : u.roleId);
            row.put("roleName", u == null ? null : u.roleName);
            row.put("roleNameEn", u == null ? null : u.roleNameEn);
            row.put("groupId", g.gid);
            row.put("groupName", g.name);
            row.put("beDesc", a.desc);
            row.put("num", 1);
            rows.add(0, row);
        }
        return page(rows, c);
    }

    /** Approves ("1") or refuses the requests; an approved user joins, and hears of it (JoinConfirmGroupMessage). */
    private static Object verify(StandInServer s, Call c) {
        Groups groups = s.state.part(Groups.class);
        boolean pass = "1".equals(c.need("verfiyStatus"));
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonElement e : list(c.get("memreqParams"))) {
            String uuid = e.getAsJsonObject().get("memreqUuid").getAsString();
            Apply a = null;
            for (Apply x : groups.applies) {
                if (x.memreqUuid.equals(uuid)) {
                    a = x;
                }
            }
            Group g = a == null ? null : groups.byId.get(a.groupId);
            Member me = g == null ? null : g.member(c.user().uid);
            boolean ok = me != null && (me.role == OWNER || me.role == ADMIN) && a.status == PENDING && g.status == 1;
            if (ok) {
                a.status = pass ? APPROVED : REFUSED;
                if (pass) {
                    join(s, c.user(), g, List.of(a.uid), a.inviteUid);
                }
                push(s, c.user(), a.uid, 202, 10, proto(1, a.uid, 2, nick(s, a.uid), 3, g.gid, 4, g.name, 5, a.status));
            }
            results.add(Map.of("memreqUuid", uuid, "beStatus", a == null ? "" : String.valueOf(a.status), "result", ok));
        }
        return results;
    }

    // ---------------------------------------------------------------- views of a group

    /** The group as the caller sees it (GroupGetInfoApi.Response). */
    static Map<String, Object> info(StandInServer s, Group g, User me) {
        Member m = g.member(me.uid);
        MainRoutes.Dialog d = s.state.part(MainRoutes.Dialogs.class).of(me.uid, g.gid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("groupId", g.gid);
        data.put("groupName", g.name);
        data.put("groupAvatar", g.avatar);
        data.put("nicknameInGroup", m == null ? "" : m.nick);
        data.put("userUid", me.uid);
        data.put("avatar", me.avatar);
        data.put("groupStatus", g.status);
        data.put("memberCount", g.members.size());
        data.put("userGroupRole", m == null ? 0 : m.role);
        data.put("userInGroup", m == null ? 0 : 1);
        data.put("isPrivateChat", g.privateChat ? 1 : 0);
        data.put("isNetCall", g.netCall ? 1 : 0);
        data.put("isNeedVerify", g.needVerify ? 1 : 0);
        data.put("isActiveEnabled", g.activeEnabled ? 1 : 0);
        data.put("isMessageInform", g.messageInform ? 1 : 0);
        data.put("msgNoPromt", d.dnd ? 1 : 0);
        data.put("msgTop", d.pinnedTime > 0 ? 1 : 0);
        data.put("isShowHistory", g.showHistory ? 1 : 0);
        data.put("isShowQrCode", g.showQrCode ? 1 : 0);
        data.put("groupInformStatus", g.messageInform ? 1 : 0);
        data.put("closeSearchUser", 0);
        data.put("canMsgTime", m == null ? 0 : m.forbidUntil);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member x : g.memberList()) {
            rows.add(memberRow(s, g, x, me.uid));
        }
        data.put("groupMemberList", rows);
        List<Notice> notices = sortedNotices(g);
        data.put("groupNotice", notices.isEmpty() ? null : noticeRow(s, g, notices.get(0), me.uid));
        return data;
    }

    /** A member as the member lists carry it (GroupMember). */
    private static Map<String, Object> memberRow(StandInServer s, Group g, Member m, String viewer) {
        User u = s.state.users.get(m.uid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userUid", m.uid);
        row.put("userName", u == null ? null : u.userName);
        row.put("userAvatar", u == null ? null : u.avatar);
        row.put("userNickname", u == null ? m.uid : u.nickname);
        row.put("nicknameInGroup", m.nick);
        row.put("role", m.role);
        row.put("joinTime", String.valueOf(m.joinTime));
        row.put("roleId", u == null ? 0 : u.roleId);
        row.put("roleName", u == null ? null : u.roleName);
        row.put("roleNameEn", u == null ? null : u.roleNameEn);
        row.put("headWearUrl", u == null ? null : u.headWearUrl);
        row.put("disableStatus", m.forbidden(System.currentTimeMillis()) ? 1 : 0);
        row.put("isDel", 0);
        row.put("areMyFriend", false);
        return row;
    }

    /** The caller's groups (all, or those changed since lastSyncTime, left and dissolved ones included), paged. */
    private static Object list(StandInServer s, Call c) {
        String uid = c.user().uid;
        long since = c.number("lastSyncTime") - 1000;
        boolean delta = c.number("lastSyncTime") > 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Group g : s.state.part(Groups.class).byId.values()) {
            boolean in = g.member(uid) != null;
            Long leftAt = g.left.get(uid);
            if (!in && (!delta || leftAt == null) || delta && g.changedAt <= since) {
                continue;
            }
            MainRoutes.Dialog d = s.state.part(MainRoutes.Dialogs.class).of(uid, g.gid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("groupId", g.gid);
            row.put("groupName", g.name);
            row.put("groupAvatar", g.avatar);
            row.put("msgTop", d.pinnedTime > 0 ? 1 : 0);
            row.put("msgNoPromt", d.dnd ? 1 : 0);
            row.put("groupStatus", g.status);
            row.put("leaveGroupStatus", in ? 0 : 1);
            rows.add(row);
        }
        return page(rows, c);
    }

    /** Each member's activity: messages sent in the group (score), those of today (daily score). */
    private static Object activity(StandInServer s, Call c) {
        Group g = group(c);
        ImServer im = s.service(ImServer.class);
        long dayStart = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        List<Map<String, Object>> records = new ArrayList<>();
        for (Member m : g.memberList()) {
            long score = 0;
            long daily = 0;
            for (IMChatMessage msg : im.messages) {
                if (msg.getCType() == ChatType.GroupChat && g.gid.equals(msg.getTo()) && m.uid.equals(msg.getFrom())) {
                    score++;
                    daily += msg.getSendTime() >= dayStart ? 1 : 0;
                }
            }
            records.add(Map.of("memberUid", m.uid, "activityScore", score, "dailyScore", daily));
        }
        int size = Math.max(1, c.integer("pageSize"));
        int pageNo = Math.max(1, c.integer("pageNumber"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", records.subList(Math.min(records.size(), (pageNo - 1) * size), Math.min(records.size(), pageNo * size)));
        data.put("totalCount", records.size());
        data.put("pages", (records.size() + size - 1) / size);
        data.put("currentPage", pageNo);
        data.put("pageSize", size);
        return data;
    }

    private static Map<String, Object> forbidState(Group g, Member m, long now, long until) {
        long end = m == null ? until : m.forbidden(now) ? m.forbidUntil : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("startTimeMilli", end == 0 ? 0 : now);
        data.put("endTimeMilli", end);
        data.put("startTime", String.valueOf(end == 0 ? 0 : now));
        data.put("endTime", String.valueOf(end));
        data.put("expireTime", String.valueOf(end));
        data.put("isGroupChat", g.allForbid ? 1 : 0);
        data.put("isGroupForbid", g.allForbid ? 1 : 0);
        return data;
    }

    // ---------------------------------------------------------------- notices

    /** Top notices first, then the newest. */
    private static List<Notice> sortedNotices(Group g) {
        List<Notice> list = new ArrayList<>(g.notices);
        list.sort((a, b) -> a.topStatus != b.topStatus ? b.topStatus - a.topStatus : Long.compare(b.createTime, a.createTime));
        return list;
    }

    private static Map<String, Object> noticeRow(StandInServer s, Group g, Notice n, String viewer) {
        User u = s.state.users.get(n.creatorUid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("groupId", g.gid);
        row.put("noticeId", n.noticeId);
        row.put("content", n.content);
        row.put("translateContent", n.translateContent);
        row.put("noticeCreateNickName", u == null ? n.creatorUid : u.nickname);
        row.put("noticeCreateNickname", u == null ? n.creatorUid : u.nickname);
        row.put("noticeCreateUid", n.creatorUid);
        row.put("userHeader", u == null ? null : u.avatar);
        row.put("createTime", n.createTime);
        row.put("status", 1);
        row.put("topStatus", n.topStatus);
        row.put("readStatus", n.readers.contains(viewer) ? 1 : 0);
        return row;
    }

    private static Notice notice(Group g, String noticeId) {
        for (Notice n : g.notices) {
            if (n.noticeId.equals(noticeId)) {
                return n;
            }
        }
        throw new ApiError(NO_GROUP, "no such notice");
    }

    /** Tells the members of the notice (NoticeGroupMessage); sent to the chat too, a GroupNotice message there. */
    private static void publish(StandInServer s, Call c, Group g, Notice n, boolean sendMsg) {
        User me = c.user();
        notice(s, c, g, 208, 16, proto(1, me.uid, 2, me.nickname, 3, g.gid, 4, n.content, 5, n.noticeId, 6, n.noticeId,
                7, me.avatar, 8, n.topStatus, 9, sendMsg ? 1 : 0, 10, n.translateContent));
        if (sendMsg) {
            byte[] body = proto(1, n.content, 2, n.noticeId, 4, n.translateContent);
            chat(s, me, g.gid, ChatType.GroupChat, 16, 28, body, false);
        }
    }

    // ---------------------------------------------------------------- group send and system notices

    /** Sends the job's message to each group and user of its label; a group the sender left, or a banned sender, fails. */
    private static void hairSend(StandInServer s, User me, HairTask t) {
        Groups groups = s.state.part(Groups.class);
        long now = System.currentTimeMillis();
        int field = switch (t.mtype) {
            case 1 -> 6;
            case 2 -> 7;
            case 5 -> 10;
            default -> 5;
        };
        byte[] body = hairBody(t);
        synchronized (t.errors) {
            t.errors.clear();
            for (String gid : t.groupUids) {
                String refusal = refusal(groups.byId.get(gid), me.uid, now);
                if (refusal != null) {
                    t.errors.put(gid, refusal);
                } else {
                    chat(s, me, gid, ChatType.GroupChat, t.mtype, field, body, true);
                }
            }
            for (String uid : t.userUids) {
                if (s.state.users.get(uid) == null) {
                    t.errors.put(uid, "no such user");
                } else {
                    chat(s, me, uid, ChatType.SingleChat, t.mtype, field, body, true);
                }
            }
        }
        t.sendTime = now;
        t.status = 1;
    }

    /** Why the user may not send to the group now, or null: the IM server refuses such a message too. */
    public static String refusal(State state, String gid, String uid) {
        return refusal(state.part(Groups.class).byId.get(gid), uid, System.currentTimeMillis());
    }

    /** Not a member of a usable group, or a plain member banned (or all of them muted). */
    private static String refusal(Group g, String uid, long now) {
        Member m = g == null || g.status != 1 ? null : g.member(uid);
        if (m == null) {
            return "not in the group";
        }
        return m.role == MEMBER && (g.allForbid || m.forbidden(now)) ? "banned from speaking" : null;
    }

    /** The job's body JSON (GroupSendMessagesApi's TextBody and the like) as the message's protobuf body. */
    private static byte[] hairBody(HairTask t) {
        Map<?, ?> b = StandInServer.GSON.fromJson(t.body, Map.class);
        if (t.mtype == 0) {
            return proto(1, text(b, "content"), 2, text(b, "ext"));
        }
        // Pictures, videos and files keep their name and path; their bytes are in the object store already.
        return proto(1, text(b, "name"), 2, text(b, t.mtype == 1 ? "iImg" : t.mtype == 2 ? "cImg" : "path"));
    }

    private static Map<String, Object> hairRow(HairTask t) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", t.id);
        row.put("labelId", t.labelId);
        row.put("label", t.label);
        row.put("groupUidList", t.groupUids);
        row.put("userUidList", t.userUids);
        row.put("mtype", t.mtype);
        row.put("body", t.body);
        row.put("sendTime", String.valueOf(t.sendTime));
        row.put("status", t.status);
        row.put("totalCount", t.groupUids.size() + t.userUids.size() - t.errors.size());
        row.put("errorCount", t.errors.size());
        return row;
    }

    private static HairTask hairTask(Call c, String id) {
        for (HairTask t : c.state().part(Groups.class).hairTasks) {
            if (String.valueOf(t.id).equals(id) && t.ownerUid.equals(c.user().uid)) {
                return t;
            }
        }
        throw new ApiError(NO_GROUP, "no such group send");
    }

    /** The account system notices come from. */
    public static User systemAccount(StandInServer s) {
        Groups groups = s.state.part(Groups.class);
        synchronized (groups) {
            if (groups.system == null) {
                User u = s.state.newUser();
                u.userName = "system";
                u.nickname = "System notice";
                groups.system = u;
            }
            return groups.system;
        }
    }

    /** A system notice to the user (an IMChatMessage of kind SystemMessage from the system account), stored and delivered. */
    public static IMChatMessage systemNotice(StandInServer s, String uid, String title, String text) {
        byte[] body = proto(1, text, 2, title);
        return chat(s, systemAccount(s), uid, ChatType.SingleChat, 19, 36, body, false);
    }

    /**
     * The conversation rows no message makes (new groups yet silent, the group-send helper, join
     * requests), and the system notices' row marked as such.
     */
    private static void conversations(StandInServer s, String uid, long since, List<Map<String, Object>> items) {
        Groups groups = s.state.part(Groups.class);
        Set<String> shown = new java.util.HashSet<>();
        for (Map<String, Object> item : items) {
            shown.add(String.valueOf(item.get("peerUid")));
            if (groups.system != null && groups.system.uid.equals(item.get("peerUid"))) {
                item.put("dialogType", 4);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Group g : groups.byId.values()) {
            if (g.member(uid) != null && !shown.contains(g.gid)) {
                rows.add(row(1, g.gid, g.name, g.avatar, g.changedAt, 0));
            }
        }
        long lastHair = 0;
        for (HairTask t : groups.hairTasks) {
            if (t.ownerUid.equals(uid) && t.status == 1) {
                lastHair = Math.max(lastHair, t.sendTime);
            }
        }
        if (lastHair > 0) {
            rows.add(row(3, "groupHair", "Group send", null, lastHair, 0));
        }
        long lastApply = 0;
        int pending = 0;
        for (Apply a : groups.applies) {
            Group g = groups.byId.get(a.groupId);
            Member me = g == null ? null : g.member(uid);
            if (me != null && (me.role == OWNER || me.role == ADMIN)) {
                lastApply = Math.max(lastApply, a.time);
                pending += a.status == PENDING ? 1 : 0;
            }
        }
        if (lastApply > 0) {
            rows.add(row(5, "groupApply", "Group applications", null, lastApply, pending));
        }
        for (Map<String, Object> row : rows) {
            if ((long) row.get("dialogTime") > since) {
                items.add(row);
            }
        }
    }

    private static Map<String, Object> row(int type, String peer, String name, String avatar, long time, int unread) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("dialogType", type);
        item.put("peerUid", peer);
        item.put("userName", name);
        item.put("avatar", avatar);
        item.put("dialogTime", time);
        item.put("unReadCount", unread);
        item.put("readTag", 0);
        item.put("pinnedTime", 0L);
        item.put("dnd", false);
        item.put("delFlag", 0);
        return item;
    }

    // ---------------------------------------------------------------- helpers

    private static Group group(Call c) {
        Group g = c.state().part(Groups.class).byId.get(c.need("groupId"));
        usable(g);
        member(g, c.user().uid);
        return g;
    }

    private static Group usable(Group g) {
        if (g == null || g.status != 1) {
            throw new ApiError(NO_GROUP, "no such group");
        }
        return g;
    }

    /** The group, the caller its owner or an admin. */
    private static Group manage(Call c) {
        Group g = group(c);
        int role = g.member(c.user().uid).role;
        if (role != OWNER && role != ADMIN) {
            throw new ApiError(NOT_ALLOWED, "only the owner and admins may do this");
        }
        return g;
    }

    /** The group, the caller its owner. */
    private static Group owned(Call c) {
        Group g = group(c);
        if (g.member(c.user().uid).role != OWNER) {
            throw new ApiError(NOT_ALLOWED, "only the owner may do this");
        }
        return g;
    }

    private static Member member(Group g, String uid) {
        Member m = g.member(uid);
        if (m == null) {
            throw new ApiError(NOT_MEMBER, "not a member: " + uid);
        }
        return m;
    }

    private interface Flag {
        void set(Group g);
    }

    private static boolean flag(Call c, Flag flag) {
        Group g = manage(c);
        flag.set(g);
        g.changed();
        return true;
    }

    private static String nick(StandInServer s, String uid) {
        User u = s.state.users.get(uid);
        return u == null ? uid : u.nickname;
    }

    /** Drops the user's messages in the group from the server's store. */
    private static void deleteMessages(StandInServer s, String gid, String uid) {
        ImServer im = s.service(ImServer.class);
        im.messages.removeIf(m -> m.getCType() == ChatType.GroupChat && gid.equals(m.getTo()) && uid.equals(m.getFrom()));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Call c) {
        int size = c.integer("pageSize") <= 0 ? Math.max(1, all.size()) : c.integer("pageSize");
        int pageNo = Math.max(1, c.integer("pageNumber"));
        List<Map<String, Object>> rows = all.subList(Math.min(all.size(), (pageNo - 1) * size), Math.min(all.size(), pageNo * size));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", all.size());
        data.put("size", size);
        data.put("current", pageNo);
        data.put("pages", (all.size() + size - 1) / size);
        data.put("rows", rows);
        data.put("records", rows);
        data.put("searchCount", true);
        data.put("hitCount", false);
        return data;
    }

    /** A page whose searchCount and hitCount are numbers, as the group send's member lists read them. */
    private static Map<String, Object> numberedPage(List<Map<String, Object>> all, Call c) {
        Map<String, Object> data = page(all, c);
        data.put("searchCount", 1);
        data.put("hitCount", 0);
        return data;
    }

    private static List<JsonElement> list(JsonElement e) {
        return e == null || !e.isJsonArray() ? List.of() : e.getAsJsonArray().asList();
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        for (JsonElement x : list(e)) {
            out.add(x.getAsString());
        }
        return out;
    }

    private static String text(Map<?, ?> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    /** Sends the IMServerMessage of this type from the caller to every member of the group. */
    private static void notice(StandInServer s, Call c, Group g, int type, int field, byte[] body) {
        for (String uid : g.uids()) {
            push(s, c.user(), uid, type, field, body);
        }
    }

    /** Sends the user (when connected) an IMServerMessage of this type, its body in the field. */
    private static void push(StandInServer s, User from, String to, int type, int field, byte[] body) {
        ImServer im = s.service(ImServer.class);
        byte[] server = proto(1, from.uid, 2, from.nickname, 3, from.avatar, 4, to, 5, type, 6, System.currentTimeMillis(),
                7, s.state.newId(), field, body);
        try {
            im.push(to, IMMessage.parseFrom(proto(1, 8, 10, server)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A chat message from the user, stored and delivered as the IM server does a sent one. */
    private static IMChatMessage chat(StandInServer s, User from, String to, ChatType type, int mtype, int field, byte[] body,
                                      boolean groupHair) {
        ImServer im = s.service(ImServer.class);
        String sMsgId = s.state.newId();
        try {
            IMChatMessage chat = IMChatMessage.parseFrom(proto(1, State.randomHex(16), 2, from.uid, 3, from.nickname, 4, to,
                    field, body, 16, type.getNumber(), 17, mtype, 18, from.avatar, 22, System.currentTimeMillis(), 23, sMsgId,
                    40, groupHair ? 1 : 0));
            im.messages.add(chat);
            IMMessage delivery = IMMessage.parseFrom(proto(1, 2, 2, chat.toByteArray()));
            Collection<String> receivers = type == ChatType.SingleChat ? List.of(to) : im.groupMembers.apply(to);
            for (String uid : receivers) {
                if (!uid.equals(from.uid)) {
                    im.push(uid, delivery);
                }
            }
            return chat;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The same field repeated, once per embedded message. */
    private static byte[] repeated(int field, List<byte[]> messages) {
        Object[] pairs = new Object[messages.size() * 2];
        for (int i = 0; i < messages.size(); i++) {
            pairs[2 * i] = field;
            pairs[2 * i + 1] = messages.get(i);
        }
        return proto(pairs);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }

    /** Protobuf wire bytes of (field, value) pairs: text, a number or an embedded message; empty values left out. */
    private static byte[] proto(Object... pairs) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                int field = (Integer) pairs[i];
                Object value = pairs[i + 1];
                if (value instanceof String text && !text.isEmpty()) {
                    out.writeString(field, text);
                } else if (value instanceof Number n && n.longValue() != 0) {
                    out.writeInt64(field, n.longValue());
                } else if (value instanceof byte[] message && message.length > 0) {
                    out.writeByteArray(field, message);
                }
            }
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
