/*
 * Holds the list of reinvest levels as data and is marked Serializable.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ReinvestConfigBean extends BaseBean implements Serializable {
    public List<ReinvestLevelBean> data;
}
