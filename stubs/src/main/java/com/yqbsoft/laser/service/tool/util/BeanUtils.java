package com.yqbsoft.laser.service.tool.util;

import java.beans.PropertyDescriptor;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * 替身（stand-in）：框架的属性复制工具，框架本身无法获取；由 Spring 的 BeanWrapper 完成复制。
 */
public class BeanUtils {
    /**
     * 把 from 的每个非空可读属性复制到 to 的同名可写属性上，返回 to
     */
    public static <T> T copyAllPropertysNotNull(T to, Object from) {
        BeanWrapper source = PropertyAccessorFactory.forBeanPropertyAccess(from);
        BeanWrapper target = PropertyAccessorFactory.forBeanPropertyAccess(to);
        for (PropertyDescriptor descriptor : source.getPropertyDescriptors()) {
            String name = descriptor.getName();
            Object value = source.isReadableProperty(name) ? source.getPropertyValue(name) : null;
            if (null != value && target.isWritableProperty(name)) {
                target.setPropertyValue(name, value);
            }
        }
        return to;
    }
}
