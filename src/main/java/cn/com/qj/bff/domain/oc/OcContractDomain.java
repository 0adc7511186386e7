/*
 * Order entity carrying the order's header fields and, in goodsList, its goods lines. Fields
 * backed by columns carry a ColumnName label. The engine service looks up an order by the
 * contractBillcode and tenantCode pair.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：订单服务实体定义
 */
public class OcContractDomain extends BaseDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Key property; through DomainDao the name contractId maps to the column contract_id.
     */
    @ColumnName("主键")
    private Integer contractId;

    /**
     * Order code; together with tenantCode it forms the lookup key in sendContractNext.
     */
    @ColumnName("订单代码")
    private String contractBillcode;

    @ColumnName("租户ID")
    private String tenantCode;

    @ColumnName("所属名称")
    private String memberMname;

    @ColumnName("接口订单号")
    private String businessOrderno;

    @ColumnName("渠道商流水号")
    private String channelClearSeqno;

    /**
     * Has no ColumnName label; holds the order's OcContractGoodsDomain lines, each tied back to
     * the order by contractBillcode.
     */
    private List<OcContractGoodsDomain> goodsList;

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getContractBillcode() {
        return contractBillcode;
    }

    public void setContractBillcode(String contractBillcode) {
        this.contractBillcode = contractBillcode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getMemberMname() {
        return memberMname;
    }

    public void setMemberMname(String memberMname) {
        this.memberMname = memberMname;
    }

    public String getBusinessOrderno() {
        return businessOrderno;
    }

    public void setBusinessOrderno(String businessOrderno) {
        this.businessOrderno = businessOrderno;
    }

    public String getChannelClearSeqno() {
        return channelClearSeqno;
    }

    public void setChannelClearSeqno(String channelClearSeqno) {
        this.channelClearSeqno = channelClearSeqno;
    }

    public List<OcContractGoodsDomain> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OcContractGoodsDomain> goodsList) {
        this.goodsList = goodsList;
    }
}
