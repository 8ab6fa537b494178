/*
 * Lets the user pick one channel from a list of inquiry results and hands the chosen
 * CreditInquiryBean to a confirm callback. Callers chain setData and setConfirmClick, and
 * optionally setSelectChannel and setCurrency, before showing the dialog. initData then picks the
 * starting selection and builds the adapter. Item clicks move the selection held in mChannel and
 * channelModel and tell the adapter to re-highlight. The confirm button closes the dialog and
 * passes channelModel on.
 */
package com.dornebex.mark.model_trade.bank.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.bank.adapter.CreditSelectChannelAdapter
import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean
import com.dornebex.mark.model_trade.bank.model.CreditTokenBean
import com.dornebex.mark.model_trade.databinding.DialogBankSelectChannelBinding
import unnamed.click
import unnamed.setOnItemClickListener

/**
 * 请求询价以后的弹窗
 */
class CreditSelectChannelDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogBankSelectChannelBinding::class.java, this)
    /**
     * Empty means no preselection, and initData then replaces it with the first entry's channel.
     */
    private var mChannel = ""
    private lateinit var channelData: List<CreditInquiryBean>
    /**
     * Null symbol or currency values reach the adapter as empty strings.
     */
    private var fiatSymbol: String? = ""
    private var tokenCurrency: String? = ""
    private lateinit var adapter: CreditSelectChannelAdapter
    private var channelModel: CreditInquiryBean? = null
    fun setSelectChannel(channel: String): CreditSelectChannelDialog {
        mChannel = channel
        return this
    }

    private lateinit var mConfirmListener: ((CreditInquiryBean) -> Unit)
    fun setConfirmClick(listener: (CreditInquiryBean) -> Unit): CreditSelectChannelDialog {
        mConfirmListener = listener
        return this
    }

    fun setCurrency(fiatCurrency: CreditFiatBean?, tokenCurrency: CreditTokenBean?): CreditSelectChannelDialog {
        fiatSymbol = fiatCurrency?.symbol
        this.tokenCurrency = tokenCurrency?.currency
        return this
    }

    override fun initData() {
        // Recreated by the system, the dialog has lost its channels and listener, so it closes.
        if (!::channelData.isInitialized || !::mConfirmListener.isInitialized) return dismiss()
        // Both this line and the fallback below index the first entry, so an empty list given to
        // setData throws in initData.
        if (mChannel.isEmpty()){
            mChannel = channelData[0].channel
        }
        // The model starts at the entry matching mChannel, or at the first entry when none matches.
        channelModel = channelData.firstOrNull { it.channel == mChannel } ?: channelData[0]
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // The adapter gets a mutable copy of channelData and is also kept in the field so item
            // clicks can call setSelect on it.
            adapter = CreditSelectChannelAdapter(channelData.toMutableList(), mChannel, fiatSymbol ?: "", tokenCurrency ?: "")
                .also { this@CreditSelectChannelDialog.adapter = it }
        }
    }

    override fun initView() {
        // Back presses and outside touches do not close the dialog; only the close icon and the
        // confirm button do.
        setCancelable(false)
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setData(data:List<CreditInquiryBean>):CreditSelectChannelDialog{
        channelData = data
        return this
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvConfirm.click {
            dismiss()
            // channelModel is set in initData before the list can be clicked, so the non-null
            // assertion holds once initData has passed its early return.
            mConfirmListener.invoke(channelModel!!)
        }

        binding.recyclerView.setOnItemClickListener { _, position ->
            mChannel = channelData[position].channel
            channelModel = channelData[position]
            this.adapter.setSelect(mChannel)
        }
    }
}
