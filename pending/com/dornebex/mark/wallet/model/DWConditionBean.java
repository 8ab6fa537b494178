package com.dornebex.mark.wallet.model;

import a.h.a.BaseResponse;

import java.util.List;

/**
 * Condition list response, one entry per token.
 */
public class DWConditionBean extends BaseResponse {

    public List<CurrencyConditionBean> data;

}
