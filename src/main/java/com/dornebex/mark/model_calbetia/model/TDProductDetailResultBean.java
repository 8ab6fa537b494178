/*
 * Response wrapper whose data field holds one TDProductDetailBean.
 */
package com.dornebex.mark.model_calbetia.model;

import com.dornebex.frame.BaseBean;

public class TDProductDetailResultBean extends BaseBean {
    public TDProductDetailBean data;


}
