/*
 * Response bean whose data holds the country list; data stays null until assigned.
 */
package com.dornebex.mark.model_kyc.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_login.model.CountryItemBean;

import java.util.List;

public class KycCountryListBean extends BaseBean {


    public List<CountryItemBean> data;

}
