package com.drasano.entity;

/**
 * Description: 异常日志文件模版
 */
public class LogExceptionEntity extends LogBaseEntity {
}
