package com.drasano.entity;

/**
 * Description: 自定义日志文件模版
 */
public class LogCustomEntity extends LogBaseEntity {
}
