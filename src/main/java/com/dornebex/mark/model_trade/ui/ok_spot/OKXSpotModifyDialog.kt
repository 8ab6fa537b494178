/*
 * Lets the user change the price and size of one open spot order and submit the change. setData
 * stores the order. initView then looks up the order's pair through OKSpotPairDao to set input
 * precision and asset labels and to prefill both fields, so setData has to be called before the
 * dialog builds its view. Both fields share one MarkKeyboard. confirm checks the input and calls
 * modifyOrder on the activity-level view model, and startObserve reads modifyOrderData to close
 * the dialog on success or show the error.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.os.Bundle
import android.os.Message
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.databinding.DialogOkxSpotModifyBinding
import com.dornebex.mark.model_trade.util.OKContractUtil
import com.dornebex.mark.model_trade.viewmodel.OKXSpotOrderListViewModel
import com.dornebex.mark.widget.MarkKeyboard
import app.core.RxEventBus
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class OKXSpotModifyDialog : BaseVmDialog<OKXSpotOrderListViewModel>() {
    companion object{
        /**
         * The order is not put in the arguments Bundle; it lives only in the field that setData
         * fills.
         */
        fun newInstance() = OKXSpotModifyDialog().apply { arguments = Bundle() }
    }
    private val binding: DialogOkxSpotModifyBinding by FragmentViewBindingDelegate(DialogOkxSpotModifyBinding::class.java, this)
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXSpotOrderListViewModel::class.java)
    }
    private var orderBean: OKXOpenOrderBean? = null
    private var pairBean: OKXContractPairBean? = null
    /**
     * Returns this so it can be chained, as in newInstance().setData(order).
     */
    fun setData(orderBean: OKXOpenOrderBean): OKXSpotModifyDialog {
        this.orderBean = orderBean
        return this
    }

    override fun provideViewBinding()= binding

    override fun initView() {
        // 初始化合约交易对，根据合约获取size精度
        pairBean = OKSpotPairDao.getPair(orderBean?.instId?:"")
        // Without a pair, the price falls back to 2 decimals.
        binding.etPrice.setPrecision(pairBean?.pricePrecision() ?: 2)
        binding.etPrice.rightText = pairBean?.quoteAsset ?: ""
        binding.etPrice.setContentWithAnimation(orderBean?.px?:"", 0)
        // When tgtCcy is "quote_ccy" the size is counted in the quote asset, so the label and
        // precision follow it; any other value uses the base asset. Both branches fall back to 4
        // decimals.
        if (orderBean?.tgtCcy == "quote_ccy") {
            binding.etAmount.rightText = pairBean?.quoteAsset ?: ""
            binding.etAmount.setPrecision(pairBean?.quotePrecision() ?: 4)
        } else {
            binding.etAmount.rightText = pairBean?.baseAsset ?: ""
            binding.etAmount.setPrecision(pairBean?.amountPrecision() ?: 4)
        }
        binding.etAmount.setContentWithAnimation(orderBean?.sz?:"", 0)
        // Only "buy" gets the long label in green; any other side, null included, gets the short
        // label in red.
        if (orderBean?.side =="buy"){
            Applanga.r(binding.tvContract, "${pairBean?.baseAsset}/${pairBean?.quoteAsset} ${ResourceUtil.getString(R.string.ok_long)}")
            binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
        } else {
            Applanga.r(binding.tvContract, "${pairBean?.baseAsset}/${pairBean?.quoteAsset} ${ResourceUtil.getString(R.string.ok_short)}")
            binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
        }
        // The tip shows only when the order has attached algo orders.
        if (orderBean?.attachAlgoOrds.isNullOrEmpty()){
            binding.tvModifyTips.gone()
        }else{
            binding.tvModifyTips.visible()
        }
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvConfirm.click {
            confirm()
        }
        // On focus, the field is highlighted and the shared keyboard is pointed at it. Losing
        // focus only restores the background, and the keyboard stays up until its dismiss callback
        // runs.
        binding.etPrice.setOnEditFocusChangedListener { hasFocus ->
            if (hasFocus) {
                binding.etPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                binding.keyboard.visible()
                binding.keyboard.setEditText(binding.etPrice.editText)
                binding.viewKeyboardHeight.visible()
            } else {
                binding.etPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
        }
        binding.etAmount.setOnEditFocusChangedListener { hasFocus ->
            if (hasFocus) {
                binding.etAmount.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                binding.keyboard.visible()
                binding.keyboard.setEditText(binding.etAmount.editText)
                binding.viewKeyboardHeight.visible()
            } else {
                binding.etAmount.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
        }
        binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun done() {
               confirm()
            }

            // Hides the keyboard and its spacer, then clears focus so both fields return to the
            // plain background.
            override fun dismiss() {
                binding.keyboard.gone()
                binding.viewKeyboardHeight.gone()
                binding.apply {
                    etAmount.clearFocus()
                    etPrice.clearFocus()
                }
            }
        })
    }

    private fun confirm() {
        // This is a plain string comparison, so "1.50" against an original "1.5" counts as a
        // change and goes on to send a request.
        if (orderBean?.px == binding.etPrice.getContent() && orderBean?.sz == binding.etAmount.getContent()) {
            dismiss()
            return
        }
        binding.apply {
            etPrice.clearFocus()
            etAmount.clearFocus()
        }
        // Numeric comparison, so "0.00" is rejected just like an empty field.
        if (binding.etPrice.getContent().isEmpty() || DecimalUtils.compare(binding.etPrice.getContent(), "0") == 0) {
            ToastUtil.showToast(        Applanga.d(this, R.string.okx_modify_order_price_empty))
            return
        }
        if (binding.etAmount.getContent().isEmpty() || DecimalUtils.compare(binding.etAmount.getContent(), "0") == 0) {
            ToastUtil.showToast(        Applanga.d(this, R.string.okx_modify_order_amount_empty))
            return
        }
        // Without pair data, no request is sent.
        if (pairBean == null) {
            ToastUtil.showToast(        Applanga.d(this,
                R.string.okx_order_modify_retry_later
            ))
            return
        }
        showLoading()
        val params = HashMap<String, String>().apply {
            put("instId", orderBean?.instId?:"")
            put("ordId", orderBean?.ordId?:"")
            put("newSz", binding.etAmount.getContent())
            put("newPx", binding.etPrice.getContent())
        }
        // The callback only hides the loading indicator; the result itself arrives through
        // modifyOrderData.
        mViewModel?.modifyOrder(params){
            dismissLoading()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.modifyOrderData?.observe(this) {
            // Only the first result is checked. An sCode of "0" shows a toast, posts
            // "okx_spot_modify_order_success" on RxEventBus and closes the dialog. Any other code
            // goes to showOrderConfirmError with the instId and the message.
            if (it.isNullOrEmpty()) return@observe
            if (it[0].sCode == "0") {
                ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_modify_success_toast))
                RxEventBus.getInstance().post("okx_spot_modify_order_success", Message.obtain())
                dismiss()
            } else {
                OKContractUtil.showOrderConfirmError(mActivity,orderBean?.instId?:"",it[0].sCode,it[0].sMsg,ResourceUtil.getString(R.string.okx_order_modify_fail))
            }
        }
    }

}
