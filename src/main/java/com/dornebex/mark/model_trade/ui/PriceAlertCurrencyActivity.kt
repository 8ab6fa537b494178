/*
 * Shows the price alerts for one currency and lets the user switch, select and delete them.
 * onResume refreshes the notification banner and calls updateData, which loads the alerts for the
 * currency's USD pair, subscribes their pairs to index updates, fills the adapter and lets
 * isShowEdit adjust the header. Edit mode is spread over the isEdit flag, the adapter's own isEdit
 * and the visibility of addTV, allSelectCB and delTV, so most handlers reset those three views
 * together. An RxEventBus observer can swap mCurrency and leave edit mode, and is unregistered in
 * finish or, when the activity is destroyed without finishing, in onDestroy.
 */
package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.NotificationUtil
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.NotificationOpenDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.PriceAlertAdapter
import com.dornebex.mark.model_trade.databinding.ActivityPriceAlertListBinding
import com.dornebex.mark.model_trade.model.Config
import com.dornebex.mark.model_trade.model.PriceAlertCurrency
import com.dornebex.mark.model_trade.viewmodel.PriceAlertViewModel
import app.core.RxEventBus
import app.market.ws.IndexSubscribeUtil
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_trade/PriceAlertCurrencyActivity")
class PriceAlertCurrencyActivity : BaseVMActivity<PriceAlertViewModel>() {

    override fun initData() {}

    /**
     * Created through ActivityViewBindingDelegate from the generated binding class;
     * provideViewBinding hands this same instance to the base class.
     */
    internal val binding: ActivityPriceAlertListBinding by ActivityViewBindingDelegate(ActivityPriceAlertListBinding::class.java)
    val adapter = PriceAlertAdapter(this)
    /**
     * Starts true; isShowEdit clears it when the list is empty, and setEdit and isEdit let the
     * adapter or other callers write and read it.
     */
    private var isEdit = true
    /**
     * Currency code without the quote side; updateData appends "USD" to it and the add button
     * passes it to PriceAlertCreateActivity.
     */
    var mCurrency = ""
    /**
     * Registered when the activity is constructed, so setListener only subscribes to it; the same
     * instance must be passed to unregister.
     */
    private val messageObserver = RxEventBus.getInstance().register<android.os.Message>("price_alert_changeCountry")


    /**
     * With a null or empty list, forces edit mode off: clears the header text, shows the add
     * button, hides the selection controls and turns the adapter's edit flag off. Otherwise it
     * only restores the "all alerts" header text.
     */
    private fun isShowEdit() {
        //显示编辑
        if (mViewModel?.list.isNullOrEmpty()) {
            setRightText("")
            isEdit = false
            binding.addTV.visible()
            binding.allSelectCB.gone()
            binding.delTV.gone()
            adapter.isEdit = false
        } else {
            // The header keeps its all-alerts action; each currency row has its own edit/done.
            setRightText(getString(R.string.all_alerts))
        }
    }


    fun updateData() {
        showLoading()
        // For example, mCurrency "BTC" gives the pair "BTCUSD".
        val pair = "${mCurrency}USD"
        mViewModel?.getList(pair) { t, msg ->
            if (msg.isNullOrEmpty()) {
                val list: ArrayList<String> = arrayListOf()
                // A null result list leaves the subscription list empty and passes null to
                // adapter.setList.
                t?.list?.forEach {
                    list.add(it.pair)
                }
                IndexSubscribeUtil.subscribeIndexes("subscribe", list)
                adapter.setList(t?.list)
                isShowEdit()
            } else {
                ToastUtil.showToast(msg)
            }
            // Runs in both branches, so the loading indicator closes on success and on error.
            dismissLoading()
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, currency: String = "") {
            ActivityCollector.finishActivity(PriceAlertCurrencyActivity::class.java)
            context.startActivity(Intent(context, PriceAlertCurrencyActivity::class.java).apply {
                putExtra("currency", currency)
            })
        }
    }

    /**
     * Unregistering here, rather than waiting for onDestroy, drops the "price_alert_changeCountry"
     * observer as soon as the screen starts closing, so a late country change is not applied to a
     * finishing activity.
     */
    override fun finish() {
        RxEventBus.getInstance().unregister("price_alert_changeCountry", messageObserver)
        super.finish()
    }

    override fun onDestroy() {
        // When isFinishing is true, finish has already unregistered the observer; this branch
        // covers destruction without finish.
        if (!isFinishing) {
            RxEventBus.getInstance().unregister("price_alert_changeCountry", messageObserver)
        }
        super.onDestroy()
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.background_F6F7FC)
    }

    override fun initView() {
        // getStringExtra returns null for a missing extra, and calling toString on that null gives
        // the text "null".
        mCurrency = intent.getStringExtra("currency").toString()

        /***************************初始化数据**************************/
        setPageTitle(ResourceUtil.getString(R.string.add_price_alerts))
        setRightText((getString(R.string.all_alerts)))
        /**************************公用**************************/
        setHeaderBGColor(getColor(R.color.background_F6F7FC))

        // initView only shows the banner; hiding it once notifications are on is left to onResume.
        if (!NotificationUtil.isNotificationEnable(this)) {
            binding.messageCloseTV.text =
                StringSpanUtil.setImageSpan(
                    R.drawable.icon16_alert,
                    "*#*#*",
                    "*#*#*${getString(R.string.new_message_close_notify)}"
                )
            binding.messageNotifyLL.visible()
        }

        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_empty_price_alert, null)

        // The adapter shows this layout whenever it holds no items.
        adapter.setEmptyView(emptyView)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
    }

    fun isEdit(): Boolean {
        return isEdit
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so the banner follows a notification setting changed
        // while the screen was in the background.
        if (!NotificationUtil.isNotificationEnable(this)) {
            binding.messageCloseTV.text =
                StringSpanUtil.setImageSpan(
                    R.drawable.icon16_alert,
                    "*#*#*",
                    "*#*#*${getString(R.string.new_message_close_notify)}"
                )
            binding.messageNotifyLL.visible()
        } else {
            binding.messageNotifyLL.gone()
        }
        // Reloads on every resume, so alerts created or deleted on other screens appear on return.
        updateData()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    override fun setListener() {
        messageObserver.subscribe {
            // When arg1 is 0, obj carries the new currency string; any other arg1 only leaves edit
            // mode and keeps the current currency.
            if (it.arg1 == 0) {
                mCurrency = it.obj as String
            }
            adapter.isEdit = false
            binding.addTV.visible()
            binding.allSelectCB.gone()
            binding.delTV.gone()
        }
        binding.toSetTV.click {
            NotificationOpenDialog.toSet(this)
        }

        binding.addTV.click {

            PriceAlertCreateActivity.startActivity(this, mCurrency, false)
        }
        // Copies the checkbox state onto every config of every currency, then enables delete only
        // when the box is checked.
        binding.allSelectCB.click {
            mViewModel?.list?.let {
                for (i in it) {
                    for (config in i.configs) {
                        config.isSelect = binding.allSelectCB.isChecked
                    }
                }
            }
            binding.delTV.isEnabled = binding.allSelectCB.isChecked
            adapter.notifyDataSetChanged()
        }
        binding.delTV.click {
            // Gathers the ids of all selected configs, converted to Int, and hands them to the
            // confirm dialog's right-button closure.
            val idList = arrayListOf<Int>()
            mViewModel?.list?.let {
                for (i in it) {
                    for (config in i.configs) {
                        if (config.isSelect) {
                            idList.add(config.id.toInt())
                        }
                    }
                }
            }
            CommonDialog()
                .setTitle(getString(R.string.price_del_title))
                .setContent(getString(R.string.price_del_content))
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.price_del_center))
                .setRightListener(PriceAlertCurrencyActivitySetListenerClosure2x4x2(this, idList))
                .show(supportFragmentManager)
        }
        adapter.setListener(object : PriceAlertAdapter.OperationListener {
            // Delete is enabled if at least one config is selected, and select-all is checked only
            // if none is unselected. With 3 configs and 2 selected, delete is enabled and the box
            // is unchecked. With no configs, isSelectAll stays true and the box ends up checked.
            override fun check() {
                binding.delTV.isEnabled = false
                var isSelectAll = true
                mViewModel?.list?.let {
                    for (currency in it) {
                        for (config in currency.configs) {
                            if (config.isSelect) {
                                binding.delTV.isEnabled = true
                            } else {
                                isSelectAll = false
                            }
                        }
                    }
                }
                binding.allSelectCB.isChecked = isSelectAll
            }

            override fun switchAlert(config: Config) {
                // Sends the config's id and its current switch value as Ints; the closure gets the
                // config to apply the result.
                mViewModel?.getSwitch(
                    config.id.toInt(),
                    config.switch.toInt(),
                    PriceAlertCurrencyActivitySetListenerSwitchAlertClosure3x1(this@PriceAlertCurrencyActivity, config)
                )
            }

            override fun delete(currencyAlert: PriceAlertCurrency, config: Config) {
                // A single-row delete reuses the same dialog and closure pattern as the bulk
                // delete, with a one-element id list.
                val idList = arrayListOf<Int>()

                idList.add(config.id.toInt())
                CommonDialog()
                    .setTitle(getString(R.string.price_del_title))
                    .setContent(getString(R.string.price_del_content))
                    .setLeftText(getString(R.string.cancel))
                    .setRightText(getString(R.string.price_del_center))
                    .setRightListener(PriceAlertCurrencyActivitySetListenerDeleteClosure3x1(this@PriceAlertCurrencyActivity, idList))
                    .show(supportFragmentManager)
            }

            // Toggles only the bottom controls; the adapter's edit flag and the isEdit field are
            // not touched here.
            override fun toEdit(isEdit: Boolean) {
                if (isEdit) {
                    binding.addTV.gone()
                    binding.allSelectCB.visible()
                    binding.delTV.visible()
                } else {
                    binding.addTV.visible()
                    binding.allSelectCB.gone()
                    binding.delTV.gone()
                }

            }

            override fun getPrice(tv: TextView, currency: PriceAlertCurrency) {
                // Looks up the index for the currency's base, and the closure writes the result
                // into the given TextView.
                mViewModel?.getCurrIndex(
                    currency.base,
                    PriceAlertCurrencyActivitySetListenerGetPriceClosure3x1(tv, this@PriceAlertCurrencyActivity, currency)
                )
            }

            // Enters edit mode from one row, with delete enabled at once, then redraws every row.
            override fun toEditItem(config: Config) {
                binding.addTV.gone()
                binding.allSelectCB.visible()
                binding.delTV.visible()
                binding.delTV.isEnabled = true
                adapter.notifyDataSetChanged()

            }

            override fun clickCurrency(currency: String) {
            }

        })
    }


    /**
     * Leaves edit mode and redraws the list before opening the screen with all alerts.
     */
    override fun setRightTvClick() {
        super.setRightTvClick()
        adapter.isEdit = false
        binding.addTV.visible()
        binding.allSelectCB.gone()
        binding.delTV.gone()
        adapter.notifyDataSetChanged()
        AllPriceAlertActivity.startActivity(this)// 跳转到所有价格提醒
    }

    override fun providerVMClass(): Class<PriceAlertViewModel> {
        return PriceAlertViewModel::class.java
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with Applanga so that string lookups go through its localization.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
