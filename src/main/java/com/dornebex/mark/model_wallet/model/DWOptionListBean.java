/*
 * Response envelope whose data is a list of per-token option items, held in a public field.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class DWOptionListBean extends BaseBean {
    public List<DWOptionItemBean> data;
}
