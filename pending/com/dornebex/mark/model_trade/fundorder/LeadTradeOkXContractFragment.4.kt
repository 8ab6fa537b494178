package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.resource.ResourceUtil

@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    private var isRivalSelected = false


    private var mPairBean: OKXContractPairBean? = null



    private var avaBalance: String? = null

    private var coinStandardBalanceDialog: CommonDialog? = null

    private var isKycPass = false


    private lateinit var currentOpenCurrency: OpenCurrencyType



    fun needTailZero(content: String): Boolean {
        // Trailing zeros apply only to a base-currency amount on a USDT-margined pair whose
        // contract value is at least 10, and never to percentage input.
        if (currentOpenCurrency == OpenCurrencyType.BASE && !TextUtils.isEmpty(content) && !content.contains(
                "%"
            ) && !TextUtils.isEmpty(
                mPairBean?.ctVal
            ) && mPairBean?.isCurrencyStandard != true && DecimalUtils.compare(
                mPairBean?.ctVal ?: "", "10"
            ) >= 0
        ) {
            return true
        }
        return false
    }

    /**
     * The item index means different units by pair type: currency-standard offers contracts and
     * quote (0 and 1), others offer base, contracts and quote (0 to 2); any other index leaves the
     * unit unchanged.
     */
    private fun onUnitChanged(item: Int) {
        val binding = getBinding()
        if (mPairBean?.isCurrencyStandard == true) {
            when (item) {
                0 -> {
                    currentOpenCurrency = OpenCurrencyType.ZHANG
                    OKOrderBookManager.updateUnit("cont", true)
                }

                1 -> {
                    currentOpenCurrency = OpenCurrencyType.QUOTE
                    OKOrderBookManager.updateUnit("quoteCurrency", true)
                }
            }
        } else {
            when (item) {
                0 -> {
                    currentOpenCurrency = OpenCurrencyType.BASE
                    OKOrderBookManager.updateUnit("baseCurrency", false)
                }

                1 -> {
                    currentOpenCurrency = OpenCurrencyType.ZHANG
                    OKOrderBookManager.updateUnit("cont", false)
                }

                2 -> {
                    currentOpenCurrency = OpenCurrencyType.QUOTE
                    OKOrderBookManager.updateUnit("quoteCurrency", false)
                }
            }
        }
        setOpenCurrency()
        binding.inputAmount.setRightTextWithDrawable(
            getAmountUnit(),
            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
        )
        binding.orderBookView.priceUnit = mPairBean?.behindCurrency ?: ""
        binding.orderBookView.amountUnit = getAmountUnit()
        // The typed amount is cleared because its value was in the previous unit.
        binding.inputAmount.setContentWithAnimation("", 1)
        binding.inputAmount.clearFocus()
    }

    private fun refreshCurrentOpenCurrency(isCurrencyStandard: Boolean) {
        // Coin-margined and USDT-margined pairs keep separate stored units, so switching between
        // them restores each one's last choice.
        val coinOpenCurrency =
            MarkDataStore.getStringValue("spKeyCoinOrderBookUnit", "quoteCurrency")
        val usdtOpenCurrency =
            MarkDataStore.getStringValue("spKeyOrderBookUnit", "baseCurrency")
        when (coinOpenCurrency) {
            "quoteCurrency" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.QUOTE

            "baseCurrency" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.BASE

            "cont" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.ZHANG
        }

        when (usdtOpenCurrency) {
            "quoteCurrency" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.QUOTE

            "baseCurrency" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.BASE

            "cont" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.ZHANG
        }
        // Currency-standard pairs default to contracts and the others to base currency when the
        // stored unit is missing or unrecognised.
        currentOpenCurrency = if (isCurrencyStandard) {
            mViewModel?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG
        } else {
            mViewModel?.openCurrencyType?.value ?: OpenCurrencyType.BASE
        }
    }


    /**
     * The flag is set to the opposite of the given state, so passing the current state toggles
     * both the style and the flag.
     */
    private fun refreshRivalPriceButton(isSelected: Boolean) {

        val binding = getBinding()
        if (!isSelected) {
            binding.tvRivalPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_stroke_3d6cff_4))
            binding.tvRivalPrice.setTextColor(
                ResourceUtil.getColor(
                    R.color.textColor_1c2526
                )
            )
            isRivalSelected = true
        } else {
            binding.tvRivalPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
            binding.tvRivalPrice.setTextColor(
                ResourceUtil.getColor(
                    R.color.textColor_BEC4D5
                )
            )
            isRivalSelected = false
        }
    }

    private fun setAvailable(fromSwitchPair: Boolean = false) {
        if (mPairBean == null) {
            return
        }
        val tradeAccountItemBean =
            mViewModel?.getAvailable(mPairBean?.quoteAsset ?: "")
        if (tradeAccountItemBean == null) {
            // With no account item the balance is treated as zero so later amount checks have a
            // value.
            avaBalance = "0"
            Applanga.r(getBinding().tvBalance, "0 ${mPairBean?.quoteAsset}")
            // The zero-balance notice only opens after a pair switch, while no notice is already
            // showing, and only for a KYC-passed user; refreshes of the same pair just show the
            // zero.
            if (isFragmentInvalid() || coinStandardBalanceDialog != null || !fromSwitchPair || !isKycPass) return
            if (mPairBean?.isCurrencyStandard == true && MarkDataStore.isOkxCoinStandardZeroTipsShow()) {
                coinStandardBalanceDialog = CommonDialog()
                coinStandardBalanceDialog!!.setTitle(ResourceUtil.getString(R.string.notice)).setContent(
                    String.format(
                        ResourceUtil.getString(R.string.okx_contract_coin_standard_zero_tips),
                        mPairBean?.quoteAsset ?: "",
                        mPairBean?.quoteAsset ?: ""
                    )
                )
                    .setCheckBoxContent(
                        ResourceUtil.getString(R.string.okx_contract_leverage_no_tips)
                    )
                    .setCheckBoxVisible(true)
                    .setButtonContent(
                        ResourceUtil.getString(R.string.okx_contract_coin_standard_switch_usdt)
                    )
                    .setSecondButtonContent(
                        ResourceUtil.getString(R.string.okx_contract_coin_standard_leave)
                    ).setWithCheckConfirmListener { isChecked ->
                        if (isChecked) MarkDataStore.resetOkxCoinStandardZeroTipsShow()
                        // The USDT-margined counterpart is found by replacing "USD" with "USDT" in
                        // the symbol; if the DAO has no such pair, the current pair is left
                        // unchanged.
                        val usdtSymbol = mPairBean?.symbol?.replace("USD", "USDT") ?: ""
                        val usdtPair = OKContractPairDao.getPair(usdtSymbol)
                        if (usdtPair != null) mViewModel?.currentPairModel?.value = usdtPair
                    }.setDismissListener {
                        // Clearing the reference on dismiss lets the guard above allow a new
                        // notice later.
                        coinStandardBalanceDialog = null
                    }.show(parentFragmentManager)
            }
            return
        }
        // The shown balance is rounded to the pair's quote precision, falling back to 4 decimals
        // when the pair gives none.
        avaBalance = tradeAccountItemBean.availEq
        Applanga.r(
            getBinding().tvBalance,
            "${
                NumberUtil.formatShowAmount(
                    tradeAccountItemBean.availEq,
                    false,
                    mPairBean?.quotePrecision() ?: 4,
                    false
                )
            } ${mPairBean?.quoteAsset}"
        )
        // A non-null balance means funds exist, so any open zero-balance notice is closed and its
        // reference cleared so a later switch can show it again.
        coinStandardBalanceDialog?.dismiss()
        coinStandardBalanceDialog = null
    }
}
