package com.dornebex.mark.wallet.model;

import a.h.a.BaseResponse;

import java.util.List;

/**
 * Token list response; data may be null.
 */
public class CurrencyTokenListBean extends BaseResponse {

    public List<CurrencyTokenItemBean> data;
}
