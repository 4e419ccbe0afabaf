// Part of the stand-in server for tests (not the real backend): friends, friend requests, remarks,
// friend subsets (/biz/userGroup...), the black list and the user search (/biz/friend/..., /biz/search/...).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.CodedOutputStream;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.im.ImServer;

/**
 * Each user's friends (a deleted friend stays with status 0, so a later sync tells the client),
 * the requests between users, each user's subsets (a default one of type -1 made on first use; a
 * deleted one stays with delFlag 1) and black list. Rows carry their change time, and a request
 * with lastSyncTime answers only what changed since. The other user of a request, an acceptance, a
 * deletion or a black listing hears of it over the IM link (an IMServerMessage of that type).
 */
public final class ContactRoutes {
    /** Not friends (the client shows a stranger's profile). */
    public static final int NOT_FRIEND = 44004;
    public static final int ALREADY_FRIEND = 44005;
    public static final int NO_REQUEST = 44006;
    public static final int SELF = 44007;
    public static final int BLACKED = 44008;
    public static final int NO_SUBSET = 44009;
    /** The file helper every user has as a system friend (ContactEntity.USER_FILE_HELPER). */
    public static final String FILE_HELPER = "100002";
    /** A request not answered within this time has expired. */
    static final long REQUEST_LIFETIME = 7L * 24 * 3600 * 1000;

    /** A friend of a user, as that user sees it. */
    public static final class Friend {
        public final String uid;
        public volatile String remarks;
        public volatile String descRemark;
        public volatile String ugUuid;
        /** 1 a friend, 0 deleted. */
        public volatile int status = 1;
        public volatile boolean black;
        public volatile long updated = System.currentTimeMillis();

        Friend(String uid) {
            this.uid = uid;
        }
    }

    /** A friend request from one user to another. */
    public static final class Request {
        public final String hashKey;
        public final String from;
        public final String to;
        public final String sendIp;
        public volatile long sendTime = System.currentTimeMillis();
        /** 0 waiting, 1 accepted. */
        public volatile int beStatus;
        public volatile long updated = sendTime;

        Request(String hashKey, String from, String to, String sendIp) {
            this.hashKey = hashKey;
            this.from = from;
            this.to = to;
            this.sendIp = sendIp;
        }

        boolean expired() {
            return beStatus == 0 && System.currentTimeMillis() > sendTime + REQUEST_LIFETIME;
        }
    }

    /** A user's subset of friends. */
    public static final class Subset {
        public final String ugUuid;
        public volatile String ugName;
        public volatile long ugOrder;
        /** -1 the default subset, 0 one the user made. */
        public final int ugType;
        public volatile int delFlag;
        public volatile long updated = System.currentTimeMillis();

        Subset(String ugUuid, String ugName, long ugOrder, int ugType) {
            this.ugUuid = ugUuid;
            this.ugName = ugName;
            this.ugOrder = ugOrder;
            this.ugType = ugType;
        }
    }

    /** The contact data of one server: state.part(ContactRoutes.Book.class). */
    public static final class Book {
        /** uid -> friend uid -> friend. */
        public final Map<String, Map<String, Friend>> friends = new ConcurrentHashMap<>();
        public final List<Request> requests = new CopyOnWriteArrayList<>();
        /** uid -> subsets, deleted ones included. */
        public final Map<String, List<Subset>> subsets = new ConcurrentHashMap<>();

        public Map<String, Friend> of(String uid) {
            return friends.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
        }

        /** The friend, or null when not (or no longer) a friend. */
        public Friend friend(String uid, String friendUid) {
            Friend f = of(uid).get(friendUid);
            return f != null && f.status == 1 ? f : null;
        }

        public synchronized List<Subset> subsetsOf(String uid, State state) {
            return subsets.computeIfAbsent(uid, k -> {
                List<Subset> list = new CopyOnWriteArrayList<>();
                list.add(new Subset(state.newId(), "", 0, -1));
                return list;
            });
        }

        public Subset subset(String uid, String ugUuid, State state) {
            for (Subset s : subsetsOf(uid, state)) {
                if (s.ugUuid.equals(ugUuid) && s.delFlag == 0) {
                    return s;
                }
            }
            return null;
        }
    }

    /** IMServerMessage types and their body fields. */
    private static final int INVITE = 101;
    private static final int CONFIRM = 102;
    private static final int DELETE = 103;
    private static final int BLACK = 106;

    private ContactRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/biz/friend/list", true, c -> {
            Book b = book(c);
            Long since = since(c);
            List<Map<String, Object>> rows = new ArrayList<>();
            if (since == null) {
                rows.add(fileHelper());
            }
            for (Friend f : sorted(b.of(c.user().uid).values())) {
                if (since == null ? f.status == 1 : f.updated >= since) {
                    rows.add(contact(s, c, f));
                }
            }
            return page(c, rows, "rows");
        });
        s.route("/biz/friend/onlineFriendIds", true, c -> {
            List<String> rows = new ArrayList<>();
            for (Friend f : sorted(book(c).of(c.user().uid).values())) {
                if (f.status == 1 && online(s, f.uid)) {
                    rows.add(f.uid);
                }
            }
            return page(c, rows, "rows");
        });
        s.route("/biz/friend/detailByUserUidAndFriendUserUid", true, c -> contact(s, c, friend(c, c.need("friendUserUid"))));
        s.route("/biz/friend/friendRemarkDesc", true, c -> {
            Friend f = friend(c, c.need("friendUserUid"));
            f.remarks = c.str("remark");
            f.descRemark = c.str("descRemark");
            f.updated = System.currentTimeMillis();
            return "";
        });
        s.route("/biz/friend/deleteFriend", true, c -> {
            String other = c.need("friendUserUid");
            friend(c, other);
            long now = System.currentTimeMillis();
            for (Friend f : new Friend[] {book(c).of(c.user().uid).get(other), book(c).of(other).get(c.user().uid)}) {
                if (f != null) {
                    f.status = 0;
                    f.black = false;
                    f.updated = now;
                }
            }
            notify(s, c, other, DELETE, 26, proto(1, other, 2, c.user().uid));
            return true;
        });
        s.route("/biz/friend/addFriend", true, c -> {
            User to = user(c, c.str("friendUserUid"), c.str("friendUserName"));
            String me = c.user().uid;
            if (to.uid.equals(me)) {
                throw new ApiError(SELF, "cannot add yourself");
            }
            Book b = book(c);
            if (b.friend(me, to.uid) != null) {
                throw new ApiError(ALREADY_FRIEND, "already friends");
            }
            Friend theirs = b.of(to.uid).get(me);
            if (theirs != null && theirs.black) {
                throw new ApiError(BLACKED, "the user does not accept your requests");
            }
            Request r = waiting(b, me, to.uid);
            if (r == null) {
                r = new Request(State.randomHex(16), me, to.uid, c.remoteIp());
                b.requests.add(r);
            } else {
                r.sendTime = System.currentTimeMillis();
                r.updated = r.sendTime;
            }
            notify(s, c, to.uid, INVITE, 24, proto(1, to.uid, 2, me, 3, c.user().nickname, 4, c.user().avatar, 6, r.hashKey));
            return true;
        });
        s.route("/biz/friend/v2/friendReqList", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Request r : requestsOf(c)) {
                rows.add(requestRow(c, r));
            }
            return page(c, rows, "rows");
        });
        s.route("/biz/friend/syncReqList", true, c -> {
            Long since = since(c);
            List<Map<String, Object>> records = new ArrayList<>();
            for (Request r : requestsOf(c)) {
                if (r.to.equals(c.user().uid) && (since == null || r.updated >= since)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("hashKey", r.hashKey);
                    m.put("beStatus", status(r));
                    m.put("latestUpdateTime", String.valueOf(r.updated));
                    records.add(m);
                }
            }
            return page(c, records, "records");
        });
        s.route("/biz/friend/friendReqVerify", true, c -> {
            String me = c.user().uid;
            User from = user(c, c.str("friendUserUid"), c.str("friendUserName"));
            Book b = book(c);
            Request r = waiting(b, from.uid, me);
            if (r == null) {
                throw new ApiError(NO_REQUEST, "no friend request to accept");
            }
            long now = System.currentTimeMillis();
            r.beStatus = 1;
            r.updated = now;
            befriend(b, me, from.uid, now);
            befriend(b, from.uid, me, now);
            notify(s, c, from.uid, CONFIRM, 25, proto(1, from.uid, 2, c.user().nickname, 3, c.user().avatar, 10, me, 11, 1));
            return true;
        });
        s.route("/biz/friend/blackState", true, c -> {
            Friend f = book(c).of(c.user().uid).get(c.need("friendUserUid"));
            return f != null && f.black;
        });
        s.route("/biz/friend/friendBlack", true, c -> {
            Friend f = friend(c, c.need("friendUserUid"));
            f.black = !"0".equals(c.str("status"));
            f.updated = System.currentTimeMillis();
            notify(s, c, f.uid, BLACK, 51, proto(1, c.user().uid, 5, f.black ? 1 : 0));
            return true;
        });
        s.route("/biz/friend/friendBlackList", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Friend f : sorted(book(c).of(c.user().uid).values())) {
                if (f.status == 1 && f.black) {
                    User u = c.state().users.get(f.uid);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("friendUserUID", f.uid);
                    m.put("nickname", u.nickname);
                    m.put("avatar", u.avatar);
                    m.put("remarks", f.remarks);
                    m.put("disableStatus", u.disableStatus);
                    m.put("headWearUrl", u.headWearUrl);
                    m.put("roleId", u.roleId);
                    m.put("roleName", u.roleName);
                    m.put("roleNameEn", u.roleNameEn);
                    list.add(m);
                }
            }
            return list;
        });
        s.route("/biz/search/v1_0_11/searchUserByUserName", true, c -> {
            User u = c.state().find(1, null, c.need("userName"));
            if (u == null) {
                for (User other : c.state().users.values()) {
                    if (c.str("userName").equalsIgnoreCase(other.userName)) {
                        u = other;
                    }
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            if (u != null && u.disableStatus == 0) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userName", u.userName);
                m.put("avatar", u.avatar);
                m.put("userUID", u.uid);
                m.put("nickname", u.nickname);
                m.put("roleName", u.roleName);
                m.put("roleNameEn", u.roleNameEn);
                m.put("headWearUrl", u.headWearUrl);
                m.put("roleId", u.roleId);
                m.put("added", book(c).friend(c.user().uid, u.uid) != null);
                list.add(m);
            }
            return list;
        });
        s.route("/biz/friend/recommentFriend", true, c -> recommend(s, c));
        s.route("/biz/userGroup/selectUserGroup", true, c -> {
            Book b = book(c);
            Long since = since(c);
            List<Map<String, Object>> list = new ArrayList<>();
            List<Subset> subsets = new ArrayList<>(b.subsetsOf(c.user().uid, c.state()));
            subsets.sort(Comparator.comparingLong(x -> x.ugOrder));
            for (Subset g : subsets) {
                if (since == null ? g.delFlag == 0 : g.updated >= since) {
                    list.add(subset(c, g));
                }
            }
            return list;
        });
        s.route("/biz/userGroup/createUserGroup", true, c -> {
            String name = c.need("ugName");
            List<Subset> subsets = book(c).subsetsOf(c.user().uid, c.state());
            long order = 0;
            for (Subset g : subsets) {
                order = Math.max(order, g.ugOrder + 1);
            }
            Subset g = new Subset(c.state().newId(), name, order, 0);
            subsets.add(g);
            return subset(c, g);
        });
        s.route("/biz/userGroup/updateUserGroup", true, c -> {
            Book b = book(c);
            Subset g = subset(c, b, c.need("ugUuid"));
            long now = System.currentTimeMillis();
            if (c.str("ugName") != null) {
                if (c.str("ugName").isEmpty()) {
                    throw new ApiError(40001, "ugName is required");
                }
                g.ugName = c.str("ugName");
            }
            if (c.str("ugOrder") != null) {
                List<Subset> live = new ArrayList<>();
                for (Subset x : b.subsetsOf(c.user().uid, c.state())) {
                    if (x.delFlag == 0 && x != g) {
                        live.add(x);
                    }
                }
                live.sort(Comparator.comparingLong(x -> x.ugOrder));
                long target = c.number("ugOrder");
                int at = 0;
                while (at < live.size() && live.get(at).ugOrder < target) {
                    at++;
                }
                live.add(at, g);
                for (int i = 0; i < live.size(); i++) {
                    if (live.get(i).ugOrder != i || live.get(i) == g) {
                        live.get(i).ugOrder = i;
                        live.get(i).updated = now;
                    }
                }
            }
            g.updated = now;
            return subset(c, g);
        });
        s.route("/biz/userGroup/deleteUserGroup", true, c -> {
            Book b = book(c);
            Subset g = subset(c, b, c.need("ugUuid"));
            if (g.ugType == -1) {
                throw new ApiError(NO_SUBSET, "the default group cannot be deleted");
            }
            long now = System.currentTimeMillis();
            g.delFlag = 1;
            g.updated = now;
            for (Friend f : b.of(c.user().uid).values()) {
                if (g.ugUuid.equals(f.ugUuid)) {
                    f.ugUuid = null;
                    f.updated = now;
                }
            }
            return true;
        });
        s.route("/biz/userGroupUser/updateUserGroupUser", true, c -> {
            Book b = book(c);
            Subset g = subset(c, b, c.need("uguUgUuid"));
            Friend f = friend(c, c.need("uguUserUid"));
            f.ugUuid = g.ugType == -1 ? null : g.ugUuid;
            f.updated = System.currentTimeMillis();
            return true;
        });
    }

    /**
     * Sends the card of a user (friendUserId) from the caller into each chosen chat (receiveUsers:
     * chatType "1" a group, else a single chat), delivered as any chat message is; answers who
     * received which message.
     */
    private static Map<String, Object> recommend(StandInServer s, Call c) throws IOException {
        User card = user(c, c.need("friendUserId"), null);
        User me = c.user();
        ImServer im = s.service(ImServer.class);
        List<Map<String, Object>> infos = new ArrayList<>();
        for (JsonElement e : c.get("receiveUsers") == null ? List.<JsonElement>of() : c.get("receiveUsers").getAsJsonArray().asList()) {
            JsonObject receiver = e.getAsJsonObject();
            String to = receiver.get("friendIdOrGroupId").getAsString();
            boolean group = receiver.has("chatType") && "1".equals(receiver.get("chatType").getAsString());
            String msgId = State.randomHex(16);
            String sMsgId = c.state().newId();
            byte[] body = proto(2, card.nickname, 3, card.uid, 4, card.avatar, 5, card.nickname, 6, card.userName);
            IMChatMessage chat = IMChatMessage.parseFrom(proto(1, msgId, 2, me.uid, 3, me.nickname, 4, to,
                    11, body, 16, group ? 1 : 0, 17, 6, 18, me.avatar, 22, System.currentTimeMillis(), 23, sMsgId));
            if (im != null) {
                im.messages.add(chat);
                IMMessage delivery = IMMessage.parseFrom(proto(1, 2, 2, chat.toByteArray()));
                for (String uid : group ? im.groupMembers.apply(to) : List.of(to)) {
                    if (!uid.equals(me.uid)) {
                        im.push(uid, delivery);
                    }
                }
            }
            User peer = group ? null : c.state().users.get(to);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("chatType", group ? "1" : "0");
            info.put("userIdOrGroupId", to);
            info.put("name", peer == null ? null : peer.nickname);
            info.put("headPicUrl", peer == null ? null : peer.avatar);
            info.put("smsgId", sMsgId);
            info.put("msgId", msgId);
            info.put("status", true);
            infos.add(info);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sendUserInfo", userCard(me));
        m.put("userCardInfo", userCard(card));
        m.put("receiveUserMsgInfos", infos);
        return m;
    }

    /** RecommendFriendApi's SendUserInfoDTO / UserCardInfoDTO. */
    private static Map<String, Object> userCard(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.uid);
        m.put("nickName", u.nickname);
        m.put("userName", u.userName);
        m.put("headPicUrl", u.avatar);
        return m;
    }

    private static Book book(Call c) {
        return c.state().part(Book.class);
    }

    /** lastSyncTime less a second: the client's server time comes from the Date header, whole seconds. */
    private static Long since(Call c) {
        String s = c.str("lastSyncTime");
        return s == null || s.isEmpty() ? null : c.number("lastSyncTime") - 1000;
    }

    private static boolean online(StandInServer s, String uid) {
        ImServer im = s.service(ImServer.class);
        return im != null && im.isOnline(uid);
    }

    /** Sends the user (when connected) an IMServerMessage of this type from the caller, its body in the field. */
    private static void notify(StandInServer s, Call c, String to, int type, int field, byte[] body) {
        ImServer im = s.service(ImServer.class);
        if (im == null) {
            return;
        }
        long now = System.currentTimeMillis();
        byte[] server = proto(1, c.user().uid, 2, c.user().nickname, 3, c.user().avatar, 4, to, 5, type, 6, now,
                7, c.state().newId(), field, body);
        try {
            im.push(to, IMMessage.parseFrom(proto(1, 8, 10, server)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Protobuf wire bytes of (field number, value) pairs: text, a number, or an embedded message; empty values left out. */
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
                } else if (value instanceof byte[] message) {
                    out.writeByteArray(field, message);
                }
            }
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static User user(Call c, String uid, String userName) {
        User u = uid != null ? c.state().users.get(uid) : userName != null ? c.state().find(1, null, userName) : null;
        if (u == null) {
            throw new ApiError(AuthRoutes.NO_USER, "user does not exist");
        }
        return u;
    }

    /** Whether the user has put the other on the black list: the IM server refuses the other's messages to the user. */
    public static boolean blocks(State state, String uid, String other) {
        Friend f = state.part(Book.class).of(uid).get(other);
        return f != null && f.black;
    }

    /** The caller's friend, else code 44004. */
    private static Friend friend(Call c, String friendUid) {
        Friend f = book(c).friend(c.user().uid, friendUid);
        if (f == null || c.state().users.get(friendUid) == null) {
            throw new ApiError(NOT_FRIEND, "not a friend");
        }
        return f;
    }

    private static Subset subset(Call c, Book b, String ugUuid) {
        Subset g = b.subset(c.user().uid, ugUuid, c.state());
        if (g == null) {
            throw new ApiError(NO_SUBSET, "no such group");
        }
        return g;
    }

    private static void befriend(Book b, String uid, String friendUid, long now) {
        Friend f = b.of(uid).computeIfAbsent(friendUid, Friend::new);
        f.status = 1;
        f.black = false;
        f.ugUuid = null;
        f.remarks = null;
        f.descRemark = null;
        f.updated = now;
    }

    private static Request waiting(Book b, String from, String to) {
        for (Request r : b.requests) {
            if (r.from.equals(from) && r.to.equals(to) && r.beStatus == 0 && !r.expired()) {
                return r;
            }
        }
        return null;
    }

    /** The caller's requests, sent and received, newest first. */
    private static List<Request> requestsOf(Call c) {
        String me = c.user().uid;
        List<Request> list = new ArrayList<>();
        for (Request r : book(c).requests) {
            if (r.from.equals(me) || r.to.equals(me)) {
                list.add(0, r);
            }
        }
        return list;
    }

    /** 0 waiting, 1 accepted, 2 expired. */
    private static int status(Request r) {
        return r.expired() ? 2 : r.beStatus;
    }

    private static List<Friend> sorted(Iterable<Friend> friends) {
        List<Friend> list = new ArrayList<>();
        friends.forEach(list::add);
        list.sort(Comparator.comparing(f -> f.uid));
        return list;
    }

    /** One page of rows: pageNumber from 1, pageSize rows (all when not given). */
    private static Map<String, Object> page(Call c, List<?> rows, String key) {
        int size = c.integer("pageSize") > 0 ? c.integer("pageSize") : Math.max(rows.size(), 1);
        int number = Math.max(c.integer("pageNumber"), 1);
        int from = Math.min((number - 1) * size, rows.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", rows.size());
        m.put("pages", (rows.size() + size - 1) / size);
        m.put("current", number);
        m.put(key, new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size()))));
        return m;
    }

    private static Map<String, Object> fileHelper() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("friendUserUID", FILE_HELPER);
        m.put("nickname", "File Transfer");
        m.put("userType", 1);
        m.put("status", 1);
        return m;
    }

    /** ContactEntity. */
    private static Map<String, Object> contact(StandInServer s, Call c, Friend f) {
        User u = c.state().users.get(f.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("friendUserUID", f.uid);
        m.put("nickname", u.nickname);
        m.put("remarks", f.remarks);
        m.put("descRemark", f.descRemark);
        m.put("userName", u.userName);
        m.put("avatar", u.avatar);
        m.put("disableStatus", u.disableStatus);
        m.put("userType", 0);
        m.put("onlineStatus", online(s, f.uid) ? 1 : 0);
        m.put("ugUuid", f.ugUuid);
        m.put("roleName", u.roleName);
        m.put("roleNameEn", u.roleNameEn);
        m.put("headWearUrl", u.headWearUrl);
        m.put("status", f.status);
        m.put("roleId", u.roleId);
        return m;
    }

    /** ApplyListApi.ApplyListResult.RowsBean. */
    private static Map<String, Object> requestRow(Call c, Request r) {
        User from = c.state().users.get(r.from);
        User to = c.state().users.get(r.to);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userUid", c.user().uid);
        m.put("beUserUid", r.to);
        m.put("fromUserUid", r.from);
        m.put("nickname", from.nickname);
        m.put("fromUserAvatar", from.avatar);
        m.put("beUserNickname", to.nickname);
        m.put("beUserAvatar", to.avatar);
        m.put("sendIp", r.sendIp);
        m.put("sendTime", String.valueOf(r.sendTime));
        m.put("hashKey", r.hashKey);
        m.put("expireTime", String.valueOf(r.sendTime + REQUEST_LIFETIME));
        User other = Objects.equals(r.from, c.user().uid) ? to : from;
        m.put("roleName", other.roleName);
        m.put("roleNameEn", other.roleNameEn);
        m.put("headWearUrl", other.headWearUrl);
        m.put("beRoleId", to.roleId);
        m.put("beStatus", status(r));
        m.put("beDisableStatus", to.disableStatus);
        m.put("fromRoleId", from.roleId);
        m.put("fromDisableStatus", from.disableStatus);
        return m;
    }

    /** SubsetEntity, with the number of friends in it. */
    private static Map<String, Object> subset(Call c, Subset g) {
        int size = 0;
        for (Friend f : book(c).of(c.user().uid).values()) {
            if (f.status == 1 && (g.ugUuid.equals(f.ugUuid) || g.ugType == -1 && f.ugUuid == null)) {
                size++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ugUuid", g.ugUuid);
        m.put("ugName", g.ugName);
        m.put("ugUpdateDateTime", String.valueOf(g.updated));
        m.put("ugOrder", g.ugOrder);
        m.put("ugType", g.ugType);
        m.put("delFlag", g.delFlag);
        m.put("size", size);
        return m;
    }
}
