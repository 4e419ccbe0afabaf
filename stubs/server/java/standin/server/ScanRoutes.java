// Part of the stand-in server for tests (not the real backend): QR code contents (/biz/scan/...)
// and the login of a PC or web client by scanning its code (/auth/web/login/scanEwmLogin).
package standin.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * A QR code the app shows holds a key the server made ("QR:" + key): a user's own code, or a
 * group's, valid for a day. A PC waiting for login shows "PC:" + its ewm key. Reading a content
 * resolves it: 1 a user, 2 a group, 3 a PC login, 100 plain text, 101 a web address; an expired
 * group code answers 50005.
 */
public final class ScanRoutes {
    public static final int EXPIRED = 50005;
    static final long GROUP_CODE_MILLIS = 24 * 3600_000L;
    private static final Pattern WEB = Pattern.compile("(?i)https?://\\S+");

    private ScanRoutes() {
    }

    /** The codes made and the PC logins waiting. */
    public static final class Scans {
        public final Map<String, Code> codes = new ConcurrentHashMap<>();
        public final Map<String, PcLogin> pcLogins = new ConcurrentHashMap<>();
    }

    /** A code's owner, kind (1 a user, 2 a group), group and when it expires (0 never). */
    public record Code(String ownerUid, int type, String groupId, long createTime, long expireTime) {
    }

    /** A PC waiting for a phone's confirmation: status 0 waiting, 1 scanned, 2 logged in, 3 refused. */
    public static final class PcLogin {
        public final String deviceUuid;
        public volatile int status;
        public volatile String uid;
        public volatile String token;

        PcLogin(String deviceUuid) {
            this.deviceUuid = deviceUuid;
        }
    }

    static void register(StandInServer s) {
        s.route("/biz/scan/createScanContent/v2", true, c -> {
            Scans scans = c.state().part(Scans.class);
            int type = c.integer("type") == 2 ? 2 : 1;
            String groupId = null;
            if (type == 2) {
                groupId = StandInServer.GSON.fromJson(c.need("content"), Map.class).get("groupId").toString();
            }
            long now = System.currentTimeMillis();
            Code code = new Code(c.user().uid, type, groupId, now, type == 2 ? now + GROUP_CODE_MILLIS : 0);
            String key = "QR:" + State.randomHex(12);
            scans.codes.put(key, code);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("createTime", now);
            m.put("content", key);
            m.put("expireTime", type == 2 ? GROUP_CODE_MILLIS : 0);
            return m;
        });
        s.route("/biz/scan/readScanContent", true, c -> read(c, c.need("content")));
        s.route("/auth/web/login/scanEwmLogin", true, c -> {
            PcLogin login = c.state().part(Scans.class).pcLogins.get(c.need("ewmKey"));
            if (login == null || login.status >= 2 || !login.deviceUuid.equals(c.str("deviceUuid"))) {
                return false;
            }
            if (c.integer("step") == 1) {
                login.uid = c.user().uid;
                login.token = c.state().issueToken(c.user());
                login.status = 2;
            } else {
                login.status = 3;
            }
            return true;
        });
    }

    private static Map<String, Object> read(Call c, String content) {
        Scans scans = c.state().part(Scans.class);
        Map<String, Object> data;
        int code;
        Code qr = scans.codes.get(content);
        PcLogin pc = content.startsWith("PC:") ? scans.pcLogins.get(content.substring(3)) : null;
        if (qr != null && qr.expireTime != 0 && qr.expireTime < System.currentTimeMillis()) {
            throw new ApiError(EXPIRED, "the QR code has expired");
        } else if (qr != null && qr.type == 1) {
            User u = c.state().users.get(qr.ownerUid);
            code = 1;
            data = Map.of("isFriend", c.state().part(ContactRoutes.Book.class).friend(c.user().uid, u.uid) != null,
                    "userInfo", Map.of("uid", u.uid, "nickName", u.nickname, "userName", u.userName,
                            "avatar", u.avatar == null ? "" : u.avatar));
        } else if (qr != null) {
            GroupRoutes.Group g = c.state().part(GroupRoutes.Groups.class).byId.get(qr.groupId);
            if (g == null) {
                throw new ApiError(EXPIRED, "the group no longer exists");
            }
            List<String> members = g.uids();
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("gid", g.gid);
            group.put("gName", g.name);
            group.put("avatar", g.avatar);
            group.put("groupStatus", g.status);
            group.put("groupMemberCount", members.size());
            group.put("isNeedVerify", g.needVerify ? 1 : 0);
            code = 2;
            data = Map.of("isOnGroup", members.contains(c.user().uid), "groupInfo", group, "shareUserUid", qr.ownerUid);
        } else if (pc != null && pc.status < 2) {
            pc.status = 1;
            code = 3;
            data = Map.of("deviceUuid", pc.deviceUuid, "ewmKey", content.substring(3));
        } else if (pc != null) {
            throw new ApiError(EXPIRED, "the login code was used");
        } else {
            code = WEB.matcher(content.trim()).matches() ? 101 : 100;
            data = null;
        }
        return Map.of("code", code, "data", data == null ? content : StandInServer.GSON.toJson(data));
    }

    /** A PC (or web) client asks to be logged in: the content of the QR code it shows. */
    public static String pcLogin(StandInServer s, String deviceUuid) {
        String key = State.randomHex(12);
        s.state.part(Scans.class).pcLogins.put(key, new PcLogin(deviceUuid));
        return "PC:" + key;
    }
}
