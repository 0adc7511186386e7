/*
 * Carries one reply to a page request: the no-argument and data constructors leave success true,
 * and the code-and-message constructor marks a failure. There are no setters, so a reply keeps the
 * values it was built with.
 */
package cn.com.qj.bff.core.bean;

import java.io.Serializable;

/**
 * 页面请求的统一返回
 */
public class HtmlJsonReBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String ERRORCODE = "error";

    private boolean success = true;

    private String errorCode;

    private String msg;

    private Object dataObj;

    public HtmlJsonReBean() {
    }

    public HtmlJsonReBean(Object dataObj) {
        this.dataObj = dataObj;
    }

    /**
     * This is the only constructor that sets success to false, and on this path dataObj stays
     * null.
     */
    public HtmlJsonReBean(String errorCode, String msg) {
        this.success = false;
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Object getDataObj() {
        return dataObj;
    }
}
