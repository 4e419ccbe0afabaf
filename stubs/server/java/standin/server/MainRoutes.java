// Part of the stand-in server for tests (not the real backend): the main screen's calls, each
// user's state of a conversation (pinned, do not disturb, read marks, deleted), read-all and the
// discovery list.
package standin.server;

import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import standin.server.im.ImServer;

/**
 * The conversation list, made from the IM server's messages and each user's state of each
 * conversation, and the discovery page.
 */
public final class MainRoutes {
    /** One user's state of the conversation with a peer (a user or a group). */
    public static final class Dialog {
        /** When it was pinned, 0 when not pinned. */
        public volatile long pinnedTime;
        public volatile boolean dnd;
        /** 1 when marked unread by hand. */
        public volatile int readTag;
        /** Messages sent up to this time are read. */
        public volatile long readUpTo;
        /** Messages sent up to this time are gone from the list (the conversation was deleted). */
        public volatile long deletedAt;
        /** When the user last changed this state. */
        public volatile long changedAt;

        void changed() {
            changedAt = System.currentTimeMillis();
        }
    }

    /** Every user's conversation state, by "uid/peerUid". */
    public static final class Dialogs {
        public final Map<String, Dialog> byKey = new ConcurrentHashMap<>();
        /** A group's name and avatar ({name, avatar}) for its conversation row; the group routes set it. */
        public volatile Function<String, Map<String, String>> groupProfile = gid -> Map.of();
        /** Rows no message makes, and kinds of rows messages don't tell (the group routes set it). */
        public volatile Extra extra = (uid, since, items) -> {
        };
        /**
         * Each user's notices in the server's own conversations (payment notices, the sign-in
         * helper's reminders) as their history rows, oldest first, by "uid/peerUid" (keepNotice adds them).
         */
        public final Map<String, List<Map<String, Object>>> notices = new ConcurrentHashMap<>();

        public Dialog of(String uid, String peerUid) {
            return byKey.computeIfAbsent(uid + "/" + peerUid, k -> new Dialog());
        }
    }

    /** Adds to or marks the user's conversation rows changed after since. */
    public interface Extra {
        void add(String uid, long since, List<Map<String, Object>> items);
    }

    /** The discovery page's entries, each {discoverUuid, discoverName, discoverUrl, discoverIcon}. */
    public static final class Discoveries extends CopyOnWriteArrayList<Map<String, Object>> {
    }

    private MainRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/biz/dialogs/getDialogsPaged", true, c -> {
            List<Map<String, Object>> all = conversations(s, c.user(), c.number("lastSyncTime"));
            int size = Math.max(1, c.integer("pageSize"));
            int page = Math.max(1, c.integer("pageNumber"));
            int unread = 0;
            for (Map<String, Object> item : all) {
                unread += (int) item.get("unReadCount");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
            data.put("totalCount", all.size());
            data.put("pages", (all.size() + size - 1) / size);
            data.put("unReadTotalCount", unread);
            data.put("currentPage", page);
            data.put("pageSize", size);
            return data;
        });
        s.route("/biz/message/latestSingleMessages", true, c -> latest(s, c, false));
        s.route("/biz/message/latestGroupMessages", true, c -> latest(s, c, true));
        s.route("/biz/discoverPage/selectDiscoverPage", true, c -> c.state().part(Discoveries.class));
        s.route("/biz/message/readAllMessage", true, c -> {
            long now = System.currentTimeMillis();
            ImServer im = s.service(ImServer.class);
            for (IMChatMessage m : im.messages) {
                String peer = peerOf(im, c.user().uid, m);
                if (peer != null) {
                    read(dialog(c, peer), now);
                }
            }
            c.state().part(Dialogs.class).notices.keySet().stream().filter(k -> k.startsWith(c.user().uid + "/"))
                    .forEach(k -> read(dialog(c, k.substring(k.indexOf('/') + 1)), now));
            return "ok";
        });
        s.route("/biz/dialogs/settingReaded", true, c -> {
            read(dialog(c, c.need("peerUid")), System.currentTimeMillis());
            return true;
        });
        s.route("/biz/dialogs/setReadTag", true, c -> {
            Dialog d = dialog(c, c.need("peerUid"));
            if (c.integer("readTag") == 0) {
                read(d, System.currentTimeMillis());
            } else {
                d.readTag = c.integer("readTag");
                d.changed();
            }
            return true;
        });
        s.route("/biz/dialogs/delDialog", true, c -> {
            Dialog d = dialog(c, c.need("peerUid"));
            d.deletedAt = System.currentTimeMillis();
            d.pinnedTime = 0;
            d.changed();
            return true;
        });
        s.route("/biz/message/singleMessageTop", true, c -> pin(dialog(c, c.need("friendUserUid")), c.integer("status")));
        s.route("/biz/message/groupMsgTop", true, c -> pin(dialog(c, c.need("groupId")), c.integer("status")));
        s.route("/biz/message/singleMessagePromt", true, c -> dnd(dialog(c, c.need("friendUserUid")), c.integer("status")));
        s.route("/biz/message/groupChatNoPromt", true, c -> dnd(dialog(c, c.need("groupId")), c.integer("status")));
    }

    /**
     * The user's conversations changed after the given time (0: all), newest first; of those whose
     * last messages have the same time, the one whose last message the server took last.
     */
    static List<Map<String, Object>> conversations(StandInServer s, User me, long since) {
        ImServer im = s.service(ImServer.class);
        Dialogs dialogs = s.state.part(Dialogs.class);
        Map<String, IMChatMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (IMChatMessage m : im.messages) {
            String peer = peerOf(im, me.uid, m);
            Dialog d = peer == null ? null : dialogs.of(me.uid, peer);
            if (d == null || m.getSendTime() <= d.deletedAt) {
                continue;
            }
            last.remove(peer);
            last.put(peer, m);
            boolean unreadOne = !m.getFrom().equals(me.uid) && m.getSendTime() > d.readUpTo;
            unread.merge(peer, unreadOne ? 1 : 0, Integer::sum);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        last.forEach((peer, m) -> {
            Dialog d = dialogs.of(me.uid, peer);
            if (Math.max(m.getSendTime(), d.changedAt) <= since) {
                return;
            }
            boolean group = m.getCType() != ChatType.SingleChat;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("dialogType", group ? 1 : 0);
            item.put("peerUid", peer);
            if (group) {
                Map<String, String> profile = dialogs.groupProfile.apply(peer);
                item.put("userName", profile.getOrDefault("name", peer));
                item.put("avatar", profile.get("avatar"));
            } else {
                User u = s.state.users.get(peer);
                item.put("userName", u == null ? peer : u.nickname);
                item.put("avatar", u == null ? null : u.avatar);
                item.put("roleName", u == null ? null : u.roleName);
                item.put("roleNameEn", u == null ? null : u.roleNameEn);
                item.put("headWearUrl", u == null ? null : u.headWearUrl);
            }
            items.add(0, state(item, d, m.getSendTime(), m.getSMsgId(), unread.getOrDefault(peer, 0), row(m, me.uid, d)));
        });
        noticesRow(s, items, me.uid, WalletRoutes.PAYMENT_UID, 0, "Payment notices", since);
        // the sign-in helper's dialog type, which the list opens in the helper's screen
        noticesRow(s, items, me.uid, SignInRoutes.HELPER_UID, 99, null, since);
        dialogs.extra.add(me.uid, since, items);
        items.sort(Comparator.comparingLong((Map<String, Object> i) -> (long) i.get("dialogTime")).reversed());
        return items;
    }

    /** The row of one of the server's own conversations, when it has notices and changed after since. */
    private static void noticesRow(StandInServer s, List<Map<String, Object>> items, String uid, String peer, int dialogType,
                                   String name, long since) {
        List<Map<String, Object>> notices = noticeHistory(s, uid, peer, null, false);
        Dialog d = s.state.part(Dialogs.class).of(uid, peer);
        if (notices == null || notices.isEmpty() || Math.max((long) notices.get(0).get("sendTime"), d.changedAt) <= since) {
            return;
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("dialogType", dialogType);
        item.put("peerUid", peer);
        item.put("userName", name);
        int unread = (int) notices.stream().filter(n -> !(boolean) n.get("isRead")).count();
        items.add(state(item, d, (long) notices.get(0).get("sendTime"), (String) notices.get(0).get("smsgId"), unread, notices.get(0)));
    }

    /**
     * The user's notices in one of the server's own conversations as its history, newest first, not
     * deleted, each read or not (with an anchor, only those before or after its time); null when
     * the conversation has none.
     */
    static List<Map<String, Object>> noticeHistory(StandInServer s, String uid, String peer, String anchor, boolean newer) {
        List<Map<String, Object>> notices = s.state.part(Dialogs.class).notices.get(uid + "/" + peer);
        if (notices == null) {
            return null;
        }
        Dialog d = s.state.part(Dialogs.class).of(uid, peer);
        long at = notices.stream().filter(n -> n.get("smsgId").equals(anchor)).mapToLong(n -> (long) n.get("sendTime")).findFirst().orElse(-1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> n : notices) {
            long time = (long) n.get("sendTime");
            if (time > d.deletedAt && (at < 0 || (newer ? time > at : time < at))) {
                Map<String, Object> row = new LinkedHashMap<>(n);
                row.put("isRead", time <= d.readUpTo);
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** The row's last message and the user's state of the conversation. */
    private static Map<String, Object> state(Map<String, Object> item, Dialog d, long time, String lastMsgId, int unread,
                                             Map<String, Object> history) {
        item.put("dialogTime", time);
        item.put("lastMsgId", lastMsgId);
        item.put("unReadCount", unread);
        item.put("readTag", d.readTag);
        item.put("pinnedTime", d.pinnedTime);
        item.put("dnd", d.dnd);
        item.put("delFlag", 0);
        item.put("messageDialogHistory", history);
        return item;
    }

    /**
     * Keeps the payment notice of the trade (what PaymentNoticeHandler makes of the pushed
     * PaymentNoticeMessage: a system message, type 100, of "100009", its body the notice as JSON)
     * for the user's conversation list and the notices' history.
     */
    public static void paymentNotice(StandInServer s, WalletRoutes.Trade t, String ext) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("bizType", t.bizType);
        notice.put("orderId", t.orderId);
        notice.put("amount", t.money.abs().toPlainString());
        notice.put("tradeTime", t.tradeTime);
        notice.put("remarks", "");
        notice.put("status", t.status);
        notice.put("extra", ext == null ? "" : ext);
        keepNotice(s, t.uid, WalletRoutes.PAYMENT_UID, t.orderId, StandInServer.GSON.toJson(notice), t.tradeTime);
    }

    /** Keeps a notice (a system message, type 100) from one of the server's own conversations to the user. */
    static void keepNotice(StandInServer s, String uid, String from, String id, String body, long time) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("msgId", id);
        row.put("smsgId", id);
        row.put("fromUid", from);
        row.put("toUid", uid);
        row.put("ctype", 0);
        row.put("mtype", 100);
        row.put("body", body);
        row.put("sendTime", time);
        s.state.part(Dialogs.class).notices.computeIfAbsent(uid + "/" + from, k -> new CopyOnWriteArrayList<>()).add(row);
    }

    /** The peer of the user's conversation a message belongs to: the other user, or the group; null when not the user's. */
    private static String peerOf(ImServer im, String uid, IMChatMessage m) {
        if (m.getCType() == ChatType.SingleChat) {
            return uid.equals(m.getFrom()) ? m.getTo() : uid.equals(m.getTo()) ? m.getFrom() : null;
        }
        if (m.getCType() == ChatType.GroupChat) {
            Collection<String> members = im.groupMembers.apply(m.getTo());
            return uid.equals(m.getFrom()) || members.contains(uid) ? m.getTo() : null;
        }
        return null;
    }

    /** {conversation: {peer: [rows, oldest first]}}: the latest messages of each of the user's conversations asked for. */
    private static Object latest(StandInServer s, Call c, boolean group) {
        ImServer im = s.service(ImServer.class);
        int limit = Math.max(1, c.integer("limit"));
        Map<String, List<Map<String, Object>>> byPeer = new LinkedHashMap<>();
        for (var peer : c.params().getAsJsonArray("peerUidList")) {
            String peerUid = peer.getAsString();
            Dialog d = s.state.part(Dialogs.class).of(c.user().uid, peerUid);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (IMChatMessage m : im.messages) {
                if (peerUid.equals(peerOf(im, c.user().uid, m)) && (m.getCType() != ChatType.SingleChat) == group
                        && m.getSendTime() > d.deletedAt) {
                    rows.add(row(m, c.user().uid, d));
                }
            }
            byPeer.put(peerUid, rows.subList(Math.max(0, rows.size() - limit), rows.size()));
        }
        return Map.of("conversation", byPeer);
    }

    /**
     * A stored message as the client's history row (FindSingleMessageApi.Response.RowsBean): body is
     * the message body as JSON with the protobuf fields' names, as HistoryMessageUtil reads it.
     */
    public static Map<String, Object> row(IMChatMessage m, String uid, Dialog d) {
        Map<String, Object> body = new LinkedHashMap<>();
        switch (m.getBodyCase()) {
            case TEXTMESSAGE -> {
                body.put("content", m.getTextMessage().getContent());
                body.put("ext", m.getTextMessage().getExt());
                body.put("translate", m.getTextMessage().getTranslate());
            }
            case ATMESSAGE -> {
                body.put("content", m.getAtMessage().getContent());
                body.put("ext", m.getAtMessage().getExt());
                body.put("translate", m.getAtMessage().getTranslate());
            }
            case IMAGEMESSAGE -> {
                body.put("height", m.getImageMessage().getHeight());
                body.put("width", m.getImageMessage().getWidth());
                body.put("size", m.getImageMessage().getSize());
                body.put("name", m.getImageMessage().getName());
                body.put("iImg", m.getImageMessage().getIImg());
            }
            case VIDEOMESSAGE -> {
                body.put("length", m.getVideoMessage().getLength());
                body.put("name", m.getVideoMessage().getName());
                body.put("cImg", m.getVideoMessage().getCImg());
                body.put("cHeight", m.getVideoMessage().getCHeight());
                body.put("cWidth", m.getVideoMessage().getCWidth());
            }
            case VOICEMESSAGE -> {
                body.put("length", m.getVoiceMessage().getLength());
                body.put("name", m.getVoiceMessage().getName());
            }
            case GROUPNOTICE -> {
                body.put("content", m.getGroupNotice().getContent());
                body.put("noticeId", m.getGroupNotice().getNoticeId());
                body.put("ext", m.getGroupNotice().getExt());
                body.put("transContent", m.getGroupNotice().getTransContent());
            }
            case SYSTEMMESSAGE -> {
                body.put("title", m.getSystemMessage().getTitle());
                body.put("notice", m.getSystemMessage().getNotice());
                body.put("images", m.getSystemMessage().getImages());
            }
            case FILEMESSAGE -> {
                body.put("path", m.getFileMessage().getPath());
                body.put("name", m.getFileMessage().getName());
                body.put("type", m.getFileMessage().getType());
                body.put("size", m.getFileMessage().getSize());
            }
            case REDPACKETMESSAGE -> body.putAll(WalletRoutes.body(m.getRedPacketMessage()));
            default -> {
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("msgId", m.getMsgId());
        row.put("smsgId", m.getSMsgId());
        row.put("fromUid", m.getFrom());
        row.put("nick", m.getNick());
        row.put("icon", m.getIcon());
        row.put("toUid", m.getTo());
        row.put("ctype", m.getCTypeValue());
        row.put("mtype", m.getMTypeValue());
        row.put("body", StandInServer.GSON.toJson(body));
        row.put("sendTime", m.getSendTime());
        row.put("referenceMsgId", m.getReferenceMsgId());
        row.put("isRead", m.getFrom().equals(uid) || m.getSendTime() <= d.readUpTo);
        return row;
    }

    private static Dialog dialog(Call c, String peerUid) {
        return c.state().part(Dialogs.class).of(c.user().uid, peerUid);
    }

    private static void read(Dialog d, long now) {
        d.readUpTo = now;
        d.readTag = 0;
        d.changed();
    }

    private static boolean pin(Dialog d, int status) {
        d.pinnedTime = status == 1 ? System.currentTimeMillis() : 0;
        d.changed();
        return true;
    }

    private static boolean dnd(Dialog d, int status) {
        d.dnd = status == 1;
        d.changed();
        return true;
    }
}
