/*
 * Response wrapper on BaseBean whose data field holds one AddressBean.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

public class GetAddressResponseBean extends BaseBean {
    public AddressBean data;
}
