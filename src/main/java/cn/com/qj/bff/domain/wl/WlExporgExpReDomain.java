/*
 * Maps a tenant's own express company code to the code that a logistics interface service uses for
 * that company. queryExpInfo finds a row by exporgCode, expressCode and tenantCode, then passes
 * the exporgExpCode of the first row found to the tracking call.
 */
package cn.com.qj.bff.domain.wl;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * 描述：物流接口服务所支持的快递企业服务实体继承类定义
 */
public class WlExporgExpReDomain extends BaseDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated key; deleteExporg deletes child rows one by one by this id.
     */
    @ColumnName("主键")
    private Integer exporgExpId;

    /**
     * Copied from the parent in saveExporg; it links this row to its service.
     */
    @ColumnName("物流接口服务代码")
    private String exporgCode;

    /**
     * The tenant-side company code that callers pass in as expressType.
     */
    @ColumnName("快递企业代码")
    private String expressCode;

    @ColumnName("快递企业名称")
    private String expressName;

    /**
     * The company's code inside the interface service; this value, not expressCode, is what
     * orderKdniao receives.
     */
    @ColumnName("物流接口服务中的快递企业代码")
    private String exporgExpCode;

    @ColumnName("租户ID")
    private String tenantCode;

    @ColumnName("状态")
    private Integer dataState;

    public Integer getExporgExpId() {
        return exporgExpId;
    }

    public void setExporgExpId(Integer exporgExpId) {
        this.exporgExpId = exporgExpId;
    }

    public String getExporgCode() {
        return exporgCode;
    }

    public void setExporgCode(String exporgCode) {
        this.exporgCode = exporgCode;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExporgExpCode() {
        return exporgExpCode;
    }

    public void setExporgExpCode(String exporgExpCode) {
        this.exporgExpCode = exporgExpCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
