/*
 * Response holder whose payload is a single string.
 */
package com.dornebex.mark.model_calbetia.model;

import com.dornebex.frame.BaseBean;

public class TDAgreementDetailBean extends BaseBean {
        public String data;
}
