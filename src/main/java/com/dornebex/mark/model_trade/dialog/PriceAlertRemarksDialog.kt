/*
 * Lets the user pick a remark from preset chips or type a custom one, and passes the chosen text
 * to operationListener on confirm. init supplies the remarks and setSelect the current value.
 * initView then lays the chips out in wrapping rows, decides whether that value matches a preset
 * or belongs in the custom field, and wires the chip taps. selectType is the shared state: chip
 * taps, custom text changes and confirm all read or write it. updateBottomBt keeps the confirm
 * button's clickability and background in step with whether selectType is empty.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.PriceAlertRemarkAdapter
import com.dornebex.mark.model_trade.databinding.DialogPriceAlertRemarksBinding
import com.dornebex.mark.model_trade.model.Remark
import unnamed.click
import unnamed.hideKeyboard
import unnamed.inVisible
import unnamed.isVisible
import unnamed.showKeyboard
import unnamed.visible

class PriceAlertRemarksDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogPriceAlertRemarksBinding::class.java, this)
    private var operationListener: ((String) -> Unit)? = null
    /**
     * Starts empty and is replaced, not filled, by init.
     */
    private var dataList: ArrayList<Remark> = ArrayList(6)
    private var currencyAdapter: PriceAlertRemarkAdapter = PriceAlertRemarkAdapter()
    /**
     * Current choice. Empty means nothing is chosen yet, which leaves confirm disabled.
     */
    var selectType="";

    override fun provideViewBinding(): ViewBinding {
        return  binding
    }

    override fun initData() {
    }
    override fun initView() {
        // Flexbox layout configuration
        val layoutManager = FlexboxLayoutManager(binding.recycler.context).apply {
            // Rows wrap (1); direction row, justify and align start (0).
            flexWrap = 1
            flexDirection = 0
            justifyContent = 0
            alignItems = 0
        }
        binding.recycler.layoutManager = layoutManager
        currencyAdapter.setOnItemClickListener { _, _, position ->
            if ("-1" ==  dataList[position].id ){
                // The custom field's existing text becomes the selection, so earlier typing
                // survives switching away and back. Clearing the adapter selection unhighlights
                // every preset chip.
                selectType  = binding.customTV.content;
                binding.customTV.visible()
                currencyAdapter.setSelect("")
                binding.customTV.editText.showKeyboard()
            }else{
                // A preset's remark text becomes the selection, and the custom field is hidden
                // with its keyboard.
                selectType  = dataList[position].remark;
                binding.customTV.inVisible()
                currencyAdapter.setSelect(selectType)
                binding.customTV.editText.hideKeyboard()
            }
            // Redraws every chip so the old and new highlight both update.
            currencyAdapter.notifyDataSetChanged()
            updateBottomBt()
        }
        binding.recycler.adapter = currencyAdapter;
        currencyAdapter.setList(dataList)
        // The custom input is used when the selection matches none of the preset remarks
        var showCustom = true;
        // Any preset equal to selectType turns the custom field off. For example, with presets "A"
        // and "B" and selectType "C", the field opens prefilled with "C".
        for (item in dataList){
          if (item.remark == selectType){showCustom=false}
        }
        // The custom text limit is 30 when LangUtil.isBigCNLang holds and 60 otherwise.
        if(LangUtil.isBigCNLang()){
            binding.customTV.setMaxLength(30);
        }else{
            binding.customTV.setMaxLength(60);
        }
        // With an empty selection this block is skipped, so no chip is highlighted and the button
        // state is left as the layout defines it.
        if (!TextUtils.isEmpty(selectType)) {
            if (showCustom) {
                binding.customTV.visible()
                // This runs before the content listener is registered below, so prefilling does
                // not trigger it.
                binding.customTV.content = selectType;
                currencyAdapter.setSelect("")
            }else{
                currencyAdapter.setSelect(selectType)
            }
            updateBottomBt()
        }
        binding.customTV.setOnContentChangeListener {
            // Edits only count while the field is shown, so text changes never override a preset
            // choice.
            if (binding.customTV.isVisible()){
                selectType = it;
                updateBottomBt()
            }
        }
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvConfirm.click() {
            // With no selection, the custom field's text is sent instead. If that field is also
            // empty, the callback receives an empty string.
            if ("" == selectType) {
                selectType = binding.customTV.content;
            }
            operationListener?.invoke(selectType)
            dismiss()
        }
    }

    private fun updateBottomBt() {
        // Disables the button for an empty selection and swaps its background to the unclickable
        // drawable.
        if (TextUtils.isEmpty(selectType)) {
            binding.tvConfirm.isClickable = false
            binding.tvConfirm.background = ResourceUtil.getDrawable(R.drawable.bg_bt_blue8_unclickable)
        } else {
            binding.tvConfirm.isClickable = true
            binding.tvConfirm.background = ResourceUtil.getDrawable(R.drawable.bg_bt_blue8_selector)
        }
    }
    fun setOperationListener(operationListener: (String) -> Unit) = this.also {
        this.operationListener = operationListener
    }

    fun init(list: ArrayList<Remark>) = this.also {
        this.dataList = list
    }
    fun setSelect(remark: String) = this.also {
        this.selectType = remark
    }
}
