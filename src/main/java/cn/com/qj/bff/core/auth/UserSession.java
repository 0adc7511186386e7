/*
 * Serializable holder for the signed-in user's code, name and userPcode, kept in the HTTP session.
 */
package cn.com.qj.bff.core.auth;

import java.io.Serializable;

/**
 * 登录用户信息，保存在 HTTP 会话中
 */
public class UserSession implements Serializable {
    /**
     * A fixed serialVersionUID lets sessions that were serialized before a change to this class
     * still deserialize, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String userCode;

    private String userName;

    private String userPcode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPcode() {
        return userPcode;
    }

    public void setUserPcode(String userPcode) {
        this.userPcode = userPcode;
    }
}
