/*
 * Exposes Spring MVC endpoints under /web/wl/exporg that manage logistics interface records
 * through WlExporgService and look up shipment tracking. The create, read, update, delete, state
 * and paging endpoints share one pattern: reject missing input, set the tenant from the request
 * where a domain is saved, and delegate. The plain express queries hand the express type, number
 * and tenant to WlExporgService. The Kdniao query first maps the express type to a code configured
 * for the "kdniao" service, then reads the stored trace from WlTraceService. It calls
 * WlThirdService.orderKdniao only when no trace is stored or the stored one's dataState is not 2.
 */
package cn.com.qj.bff.controller.express;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.wl.WlExporgDomain;
import cn.com.qj.bff.domain.wl.WlExporgExpReDomain;
import cn.com.qj.bff.domain.wl.WlExporgReDomain;
import cn.com.qj.bff.domain.wl.WlTraceReDomain;
import cn.com.qj.bff.service.wl.WlExporgService;
import cn.com.qj.bff.service.wl.WlThirdService;
import cn.com.qj.bff.service.wl.WlTraceService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 物流接口服务
 *
 */
@Controller
@RequestMapping(value="/web/wl/exporg", name="物流接口服务")
public class ExporgCon extends SpringmvcController {
    /**
     * Prefix for every log message in this controller, followed by the method name.
     */
    private static String CODE = "wl.exporg.con";

    @Autowired
    private WlExporgService wlExporgService;
    @Autowired
    private WlThirdService wlThirdService;
    @Autowired
    private WlTraceService wlTraceService;

    @Override
    protected String getContext() {
        return "exporg";
    }

    /**
     * 该方法增加物流接口服务
     *
     * @param request、wlExporgDomain
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "saveExporg.json", name = "增加物流接口服务")
    @ResponseBody
    public HtmlJsonReBean saveExporg(HttpServletRequest request, WlExporgDomain wlExporgDomain) {

        if (null == wlExporgDomain){
            logger.error(CODE + ".saveExporg", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Tenant is taken from the request, replacing any tenantCode bound from the form.
        wlExporgDomain.setTenantCode(getTenantCode(request));
        return wlExporgService.saveExporg(wlExporgDomain);
    }

    /**
     * 该方法获取物流接口服务
     *
     * @param exporgId
     * @return WlExporgReDomain
     */
    @RequestMapping(value = "getExporg.json", name = "获取物流接口服务信息")
    @ResponseBody
    public WlExporgReDomain getExporg(Integer exporgId) {
        // A missing id gives a null body without calling the service.
        if (StringUtils.isBlank(exporgId)) {
            logger.error(CODE + ".getExporg", "param is null");
            return null;
        }
        return wlExporgService.getExporg(exporgId);
    }

    /**
     * 该方法更新物流接口服务
     *
     * @param request、wlExporgDomain
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "updateExporg.json", name = "更新物流接口服务")
    @ResponseBody
    public HtmlJsonReBean updateExporg(HttpServletRequest request, WlExporgDomain wlExporgDomain) {
        if (null == wlExporgDomain) {
            logger.error(CODE + ".updateExporg", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        wlExporgDomain.setTenantCode(getTenantCode(request));
        return wlExporgService.updateExporg(wlExporgDomain);
    }

    /**
     * 该方法删除物流接口服务
     *
     * @param exporgId
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "deleteExporg.json", name = "删除物流接口服务")
    @ResponseBody
    public HtmlJsonReBean deleteExporg(Integer exporgId) {
        if (StringUtils.isBlank(exporgId)) {
            logger.error(CODE + ".deleteExporg", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return wlExporgService.deleteExporg(exporgId);
    }

    /**
     * 该方法查询物流信息
     *
     * @param request、expressType、expressNo
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "queryExpressInfo.json", name = "查询物流信息")
    @ResponseBody
    public HtmlJsonReBean  queryExpressInfo(HttpServletRequest request, String expressType, String expressNo) {
        // Same lookup as the C-side endpoint; both go through queryExpInfo.
        return queryExpInfo(request,expressType,expressNo);
    }

    /**
     * 该方法查询物流信息（C端）
     *
     * @param request、expressType、expressNo
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "queryExpressInfoForC.json", name = "查询物流信息-C端")
    @ResponseBody
    public HtmlJsonReBean  queryExpressInfoForC(HttpServletRequest request, String expressType, String expressNo) {
        return queryExpInfo( request,  expressType,  expressNo);
    }
    /**
     * The result comes solely from wlExporgService.queryExpInfo with the express type, express
     * number and the request's tenant code.
     */
    private HtmlJsonReBean  queryExpInfo(HttpServletRequest request, String expressType, String expressNo) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return wlExporgService.queryExpInfo(expressType,expressNo,getTenantCode(request));
    }

    /**
     * 该方法根据手机号查询物流信息（C端）
     *
     * @param request、expressType、expressNo、phone、fromArrdess、toArrdess
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "queryExpressInfoForCToMap.json", name = "查询物流信息-C端")
    @ResponseBody
    public HtmlJsonReBean  queryExpressInfoForCToMap(HttpServletRequest request, String expressType, String expressNo, String phone, String fromArrdess, String toArrdess) {
        // A blank phone is refused with the message "手机号为空" before any lookup.
        if(StringUtils.isBlank(phone)){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "手机号为空");
        }
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // Looks up by express type and number plus the phone and request tenant.
        return wlExporgService.queryExpInfoByPhone(expressType,expressNo,getTenantCode(request), phone);
    }

    /**
     * 该方法更新物流接口服务状态
     *
     * @param exporgId、dataState、oldDataState
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "updateExporgState.json", name = "更新物流接口服务状态")
    @ResponseBody
    public HtmlJsonReBean updateExporgState(String exporgId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(exporgId)) {
            logger.error(CODE + ".updateExporgState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The id is parsed from text, so a non-numeric value throws NumberFormatException.
        return wlExporgService.updateExporgState(Integer.valueOf(exporgId), dataState, oldDataState);
    }

    /**
     * 该方法根据条件分页查询物流接口服务
     *
     * @param request
     * @return SupQueryResult<WlExporgReDomain>
     */
    @RequestMapping(value = "queryExporgPage.json", name = "查询物流接口服务分页列表")
    @ResponseBody
    public SupQueryResult<WlExporgReDomain> queryExporgPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // order and fuzzy are added only when the request produced a parameter map.
        return wlExporgService.queryExporgPage(param);
    }

    /**
     * 该方法通过快递鸟查询物流信息
     *
     * @param request、expressType、expressNo
     * @return WlTraceReDomain
     */
    @RequestMapping(value = "queryExpressInfoKdniao.json", name = "通过快递鸟查询物流信息")
    @ResponseBody
    public WlTraceReDomain queryExpressInfoKdniao(HttpServletRequest request, String expressType, String expressNo) {
        // This map, with fuzzy set to false, later becomes the criteria for the stored-trace
        // lookup, gaining expressCode and traceBillno.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", false);
        }
        // 先根据物流企业编码获取物流企业服务方信息
        Map<String,Object> paramExp=new HashMap<>();
        // Exact match: finds the mapping for this express type under the "kdniao" service and the
        // request's tenant.
        paramExp.put("fuzzy", false);
        paramExp.put("expressCode", expressType);
        paramExp.put("exporgCode", "kdniao");
        paramExp.put("tenantCode", getTenantCode(request));
        SupQueryResult<WlExporgExpReDomain> exporgExpReDomainSupQueryResult = wlExporgService.queryExporgExpPage(paramExp);
        // With no mapping, a trace object carrying the error text in expressName is returned and
        // neither the trace store nor Kdniao is contacted.
        if (ListUtil.isEmpty(exporgExpReDomainSupQueryResult.getList())) {
            logger.error(CODE + ".queryExpressInfoKdniao exporgExpReDomainSupQueryResult is null", expressType);
            WlTraceReDomain wlTraceReDomain = new WlTraceReDomain();
            wlTraceReDomain.setExpressName("Error---expressType is not configured");
            return wlTraceReDomain;
        }
        // Only the first mapping's exporgExpCode is used; it serves as both the trace store key
        // and the code sent to Kdniao.
        String exporgExpCode = exporgExpReDomainSupQueryResult.getList().get(0).getExporgExpCode();
        //先读取数据库的物流轨迹，否则再查询
        param.put("expressCode", exporgExpCode);
        param.put("traceBillno", expressNo);
        // The stored trace is searched by mapped express code and bill number, plus any other
        // request parameters kept in the map.
        WlTraceReDomain wlTrace=wlTraceService.getTraceByCode( param);
        if(null==wlTrace){
            wlTrace=new WlTraceReDomain();
            wlTrace.setExpressCode(exporgExpCode);
            wlTrace.setTraceBillno(expressNo);
            // expressName and traceRMobile are read from request parameters and stay null if the
            // caller did not send them.
            wlTrace.setExpressName((String)param.get("expressName"));
            UserSession userSession=getUserSession(request);
            // The trace is attributed to the user of the current session.
            wlTrace.setUserCode(userSession.getUserCode());
            wlTrace.setTraceRMobile((String)param.get("traceRMobile"));
            wlTrace.setTenantCode(getTenantCode(request));
            // The new trace is inserted holding only the fields set above, before Kdniao is
            // queried; this method makes no later save call after merging the result.
            wlTraceService.insertTrace(wlTrace);
            // 根据快递企业编码和快递单号查询物流结果
            WlTraceReDomain wlTraceResult=wlThirdService.orderKdniao( exporgExpCode,  expressNo,  getTenantCode(request));
            try {
                // Non-null properties of the Kdniao result are merged onto the returned trace; a
                // failed copy is only logged and the trace is still returned.
                BeanUtils.copyAllPropertysNotNull( wlTrace, wlTraceResult);
            } catch (Exception e) {
                logger.error("queryExpressInfoKdniao---copyAllPropertysNotNull",e);
            }
        }
        // 状态不为2时重新查询物流结果
        else if(wlTrace.getDataState()!=2){
            // 根据快递企业编码和快递单号查询物流结果
            WlTraceReDomain wlTraceResult=wlThirdService.orderKdniao( exporgExpCode,  expressNo,  getTenantCode(request));
            // A stored trace whose dataState is not 2 is refreshed from Kdniao without inserting a
            // new record; a trace with dataState 2 skips this branch and is returned as stored.
            try {
                BeanUtils.copyAllPropertysNotNull( wlTrace, wlTraceResult);
            } catch (Exception e) {
                logger.error("queryExpressInfoKdniao---copyAllPropertysNotNull",e);
            }
        }

        // Returns the trace as held in memory, possibly including fields merged from the Kdniao
        // result.
        return wlTrace;

    }

}
