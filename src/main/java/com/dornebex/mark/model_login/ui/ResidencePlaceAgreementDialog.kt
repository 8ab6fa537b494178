/*
 * Shows a dialog whose header title comes from register_non_solicitation and whose shared close
 * row is hidden, leaving one check button that dismisses it. It keeps no state and reports nothing
 * back to its host. The base dialog calls initView and setListener, and gets the layout through
 * provideViewBinding.
 */
package com.dornebex.mark.model_login.ui

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.DialogDeridencePlaceAgreemenntBinding
import unnamed.click
import unnamed.gone

class ResidencePlaceAgreementDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogDeridencePlaceAgreemenntBinding::class.java, this)

    override fun initView() {
        Applanga.r(binding.root.findViewById<TextView>(R.id.tv_bottom_dialog_title), Applanga.d(this,R.string.register_non_solicitation))
        // With the close row gone, tvCheck is the only control in this layout that closes the
        // dialog.
        binding.root.findViewById<View>(R.id.ll_bottom_dialog_close).gone()
    }

    override fun initData() {

    }

    override fun setListener() {
        click(binding.tvCheck){
            this.dismiss()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

}
