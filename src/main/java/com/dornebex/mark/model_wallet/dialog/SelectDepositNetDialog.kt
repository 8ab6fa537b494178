/*
 * Shows a bottom dialog that lists token networks for a deposit or a withdrawal, and reports the
 * chosen TokenInfoBean to a callback. Closing the dialog reports null instead. The isDeposit flag
 * is passed through newInstance in the fragment arguments, and initView reads it to pick the title
 * and to hide the tip for withdrawals. The custom show stores the current chain and the list
 * before it calls the base show, so initData can build the adapter from those values.
 */
package com.dornebex.mark.model_wallet.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_wallet.model.TokenInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.SelectDepositChainAdapter
import com.dornebex.mark.model_wallet.databinding.DialogSelectDepositNetBinding
import unnamed.gone

class SelectDepositNetDialog : BaseVmDialog<BaseViewModel>() {

    private var isDeposit = true
    private val binding by FragmentViewBindingDelegate(
        DialogSelectDepositNetBinding::class.java,
        this
    )
    private var curChain = ""
    /**
     * Starts empty, so a dialog shown with null chains lists nothing.
     */
    private var chains: List<TokenInfoBean> = mutableListOf()
    private var mListener: ((TokenInfoBean?) -> Unit)? = null

    override fun initView() {
        // If there are no arguments, the default of true is kept, so a dialog made with the plain
        // constructor behaves as a deposit dialog.
        arguments?.let { isDeposit = it.getBoolean("isDeposit") }
        if (isDeposit) {
            Applanga.q(
                binding.root.findViewById<TextView>(R.id.tv_bottom_dialog_title),
                R.string.select_deposit_net
            )
        } else {
            Applanga.q(
                binding.root.findViewById<TextView>(R.id.tv_bottom_dialog_title),
                R.string.select_withdraw_net
            )
            binding.tipTV.gone()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter receives the values stored by show, so show must set them before initData
        // runs.
        val adapter = SelectDepositChainAdapter(isDeposit, curChain, chains)
        adapter.setOnItemClickListener {
            this.dismiss()
            // The clicked index is looked up in the same chains list that was given to the
            // adapter. The dialog is dismissed first and the callback runs after.
            mListener?.invoke(chains[it])
        }
        binding.recyclerView.adapter = adapter
    }

    override fun setListener() {
        binding.root.findViewById<ImageView>(R.id.ll_bottom_dialog_close).setOnClickListener {
            this.dismiss()
            // Null tells the callback that the user closed the dialog without choosing a network.
            mListener?.invoke(null)
        }
    }

    fun show(fragmentManager: FragmentManager, curChain: String, chains: List<TokenInfoBean>?) {
        this.curChain = curChain
        // A null list leaves the earlier list in place rather than clearing it.
        if (chains != null) {
            this.chains = chains
        }
        super.show(fragmentManager, "SelectDepositNetDialog")
    }

    /**
     * Only stores the callback. The no-argument override above wires the buttons.
     */
    fun setListener(listener: (TokenInfoBean?) -> Unit): SelectDepositNetDialog {
        mListener = listener
        return this
    }

    companion object {
        fun newInstance(isDeposit: Boolean): SelectDepositNetDialog {
            val fragment = SelectDepositNetDialog()
            val args = Bundle()
            args.putBoolean("isDeposit", isDeposit)
            fragment.arguments = args
            return fragment
        }
    }
}
