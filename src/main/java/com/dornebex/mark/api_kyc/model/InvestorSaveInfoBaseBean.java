/*
 * Wraps the response of the investor save call so that its payload sits in a single data field.
 */
package com.dornebex.mark.api_kyc.model;

import com.dornebex.frame.BaseBean;

/**
 * 完成kyc1和kyc2创建authorization后返回的数据结构
 */

public class InvestorSaveInfoBaseBean extends BaseBean {
    public InvestorSaveInfoKycBean data;
}
