package com.yqbsoft.laser.service.esb.core.cache.dis;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 替身（stand-in）：框架的分布式缓存，框架本身无法获取；此处缓存保存在本进程内存中，远程读取同一份数据。
 */
public class DisUtil {
    private static final Map<String, Map<String, String>> STORE = new ConcurrentHashMap<>();

    public static String getMap(String key, String field) {
        return STORE.getOrDefault(key, new ConcurrentHashMap<>()).get(field);
    }

    public static String getRemotMap(String key, String field) {
        return getMap(key, field);
    }

    public static void setMap(String key, String field, String value) {
        STORE.computeIfAbsent(key, k -> new ConcurrentHashMap<>()).put(field, value);
    }
}
