package stubs;

import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.DigestUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 替身（stand-in）：快递鸟（第三方物流轨迹服务器）在此无法访问；本应用在本机提供同样的即时查询（RequestType 1002），
 * 按 application.properties 中的 EBusinessID 与 AppKey 校验 DataSign，并从内存中的运单作答。
 * 运单由承运方接口 /stub/kdniao/trace.json 添加轨迹。
 */
@RestController
@RequestMapping("/stub/kdniao")
public class KdniaoStub {
    @Value("${kdniao.stub.ebusinessId}")
    private String ebusinessId;

    @Value("${kdniao.stub.appKey}")
    private String appKey;

    /** 运单：快递企业代码-快递单号 */
    private final Map<String, Waybill> waybills = new ConcurrentHashMap<String, Waybill>();

    /**
     * 即时查询
     */
    @RequestMapping("query.json")
    public Map<String, Object> query(@RequestParam("RequestData") String requestData,
            @RequestParam("EBusinessID") String eBusinessId, @RequestParam("DataSign") String dataSign) {
        Map<?, ?> request = JsonUtil.buildNormalBinder().getJsonToObject(requestData, Map.class);
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("EBusinessID", eBusinessId);
        reply.put("ShipperCode", request.get("ShipperCode"));
        reply.put("LogisticCode", request.get("LogisticCode"));
        String sign = DigestUtils.md5DigestAsHex((requestData + appKey).getBytes(StandardCharsets.UTF_8));
        Waybill waybill = waybills.getOrDefault(request.get("ShipperCode") + "-" + request.get("LogisticCode"), new Waybill());
        if (!ebusinessId.equals(eBusinessId)
                || !Base64.getEncoder().encodeToString(sign.getBytes(StandardCharsets.UTF_8)).equals(dataSign)) {
            reply.put("Success", false);
            reply.put("Reason", "DataSign 校验失败");
        } else if (null != waybill.mobile
                && !waybill.mobile.substring(Math.max(0, waybill.mobile.length() - 4)).equals(request.get("CustomerName"))) {
            reply.put("Success", false);
            reply.put("Reason", "CustomerName 与收件人手机号后四位不符");
        } else {
            reply.put("Success", true);
            reply.put("State", waybill.state);
            reply.put("Traces", waybill.traces);
        }
        return reply;
    }

    /**
     * 承运方添加一条轨迹（State：2在途中，3已签收），mobile 为收件人手机号
     */
    @RequestMapping("trace.json")
    public Map<String, Object> trace(@RequestParam("ShipperCode") String shipperCode,
            @RequestParam("LogisticCode") String logisticCode, @RequestParam("AcceptStation") String acceptStation,
            @RequestParam("State") String state, @RequestParam(value = "mobile", required = false) String mobile) {
        Waybill waybill = waybills.computeIfAbsent(shipperCode + "-" + logisticCode, key -> new Waybill());
        Map<String, Object> step = new LinkedHashMap<String, Object>();
        step.put("AcceptTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        step.put("AcceptStation", acceptStation);
        waybill.traces.add(step);
        waybill.state = state;
        if (!StringUtils.isBlank(mobile)) {
            waybill.mobile = mobile;
        }
        return Collections.singletonMap("Success", true);
    }

    private static class Waybill {
        private String mobile;

        private String state = "0";

        private final List<Map<String, Object>> traces = new ArrayList<Map<String, Object>>();
    }
}
