/*
 * Shows a dialog for choosing which spot trading account to trade with. It reads the current
 * channel and symbol from the arguments that newInstance stores, highlights the matching row and
 * marks the BN and OKX rows as not opened when their account lookups return no usable user id.
 * Tapping the row of the current channel only dismisses the dialog. The BN spot and OKX rows post
 * a SelectedPairBean on the event bus, while the BN limit and BIT rows open the spot trade screen
 * through the router.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.common_base.R as BaseR
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.DialogSelectSpotAccountBinding
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.viewmodel.SelectAccountViewModel
import unnamed.click

class SelectSpotAccountDialog:BaseVmDialog<SelectAccountViewModel>() {
    private val binding: DialogSelectSpotAccountBinding by FragmentViewBindingDelegate(DialogSelectSpotAccountBinding::class.java, this)
    /**
     * Starts at BN_SPOT and is replaced in initView by the value stored in the arguments.
     */
    private var currentChannel = SpotPairSelectFragment.SpotIndex.BN_SPOT.value
    private var symbol = ""

    override fun provideViewBinding(): ViewBinding = binding
    companion object{
        /**
         * Stores the values under "spot_channel" and "symbol", the keys initView reads. A dialog
         * built without this has null arguments, so initView falls back to BN_SPOT and an empty
         * symbol.
         */
        fun newInstance(currentChannel:Int,symbol:String):SelectSpotAccountDialog{
            val dialog = SelectSpotAccountDialog()
            val data = Bundle()
            data.putInt("spot_channel",currentChannel)
            data.putString("symbol",symbol)
            dialog.arguments = data
            return dialog
        }
    }
    override fun initView() {
        // Both a missing key and null arguments resolve to BN_SPOT.
        currentChannel = arguments?.getInt("spot_channel",SpotPairSelectFragment.SpotIndex.BN_SPOT.value)?:SpotPairSelectFragment.SpotIndex.BN_SPOT.value
        symbol = arguments?.getString("symbol","")?:""
        // At most one row is highlighted. A channel value that matches none of the four leaves
        // every row unhighlighted.
        if(currentChannel==SpotPairSelectFragment.SpotIndex.BN_SPOT.value) binding.rlBnAccount.setBackgroundColor(ResourceUtil.getColor(BaseR.color.textColor_F7F7F7))
        else if(currentChannel == SpotPairSelectFragment.SpotIndex.OKX_SPOT.value) binding.rlOkxAccount.setBackgroundColor(ResourceUtil.getColor(BaseR.color.textColor_F7F7F7))
        else if(currentChannel == SpotPairSelectFragment.SpotIndex.BN_LIMIT.value) binding.rlBnLimitAccount.setBackgroundColor(ResourceUtil.getColor(BaseR.color.textColor_F7F7F7))
        else if(currentChannel == SpotPairSelectFragment.SpotIndex.BIT.value) binding.rlBitAccount.setBackgroundColor(ResourceUtil.getColor(BaseR.color.textColor_F7F7F7))
        // The row text changes only when user_id is empty or the callback gets null; otherwise the
        // layout's own text stays.
        BNSubAccountManager.getAccountInfo{
            if(TextUtils.isEmpty(it?.user_id)){
                Applanga.r(binding.tvBnValue, ResourceUtil.getString(R.string.not_open_account))
            }
        }
        OKSubAccountManager.getAccountInfo {
            // Besides null and empty, OKX treats a user_id of "0" as an account that is not open.
            if(it==null || TextUtils.isEmpty(it.user_id) || "0"== it.user_id){
                Applanga.r(binding.tvOkxValue, ResourceUtil.getString(R.string.not_open_account))
            }
        }
    }

    override fun initExtendsVM() {

    }

    override fun initData() {

    }

    override fun startObserve() {
        super.startObserve()
    }


    override fun setListener() {
        binding.rlBnAccount.click {
            if(currentChannel == SpotPairSelectFragment.SpotIndex.BN_SPOT.value) dismiss()
            else{
                // Message.obtain takes a message from the shared pool. Its obj carries the
                // selection to subscribers of the "spot_pair_item_selected" key.
                val msg = Message.obtain()
                // The BN spot path removes dashes, so "BTC-USDT" becomes "BTCUSDT". The OKX path
                // below passes the symbol unchanged.
                msg.obj = SelectedPairBean(SpotPairSelectFragment.SpotIndex.BN_SPOT.value,symbol.replace("-",""),SelectPairFrom.Trade.value)
                RxEventBus.getInstance().post("spot_pair_item_selected",msg)
                dismiss()
            }
        }
        binding.rlOkxAccount.click {
            if(currentChannel == SpotPairSelectFragment.SpotIndex.OKX_SPOT.value) dismiss()
            else{
                val msg = Message.obtain()
                msg.obj = SelectedPairBean(SpotPairSelectFragment.SpotIndex.OKX_SPOT.value,symbol,SelectPairFrom.Trade.value)
                RxEventBus.getInstance().post("spot_pair_item_selected",msg)
                dismiss()
            }
        }
        binding.rlBnLimitAccount.click {
            if(currentChannel == SpotPairSelectFragment.SpotIndex.BN_LIMIT.value) dismiss()
            else{
                // This path navigates instead of posting an event, and it does not pass on the
                // symbol. The origin is 1 here and 0 for the BIT row.
                AppRouter.openSpotTradeWithOrigin(1,BuyOrSell.BUY.value)
                dismiss()
            }
        }
        binding.rlBitAccount.click {
            if(currentChannel == SpotPairSelectFragment.SpotIndex.BIT.value) dismiss()
            else{
                AppRouter.openSpotTradeWithOrigin(0,BuyOrSell.BUY.value)
                dismiss()
            }
        }
        // Closing posts nothing, so the current channel stays selected.
        binding.ivClose.click {dismiss()}
    }

    override fun provideVMClass(): Class<SelectAccountViewModel> = SelectAccountViewModel::class.java
}
