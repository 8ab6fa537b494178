package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_home.model.BNOKConfigBean
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupBnContractMoreBinding
import com.dornebex.mark.model_trade.model.BNContractMarginAssetModeBean
import com.dornebex.mark.model_trade.model.BNContractUserRateBean
import com.dornebex.mark.model_trade.model.BSOptionItemBean
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.widget.BottomChooseDialog
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.resource.ResourceUtil

// This section of the contract-trading fragment covers the observer callbacks, the unit, depth and
// order-book chooser dialogs, the launch of the K-line screen and the state of the confirm button.
// The members below belong to other sections and are used here:
//   val orderTypeData: ArrayList<SelectItemBean> (companion)
//   private var side: String
//   constructor()
//   private fun amountUnitToMenu(amountUnit: String, isFromOrderBook: Boolean): String
//   val binding: ActivityBnContractBinding
//   private fun onUnitChanged(index: Int)
//   private fun resetDefaultLeverage()
//   fun setAvailableBalance()
//   private fun setDefaultTab()
//   private fun setMarginAssetMode(bean: BNContractMarginAssetModeBean)
//   private fun setPairAccountInfo()
//   private fun setTradeError(isError: Boolean)
//   fun getData()
//   fun setOrderBookType(orderBookType: Int)
//   private fun setOrderBookType()
@SuppressLint("SetTextI18n")
class BNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {
    private var popupViewBinding: PopupBnContractMoreBinding? = null
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    internal lateinit var orderType: String
    private var orderBookType: Int = 0
    internal var orderViewModel: BNOrderListViewModel? = null
    private var openCurrencyIsBase: Boolean = false
    internal var pairBean: BNFuturePairBean? = null

    /**
     * Null until the first list arrives, which tells "not loaded yet" apart from an empty list.
     */
    private var positionSize: Int? = null
    private var orderSize: Int? = null

    private var initPair: Boolean = false

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started;
     * the result is ignored.
     */
    private val startActivityToKline: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private fun observeOpenOrderList(data: List<*>) {
        val tab = binding.tabLayout.getTabAt(0) as TextView
        val tabCopy = binding.tabLayoutCopy.getTabAt(0) as TextView
        tab.text = "${ResourceUtil.getString(R.string.trade_open_orders_tab_title)}(${data.size})"
        tabCopy.text = "${ResourceUtil.getString(R.string.trade_open_orders_tab_title)}(${data.size})"
        // Both tab bars carry the same count; storing the size lets setDefaultTab choose a tab
        // from the current open-order and position counts.
        orderSize = data.size
        setDefaultTab()
        resetDefaultLeverage()
    }

    private fun observePositionList(data: List<*>) {
        val tab = binding.tabLayout.getTabAt(1) as TextView
        val tabCopy = binding.tabLayoutCopy.getTabAt(1) as TextView
        tab.text = "${ResourceUtil.getString(R.string.contract_tab_position)}(${data.size})"
        tabCopy.text = "${ResourceUtil.getString(R.string.contract_tab_position)}(${data.size})"
        positionSize = data.size
        setDefaultTab()
        resetDefaultLeverage()
    }

    private fun observeOkxOrderSize(data: List<*>) {
        // Only the count is kept for the OKX lists; the list contents are not stored here.
        orderViewModel?.okxOrderSize?.value = data.size
    }

    private fun observeOkxPositionSize(data: List<*>) {
        orderViewModel?.okxPositionSize?.value = data.size
    }

    private fun observePairAccount(it: List<*>?) {
        setPairAccountInfo()
    }

    private fun observeAssetList(it: List<BNContractAssetBean>?) {
        // A null list does not overwrite the last known assets, but the balance and default tab
        // are still refreshed.
        if (it != null) orderViewModel?.assetListModel?.value = it
        setAvailableBalance()
        setDefaultTab()
    }

    private fun observeUserRate(it: BNContractUserRateBean?) {
        popupViewBinding?.let { popup ->
            popup.tvTakerFee.text = "${getString(R.string.trade_taker)} ${
                TextFormat.toPercentString(
                    DecimalUtils.multiplyDown(it?.takerCommissionRate ?: "", "1")
                )
            }"
            popup.tvMakerFee.text = "${getString(R.string.trade_maker)} ${
                TextFormat.toPercentString(
                    DecimalUtils.multiplyDown(
                        it?.makerCommissionRate ?: "", "1"
                    )
                )
            }"
        }
    }

    private fun observeOrderPlaced(isSuccess: Boolean) {
        binding.apply {
            // When the confirm-before-order preference is on, the typed amount is kept so the
            // confirm step can still read it; otherwise it is cleared with an animation.
            if (!UserPrefs.isBnContractNeedConfirm()) inputAmount.setContentWithAnimation("")
            percentView.setCurPercentage(0f)
            // A successful LIMIT order moves the pager back to page 0; market orders and failures
            // leave the current page as it is.
            if (isSuccess && orderType == "LIMIT") viewpager.currentItem = 0
        }
        // Refetch after every placement attempt, successful or not, so lists and balances reflect
        // the server state.
        getData()
    }

    private fun observeMaintenance(bean: BNOKConfigBean?) {
        // A missing config at any level is treated as not in maintenance, so trading stays
        // enabled.
        val isBNMaintenance =
            bean?.data?.configs?.binance_maintenance?.value ?: false
        setTradeError(isBNMaintenance)
    }

    private fun observeMarginAssetMode(it: BNContractMarginAssetModeBean?) {
        it?.let { setMarginAssetMode(it) }
    }

    private fun switchAmountUnitDialog(isFromOrderBook: Boolean) {
        val binding = binding
        val data = arrayListOf<String>()
        // From the order book the first option is a generic coin label; from the input field it is
        // the pair's base asset. The second option is always the quote asset.
        if (isFromOrderBook) data.add(getString(R.string.ok_quote_unit_coin))
        else data.add(pairBean?.baseAsset ?: "")
        data.add(pairBean?.quoteAsset ?: "")
        CommonListDialog().setCancelVisible(true).setData(data)
            .setCurrent(amountUnitToMenu(binding.inputAmount.rightText, isFromOrderBook))
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526)).setOnItemClick {
                onUnitChanged(it)
                ToastUtil.showToast(getString(R.string.ok_ok_amount_unit_setting_success))
            }.setMinHeight(false)
            .show(parentFragmentManager)
    }

    private fun switchOrderBookDepth() {
        val binding = binding
        // The depth options are derived from the displayed mark price text; with an empty divider
        // view or no price yet, the dialog is not shown.
        val remarkPrice = orderBookDividerViewBinding?.tvRemarkPrice?.text.toString()
        if (remarkPrice.isEmpty()) return
        // Without a loaded pair there is no price precision, so no dialog is built.
        pairBean?.pricePrecision()?.let {
            val data = OrderBookDepthUtil.getDepthData(remarkPrice, it)
            CommonListDialog().setCancelVisible(true).setData(data)
                .setCurrent(binding.tvOrderBookDepth.text.toString())
                .setOnItemClick(BNContractFragmentSwitchOrderBookDepthClosure1x1(data, binding))
                .setMinHeight(false)
                .show(childFragmentManager)
        }
    }

    private fun switchOrderBookType() {
        val dialog = BottomChooseDialog(object : BottomChooseDialog.OperationListener {
            override fun changeSelected(optionItemBean: BSOptionItemBean) {
                // The option code is parsed as an Int, so a non-numeric code throws here.
                setOrderBookType(optionItemBean.code.toInt())
                setOrderBookType()
            }
        })
        dialog.showDialog(
            childFragmentManager,
            SwapUtil.getOrderBookTypeOptions(),
            SwapUtil.getSelectedOrderBookTypeOption(orderBookType)
        )
    }

    private fun updateConfirmBtnStatus(isBuy: Boolean) {
        binding.apply {
            if (isBuy) {// buy
                // Green background for buy, red for sell; the registration check then decides what
                // the button shows.
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                mViewModel?.isRegisterBN(BNContractFragmentUpdateConfirmBtnStatusClosure1x1(this, this@BNContractFragment))
            } else {// sell
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                mViewModel?.isRegisterBN(BNContractFragmentUpdateConfirmBtnStatusClosure1x2(this, this@BNContractFragment))
            }
        }
    }

    private fun toBNKLineActivity() {
        var depth: String? = null
        // The current depth is passed to the K-line screen only before initPair is set; once it is
        // true, depth stays null.
        if (initPair == false) {
            depth = binding.tvOrderBookDepth.text.toString()
        }

        // The application context is used for the authorization check; if the fragment is
        // detached, context is null and nothing is launched.
        context?.applicationContext?.let {
            AiCoinManager.isAuthedAndApply(it) {
                startActivityToKline.launch(
                    BNContractKLineActivity.startActivity(
                        activity, pairBean?.symbol ?: "", depth, openCurrencyIsBase
                    )
                )
            }
        }
    }

    companion object {
        /**
         * side defaults to BUY; "ok_instid" is only put when a symbol is given, so readers must
         * handle its absence.
         */
        fun newInstance(side: String = BNOrderSide.BUY.value, symbol: String? = null) =
            BNContractFragment().apply {
                arguments = Bundle().apply {
                    putString("side", side)
                    symbol?.let { putString("ok_instid", it) }
                }
            }
    }
}
