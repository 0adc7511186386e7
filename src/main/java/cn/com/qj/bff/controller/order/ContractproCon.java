/*
 * Spring MVC controller that exposes JSON endpoints under /web/oc/contractpro for saving, reading,
 * updating, deleting, paging and changing the state of contract extension rows, all handed to
 * OcContractproService. The save endpoint requires both a bill code and a key. It forces the row
 * to the "memo" type and fills the name and value from the session user, saves it, then reloads
 * every row for that bill code and joins the billcodes of the memo rows into one comma-separated
 * string. Two private helpers form a chain: confirmReceipt loads the contract by bill code and
 * tenant, then calls sendContractNext, which asks OcContractEngineService to move the contract
 * forward. The only shared state is the three injected services and the CODE log prefix.
 */
package cn.com.qj.bff.controller.order;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.oc.OcContractGoodsDomain;
import cn.com.qj.bff.domain.oc.OcContractReDomain;
import cn.com.qj.bff.domain.oc.OcContractproDomain;
import cn.com.qj.bff.domain.oc.OcContractproReDomain;
import cn.com.qj.bff.service.oc.OcContractEngineService;
import cn.com.qj.bff.service.oc.OcContractService;
import cn.com.qj.bff.service.oc.OcContractproService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description: oc_contractpro  合同
 */
@Controller
@RequestMapping(value = "/web/oc/contractpro",name = "订单扩展表")
public class ContractproCon extends SpringmvcController{
    /**
     * Prefix for every logger.error key in this class, so a failed save logs under
     * "oc.contractpro.con.saveContractpro".
     */
    private static String CODE = "oc.contractpro.con";

    /**
     * Gives the SpringmvcController base class the fixed context string "contractpro".
     */
    @Override
    protected String getContext(){
        return "contractpro";
    }

    @Autowired
    private OcContractproService ocContractproService;

    /**
     * Used only by confirmReceipt, to load the contract before it is moved forward.
     */
    @Autowired
    private OcContractService ocContractService;

    /**
     * Used only by sendContractNext, which hands the contract and the filtered request parameters
     * to it.
     */
    @Autowired
    private OcContractEngineService ocContractEngineService;

    /**
     * 增加订单扩展表
     * @param request
     * @param ocContractproDomain
     * @return
     */
    @RequestMapping(value = "saveContractpro.json",name = "增加订单扩展表")
    @ResponseBody
    public HtmlJsonReBean saveContractpro(HttpServletRequest request, OcContractproDomain ocContractproDomain) {
        // A blank bill code is rejected first, with ERRORCODE and the message "null", before any
        // session or service access.
        if (StringUtils.isBlank(ocContractproDomain.getContractBillcode())) {
            logger.error(CODE + ".saveContractpro", "param is null");
            return new  HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }

        // The save goes ahead only when the key is non-null and non-empty; a missing or empty key
        // falls through to the same "null" error as a blank bill code.
        if(null != ocContractproDomain.getContractproKey() && !"".equals(ocContractproDomain.getContractproKey())){
            Map<String, Object> param = assemMapParam(request);
            param.put("tenantCode", this.getTenantCode(request));
            param.put("contractBillcode", ocContractproDomain.getContractBillcode());

            // Whatever type, name and value the client sent are overwritten: the type becomes
            // "memo", the name the session user's name and the value the session user's pcode.
            UserSession userSession = this.getUserSession(request);
            ocContractproDomain.setContractproType("memo");
            ocContractproDomain.setContractproName(userSession.getUserName());
            ocContractproDomain.setContractproValue(userSession.getUserPcode());

            // The tenant code always comes from the request, so a client cannot save a row under
            // another tenant.
            ocContractproDomain.setTenantCode(this.getTenantCode(request));
            ocContractproService.savecontractpro(ocContractproDomain);

            //查询订单扩展
            List<OcContractproReDomain> ocContractproReDomains = this.ocContractproService.querycontractproByOrderCode(getTenantCode(request), ocContractproDomain.getContractBillcode());
            // Only rows whose type equals "memo" are kept; putting the literal first lets rows
            // with a null type be skipped without an exception.
            List<OcContractproReDomain> filter = new ArrayList<>();
            for (OcContractproReDomain ocContractproReDomain : ocContractproReDomains) {
                if("memo".equals(ocContractproReDomain.getContractproType())){
                    filter.add(ocContractproReDomain);
                }
            }

            // Joins the kept billcodes in list order, so rows "A", "B", "C" give "A,B,C", one row
            // gives "A" and no rows give "".
            String memoStr = filter.stream().map(OcContractproDomain::getContractproBillcode).reduce((a,b) -> a+","+b).orElse("");
            // getLog only turns its argument into a string.
            getLog("memoStr"+memoStr+",,contractproKeyStr"+ocContractproDomain.getContractproKey());
            getLog(filter);



            // The reply is "success" whatever the reloaded rows contain.
            return new HtmlJsonReBean("success");
        }
        logger.error(CODE + ".saveContractpro", "param is null");
        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");

    }

    /**
     * Returns the argument's toString(); a null argument throws NullPointerException.
     */
    public String getLog(Object o){
        return o.toString();
    }

    /**
     * 确认收货
     *
     * @param request
     */
    private Boolean confirmReceipt(HttpServletRequest request, String contractBillcode) {
        // Returns false when no contract is found or when the engine's result is null or not a
        // success, and true otherwise.
        String tenantCode = this.getTenantCode(request);
        Map<String, Object> getContractMap = getQueryMapParam("contractBillcode,tenantCode", contractBillcode, tenantCode);
        //查询合同
        OcContractReDomain contract = ocContractService.getContractByCode(getContractMap);
        if (contract == null) {
            return false;
        }
        //订单流转
        HtmlJsonReBean contractResult = sendContractNext(request, contractBillcode);
        // The contract is moved forward only after the lookup succeeded, so an unknown bill code
        // never reaches the engine.
        if (null == contractResult || !contractResult.isSuccess()) {
            return false;
        }

        List<OcContractGoodsDomain> ocContractGoodsDomainList = contract.getGoodsList();
        // A null goods list is only logged, and the method still returns true.
        if (ocContractGoodsDomainList == null) {
            logger.error(CODE + ".confirmReceive.ocContractGoodsDomainList", "ocContractGoodsDomainList参数为空");
        }
        return true;
    }

    /**
     * 订单流转
     *
     * @return
     */
    private HtmlJsonReBean sendContractNext(HttpServletRequest request, String contractBillcode) {
        // An empty bill code returns an error bean without calling the engine.
        if (StringUtils.isEmpty(contractBillcode)) {
            logger.error(CODE + ".sendContractNext", "contractBillcode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        String tenantCode = this.getTenantCode(request);
        Map<String, Object> map = getQueryMapParams(request);
        // 避免受request中的参数影响
        map.remove("tenantCode");
        map.remove("contractBillcode");
        return ocContractEngineService.sendContractNext(contractBillcode, tenantCode, map);
    }



    /**
     * 获取订单扩展表信息
     *
     * @param contractproId
     * @return
     */
    @RequestMapping(value = "getContractpro.json", name = "获取订单扩展表信息")
    @ResponseBody
    public OcContractproReDomain getContractpro(Integer contractproId) {
        // A blank id gives a null response body; otherwise the service's lookup result is returned
        // as it is.
        if (StringUtils.isBlank(contractproId)) {
            logger.error(CODE + ".getContractpro", "param is null");
            return null;
        }
        return ocContractproService.getcontractpro(contractproId);
    }

    /**
     * 更新订单扩展表
     *
     * @param ocContractproDomain
     * @return
     */
    @RequestMapping(value = "updateContractpro.json", name = "更新订单扩展表")
    @ResponseBody
    public HtmlJsonReBean updateContractpro(HttpServletRequest request, OcContractproDomain ocContractproDomain) {
        // The tenant code from the request replaces any bound value before the update is
        // delegated, and the service's result bean is returned unchanged.
        if (null == ocContractproDomain) {
            logger.error(CODE + ".updateContractpro", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        ocContractproDomain.setTenantCode(this.getTenantCode(request));
        return ocContractproService.updatecontractpro(ocContractproDomain);
    }

    /**
     * 删除订单扩展表
     *
     * @param contractproId
     * @return
     */
    @RequestMapping(value = "deleteContractpro.json", name = "删除订单扩展表")
    @ResponseBody
    public HtmlJsonReBean deleteContractpro(Integer contractproId) {
        // A blank id returns an error bean; otherwise the service's delete result is returned.
        if (StringUtils.isBlank(contractproId)) {
            logger.error(CODE + ".deleteContractpro", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return ocContractproService.deletecontractpro(contractproId);
    }

    /**
     * 查询订单扩展表分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryContractproPage.json", name = "查询订单扩展表分页列表")
    @ResponseBody
    public SupQueryResult<OcContractproReDomain> queryContractproPage(HttpServletRequest request) {
        // When the map exists, "order" and "fuzzy" are set to true on top of the request
        // parameters; a null map goes to the service as it is.
        Map<String, Object> param = super.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return ocContractproService.querycontractproPage(param);
    }

    /**
     * 更新订单扩展表状态
     *
     * @param contractproId
     * @return
     */
    @RequestMapping(value = "updateContractproState.json", name = "更新订单扩展表状态")
    @ResponseBody
    public HtmlJsonReBean updateContractproState(String contractproId, Integer dataState, Integer oldDataState) {
        // The id comes in as text and is converted with Integer.valueOf, so non-numeric text that
        // is not blank throws NumberFormatException; the fourth argument is always null.
        if (StringUtils.isBlank(contractproId)) {
            logger.error(CODE + ".updateContractproState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        return ocContractproService.updatecontractproState(Integer.valueOf(contractproId), dataState, oldDataState, null);
    }


}
