/*
 * Response envelope whose data is a list of AddressBean entries, held in a public field.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_wallet.model.AddressBean;

import java.util.List;

public class GetAddressResponseBean extends BaseBean {
    public List<AddressBean> data;
}
