/*
 * Extends the CmsTginfoConfigDomain entity with dataState, which DomainDao maps to data_state for
 * state changes and the cache query.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;

/**
 * 描述：CmsTginfoConfig 服务实体继承类定义
 */
public class CmsTginfoConfigReDomain extends CmsTginfoConfigDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    @ColumnName("状态")
    private Integer dataState;

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
