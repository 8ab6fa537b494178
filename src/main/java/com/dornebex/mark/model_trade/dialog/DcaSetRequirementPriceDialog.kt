/*
 * Lets the user type a target price for `currency` on a custom on-screen keyboard, and shows the
 * latest rate as a hint in the price field. `initData` starts an async rate query. Its callback
 * writes the hint only if the dialog is still attached, formatted with `mPrecision`.
 * `setCloseClick` and `setConfirmClick` must both be called before the matching buttons are
 * pressed, because their `lateinit` listeners are read there. `setPricePrecision` only reaches the
 * input field if it is called before `initView` runs.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import app.trade.api.TradeApi
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.MatrixIndexListBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogDcaRequirementPriceBinding
import com.dornebex.mark.widget.MarkKeyboard
import retrofit2.Response
import unnamed.click

class DcaSetRequirementPriceDialog(val currency:String,val payCurrency:String):BaseVmDialog<BaseViewModel>() {
    /**
     * Decimal places for both the input field and the hint. It defaults to 8 unless
     * `setPricePrecision` changes it first.
     */
    private var mPrecision : Int = 8
    private val binding : DialogDcaRequirementPriceBinding by FragmentViewBindingDelegate(DialogDcaRequirementPriceBinding::class.java, this)
    private lateinit var mCloseListener : () -> Unit
    private lateinit var mConfirmListener : (String) -> Unit



    /**
     * Asks for rates with base currencies [currency, payCurrency] and quoted currencies
     * [payCurrency, "USD"], then shows only the payCurrency/currency pair.
     */
    private fun queryMatrixIndex() {
        var baseCys = arrayListOf<String>()
        baseCys.add(currency)
        baseCys.add(payCurrency)
        var quotedCys = arrayListOf<String>()
        quotedCys.add(payCurrency)
        quotedCys.add("USD")
        val map = hashMapOf<String, Any>()
        map["baseCurrencies"] = baseCys
        map["quotedCurrencies"] = quotedCys
        CallbackApiClient.getInstance().createService(TradeApi::class.java).fetchMatrixIndexList(
                UrlBuilder.buildUrl("rate/anon/latestRate"), map).enqueue(object : BaseCallback<MatrixIndexListBean>() {
            override fun onSuccess(response: Response<MatrixIndexListBean>) {
                response.body()?.let {
                    // The response can arrive after the dialog is gone, so this skips writing to
                    // the binding once the fragment is detached.
                    if (!isAdded) return
                    val pairIndex = it.getPairIndex(payCurrency, currency)
                    binding.etPrice.setHintStr(NumberUtil.formatShowAmount(pairIndex.rate, precision = mPrecision))

                }
            }

            // On error no hint is set and the field keeps whatever hint it already had.
            override fun onError(errorCode: Int, errorMsg: String) {
            }
        })
    }

    override fun initData() {
        queryMatrixIndex()
    }

    override fun initView() {
        // Back presses and outside taps do not close the dialog, so the close icon and the Done
        // key are the only ways out.
        isCancelable = false
        binding.run {
            Applanga.r(
                tvTitle,
                String.format(
                    ResourceUtil.getString(R.string.dca_set_price_dialog_title), currency
                )
            )
            // The Done key starts in its inactive look because the field starts empty.
            keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
            keyboard.setEditText(etPrice.getEditText())
            // The system soft keyboard is suppressed, so only the in-layout keyboard types into
            // the field.
            etPrice.setShowSoftInputOnFocus(false)
            etPrice.requestToFocus()
            // Reads `mPrecision` here, so any `setPricePrecision` call must come before the view
            // is set up.
            etPrice.setPrecision(mPrecision)
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    fun setCloseClick(listener:()->Unit) : DcaSetRequirementPriceDialog{
        this.mCloseListener = listener
        return this
    }

    fun setConfirmClick(listener:(String)->Unit) : DcaSetRequirementPriceDialog{
        this.mConfirmListener = listener
        return this
    }

    override fun setListener() {
        binding.run {
            ivClose.click {
                // Dismisses first, then tells the caller.
                dismiss()
                mCloseListener.invoke()
            }
            etPrice.setOnContentChangeListener {
                // Keeps the Done key's look in step with whether the field has any text.
                if (TextUtils.isEmpty(it)) {
                    keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                } else {
                    keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                }
            }
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun done() {
                    // An empty field makes Done do nothing and leaves the dialog open.
                    if (TextUtils.isEmpty(etPrice.content)) return
                    val content =  etPrice.content!!
                    // The caller gets the raw field text before the dialog closes.
                    mConfirmListener.invoke(content)
                    this@DcaSetRequirementPriceDialog.dismiss()
                }

                override fun dismiss() {

                }
            })
        }
    }

    /**
     * Returns this, so it can be chained with the listener setters.
     */
    fun setPricePrecision(precision: Int): DcaSetRequirementPriceDialog {
        this.mPrecision = precision
        return this
    }

}
