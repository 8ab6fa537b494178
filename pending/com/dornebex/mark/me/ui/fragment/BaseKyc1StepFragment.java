/*
 * Contract that each KYC1 step fragment meets: check its own inputs, then copy them into a shared
 * request bean.
 */
package com.dornebex.mark.me.ui.fragment;

import com.dornebex.mark.base.BaseFragment;
import com.dornebex.mark.me.model.Kyc1RequestBean;

public abstract class BaseKyc1StepFragment extends BaseFragment {
    public abstract boolean validateInput();
    public abstract Kyc1RequestBean populateRequest(Kyc1RequestBean request);
}
