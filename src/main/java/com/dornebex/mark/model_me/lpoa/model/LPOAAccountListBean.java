/*
 * Holds a list of LPOAAccountBean entries in lpoaList.
 */
package com.dornebex.mark.model_me.lpoa.model;

import com.dornebex.mark.api_login.model.LPOAAccountBean;

import java.util.List;

public class LPOAAccountListBean {
    public List<LPOAAccountBean> lpoaList;
}
