// Part of the stand-in server for tests (not the real backend): the devices push messages go to.
package standin.server;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Push registration: a device reports its push token after login and is removed on logout. */
public final class PushRoutes {
    /** Registered devices, each {userUid, pushToken, pushServer, osType}. */
    public static final class Devices extends CopyOnWriteArrayList<Map<String, String>> {
    }

    private PushRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/biz/server/reportDevice", true, c -> {
            Map<String, String> device = device(c);
            Devices devices = c.state().part(Devices.class);
            devices.removeIf(d -> d.get("pushToken").equals(device.get("pushToken")));
            devices.add(device);
            return null;
        });
        s.route("/biz/server/delDevice", true, c -> {
            if (!c.state().part(Devices.class).remove(device(c))) {
                throw new ApiError(40018, "no such device");
            }
            return null;
        });
    }

    private static Map<String, String> device(Call c) {
        if (!c.user().uid.equals(c.need("userUid"))) {
            throw new ApiError(403, "not your device");
        }
        return Map.of("userUid", c.user().uid, "pushToken", c.need("pushToken"),
                "pushServer", c.need("pushServer"), "osType", c.need("osType"));
    }
}
