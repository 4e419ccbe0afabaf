/*
 * Hands out the object from NettyTcpClient.getInstance() typed as ImClient, so callers depend only
 * on the interface.
 */
package com.soltatra.imsdk.netty.core;

import com.soltatra.imsdk.netty.core.client.ImClient;
import com.soltatra.imsdk.netty.core.client.NettyTcpClient;

/**
 * 获取ImClient的工厂类
 */
public class ImClientFactory {

    /**
     * 获取ImClient的具体实现
     *
     * @return ImClient   返回一个ImClient接口的实现类。
     */
    public static ImClient getImClient() {
        return NettyTcpClient.getInstance();
    }
}
