/*
 * Holds one site configuration record as plain fields, each tagged with @ColumnName carrying a
 * column label, and exposes them only through matching getters and setters. No method validates,
 * converts or derives anything: a setter stores exactly what it is given, null included, and the
 * getter returns that same reference. Switch-like settings are Integer rather than int, so an
 * unset value reads back as null instead of 0, and callers must handle that before comparing.
 * Money and quantity settings use BigDecimal, which is immutable, so sharing a returned value
 * cannot change this object.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

public class CmsTginfoConfigDomain extends BaseDomain implements Serializable  {
    /**
     * Integer key that stays null on a new instance until setTginfoConfigId is called.
     */
    @ColumnName("主键")
    private Integer tginfoConfigId;
    
    @ColumnName("代码")
    private String tginfoConfigCode;
    
    @ColumnName("站点代码")
    private String tginfoCode;
    
    @ColumnName("appcode")
    private String appmanageIcode;
    
    /**
     * The label codes 0 as tenant, 1 as user and 2 as channel; setTginfoType accepts any Integer,
     * so a value such as 3 or null is stored unchanged.
     */
    @ColumnName("类型0租户1用户2渠道")
    private Integer tginfoType;
    
    /**
     * The label ties this code to type 0, but nothing here requires it for type 0 or clears it
     * when tginfoType holds another value.
     */
    @ColumnName("产品代码（类型==0）")
    private String proappCode;
    
    @ColumnName("渠道代码")
    private String channelCode;
    
    @ColumnName("站点名称")
    private String tginfoName;
    
    @ColumnName("租户ID")
    private String tenantCode;
    
    @ColumnName("用户代码")
    private String memberCode;
    
    @ColumnName("用户名称")
    private String memberName;
    
    @ColumnName("资源类别")
    private String goodsClass;
    
    @ColumnName("所属代码")
    private String memberMcode;
    
    @ColumnName("所属名称")
    private String memberMname;
    
    /**
     * Per the label, 0 means the home page needs no login and 1 means it does.
     */
    @ColumnName("首页是否需要登录0否1是")
    private Integer tginfoLogin;
    
    /**
     * Market-price display flag, 0 hidden and 1 shown per the label; it is independent of
     * goodsPriceshow below, so the two can hold any combination.
     */
    @ColumnName("商品市场价格是否显示0否1是")
    private Integer goodsPricemakeshow;
    
    @ColumnName("商品价格是否显示0否1是")
    private Integer goodsPriceshow;
    
    /**
     * Unlike the two-valued flags above, this one has three states per the label: 0 hidden, 1
     * partly shown, 2 fully shown, so a check written as != 0 treats 1 and 2 alike.
     */
    @ColumnName("商品备注是否显示0否1部分显示2全部显示")
    private Integer goodsMemoshow;
    
    /**
     * Switch for contractGoodsMinnum below, 0 off and 1 on per the label; the quantity field keeps
     * its value even while this is 0.
     */
    @ColumnName("站点起订量0关闭1开启")
    private Integer contractGoodsMinnumstate;
    
    /**
     * BigDecimal, so a minimum such as 0.5 is held exactly; no sign or scale check is made.
     */
    @ColumnName("站点起订量")
    private BigDecimal contractGoodsMinnum;
    
    /**
     * Freight switch, 0 off and 1 on per the label, paired with contractGoodsMinmoney and
     * contractFare below.
     */
    @ColumnName("站点运费0关闭1开启")
    private Integer contractFarestate;
    
    /**
     * Per the label, the order amount at which freight is waived: with this at 100 and
     * contractFare at 10, an order of 120 would ship free and one of 80 would carry 10, but this
     * class stores the numbers and computes no such rule.
     */
    @ColumnName("订单金额(满多少免运费)")
    private BigDecimal contractGoodsMinmoney;
    
    @ColumnName("站点运费")
    private BigDecimal contractFare;
    
    /**
     * This base extension field and the five numbered ones after it are free-form strings with no
     * format imposed here.
     */
    @ColumnName("扩展字段")
    private String tginfoExtendField;

    @ColumnName("扩展字段1")
    private String tginfoExtendField1;
    
    @ColumnName("扩展字段2")
    private String tginfoExtendField2;
    
    @ColumnName("扩展字段3")
    private String tginfoExtendField3;
    
    @ColumnName("扩展字段4")
    private String tginfoExtendField4;
    
    @ColumnName("扩展字段5")
    private String tginfoExtendField5;

    public Integer getTginfoConfigId() {
        return tginfoConfigId;
    }

    
    public void setTginfoConfigId(Integer tginfoConfigId) {
        this.tginfoConfigId = tginfoConfigId;
    }

  
    public String getTginfoConfigCode() {
        return tginfoConfigCode;
    }

    
    public void setTginfoConfigCode(String tginfoConfigCode) {
        this.tginfoConfigCode = tginfoConfigCode;
    }

    
    public String getTginfoCode() {
        return tginfoCode;
    }

    
    public void setTginfoCode(String tginfoCode) {
        this.tginfoCode = tginfoCode;
    }

    
    public String getAppmanageIcode() {
        return appmanageIcode;
    }

    
    public void setAppmanageIcode(String appmanageIcode) {
        this.appmanageIcode = appmanageIcode;
    }

    
    public Integer getTginfoType() {
        return tginfoType;
    }

    
    /**
     * Stores codes outside 0 to 2 as given; meaning comes only from the field's label.
     */
    public void setTginfoType(Integer tginfoType) {
        this.tginfoType = tginfoType;
    }

    
    public String getProappCode() {
        return proappCode;
    }

    
    public void setProappCode(String proappCode) {
        this.proappCode = proappCode;
    }

    
    public String getChannelCode() {
        return channelCode;
    }

    
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    
    public String getTginfoName() {
        return tginfoName;
    }

    
    public void setTginfoName(String tginfoName) {
        this.tginfoName = tginfoName;
    }

    
    public String getTenantCode() {
        return tenantCode;
    }

    
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    
    public String getMemberCode() {
        return memberCode;
    }

    
    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    
    public String getMemberName() {
        return memberName;
    }

    
    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    
    public String getGoodsClass() {
        return goodsClass;
    }

    
    public void setGoodsClass(String goodsClass) {
        this.goodsClass = goodsClass;
    }

    
    public String getMemberMcode() {
        return memberMcode;
    }

    
    public void setMemberMcode(String memberMcode) {
        this.memberMcode = memberMcode;
    }

    
    public String getMemberMname() {
        return memberMname;
    }

    
    public void setMemberMname(String memberMname) {
        this.memberMname = memberMname;
    }

    
    public Integer getTginfoLogin() {
        return tginfoLogin;
    }

    
    public void setTginfoLogin(Integer tginfoLogin) {
        this.tginfoLogin = tginfoLogin;
    }

    
    public Integer getGoodsPricemakeshow() {
        return goodsPricemakeshow;
    }

    
    public void setGoodsPricemakeshow(Integer goodsPricemakeshow) {
        this.goodsPricemakeshow = goodsPricemakeshow;
    }

    
    public Integer getGoodsPriceshow() {
        return goodsPriceshow;
    }

    
    public void setGoodsPriceshow(Integer goodsPriceshow) {
        this.goodsPriceshow = goodsPriceshow;
    }

    
    public Integer getGoodsMemoshow() {
        return goodsMemoshow;
    }

    
    public void setGoodsMemoshow(Integer goodsMemoshow) {
        this.goodsMemoshow = goodsMemoshow;
    }

    
    public Integer getContractGoodsMinnumstate() {
        return contractGoodsMinnumstate;
    }

    
    public void setContractGoodsMinnumstate(Integer contractGoodsMinnumstate) {
        this.contractGoodsMinnumstate = contractGoodsMinnumstate;
    }

    
    public BigDecimal getContractGoodsMinnum() {
        return contractGoodsMinnum;
    }

    
    /**
     * Keeps the caller's BigDecimal reference; since BigDecimal is immutable, later arithmetic by
     * the caller yields new objects and leaves this value as set.
     */
    public void setContractGoodsMinnum(BigDecimal contractGoodsMinnum) {
        this.contractGoodsMinnum = contractGoodsMinnum;
    }

    
    public Integer getContractFarestate() {
        return contractFarestate;
    }

    
    public void setContractFarestate(Integer contractFarestate) {
        this.contractFarestate = contractFarestate;
    }

    
    public BigDecimal getContractGoodsMinmoney() {
        return contractGoodsMinmoney;
    }

    
    public void setContractGoodsMinmoney(BigDecimal contractGoodsMinmoney) {
        this.contractGoodsMinmoney = contractGoodsMinmoney;
    }

    
    public BigDecimal getContractFare() {
        return contractFare;
    }

    
    public void setContractFare(BigDecimal contractFare) {
        this.contractFare = contractFare;
    }

    
    public String getTginfoExtendField() {
        return tginfoExtendField;
    }

    
    public void setTginfoExtendField(String tginfoExtendField) {
        this.tginfoExtendField = tginfoExtendField;
    }

    
    public String getTginfoExtendField1() {
        return tginfoExtendField1;
    }

    
    public void setTginfoExtendField1(String tginfoExtendField1) {
        this.tginfoExtendField1 = tginfoExtendField1;
    }

    
    public String getTginfoExtendField2() {
        return tginfoExtendField2;
    }

    
    public void setTginfoExtendField2(String tginfoExtendField2) {
        this.tginfoExtendField2 = tginfoExtendField2;
    }

    
    public String getTginfoExtendField3() {
        return tginfoExtendField3;
    }

    
    public void setTginfoExtendField3(String tginfoExtendField3) {
        this.tginfoExtendField3 = tginfoExtendField3;
    }

    
    public String getTginfoExtendField4() {
        return tginfoExtendField4;
    }

    
    public void setTginfoExtendField4(String tginfoExtendField4) {
        this.tginfoExtendField4 = tginfoExtendField4;
    }

    
    public String getTginfoExtendField5() {
        return tginfoExtendField5;
    }

    
    /**
     * Like every setter here it overwrites the previous value, including with null.
     */
    public void setTginfoExtendField5(String tginfoExtendField5) {
        this.tginfoExtendField5 = tginfoExtendField5;
    }
    
       
}
