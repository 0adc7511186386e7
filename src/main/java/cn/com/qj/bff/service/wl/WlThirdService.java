/*
 * Queries a third-party logistics service for a waybill's tracking on demand and writes the result
 * back onto the tenant's stored trace. The endpoint, account id and signing key come from the
 * tenant's "kdniao" row in wl_exporg. The request is signed and posted as a form, and the JSON
 * reply becomes a WlTraceReDomain whose data state marks whether the parcel was signed for. Saving
 * goes through WlTraceService, which must already hold a trace for the waybill for anything to be
 * stored.
 */
package cn.com.qj.bff.service.wl;

import cn.com.qj.bff.core.dao.DomainDao;
import cn.com.qj.bff.domain.wl.WlExporgReDomain;
import cn.com.qj.bff.domain.wl.WlTraceReDomain;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * 第三方物流接口服务（快递鸟）
 */
@Service
public class WlThirdService {
    private static final String CODE = "wl.third.service";

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final RestTemplate restTemplate = new RestTemplate();

    private final DomainDao<WlExporgReDomain> exporgDao;

    private final WlTraceService wlTraceService;

    public WlThirdService(JdbcTemplate jdbcTemplate, WlTraceService wlTraceService) {
        exporgDao = new DomainDao<WlExporgReDomain>(jdbcTemplate, "wl_exporg", "exporgId", WlExporgReDomain.class);
        this.wlTraceService = wlTraceService;
    }

    /**
     * 通过快递鸟即时查询运单轨迹
     */
    public WlTraceReDomain orderKdniao(String expressCode, String expressNo, String tenantCode) {
        return orderKdniao(expressCode, expressNo, tenantCode, null);
    }

    /**
     * 通过快递鸟即时查询运单轨迹（customerName 为收件人手机号后四位），结果存入租户的该运单轨迹；查询失败时为 null
     */
    public WlTraceReDomain orderKdniao(String expressCode, String expressNo, String tenantCode, String customerName) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("exporgCode", "kdniao");
        param.put("tenantCode", tenantCode);
        // Assumes the tenant has at least one matching wl_exporg row, and the first match supplies
        // the URL, account id and key.
        WlExporgReDomain exporg = exporgDao.queryPage(param).getList().get(0);

        // A LinkedHashMap keeps the key order fixed, so the JSON that is signed is exactly the
        // JSON that is sent.
        Map<String, Object> requestData = new LinkedHashMap<String, Object>();
        requestData.put("OrderCode", "");
        requestData.put("ShipperCode", expressCode);
        requestData.put("LogisticCode", expressNo);
        if (null != customerName) {
            requestData.put("CustomerName", customerName);
        }
        String requestJson = JsonUtil.buildNormalBinder().toJson(requestData);
        // The signature is the lowercase hex MD5 of the request JSON followed by the app key; the
        // DataSign field then Base64-encodes that 32-character hex text rather than the raw digest
        // bytes.
        String dataSign = DigestUtils.md5DigestAsHex((requestJson + exporg.getExporgAppkey()).getBytes(StandardCharsets.UTF_8));
        MultiValueMap<String, String> form = new LinkedMultiValueMap<String, String>();
        form.add("RequestData", requestJson);
        form.add("EBusinessID", exporg.getExporgAppid());
        form.add("RequestType", "1002");
        form.add("DataSign", Base64.getEncoder().encodeToString(dataSign.getBytes(StandardCharsets.UTF_8)));
        form.add("DataType", "2");
        Map<?, ?> result = JsonUtil.buildNormalBinder()
                .getJsonToObject(restTemplate.postForObject(exporg.getExporgUrl(), form, String.class), Map.class);
        // Anything other than a Boolean true, including a missing Success flag, counts as failure.
        if (!Boolean.TRUE.equals(result.get("Success"))) {
            logger.error(CODE + ".orderKdniao", result.get("Reason"));
            return null;
        }

        WlTraceReDomain wlTrace = new WlTraceReDomain();
        wlTrace.setExpressCode(expressCode);
        wlTrace.setTraceBillno(expressNo);
        wlTrace.setTraceContent(JsonUtil.buildNormalBinder().toJson(result.get("Traces")));
        // 3 为已签收
        wlTrace.setDataState("3".equals(result.get("State")) ? 2 : 1);
        // Reuses param, whose extra exporgCode key getTraceByCode drops, so the lookup uses
        // tenant, express code and bill number.
        param.put("expressCode", expressCode);
        param.put("traceBillno", expressNo);
        WlTraceReDomain storedTrace = wlTraceService.getTraceByCode(param);
        // No row is inserted here, so without a stored trace the result is returned but not saved.
        if (null != storedTrace) {
            storedTrace.setTraceContent(wlTrace.getTraceContent());
            storedTrace.setDataState(wlTrace.getDataState());
            wlTraceService.updateTrace(storedTrace);
        }
        return wlTrace;
    }
}
