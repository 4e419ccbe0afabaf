// Part of the stand-in server for tests (not the real backend): the Mine tab's settings, the device
// security code, closing an account, collections, default translation settings, whether a pay
// password is set, complaints, and the app update's file.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/** What the Mine screens save and read; the data lives in the Mine part of State. */
public final class MineRoutes {
    /** No collection or message under the id sent. */
    static final int NOT_FOUND = 40004;

    /** The Mine area's data: read and seeded by tests through state.part(MineRoutes.Mine.class). */
    public static final class Mine {
        /** getSystemSetByuId's fields (isNewMsgNotify, isVoiceNotice, isShakeNotice) by uid. */
        public final Map<String, Map<String, Object>> systemSettings = new ConcurrentHashMap<>();
        /** Each user's collected messages (CollectGetListApi.Response.ItemsDTO keys plus msgId), newest first. */
        public final Map<String, List<Map<String, Object>>> collections = new ConcurrentHashMap<>();
        /** A message by its server id (smsgId) as a collection item's fields; the IM side sets this. */
        public volatile Function<String, Map<String, Object>> messages = smsgId -> null;
        /** Default translation settings (DefaultTranslateConfigBean keys) by uid. */
        public final Map<String, Map<String, Object>> translateDefaults = new ConcurrentHashMap<>();
        /** The translation channels and their languages (TranslateGetChannelAndLanguageListApi.Response). */
        public final List<Map<String, Object>> channels = new CopyOnWriteArrayList<>(List.of(
                channel("google", "Google", lang("English", "en"), lang("中文", "zh"), lang("Español", "es")),
                channel("deepl", "DeepL", lang("English", "en"), lang("Deutsch", "de"))));
        /** Character (translation quota) accounts by uid: account, password, bound. */
        public final Map<String, Map<String, Object>> characterAccounts = new ConcurrentHashMap<>();
        /** The latest version's APK, served by ApkHost at apkUrl (State.latestVersion's storeUrl names it). */
        public volatile byte[] apk;
        public volatile String apkUrl;
        /** Pay passwords by uid (the wallet's routes set them); the Me tab asks whether one is set. */
        public final Map<String, String> payPasswords = new ConcurrentHashMap<>();
        /** Complaints and feedback as sent, with the path they came by under "path". */
        public final List<Map<String, Object>> complaints = new CopyOnWriteArrayList<>();
    }

    private MineRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/auth/user/security/saveSecurityCode", true, c -> {
            c.user().securityCode = PasswordCodec.decode(c.state(), c.str("encryptKey"), c.need("securityCode"));
            return true;
        });
        s.route("/auth/user/security/updateSecurityCode", true, c -> {
            checkCodeAndPassword(c);
            c.user().securityCode = PasswordCodec.decode(c.state(), c.str("encryptKey"), c.need("securityCode"));
            return true;
        });
        s.route("/auth/user/security/closeSecurityCode", true, c -> {
            checkCodeAndPassword(c);
            c.user().securityCode = null;
            return true;
        });
        s.route("/biz/system/getSystemSetByuId", true, c -> settings(c));
        s.route("/biz/system/setSystemSet", true, c -> {
            Map<String, Object> settings = settings(c);
            for (String name : List.of("isNewMsgNotify", "isVoiceNotice", "isShakeNotice")) {
                if (c.str(name) != null) {
                    settings.put(name, c.integer(name));
                }
            }
            c.user().isVoiceNotice = String.valueOf(settings.get("isVoiceNotice"));
            c.user().isShakeNotice = String.valueOf(settings.get("isShakeNotice"));
            return "success";
        });
        s.route("/auth/account/accountClose", true, c -> {
            User u = c.state().find(c.integer("loginType"), c.str("areaCode"), c.need("loginInfo"));
            if (u != c.user()) {
                throw new ApiError(AuthRoutes.NO_USER, "account does not exist");
            }
            if (!PasswordCodec.decode(c.state(), c.str("encryptKey"), c.need("userPw")).equals(u.password)) {
                throw new ApiError(AuthRoutes.WRONG_PASSWORD, "password wrong");
            }
            c.state().users.remove(u.uid);
            c.state().tokens.values().removeIf(u.uid::equals);
            return true;
        });
        s.route("/biz/collect/save", true, c -> {
            Map<String, Object> message = mine(c).messages.apply(c.need("smsgId"));
            if (message == null) {
                throw new ApiError(NOT_FOUND, "message does not exist");
            }
            Map<String, Object> item = new LinkedHashMap<>(message);
            item.put("collectId", c.state().newId());
            item.put("msgId", c.str("smsgId"));
            item.put("createTime", String.valueOf(System.currentTimeMillis()));
            collections(c).add(0, item);
            return true;
        });
        s.route("/biz/collect/pageList", true, c -> {
            List<Map<String, Object>> all = new ArrayList<>(collections(c));
            int size = Math.max(1, c.str("pageSize") == null ? 20 : c.integer("pageSize"));
            int page = Math.max(1, c.str("pageNumber") == null ? 1 : c.integer("pageNumber"));
            int from = Math.min(all.size(), (page - 1) * size);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalCount", all.size());
            data.put("pageSize", size);
            data.put("pages", (all.size() + size - 1) / size);
            data.put("currentPage", page);
            data.put("items", all.subList(from, Math.min(all.size(), from + size)));
            return data;
        });
        s.route("/biz/collect/details", true, c -> {
            Map<String, Object> item = collected(c);
            Map<String, Object> data = new LinkedHashMap<>(item);
            data.put("id", item.get("collectId"));
            data.put("userId", c.user().uid);
            return data;
        });
        s.route("/biz/collect/delete", true, c -> collections(c).remove(collected(c)));
        s.route("/biz/translate/channelConfig", true, c -> mine(c).channels);
        s.route("/biz/userTranslateDefault", true, c -> mine(c).translateDefaults.get(c.user().uid));
        s.route("/biz/userTranslateDefault/upload", true, c -> {
            Map<String, Object> config = new LinkedHashMap<>();
            for (String name : List.of("sendTargetLang", "sendChannel", "receiveTargetLang", "receiveChannel",
                    "receiveTargetLangName", "receiveChannelName", "sendChannelName", "sendTargetLangName")) {
                config.put(name, c.str(name));
            }
            config.put("userUid", c.user().uid);
            mine(c).translateDefaults.put(c.user().uid, config);
            return true;
        });
        s.route("/biz/translate/account/info", true, c -> mine(c).characterAccounts.get(c.user().uid));
        s.route("/biz/translate/register", true, c -> {
            for (Map<String, Object> a : mine(c).characterAccounts.values()) {
                if (a.get("username").equals(c.need("account"))) {
                    throw new ApiError(AuthRoutes.EXISTS, "account already exists");
                }
            }
            Map<String, Object> account = new LinkedHashMap<>(Map.of("id", c.state().newId(),
                    "username", c.str("account"), "password", c.need("password"), "grade", "1", "term", "0",
                    "term_used", "0"));
            mine(c).characterAccounts.put(c.user().uid, account);
            return true;
        });
        s.route("/biz/translate/binding", true, c -> {
            for (Map<String, Object> a : mine(c).characterAccounts.values()) {
                if (a.get("username").equals(c.need("account")) && a.get("password").equals(c.need("password"))) {
                    mine(c).characterAccounts.put(c.user().uid, a);
                    return true;
                }
            }
            throw new ApiError(AuthRoutes.WRONG_PASSWORD, "account or password wrong");
        });
        s.route("/biz/translate/unbinding", true,
                c -> mine(c).characterAccounts.remove(c.user().uid) != null);
        s.route("/biz/user/hasPayPassword", true, c -> mine(c).payPasswords.containsKey(c.user().uid));
        s.route("/biz/feedback/addFeedBack", true, MineRoutes::complain);
        // the server complaint's own client sends no token
        s.route("/feedback/addFeedBack", false, MineRoutes::complain);
    }

    private static Mine mine(Call c) {
        return c.state().part(Mine.class);
    }

    private static Map<String, Object> settings(Call c) {
        return mine(c).systemSettings.computeIfAbsent(c.user().uid, uid -> new ConcurrentHashMap<>(Map.of(
                "isNewMsgNotify", 1,
                "isVoiceNotice", Integer.parseInt(c.user().isVoiceNotice),
                "isShakeNotice", Integer.parseInt(c.user().isShakeNotice))));
    }

    private static List<Map<String, Object>> collections(Call c) {
        return mine(c).collections.computeIfAbsent(c.user().uid, uid -> new CopyOnWriteArrayList<>());
    }

    /** The caller's collection the request names by collectId (or msgId). */
    private static Map<String, Object> collected(Call c) {
        String collectId = c.str("collectId");
        String msgId = c.str("msgId");
        for (Map<String, Object> item : collections(c)) {
            if (collectId != null && !collectId.isEmpty() ? collectId.equals(item.get("collectId"))
                    : msgId != null && msgId.equals(item.get("msgId"))) {
                return item;
            }
        }
        throw new ApiError(NOT_FOUND, "collection does not exist");
    }

    /** Changing or closing the device code needs the current code and the login password. */
    private static void checkCodeAndPassword(Call c) {
        User u = c.user();
        String key = c.str("encryptKey");
        if (u.securityCode == null
                || !u.securityCode.equals(PasswordCodec.decode(c.state(), key, c.need("originalSecurityCode")))) {
            throw new ApiError(AuthRoutes.WRONG_CODE, "security code wrong");
        }
        if (!PasswordCodec.decode(c.state(), key, c.need("password")).equals(u.password)) {
            throw new ApiError(AuthRoutes.WRONG_PASSWORD, "password wrong");
        }
    }

    private static Object complain(Call c) {
        if (c.need("ufbComment").isBlank()) {
            throw new ApiError(40001, "ufbComment is empty");
        }
        Map<String, Object> complaint = new LinkedHashMap<>();
        c.params().entrySet().forEach(e -> complaint.put(e.getKey(),
                e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        complaint.put("path", c.path());
        mine(c).complaints.add(complaint);
        return true;
    }

    private static Map<String, Object> channel(String id, String name, Map<String, Object>... langs) {
        return Map.of("id", id, "name", name, "qps", 10, "lang_table", List.of(langs));
    }

    private static Map<String, Object> lang(String name, String slug) {
        return Map.of("name", name, "slug", slug, "inner", slug, "popular", true, "target", true);
    }
}
