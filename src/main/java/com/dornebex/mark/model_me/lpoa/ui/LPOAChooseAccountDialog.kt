/*
 * Bottom dialog as wide as the screen that lists main accounts and hands the tapped one back
 * through an optional OperationListener. showDialog stores the current account and the list before
 * showing. initData then builds an LPOAChooseAccountAdapter seeded with the current selection,
 * attaches it and feeds it the list. A selection notifies the listener and dismisses the dialog,
 * while the close icon dismisses without any callback.
 */
package com.dornebex.mark.model_me.lpoa.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_me.databinding.DialogLpoaChooseAccountBinding
import com.dornebex.mark.model_me.lpoa.adapter.LPOAChooseAccountAdapter
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountBean

import unnamed.click

class LPOAChooseAccountDialog(val operationListener: OperationListener?) : BaseBottomVMDialog() {

    val viewBinding: DialogLpoaChooseAccountBinding by FragmentViewBindingDelegate(DialogLpoaChooseAccountBinding::class.java, this)
    /**
     * Both fields stay null unless showDialog set them, and a null list is passed straight to the
     * adapter's setList.
     */
    private var mainAccountList: List<LPOAMainAccountBean>? = null
    private var selectedAccount: LPOAMainAccountBean? = null

    override fun initView(view: View?) {
        viewBinding.run {
            ivClose.click {
                dismiss()
            }
            recycler.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@LPOAChooseAccountDialog.context)
            }
        }
    }

    override fun initData() {
        viewBinding.run {
            // A new adapter is created on each initData call and seeded with the account that
            // showDialog stored.
            val adapter = LPOAChooseAccountAdapter(selectedAccount, object : LPOAChooseAccountAdapter.OperationListener {
                override fun onSelected(accountBean: LPOAMainAccountBean) {
                    // The listener is notified before dismiss, and a null operationListener still
                    // lets the dialog close.
                    operationListener?.onSelected(accountBean)
                    dismiss()
                }

            })
            recycler.adapter = adapter
            adapter.setList(mainAccountList)
        }

    }
    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun resolveBundle(args: Bundle?) {
    }

    override fun initWindow() {
        // Width is the full screen width in pixels, and height wraps the content.
        configWindowFixSize(Gravity.BOTTOM, ScreenUtil.getScreenWidthPixels(context), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showDialog(fragmentManager: FragmentManager, currAccount: LPOAMainAccountBean?, accountList: List<LPOAMainAccountBean>?) {
        selectedAccount = currAccount
        mainAccountList = accountList
        showDialog(fragmentManager, null, "LPOAChooseAccountDialog")
    }

    interface OperationListener {
        fun onSelected(accountBean: LPOAMainAccountBean)
    }
}
