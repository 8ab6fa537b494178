package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.shared.base.prefs.AppDataStore
import app.decimal.DecimalUtils
import unnamed.click
import unnamed.gone

@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {
    private var isKycPass: Boolean = false
    private var isRivalSelected: Boolean = false
    private var isVisibleToUser: Boolean = false
    private var avaBalance: String? = null
    internal lateinit var currentOpenCurrency: OpenCurrencyType
    internal var mPairBean: OKXContractPairBean? = null
    internal var coinStandardBalanceDialog: CommonDialog? = null

    private fun initTopCardView() {
        binding.apply {
            tvBinanceDeposit.click {
                val asset = mPairBean?.quoteAsset ?: "USDT"
                TradeARouterCommon.toBNTransferActivity(1, 12, asset)
            }

            tvBinanceInContentMore.click(OkXContractFragmentInitTopCardViewClosure1x2)

            // Both branches keep the banner hidden
            if (UserPrefs.isOkContractGuideFirst()) {
                binding.rlBinanceIn.gone()
            } else {
                binding.rlBinanceIn.gone()
            }

            ivBinanceInClose.click {
                binding.rlBinanceIn.gone()
                UserPrefs.setOkContractGuideFirst(false)
                updateAssetTips()
            }
        }


        // The "more" text is found inside the full tips string; both the colour span and the click
        // span start at that position.
        val tips = Applanga.d(this, R.string.okx_contract_top_card_content)
        val moreTips = Applanga.d(this, R.string.okx_contract_top_card_content_more)
        val spannableString = SpannableString(tips)
        val index = tips.indexOf(moreTips)
        with(StringSpanUtil) {
            spannableString.setSpanColor(tips.indexOf(moreTips), tips.length)
            spannableString.setSpanClick(index, index + moreTips.length, OkXContractFragmentInitTopCardViewClosure1x4)
        }
        Applanga.r(binding.tvBinanceInContent, spannableString)
        // LinkMovementMethod is needed for the click span to receive taps, and the transparent
        // highlight stops the tapped range from flashing.
        binding.tvBinanceInContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBinanceInContent.highlightColor = Color.TRANSPARENT
    }

    private fun isFragmentInvalid(): Boolean {
        // True whenever the fragment is not attached, not shown, or not the visible page; dialogs
        // must not open in that state.
        return !isAdded || isDetached || !isVisible || !isVisibleToUser
    }

    /**
     * 是否需要末尾补0
     */
    fun needTailZero(content: String): Boolean {
        // Only the BASE unit with non-empty input can need trailing zeros; a percentage input is a
        // share of the balance, not an amount, so it never gets them.
        return if (currentOpenCurrency == OpenCurrencyType.BASE && !TextUtils.isEmpty(content)) {
            if (content.contains("%")) {
                false
            } else if (!TextUtils.isEmpty(mPairBean?.ctVal)
                && mPairBean?.isCurrencyStandard != true && DecimalUtils.compare(mPairBean?.ctVal, "10") >= 0
            ) {
                true
            } else {
                false
            }
        } else {
            return false
        }
    }

    /**
     * 张/币 单位切换
     */
    private fun onUnitChanged(index: Int) {
        binding.apply {
            // Coin-margined pairs offer only two units (contracts, quote), so index 0 and 1 mean
            // something different here than for USDT-margined pairs, which offer base, contracts
            // and quote.
            if (mPairBean?.isCurrencyStandard == true) {
                when (index) {
                    0 -> {
                        currentOpenCurrency = OpenCurrencyType.ZHANG
                        // The second argument tells the order book which cached unit key to
                        // update, coin-margined or USDT-margined, so switching one pair type never
                        // overwrites the other's choice.
                        OKOrderBookManager.updateUnit("cont", true)
                    }

                    1 -> {
                        currentOpenCurrency = OpenCurrencyType.QUOTE
                        OKOrderBookManager.updateUnit("quoteCurrency", true)
                    }
                }
            } else {
                when (index) {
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
            // The current unit must be set before the labels below read getAmountUnit(), or they
            // would show the old unit.
            setOpenCurrency()
            inputAmount.setRightTextWithDrawable(
                getAmountUnit(),
                ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
            )
            orderBookView.setPriceUnit(mPairBean?.behindCurrency ?: "")
            orderBookView.setAmountUnit(getAmountUnit())
            // The typed amount was entered in the previous unit, so it is cleared rather than
            // reinterpreted in the new one.
            inputAmount.setContentWithAnimation("", 1)
            inputAmount.clearFocus()
        }
    }

    /**
     * 初始化缓存选中的单位
     */
    private fun refreshCurrentOpenCurrency(isCurrencyStandard: Boolean) {
        // Coin-margined and USDT-margined pairs keep separate cached units with different
        // defaults, quoteCurrency and baseCurrency respectively.
        val currencyStandardUnit = AppDataStore.getStringValue("spKeyCoinOrderBookUnit", "quoteCurrency")
        val openCurrencyUnit = AppDataStore.getStringValue("spKeyOrderBookUnit", "baseCurrency")

        // An unrecognised cached value matches no branch and leaves the view model value
        // unchanged.
        when (currencyStandardUnit) {
            "baseCurrency" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.BASE
            "cont" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.ZHANG
            "quoteCurrency" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.QUOTE
        }

        when (openCurrencyUnit) {
            "baseCurrency" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.BASE
            "cont" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.ZHANG
            "quoteCurrency" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.QUOTE
        }

        // If the view model is null or holds no value, this falls back to contracts for
        // coin-margined pairs and to base currency otherwise.
        currentOpenCurrency = if (isCurrencyStandard) {
            mViewModel?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG
        } else {
            mViewModel?.openCurrencyType?.value ?: OpenCurrencyType.BASE
        }
    }


    /**
     * 刷新对家价下单 按钮状态
     */
    private fun refreshRivalPriceButton(rivalPrice: Boolean) {
        binding.apply {
            // The flag is set to the opposite of the argument, so a false argument selects the
            // rival price button and a true argument clears it.
            if (!rivalPrice) {
                tvRivalPrice.background = ResourceUtil.getDrawable(R.drawable.bg_stroke_3d6cff_4)
                tvRivalPrice.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                isRivalSelected = true
            } else {
                tvRivalPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                tvRivalPrice.setTextColor(ResourceUtil.getColor(R.color.textColor_BEC4D5))
                isRivalSelected = false
            }
        }
    }

    /**
     * 可用余额刷新
     */
    private fun setAvailable(fromSwitchPair: Boolean = false) {
        // Without a pair there is no quote asset to look up, so the balance label keeps its
        // previous text.
        if (this.mPairBean == null) return

        val available = mViewModel?.getAvailable(this.mPairBean?.quoteAsset ?: "")
        if (available == null) {
            // With no balance entry the available amount is shown and kept as "0".
            avaBalance = "0"
            Applanga.r(binding.tvBalance, "0 ${this.mPairBean?.quoteAsset}")

            // The zero-balance prompt shows only on a pair switch, for a KYC-passed user on a
            // visible fragment, and only when no prompt is already held in
            // coinStandardBalanceDialog.
            if (!isFragmentInvalid() && coinStandardBalanceDialog == null && fromSwitchPair && isKycPass) {
                if (this.mPairBean?.isCurrencyStandard == true) {
                    val showTips = AppDataStore.getCoinStandardZeroTipsShow()
                    if (showTips) {
                        OKSubAccountManager.getAccountInfo {
                            // The dialog is built only when account info arrives and its user_id
                            // is not "0".
                            if (it != null && "0" != it.user_id) {
                                // Assigning the field here makes later calls skip building a
                                // second dialog while this one exists.
                                coinStandardBalanceDialog = CommonDialog()
                                coinStandardBalanceDialog!!
                                    .setTitle(ResourceUtil.getString(R.string.notice))
                                    .setContent(
                                        String.format(
                                            ResourceUtil.getString(R.string.okx_contract_coin_standard_zero_tips),
                                            this.mPairBean?.quoteAsset ?: "",
                                            this.mPairBean?.quoteAsset ?: ""
                                        )
                                    )
                                    .setCheckBoxContent(ResourceUtil.getString(R.string.okx_contract_leverage_no_tips))
                                    .setCheckBoxVisible(true)
                                    .setButtonContent(ResourceUtil.getString(R.string.okx_contract_coin_standard_switch_usdt))
                                    .setSecondButtonContent(ResourceUtil.getString(R.string.okx_contract_coin_standard_leave))
                                    .setWithCheckConfirmListener(OkXContractFragmentSetAvailableClosure1x1(this))
                                    .setDismissListener_2(OkXContractFragmentSetAvailableClosure1x2(this))
                                    .show(parentFragmentManager)
                            }
                        }
                    }
                }
            }
        } else {
            // availEq is kept raw in avaBalance, and the label shows it formatted with the pair's
            // quote precision, or 4 decimals when no pair is set.
            avaBalance = available.availEq
            Applanga.r(
                binding.tvBalance,
                "${NumberUtil.formatShowAmount(available.availEq, quoteScale = mPairBean?.quotePrecision() ?: 4)} ${this.mPairBean?.quoteAsset}"
            )

            // Once a balance exists the zero-balance prompt no longer applies, so it is dismissed
            // and the field cleared, which lets a later zero balance show it again.
            coinStandardBalanceDialog?.let {
                it.dismiss()
                coinStandardBalanceDialog = null
            }
        }
    }

}
