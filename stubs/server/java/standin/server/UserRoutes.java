// Part of the stand-in server for tests (not the real backend): user info and profile changes
// (/biz/user/...).
package standin.server;

/** Reads a user's profile and changes the caller's own. */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/biz/user/userInfo", true, c -> {
            String uid = c.str("userUid");
            String userName = c.str("userName");
            User u = uid != null ? c.state().users.get(uid)
                    : userName != null ? c.state().find(1, null, userName) : c.user();
            if (u == null) {
                throw new ApiError(AuthRoutes.NO_USER, "user does not exist");
            }
            return u.info();
        });
        s.route("/biz/user/updateAvatar", true, c -> c.user().avatar = c.need("avatar"));
        s.route("/biz/user/updateNickname", true, c -> {
            c.user().nickname = c.need("nickname");
            return true;
        });
        s.route("/biz/user/updateUserName", true, c -> {
            User other = c.state().find(1, null, c.need("userName"));
            if (other != null && other != c.user()) {
                throw new ApiError(AuthRoutes.EXISTS, "account already exists");
            }
            c.user().userName = c.str("userName");
            return true;
        });
        s.route("/biz/user/setShowOffLineStatus", true, c -> {
            c.user().showOfflineStatus = c.user().showOfflineStatus == 1 ? 0 : 1;
            return true;
        });
    }
}
