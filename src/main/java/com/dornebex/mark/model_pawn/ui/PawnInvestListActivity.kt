/*
 * Shows the invest products for one loan currency and one pledge currency, with pull-to-refresh,
 * paged loading, a count of active orders and a live index price. The caller passes both
 * currencies as intent extras, and initData hands them to PawnInvestListViewModel. onResume asks
 * for the first page and, for a logged-in user, the statistics. setListener turns the view model's
 * LiveData into list rows and label text. The adapter, its load-more module and the view model all
 * drive the same paging: requests go out through getProductList, and results return only through
 * the productsData observer.
 */
package com.dornebex.mark.model_pawn.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.adapter.PawnInvestAdapter
import com.dornebex.mark.model_pawn.databinding.ActivityPawnInvestListBinding
import com.dornebex.mark.model_pawn.viewmodel.PawnInvestListViewModel
import app.decimal.AmountFormat
import app.market.ws.IndexDataHub
import app.navigation.AppRouter
import unnamed.click

@Route(path = "/model_pawn/PawnInvestListActivity")
class PawnInvestListActivity : BaseVMActivity<BaseViewModel>() {
    override fun getStatusBarColor(): Int {
        return getColor(R.color.btBlue)
    }

    /**
     * Stays null until initExtendsVM assigns it, and every use goes through a null check, so any
     * work that runs before that assignment is skipped rather than failing.
     */
    var viewModel: PawnInvestListViewModel? = null
    val viewBinding: ActivityPawnInvestListBinding by ActivityViewBindingDelegate(
        ActivityPawnInvestListBinding::class.java
    )
    private var productAdapter: PawnInvestAdapter? = null

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    /**
     * Hands the intent extras to the view model before reading pledgeCurrency and loanCurrency, so
     * the labels show the currencies parsed from this launch; the title puts the pledge currency
     * first, while the description puts the loan currency first.
     */
    override fun initData() {
        viewModel?.let { vm ->
            vm.setData(intent.extras)
            viewBinding.tvCategoryName.setText(
                String.format(
                    this.getString(R.string.pawn_invest_abbr_dual_ccy),
                    vm.pledgeCurrency,
                    vm.loanCurrency
                )
            )

            viewBinding.tvDesc.setText(
                String.format(
                    this.getString(R.string.pawn_invest_list_desc),
                    vm.loanCurrency,
                    vm.pledgeCurrency,
                )
            )

            // With no pledge currency, the index label keeps its text from the layout.
            if (!TextUtils.isEmpty(vm.pledgeCurrency)) {
                viewBinding.tvIndexKey.setText(
                    String.format(
                        this.getString(R.string.pawn_index_key),
                        vm.pledgeCurrency
                    )
                )
            }
        }
    }

    override fun initExtendsVM() {
        viewModel = this.getActivityViewModel(PawnInvestListViewModel::class.java)
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        setRefreshLayout(findViewById<SwipeRefreshLayout>(R.id.refreshLayout))
        viewBinding.run {
            setTitleBarGone()
            // Pull-to-refresh asks for the first page (false) and stops the spinner in the
            // callback; the rows themselves arrive through the productsData observer.
            refreshLayout.setOnRefreshListener {
                viewModel?.getProductList(false) {
                    refreshLayout.isRefreshing = false
                }
            }
            ivBack.click {
                finish()
            }
            AppRouter.productCategoryProvider.loadProductLogo(this@PawnInvestListActivity, "34", ivLogo)
            ivVideo.click {
                AppRouter.productCategoryProvider.openVideo("1")
            }
            layoutRecord.click {
                // A user for whom isUserRequest() is false is sent to login with request code 0
                // instead of the record list; the empty-string fallbacks cover a view model that
                // is not yet assigned.
                if (isUserRequest()) {
                    PawnInvestRecordListActivity.startActivity(
                        this@PawnInvestListActivity,
                        viewModel?.loanCurrency ?: "",
                        viewModel?.pledgeCurrency ?: ""
                    )
                } else {
                    this@PawnInvestListActivity.toLoginResult(0)
                }
            }

            recyclerView.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@PawnInvestListActivity)
                productAdapter = PawnInvestAdapter(object : PawnInvestAdapter.OperationListener {
                    override fun toDetail(productBean: PawnInvestProductBean) {
                        // A product with no id still opens the product screen, with an empty id.
                        PawnProductActivity.startActivity(
                            this@PawnInvestListActivity, productBean.product_id ?: ""
                        )
                    }
                })
                productAdapter?.setEmptyView(
                    layoutInflater.inflate(
                        R.layout.layout_empty,
                        null
                    )
                )
                // Load-more asks for the next page (true); the productsData observer then ends or
                // completes the load-more state.
                productAdapter?.loadMoreModule?.setOnLoadMoreListener {
                    viewModel?.getProductList(true) {}
                }
                adapter = productAdapter
            }
        }
    }

    /**
     * Every resume reloads the first page, so the list is rebuilt after returning from detail or
     * login screens; statistics load only for a logged-in user, and each showLoading is paired
     * with its own dismissLoading callback.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.let { vm ->
            showLoading()
            vm.getProductList(false) {
                dismissLoading()
            }
            if (isUserRequest()) {
                showLoading()
                vm.getStatistics {
                    dismissLoading()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setListener() {
        viewModel?.let { vm ->
            vm.productsData.observe(this) {
                productAdapter?.let { adapter ->
                    if (it == null) {
                        adapter.loadMoreModule.loadMoreEnd()
                        return@observe
                    }
                    // 20 is the page-size threshold: a page of 12 items ends paging, while a full
                    // page of 20 leaves load-more enabled; a null result also ends it.
                    if (it.size < 20) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    // Page 1 replaces the whole list, which keeps a refresh from duplicating rows;
                    // later pages are appended.
                    if (vm.currPageNum == 1) {
                        adapter.setList(it)
                    } else {
                        adapter.addData(it)
                    }
                }
            }
            vm.activityOrderSize.observe(this) {
                // Zero clears the label, while any other count, and null, goes through the
                // formatted string.
                if (it == null || it != 0) {
                    viewBinding.tvActive.text =
                        String.format(this.getString(R.string.pawn_active_count), it)
                } else {
                    viewBinding.tvActive.text = ""
                }
            }
            // Index updates are ignored until a pledge currency is known. An empty price leaves
            // the last shown value in place. An indexPrecision of -1 uses the general number
            // format with a "$" prefix, and any other value is passed to formatUsdDigits as the
            // digit count.
            IndexDataHub.getInstance().latestIndex.observe(this) {
                if (TextUtils.isEmpty(vm.pledgeCurrency)) {
                    return@observe
                }
                val price = it.getPrice(vm.getIndexPair())
                if (!TextUtils.isEmpty(price)) {
                    if (vm.indexPrecision == -1) {
                        viewBinding.tvIndex.text = "$" + NumberUtil.formatNumberAmount(price)
                    } else {
                        viewBinding.tvIndex.text =
                            AmountFormat.formatUsdDigits(price, vm.indexPrecision)
                    }
                }
            }
        }
    }

    override fun isDarkStatusBar(): Boolean {
        return true
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun onDestroy() {
        // Releases the view model's index subscription before the base class tears down.
        viewModel?.unsubscribeIndex()
        super.onDestroy()
    }


    companion object {
        @JvmStatic
        fun startActivity(
            context: Context, investCurrency: String, pledgeCurrency: String
        ) {
            val intent = Intent(context, PawnInvestListActivity::class.java)
            intent.putExtra("currency", investCurrency)
            intent.putExtra("pledge_currency", pledgeCurrency)
            context.startActivity(intent)
        }
    }
}
