package com.yqbsoft.laser.service.tool.util;

/**
 * 替身（stand-in）：框架的字符串工具，框架本身无法获取。
 */
public class StringUtils {
    public static boolean isBlank(Object object) {
        return null == object || object.toString().trim().isEmpty();
    }

    public static boolean isEmpty(String string) {
        return null == string || string.isEmpty();
    }
}
