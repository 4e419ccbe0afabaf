package com.soltatra.imsdk.netty.core;

/**
 * netty配置
 */
public class NettyConfig {

    /**
     * 连接超时时间（毫秒）
     */
    public final static int DEFAULT_CONNECT_TIMEOUT = 10000;
    /**
     * 默认心跳间隔——前台
     */
    public final static int DEFAULT_HEARTBEAT_INTERVAL_FOREGROUND = 30000;
    /**
     * 默认心跳间隔——后台
     */
    public final static int DEFAULT_HEARTBEAT_INTERVAL_BACKGROUND = 30000;
    /**
     * 默认动态心跳最小间隔（毫秒）
     */
    public final static int DEFAULT_DYNAMIC_HEARTBEAT_MIN_INTERVAL = 20000;
    /**
     * 默认动态心跳最大间隔（毫秒）
     */
    public final static int DEFAULT_DYNAMIC_HEARTBEAT_MAX_INTERVAL = 45000;
    /**
     * 默认递增步长心跳间隔
     */
    public final static int DEFAULT_HEARTBEAT_STEP_INTERVAL = 10000;
    /**
     * 心跳间隔上限
     */
    public final static int DEFAULT_HEARTBEAT_MAX_INTERVAL = 240000;
    /**
     * 重连间隔
     */
    public final static int DEFAULT_RECONNECT_INTERVAL = 1000;
    /**
     * 基础指数退避重连时间
     */
    public final static int DEFAULT_RECONNECT_BASE_DELAY_TIME = 2000;
    /**
     * 重连次数
     */
    public final static int DEFAULT_RECONNECT_COUNT = 5;
    /**
     * 是否开启周期性重连连接
     */
    public final static boolean OPEN_PERIOD_RECONNECT = false;
    /**
     * 默认重发间隔
     */
    public final static int DEFAULT_RESEND_INTERVAL = 3_000;
    /**
     * 默认重发次数
     */
    public final static int DEFAULT_RESEND_COUNT = 3;
    /**
     * 连接不可用，连续丢失心跳次数上限，超过上限连接由可用变为不可用
     */
    public final static int DEFAULT_CONNECTION_UNAVAILABLE_LOST_HEARTBEAT_COUNT = 3;
    /**
     * 默认批量处理数量
     */
    public final static int DEFAULT_BATCH_PROCESS_SIZE = 100;
    /**
     * 是否启用动态心跳功能
     */
    public final static boolean DEFAULT_ENABLE_DYNAMIC_HEARTBEAT = false;
}
