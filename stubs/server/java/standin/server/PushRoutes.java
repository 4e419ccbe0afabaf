// Part of the stand-in server for tests (not the real backend): the devices push messages go to.
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Push registration: a device reports its push token after login and is removed on logout. */
public final class PushRoutes {
    /** Registered devices, each {userUid, pushToken, pushServer, osType}. */
    public static final class Devices extends CopyOnWriteArrayList<Map<String, String>> {
        /** The login token each device was reported with. */
        public final Map<Map<String, String>, String> reportedWith = new ConcurrentHashMap<>();
    }

    private PushRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/biz/server/reportDevice", true, c -> {
            Map<String, String> device = device(c, c.user().uid);
            Devices devices = c.state().part(Devices.class);
            devices.removeIf(d -> d.get("pushToken").equals(device.get("pushToken")));
            devices.add(device);
            devices.reportedWith.put(device, c.header("token"));
            return null;
        });
        // The logout sends this beside its own request: the session that reported the device
        // removes it even when the logout has ended that session first.
        s.route("/biz/server/delDevice", false, c -> {
            Devices devices = c.state().part(Devices.class);
            Map<String, String> device = device(c, c.user() != null ? c.user().uid : c.need("userUid"));
            String token = c.header("token");
            if (c.user() == null && (token == null || !token.equals(devices.reportedWith.get(device)))) {
                throw new ApiError(StandInServer.TOKEN_INVALID, "token invalid");
            }
            if (!devices.remove(device)) {
                throw new ApiError(40018, "no such device");
            }
            devices.reportedWith.remove(device);
            return null;
        });
    }

    private static Map<String, String> device(Call c, String uid) {
        if (!uid.equals(c.need("userUid"))) {
            throw new ApiError(403, "not your device");
        }
        return Map.of("userUid", uid, "pushToken", c.need("pushToken"),
                "pushServer", c.need("pushServer"), "osType", c.need("osType"));
    }
}
