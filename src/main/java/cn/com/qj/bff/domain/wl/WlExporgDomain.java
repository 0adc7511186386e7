/*
 * Logistics interface service configuration for a tenant. It holds the service code, the URL and
 * account fields, and the list of express companies it supports. saveExporg inserts this row and
 * then each exporgExpList entry, copying exporgCode and tenantCode onto every child so the
 * children can be found again by that pair.
 */
package cn.com.qj.bff.domain.wl;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：物流接口服务实体定义
 */
public class WlExporgDomain extends BaseDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    @ColumnName("主键")
    private Integer exporgId;

    /**
     * Service code, such as kdniao; child rows reference it through their own exporgCode, and
     * queryExpInfo searches for "kdniao".
     */
    @ColumnName("物流接口服务代码(如kdniao)")
    private String exporgCode;

    @ColumnName("物流接口服务名称")
    private String exporgName;

    @ColumnName("接口地址")
    private String exporgUrl;

    /**
     * Account field, labelled as the EBusinessID of the kdniao service.
     */
    @ColumnName("接口账号(快递鸟EBusinessID)")
    private String exporgAppid;

    /**
     * Key field, labelled as the AppKey of the kdniao service.
     */
    @ColumnName("接口密钥(快递鸟AppKey)")
    private String exporgAppkey;

    @ColumnName("租户ID")
    private String tenantCode;

    /**
     * Has no ColumnName label; saveExporg inserts its entries into the separate wl_exporg_exp
     * table, and deleteExporg removes them by code and tenant.
     */
    private List<WlExporgExpReDomain> exporgExpList;

    public Integer getExporgId() {
        return exporgId;
    }

    public void setExporgId(Integer exporgId) {
        this.exporgId = exporgId;
    }

    public String getExporgCode() {
        return exporgCode;
    }

    public void setExporgCode(String exporgCode) {
        this.exporgCode = exporgCode;
    }

    public String getExporgName() {
        return exporgName;
    }

    public void setExporgName(String exporgName) {
        this.exporgName = exporgName;
    }

    public String getExporgUrl() {
        return exporgUrl;
    }

    public void setExporgUrl(String exporgUrl) {
        this.exporgUrl = exporgUrl;
    }

    public String getExporgAppid() {
        return exporgAppid;
    }

    public void setExporgAppid(String exporgAppid) {
        this.exporgAppid = exporgAppid;
    }

    public String getExporgAppkey() {
        return exporgAppkey;
    }

    public void setExporgAppkey(String exporgAppkey) {
        this.exporgAppkey = exporgAppkey;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public List<WlExporgExpReDomain> getExporgExpList() {
        return exporgExpList;
    }

    public void setExporgExpList(List<WlExporgExpReDomain> exporgExpList) {
        this.exporgExpList = exporgExpList;
    }
}
