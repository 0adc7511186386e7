package stubs;

import cn.com.qj.bff.core.auth.UserSession;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 替身（stand-in）：用户登录服务不在本程序中；此处按请求参数 userCode、userName、userPcode
 * 把用户登录到 HTTP 会话，SpringmvcController.getUserSession 从会话中读取。
 */
@RestController
public class SignInStub {
    @RequestMapping("/stub/login.json")
    public UserSession login(HttpServletRequest request, UserSession userSession) {
        request.getSession().setAttribute(UserSession.class.getName(), userSession);
        return userSession;
    }
}
