/*
 * Serializable data bean for one card-and-password list entry, holding its codes, batch, business
 * type, member and employee, card number, password fields, start and end dates, and several state
 * flags. It extends BaseDomain and contains only fields and plain getter/setter pairs, with no
 * checks or conversions, so each value is exactly what a caller last set. Most fields carry a
 * ColumnName label. validity, indate, activateState, enableState, cardplistIdStr and cardplistId
 * have none. Some accessor pairs come before the fields they use, which Java allows.
 */
package cn.com.qj.bff.domain.cd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.util.Date;

/**
 * Each getter returns its field untouched and each setter stores its argument as given, nulls
 * included.
 */
public class CdCardplistDomain extends BaseDomain implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible as long as the field layout
     * is not changed in an incompatible way.
     */
    private static final long serialVersionUID = -3592813231825503521L;

    /**
     * 卡密列表Id
     */
    private Integer cardplistId;

    /**
     * 卡密列表CODE
     */
    @ColumnName("卡密列表CODE")
    private String cardplistCode;

    /**
     * 卡密主表代码
     */
    @ColumnName("卡密主表代码")
    private String cardpCode;

    /**
     * 批次
     */
    @ColumnName("批次")
    private String cardpBatch;

    /**
     * 名称
     */
    @ColumnName("名称")
    private String cardpName;

    /**
     * 业务类型1礼品2卷
     */
    @ColumnName("业务类型1礼品2卷")
    private String cardpOptype;

    /**
     * 业务CODE(礼包code)
     */
    @ColumnName("业务CODE(礼包code)")
    private String cardpOpcode;

    /**
     * 用户代码
     */
    @ColumnName("用户代码")
    private String memberCode;

    /**
     * 用户名称
     */
    @ColumnName("用户名称")
    private String memberName;

    /**
     * 兑换方式0密码
     */
    @ColumnName("兑换方式0密码")
    private String cardpChange;

    /**
     * 卡号
     */
    @ColumnName("卡号")
    private String cardpNumber;

    /**
     * 类型
     */
    @ColumnName("类型")
    private String cardpType;

    /**
     * 密码
     */
    @ColumnName("密码")
    private String cardpPass;

    /**
     * 密码加密方式
     */
    @ColumnName("密码加密方式")
    private String cardpRtype;

    /**
     * 开始时间
     */
    @ColumnName("开始时间")
    private Date cardpStart;

    /**
     * 结束时间
     */
    @ColumnName("结束时间")
    private Date cardpEnd;

    /**
     * 员工名称
     */
    @ColumnName("员工名称")
    private String userName;

    /**
     * 员工代码
     */
    @ColumnName("员工代码")
    private String userCode;

    /**
     * appcode
     */
    @ColumnName("appcode")
    private String appmanageIcode;

    /**
     * 租户ID
     */
    @ColumnName("租户ID")
    private String tenantCode;

    /**
     * 密码加密
     */
    @ColumnName("密码加密")
    private String cardpRak;



    /**
     * 状态类型
     */
    @ColumnName("状态类型")
    private Integer stateType;

    /**
     * 礼包编号
     */
    @ColumnName("礼包编号")
    private String giftNo;

    /**
     * 备注
     */
    @ColumnName("备注")
    private String memo;

    /**
     * validity and indate are free text with no ColumnName, kept apart from the Date fields
     * cardpStart and cardpEnd, and nothing here links the two.
     */
    private String validity;
    private String indate;

    /**
     * These accessors refer to activateState, which is declared further down at the field block
     * beginning with activateState; Java resolves field references across the whole class.
     */
    public Integer getActivateState() {
        return activateState;
    }

    public void setActivateState(Integer activateState) {
        this.activateState = activateState;
    }

    /**
     * Reads enableState, declared next to activateState and likewise without a ColumnName label.
     */
    public Integer getEnableState() {
        return enableState;
    }

    public void setEnableState(Integer enableState) {
        this.enableState = enableState;
    }

    /**
     * 状态
     */
    @ColumnName("状态")
    private Integer dataState;
    /**
     * 有效期状态
     */
    @ColumnName("有效期状态")
    private Integer validState;
    /**
     * cancelState is the only state field here with a ColumnName label but no doc comment.
     */
    @ColumnName("作废状态")
    private Integer cancelState;
    /**
     * 审核时间
     */
    @ColumnName("审核时间")
    private Date verifyDate;

    /**
     * activateState and enableState are plain Integer objects, so they start as null, not 0, until
     * a setter runs.
     */
    private Integer activateState ;
    private Integer enableState ;
    /**
     * A text form of an id, kept apart from the Integer cardplistId; this class never converts
     * between the two.
     */
    private String cardplistIdStr;

    /**
     * Returns the stored Date reference itself, so a caller who changes it also changes this
     * bean's value.
     */
    public Date getVerifyDate() {
        return verifyDate;
    }

    public void setVerifyDate(Date verifyDate) {
        this.verifyDate = verifyDate;
    }

    public Integer getValidState() {
        return validState;
    }

    public void setValidState(Integer validState) {
        this.validState = validState;
    }

    /**
     * Returns the cancel flag as stored; a value that was never set reads as null.
     */
    public Integer getCancelState() {
        return cancelState;
    }

    public void setCancelState(Integer cancelState) {
        this.cancelState = cancelState;
    }

    /**
     * Holds whatever text the caller set; this class neither parses nor splits it.
     */
    public String getCardplistIdStr() {
        return cardplistIdStr;
    }

    public void setCardplistIdStr(String cardplistIdStr) {
        this.cardplistIdStr = cardplistIdStr;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }



    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getIndate() {
        return indate;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


    public String getGiftNo() {
        return giftNo;
    }

    public void setGiftNo(String giftNo) {
        this.giftNo = giftNo;
    }

    /**
     * stateType is an Integer while the business type and change mode are Strings, so callers must
     * compare each in its own type.
     */
    public Integer getStateType() {
        return stateType;
    }

    public void setStateType(Integer stateType) {
        this.stateType = stateType;
    }

    /**
     * cardplistId is the only identifier without a ColumnName label; cardplistCode is the labelled
     * code.
     */
    public Integer getCardplistId() {
        return this.cardplistId;
    }

    public void setCardplistId(Integer cardplistId) {
        this.cardplistId = cardplistId;
    }

    public String getCardplistCode() {
        return this.cardplistCode;
    }

    public void setCardplistCode(String cardplistCode) {
        this.cardplistCode = cardplistCode;
    }

    public String getCardpCode() {
        return this.cardpCode;
    }

    public void setCardpCode(String cardpCode) {
        this.cardpCode = cardpCode;
    }

    public String getCardpBatch() {
        return this.cardpBatch;
    }

    public void setCardpBatch(String cardpBatch) {
        this.cardpBatch = cardpBatch;
    }

    public String getCardpName() {
        return this.cardpName;
    }

    public void setCardpName(String cardpName) {
        this.cardpName = cardpName;
    }

    /**
     * The business type is a String, so its codes are compared as text, not as numbers.
     */
    public String getCardpOptype() {
        return this.cardpOptype;
    }

    public void setCardpOptype(String cardpOptype) {
        this.cardpOptype = cardpOptype;
    }

    public String getCardpOpcode() {
        return this.cardpOpcode;
    }

    public void setCardpOpcode(String cardpOpcode) {
        this.cardpOpcode = cardpOpcode;
    }

    public String getMemberCode() {
        return this.memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCardpChange() {
        return this.cardpChange;
    }

    public void setCardpChange(String cardpChange) {
        this.cardpChange = cardpChange;
    }

    public String getCardpNumber() {
        return this.cardpNumber;
    }

    public void setCardpNumber(String cardpNumber) {
        this.cardpNumber = cardpNumber;
    }

    public String getCardpType() {
        return this.cardpType;
    }

    public void setCardpType(String cardpType) {
        this.cardpType = cardpType;
    }

    /**
     * The password is stored and returned as given; the bean itself does no hashing or encryption,
     * whatever cardpRtype says.
     */
    public String getCardpPass() {
        return this.cardpPass;
    }

    public void setCardpPass(String cardpPass) {
        this.cardpPass = cardpPass;
    }

    public String getCardpRtype() {
        return this.cardpRtype;
    }

    public void setCardpRtype(String cardpRtype) {
        this.cardpRtype = cardpRtype;
    }

    /**
     * No check makes cardpStart come before cardpEnd; any ordering rule must be enforced by
     * callers.
     */
    public Date getCardpStart() {
        return this.cardpStart;
    }

    public void setCardpStart(Date cardpStart) {
        this.cardpStart = cardpStart;
    }
    
    public Date getCardpEnd() {
        return this.cardpEnd;
    }

    public void setCardpEnd(Date cardpEnd) {
        this.cardpEnd = cardpEnd;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getAppmanageIcode() {
        return this.appmanageIcode;
    }

    public void setAppmanageIcode(String appmanageIcode) {
        this.appmanageIcode = appmanageIcode;
    }

    /**
     * The tenant code is a String even though its label calls it an ID.
     */
    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getCardpRak() {
        return this.cardpRak;
    }

    /**
     * Stores the encrypted-password text as given, with no link to cardpPass enforced here.
     */
    public void setCardpRak(String cardpRak) {
        this.cardpRak = cardpRak;
    }


}
