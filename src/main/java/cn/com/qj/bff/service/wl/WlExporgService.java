/*
 * Logistics interface service. It manages wl_exporg rows together with their wl_exporg_exp child
 * rows, keyed by exporgCode and tenantCode, and answers waybill tracking queries. saveExporg
 * inserts the parent and then each child; deleteExporg reads the parent, deletes its children,
 * then deletes the parent. Tracking looks up the tenant's kdniao company mapping first, then calls
 * WlThirdService.orderKdniao with the mapped code and turns a null result into an error reply.
 */
package cn.com.qj.bff.service.wl;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.core.dao.DomainDao;
import cn.com.qj.bff.domain.wl.WlExporgDomain;
import cn.com.qj.bff.domain.wl.WlExporgExpReDomain;
import cn.com.qj.bff.domain.wl.WlExporgReDomain;
import cn.com.qj.bff.domain.wl.WlTraceReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.ListUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 物流接口服务
 */
@Service
public class WlExporgService {
    /**
     * Prefix for this class's log messages.
     */
    private static final String CODE = "wl.exporg.service";

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final DomainDao<WlExporgReDomain> exporgDao;

    private final DomainDao<WlExporgExpReDomain> exporgExpDao;

    private final WlThirdService wlThirdService;

    public WlExporgService(JdbcTemplate jdbcTemplate, WlThirdService wlThirdService) {
        exporgDao = new DomainDao<WlExporgReDomain>(jdbcTemplate, "wl_exporg", "exporgId", WlExporgReDomain.class);
        exporgExpDao = new DomainDao<WlExporgExpReDomain>(jdbcTemplate, "wl_exporg_exp", "exporgExpId",
                WlExporgExpReDomain.class);
        this.wlThirdService = wlThirdService;
    }

    /**
     * 保存物流接口服务及其支持的快递企业
     */
    public HtmlJsonReBean saveExporg(WlExporgDomain wlExporgDomain) {
        // Only the parent's result is returned; the children's insert results are not checked.
        HtmlJsonReBean htmlJsonReBean = exporgDao.insert(wlExporgDomain);
        if (null != wlExporgDomain.getExporgExpList()) {
            for (WlExporgExpReDomain wlExporgExp : wlExporgDomain.getExporgExpList()) {
                // The children get the parent's code and tenant so that deleteExporg and
                // queryExpInfo can find them again.
                wlExporgExp.setExporgCode(wlExporgDomain.getExporgCode());
                wlExporgExp.setTenantCode(wlExporgDomain.getTenantCode());
                exporgExpDao.insert(wlExporgExp);
            }
        }
        return htmlJsonReBean;
    }

    public WlExporgReDomain getExporg(Integer exporgId) {
        return exporgDao.get(exporgId);
    }

    public HtmlJsonReBean updateExporg(WlExporgDomain wlExporgDomain) {
        // Updates only the parent row; the children in exporgExpList are left untouched.
        return exporgDao.update(wlExporgDomain);
    }

    /**
     * 删除物流接口服务及其支持的快递企业
     */
    public HtmlJsonReBean deleteExporg(Integer exporgId) {
        // The parent is read first because its code and tenant are needed to find the children.
        WlExporgReDomain wlExporg = exporgDao.get(exporgId);
        if (null == wlExporg) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "记录不存在");
        }
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("exporgCode", wlExporg.getExporgCode());
        param.put("tenantCode", wlExporg.getTenantCode());
        // No paging, so all children are fetched and deleted one by one before the parent.
        for (WlExporgExpReDomain wlExporgExp : exporgExpDao.queryPage(param).getList()) {
            exporgExpDao.delete(wlExporgExp.getExporgExpId());
        }
        return exporgDao.delete(exporgId);
    }

    public HtmlJsonReBean updateExporgState(Integer exporgId, Integer dataState, Integer oldDataState) {
        return exporgDao.updateState(exporgId, dataState, oldDataState);
    }

    public SupQueryResult<WlExporgReDomain> queryExporgPage(Map<String, Object> param) {
        return exporgDao.queryPage(param);
    }

    public SupQueryResult<WlExporgExpReDomain> queryExporgExpPage(Map<String, Object> param) {
        return exporgExpDao.queryPage(param);
    }

    public HtmlJsonReBean queryExpInfo(String expressType, String expressNo, String tenantCode) {
        // Queries without a recipient filter, so customerName is null.
        return queryExpInfo(expressType, expressNo, tenantCode, null);
    }

    /**
     * 按收件人手机号查询（手机号后四位）
     */
    public HtmlJsonReBean queryExpInfoByPhone(String expressType, String expressNo, String tenantCode, String phone) {
        // For "13800001234" this passes "1234". Math.max keeps a phone shorter than four
        // characters whole, and a null phone throws.
        return queryExpInfo(expressType, expressNo, tenantCode, phone.substring(Math.max(0, phone.length() - 4)));
    }

    /**
     * 由租户的快递企业配置得到快递鸟中的快递企业代码，再查询运单轨迹
     */
    private HtmlJsonReBean queryExpInfo(String expressType, String expressNo, String tenantCode, String customerName) {
        Map<String, Object> param = new HashMap<String, Object>();
        // The service code is fixed, so only mappings configured for kdniao are considered.
        param.put("exporgCode", "kdniao");
        param.put("expressCode", expressType);
        param.put("tenantCode", tenantCode);
        List<WlExporgExpReDomain> exporgExpList = exporgExpDao.queryPage(param).getList();
        // With no mapping for this company and tenant there is nothing to query, so an error comes
        // back.
        if (ListUtil.isEmpty(exporgExpList)) {
            logger.error(CODE + ".queryExpInfo", expressType);
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "该快递企业未配置物流接口服务");
        }
        // The first mapping found supplies the company code as kdniao knows it.
        WlTraceReDomain wlTrace = wlThirdService.orderKdniao(exporgExpList.get(0).getExporgExpCode(), expressNo,
                tenantCode, customerName);
        // A null trace is reported as a query failure and is not wrapped.
        if (null == wlTrace) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "物流信息查询失败");
        }
        return new HtmlJsonReBean(wlTrace);
    }
}
