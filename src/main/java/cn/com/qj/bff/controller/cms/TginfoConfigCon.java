/*
 * Exposes Spring MVC endpoints under /web/cms/tginfoConfig for reading, saving, updating,
 * deleting, paging and changing the state of site configuration records, mostly by checking the
 * input and passing it to CmsTginfoConfigService. Save and update stamp the request's tenant code
 * onto the bound domain before delegating. The lookup by tginfo code reads the DisUtil map named
 * by cacheTginfoConfig under the key "<tginfoCode>-<tenantCode>". It tries the local cache first,
 * then the remote cache, and only then queries the service, writing the first matching row back to
 * the cache as JSON.
 */
package cn.com.qj.bff.controller.cms;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cms.CmsTginfoConfigReDomain;
import cn.com.qj.bff.service.cms.CmsTginfoConfigService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.esb.core.cache.dis.DisUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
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
 * 门户主体信息服务
 *
 */
@Controller
@RequestMapping(value="/web/cms/tginfoConfig", name="门户主体信息服务")
public class TginfoConfigCon extends SpringmvcController {
    /**
     * Prefix for every log message in this controller, followed by the method name.
     */
    private static String CODE = "cms.tginfoConfig.con";

    @Autowired
    private CmsTginfoConfigService cmsTginfoConfigService;

    @Override
    protected String getContext() {
        return "tginfoConfig";
    }

    /**
     * Name of the cache map read and written by getTginfoConfigByTginfoCode; each entry holds one
     * CmsTginfoConfigReDomain serialized as JSON.
     */
    private String cacheTginfoConfig = "CmsTginfo-configCode";
    private String cacheTginfoGoods = "CmsTginfo-GoodsCode";
    /**
     * 该方法根据门户主体信息服务编号获取门户主体信息服务信息（先读缓存，再查询）
     *
     * @param request
     * @return CmsTginfoConfigReDomain
     */
    @RequestMapping(value = "getTginfoConfigByTginfoCode.json", name = "获取门户主体信息服务信息")
    @ResponseBody
    public CmsTginfoConfigReDomain getTginfoConfigByTginfoCode(HttpServletRequest request) {
        // On a blank code the caller gets a placeholder object instead of null, with the error
        // text carried in tginfoName.
        String tginfoCode = getTginfoCode(request);
        if (StringUtils.isBlank(tginfoCode)) {
            logger.error(CODE + ".getTginfoConfigByTginfoCode tginfoCode is null");
            CmsTginfoConfigReDomain cmsTginfoConfigReDomain = new CmsTginfoConfigReDomain();
            cmsTginfoConfigReDomain.setTginfoName("Error---tginfoCode is null");
            return cmsTginfoConfigReDomain;
        }
        // The key joins tginfo code and tenant code with a dash, so code "T1" for tenant "00" is
        // stored under "T1-00" and tenants never share an entry.
        String json = DisUtil.getMap(cacheTginfoConfig, tginfoCode + "-" + getTenantCode(request));
        if (StringUtils.isBlank(json)) {
            logger.error(CODE + ".getTginfoConfigByTginfoCode json", tginfoCode);
            // A local miss falls back to the remote copy of the same map and key.
            json = DisUtil.getRemotMap(cacheTginfoConfig, tginfoCode + "-" + getTenantCode(request));
        }
        if (StringUtils.isBlank(json)) {
            logger.error(CODE + ".getTginfoConfigByTginfoCode json1", tginfoCode);

            Map<String, Object> param = new HashMap<String, Object>();
            param.put("tenantCode", getTenantCode(request));
            param.put("tginfoCode", tginfoCode);
            // The database fallback only matches rows with dataState 0.
            param.put("dataState", 0);
            SupQueryResult<CmsTginfoConfigReDomain> cmsTginfoConfigReDomainSupQueryResult =
                    cmsTginfoConfigService.queryTginfoConfigPage(param);
            // Nothing is cached when no row matches, so every later call for the same key queries
            // the service again and returns the same placeholder.
            if(ListUtil.isEmpty(cmsTginfoConfigReDomainSupQueryResult.getList())){
                logger.error(CODE + ".getTginfoConfigByTginfoCode cmsTginfoConfigReDomainSupQueryResult is null");
                CmsTginfoConfigReDomain cmsTginfoConfigReDomain = new CmsTginfoConfigReDomain();
                cmsTginfoConfigReDomain.setTginfoName("Error---tginfoCode is null");
                return cmsTginfoConfigReDomain;
            }
            // Only the first row of the page is cached and returned; it is serialized with the
            // same binder that reads it back later.
            DisUtil.setMap(cacheTginfoConfig, tginfoCode + "-" + getTenantCode(request), JsonUtil.buildNormalBinder().toJson(cmsTginfoConfigReDomainSupQueryResult.getList().get(0)));
            return cmsTginfoConfigReDomainSupQueryResult.getList().get(0);
        }
        // Cache hit: the stored JSON is turned back into a domain without touching the service.
        return JsonUtil.buildNormalBinder().getJsonToObject(json, CmsTginfoConfigReDomain.class);
    }

    /**
     * 加载缓存
     *
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "queryTginfoConfigCache.json", name = "加载缓存")
    @ResponseBody
    public HtmlJsonReBean queryTginfoConfigCache(){
        // Rebuilding the cache is left entirely to the service; no tenant or other parameter is
        // passed.
        return cmsTginfoConfigService.queryTginfoConfigCache();
    }

    /**
     * 该方法增加站点配置
     *
     * @param request、tginfoConfigDomain
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "saveTginfoConfig.json", name = "增加站点配置")
    @ResponseBody
    public HtmlJsonReBean saveTginfoConfig(HttpServletRequest request, CmsTginfoConfigReDomain tginfoConfigDomain) {
        if (null == tginfoConfigDomain) {
            logger.error(CODE + ".saveTginfoConfig", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The tenant always comes from the request, overwriting any tenantCode bound from the
        // posted fields.
        tginfoConfigDomain.setTenantCode(getTenantCode(request));

        return cmsTginfoConfigService.saveTginfoConfig(tginfoConfigDomain);
    }

    /**
     * 该方法获取站点配置
     *
     * @param tginfoConfigId
     * @return CmsTginfoConfigReDomain
     */
    @RequestMapping(value = "getTginfoConfig.json", name = "获取站点配置信息")
    @ResponseBody
    public CmsTginfoConfigReDomain getTginfoConfig(Integer tginfoConfigId) {
        // A missing id yields a null response body and the service is not called.
        if (StringUtils.isBlank(tginfoConfigId)) {
            logger.error(CODE + ".getTginfoConfig", "param is null");
            return null;
        }
        return cmsTginfoConfigService.getTginfoConfig(tginfoConfigId);
    }

    /**
     * 该方法更新站点配置
     *
     * @param request、tginfoConfigDomain
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "updateTginfoConfig.json", name = "更新站点配置")
    @ResponseBody
    public HtmlJsonReBean updateTginfoConfig(HttpServletRequest request, CmsTginfoConfigReDomain tginfoConfigDomain) {
        if (null == tginfoConfigDomain) {
            logger.error(CODE + ".updateTginfoConfig", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        tginfoConfigDomain.setTenantCode(getTenantCode(request));
        return cmsTginfoConfigService.updateTginfoConfig(tginfoConfigDomain);
    }

    /**
     * 该方法删除站点配置
     *
     * @param tginfoConfigId
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "deleteTginfoConfig.json", name = "删除站点配置")
    @ResponseBody
    public HtmlJsonReBean deleteTginfoConfig(Integer tginfoConfigId) {
        // A missing id is rejected with ERRORCODE before any delete is attempted.
        if (StringUtils.isBlank(tginfoConfigId)) {
            logger.error(CODE + ".deleteTginfoConfig", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return cmsTginfoConfigService.deleteTginfoConfig(tginfoConfigId);
    }

    /**
     * 该方法根据条件分页查询站点配置
     *
     * @param request
     * @return SupQueryResult<CmsTginfoConfigReDomain>
     */
    @RequestMapping(value = "queryTginfoConfigPage.json", name = "查询站点配置分页列表")
    @ResponseBody
    public SupQueryResult<CmsTginfoConfigReDomain> queryTginfoConfigPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            // Sorting and fuzzy matching are switched on only when assemMapParam returned a map; a
            // null map is passed to the service unchanged.
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return cmsTginfoConfigService.queryTginfoConfigPage(param);
    }

    /**
     * 该方法更新站点配置状态
     *
     * @param tginfoConfigId、dataState、oldDataState
     * @return HtmlJsonReBean
     */
    @RequestMapping(value = "updateTginfoConfigState.json", name = "更新站点配置状态")
    @ResponseBody
    public HtmlJsonReBean updateTginfoConfigState(String tginfoConfigId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(tginfoConfigId)) {
            logger.error(CODE + ".updateTginfoConfigState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The id arrives as text and is parsed here, so a non-numeric value throws
        // NumberFormatException; the fourth argument to the service is always null.
        return cmsTginfoConfigService.updateTginfoConfigState(Integer.valueOf(tginfoConfigId), dataState, oldDataState, null);
    }

}
