// Part of the stand-in server for tests (not the real backend): call signalling for both call
// stacks, and the media rooms the LiveKit stand-in joins.
package standin.server;

import com.google.gson.JsonElement;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import standin.server.im.ImServer;

/**
 * Calls, as the client's two stacks signal them. The Zego stack ("/biz/call/*") creates a call,
 * the callee accepts, rejects or lets it ring out, either side cancels or hangs up, group calls
 * invite, join and leave; each step is pushed to the other members as a BizCallEvent. The LiveKit
 * stack ("/phone/*") requests, accepts, confirms and discards one-to-one calls (SingleCallEvent)
 * and requests, accepts, joins, invites and leaves group calls (GroupCallEvent), the confirm
 * naming the room to join. A user is in one call at a time; a call rings for Calls.ringSeconds.
 * When a call ends, its record (a NetCallMessage chat message) is stored and delivered through
 * the IM server like any chat message. The events travel as IM CustomEvent notifications:
 * type 1 a SingleCallEvent, 2 a GroupCallEvent, 3 a BizCallEvent, the content its JSON.
 *
 * The LiveKit rooms ("/livekit/*"): the confirm's token admits one user to one room; joining
 * lists the others there, and the room's members, their tracks and mute states are read back by
 * version, so each member sees the others come, publish, mute and go.
 */
public final class CallRoutes {
    static final int EVENT_SINGLE = 1;
    static final int EVENT_GROUP = 2;
    static final int EVENT_BIZ = 3;

    /** BizCallEvent status values. */
    static final int RING = 1, CANCEL = 2, TIMEOUT = 3, REJECT = 4, HANGUP = 5, ACCEPT = 6, ENDED = 8, INVITE = 9, JOIN = 10;

    /** Every call and room, by id. */
    public static final class Calls {
        public final Map<String, CallState> byId = new ConcurrentHashMap<>();
        public final Map<String, Room> rooms = new ConcurrentHashMap<>();
        /** room token -> {room, identity} */
        final Map<String, String[]> roomTokens = new ConcurrentHashMap<>();
        /** How long a call rings before it counts as missed. */
        public volatile int ringSeconds = 60;
        final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "call-timeouts");
            t.setDaemon(true);
            return t;
        });

        /** The token the call's signalling gave the user for its room, or null. */
        public String roomToken(String room, String uid) {
            for (Map.Entry<String, String[]> e : roomTokens.entrySet()) {
                if (e.getValue()[0].equals(room) && e.getValue()[1].equals(uid)) {
                    return e.getKey();
                }
            }
            return null;
        }

        /** The live call the user is a member of (ringing or in it), or null. */
        public CallState callOf(String uid) {
            for (CallState call : byId.values()) {
                if (!call.ended && call.members.containsKey(uid)) {
                    return call;
                }
            }
            return null;
        }
    }

    /** One call: its members and whether each is ringing, in the call, or gone. */
    public static final class CallState {
        public final String id;
        public final boolean biz;
        public final boolean group;
        public final boolean video;
        public final String initiator;
        /** The group id, or for a one-to-one call the callee. */
        public final String chatId;
        /** uid -> "ringing", "in", or gone (removed). */
        public final Map<String, String> members = new LinkedHashMap<>();
        public volatile boolean ended;
        public volatile long startedAt;
        public volatile String endReason;

        CallState(String id, boolean biz, boolean group, boolean video, String initiator, String chatId) {
            this.id = id;
            this.biz = biz;
            this.group = group;
            this.video = video;
            this.initiator = initiator;
            this.chatId = chatId;
        }

        synchronized List<String> in() {
            List<String> out = new ArrayList<>();
            members.forEach((uid, state) -> {
                if ("in".equals(state)) {
                    out.add(uid);
                }
            });
            return out;
        }
    }

    /** A media room: who is in it, with which tracks (source -> muted), and a version per change. */
    public static final class Room {
        public final Map<String, Map<String, Boolean>> participants = new LinkedHashMap<>();
        public volatile long version;
    }

    private CallRoutes() {
    }

    static void register(StandInServer s) {
        s.state.system.putIfAbsent("video_source_config", "0");
        s.state.system.put("video_source_config_zg_appId", "1");
        registerBiz(s);
        registerPhone(s);
        registerRooms(s);
    }

    // ------------------------------------------------------------------------ Zego stack: /biz/call/*

    private static void registerBiz(StandInServer s) {
        s.route("/biz/call/create", true, c -> {
            Calls calls = c.state().part(Calls.class);
            boolean group = "GROUP_CHAT".equals(c.str("chatType"));
            List<String> invited = ids(c.get("friendIds"));
            String friend = c.str("friendId");
            if (friend != null && !friend.isEmpty() && !invited.contains(friend)) {
                invited.add(friend);
            }
            invited.remove(c.user().uid);
            if (invited.isEmpty()) {
                throw new ApiError(40001, "friendIds");
            }
            busyCheck(calls, c.user().uid, group ? List.of() : invited);
            CallState call = new CallState(c.state().newId(), true, group, "Video".equals(c.str("callType")),
                    c.user().uid, group ? c.need("groupId") : invited.get(0));
            synchronized (call) {
                call.members.put(c.user().uid, group ? "in" : "calling");
                for (String uid : invited) {
                    call.members.put(uid, "ringing");
                }
            }
            calls.byId.put(call.id, call);
            for (String uid : invited) {
                bizPush(s, call, uid, RING, c.user().uid, invited);
            }
            ringOut(s, call, invited);
            return bizInfo(s, call, c.user().uid);
        });
        s.route("/biz/call/callInfo", true, c -> bizInfo(s, bizCall(c), c.user().uid));
        s.route("/biz/call/accept", true, c -> {
            CallState call = bizCall(c);
            String uid = c.user().uid;
            synchronized (call) {
                if (!"ringing".equals(call.members.get(uid))) {
                    throw new ApiError(40060, "The call is not ringing");
                }
                call.members.put(uid, "in");
                if (!call.group) {
                    call.members.put(call.initiator, "in");
                }
                if (call.startedAt == 0) {
                    call.startedAt = System.currentTimeMillis();
                }
            }
            for (String other : others(call, uid)) {
                bizPush(s, call, other, call.group ? JOIN : ACCEPT, uid, List.of(uid));
            }
            return true;
        });
        s.route("/biz/call/join", true, c -> {
            CallState call = bizCall(c);
            String uid = c.user().uid;
            busyCheck(c.state().part(Calls.class), uid, List.of());
            synchronized (call) {
                call.members.put(uid, "in");
            }
            for (String other : others(call, uid)) {
                bizPush(s, call, other, JOIN, uid, List.of(uid));
            }
            return bizInfo(s, call, uid);
        });
        s.route("/biz/call/invite", true, c -> {
            CallState call = bizCall(c);
            List<String> invited = ids(c.get("friendIds"));
            synchronized (call) {
                invited.removeIf(call.members::containsKey);
                for (String uid : invited) {
                    call.members.put(uid, "ringing");
                }
            }
            for (String uid : invited) {
                bizPush(s, call, uid, RING, c.user().uid, invited);
            }
            // everyone already in the call, the inviter too, learns who was invited
            for (String other : others(call, "")) {
                if (!invited.contains(other)) {
                    bizPush(s, call, other, INVITE, c.user().uid, invited);
                }
            }
            ringOut(s, call, invited);
            return true;
        });
        s.route("/biz/call/confirmJoin", true, c -> bizCall(c).members.containsKey(c.user().uid));
        s.route("/biz/call/heartbeat", true, c -> !bizCall(c).ended);
        s.route("/biz/call/cancel", true, c -> leave(s, bizCall(c), c.user().uid, CANCEL));
        s.route("/biz/call/reject", true, c -> leave(s, bizCall(c), c.user().uid, REJECT));
        s.route("/biz/call/hangUp", true, c -> leave(s, bizCall(c), c.user().uid, HANGUP));
        s.route("/biz/call/ringTimeout", true, c -> {
            CallState call = bizCall(c);
            for (String uid : new ArrayList<>(call.members.keySet())) {
                if ("ringing".equals(call.members.get(uid))) {
                    leave(s, call, uid, TIMEOUT);
                }
            }
            return true;
        });
    }

    private static CallState bizCall(Call c) {
        CallState call = c.state().part(Calls.class).byId.get(c.need("callId"));
        if (call == null || call.ended) {
            throw new ApiError(40061, "The call has ended");
        }
        return call;
    }

    /** BizSingleCallApi.Response: the call, its room and this user's token, and the others in it. */
    private static Map<String, Object> bizInfo(StandInServer s, CallState call, String uid) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("callId", call.id);
        data.put("roomId", call.id);
        data.put("token", roomToken(s, call.id, uid));
        data.put("timeOut", s.state.part(Calls.class).ringSeconds);
        List<Map<String, Object>> users = new ArrayList<>();
        for (String member : others(call, uid)) {
            User u = s.state.users.get(member);
            users.add(Map.of("userUid", member, "nickname", u == null || u.nickname == null ? "" : u.nickname,
                    "avatar", u == null || u.avatar == null ? "" : u.avatar));
        }
        data.put("receiveUserInfo", users);
        return data;
    }

    private static void bizPush(StandInServer s, CallState call, String to, int status, String operator, List<String> operated) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("callId", call.id);
        event.put("roomId", call.id);
        event.put("token", roomToken(s, call.id, to));
        event.put("status", status);
        event.put("callType", call.video ? 2 : 1);
        event.put("chatType", call.group ? 2 : 1);
        // For a one-to-one call, the chat as the receiver sees it: the other party.
        event.put("chatId", call.group ? call.chatId : (to.equals(call.initiator) ? call.chatId : call.initiator));
        event.put("initiatorId", call.initiator);
        event.put("operatorId", operator);
        event.put("timeout", s.state.part(Calls.class).ringSeconds);
        event.put("duration", duration(call));
        event.put("operatedUsers", members(s, operated));
        event.put("roomUsers", members(s, call.in()));
        push(s, to, EVENT_BIZ, event);
    }

    // ------------------------------------------------------------------------ LiveKit stack: /phone/*

    private static void registerPhone(StandInServer s) {
        s.route("/phone/requestCall", true, c -> {
            Calls calls = c.state().part(Calls.class);
            String to = c.need("to_id");
            busyCheck(calls, c.user().uid, List.of(to));
            CallState call = new CallState(c.state().newId(), false, false, c.integer("mode") == 0, c.user().uid, to);
            synchronized (call) {
                call.members.put(c.user().uid, "calling");
                call.members.put(to, "ringing");
            }
            calls.byId.put(call.id, call);
            phonePush(s, call, to, "request", null);
            ringOut(s, call, List.of(to));
            return phoneCall(s, call, "request", null, c.user().uid);
        });
        s.route("/phone/acceptCall", true, c -> {
            CallState call = phoneCall(c);
            synchronized (call) {
                if (!"ringing".equals(call.members.get(c.user().uid))) {
                    throw new ApiError(40060, "The call is not ringing");
                }
                call.members.put(c.user().uid, "accepted");
            }
            phonePush(s, call, call.initiator, "accept", null);
            return phoneCall(s, call, "accept", null, c.user().uid);
        });
        s.route("/phone/confirmCall", true, c -> {
            CallState call = phoneCall(c);
            synchronized (call) {
                call.members.replaceAll((uid, state) -> "in");
                call.startedAt = System.currentTimeMillis();
            }
            for (String uid : call.in()) {
                phonePush(s, call, uid, "confirm", null);
            }
            return phoneCall(s, call, "confirm", null, c.user().uid);
        });
        s.route("/phone/discardCall", true, c -> {
            CallState call = phoneCall(c);
            String reason = c.str("reason");
            leave(s, call, c.user().uid, "refused".equals(reason) ? REJECT : HANGUP);
            return phoneCall(s, call, "discard", reason, c.user().uid);
        });
        s.route("/phone/group/request", true, c -> {
            Calls calls = c.state().part(Calls.class);
            List<String> invited = ids(c.get("to_id"));
            invited.remove(c.user().uid);
            busyCheck(calls, c.user().uid, List.of());
            String chat = c.need("chat_id");
            for (CallState other : calls.byId.values()) {
                if (!other.ended && other.group && chat.equals(other.chatId)) {
                    throw new ApiError(40062, "The group already has a call");
                }
            }
            CallState call = new CallState(c.state().newId(), false, true, c.integer("mode") == 0, c.user().uid, chat);
            synchronized (call) {
                call.members.put(c.user().uid, "in");
                for (String uid : invited) {
                    call.members.put(uid, "ringing");
                }
            }
            calls.byId.put(call.id, call);
            for (String uid : invited) {
                groupPush(s, call, uid, "request", List.of(c.user().uid), new ArrayList<>(call.members.keySet()), null);
            }
            ringOut(s, call, invited);
            return groupEvent(s, call, c.user().uid, "request", List.of(c.user().uid), new ArrayList<>(call.members.keySet()), null);
        });
        StandInServer.Handler join = c -> {
            CallState call = phoneCall(c);
            String uid = c.user().uid;
            synchronized (call) {
                call.members.put(uid, "in");
                if (call.startedAt == 0) {
                    call.startedAt = System.currentTimeMillis();
                }
            }
            for (String other : others(call, uid)) {
                groupPush(s, call, other, "join", List.of(uid), List.of(uid), null);
            }
            return groupEvent(s, call, uid, "join", List.of(uid), new ArrayList<>(call.members.keySet()), null);
        };
        s.route("/phone/group/accept", true, join);
        s.route("/phone/group/join", true, join);
        s.route("/phone/group/invite", true, c -> {
            CallState call = phoneCall(c);
            List<String> invited = ids(c.get("user_id"));
            synchronized (call) {
                invited.removeIf(call.members::containsKey);
                for (String uid : invited) {
                    call.members.put(uid, "ringing");
                }
            }
            for (String uid : invited) {
                groupPush(s, call, uid, "request", List.of(c.user().uid), new ArrayList<>(call.members.keySet()), null);
            }
            for (String other : others(call, "")) {
                if (!invited.contains(other)) {
                    groupPush(s, call, other, "invite", List.of(c.user().uid), invited, null);
                }
            }
            ringOut(s, call, invited);
            return groupEvent(s, call, c.user().uid, "invite", List.of(c.user().uid), invited, null);
        });
        s.route("/phone/group/discard", true, c -> {
            CallState call = phoneCall(c);
            String reason = c.str("reason");
            leave(s, call, c.user().uid, "refused".equals(reason) ? REJECT : HANGUP);
            return groupEvent(s, call, c.user().uid, "leave", List.of(c.user().uid), List.of(c.user().uid), reason);
        });
    }

    private static CallState phoneCall(Call c) {
        CallState call = c.state().part(Calls.class).byId.get(c.need("hash"));
        if (call == null || call.ended) {
            throw new ApiError(40061, "The call has ended");
        }
        return call;
    }

    /** PhoneCallApi.PhoneCall, with the room for a confirmed call. */
    private static Map<String, Object> phoneCall(StandInServer s, CallState call, String state, String reason, String uid) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hash", call.id);
        data.put("state", state);
        data.put("mode", call.video ? 0 : 1);
        data.put("model", call.video ? 0 : 1);
        data.put("from_id", call.initiator);
        data.put("to_id", call.chatId);
        data.put("duration", duration(call));
        if (reason != null) {
            data.put("discard_reason", reason);
        }
        if ("confirm".equals(state)) {
            data.put("connection", connection(s, call, uid));
        }
        return data;
    }

    private static void phonePush(StandInServer s, CallState call, String to, String state, String reason) {
        push(s, to, EVENT_SINGLE, phoneCall(s, call, state, reason, to));
    }

    private static Map<String, Object> groupEvent(StandInServer s, CallState call, String uid, String action,
                                                  List<String> args, List<String> participants, String reason) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hash", call.id);
        data.put("chat_id", call.chatId);
        data.put("action", action);
        data.put("args", args);
        data.put("mode", call.video ? 0 : 1);
        data.put("participants", members(s, participants));
        data.put("duration", duration(call));
        if (reason != null) {
            data.put("reason", reason);
        }
        if ("in".equals(call.members.get(uid))) {
            data.put("connection", connection(s, call, uid));
        }
        return data;
    }

    private static void groupPush(StandInServer s, CallState call, String to, String action, List<String> args,
                                  List<String> participants, String reason) {
        push(s, to, EVENT_GROUP, groupEvent(s, call, to, action, args, participants, reason));
    }

    private static Map<String, Object> connection(StandInServer s, CallState call, String uid) {
        return Map.of("endpoint", s.baseUrl() + "/livekit", "room", call.id, "token", roomToken(s, call.id, uid));
    }

    // ------------------------------------------------------------------------ both stacks

    /** Refuses a call that involves someone already in another call. */
    private static void busyCheck(Calls calls, String caller, List<String> callees) {
        if (calls.callOf(caller) != null) {
            throw new ApiError(40063, "You are already on a call");
        }
        for (String uid : callees) {
            if (calls.callOf(uid) != null) {
                throw new ApiError(40064, "The other party is on another call");
            }
        }
    }

    /** Whoever still rings after Calls.ringSeconds has missed the call. */
    private static void ringOut(StandInServer s, CallState call, List<String> ringing) {
        Calls calls = s.state.part(Calls.class);
        calls.timer.schedule(() -> {
            for (String uid : ringing) {
                if (!call.ended && "ringing".equals(call.members.get(uid))) {
                    leave(s, call, uid, TIMEOUT);
                }
            }
        }, calls.ringSeconds, TimeUnit.SECONDS);
    }

    /**
     * The user leaves the call in the given way; the others are told. A one-to-one call, or a
     * group call with fewer than two left in it and no one ringing, ends: its record is stored.
     */
    static boolean leave(StandInServer s, CallState call, String uid, int how) {
        boolean end;
        synchronized (call) {
            if (call.ended || call.members.remove(uid) == null) {
                return false;
            }
            long ringing = call.members.values().stream().filter("ringing"::equals).count();
            end = !call.group || (call.in().size() + ringing < 2);
            if (end) {
                call.ended = true;
                call.endReason = how == TIMEOUT ? "timeout" : how == REJECT ? "refused" : how == CANCEL ? "cancel" : "hangup";
            }
        }
        List<String> rest = new ArrayList<>(call.members.keySet());
        for (String other : rest) {
            if (call.biz) {
                bizPush(s, call, other, end && call.group ? ENDED : how, uid, List.of(uid));
            } else if (call.group) {
                if (end) {
                    groupPush(s, call, other, "discard", List.of(uid), List.of(uid), call.endReason);
                } else {
                    groupPush(s, call, other, "leave", List.of(uid), List.of(uid), how == TIMEOUT ? "timeout" : "");
                }
            } else {
                phonePush(s, call, other, "discard", call.endReason);
            }
        }
        if (how == TIMEOUT && !call.group && !call.biz) {
            phonePush(s, call, uid, "discard", "timeout");
        } else if (how == TIMEOUT && call.biz) {
            bizPush(s, call, uid, TIMEOUT, uid, List.of(uid));
        }
        if (end) {
            closeRoom(s, call.id);
            record(s, call, how);
        }
        return true;
    }

    private static long duration(CallState call) {
        return call.startedAt == 0 ? 0 : (System.currentTimeMillis() - call.startedAt) / 1000;
    }

    /** The call's record in its chat: a NetCallMessage from the caller, stored and delivered. */
    private static void record(StandInServer s, CallState call, int how) {
        ImServer im = s.service(ImServer.class);
        if (im == null) {
            return;
        }
        User from = s.state.users.get(call.initiator);
        String sMsgId = s.state.newId();
        long now = System.currentTimeMillis();
        byte[] netCall = new Pb().str(1, call.initiator).str(2, call.id).str(3, call.id).num(5, call.video ? 2 : 1)
                .num(7, call.group ? 2 : 1).num(8, how).num(9, duration(call)).bytes();
        byte[] chat = new Pb().str(1, State.randomHex(16)).str(2, call.initiator)
                .str(3, from == null ? "" : from.nickname).str(4, call.chatId).num(16, call.group ? 1 : 0).num(17, 20)
                .num(22, now).str(23, sMsgId).msg(37, netCall).bytes();
        try {
            IMChatMessage stored = IMChatMessage.parseFrom(chat);
            im.messages.add(stored);
            IMMessage delivery = IMMessage.parseFrom(new Pb().num(1, 2).msg(2, chat).bytes());
            List<String> to = new ArrayList<>(call.group ? im.groupMembers.apply(call.chatId) : List.of(call.chatId));
            if (!to.contains(call.initiator)) {
                to.add(call.initiator);
            }
            for (String uid : to) {
                im.push(uid, delivery);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends the user a call event: an IM CustomEvent of the given type whose content is the event's JSON. */
    private static void push(StandInServer s, String to, int type, Map<String, Object> event) {
        ImServer im = s.service(ImServer.class);
        if (im == null) {
            return;
        }
        byte[] custom = new Pb().str(1, StandInServer.GSON.toJson(event)).num(2, type).bytes();
        byte[] notice = new Pb().str(4, to).num(5, 504).num(6, System.currentTimeMillis()).str(7, s.state.newId())
                .msg(48, custom).bytes();
        try {
            im.push(to, IMMessage.parseFrom(new Pb().num(1, 8).msg(10, notice).bytes()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Map<String, Object>> members(StandInServer s, List<String> uids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String uid : uids) {
            User u = s.state.users.get(uid);
            out.add(Map.of("id", uid, "name", u == null || u.nickname == null ? "" : u.nickname,
                    "avatar", u == null || u.avatar == null ? "" : u.avatar, "status", 1));
        }
        return out;
    }

    private static List<String> others(CallState call, String uid) {
        synchronized (call) {
            List<String> out = new ArrayList<>(call.members.keySet());
            out.remove(uid);
            return out;
        }
    }

    private static List<String> ids(JsonElement value) {
        List<String> out = new ArrayList<>();
        if (value != null && value.isJsonArray()) {
            value.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        } else if (value != null && !value.isJsonNull() && !value.getAsString().isEmpty()) {
            for (String id : value.getAsString().split(",")) {
                out.add(id.trim());
            }
        }
        return out;
    }

    // ------------------------------------------------------------------------ LiveKit rooms: /livekit/*

    private static String roomToken(StandInServer s, String room, String uid) {
        // LiveKit servers admit with a JWT that is signed with the API secret and carries room and
        // identity grants. This token is plain text, lk-<room>-<uid>, and it admits only while it
        // is held in roomTokens.
        String token = "lk-" + room + "-" + uid;
        s.state.part(Calls.class).roomTokens.put(token, new String[]{room, uid});
        return token;
    }

    private static void closeRoom(StandInServer s, String room) {
        Calls calls = s.state.part(Calls.class);
        Room r = calls.rooms.get(room);
        if (r != null) {
            synchronized (r) {
                r.participants.clear();
                r.version++;
            }
        }
        calls.roomTokens.values().removeIf(v -> v[0].equals(room));
    }

    private static void registerRooms(StandInServer s) {
        // Joining here is one HTTP call that returns the room's state, and members see later
        // changes only by reading /livekit/state again and comparing version. A LiveKit server
        // instead keeps a WebSocket signalling connection open and pushes participant and track
        // updates over it.
        s.route("/livekit/join", false, c -> {
            String[] who = admitted(c);
            Room room = c.state().part(Calls.class).rooms.computeIfAbsent(who[0], k -> new Room());
            synchronized (room) {
                room.participants.putIfAbsent(who[1], new LinkedHashMap<>());
                room.version++;
            }
            return roomState(c.state(), who, room);
        });
        s.route("/livekit/state", false, c -> {
            String[] who = admitted(c);
            Room room = c.state().part(Calls.class).rooms.computeIfAbsent(who[0], k -> new Room());
            return roomState(c.state(), who, room);
        });
        s.route("/livekit/track", false, c -> {
            String[] who = admitted(c);
            Room room = c.state().part(Calls.class).rooms.get(who[0]);
            if (room == null) {
                throw new ApiError(40065, "Not in the room");
            }
            synchronized (room) {
                Map<String, Boolean> tracks = room.participants.get(who[1]);
                if (tracks == null) {
                    throw new ApiError(40065, "Not in the room");
                }
                // A track here is only its source and a muted flag, and no media is carried. In
                // LiveKit, a published track is media sent over WebRTC.
                tracks.put(c.need("source"), !"true".equals(c.str("enabled")));
                room.version++;
            }
            return true;
        });
        s.route("/livekit/leave", false, c -> {
            String[] who = admitted(c);
            Room room = c.state().part(Calls.class).rooms.get(who[0]);
            if (room != null) {
                synchronized (room) {
                    room.participants.remove(who[1]);
                    room.version++;
                }
            }
            return true;
        });
    }

    private static String[] admitted(Call c) {
        String[] who = c.state().part(Calls.class).roomTokens.get(c.need("access_token"));
        if (who == null) {
            throw new ApiError(401, "The room token is not valid");
        }
        return who;
    }

    /** The room as one member sees it: its own identity, and the others with their tracks. */
    private static Map<String, Object> roomState(State state, String[] who, Room room) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> others = new ArrayList<>();
        synchronized (room) {
            data.put("room", who[0]);
            data.put("identity", who[1]);
            data.put("version", room.version);
            room.participants.forEach((uid, tracks) -> {
                if (!uid.equals(who[1])) {
                    User u = state.users.get(uid);
                    others.add(Map.of("identity", uid, "name", u == null || u.nickname == null ? "" : u.nickname,
                            "tracks", new LinkedHashMap<>(tracks)));
                }
            });
        }
        data.put("participants", others);
        return data;
    }

    /** Protobuf wire bytes written field by field (the client's generated builders lack the setters). */
    private static final class Pb {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Pb str(int field, String value) {
            try {
                if (value != null && !value.isEmpty()) {
                    out.writeString(field, value);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        Pb num(int field, long value) {
            try {
                if (value != 0) {
                    out.writeInt64(field, value);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        Pb msg(int field, byte[] value) {
            try {
                out.writeBytes(field, ByteString.copyFrom(value));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        byte[] bytes() {
            try {
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }
    }
}
