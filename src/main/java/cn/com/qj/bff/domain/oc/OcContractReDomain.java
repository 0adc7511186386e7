/*
 * Extends the contract record from OcContractDomain with invoice, payment, ERP and line-item
 * fields, again as plain storage with getters and setters. Six methods carry @Override and read or
 * write this class's own private fields without calling super, so the parent's versions for
 * memberMname, businessOrderno and channelClearSeqno are bypassed on instances of this class.
 * Several coded settings are Strings, so they compare as text such as "0", not as numbers.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 描述：OcContract 服务实体继承类定义
 */
public class OcContractReDomain extends OcContractDomain implements Serializable  {

	/**
	 * Fixed serial version; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2561019911913465197L;

	/**
	 * Date is mutable and the getter returns the stored object, so a caller changing it changes
	 * this record.
	 */
	@ColumnName("创建时间")
    private Date gmtCreate;

    @ColumnName("修改时间")
    private Date gmtModified;

    @ColumnName("备注")
    private String memo;

    private String memberMname;
    
    @ColumnName("状态")
    private Integer dataState;
    
    private String invUrl;
    
	private String invp;//发票抬头
	private String ref;//纳税人识别号
	/**
	 * Held as a String, so the codes in its comment must be compared as text, e.g.
	 * "0".equals(pmpay).
	 */
	private String pmpay;//类型  0个人支付1公司支付
	private String coppay;//公司名称
	private String urpay;//纳税人识别号
	private String intpay;//注册场所地址
	private String blance;//开票人
	private String pmode;//结算方式
	private String freight;//运费方式    0不含运费1含运费
	private String ninvpro;//是否包含发票价格0包含1不含
	private String reg;//是否签章  0是1否
	private String oaflag;//物流状态
	private String erpCode;//erp编码
	/**
	 * A String rather than a Date, so no format is enforced on the ERP order time.
	 */
	private String erpDate;//erp下单时间
	private BigDecimal erpAmt;//erp下单金额
	private String businessOrderno ;//接口订单号

	/**
	 * The setter keeps the caller's list and the getter hands back that same list, so adding or
	 * removing items through either reference changes what this record holds; null is kept as
	 * null.
	 */
	private List<OcContractproReDomain> contractproList;
	private String channelClearSeqno;//渠道商流水号
    
    /**
     * Returns this class's own field without calling super, so a value held by the parent's
     * implementation is not seen here.
     */
    @Override
    public String getMemberMname() {
		return memberMname;
	}

	@Override
	public void setMemberMname(String memberMname) {
		this.memberMname = memberMname;
	}

	public String getInvUrl() {
		return invUrl;
	}

	public void setInvUrl(String invUrl) {
		this.invUrl = invUrl;
	}

	public List<OcContractproReDomain> getContractproList() {
		return contractproList;
	}

	public void setContractproList(List<OcContractproReDomain> contractproList) {
		this.contractproList = contractproList;
	}

	@Override
	public String getBusinessOrderno() {
		return businessOrderno;
	}

	@Override
	public void setBusinessOrderno(String businessOrderno) {
		this.businessOrderno = businessOrderno;
	}
	@Override
	public String getChannelClearSeqno() {
		return channelClearSeqno;
	}

	@Override
	public void setChannelClearSeqno(String channelClearSeqno) {
		this.channelClearSeqno = channelClearSeqno;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public String getErpDate() {
		return erpDate;
	}

	public void setErpDate(String erpDate) {
		this.erpDate = erpDate;
	}

	public BigDecimal getErpAmt() {
		return erpAmt;
	}

	public void setErpAmt(BigDecimal erpAmt) {
		this.erpAmt = erpAmt;
	}

	public String getOaflag() {
		return oaflag;
	}

	public void setOaflag(String oaflag) {
		this.oaflag = oaflag;
	}

	public String getPmpay() {
		return pmpay;
	}

	public void setPmpay(String pmpay) {
		this.pmpay = pmpay;
	}

	public String getCoppay() {
		return coppay;
	}

	public void setCoppay(String coppay) {
		this.coppay = coppay;
	}

	public String getUrpay() {
		return urpay;
	}

	public void setUrpay(String urpay) {
		this.urpay = urpay;
	}

	public String getIntpay() {
		return intpay;
	}

	public void setIntpay(String intpay) {
		this.intpay = intpay;
	}

	public String getBlance() {
		return blance;
	}

	public void setBlance(String blance) {
		this.blance = blance;
	}

	public String getPmode() {
		return pmode;
	}

	public void setPmode(String pmode) {
		this.pmode = pmode;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getNinvpro() {
		return ninvpro;
	}

	public void setNinvpro(String ninvpro) {
		this.ninvpro = ninvpro;
	}

	public String getInvp() {
		return invp;
	}

	public void setInvp(String invp) {
		this.invp = invp;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

	public String getReg() {
		return reg;
	}

	public void setReg(String reg) {
		this.reg = reg;
	}
    
 
}
