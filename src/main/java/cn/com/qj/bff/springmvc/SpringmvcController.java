/*
 * Base class that turns request parameters and the session into values for controller handlers.
 * Subclasses supply getContext and may override the tenant and tginfo lookups, which read
 * same-named request parameters.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 控制器基类
 */
public abstract class SpringmvcController {
    protected Logger logger = LoggerFactory.getLogger(getClass());

    protected abstract String getContext();

    protected String getTenantCode(HttpServletRequest request) {
        return request.getParameter("tenantCode");
    }

    protected String getTginfoCode(HttpServletRequest request) {
        return request.getParameter("tginfoCode");
    }

    /**
     * 会话中的登录用户，未登录时为 null
     */
    protected UserSession getUserSession(HttpServletRequest request) {
        // Passing false keeps a session from being created just to check for a login; the user is
        // stored under UserSession's class name.
        HttpSession session = request.getSession(false);
        return null == session ? null : (UserSession) session.getAttribute(UserSession.class.getName());
    }

    /**
     * 请求参数（每个参数取第一个值）
     */
    protected Map<String, Object> getQueryMapParams(HttpServletRequest request) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Only the first value of a repeated parameter is kept, so a=1&a=2 yields a=1.
        request.getParameterMap().forEach((key, values) -> map.put(key, values[0]));
        return map;
    }

    /**
     * 请求参数，并带上租户
     */
    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        Map<String, Object> map = getQueryMapParams(request);
        // Put after the copy so an overridden getTenantCode wins; with no tenantCode parameter the
        // key is present with a null value.
        map.put("tenantCode", getTenantCode(request));
        return map;
    }

    /**
     * 以逗号分隔的参数名与参数值一一对应
     */
    protected Map<String, Object> getQueryMapParam(String keys, Object... values) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Names pair with values by position: "a,b" with (1, 2) gives {a=1, b=2}; extra values are
        // ignored and too few throw ArrayIndexOutOfBoundsException.
        String[] names = keys.split(",");
        for (int i = 0; i < names.length; i++) {
            map.put(names[i], values[i]);
        }
        return map;
    }
}
