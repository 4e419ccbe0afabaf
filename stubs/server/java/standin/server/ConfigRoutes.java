// Part of the stand-in server for tests (not the real backend): system config, the connect probe,
// role authority, group activity config and the app version.
package standin.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the app fetches before and right after login, served from State's settings. */
final class ConfigRoutes {
    private ConfigRoutes() {
    }

    static void register(StandInServer s) {
        // sent as a plain object: a string data would be taken for ciphertext
        s.route("/biz/system/v2/getSystemConfig", false, c -> {
            Map<String, Object> data = new HashMap<>(c.state().system);
            data.putIfAbsent("url", c.baseUrl());
            data.putIfAbsent("urlList", List.of(c.baseUrl()));
            data.putIfAbsent("oss_config_end_point", c.baseUrl());
            data.putIfAbsent("oss_obs_end_point", c.baseUrl());
            // COS (type 3) is reached through its region: the COS stand-in takes a region that is a URL as its endpoint
            if ("3".equals(data.get("oss_config_type"))) {
                data.put("oss_config_region_id", c.baseUrl());
            }
            return data;
        });
        // HealthApi (fields _t, client_version) reads the IM host and port; the node probe
        // (GetNodeInfoApi, TcpInfoFetcher, body {}) reads the list of IM addresses.
        s.route("/biz/sso/connect", false, c -> {
            String im = c.state().imAddress;
            if (c.get("_t") == null && c.get("client_version") == null) {
                return im == null ? List.of() : List.of(im);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            if (im != null) {
                bean.put("cm", im.substring(0, im.lastIndexOf(':')));
                bean.put("tcpPort", im.substring(im.lastIndexOf(':') + 1));
            }
            return bean;
        });
        s.route("/biz/user/getUserRoleAuthorityList", true, c -> {
            Map<String, Object> data = new LinkedHashMap<>();
            c.state().authority.forEach((name, value) -> {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("authorityKey", name);
                entry.put("configValue", value);
                if (name.equals("showTeam")) {
                    entry.put("roleId", c.user().roleId);
                    entry.put("roleName", c.user().roleName);
                    entry.put("enName", c.user().roleNameEn);
                }
                data.put(name, entry);
            });
            return data;
        });
        s.route("/biz/group/activity/config/get", true, c -> c.state().groupActivity);
        s.route("/biz/system/v2/getLatestVersion", false, c -> {
            Map<String, Object> data = new HashMap<>(c.state().latestVersion);
            data.putIfAbsent("versionNumber", c.str("version"));
            data.putIfAbsent("forceUpdate", false);
            return data;
        });
    }
}
