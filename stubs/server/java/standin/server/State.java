// Part of the stand-in server for tests (not the real backend): the in-memory state every routes
// class reaches through Call.state() or StandInServer.state.
package standin.server;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Users, tokens, the codes sent to them, and the settings the config routes serve. Tests read
 * and change these directly. An area keeps its own data in a part: state.part(Friends.class)
 * makes one Friends per server on first use.
 */
public final class State {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Users by uid. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** Issued login tokens: token -> uid. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Verification codes sent by SMS or mail, by codeKey(areaCode, loginInfo). */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Captcha answers: "text:<type>:<loginName>" and "device:<type>:<deviceId>". */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Keys handed out by generateEncryptKey. */
    public final Set<String> encryptKeys = ConcurrentHashMap.newKeySet();
    /** Client addresses refused at login and register with code 40030. */
    public final Set<String> bannedIps = ConcurrentHashMap.newKeySet();
    /** Ban appeals sent with applyUnban, as "banType:code". */
    public final List<String> unbanRequests = new CopyOnWriteArrayList<>();

    /** "host:port" of the IM TCP server, served by /biz/sso/connect; the IM service or a test sets it. */
    public volatile String imAddress;
    /** getSystemConfig's data (RaceHttpResultEntity keys); url, urlList and the object store endpoints follow the request's host unless set here. */
    public final Map<String, Object> system = new ConcurrentHashMap<>(Map.ofEntries(
            Map.entry("loginMethod", 7),
            Map.entry("registerMethod", 7),
            Map.entry("projectName", "Stand-in"),
            Map.entry("tenantCode", "standin"),
            Map.entry("captchaChannel", "1"),
            Map.entry("captchaVersion", "2"),
            Map.entry("isMustInviteCode", 0),
            Map.entry("checkEnglishSymbol", true),
            Map.entry("walletEnable", true),
            Map.entry("verifyAppVersion", true),
            Map.entry("enableAudioAndVideoCalls", 1),
            Map.entry("onlyAllowAdminViewGroupPersonCount", 0),
            Map.entry("groupMessageInterval", 0),
            Map.entry("video_source_config_zg_appId", "0"),
            Map.entry("oss_config_type", "0"),
            Map.entry("oss_config_bucket_name", "standin"),
            Map.entry("oss_config_region_id", "us-east-1"),
            Map.entry("oss_obs_bucket_name", "standin")));
    /** Role authority switches by the JSON name of UserRoleAuthorityBean's field: "true" or "false". */
    public final Map<String, String> authority = new ConcurrentHashMap<>();
    /** The group activity config (GroupActiveConfigurationApi.Result). */
    public final Map<String, Object> groupActivity = new ConcurrentHashMap<>(Map.of(
            "id", 1,
            "gid", 0,
            "dailyLimit", 100,
            "actions", List.of(Map.of("actionType", "message", "score", 1)),
            "levels", List.of(Map.of("level", "1", "minScore", 0, "alias", "Lv1"),
                    Map.of("level", "2", "minScore", 100, "alias", "Lv2"))));
    /** The latest app version (AppUpdateApi.UpdateResult keys), or empty: the caller's version is the latest. */
    public final Map<String, Object> latestVersion = new ConcurrentHashMap<>();
    /** Stored objects by the URL path they are served from. */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private final Map<Class<?>, Object> parts = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1_000_000_000L);

    State() {
        for (String name : List.of("createGroup", "allowAddFriend", "upImageVideoFile", "upFile", "deleteMessage",
                "showRoleName", "showHeadLogo", "translation_switch", "showTeam", "isShowFileAssistant",
                "showGroupPersonNum", "groupHairAssistant", "groupSecurity", "remoteDeleteMessage", "showUserRead")) {
            authority.put(name, "true");
        }
    }

    /** The area's data object, made with its no-argument constructor on first use. */
    public <T> T part(Class<T> type) {
        return type.cast(parts.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    /** A fresh id, unique on this server (uids and other ids). */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    public static String randomDigits(int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) {
            s.append(RANDOM.nextInt(10));
        }
        return s.toString();
    }

    /** The key of a verification code: the area code (phones only) followed by the phone or mail. */
    public static String codeKey(String areaCode, String loginInfo) {
        return (areaCode == null ? "" : areaCode) + loginInfo;
    }

    public User newUser() {
        User u = new User(newId());
        users.put(u.uid, u);
        return u;
    }

    public String issueToken(User u) {
        String token = randomHex(16);
        tokens.put(token, u.uid);
        return token;
    }

    public User userByToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    /** The user a login name names: loginType 1 account, 2 mail, 3 phone (with its area code when given). */
    public User find(int loginType, String areaCode, String loginInfo) {
        if (loginInfo == null) {
            return null;
        }
        for (User u : users.values()) {
            boolean hit = switch (loginType) {
                case 2 -> loginInfo.equalsIgnoreCase(u.mail);
                case 3 -> loginInfo.equals(u.phone) && (areaCode == null || areaCode.equals(u.areaCode));
                default -> loginInfo.equals(u.userName);
            };
            if (hit) {
                return u;
            }
        }
        return null;
    }
}
