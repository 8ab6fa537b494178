/*
 * Shows withdrawal bank accounts as a single-choice list. Each row shows the IBAN when
 * account_type is 2 and the account number otherwise, plus a tick when the row's account equals
 * the stored selection. setSelect stores the choice and redraws the list.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.databinding.ItemBankWithrawalSelectBinding
import unnamed.inVisible
import unnamed.visible

class  BankSelectWithdrawalAdapter (data:List<WireAccountListBean.AccountBean>) : BaseBindingAdapter<WireAccountListBean.AccountBean>(data) {


    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemBankWithrawalSelectBinding.inflate(inflater,parent,false)
    }
    private  var mSelect:WireAccountListBean.AccountBean?=null

    fun setSelect (select:WireAccountListBean.AccountBean?) {
        this.mSelect=select
        // Redrawing every row clears the tick on the row picked before, not just the new one.
        notifyDataSetChanged()
    }

    override fun onRenderDataView(binding: ViewBinding?, data: WireAccountListBean.AccountBean?, position: Int) {

        (binding as ItemBankWithrawalSelectBinding).run {

            Applanga.r(tvContent, if(data?.account_type==2) data?.iban else data?.account_number)

            // The match uses ==, so AccountBean's equals decides which row is ticked. A null
            // selection ticks no row with a non-null account.
            if(mSelect==data) ivSelect.visible()  else ivSelect.inVisible()
        }
    }
}
