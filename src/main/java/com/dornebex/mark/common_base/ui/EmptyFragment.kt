/*
 * Defines a fragment that only inflates the FragmentEmptyWhiteBgBinding layout through the
 * view-binding delegate and supplies BaseViewModel, leaving its data, view and listener hooks
 * empty, so it shows that layout with no content or interaction.
 */
package com.dornebex.mark.common_base.ui

import androidx.viewbinding.ViewBinding

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.databinding.FragmentEmptyWhiteBgBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate

class EmptyFragment : BaseVmFragment<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(FragmentEmptyWhiteBgBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding = binding

    override fun provideVMClass() = BaseViewModel::class.java

    override fun initData() {

    }

    override fun initView() {

    }

    override fun setListener() {

    }
}
