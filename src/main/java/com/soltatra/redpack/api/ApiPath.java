/*
 * Holds the relative endpoint paths for the request classes in this package, and each request's
 * getApi returns one of them. Fields of an interface are implicitly public static final, so these
 * are compile-time String constants.
 */
package com.soltatra.redpack.api;

public interface ApiPath {
    /**
     * Three variants of the verification-code path share one prefix; SendVerifyCodeApi uses only
     * the uid v2 one.
     */
    String sendVerificationCode = "/auth/account/sendVerificationCode";
    String sendVerificationCodeUid = "/auth/account/sendVerificationCode/uid";
    String sendVerificationCodeUidV2 = "/auth/account/sendVerificationCode/uid/v2";

    // 红包的基本信息
    String RedPackInfo = "/biz/redPacket/getInfo";

    // 分页查询红包领取记录
    String pageReceive = "/biz/redPacket/pageReceive";

    // 发红包
    String sendRedPack = "/biz/redPacket/send";

    // 校验支付密码
    String validPayPassword = "/biz/user/validPayPassword";
    /**
     * setPayPassword and updatePayPassword are separate paths, and SetPayPasswordApi returns only
     * setPayPassword.
     */
    String setPayPassword = "/biz/user/setPayPassword";

    // 余额详情
    String balance = "/biz/user/balance";

    // 用户资金流水列表
    String tradeWater = "/biz/tradeWater/page";

    // 签到获取详情
    String signInGetInfo = "/biz/signInRecord/sigInInfo";
    // 签到兑换
    String signInExchange = "/biz/user/balance/signInExchange";

    String updatePayPassword = "/biz/user/updatePayPassword";

    // 用户资金流水详情
    String tradeWaterInfo = "/biz/tradeWater/info";
    // 用户资金流水退款
    String tradeWaterRefund = "/biz/tradeWater/refund";
}
