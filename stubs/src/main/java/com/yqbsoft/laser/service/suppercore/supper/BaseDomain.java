package com.yqbsoft.laser.service.suppercore.supper;

import java.io.Serializable;

/**
 * 替身（stand-in）：框架的实体基类，框架本身无法获取。
 */
public class BaseDomain implements Serializable {
    private static final long serialVersionUID = 1L;
}
