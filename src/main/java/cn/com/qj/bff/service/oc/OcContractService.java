/*
 * Order service over the oc_contract table through one DomainDao keyed by contractId. It offers a
 * lookup by a parameter map and a conditional state change.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.core.dao.DomainDao;
import cn.com.qj.bff.domain.oc.OcContractReDomain;

import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 订单服务
 */
@Service
public class OcContractService {
    private final DomainDao<OcContractReDomain> contractDao;

    public OcContractService(JdbcTemplate jdbcTemplate) {
        contractDao = new DomainDao<OcContractReDomain>(jdbcTemplate, "oc_contract", "contractId",
                OcContractReDomain.class);
    }

    /**
     * 按订单代码与租户获取订单，不存在时为 null
     */
    public OcContractReDomain getContractByCode(Map<String, Object> param) {
        // Every map key that names a column becomes a filter. Without rows there is no paging, and
        // the first match is returned, or null when nothing matches.
        return contractDao.queryFirst(param);
    }

    /**
     * 订单状态由 oldDataState 改为 dataState
     */
    HtmlJsonReBean updateContractState(Integer contractId, Integer dataState, Integer oldDataState) {
        return contractDao.updateState(contractId, dataState, oldDataState);
    }
}
