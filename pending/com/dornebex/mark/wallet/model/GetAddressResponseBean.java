package com.dornebex.mark.wallet.model;

import a.h.a.BaseResponse;

/**
 * A single address payload rather than a list.
 */
public class GetAddressResponseBean extends BaseResponse {
    public AddressBean data;
}
