/*
 * Response type whose data field is a list of FinanceItemBean products.
 */
package com.dornebex.mark.finance.model;

import app.lib.net.BaseResponse;

import java.util.List;

public class FinanceListBean extends BaseResponse {

    public List<FinanceItemBean> data;

}
