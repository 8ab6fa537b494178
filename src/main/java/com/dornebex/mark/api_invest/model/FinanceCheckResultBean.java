package com.dornebex.mark.api_invest.model;

import com.dornebex.frame.BaseBean;

/**
 * Result of the purchase eligibility check; the boolean fields name which rule caused the block.
 */
public class FinanceCheckResultBean extends BaseBean {

    public DataBean data;

    /**
     * Each field keeps its Java default (false, 0, null) when the response leaves it out.
     */
    public static class DataBean {
        public String error_message; //失败提示语
        public boolean limit; // true限制
        public boolean ip_region_limit; //ip 地域限制
        public boolean phone_region_limit; //手机号地域限制
        public boolean kyc_level_limit; //KYC 等级限制
        public int require_kyc_level; // kyc 要求等级
        public boolean kyc_region_limit; // KYC 地域限制
        public boolean assumption_region_limit;
        public boolean block_list_limit; // 黑名单限制
    }
}
