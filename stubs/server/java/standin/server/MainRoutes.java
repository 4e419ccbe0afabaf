// Part of the stand-in server for tests (not the real backend): the main screen's calls, each
// user's state of a conversation (pinned, do not disturb, read marks, deleted), read-all and the
// discovery list.
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The conversation list's per-user state and the discovery page. */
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

        public Dialog of(String uid, String peerUid) {
            return byKey.computeIfAbsent(uid + "/" + peerUid, k -> new Dialog());
        }
    }

    /** The discovery page's entries, each {discoverUuid, discoverName, discoverUrl, discoverIcon}. */
    public static final class Discoveries extends CopyOnWriteArrayList<Map<String, Object>> {
    }

    private MainRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/biz/discoverPage/selectDiscoverPage", true, c -> c.state().part(Discoveries.class));
        s.route("/biz/message/readAllMessage", true, c -> {
            long now = System.currentTimeMillis();
            String prefix = c.user().uid + "/";
            c.state().part(Dialogs.class).byKey.forEach((key, d) -> {
                if (key.startsWith(prefix)) {
                    read(d, now);
                }
            });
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
