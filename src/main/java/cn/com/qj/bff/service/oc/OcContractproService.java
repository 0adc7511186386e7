/*
 * Order extension service over the oc_contractpro table through one DomainDao keyed by
 * contractproId. Saving fills in a missing extension code first. Lookups by order go through
 * queryPage with tenant and order code as filters.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.core.dao.DomainDao;
import cn.com.qj.bff.domain.oc.OcContractproDomain;
import cn.com.qj.bff.domain.oc.OcContractproReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 订单扩展表服务
 */
@Service
public class OcContractproService {
    private final DomainDao<OcContractproReDomain> contractproDao;

    public OcContractproService(JdbcTemplate jdbcTemplate) {
        contractproDao = new DomainDao<OcContractproReDomain>(jdbcTemplate, "oc_contractpro", "contractproId",
                OcContractproReDomain.class);
    }

    /**
     * 新增，未给扩展代码时生成
     */
    public HtmlJsonReBean savecontractpro(OcContractproDomain ocContractproDomain) {
        // A blank code, null included, is replaced before the insert so every stored row has one.
        if (StringUtils.isBlank(ocContractproDomain.getContractproBillcode())) {
            ocContractproDomain.setContractproBillcode(UUID.randomUUID().toString().replace("-", ""));
        }
        // DomainDao.insert takes any bean; only the properties that match oc_contractpro columns
        // are written.
        return contractproDao.insert(ocContractproDomain);
    }

    public OcContractproReDomain getcontractpro(Integer contractproId) {
        return contractproDao.get(contractproId);
    }

    public HtmlJsonReBean updatecontractpro(OcContractproDomain ocContractproDomain) {
        // Only the non-null properties are updated, so fields left unset keep their stored values.
        return contractproDao.update(ocContractproDomain);
    }

    public HtmlJsonReBean deletecontractpro(Integer contractproId) {
        return contractproDao.delete(contractproId);
    }

    public SupQueryResult<OcContractproReDomain> querycontractproPage(Map<String, Object> param) {
        return contractproDao.queryPage(param);
    }

    public HtmlJsonReBean updatecontractproState(Integer contractproId, Integer dataState, Integer oldDataState,
            Map<String, Object> map) {
        return contractproDao.updateState(contractproId, dataState, oldDataState);
    }

    /**
     * 订单的全部扩展
     */
    public List<OcContractproReDomain> querycontractproByOrderCode(String tenantCode, String contractBillcode) {
        // No rows key, so every extension of the order is returned in one list, with no paging.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("tenantCode", tenantCode);
        param.put("contractBillcode", contractBillcode);
        return contractproDao.queryPage(param).getList();
    }
}
