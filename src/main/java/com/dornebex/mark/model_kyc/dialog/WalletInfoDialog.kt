/*
 * Shows a centered dialog that lists investor wallet entries in a vertical RecyclerView and closes
 * from its single button. Callers pass the list to show, which stores it before the base dialog is
 * shown so initData can wrap it in a WalletInfoAdapter.
 */
package com.dornebex.mark.model_kyc.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_kyc.adapter.WalletInfoAdapter
import com.dornebex.mark.model_kyc.databinding.DialogWalletInfoBinding
import com.dornebex.mark.model_kyc.model.InvestorWeb3WalletBean
import unnamed.click

class WalletInfoDialog : BaseVmDialog<BaseViewModel>() {
    /**
     * Set only by show; initData asserts it is non-null.
     */
    private var data: ArrayList<InvestorWeb3WalletBean>? = null
    private val binding by FragmentViewBindingDelegate(DialogWalletInfoBinding::class.java, this)
    private var type = ""

    override fun initData() {
        binding.recyclerView.adapter = WalletInfoAdapter(data!!)

    }

    /**
     * Removes the decor padding and the window background so only the layout draws, and fixes the
     * width at 295 dp converted to pixels.
     */
    override fun initDialog() {
        dialog?.let { dialog->
            dialog.window?.let { win ->
                win.decorView.setPadding(0, 0, 0, 0)
                win.attributes.apply {
                    val screenSize = UnitUtil.dip2px(win.context, 295f)
                    width = screenSize
                }
                win.setGravity(Gravity.CENTER)
                win.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun setListener() {
        binding.tvButton click  {
            dismiss()
        }

    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }


    fun show(data:ArrayList<InvestorWeb3WalletBean>,manager: FragmentManager){
        this.data = data
        // The dialog's setup runs after this call commits, so data is already set by then; every
        // instance is shown under the same tag.
        super.show(manager, "assetsinfo")
    }



}
