/*
 * Holds the server-relative endpoint paths for login, registration, verification code, captcha,
 * password reset and logout requests. The request classes return one of these paths from getApi.
 */
package com.soltatra.login.http;

public final class ApiPath {
    /**
     * These fields are static but not final, so reassigning one changes the path that every
     * request class reading it returns from then on.
     */
    public static String securityCodeLogin = "/auth/account/securityCodeLogin";
    public static String sendVerificationCodeV3 = "/auth/account/v3/sendVerificationCode";
    public static String loginV4 = "/auth/account/v4/login";
    public static String loginV5 = "/auth/account/v5/login";
    public static String registerWithMode = "/auth/account/v2/register";
    public static String sendVerificationCodeV2 = "/auth/account/v2/sendVerificationCode";
    @Deprecated
    public static String register = "/auth/account/registerUserName";
    public static String resetPwd = "/auth/account/resetPassword";
    public static String captcha = "/auth/verification/v2/createCode";
    public static String captchaValid = "/auth/verification/v2/checkVerification";
    public  static  String createTextVerCode = "/auth/verification/createTextVerCode";
    public static String logout = "/auth/account/outLogin";
    public static  String checkVerification = "/auth/account/v2/verificationCode";
    public static  String userExist = "/auth/account/v2/checkUserExist";
}
