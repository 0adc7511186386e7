/*
 * Site configuration service over the cms_tginfo_config table. Each create, read, update, delete,
 * paging and state method hands straight to one DomainDao keyed by tginfoConfigId.
 * queryTginfoConfigCache loads every configuration whose state is 0 and writes each one as JSON
 * into a distributed map, keyed by site code and tenant.
 */
package cn.com.qj.bff.service.cms;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.core.dao.DomainDao;
import cn.com.qj.bff.domain.cms.CmsTginfoConfigReDomain;

import com.yqbsoft.laser.service.esb.core.cache.dis.DisUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 站点配置服务
 */
@Service
public class CmsTginfoConfigService {
    /**
     * Name of the distributed map that holds the cached configurations.
     */
    private static final String CACHE_TGINFO_CONFIG = "CmsTginfo-configCode";

    private final DomainDao<CmsTginfoConfigReDomain> tginfoConfigDao;

    public CmsTginfoConfigService(JdbcTemplate jdbcTemplate) {
        // The DAO learns the table's columns lazily on first use, so building it here issues no
        // SQL.
        tginfoConfigDao = new DomainDao<CmsTginfoConfigReDomain>(jdbcTemplate, "cms_tginfo_config", "tginfoConfigId",
                CmsTginfoConfigReDomain.class);
    }

    public HtmlJsonReBean saveTginfoConfig(CmsTginfoConfigReDomain tginfoConfigDomain) {
        return tginfoConfigDao.insert(tginfoConfigDomain);
    }

    public CmsTginfoConfigReDomain getTginfoConfig(Integer tginfoConfigId) {
        return tginfoConfigDao.get(tginfoConfigId);
    }

    public HtmlJsonReBean updateTginfoConfig(CmsTginfoConfigReDomain tginfoConfigDomain) {
        return tginfoConfigDao.update(tginfoConfigDomain);
    }

    public HtmlJsonReBean deleteTginfoConfig(Integer tginfoConfigId) {
        return tginfoConfigDao.delete(tginfoConfigId);
    }

    public SupQueryResult<CmsTginfoConfigReDomain> queryTginfoConfigPage(Map<String, Object> param) {
        return tginfoConfigDao.queryPage(param);
    }

    public HtmlJsonReBean updateTginfoConfigState(Integer tginfoConfigId, Integer dataState, Integer oldDataState,
            Map<String, Object> map) {
        // Succeeds only when the row's current state equals oldDataState.
        return tginfoConfigDao.updateState(tginfoConfigId, dataState, oldDataState);
    }

    /**
     * 把状态为 0 的站点配置按“站点代码-租户”放入缓存
     */
    public HtmlJsonReBean queryTginfoConfigCache() {
        // dataState becomes an equality filter on data_state. With no rows key there is no paging,
        // so every matching row is loaded.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("dataState", 0);
        for (CmsTginfoConfigReDomain tginfoConfig : tginfoConfigDao.queryPage(param).getList()) {
            // A code "home" with tenant "t1" gives the field "home-t1". A second row with the same
            // pair overwrites the earlier entry.
            DisUtil.setMap(CACHE_TGINFO_CONFIG, tginfoConfig.getTginfoCode() + "-" + tginfoConfig.getTenantCode(),
                    JsonUtil.buildNormalBinder().toJson(tginfoConfig));
        }
        // The reply is success whatever the loop wrote, including when no row matched.
        return new HtmlJsonReBean();
    }
}
