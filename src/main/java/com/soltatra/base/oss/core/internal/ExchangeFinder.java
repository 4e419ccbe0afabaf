/*
 * Holds pending Exchange objects in a HashMap keyed by tag. Caching the same tag again replaces
 * the earlier entry.
 */
package com.soltatra.base.oss.core.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 tag 缓存待上传的任务
 */
public class ExchangeFinder {
    private Map<String, Exchange> exchangeMap = new HashMap<>();

    /**
     * 缓存
     */
    public void cache(String tag, Exchange exchange) {
        exchangeMap.put(tag, exchange);
    }

    /**
     * 移除并返回缓存的任务
     */
    public Exchange remove(String tag) {
        // Gives back an entry only once; an unknown or already removed tag yields null.
        return exchangeMap.remove(tag);
    }

}
