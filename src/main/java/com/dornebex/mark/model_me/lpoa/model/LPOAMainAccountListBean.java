/*
 * Groups a user's id and account with a list of LPOAMainAccountBean owners.
 */
package com.dornebex.mark.model_me.lpoa.model;

import java.util.List;

public class LPOAMainAccountListBean {
    public String userId;
    public String userAccount;
    public List<LPOAMainAccountBean> lpoaOwners;
}
