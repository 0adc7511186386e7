/*
 * Tracking record of one waybill. orderKdniao returns it and queryExpInfo wraps it in a success
 * HtmlJsonReBean. It holds the express company, the waybill number, the recipient's mobile, the
 * user and tenant, the trajectory as a JSON string, and a state labelled new, queried or signed.
 */
package cn.com.qj.bff.domain.wl;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * 描述：运单物流轨迹服务实体继承类定义
 */
public class WlTraceReDomain extends BaseDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    @ColumnName("主键")
    private Integer traceId;

    @ColumnName("快递企业代码")
    private String expressCode;

    @ColumnName("快递企业名称")
    private String expressName;

    /**
     * Waybill number; queryExpInfo gets it as expressNo.
     */
    @ColumnName("快递单号")
    private String traceBillno;

    /**
     * Through DomainDao's naming this property maps to the column trace_r_mobile, because the R
     * becomes its own underscore segment.
     */
    @ColumnName("收件人手机号")
    private String traceRMobile;

    @ColumnName("用户代码")
    private String userCode;

    @ColumnName("租户ID")
    private String tenantCode;

    /**
     * The trajectory is kept as raw JSON text, so readers must parse it themselves.
     */
    @ColumnName("物流轨迹(JSON)")
    private String traceContent;

    /**
     * Labelled 0 for new, 1 for queried and 2 for signed.
     */
    @ColumnName("状态0新增1已查询2已签收")
    private Integer dataState;

    public Integer getTraceId() {
        return traceId;
    }

    public void setTraceId(Integer traceId) {
        this.traceId = traceId;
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

    public String getTraceBillno() {
        return traceBillno;
    }

    public void setTraceBillno(String traceBillno) {
        this.traceBillno = traceBillno;
    }

    public String getTraceRMobile() {
        return traceRMobile;
    }

    public void setTraceRMobile(String traceRMobile) {
        this.traceRMobile = traceRMobile;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTraceContent() {
        return traceContent;
    }

    public void setTraceContent(String traceContent) {
        this.traceContent = traceContent;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
