/*
 * Key/value extension row attached to an order. querycontractproByOrderCode finds all rows of one
 * order by the contractBillcode and tenantCode pair. Each row carries a key, a type, a name and a
 * value as strings.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * 描述：订单扩展表服务实体定义
 */
public class OcContractproDomain extends BaseDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated key; DomainDao.insert writes it back into this field after the row is stored.
     */
    @ColumnName("主键")
    private Integer contractproId;

    /**
     * When this is blank, savecontractpro fills it with a random UUID without dashes, such as 32
     * hex characters.
     */
    @ColumnName("扩展代码")
    private String contractproBillcode;

    /**
     * Links the extension to its order; it is combined with tenantCode when querying.
     */
    @ColumnName("订单代码")
    private String contractBillcode;

    @ColumnName("扩展KEY")
    private String contractproKey;

    @ColumnName("扩展类型")
    private String contractproType;

    @ColumnName("扩展名称")
    private String contractproName;

    /**
     * Stored as a string whatever contractproType says, so callers convert it themselves.
     */
    @ColumnName("扩展值")
    private String contractproValue;

    @ColumnName("租户ID")
    private String tenantCode;

    public Integer getContractproId() {
        return contractproId;
    }

    public void setContractproId(Integer contractproId) {
        this.contractproId = contractproId;
    }

    public String getContractproBillcode() {
        return contractproBillcode;
    }

    public void setContractproBillcode(String contractproBillcode) {
        this.contractproBillcode = contractproBillcode;
    }

    public String getContractBillcode() {
        return contractBillcode;
    }

    public void setContractBillcode(String contractBillcode) {
        this.contractBillcode = contractBillcode;
    }

    public String getContractproKey() {
        return contractproKey;
    }

    public void setContractproKey(String contractproKey) {
        this.contractproKey = contractproKey;
    }

    public String getContractproType() {
        return contractproType;
    }

    public void setContractproType(String contractproType) {
        this.contractproType = contractproType;
    }

    public String getContractproName() {
        return contractproName;
    }

    public void setContractproName(String contractproName) {
        this.contractproName = contractproName;
    }

    public String getContractproValue() {
        return contractproValue;
    }

    public void setContractproValue(String contractproValue) {
        this.contractproValue = contractproValue;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
