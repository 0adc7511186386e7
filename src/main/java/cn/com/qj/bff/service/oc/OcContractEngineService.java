/*
 * Moves an order one state forward. It looks the order up by code and tenant through
 * OcContractService, then asks for a conditional update from the current state to that state plus
 * one.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.oc.OcContractReDomain;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 订单流转服务
 */
@Service
public class OcContractEngineService {
    private final OcContractService ocContractService;

    public OcContractEngineService(OcContractService ocContractService) {
        this.ocContractService = ocContractService;
    }

    /**
     * 订单流转到下一状态，订单不存在时返回错误
     */
    public HtmlJsonReBean sendContractNext(String contractBillcode, String tenantCode, Map<String, Object> map) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("contractBillcode", contractBillcode);
        param.put("tenantCode", tenantCode);
        // The lookup goes through queryFirst, so if several orders match, the first one returned
        // is used.
        OcContractReDomain contract = ocContractService.getContractByCode(param);
        if (null == contract) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "订单不存在");
        }
        // From state 2 this sets 3, but only if the row is still 2. A null dataState would throw
        // when it is unboxed for the +1.
        return ocContractService.updateContractState(contract.getContractId(), contract.getDataState() + 1,
                contract.getDataState());
    }
}
