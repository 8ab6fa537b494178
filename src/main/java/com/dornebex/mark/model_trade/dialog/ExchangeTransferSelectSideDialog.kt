/*
 * Lets the user choose the source or destination side of a transfer from four integer codes (1, 9,
 * 10 and 12), each shown with its own icon and localized label. Callers chain setSelect,
 * setIsFrom, setIsHaveBNAndOK and setOnSelect, then show the dialog. initData opens the from tab
 * or the to tab according to isFrom. Each tab tap rebuilds mData and installs a fresh adapter.
 * Picking an item reports the resulting (from, to) pair through the callback and dismisses, but
 * codes 10 and 12 are ignored unless isHaveBN or isHaveOK is set.
 */
package com.dornebex.mark.model_trade.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNTransferSelectDirectionAdapter
import com.dornebex.mark.model_trade.databinding.DialogExchangeTransferSelectSideBinding
import unnamed.click
import unnamed.setOnItemClickListener

class ExchangeTransferSelectSideDialog: BaseVmDialog<BaseViewModel>()  {
    private val binding: DialogExchangeTransferSelectSideBinding by FragmentViewBindingDelegate(DialogExchangeTransferSelectSideBinding::class.java, this)
    private var mSelectCallback: ((Int, Int) -> Unit)? = null
    /**
     * The defaults 1 and 10 are also the fallbacks setSelect uses when it is given null.
     */
    private var from: Int=1
    private var to: Int=10
    private var isHaveBN: Boolean = false
    private var isHaveOK: Boolean = false
    private val mData= ArrayList<Int>()
    /**
     * 0 means the from tab is active and 1 means the to tab; both updateList and the item click
     * handler branch on it.
     */
    private var curIndex: Int=0
    private var isFrom=true

    /**
     * Sets the icon and label for a side code; any code other than 9, 10, 12 or 1 leaves both
     * views as they were.
     */
    private fun setSideTVAndIV(iv:ImageView,tv:TextView,type:Int){
        when(type){
            9->{
                iv.setImageResource(R.drawable.transfer_bn)
                Applanga.r(tv, Applanga.d(this,R.string.bn_transfer_side_spot_name))
            }
            10->{
                iv.setImageResource(R.drawable.transfer_bn)
                Applanga.r(tv, Applanga.d(this,R.string.bn_transfer_side_prep_name))
            }
            12->{
                iv.setImageResource(R.drawable.transfer_ok)
                Applanga.r(tv, Applanga.d(this,R.string.ok_transfer_side_prep_name))
            }
            1->{
                iv.setImageResource(R.drawable.transfer_m)
                Applanga.r(tv, "ExampleApp")
            }
        }
    }

    override fun initView() {
        setSideTVAndIV(binding.fromIV,binding.fromTV,from)
        setSideTVAndIV(binding.toIV,binding.toTV,to)
        binding.fromLL.isSelected =true
        Applanga.q(binding.root.findViewById<TextView>(R.id.tv_bottom_dialog_title), R.string.transfer_side_from)
    }

    override fun provideViewBinding(): ViewBinding = binding
    override fun initData() {
        binding.rlvList.layoutManager= LinearLayoutManager(activity)
        // isFrom is only read here, so calling setIsFrom after initData has no effect until the
        // list is rebuilt another way.
        curIndex=if(!isFrom){
            1
        }else{
            0
        }
        updateList()
    }

    fun setIsFrom(isFrom:Boolean):ExchangeTransferSelectSideDialog{
        this.isFrom=isFrom
        return this
    }
    fun setIsHaveBNAndOK(isBN:Boolean,isOK:Boolean):ExchangeTransferSelectSideDialog{
        this.isHaveBN=isBN
        this.isHaveOK=isOK
        return this
    }


    /**
     * Runs on every tab switch and replaces the adapter rather than updating it, passing the code
     * currently chosen for that tab.
     */
    private fun updateList(){
        mData.clear()
        val typeOk=12
        val typeBNP=10
        val typeBNS=9
        val typeM=1
        if(curIndex==0){
            mData.add(typeM)
            mData.add(typeBNS)
            mData.add(typeBNP)
            mData.add(typeOk)

            binding.fromLL.isSelected = true
            binding.toLL.isSelected = false
            binding.rlvList.adapter = BNTransferSelectDirectionAdapter(mData, this.from).apply {
                isHaveBN = this@ExchangeTransferSelectSideDialog.isHaveBN
                isHaveOK = this@ExchangeTransferSelectSideDialog.isHaveOK
            }
            Applanga.q(binding.root.findViewById<TextView>(R.id.tv_bottom_dialog_title), R.string.transfer_side_from)
        }else{
            // The to tab leaves out the current from side, so from = 9 gives the list [1, 10, 12].
            if (from != typeM) mData.add(typeM)
            if (from != typeBNS) mData.add(typeBNS)
            if (from != typeBNP) mData.add(typeBNP)
            if (from != typeOk) mData.add(typeOk)
            binding.fromLL.isSelected = false
            binding.toLL.isSelected = true
            binding.rlvList.adapter = BNTransferSelectDirectionAdapter(mData, this.to).apply {
                isHaveBN = this@ExchangeTransferSelectSideDialog.isHaveBN
                isHaveOK = this@ExchangeTransferSelectSideDialog.isHaveOK
            }
            Applanga.q(binding.root.findViewById<TextView>(R.id.tv_bottom_dialog_title), R.string.transfer_side_to)
        }
    }

    override fun setListener() {
        binding.root.findViewById<ImageView>(R.id.ll_bottom_dialog_close).click {
            // Closing reports the pair unchanged, so the caller still receives a callback.
            mSelectCallback?.invoke(from,to)
            dismiss()
        }

        binding.fromLL.click {
            curIndex=0
            updateList()
        }

        binding.toLL.click {
            curIndex=1
            updateList()
        }

        binding.rlvList.setOnItemClickListener { _, position ->
            if(mData[position]==10){
                if(isHaveBN) {
                }else{
                    return@setOnItemClickListener
                }
            }
            if(mData[position]==12){
                if(isHaveOK) {
                }else{
                    return@setOnItemClickListener
                }
            }
            if(curIndex==0){
                // This keeps from and to distinct. With from = 1 and to = 10, picking 10 as the
                // source sets to to 1 and reports (10, 1).
                if (to==mData[position]) to=from
                from=mData[position]
                mSelectCallback?.invoke(from,to)
                dismiss()
            }else{
                // A pick in the to tab is passed straight to the callback without being stored in
                // this.to.
                mSelectCallback?.invoke(from,mData[position])
                dismiss()
            }
        }
    }

    fun setOnSelect(callback: (Int, Int) -> Unit): ExchangeTransferSelectSideDialog{
        mSelectCallback=callback
        return this
    }

    /**
     * A null argument falls back to 1 for from and 10 for to.
     */
    fun setSelect(from: Int?,to:Int?): ExchangeTransferSelectSideDialog {
        this.from=from ?: 1
        this.to=to ?: 10
        return this
    }
}
