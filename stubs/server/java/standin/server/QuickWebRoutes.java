// Part of the stand-in server for tests (not the real backend): the user's quick web apps
// (/biz/quickApps/...) and the web pages the app opens on its server (agreements, registration).
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each user keeps a list of web shortcuts, some behind a password; the list never carries the
 * passwords, only the detail asked for with the right password does. Apps the platform adds for
 * everyone (appType 0) are deleted only where allowUserDelete is 1.
 */
public final class QuickWebRoutes {
    /** Code of a wrong password. */
    public static final int WRONG_PASSWORD = 40019;
    /** The page a shared invitation link opens. */
    public static final String REGISTER_PAGE = "/register";

    private QuickWebRoutes() {
    }

    /** Every user's apps by uid, in the order added, and the platform's own. */
    public static final class QuickApps {
        public final Map<String, List<App>> byUser = new ConcurrentHashMap<>();
        public final List<App> platform = new CopyOnWriteArrayList<>();

        public List<App> of(String uid) {
            return byUser.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
        }
    }

    /** One QuickWebEntity. */
    public static final class App {
        public final String qaUuid;
        public volatile String qaName;
        public volatile String qaAppUrl;
        public volatile String qaAppPic;
        public volatile String qaPwd;
        public volatile int qaPwdOpen;
        public final int appType;
        public volatile int allowUserDelete = 1;

        public App(String qaUuid, int appType) {
            this.qaUuid = qaUuid;
            this.appType = appType;
        }

        Map<String, Object> json(boolean withPassword) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("qaUuid", qaUuid);
            m.put("qaName", qaName);
            m.put("qaAppUrl", qaAppUrl);
            m.put("qaAppPic", qaAppPic);
            m.put("qaPwdOpen", qaPwdOpen);
            m.put("qaPwd", withPassword ? qaPwd : null);
            m.put("appType", appType);
            m.put("allowUserDelete", allowUserDelete);
            return m;
        }
    }

    static void register(StandInServer s) {
        s.route("/biz/quickApps/selectQuickApps", true, c -> {
            QuickApps apps = c.state().part(QuickApps.class);
            List<Map<String, Object>> all = new ArrayList<>();
            apps.platform.forEach(a -> all.add(a.json(false)));
            apps.of(c.user().uid).forEach(a -> all.add(a.json(false)));
            int size = Math.max(1, c.integer("pageSize"));
            int number = Math.max(1, c.integer("pageNumber"));
            int from = Math.min(all.size(), (number - 1) * size);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("items", all.subList(from, Math.min(all.size(), from + size)));
            m.put("totalCount", all.size());
            m.put("currentPage", number);
            m.put("pageSize", size);
            m.put("pages", (all.size() + size - 1) / size);
            return m;
        });
        s.route("/biz/quickApps/createQuickApp", true, c -> {
            App app = new App(c.state().newId(), 1);
            fill(app, c);
            c.state().part(QuickApps.class).of(c.user().uid).add(app);
            return app.json(true);
        });
        s.route("/biz/quickApps/updateQuickApp", true, c -> {
            App app = find(c, c.need("qaUuid"));
            if (app.appType != 1) {
                throw new ApiError(40001, "the app cannot be changed");
            }
            fill(app, c);
            return app.json(true);
        });
        s.route("/biz/quickApps/getQuickAppById", true, c -> {
            App app = find(c, c.need("qaUuid"));
            if (app.qaPwdOpen == 1 && !Objects.equals(app.qaPwd, c.str("qaPwd"))) {
                throw new ApiError(WRONG_PASSWORD, "wrong password");
            }
            return app.json(true);
        });
        s.route("/biz/quickApps/deleteQuickApp", true, c -> {
            App app = find(c, c.need("qaUuid"));
            if (app.appType != 1 && app.allowUserDelete != 1) {
                throw new ApiError(40001, "the app cannot be deleted");
            }
            QuickApps apps = c.state().part(QuickApps.class);
            return apps.of(c.user().uid).remove(app) || apps.platform.remove(app);
        });
        s.route("/", false, c -> page("1".equals(c.str("showType")) ? "User agreement" : "2".equals(c.str("showType"))
                ? "Privacy policy" : "Stand-in", "Language: " + c.str("lan")));
        s.route(REGISTER_PAGE, false, c -> page("Register", "Invite code: " + c.str("code")));
    }

    private static void fill(App app, Call c) {
        app.qaName = c.need("qaName");
        app.qaAppUrl = c.need("qaAppUrl");
        app.qaAppPic = c.str("qaAppPic");
        app.qaPwdOpen = c.integer("qaPwdOpen") == 1 ? 1 : 0;
        app.qaPwd = app.qaPwdOpen == 1 ? c.need("qaPwd") : null;
    }

    /** The caller's app or a platform app; another's or an unknown one answers 40001. */
    private static App find(Call c, String uuid) {
        QuickApps apps = c.state().part(QuickApps.class);
        for (List<App> list : List.of(apps.of(c.user().uid), apps.platform)) {
            for (App a : list) {
                if (a.qaUuid.equals(uuid)) {
                    return a;
                }
            }
        }
        throw new ApiError(40001, "no such app");
    }

    private static StandInServer.Raw page(String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text.replace("<", "&lt;") + "</p></body></html>";
        return new StandInServer.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
