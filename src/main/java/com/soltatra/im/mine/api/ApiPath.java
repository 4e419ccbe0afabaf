/*
 * Holds the relative endpoint paths that the request classes in this package return from getApi,
 * each class reading one field, such as accountClose for AccountCloseApi and blackList for
 * BlacklistApi. Changing a value here changes the path of every request class that reads it.
 */
package com.soltatra.im.mine.api;

public final class ApiPath {
    /**
     * Fields without final, such as logout, can be reassigned at run time, and getApi reads the
     * field on each call, so a later call sees the new value; the final ones are compile-time
     * constants that Java inlines into the classes that read them, so changing one needs those
     * classes recompiled.
     */
    public static String logout = "/auth/account/outLogin";
    public static String accountClose = "/auth/account/accountClose";
    public static String updateSystemSetting = "/biz/system/setSystemSet";
    public static String updateAvatar = "/biz/user/updateAvatar";
    public static String updateNickname = "/biz/user/updateNickname";
    public static String updateUserName = "/biz/user/updateUserName";
    public static String updatePwd = "/auth/user/resetPassword";
    public static final String updateSecurityCode = "/auth/user/security/updateSecurityCode";
    public static final String closeSecurityCode = "/auth/user/security/closeSecurityCode";
    public static final String saveSecurityCode = "/auth/user/security/saveSecurityCode";
    public static final String hasPayPassword = "/biz/user/hasPayPassword";
    /**
     * getUserTranslateDefault and userTranslateDefault share a prefix and the second adds /upload;
     * GetDefaultTranslateConfigApi reads the first.
     */
    public static final String getUserTranslateDefault = "/biz/userTranslateDefault";
    public static final String userTranslateDefault = "/biz/userTranslateDefault/upload";
    public static String setShowOffLineStatus = "/biz/user/setShowOffLineStatus";
    public static String blackList = "/biz/friend/friendBlackList";
    public static String characterAccountBind = "/biz/translate/binding";
    public static String characterAccountUnBind = "/biz/translate/unbinding";
    public static String characterAccountRegister = "/biz/translate/register";
    public static String characterAccountGetInfo = "/biz/translate/account/info";
    public static String signInToday = "/biz/signInRecord/sign";
    public static String signInConfig = "/biz/signInRecord/signConfig";
    public static String signInGetInfo = "/biz/signInRecord/sigInInfo";
    public static String signInGetRecords = "/biz/signInRecord/getMonthSignInRecord";
    public static String signInGetPointRecords = "/biz/signInRecord/getMonthPointsDetails";
}
