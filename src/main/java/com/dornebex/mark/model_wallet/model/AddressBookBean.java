/*
 * Response wrapper whose data holds the list of address book entries.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class AddressBookBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public List<AddressItemBean> addresses;
    }
}
