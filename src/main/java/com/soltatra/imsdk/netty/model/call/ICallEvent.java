package com.soltatra.imsdk.netty.model.call;

/** 通话事件基类 */
public abstract class ICallEvent {

}
