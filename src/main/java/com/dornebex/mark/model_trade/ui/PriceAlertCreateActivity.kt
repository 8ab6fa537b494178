/*
 * Lets the user create or edit a price alert for one currency by choosing a direction, a target
 * price, an optional remark and how often the alert fires, and can delete an existing alert. The
 * extras written by startActivity pick the mode: a Config under "content" switches to edit mode,
 * and initView prefills every field from it. Live prices arrive both from the view model's
 * indexData and from the IndexDataHub subscription made in updateCurrency. Each update rewrites
 * the shown price, and for a new alert also the input hint. Price and remark changes run
 * checkInput, which enables the save button only when the required choices are made.
 */
package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.InputFilter
import android.text.TextUtils

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.AnimUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPriceAlertBinding
import com.dornebex.mark.model_trade.dialog.PriceAlertRemarksDialog
import com.dornebex.mark.model_trade.model.Config
import com.dornebex.mark.model_trade.viewmodel.PriceAlertViewModel

import app.decimal.AmountFormat
import app.decimal.NumberParser
import app.currency.TradePairItemDbUtil
import app.ui.widget2.DecimalInputFilter
import app.ui.widget2.MaxValueInputFilter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil

import unnamed.click

class PriceAlertCreateActivity : BaseVMActivity<PriceAlertViewModel>() {

    private val binding: ActivityPriceAlertBinding by ActivityViewBindingDelegate(
        ActivityPriceAlertBinding::class.java
    )

    var isEdit: Boolean = true
    /**
     * Alert being edited. Null means a new alert, which also makes the currency row clickable and
     * lets index updates fill the price hint.
     */
    internal var mConfig: Config? = null
    var mCurrency: String = "BTC"
    /**
     * Direction code taken from the alert's trend. While it is empty, checkInput keeps saving
     * disabled.
     */
    var selectType = ""
    internal var selectRemark = ""
    internal var isFromAll = true
    /**
     * Keyboard visibility as judged at the previous global layout pass. It lets the listener spot
     * the change from shown to hidden.
     */
    private var isShowSoftKey = false
    /**
     * Decimal places for the price, -1 until a currency is loaded. It is reassigned by
     * updateCurrency, by the indexData observer and, as a side effect, by getPrecisionPrice.
     */
    var precision = -1

    override fun provideViewBinding(): ViewBinding {
        return binding
    }


    override fun providerVMClass(): Class<PriceAlertViewModel> {
        return PriceAlertViewModel::class.java
    }

    override fun initView() {
        setLeftSrc(R.drawable.btn40_close_black)
        setHeaderBGColor(getColor(R.color.background_F6F7FC))
        mConfig = intent.getParcelableExtra("content")

        setPageTitle(ResourceUtil.getString(R.string.add_price_alert))

        mConfig?.let {
            setPageTitle(ResourceUtil.getString(R.string.edit_price_alert))
            setRightImage(R.drawable.btn40_delete)
            selectType = it.trend
            // Trend "1" shows the above label; any other value, including an empty one, shows the
            // below label.
            if ("1" == it.trend) {
                Applanga.r(binding.typeValueTV, Applanga.d(this, R.string.grid_above))
            } else {
                Applanga.r(binding.typeValueTV, Applanga.d(this, R.string.grid_below))
            }
            binding.priceValueTV.setContent(it.target_price)
            selectRemark = it.remarks
            if (!TextUtils.isEmpty(it.remarks)) {
                Applanga.r(binding.remarkValueTV, it.remarks)
            }
            // Codes "1", "2" and "3" select once, daily and continuous. Any other code selects
            // nothing, and showTip then falls through to the continuous tip.
            when (it.frequency) {
                "1" -> {
                    binding.onlyOnceTV.isSelected = true
                }
                "2" -> {
                    binding.onlyADayTV.isSelected = true
                }
                "3" -> {
                    binding.continuouslyTV.isSelected = true
                }
            }
            showTip()
            // Saving is enabled directly for a prefilled alert; later edits go through checkInput.
            binding.saveTV.isEnabled = true
        }
    }

    override fun setListener() {
        // Drop the price input focus once the soft keyboard has been closed
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // Focus is cleared only on the shown-to-hidden change, so it is not dropped again on
            // every later layout pass while the keyboard stays hidden.
            if (isShowSoftKey) {
                isShowSoftKey = !isHide()
                if (!isShowSoftKey) {
                    binding.priceValueTV.clearFocus()
                }
            } else {
                isShowSoftKey = !isHide()
            }
        }

        // For example, a formatted rate of "12,345.67" becomes the hint "12345.67" once the
        // grouping separator is stripped, while a result of exactly "0" becomes "--".
        mViewModel?.indexData?.observe(this) {
            precision = TradePairItemDbUtil.getPrecisionWithDefault(mCurrency, it.rate)
            binding.priceValueTV.setPrecision(precision)
            Applanga.r(binding.priceTV, getPrecisionPrice(it.rate))
            if (mConfig == null) {
                var indexStr = AmountFormat.formatExactDigits(it.rate, precision)
                indexStr = indexStr.replace(NumberParser.groupingSeparator(), "")
                if ("0" == indexStr) indexStr = "--"
                binding.priceValueTV.setHintStr(indexStr)
            }
        }
        binding.apply {
            priceValueTV.setOnContentChangeListener {
                checkInput()
            }
            // The currency can be switched only when creating an alert; an edited alert keeps its
            // currency.
            if (mConfig == null) {
                currencyRL.click(PriceAlertCreateActivitySetListenerClosure3x2(binding, this@PriceAlertCreateActivity))
            }

            typeClickV.click(PriceAlertCreateActivitySetListenerClosure3x3(binding, this@PriceAlertCreateActivity))

            layoutRemark.click {
                // The remark list is fetched once and then reused. remarkClick needs it to be
                // non-null, so the first click loads it through the view model instead.
                if (mViewModel?.remarkList != null) {
                    remarkClick()
                } else {
                    mViewModel?.getRemark(PriceAlertCreateActivitySetListenerClosure3x4x1(this@PriceAlertCreateActivity))
                }
            }

            onlyOnceTV.click(PriceAlertCreateActivitySetListenerClosure3x5(binding, this@PriceAlertCreateActivity))
            onlyADayTV.click(PriceAlertCreateActivitySetListenerClosure3x6(binding, this@PriceAlertCreateActivity))
            continuouslyTV.click(PriceAlertCreateActivitySetListenerClosure3x7(binding, this@PriceAlertCreateActivity))

            saveTV.click(PriceAlertCreateActivitySetListenerClosure3x8(binding, this@PriceAlertCreateActivity))
        }

    }


    override fun initData() {
        mCurrency = intent.getStringExtra("currency").toString()
        isFromAll = intent.getBooleanExtra("isAll", true)
        updateCurrency(mCurrency)
        // Remarks are preloaded so the first remark click can open the dialog directly; a
        // non-empty message from the callback is shown as a toast.
        mViewModel?.getRemark {
            if (!TextUtils.isEmpty(it))
                ToastUtil.showToast(it)
        }
        // The loading indicator stays up until the supported-tokens request calls back.
        showLoading()
        mViewModel?.getSupportTokens {
            dismissLoading()
        }
        // Input is capped at 20 characters, limited by the decimal filter, and held to at most
        // 99999999.99999999.
        val filters = arrayOf(
            InputFilter.LengthFilter(20),
            DecimalInputFilter(),
            MaxValueInputFilter("99999999.99999999")
        )
        binding.priceValueTV.getEditText().filters = filters
    }

    internal fun remarkClick() {
        AnimUtil.rotateTransfer0To180(binding.remarkArrowIV, 200)
        // The arrow turns 0 to 180 degrees over 200 ms when the dialog opens and 180 to 360 when
        // it closes, ending back at rest.
        var remarkDialog = PriceAlertRemarksDialog().init(mViewModel!!.remarkList!!).apply {
            setOperationListener {
                selectRemark = it
                Applanga.r(binding.remarkValueTV, it)
                checkInput()
            }
            setSelect(selectRemark)
            setDismissListener {
                AnimUtil.rotateTransfer180To360(binding.remarkArrowIV, 200)
            }
        }
        remarkDialog.show(supportFragmentManager)
    }

    internal fun showTip() {
        when {
            binding.onlyOnceTV.isSelected -> {
                Applanga.r(binding.frequencyTipTV, Applanga.d(this, R.string.frequency_only_once))
            }
            binding.onlyADayTV.isSelected -> {
                Applanga.r(binding.frequencyTipTV, Applanga.d(this, R.string.frequency_only_day))
            }
            else -> {
                Applanga.r(binding.frequencyTipTV, Applanga.d(this, R.string.frequency_continuous))
            }
        }
    }

    /**
     * The button is disabled first and re-enabled only if every check passes. For example, a type
     * of "1" with price "30000" but no frequency selected returns false and leaves it disabled.
     */
    internal fun checkInput(): Boolean {
        binding.saveTV.isEnabled = false
        if (TextUtils.isEmpty(selectType)
            || TextUtils.isEmpty(binding.priceValueTV.getContent())
            || !(binding.onlyOnceTV.isSelected || binding.onlyADayTV.isSelected || binding.continuouslyTV.isSelected)
        ) {
            return false
        }
        binding.saveTV.isEnabled = true
        return true
    }

    internal fun updateCurrency(currency: String) {
        // The precision comes from the currency, but the input is then set to 8 places further
        // down, until the indexData observer sets it again from the rate.
        precision = TradePairItemDbUtil.getPrecision(currency)
        binding.priceValueTV.setPrecision(precision)
        mViewModel?.getCurrIndex(currency) { price, error ->
            if (!TextUtils.isEmpty(error) && !isFinishing) ToastUtil.showToast(error)
        }

        Applanga.r(binding.currencyTV, CurrencyUtil.getCurrencyName(currency))
        Applanga.r(binding.priceTV, "")
        // For an edited alert the prefilled target price is kept; a new alert starts with an empty
        // input.
        if (mConfig == null) {
            binding.priceValueTV.setContent("")
        }
        binding.priceValueTV.setPrecision(8)
        CurrencyUtil.loadCurrencyIcon(this@PriceAlertCreateActivity, currency, binding.icon)

        // The index is keyed as currency plus "USD", so "ETH" subscribes to "ETHUSD".
        IndexSubscribeUtil.subscribeIndex("subscribe", "${currency}USD")
        // The observer of the previous currency is dropped, so only the current one writes the price.
        IndexDataHub.getInstance().latestIndex.removeObservers(this)
        IndexDataHub.getInstance().latestIndex.observe(this) {
            val priceWithoutD = it.getUSDPrice(currency)
            // Updates with no USD price for this currency are ignored, so the last shown price
            // stays.
            if (!TextUtils.isEmpty(priceWithoutD)) {
                var indexStr = getPrecisionPrice(priceWithoutD)
                Applanga.r(binding.priceTV, indexStr)

                indexStr = AmountFormat.formatExactDigits(priceWithoutD, precision)
                binding.priceValueTV.setHintStr(indexStr)

            }
        }
    }

    private fun getPrecisionPrice(price: String): String {
        // Resets the shared precision for mCurrency as well as formatting, so any caller changes
        // the field.
        precision = TradePairItemDbUtil.getPrecisionWithDefault(mCurrency, price)
        return AmountFormat.formatUsdDigits(price, precision)
    }

    // The soft keyboard counts as hidden when it takes less than 200px of the window
    private fun isHide(): Boolean {
        val visibleFrame = Rect()
        binding.saveTV.getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight = window.decorView.height
        // With a decor height of 2000 px, a visible bottom of 1900 gives 100, which counts as
        // hidden; a bottom of 1200 gives 800, which counts as shown.
        val heightDifference = screenHeight - visibleFrame.bottom
        return heightDifference < 200
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.background_F6F7FC)
    }

    override fun setRightIvClick() {
        // The alert id is parsed to an Int. The delete icon is set only in edit mode, where
        // mConfig is present.
        var configIdList = arrayListOf(mConfig?.id?.toInt()!!)
        CommonDialog()
            .setTitle(Applanga.d(this, R.string.price_del_title))
            .setContent(Applanga.d(this, R.string.price_del_content))
            .setLeftText(Applanga.d(this, R.string.cancel))
            .setRightText(Applanga.d(this, R.string.price_del_center))
            .setRightListener {
                showLoading()
                mViewModel?.deleteAlert(
                    configIdList,
                    PriceAlertCreateActivitySetRightIvClickClosure1x1(this@PriceAlertCreateActivity)
                )
            }.show(supportFragmentManager)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object{
        @JvmStatic
        fun startActivity(context: Context,currency : String = "BTC" ,isFromAll : Boolean = true,config: Config?=null) {
            val intent = Intent(context, PriceAlertCreateActivity::class.java).apply {
                putExtra("currency",currency)
                putExtra("content", config)
                putExtra("isAll", isFromAll)
            }
            context.startActivity(intent)
        }
    }
}
