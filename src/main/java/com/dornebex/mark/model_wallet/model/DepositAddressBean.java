/*
 * Response envelope whose data holds a single AddressBean in a public field.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_wallet.model.AddressBean;

public class DepositAddressBean extends BaseBean {

    public AddressBean data;
}
