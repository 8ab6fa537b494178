/*
 * Shows a bottom choice between paying in USDC and USDT and reports the picked code through a
 * callback. Callers chain the setters before the dialog builds its views, because initView and
 * initData read the stored flags and strings. initView draws the current choice, initData asks
 * each balance view to load its own amount, and a row tap sends "USDC" or "USDT" to the listener
 * and closes. The lateinit fields must all be set first, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import androidx.viewbinding.ViewBinding

import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogRollingBuySelectPayCurrencyBinding
import com.dornebex.mark.model_invest.state.RollingBuyCreateViewModel

import app.resource.ResourceUtil

import unnamed.click
import unnamed.inVisible
import unnamed.visible

class RollingBuySelectPayCurrencyDialog : BaseVmDialog<RollingBuyCreateViewModel>() {
    override fun provideVMClass() = RollingBuyCreateViewModel::class.java

    val binding: DialogRollingBuySelectPayCurrencyBinding by FragmentViewBindingDelegate(DialogRollingBuySelectPayCurrencyBinding::class.java, this)

    /**
     * Decides in initView whether the USDT row is shown; false, the default, keeps USDT from being
     * picked.
     */
    private var mIsSupportUSDT = false

    /**
     * Copied onto both balance views in initView, so it must be set before the views are built.
     */
    private var mNeedCashier = false

    /**
     * Sent with each balance request in initData; it must be set before initData runs.
     */
    private lateinit var mCategoryNum: String

    /**
     * Only an exact match with "USDC" highlights the USDC row; any other value, even an empty
     * string, highlights the USDT row.
     */
    private lateinit var mSelectCurrency: String

    /**
     * Called once per row tap with the chosen code; a tap before setSelectListener throws, since
     * the field is lateinit.
     */
    private lateinit var mListener: (String) -> Unit

    fun setSelect(currency: String): RollingBuySelectPayCurrencyDialog {
        mSelectCurrency = currency
        return this
    }

    fun setNeedCashier(needCashier: Boolean): RollingBuySelectPayCurrencyDialog {
        mNeedCashier = needCashier
        return this
    }

    fun setCategoryNum(categoryNum: String): RollingBuySelectPayCurrencyDialog {
        mCategoryNum = categoryNum
        return this
    }

    fun setIsSupportUSDT(isSupport: Boolean): RollingBuySelectPayCurrencyDialog {
        mIsSupportUSDT = isSupport
        return this
    }

    fun setSelectListener(listener: (String) -> Unit): RollingBuySelectPayCurrencyDialog {
        mListener = listener
        return this
    }

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Sets USDT row visibility and the isNeedCashier flag on both balance views, then marks the
     * selected row with its check icon and a background_FAFAFA fill on both the row and its
     * balance view.
     */
    override fun initView() {
        binding.apply {
            if (mIsSupportUSDT) {
                rlUSDT.visible()
            } else {
                rlUSDT.inVisible()
            }
            viewBalanceUsdc.isNeedCashier = mNeedCashier
            viewBalanceUsdt.isNeedCashier = mNeedCashier

            if (mSelectCurrency == "USDC") {
                ivSelectedUSDC.visible()
                ivSelectedUSDT.inVisible()
                rlUSDC.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
                viewBalanceUsdc.setBgColor(ResourceUtil.getColor(R.color.background_FAFAFA))
            } else {
                ivSelectedUSDT.visible()
                ivSelectedUSDC.inVisible()
                rlUSDT.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
                viewBalanceUsdt.setBgColor(ResourceUtil.getColor(R.color.background_FAFAFA))
            }
        }
    }

    /**
     * Each row tap flips the check icons, passes the fixed code to mListener, then closes; both
     * close paths call dismissLoading first so loading from a balance request doesn't stay up.
     */
    override fun setListener() {
        binding.apply {
            ivClose.click {
                dismissLoading()
                dismiss()
            }
            rlUSDC.click {
                ivSelectedUSDC.visible()
                ivSelectedUSDT.inVisible()
                mListener.invoke("USDC")
                dismissLoading()
                dismiss()
            }
            rlUSDT.click {
                ivSelectedUSDT.visible()
                ivSelectedUSDC.inVisible()
                mListener.invoke("USDT")
                dismissLoading()
                dismiss()
            }
        }
    }

    /**
     * Skipped if mViewModel or getFragmentManager() is null; otherwise each currency gets its own
     * getBalance call for the same mCategoryNum.
     */
    override fun initData() {
        mViewModel?.apply {
            getFragmentManager()?.let {
                // The two lambdas are the start and end callbacks, wired to showLoading and
                // dismissLoading.
                binding.viewBalanceUsdc.getBalance(it, mCategoryNum, "USDC", {
                    showLoading()
                }, {
                    dismissLoading()
                })
                binding.viewBalanceUsdt.getBalance(it, mCategoryNum, "USDT", {
                    showLoading()
                }, {
                    dismissLoading()
                })
            }
        }
    }

    /**
     * Only defers to the base class.
     */
    override fun startObserve() {
        super.startObserve()
    }
}
