/*
 * Reads and writes wl_trace rows through a DomainDao keyed by traceId. WlThirdService finds a row
 * by tenant, express code and bill number and updates it with fresh tracking.
 */
package cn.com.qj.bff.service.wl;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.core.dao.DomainDao;
import cn.com.qj.bff.domain.wl.WlTraceReDomain;

import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 运单物流轨迹服务
 */
@Service
public class WlTraceService {
    private final DomainDao<WlTraceReDomain> traceDao;

    public WlTraceService(JdbcTemplate jdbcTemplate) {
        traceDao = new DomainDao<WlTraceReDomain>(jdbcTemplate, "wl_trace", "traceId", WlTraceReDomain.class);
    }

    /**
     * 租户按快递企业代码与快递单号的物流轨迹，不存在时为 null
     */
    public WlTraceReDomain getTraceByCode(Map<String, Object> map) {
        // Copies only the three lookup keys, so other entries in the caller's map do not narrow
        // the query.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("tenantCode", map.get("tenantCode"));
        param.put("expressCode", map.get("expressCode"));
        param.put("traceBillno", map.get("traceBillno"));
        return traceDao.queryFirst(param);
    }

    public HtmlJsonReBean insertTrace(WlTraceReDomain wlTraceReDomain) {
        // New rows start at data state 0, before any tracking query sets 1 or 2.
        wlTraceReDomain.setDataState(0);
        return traceDao.insert(wlTraceReDomain);
    }

    /**
     * Package-private, so WlThirdService in the same package can call it.
     */
    HtmlJsonReBean updateTrace(WlTraceReDomain wlTraceReDomain) {
        return traceDao.update(wlTraceReDomain);
    }
}
