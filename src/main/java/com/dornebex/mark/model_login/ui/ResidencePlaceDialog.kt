/*
 * Lets the user confirm a place of residence. setData stores a starting country label and the
 * listener, and initData shows that label in countryTV. Tapping the country row asks AppRouter to
 * open a country chooser, but the result is not handled here: the host must pass the chosen bean
 * to selectedCountry. Tapping tvCheck reports that bean's iso_code to the listener and then
 * dismisses.
 */
package com.dornebex.mark.model_login.ui

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import com.applanga.android.Applanga
import com.dornebex.mark.api_login.model.CountryItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.DialogDeridencePlaceBinding
import unnamed.click
import unnamed.gone

class ResidencePlaceDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogDeridencePlaceBinding::class.java, this)
    /**
     * This is the label shown before any choice is made; it stays empty if setData is never
     * called.
     */
    private var country: String = ""
    private var selectedCountryItemBean: CountryItemBean? = null

    interface OperationListener {
        fun confirmCountry(iso: String)
    }

    /**
     * Because this is lateinit, reading it before setData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OperationListener

    override fun initView() {
        Applanga.r(binding.root.findViewById<TextView>(R.id.tv_bottom_dialog_title), Applanga.d(this,R.string.deridence_place_title))
        binding.root.findViewById<View>(R.id.ll_bottom_dialog_close).gone()
    }

    override fun initData() {
        Applanga.r(binding.countryTV, country)
    }

    override fun setListener() {
        click(binding.countrlRL) {
            AppRouter.openChooseCountry(activity, 1017)
        }
        click(binding.tvCheck) {
            // With no selection the listener is skipped and the dialog only closes, so the
            // starting country from setData is never reported.
            selectedCountryItemBean?.run {
                listener.confirmCountry(this.iso_code.toString())
            }
            this.dismiss()
        }
    }

    /**
     * Returns this so the call can be chained straight after construction, e.g.
     * ResidencePlaceDialog().setData(name, listener).
     */
    fun setData(country: String, listener: OperationListener): ResidencePlaceDialog {
        this.country = country
        this.listener = listener
        return this
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * This replaces the label set by initData, and a later tvCheck tap reports this bean.
     */
    fun selectedCountry(bean: CountryItemBean) {
        selectedCountryItemBean = bean
        Applanga.r(binding.countryTV, bean.name)
    }
}
