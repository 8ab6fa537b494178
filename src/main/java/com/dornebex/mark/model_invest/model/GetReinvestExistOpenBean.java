/*
 * Carries a single boolean result in data, which is false on a new instance.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

public class GetReinvestExistOpenBean extends BaseBean {

    /**
     * code : 0
     * message :
     * data : false
     */

    public boolean data;
}
