// Part of the stand-in server for tests (not the real backend): the chat's routes.
package standin.server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.proto.message.BackDelMessage;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMChatMessageList;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.ToMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import standin.server.im.ImServer;

/**
 * The chat's side of the backend, on the IM server's stored messages: a conversation's history
 * (page 1 newest, before or after a message), read marks (the sender is told), recall, delete for
 * oneself or both sides, clearing a history, forwarding, the links pinned to a conversation,
 * stickers (a catalogue, the user's collection, the packages used), translation, and the messages
 * the collection keeps. No
 * translation service is served here: the translate route is a plain stand-in whose answer is the
 * target language's code in brackets before the text.
 */
public final class ChatRoutes {
    /** A user's tried and failed recall of another's message. */
    static final int NOT_YOURS = 40101;
    /** A message id that does not exist. */
    static final int NO_SUCH_MESSAGE = 40102;

    private ChatRoutes() {
    }

    /** The chat's state beside the IM server's messages. */
    public static final class Chats {
        /** Readers of each message, by server id. */
        public final Map<String, Set<String>> readers = new ConcurrentHashMap<>();
        /** Server ids of recalled messages. */
        public final Set<String> recalled = ConcurrentHashMap.newKeySet();
        /** Server ids each user deleted for himself, by uid. */
        public final Map<String, Set<String>> deleted = new ConcurrentHashMap<>();
        /** When each user cleared a conversation: "uid:peer" to time. */
        public final Map<String, Long> cleared = new ConcurrentHashMap<>();
        /** The links of each conversation: "g:groupId", or "uid:peer" for a user's own chat. */
        public final Map<String, List<Map<String, Object>>> links = new ConcurrentHashMap<>();
        /** The stickers to search and their packages. */
        public final List<Map<String, Object>> stickers = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> packages = new CopyOnWriteArrayList<>();
        /** Each user's collected stickers, newest first, and used package ids. */
        public final Map<String, List<Map<String, Object>>> collected = new ConcurrentHashMap<>();
        public final Map<String, List<String>> usedPackages = new ConcurrentHashMap<>();
        final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000 + 500_000);

        public Chats() {
            Map<String, Object> pack = new LinkedHashMap<>();
            pack.put("id", "pack-cats");
            pack.put("name", "Cats");
            pack.put("coverFile", "https://stickers.invalid/cats.png");
            List<Map<String, Object>> cats = new ArrayList<>();
            for (String name : new String[]{"cat smile", "cat cry", "cat wave"}) {
                Map<String, Object> sticker = new LinkedHashMap<>();
                sticker.put("id", "st-" + name.replace(' ', '-'));
                sticker.put("name", name);
                sticker.put("stickersSetId", "pack-cats");
                sticker.put("thumbUrl", "https://stickers.invalid/" + name.replace(' ', '-') + "-thumb.png");
                sticker.put("contentUrl", "https://stickers.invalid/" + name.replace(' ', '-') + ".png");
                sticker.put("width", 128);
                sticker.put("height", 128);
                sticker.put("size", 2048);
                cats.add(sticker);
            }
            pack.put("stickersList", cats);
            stickers.addAll(cats);
            packages.add(pack);
        }
    }

    static void register(StandInServer s) {
        // what the collection keeps of a message (MineRoutes' collect/save)
        s.state.part(MineRoutes.Mine.class).messages = sMsgId -> {
            for (IMChatMessage m : s.service(ImServer.class).messages) {
                if (m.getSMsgId().equals(sMsgId)) {
                    return row(s.state.part(Chats.class), m, "");
                }
            }
            return null;
        };
        s.route("/biz/message/findSingleMessage", true, c -> history(s, c, false));
        s.route("/biz/message/findGroupMessage", true, c -> history(s, c, true));
        s.route("/biz/message/readMessage", true, c -> read(s, c));
        s.route("/biz/message/messageRecall", true, c -> recall(s, c));
        s.route("/biz/message/deleteMsg", true, c -> delete(s, c));
        s.route("/biz/message/clearMessage", true, c -> {
            chats(c).cleared.put(c.user().uid + ":" + c.need("receiveId"), System.currentTimeMillis());
            return true;
        });
        s.route("/biz/message/messageForwardPrecheck", true, c -> {
            if (!c.get("dialogs").isJsonArray() || c.get("dialogs").getAsJsonArray().size() == 0) {
                throw new ApiError(40001, "dialogs is empty");
            }
            return new LinkedHashMap<String, Object>();
        });
        s.route("/biz/message/messageForwarding", true, c -> forward(s, c));
        s.route("/biz/tag/list", true, c -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("groupNotice", false);
            data.put("conversationTagVos", links(c));
            return data;
        });
        s.route("/biz/tag/add", true, c -> {
            Map<String, Object> link = new LinkedHashMap<>();
            link.put("tagId", c.state().newId());
            link.put("tagName", c.need("tagName"));
            link.put("tagUrl", c.need("tagUrl"));
            link.put("ownerUId", c.user().uid);
            link.put("index", links(c).size());
            links(c).add(link);
            return link;
        });
        s.route("/biz/tag/update", true, c -> {
            Map<String, Object> link = link(c);
            link.put("tagName", c.need("tagName"));
            link.put("tagUrl", c.need("tagUrl"));
            return link;
        });
        s.route("/biz/tag/remove", true, c -> links(c).remove(link(c)));
        s.route("/biz/stickers/findList", true, c -> {
            String name = c.str("name") == null ? "" : c.str("name");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> sticker : chats(c).stickers) {
                if (String.valueOf(sticker.get("name")).contains(name)) {
                    hits.add(sticker);
                }
            }
            Map<String, Object> data = page(hits, c);
            data.put("records", data.remove("rows"));
            return data;
        });
        s.route("/biz/stickersCollect/findList", true, c -> page(collected(c), c));
        s.route("/biz/stickersCollect/add", true, c -> {
            Map<String, Object> sticker = new LinkedHashMap<>();
            sticker.put("id", c.need("stickersKey"));
            sticker.put("stickersKey", c.str("stickersKey"));
            sticker.put("contentUrl", c.str("contentUrl"));
            sticker.put("thumbUrl", c.str("thumbUrl"));
            sticker.put("width", c.integer("width"));
            sticker.put("height", c.integer("height"));
            sticker.put("size", c.number("size"));
            collected(c).removeIf(old -> old.get("id").equals(sticker.get("id")));
            collected(c).add(0, sticker);
            return true;
        });
        s.route("/biz/stickersCollect/remove", true, c -> {
            List<String> ids = new ArrayList<>();
            c.get("idList").getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            return collected(c).removeIf(sticker -> ids.contains(String.valueOf(sticker.get("id"))));
        });
        s.route("/biz/stickersSet/findYetUseList", true, c -> {
            List<Map<String, Object>> used = new ArrayList<>();
            for (String id : used(c)) {
                used.add(pack(c, id));
            }
            return used;
        });
        s.route("/biz/stickersSet/findNotUseList", true, c -> {
            List<Map<String, Object>> rest = new ArrayList<>();
            for (Map<String, Object> pack : chats(c).packages) {
                if (!used(c).contains(String.valueOf(pack.get("id")))) {
                    rest.add(pack);
                }
            }
            return page(rest, c);
        });
        s.route("/biz/stickersSet/getInfo", true, c -> pack(c, c.need("stickersSetId")));
        s.route("/biz/stickersSet/add", true, c -> {
            String id = String.valueOf(pack(c, c.need("stickersSetId")).get("id"));
            return !used(c).contains(id) && used(c).add(id);
        });
        s.route("/biz/stickersSet/remove", true, c -> used(c).remove(c.need("stickersSetId")));
        s.route("/biz/translate/translate", true, c -> "[" + c.need("to") + "] " + c.need("content"));
    }

    static Chats chats(Call c) {
        return c.state().part(Chats.class);
    }

    /** The messages of the conversation the user sees: not recalled, deleted or cleared for him, no read marks. */
    static List<IMChatMessage> conversation(StandInServer s, Call c, String uid, String peer, boolean group) {
        Chats chats = chats(c);
        long clearedAt = chats.cleared.getOrDefault(uid + ":" + peer, 0L);
        Set<String> deleted = chats.deleted.getOrDefault(uid, Set.of());
        List<IMChatMessage> list = new ArrayList<>();
        for (IMChatMessage m : s.service(ImServer.class).messages) {
            boolean groupChat = m.getCType() == ChatType.GroupChat || m.getCType() == ChatType.GroupHair;
            boolean ours = group ? groupChat && peer.equals(m.getTo())
                    : !groupChat && (uid.equals(m.getFrom()) && peer.equals(m.getTo()) || peer.equals(m.getFrom()) && uid.equals(m.getTo()));
            if (ours && m.getMType() != IMChatMessage.MessageType.HaveReadMessage && m.getSendTime() > clearedAt
                    && !chats.recalled.contains(m.getSMsgId()) && !deleted.contains(m.getSMsgId())) {
                list.add(m);
            }
        }
        return list;
    }

    /**
     * A page of the history: page 1 is the newest; with a message id, only those older ("0") or
     * newer ("1"). One of the server's own conversations (payment notices, the sign-in helper) has
     * its notices.
     */
    static Object history(StandInServer s, Call c, boolean group) {
        String uid = c.user().uid;
        String anchor = c.str("sMsgId");
        List<Map<String, Object>> notices = group ? null : MainRoutes.noticeHistory(s, uid, c.need("fromUid"), anchor, "1".equals(c.str("isThanMsgId")));
        if (notices != null) {
            return page(notices, c);
        }
        List<IMChatMessage> all = conversation(s, c, uid, group ? c.need("groupId") : c.need("fromUid"), group);
        if (anchor != null && !anchor.isEmpty()) {
            boolean newer = "1".equals(c.str("isThanMsgId"));
            all.removeIf(m -> newer ? m.getSMsgId().compareTo(anchor) <= 0 : m.getSMsgId().compareTo(anchor) >= 0);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            rows.add(row(chats(c), all.get(i), uid));
        }
        return page(rows, c);
    }

    /** A page of the list: {rows, total, pages, current}. */
    static Map<String, Object> page(List<Map<String, Object>> all, Call c) {
        int size = c.str("pageSize") == null ? 20 : Math.max(1, c.integer("pageSize"));
        int page = c.str("pageNumber") == null ? 1 : Math.max(1, c.integer("pageNumber"));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        data.put("total", all.size());
        data.put("pages", (all.size() + size - 1) / size);
        data.put("current", page);
        return data;
    }

    /** A stored message as a history row (FindSingleMessageApi.Response.RowsBean), its body as JSON. */
    static Map<String, Object> row(Chats chats, IMChatMessage m, String uid) {
        Set<String> readers = chats.readers.getOrDefault(m.getSMsgId(), Set.of());
        Map<String, Object> body = new LinkedHashMap<>();
        switch (m.getMType()) {
            case TextMessage:
            case AtMessage:
                body.put("content", m.getTextMessage().getContent());
                body.put("ext", m.getTextMessage().getExt());
                body.put("translate", m.getTextMessage().getTranslate());
                break;
            case ImageMessage:
                body.put("iImg", m.getImageMessage().getIImg());
                body.put("name", m.getImageMessage().getName());
                body.put("width", m.getImageMessage().getWidth());
                body.put("height", m.getImageMessage().getHeight());
                body.put("size", m.getImageMessage().getSize());
                break;
            case VideoMessage:
                body.put("name", m.getVideoMessage().getName());
                body.put("length", m.getVideoMessage().getLength());
                body.put("cImg", m.getVideoMessage().getCImg());
                body.put("cWidth", m.getVideoMessage().getCWidth());
                body.put("cHeight", m.getVideoMessage().getCHeight());
                break;
            case VoiceMessage:
                body.put("name", m.getVoiceMessage().getName());
                body.put("length", m.getVoiceMessage().getLength());
                break;
            case GroupNotice:
                body.put("content", m.getGroupNotice().getContent());
                body.put("noticeId", m.getGroupNotice().getNoticeId());
                body.put("ext", m.getGroupNotice().getExt());
                body.put("transContent", m.getGroupNotice().getTransContent());
                break;
            case SystemMessage:
                body.put("title", m.getSystemMessage().getTitle());
                body.put("notice", m.getSystemMessage().getNotice());
                body.put("images", m.getSystemMessage().getImages());
                break;
            case FileMessage:
                body.put("path", m.getFileMessage().getPath());
                body.put("name", m.getFileMessage().getName());
                body.put("type", m.getFileMessage().getType());
                body.put("size", m.getFileMessage().getSize());
                break;
            case RedPacketMessage:
                body.putAll(WalletRoutes.body(m.getRedPacketMessage()));
                break;
            default:
                break;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("msgId", m.getMsgId());
        row.put("smsgId", m.getSMsgId());
        row.put("fromUid", m.getFrom());
        row.put("nick", m.getNick());
        row.put("icon", m.getIcon());
        row.put("toUid", m.getTo());
        row.put("sendTime", m.getSendTime());
        row.put("referenceMsgId", m.getReferenceMsgId());
        row.put("ctype", m.getCTypeValue());
        row.put("mtype", m.getMTypeValue());
        row.put("isRead", readers.contains(uid));
        row.put("haveReadCount", readers.size());
        row.put("body", StandInServer.GSON.toJson(body));
        return row;
    }

    /**
     * The reader read the conversation up to the message: each message to him from the others,
     * not read before, is marked, and its sender told (UpdateMsgReads).
     */
    static Object read(StandInServer s, Call c) {
        String reader = c.user().uid;
        boolean group = "1".equals(c.str("chatType"));
        String upTo = c.need("smsgId");
        ImServer im = s.service(ImServer.class);
        String peer = group ? c.need("groupId") : c.need("sendMsgUserUid");
        MainRoutes.Dialog dialog = c.state().part(MainRoutes.Dialogs.class).of(reader, peer);
        for (IMChatMessage m : conversation(s, c, reader, peer, group)) {
            if (!m.getFrom().equals(reader) && m.getSMsgId().compareTo(upTo) <= 0
                    && chats(c).readers.computeIfAbsent(m.getSMsgId(), k -> ConcurrentHashMap.newKeySet()).add(reader)) {
                im.push(m.getFrom(), serverMessage(506, 54, new ImServer.Pb().str(1, m.getSMsgId()).num(2, m.getCTypeValue()).str(3, reader).bytes()));
                // the conversation list counts it read too
                if (m.getSendTime() > dialog.readUpTo) {
                    dialog.readUpTo = m.getSendTime();
                    dialog.changed();
                }
            }
        }
        return true;
    }

    /** The sender takes back his message: it leaves everyone's history, and a recall notice goes to the conversation. */
    static Object recall(StandInServer s, Call c) {
        IMChatMessage m = find(s, c.need("sMsgId"));
        if (!m.getFrom().equals(c.user().uid)) {
            throw new ApiError(NOT_YOURS, "only the sender can recall a message");
        }
        chats(c).recalled.add(m.getSMsgId());
        deliver(s, c, IMChatMessage.newBuilder().setMsgId("recall-" + m.getSMsgId()).setFrom(m.getFrom()).setNick(m.getNick())
                .setIcon(m.getIcon()).setTo(m.getTo()).setToUid(m.getTo()).setCType(m.getCType())
                .setMType(IMChatMessage.MessageType.BackMessage)
                .setBackDelMessage(BackDelMessage.newBuilder().setSMsgId2(m.getSMsgId()).build()).build(), true);
        return true;
    }

    /** Deletes the messages for the user (1) or, his own ones, for both sides (2); answers the ids deleted. */
    static Object delete(StandInServer s, Call c) {
        List<String> deleted = new ArrayList<>();
        boolean both = c.integer("operationStatus") == 2;
        for (var id : c.get("msgIdList").getAsJsonArray()) {
            IMChatMessage m = find(s, id.getAsString());
            if (both && !m.getFrom().equals(c.user().uid)) {
                continue;
            }
            if (both) {
                chats(c).recalled.add(m.getSMsgId());
            } else {
                chats(c).deleted.computeIfAbsent(c.user().uid, k -> ConcurrentHashMap.newKeySet()).add(m.getSMsgId());
            }
            deleted.add(m.getSMsgId());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("delUserUid", c.user().uid);
        data.put("delMsgIdList", deleted);
        return data;
    }

    /** Each message of the list to each target, as sent by the user: their new server ids, per target. */
    static Object forward(StandInServer s, Call c) throws InvalidProtocolBufferException {
        IMChatMessageList list = IMChatMessageList.parseFrom(c.body());
        List<List<String>> ids = new ArrayList<>();
        User me = c.user();
        for (ToMessage to : list.getToMessageList()) {
            List<String> sent = new ArrayList<>();
            for (int j = 0; j < list.getIMChatMessageCount(); j++) {
                IMChatMessage copy = list.getIMChatMessage(j).toBuilder().setFrom(me.uid).setNick(me.nickname == null ? "" : me.nickname)
                        .setTo(to.getTo()).setToUid(to.getTo()).setCType(to.getChatType()).setMsgId(to.getMsgId(j)).build();
                sent.add(deliver(s, c, copy, false).getSMsgId());
            }
            ids.add(sent);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sMsgId", ids);
        data.put("failId", new ArrayList<String>());
        return data;
    }

    /** Stores the message with a new server id and time, and pushes it to its receivers (and, when asked, the sender). */
    static IMChatMessage deliver(StandInServer s, Call c, IMChatMessage message, boolean toSender) {
        ImServer im = s.service(ImServer.class);
        IMChatMessage stored = message.toBuilder().setSMsgId(String.valueOf(chats(c).ids.incrementAndGet()))
                .setSendTime(System.currentTimeMillis()).build();
        im.messages.add(stored);
        IMMessage push = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(stored).build();
        Collection<String> receivers = stored.getCType() == ChatType.GroupChat ? im.groupMembers.apply(stored.getTo()) : List.of(stored.getTo());
        for (String uid : receivers) {
            if (!uid.equals(stored.getFrom())) {
                im.push(uid, push);
            }
        }
        if (toSender) {
            im.push(stored.getFrom(), push);
        }
        return stored;
    }

    static IMChatMessage find(StandInServer s, String sMsgId) {
        for (IMChatMessage m : s.service(ImServer.class).messages) {
            if (m.getSMsgId().equals(sMsgId)) {
                return m;
            }
        }
        throw new ApiError(NO_SUCH_MESSAGE, "no such message");
    }

    static List<Map<String, Object>> links(Call c) {
        String key = c.integer("tagType") == 2 ? "g:" + c.need("dialog") : c.user().uid + ":" + c.need("dialog");
        return chats(c).links.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    static Map<String, Object> link(Call c) {
        for (Map<String, Object> link : links(c)) {
            if (link.get("tagId").equals(c.need("tagId"))) {
                return link;
            }
        }
        throw new ApiError(40001, "no such link");
    }

    static List<Map<String, Object>> collected(Call c) {
        return chats(c).collected.computeIfAbsent(c.user().uid, k -> new CopyOnWriteArrayList<>());
    }

    static List<String> used(Call c) {
        return chats(c).usedPackages.computeIfAbsent(c.user().uid, k -> new CopyOnWriteArrayList<>());
    }

    static Map<String, Object> pack(Call c, String id) {
        for (Map<String, Object> pack : chats(c).packages) {
            if (pack.get("id").equals(id)) {
                return pack;
            }
        }
        throw new ApiError(40001, "no such sticker package");
    }

    /** A server notice (IMMessage data type 8) of the type, its body in the field. */
    static IMMessage serverMessage(int type, int field, byte[] body) {
        try {
            byte[] notice = new ImServer.Pb().num(5, type).msg(field, body).bytes();
            return IMMessage.parseFrom(new ImServer.Pb().num(1, 8).msg(10, notice).bytes());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }
}
