package com.soltatra.imsdk.netty.model;

/**
 * 消息内容
 */
public class MsgContent {
}
