package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * 转账及收款 消息内容
 */
public final class PaymentNoticeMessage extends
    GeneratedMessageLite<PaymentNoticeMessage, PaymentNoticeMessage.PaymentNoticeBuilder> implements
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 转账及收款 消息内容
   * </pre>
   */
  public static final class PaymentNoticeBuilder extends
      GeneratedMessageLite.Builder<PaymentNoticeMessage, PaymentNoticeBuilder>
      implements MessageLiteOrBuilder {
    // Construct using com.soltatra.imsdk.proto.message.PaymentNoticeMessage.newBuilder()
    public PaymentNoticeBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /**
   * <pre>
   * 转账及收款消息类型
   * </pre>
   */
  public enum BizType implements Internal.EnumLite {
    /**
     * <pre>
     * 零值
     * </pre>
     * <p>
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),
    /**
     * <pre>
     * 系统充值
     * </pre>
     * <p>
     * <code>SYS_RECHARGE = 1;</code>
     */
    SYS_RECHARGE(1),
    /**
     * <pre>
     * 系统扣款
     * </pre>
     * <p>
     * <code>SYS_DEDUCTION = 2;</code>
     */
    SYS_DEDUCTION(2),
    /**
     * <pre>
     * 发起红包
     * </pre>
     * <p>
     * <code>RED_PACKET_SEND = 5;</code>
     */
    RED_PACKET_SEND(5),
    /**
     * <pre>
     * 领取红包
     * </pre>
     * <p>
     * <code>RED_PACKET_RECEIVE = 6;</code>
     */
    RED_PACKET_RECEIVE(6),
    /**
     * <pre>
     * 红包退款收入
     * </pre>
     * <p>
     * <code>RED_PACKET_REFUND_IN = 8;</code>
     */
    RED_PACKET_REFUND_IN(8),
    /**
     * <pre>
     * 签到
     * </pre>
     * <p>
     * <code>SIGN_IN = 9;</code>
     */
    SIGN_IN(9),
    /**
     * <pre>
     * 签到回退扣款
     * </pre>
     * <p>
     * <code>SIGN_DEDUCTION = 18;</code>
     */
    SIGN_DEDUCTION(18),
    /**
     * <pre>
     * 清算签到积分
     * </pre>
     * <p>
     * <code>SIGN_CLEAR = 19;</code>
     */
    SIGN_CLEAR(19),
    /**
     * <pre>
     * 兑换积分支出
     * </pre>
     * <p>
     * <code>POINT_EXCHANGE_OUT = 21;</code>
     */
    POINT_EXCHANGE_OUT(21),
    /**
     * <pre>
     * 兑换积分收入
     * </pre>
     * <p>
     * <code>POINT_EXCHANGE_IN = 22;</code>
     */
    POINT_EXCHANGE_IN(22),
    UNRECOGNIZED(-1),;

    /**
     * <pre>
     * 零值
     * </pre>
     * <p>
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <pre>
     * 系统充值
     * </pre>
     * <p>
     * <code>SYS_RECHARGE = 1;</code>
     */
    public static final int SYS_RECHARGE_VALUE = 1;
    /**
     * <pre>
     * 系统扣款
     * </pre>
     * <p>
     * <code>SYS_DEDUCTION = 2;</code>
     */
    public static final int SYS_DEDUCTION_VALUE = 2;
    /**
     * <pre>
     * 发起红包
     * </pre>
     * <p>
     * <code>RED_PACKET_SEND = 5;</code>
     */
    public static final int RED_PACKET_SEND_VALUE = 5;
    /**
     * <pre>
     * 领取红包
     * </pre>
     * <p>
     * <code>RED_PACKET_RECEIVE = 6;</code>
     */
    public static final int RED_PACKET_RECEIVE_VALUE = 6;
    /**
     * <pre>
     * 红包退款收入
     * </pre>
     * <p>
     * <code>RED_PACKET_REFUND_IN = 8;</code>
     */
    public static final int RED_PACKET_REFUND_IN_VALUE = 8;
    /**
     * <pre>
     * 签到
     * </pre>
     * <p>
     * <code>SIGN_IN = 9;</code>
     */
    public static final int SIGN_IN_VALUE = 9;
    /**
     * <pre>
     * 签到回退扣款
     * </pre>
     * <p>
     * <code>SIGN_DEDUCTION = 18;</code>
     */
    public static final int SIGN_DEDUCTION_VALUE = 18;
    /**
     * <pre>
     * 清算签到积分
     * </pre>
     * <p>
     * <code>SIGN_CLEAR = 19;</code>
     */
    public static final int SIGN_CLEAR_VALUE = 19;
    /**
     * <pre>
     * 兑换积分支出
     * </pre>
     * <p>
     * <code>POINT_EXCHANGE_OUT = 21;</code>
     */
    public static final int POINT_EXCHANGE_OUT_VALUE = 21;
    /**
     * <pre>
     * 兑换积分收入
     * </pre>
     * <p>
     * <code>POINT_EXCHANGE_IN = 22;</code>
     */
    public static final int POINT_EXCHANGE_IN_VALUE = 22;

    private static final Internal.EnumLiteMap<BizType> internalValueMap = new Internal.EnumLiteMap<BizType>() {
      @Override
      public BizType findValueByNumber(int number) {
        return BizType.forNumber(number);
      }
    };
    private final int value;

    BizType(int value) {
      this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BizType valueOf(int value) {
      return forNumber(value);
    }

    public static BizType forNumber(int value) {
      switch (value) {
        case 0:
          return DEFAULT;
        case 1:
          return SYS_RECHARGE;
        case 2:
          return SYS_DEDUCTION;
        case 5:
          return RED_PACKET_SEND;
        case 6:
          return RED_PACKET_RECEIVE;
        case 8:
          return RED_PACKET_REFUND_IN;
        case 9:
          return SIGN_IN;
        case 18:
          return SIGN_DEDUCTION;
        case 19:
          return SIGN_CLEAR;
        case 21:
          return POINT_EXCHANGE_OUT;
        case 22:
          return POINT_EXCHANGE_IN;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap<BizType> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return BizTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static final class BizTypeVerifier implements Internal.EnumVerifier {

      public static final Internal.EnumVerifier INSTANCE = new BizTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        return BizType.forNumber(number) != null;
      }
    }
  }

  /**
   * <code>string orderId = 1;</code>
   */
  public static final int ORDER_ID_FIELD_NUMBER = 1;
  /**
   * <code>string amount = 2;</code>
   */
  public static final int AMOUNT_FIELD_NUMBER = 2;
  /**
   * <code>BizType bizType = 3;</code>
   */
  public static final int BIZTYPE_FIELD_NUMBER = 3;
  /**
   * <pre>
   * 转账时间
   * </pre>
   * <p>
   * <code>int64 tradeTime = 4;</code>
   */
  public static final int TRADETIME_FIELD_NUMBER = 4;
  /**
   * <code>string remarks = 5;</code>
   */
  public static final int REMARKS_FIELD_NUMBER = 5;
  /**
   * <pre>
   * 扩展字段
   * </pre>
   * <p>
   * <code>string ext = 6;</code>
   */
  public static final int EXT_FIELD_NUMBER = 6;
  /**
   * <pre>
   * 状态
   * </pre>
   * <p>
   * <code>int32 status = 7;</code>
   */
  public static final int STATUS_FIELD_NUMBER = 7;
  private static final PaymentNoticeMessage DEFAULT_INSTANCE;
  private static volatile Parser<PaymentNoticeMessage> PARSER;

  static {
    DEFAULT_INSTANCE = new PaymentNoticeMessage();
    GeneratedMessageLite.registerDefaultInstance(PaymentNoticeMessage.class,
        DEFAULT_INSTANCE);
  }

  private String orderId_;
  private String amount_;
  private int bizType_;
  private long tradeTime_;
  private String remarks_;
  private String ext_;
  private int status_;

  private PaymentNoticeMessage() {
    orderId_ = "";
    amount_ = "";
    remarks_ = "";
    ext_ = "";
  }

  public static PaymentNoticeMessage parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PaymentNoticeMessage parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistry);
  }

  public static PaymentNoticeMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PaymentNoticeMessage parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PaymentNoticeMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PaymentNoticeMessage parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PaymentNoticeMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static PaymentNoticeMessage parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PaymentNoticeMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static PaymentNoticeMessage parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PaymentNoticeMessage parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static PaymentNoticeMessage parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PaymentNoticeBuilder newBuilder() {
    return (PaymentNoticeBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static PaymentNoticeBuilder newBuilder(PaymentNoticeMessage prototype) {
    return (PaymentNoticeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static PaymentNoticeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<PaymentNoticeMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * <code>string orderId = 1;</code>
   */
  public String getOrderId() {
    return orderId_;
  }

  /**
   * <code>string orderId = 1;</code>
   */
  public ByteString getOrderIdBytes() {
    return ByteString.copyFromUtf8(orderId_);
  }

  private void setOrderId(String value) {
    value.getClass();

    orderId_ = value;
  }

  private void clearOrderId() {

    orderId_ = getDefaultInstance().getOrderId();
  }

  private void setOrderIdBytes(ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    orderId_ = value.toStringUtf8();
  }

  /**
   * <code>string amount = 2;</code>
   */
  public String getAmount() {
    return amount_;
  }

  /**
   * <code>string amount = 2;</code>
   */
  public ByteString getAmountBytes() {
    return ByteString.copyFromUtf8(amount_);
  }

  private void setAmount(String value) {
    value.getClass();

    amount_ = value;
  }

  private void clearAmount() {

    amount_ = getDefaultInstance().getAmount();
  }

  private void setAmountBytes(ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    amount_ = value.toStringUtf8();
  }

  /**
   * <code>BizType bizType = 3;</code>
   */
  public int getBizTypeValue() {
    return bizType_;
  }

  private void setBizTypeValue(int value) {
    bizType_ = value;
  }

  /**
   * <code>BizType bizType = 3;</code>
   */
  public BizType getBizType() {
    BizType result = BizType.forNumber(bizType_);
    return result == null ? BizType.UNRECOGNIZED : result;
  }

  private void setBizType(BizType value) {
    bizType_ = value.getNumber();

  }

  private void clearBizType() {

    bizType_ = 0;
  }

  /**
   * <pre>
   * 转账时间
   * </pre>
   * <p>
   * <code>int64 tradeTime = 4;</code>
   */
  public long getTradeTime() {
    return tradeTime_;
  }

  private void setTradeTime(long value) {

    tradeTime_ = value;
  }

  private void clearTradeTime() {

    tradeTime_ = 0L;
  }

  /**
   * <code>string remarks = 5;</code>
   */
  public String getRemarks() {
    return remarks_;
  }

  /**
   * <code>string remarks = 5;</code>
   */
  public ByteString getRemarksBytes() {
    return ByteString.copyFromUtf8(remarks_);
  }

  private void setRemarks(String value) {
    value.getClass();

    remarks_ = value;
  }

  private void clearRemarks() {

    remarks_ = getDefaultInstance().getRemarks();
  }

  private void setRemarksBytes(ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    remarks_ = value.toStringUtf8();
  }

  /**
   * <pre>
   * 扩展字段
   * </pre>
   * <p>
   * <code>string ext = 6;</code>
   */
  public String getExt() {
    return ext_;
  }

  /**
   * <pre>
   * 扩展字段
   * </pre>
   * <p>
   * <code>string ext = 6;</code>
   */
  public ByteString getExtBytes() {
    return ByteString.copyFromUtf8(ext_);
  }

  private void setExt(String value) {
    value.getClass();

    ext_ = value;
  }

  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }

  private void setExtBytes(ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    ext_ = value.toStringUtf8();
  }

  /**
   * <pre>
   * 状态
   * </pre>
   * <p>
   * <code>int32 status = 7;</code>
   */
  public int getStatus() {
    return status_;
  }

  private void setStatus(int value) {

    status_ = value;
  }

  private void clearStatus() {

    status_ = 0;
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PaymentNoticeMessage();
      }
      case NEW_BUILDER: {
        return new PaymentNoticeBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "orderId_",
            "amount_",
            "bizType_",
            "tradeTime_",
            "remarks_",
            "ext_",
            "status_",
        };
        String info =
            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002"
                +
                "\u0208\u0003\f\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0004";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PaymentNoticeMessage> parser =
            PARSER;
        if (parser == null) {
          synchronized (PaymentNoticeMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PaymentNoticeMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

}
