/*
 * Shows a non-cancelable list of bank inquiry channels and returns the one the user confirms. The
 * caller chains setData and setConfirmClick, and optionally setSelectChannel and setCurrency,
 * before showing the dialog. initData then resolves the starting channel and builds the adapter
 * from a copy of the list. Row taps keep mChannel and channelModel in step and move the adapter's
 * highlight. Confirm dismisses the dialog and passes channelModel to the listener.
 */
package com.dornebex.mark.model_trade.bank.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.model.BankTokenBean
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.bank.adapter.BankSelectChannelAdapter
import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import com.dornebex.mark.model_trade.databinding.DialogBankSelectChannelBinding
import unnamed.click
import unnamed.setOnItemClickListener

class BankSelectChannelDialog : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogBankSelectChannelBinding by FragmentViewBindingDelegate(DialogBankSelectChannelBinding::class.java, this)
    private lateinit var mConfirmListener: (BankInquiryBean) -> Unit
    private lateinit var channelData: List<BankInquiryBean>
    /**
     * Channel key of the highlighted row; empty means nothing was preselected.
     */
    private var mChannel: String = ""
    private var channelModel: BankInquiryBean? = null
    private var tokenCurrency: String? = ""
    private var fiatSymbol: String? = ""


    private lateinit var adapter: BankSelectChannelAdapter

    override fun initData() {
        // Recreated by the system, the dialog has lost its channels and listener, so it closes.
        if (!::channelData.isInitialized || !::mConfirmListener.isInitialized) return dismiss()
        // The list must not be empty here: with channels A and B and no preselection, mChannel
        // becomes A's channel.
        if (mChannel.isEmpty()) {
            mChannel = channelData[0].channel
        }
        // The model starts at the entry matching mChannel, or at the first entry when none matches.
        channelModel = channelData.firstOrNull { it.channel == mChannel } ?: channelData[0]
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter gets its own mutable copy plus the selected key, and null currency values
        // become empty strings.
        adapter = BankSelectChannelAdapter(channelData.toMutableList(), mChannel, fiatSymbol ?: "", tokenCurrency ?: "")
        binding.recyclerView.adapter = adapter
    }

    override fun initView() {
        isCancelable = false
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvConfirm.click {
            dismiss()
            // The dialog closes before it reports. channelModel is set in initData and on each row
            // tap, so the non-null assertion relies on initData having run.
            mConfirmListener(channelModel!!)
        }
        binding.recyclerView.setOnItemClickListener { _, position ->
            mChannel = channelData[position].channel
            channelModel = channelData[position]
            adapter.setSelect(mChannel)
        }
    }

    fun setConfirmClick(listener: (BankInquiryBean) -> Unit): BankSelectChannelDialog {
        this.mConfirmListener = listener
        return this
    }


    /**
     * Either bean may be null, which leaves its field null until initData substitutes an empty
     * string.
     */
    fun setCurrency(fiatBean: CreditFiatBean?, tokenBean: BankTokenBean?): BankSelectChannelDialog {
        fiatSymbol = fiatBean?.symbol
        tokenCurrency = tokenBean?.currency
        return this
    }

    fun setData(data: List<BankInquiryBean>): BankSelectChannelDialog {
        this.channelData = data
        return this
    }

    /**
     * The key is matched against each entry's channel in initData, and a key that matches nothing
     * falls back to the first entry.
     */
    fun setSelectChannel(channel: String): BankSelectChannelDialog {
        this.mChannel = channel
        return this
    }


}
