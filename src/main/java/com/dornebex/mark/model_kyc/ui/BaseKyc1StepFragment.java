package com.dornebex.mark.model_kyc.ui;

import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_kyc.model.Kyc1RequestBean;

/**
 * <p>
 * Base class of the KYC1 step fragments
 *
 */
public abstract class BaseKyc1StepFragment extends BaseFragment {

    /**
     * Check if form's input is valid
     *
     * @return true, if and only all input is valid
     */
    public abstract boolean isInputValid();

    /**
     * Fill given {@link Kyc1RequestBean} with form's input
     *
     * @param bean - {@link Kyc1RequestBean}
     * @return filled {@link Kyc1RequestBean}
     */
    public abstract Kyc1RequestBean fillRequestBean(Kyc1RequestBean bean);
}
