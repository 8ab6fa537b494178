/*
 * Response type whose payload is a single OrderBean in data.
 */
package com.dornebex.mark.finance.model;

import app.lib.net.BaseResponse;

public class FinanceBuyResponseBean extends BaseResponse {
    public OrderBean data;
}
