package com.dornebex.mark.wallet.model;

import a.h.a.BaseResponse;

import java.util.List;

/**
 * Asset list response; data may be null when the response carries none.
 */
public class AssetsResponseBean extends BaseResponse {

    public List<AssetsItemBean> data;

}
