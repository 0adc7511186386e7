package com.yqbsoft.laser.service.tool.util;

import java.util.List;

/**
 * 替身（stand-in）：框架的列表工具，框架本身无法获取。
 */
public class ListUtil {
    public static boolean isEmpty(List<?> list) {
        return null == list || list.isEmpty();
    }
}
