/*
 * Shows the wallet's per-token asset list in a RecyclerView built over mData, whose rows can
 * expand into per-product sub-rows. Data comes from the activity-scoped WalletViewModel. Each
 * tokenAssetDataModel emission and each "wallet_invisible_zero" bus message calls setData, which
 * copies filterTokenAssetData into mData and redraws the list. A "wallet_eye_switch" message only
 * redraws the existing rows. A tap on a token row either expands it or opens its latest records,
 * and a tap on a product sub-row is routed by product type. The two bus observables are registered
 * in initData and unregistered in onDestroyView.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.document.ModelInvestRouter
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.adapter.WalletAssetsAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWalletAssetBinding
import com.dornebex.mark.model_wallet.model.WalletProductType
import com.dornebex.mark.model_wallet.model.WalletTokenAssetDataBean
import com.dornebex.mark.model_wallet.state.WalletViewModel
import io.reactivex.Observable
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * 钱包 所有资产
 */
class WalletAssetsFragment : BaseVmFragment<WalletViewModel>() {

    private val binding by FragmentViewBindingDelegate(FragmentWalletAssetBinding::class.java, this)

    /**
     * Returns the laid-out root height, which is 0 until the first layout pass.
     */
    fun getHeight(): Int {
        return binding.llRoot.height
    }

    /**
     * Stays null until initView runs, and setListener attaches its click handlers through ?., so
     * those handlers are attached only if initView has already created the adapter.
     */
    private var mAdapter: WalletAssetsAdapter?=null

    /**
     * Passed to the adapter in initView; setData changes it in place with clear and addAll rather
     * than replacing it, and the detail click handler reads rows from it by position.
     */
    private var mData: ArrayList<WalletTokenAssetDataBean.TokenAssetBean> = ArrayList()

    @SuppressLint("CheckResult")
    override fun initData() {
        observableEye = RxEventBus.getInstance().register("wallet_eye_switch")
        observableEye?.subscribe {
            //数据不变，只需要刷新页面
            mAdapter?.notifyDataSetChanged()
        }
        // Hiding zero balances changes which rows exist, so this reruns the view-model filter
        // through setData instead of only redrawing rows.
        observableInvisibleZero = RxEventBus.getInstance().register("wallet_invisible_zero")
        observableInvisibleZero?.subscribe {
            setData()
        }
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(WalletViewModel::class.java)
    }

    override fun initView() {

        // Makes the root at least screen height minus 260 dp tall, so it keeps that height even
        // with few or no rows.
        binding.llRoot.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dpToPx(260)

        mAdapter = WalletAssetsAdapter(mActivity, mData)

        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //取消监听
        observableEye?.let {
            RxEventBus.getInstance().unregister("wallet_eye_switch", it)
        }
        observableEye = null
        observableInvisibleZero?.let {
            RxEventBus.getInstance().unregister("wallet_invisible_zero", it)
        }
        observableInvisibleZero = null
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {

        //点击展开
        mAdapter?.setExpandClickListener { position ->
            val bean = mAdapter?.data?.get(position)

            // A token with no product sub-assets has nothing to expand, so the tap opens its
            // latest records; the name falls back to "USDT" when it is null.
            if (bean?.product_assets_array.isNullOrEmpty()) {
                //点到这里，代表可以跳转到币种最新流水
                CurrencyLastActivity.startActivity(mActivity, bean?.token_show_name ?: "USDT")
            } else {

                // Elvis binds tighter than ==, so this tests (size ?: 0) == 1; a single Balance
                // sub-asset also opens latest records, while two or more sub-assets, or one of
                // another product, toggle isExpand and rebind only this row.
                if (bean?.product_assets_array?.size ?: 0 == 1 && bean?.product_assets_array!![0].product ==WalletProductType.Balance.product ){
                    CurrencyLastActivity.startActivity(mActivity, bean.token_show_name)
                    return@setExpandClickListener
                }

                bean?.let {
                    it.isExpand = !it.isExpand
                }
                mAdapter?.notifyItemChanged(position)
            }
        }

        //二级item 点击
        mAdapter?.setDetailClickListener { position, posInChild ->
            val ori = mData[position]
            // The sub-asset is read from mData by the parent position; a null product_assets_array
            // gives a null asset, whose missing usd_value then makes the check below return early.
            val asset = ori.product_assets_array?.get(posInChild)
            //没有估值时不响应点击
            if (asset?.valuation?.usd_value.isNullOrEmpty()) {
                return@setDetailClickListener
            }

            // Dispatches on the product code; any code not matched below falls through to a
            // category page.
            when (asset?.product) {
                WalletProductType.Invest.product -> { //套利
                    ModelInvestRouter.openInvestStatistics()
                }
                WalletProductType.Balance.product -> { //资金
                    // 点击跳转到币种详情
                    CurrencyLastActivity.startActivity(mActivity, ori.token_show_name)
                }
                WalletProductType.OKX.product -> {
                    OKAssetActivity.startActivity(mActivity)
                }
                WalletProductType.BinanceLimit.product -> {
                    AppRouter.openSpotTradeWithOrigin(1, BuyOrSell.BUY.value)
                }
                WalletProductType.BinanceSpot.product -> { // 币安资产
                    BNSpotAssetActivity.startActivity(mActivity)
                }
                WalletProductType.BinanceUContract.product -> { // 币安合约资产
                    BNAssetActivity.startActivity(mActivity)
                }
                WalletProductType.Current.product -> {
                    startActivity(Intent(activity, FlexAndStakingActivity::class.java))
                }
                WalletProductType.GirdTradingBot.product -> {
                    // 网格交易
                    TradeARouterCommon.toGridRecord()
                }
                else -> {
                    //跳转到产品详情
                    val productCategory = WalletProductType.typeOf(asset?.product).productCategory
                    // Unmatched codes are mapped by WalletProductType.typeOf to a productCategory,
                    // which the category provider opens.
                    AppRouter.getProductCategoryProvider().openCategoryPage(mActivity, productCategory)
                }
            }
        }

        //搜索
        binding.tvSearch.click {
            // The search dialog is screen height minus 100 dp tall and is shown on
            // childFragmentManager, which ties it to this fragment.
            val h = ResourceUtil.getScreenHeight() - ResourceUtil.dpToPx(100)
            val dialog = WalletAssetSearchDialog().setHeight(h)
            dialog.show(childFragmentManager)
        }


    }

    override fun startObserve() {
        // The emitted value is ignored; setData reads the filtered list again from the view model.
        mViewModel?.tokenAssetDataModel?.observe(this) {
            setData()
        }
    }

    private fun setData() {
        // filterTokenAssetData runs synchronously between showing and dismissing the loading view.
        showFullScreenLoading()
        val list = mViewModel?.filterTokenAssetData()
        dismissLoading()
        // A null or empty result shows the empty view and hides the list but leaves mData and the
        // adapter unchanged; otherwise mData is replaced with the result and every row is redrawn.
        if (list.isNullOrEmpty()) {
            binding.llEmpty.visible()
            binding.recyclerView.gone()
        } else {
            binding.llEmpty.gone()
            binding.recyclerView.visible()
            mData.clear()
            mData.addAll(list)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Kept so that onDestroyView passes the same instances to unregister that initData received
     * from register.
     */
    private var observableEye: Observable<Message>? = null
    private var observableInvisibleZero: Observable<Message>? = null

}
