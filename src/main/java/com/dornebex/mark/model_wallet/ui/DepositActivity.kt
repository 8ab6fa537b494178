/*
 * Hosts a two-page deposit screen: a chain page and a wire page, swapped by a ViewPager and two
 * tab labels. The screen acts as the view for Deposit2Presenter. initView creates the presenter
 * and subscribes to the "MESSAGE" event bus. initData then hands the intent extras to the
 * presenter. It either builds the pages or, for guests, sends the user to login first.
 * supportLegal rebuilds the pager's fragments from the presenter's currency and token name. The
 * presenter is created in initView and read by initData, so initView must run first.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_wallet.model.DeCloseMsg
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.adapter.TabAdapter
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.contract.Deposit2Contact
import com.dornebex.mark.model_wallet.databinding.ActivityDepositBinding
import com.dornebex.mark.model_wallet.presenter.Deposit2Presenter
import app.core.RxEventBus
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.ui.callback.CurrencySelectListener
import io.reactivex.Observable
import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_wallet/depositActivity")
class DepositActivity : BaseActivity(), Deposit2Contact.View {

    companion object {

        /**
         * @param replaceDialog 为 true 时不显示币种选择框
         */
        @JvmStatic
        fun startActivity(context: Context, currency: String, replaceDialog: Boolean, requestCode: Int = 0) {
            // LPOA users get a toast and the screen is never opened.
            if (AppRouter.getUserInfoProvider().isLpoa()) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.lpoa_disabled_notice))
                return
            }
            val intent = Intent(context, DepositActivity::class.java)
                .apply {
                    putExtra("currency", currency)
                    putExtra("type", replaceDialog)
                }
            // Request code 0 starts the screen normally. Code 3037 also starts it normally, but
            // stores the code as "origin" so supportLegal can open the second page. Any other code
            // needs an Activity context, because it is cast before startActivityForResult.
            when (requestCode) {
                0 -> context.startActivity(intent)
                3037 -> {
                    intent.putExtra("origin", requestCode)
                    context.startActivity(intent)
                }

                else -> {
                    (context as Activity).startActivityForResult(intent, requestCode)

                }
            }
        }

        @JvmStatic
        fun startActivity(context: Context, currency: String, requestCode: Int = 0) {
           // This overload always passes replaceDialog as false, so the currency selector stays
           // usable.
           startActivity(context, currency, false, requestCode)
        }
    }

    private val mBinding by ActivityViewBindingDelegate(ActivityDepositBinding::class.java)

    lateinit var presenter: Deposit2Presenter

    private lateinit var tabAdapter: TabAdapter

    private var wireFragment: WireDepositFragment? = null

    /**
     * Defaults to -1 when the extra is absent, so only a 3037 launch sets it.
     */
    private val origin by extraDelegate("origin", -1)

    /**
     * Registered when the object is constructed and unregistered under the same key in onDestroy.
     */
    private val mObservable: Observable<DeCloseMsg> = RxEventBus.getInstance().register("MESSAGE")

    /**
     * The page index follows the titles order: 0 is the chain page and 1 is the wire page.
     */
    val currentPage: Int
        get() = mBinding.vpDeposit.currentItem

    private fun initDeposit() {
        val titles = arrayOf(
            ResourceUtil.getString(R.string.chain_deposit),
            ResourceUtil.getString(R.string.wire_deposit)
        )
        // The adapter starts with titles but no fragments; supportLegal adds them later.
        tabAdapter = TabAdapter(titles, supportFragmentManager)
        mBinding.let {
            it.vpDeposit.adapter = tabAdapter
            it.tvLeft.isSelected = true
            // Tapping a label moves the pager, and onPageSelected then syncs both labels.
            it.tvLeft.setOnClickListener { _ -> it.vpDeposit.setCurrentItem(0) }
            it.tvRight.setOnClickListener { _ -> it.vpDeposit.setCurrentItem(1) }
            it.vpDeposit.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    it.tvLeft.isSelected = position == 0
                    it.tvRight.isSelected = position == 1
                    // The listener gets the presenter's current currency on every page change.
                    listener?.update(presenter.getCurrency())

                    // Only the wire page shows the purchase-record text in the right header, and
                    // tapping it opens the record screen set in setListener.
                    if (position == 1) {
                        setRightText(ResourceUtil.getString(R.string.credit_purchase_record))
                    } else {
                        setRightText(null)
                    }
                }
            })
        }

        // The pager has no fragments until supportLegal fills the adapter.
        presenter.getSupportLegalList()
        presenter.getSupportTokenList()
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun initData() {
        presenter.setData(intent.extras)
        // replaceDialog is read only after setData. It hides the currency icon here, and it also
        // blocks the llCurrency click.
        if (presenter.replaceDialog) {
            mBinding.currencyIv.gone()
        }

        // Guests are sent to login with code 3017, and onActivityResult handles the outcome.
        if (!AppRouter.getUserInfoProvider().isGuest()) {
            initDeposit()
        } else {
            //登陆
            toLoginResult(3017)
        }
    }

    override fun initHeader() {
        super.initHeader()
        setHeaderBackListener {
            onBackPressed()
        }
        Applanga.r(mTvTitle, Applanga.d(resources, R.string.recharge))
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        presenter = Deposit2Presenter(context, this)

        // A message with text, while the chain page is showing, shows that text and stores the
        // message in tipTv's tag for showStopDialog. If there is no such message and user status
        // is 0, the no-KYC notice is shown and flagged. Otherwise the tip row is hidden. Example:
        // msg.msg is null and status is 0, which gives the no-KYC notice with isShowNoKycNotice
        // set to true.
        mObservable.subscribe { msg ->
            if (msg.msg != null && mBinding.vpDeposit.currentItem == 0) {
                mBinding.tipV.visibility = View.GONE
                mBinding.tipLl.visibility = View.VISIBLE
                Applanga.r(mBinding.tipTv, msg.msg)
                mBinding.tipTv.tag = msg
                presenter.isShowNoKycNotice = false
            } else if (AppRouter.getUserInfoProvider().getUserStatus() == 0) {
                mBinding.tipV.visibility = View.GONE
                mBinding.tipLl.visibility = View.VISIBLE
                Applanga.r(mBinding.tipTv, Applanga.d(this, R.string.deposit_no_kyc_notice))
                presenter.isShowNoKycNotice = true
            } else {
                mBinding.tipV.visibility = View.VISIBLE
                mBinding.tipLl.visibility = View.GONE
                presenter.isShowNoKycNotice = false
            }
        }

        setListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every hosted fragment receives the result as well, so fragments can react to results
        // returned to this activity.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        // A login result of RESULT_OK builds the pages; any other result closes the screen.
        if (requestCode == 3017) {
            if (resultCode == Activity.RESULT_OK) {
                initDeposit()
            } else {
                finish()
            }
        }
    }

    /**
     * Back always finishes directly and skips the base class handling.
     */
    override fun onBackPressed() {
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        mObservable?.let { RxEventBus.getInstance().unregister("MESSAGE", it) }
    }

    /**
     * The icon and the name both come from CurrencyUtil, keyed by the same currency string.
     */
    override fun paddingCurrencyInfo(currency: String) {
        ImageLoadUtils.loadImage(mBinding.ivCurrency, CurrencyUtil.getCurrencySymbol(currency))
        Applanga.r(mBinding.tvCurrency, CurrencyUtil.getCurrencyName(currency))
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    var listener: UpdateListener? = null

    fun setUpdateListener(listener: UpdateListener) {
        this.listener = listener
    }

    override fun showError(errorMsg: String?) {
        ToastUtil.showToast(errorMsg)
    }

    /**
     * Each call clears the adapter and always re-adds the chain fragment. The wire fragment is
     * added only when supported, so the count ends at 1 or 2, and the tab row is hidden when the
     * count is 1.
     */
    override fun supportLegal(isSupport: Boolean) {
        tabAdapter.clear()
        tabAdapter.addFragment(DepositFragment.newInstance(presenter.getCurrency()))

        // A new wire fragment is created even when it will not be added to the adapter.
        wireFragment = WireDepositFragment.newInstance(presenter.getCurrency(), presenter.tokenName)


        if (isSupport) {
            tabAdapter.addFragment(wireFragment!!)

            mBinding.tabLayout.visible()
        } else {
            mBinding.tabLayout.gone()
        }
        // The adapter is set if the pager has none; otherwise the existing one is told its data
        // changed.
        if (mBinding.vpDeposit?.adapter == null)
            mBinding.vpDeposit!!.adapter = tabAdapter
        else
            tabAdapter.notifyDataSetChanged()

        // Example: origin 3037 with wire unsupported gives a count of 1, which falls back to page
        // 0. Any other launch also lands on page 0.
        if (origin == 3037 && tabAdapter.count == 2) {
            mBinding.vpDeposit.currentItem = 1
        } else {
            mBinding.vpDeposit.currentItem = 0
        }
    }


    private fun setListener() {
        setRightClickListener {
            TradeARouterCommon.toBankPurchaseRecordActivity(1)
        }

        mBinding.llCurrency.setOnClickListener {
            // Fast repeated taps are ignored, and the selector stays closed when replaceDialog is
            // true.
            if (ViewUtil.isFastClick() || presenter.replaceDialog) {
                return@setOnClickListener
            }
            showChooseCurrencyDialog()
        }

        mBinding.infoTv.setOnClickListener {
            if (ViewUtil.isFastClick()) {
                return@setOnClickListener
            }
            // isShowNoKycNotice is set by the event subscriber in initView, and it picks which
            // dialog opens.
            if (presenter.isShowNoKycNotice) {
                showNoKycDialog()
            } else {
                showStopDialog()
            }
        }

        mBinding.tvMoreWire.click{
            // The same LPOA check as startActivity, applied to the wire shortcut.
            if(AppRouter.getUserInfoProvider().isLpoa()){
                ToastUtil.showToast(ResourceUtil.getString(R.string.lpoa_disabled_notice))
            } else {
                TradeARouterCommon.toBankTransferPurchaseCurrencyActivity(1)
            }
        }
    }

    private fun showChooseCurrencyDialog() {
        TradeARouterCommon.getTradePairDao().showChooseCurrencyDialog(CurrencySelectListener { from, subtract ->
            subtract?.let {
                presenter.selectCurrency(it)
                listener?.update(it)
            }

        }, supportFragmentManager, null, presenter.getCurrencyChooseBeans(), presenter.getCurrency(),false,true, Applanga.d(resources, R.string.choose_currency_title))
    }

    private fun showNoKycDialog() {
        CommonDialog()
            .setTitle(ResourceUtil.getString(R.string.reminder))
            .setContent(ResourceUtil.getString(R.string.deposit_no_kyc_notice))
            .setLeftText(ResourceUtil.getString(R.string.deposit_no_kyc_maybe_later))
            .setRightText(ResourceUtil.getString(R.string.deposit_no_kyc_to_verify))
            .setRightListener {
                // The right button opens KYC verification; the left button has no listener set
                // here.
                KycAppRouterCommon.toKYCActivity()
            }.show(supportFragmentManager)
    }

    private fun showStopDialog() {
        mBinding.let {
            // Reads the DeCloseMsg that the event subscriber stored in tipTv's tag.
            val msg = it.tipTv.tag as DeCloseMsg
            AppRouter.getNoticeDialogProvider().showNotice(this, supportFragmentManager, 0x06, null, msg.title, msg.msg, "", Applanga.d(resources, R.string.got_it))
        }
    }

    override fun attachBaseContext(context: Context) {
        // The base context is wrapped by Applanga before it is attached.
        super.attachBaseContext(Applanga.u(context))
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

}
