// Part of the stand-in server for tests (not the real backend): one account.
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** An account and its profile; the JSON it answers with uses the client's bean field names. */
public final class User {
    public final String uid;
    /** The account name (loginType 1); mail and phone (loginType 2 and 3) may be null. */
    public volatile String userName;
    public volatile String mail;
    public volatile String phone;
    public volatile String areaCode;
    /** The plain password, as PasswordCodec decodes it; null when the account has none. */
    public volatile String password;
    public volatile String nickname;
    public volatile String avatar;
    public volatile String background;
    public volatile String region;
    public volatile String inviteCode;
    /** The device security code (a second factor on new devices), null when not set. */
    public volatile String securityCode;
    public volatile int sex;
    public volatile int roleId = 1;
    public volatile String roleName = "member";
    public volatile String roleNameEn = "member";
    public volatile String headWearUrl;
    public volatile int disableStatus;
    public volatile int showOfflineStatus;
    public volatile int userType;
    /** A banned account is refused at login with code 40015. */
    public volatile boolean banned;
    public volatile String isVoiceNotice = "1";
    public volatile String isShakeNotice = "1";

    User(String uid) {
        this.uid = uid;
    }

    /** UserInfoApi.UserInfo. */
    public Map<String, Object> info() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userUid", uid);
        m.put("nickname", nickname);
        m.put("userName", userName);
        m.put("userSex", sex);
        m.put("userMail", mail);
        m.put("userPhone", phone);
        m.put("userRegion", region);
        m.put("hasSecurityCode", securityCode != null);
        m.put("roleId", roleId);
        m.put("roleName", roleName);
        m.put("roleNameEn", roleNameEn);
        m.put("headWearUrl", headWearUrl);
        m.put("avatar", avatar);
        m.put("userBackgroundFile", background);
        m.put("disableStatus", disableStatus);
        m.put("showOfflineStatus", showOfflineStatus);
        m.put("userType", userType);
        return m;
    }

    /** LoginModel (login, register, auto-token) for the given token. */
    public Map<String, Object> login(String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("refreshToken", token);
        m.put("userUID", uid);
        m.put("userName", userName);
        m.put("nickname", nickname);
        m.put("avatar", avatar);
        m.put("userSex", String.valueOf(sex));
        m.put("roleName", roleName);
        m.put("roleNameEn", roleNameEn);
        m.put("headWearUrl", headWearUrl);
        m.put("isVoiceNotice", isVoiceNotice);
        m.put("isShakeNotice", isShakeNotice);
        return m;
    }
}
