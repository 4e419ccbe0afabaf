// Part of the stand-in server for tests (not the real backend): accounts, codes, login and
// passwords (/auth/...).
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Register, verification codes and captchas, login, tokens and passwords. */
final class AuthRoutes {
    static final int ACCOUNT_BANNED = 40015;
    static final int IP_BANNED = 40030;
    static final int EXISTS = 40017;
    static final int NO_USER = 40018;
    static final int WRONG_PASSWORD = 40019;
    static final int WRONG_CODE = 2034;

    private AuthRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/auth/account/v2/generateEncryptKey", false, c -> {
            String key = State.randomHex(8);
            c.state().encryptKeys.add(key);
            return key;
        });
        s.route("/auth/account/v2/checkUser", false, c -> {
            User u = find(c);
            return Map.of("userExit", u != null, "pwdExit", u != null && u.password != null);
        });
        s.route("/auth/account/v2/checkUserExist", false, c -> find(c) != null);
        s.route("/auth/account/v2/sendVerificationCode", false, AuthRoutes::sendCode);
        s.route("/auth/account/v3/sendVerificationCode", false, AuthRoutes::sendCode);
        s.route("/auth/account/v2/verificationCode", false, c -> {
            checkCode(c, false);
            return true;
        });
        s.route("/auth/verification/createTextVerCode", false,
                c -> newCaptcha(c, "text:" + c.integer("type") + ":" + c.need("loginName")));
        s.route("/auth/verification/v2/createCode", false,
                c -> newCaptcha(c, "device:" + c.str("type") + ":" + c.need("deviceId")));
        s.route("/auth/verification/v2/checkVerification", false, c -> {
            takeCaptcha(c, "device:" + c.str("type") + ":" + c.need("deviceId"), c.str("code"));
            return true;
        });
        s.route("/auth/account/v2/register", false, c -> register(c, c.integer("loginType"), c.need("loginInfo")));
        s.route("/auth/account/registerUserName", false, c -> register(c, 1, c.need("userName")));
        s.route("/auth/account/v4/login", false, AuthRoutes::login);
        s.route("/auth/account/v5/login", false, AuthRoutes::login);
        s.route("/auth/account/securityCodeLogin", false, c -> {
            User u = c.state().users.get(String.valueOf(c.state().part(SecurityKeys.class).byKey.get(c.need("scKey"))));
            if (u == null) {
                throw new ApiError(WRONG_CODE, "security key unknown");
            }
            if (!PasswordCodec.decode(c.state(), c.str("encryptKey"), c.need("securityCode")).equals(u.securityCode)) {
                throw new ApiError(WRONG_CODE, "security code wrong");
            }
            c.state().part(SecurityKeys.class).byKey.remove(c.str("scKey"));
            return u.login(c.state().issueToken(u));
        });
        s.route("/auth/account/v2/autoToken", false, c -> {
            User u = c.state().userByToken(c.str("token"));
            if (u == null || !u.uid.equals(c.str("userUid"))) {
                throw new ApiError(StandInServer.TOKEN_INVALID, "token invalid");
            }
            return u.login(c.str("token"));
        });
        s.route("/auth/account/outLogin", true, c -> {
            String token = c.str("tokenLogin");
            c.state().tokens.remove(token != null ? token : c.header("token"));
            return true;
        });
        s.route("/auth/account/resetPassword", false, c -> {
            User u = find(c);
            if (u == null) {
                throw new ApiError(NO_USER, "account does not exist");
            }
            checkCode(c, true);
            u.password = PasswordCodec.decode(c.state(), c.str("encryptKey"), c.need("userPw"));
            return true;
        });
        s.route("/auth/account/applyUnban", false, c -> {
            c.state().unbanRequests.add(c.integer("banType") + ":" + c.need("code"));
            return null;
        });
        s.route("/auth/user/checkUserPassword", true,
                c -> PasswordCodec.decode(c.state(), c.str("encryptKey"), c.need("password")).equals(c.user().password));
        s.route("/auth/user/resetPassword", true, c -> {
            c.user().password = PasswordCodec.decode(c.state(), c.str("encryptKey"), c.need("password"));
            return true;
        });
    }

    private static User find(Call c) {
        return c.state().find(c.integer("loginType"), c.str("areaCode"), c.str("loginInfo"));
    }

    private static void checkIp(Call c) {
        if (c.state().bannedIps.contains(c.remoteIp())) {
            throw new ApiError(IP_BANNED, c.remoteIp());
        }
    }

    /** Sends (stores) a new code for the phone or mail; a register code for a taken one answers 40017. */
    private static Object sendCode(Call c) {
        String loginInfo = c.need("loginInfo");
        if (c.integer("type") == 1 && find(c) != null) {
            throw new ApiError(EXISTS, "account already exists");
        }
        String captcha = c.str("code");
        if (captcha != null && !captcha.isEmpty()) {
            takeCaptcha(c, "text:" + c.integer("type") + ":" + loginInfo, captcha);
        }
        c.state().codes.put(State.codeKey(c.str("areaCode"), loginInfo), State.randomDigits(6));
        return null;
    }

    /** Compares the request's code with the one sent to its loginInfo, and forgets it when used up. */
    private static void checkCode(Call c, boolean use) {
        String key = State.codeKey(c.str("areaCode"), c.need("loginInfo"));
        String sent = c.state().codes.get(key);
        if (sent == null || !sent.equals(c.str("code"))) {
            throw new ApiError(WRONG_CODE, "verification code wrong");
        }
        if (use) {
            c.state().codes.remove(key);
        }
    }

    private static String newCaptcha(Call c, String key) {
        String answer = State.randomDigits(4);
        c.state().captchas.put(key, answer);
        return answer;
    }

    private static void takeCaptcha(Call c, String key, String answer) {
        if (answer == null || !answer.equals(c.state().captchas.remove(key))) {
            throw new ApiError(WRONG_CODE, "captcha wrong");
        }
    }

    /** Registers an account (1), mail (2) or phone (3) user and logs it in. */
    private static Object register(Call c, int loginType, String loginInfo) {
        checkIp(c);
        State state = c.state();
        String areaCode = c.str("areaCode");
        if (state.find(loginType, areaCode, loginInfo) != null) {
            throw new ApiError(EXISTS, "account already exists");
        }
        if (loginType == 2 || loginType == 3) {
            checkCode(c, true);
        }
        String password = PasswordCodec.decode(state, c.str("encryptKey"), c.need("userPw"));
        User u = state.newUser();
        if (loginType == 2) {
            u.mail = loginInfo;
        } else if (loginType == 3) {
            u.phone = loginInfo;
            u.areaCode = areaCode;
        }
        u.userName = loginType == 2 || loginType == 3 ? "u" + u.uid : loginInfo;
        u.nickname = c.str("nickName") != null ? c.str("nickName") : loginInfo;
        u.sex = c.integer("userSex");
        u.inviteCode = c.str("inviteCode");
        u.password = password;
        return u.login(state.issueToken(u));
    }

    /** Logs in with the password, or with the code sent to the phone or mail when no password is sent. */
    private static Object login(Call c) {
        checkIp(c);
        User u = find(c);
        if (u == null) {
            throw new ApiError(NO_USER, "account does not exist");
        }
        String userPw = c.str("userPw");
        if (userPw != null && !userPw.isEmpty()) {
            if (!PasswordCodec.decode(c.state(), c.str("encryptKey"), userPw).equals(u.password)) {
                throw new ApiError(WRONG_PASSWORD, "password wrong");
            }
        } else {
            checkCode(c, true);
        }
        if (u.banned) {
            // the client shows the account itself for this exact message
            throw new ApiError(ACCOUNT_BANNED, "账号已被禁止登录");
        }
        if (u.securityCode != null) {
            // the second step: no token yet, the key for /auth/account/securityCodeLogin in multSign
            String scKey = State.randomHex(16);
            c.state().part(SecurityKeys.class).byKey.put(scKey, u.uid);
            return Map.of("multSign", scKey);
        }
        return u.login(c.state().issueToken(u));
    }

    /** Logins waiting for the device security code: the key handed out, and the account's uid. */
    static final class SecurityKeys {
        final Map<String, String> byKey = new ConcurrentHashMap<>();
    }
}
