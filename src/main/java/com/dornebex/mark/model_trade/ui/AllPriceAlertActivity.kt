/*
 * Shows every price alert in one list, lets the user switch each alert on or off, and lets them
 * delete alerts one at a time or in bulk from an edit mode. On each resume, updateData loads the
 * list through PriceAlertViewModel, subscribes index prices for each pair and hands the list to
 * PriceAlertAdapter. The activity and the adapter share edit state through isEdit, adapter.isEdit
 * and each Config.isSelect flag, and the header button, adapter callbacks and a bus event each
 * rewrite all three. The bus event is subscribed in setListener, disposed in onDestroy and
 * unregistered in finish.
 */
package com.dornebex.mark.model_trade.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.market.ws.IndexSubscribeUtil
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
import com.dornebex.mark.model_trade.model.PriceAlertListBean
import com.dornebex.mark.model_trade.viewmodel.PriceAlertViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_trade/AllPriceAlertActivity")
class AllPriceAlertActivity : BaseVMActivity<PriceAlertViewModel>() {
    internal val binding by ActivityViewBindingDelegate(ActivityPriceAlertListBinding::class.java)
    val adapter = PriceAlertAdapter(this)
    /**
     * True means the next header-button tap enters edit mode, so it is the opposite of
     * adapter.isEdit whenever the two are in step.
     */
    var isEdit = true
    /**
     * Registered when the activity is constructed, but nothing is received until setListener
     * subscribes to it.
     */
    private val messageObserver: Observable<Message> =
        RxEventBus.getInstance().register("price_alert_changeCountry")
    private var messageDisposable: Disposable? = null

    companion object {
        @JvmStatic
        fun startActivity(context: Activity) {
            // Calls ActivityCollector.finishActivity with this class before starting a new
            // instance.
            ActivityCollector.finishActivity(AllPriceAlertActivity::class.java)
            context.startActivity(
                Intent(
                    context,
                    AllPriceAlertActivity::class.java
                )
            )
        }
    }

    override fun provideViewBinding() = binding

    override fun providerVMClass() = PriceAlertViewModel::class.java


    override fun initData() {
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.u(context))
    }

    /**
     * 判断是否显示编辑按钮
     */
    fun isShowEdit() {
        // With no alerts, the header text is cleared and every edit control is reset, so the user
        // sees only the add button. Otherwise only the header label is set, and it follows the
        // adapter's current mode.
        if (mViewModel?.list == null || mViewModel!!.list!!.isEmpty()) {
            setRightText("")
            isEdit = true
            binding.addTV.visible()
            binding.allSelectCB.gone()
            binding.delTV.gone()
            adapter.isEdit = false
        } else {
            if (adapter.isEdit) {
                setRightText(Applanga.d(this, R.string.done))
            } else {
                setRightText(Applanga.d(this, R.string.trade_edit))
            }
        }
    }


    override fun setListener() {
        // A change event on this bus forces view mode. adapter.isEdit changes here without
        // notifyDataSetChanged, so rows already on screen keep their look until the next refresh.
        messageDisposable = messageObserver.subscribe {
            isEdit = true
            adapter.isEdit = false
            binding.addTV.visible()
            binding.allSelectCB.gone()
            binding.delTV.gone()
            setRightText(Applanga.d(this, R.string.trade_edit))
        }

        binding.toSetTV.click {
            NotificationOpenDialog.toSet(this)
        }
        binding.addTV.click {
            PriceAlertCreateActivity.startActivity(this)
        }

        binding.allSelectCB.click {
            // Applies the checkbox state to every config in every currency group. Delete is
            // enabled exactly when the box is checked.
            mViewModel?.list?.forEach {
                it.configs.forEach { config -> config.isSelect = binding.allSelectCB.isChecked }
            }
            binding.delTV.isEnabled = binding.allSelectCB.isChecked
            adapter.notifyDataSetChanged()
        }
        binding.delTV.click {
            // Gathers the ids of every selected config across all groups, converting each with
            // toInt, before the confirmation dialog opens. The dialog's right-button closure
            // receives this list.
            val idList = arrayListOf<Int>()
            mViewModel?.list?.forEach {
                it.configs.forEach { config ->
                    if (config.isSelect) {
                        idList.add(config.id.toInt())
                    }
                }
            }
            CommonDialog()
                .setTitle(Applanga.d(this, R.string.price_del_title))
                .setContent(Applanga.d(this, R.string.price_del_content))
                .setLeftText(Applanga.d(this, R.string.cancel))
                .setRightText(Applanga.d(this, R.string.price_del_center))
                .setRightListener(AllPriceAlertActivitySetListenerClosure2x4x2(this@AllPriceAlertActivity, idList))
                .show(supportFragmentManager)
        }
        adapter.setListener(object : PriceAlertAdapter.OperationListener {
            override fun toEdit(isEdit: Boolean) {

            }

            // Enters edit mode from a row rather than from the header. Delete starts enabled here,
            // while setRightTvClick starts it disabled, and isEdit is set false so the next header
            // tap leaves edit mode.
            override fun toEditItem(config: Config) {
                setRightText(Applanga.d(this@AllPriceAlertActivity, R.string.done))
                binding.addTV.gone()
                binding.allSelectCB.isChecked = false
                binding.delTV.isEnabled = true
                binding.allSelectCB.visible()
                binding.delTV.visible()
                adapter.isEdit = true
                isEdit = false
                adapter.notifyDataSetChanged()
            }

            override fun clickCurrency(currency: String) {
                if (ViewUtil.isFastClick()) {
                    return
                }
                PriceAlertCurrencyActivity.startActivity(
                    this@AllPriceAlertActivity,
                    currency
                )
            }

            // Looks up the index for currency.base, and the closure receives the target TextView
            // and the currency.
            override fun getPrice(tv: TextView, currency: PriceAlertCurrency) {
                mViewModel?.getCurrIndex(
                    currency.base,
                    AllPriceAlertActivitySetListenerGetPriceClosure3x1(tv, this@AllPriceAlertActivity, currency)
                )
            }

            // Rebuilds the footer state from the selection flags. Delete is enabled if any config
            // is selected, and select-all is checked only if none is unselected. With one of two
            // configs selected, delete is enabled and select-all is unchecked. With no configs at
            // all, allSelected stays true and the box ends up checked.
            override fun check() {
                binding.delTV.isEnabled = false
                var allSelected = true
                mViewModel?.list?.forEach {
                    it.configs.forEach { config ->
                        if (config.isSelect) {
                            binding.delTV.isEnabled = true
                        }else{
                            allSelected = false
                        }
                    }
                }
                binding.allSelectCB.isChecked = allSelected
            }

            override fun switchAlert(config: Config) {
                // Sends the config's id and current switch value, both converted with toInt, and
                // the closure receives the config.
                mViewModel?.getSwitch(
                    config.id.toInt(),
                    config.switch.toInt(),
                    AllPriceAlertActivitySetListenerSwitchAlertClosure3x1(this@AllPriceAlertActivity, config)
                )

            }

            override fun delete(currencyAlert: PriceAlertCurrency, config: Config) {
                if (ViewUtil.isFastClick()) {
                    return
                }
                // A single-item delete reuses the bulk confirmation dialog with a one-element id
                // list, behind the same fast-click guard used for opening a currency.
                val idList = arrayListOf(config.id.toInt())
                CommonDialog()
                    .setTitle(Applanga.d(this@AllPriceAlertActivity, R.string.price_del_title))
                    .setContent(Applanga.d(this@AllPriceAlertActivity, R.string.price_del_content))
                    .setLeftText(Applanga.d(this@AllPriceAlertActivity, R.string.cancel))
                    .setRightText(Applanga.d(this@AllPriceAlertActivity, R.string.price_del_center))
                    .setRightListener(AllPriceAlertActivitySetListenerDeleteClosure3x1(this@AllPriceAlertActivity, idList))
                    .show(supportFragmentManager)

            }
        })
    }

    override fun initView() {
        // Marks the shared adapter as serving the all-alerts screen.
        adapter.isALl = true
        setPageTitle(ResourceUtil.getString(R.string.all_price_alert))
        setRightText(Applanga.d(this, R.string.trade_edit))
        setRightColor(R.color.textColorBlue)
        setHeaderBGColor(getColor(R.color.background_F6F7FC))
        // Here the banner can only be shown. onResume repeats this check and can also hide it.
        if (!NotificationUtil.isNotificationEnable(this)) {
            // The marker string is passed to setImageSpan both as the token and as a prefix of the
            // localized text.
            Applanga.r(
                binding.messageCloseTV,
                StringSpanUtil.setImageSpan(
                    R.drawable.icon16_alert,
                    "*#*#*",
                    "*#*#*" + Applanga.d(this, R.string.new_message_close_notify)
                )
            )
            binding.messageNotifyLL.visible()
        }
        // The empty view is inflated without a parent and given to the adapter, which shows it
        // when the list is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_price_alert, null)
        adapter.setEmptyView(emptyView)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
    }

    /**
     * 刷新数据
     */
    fun updateData() {
        // The callback dismisses the loading indicator on both the success path and the error
        // path.
        showLoading()
        mViewModel?.getList(
            ""
        ) { bean: PriceAlertListBean?, msg: String ->
            if (TextUtils.isEmpty(msg)) {
                // Collects one pair per currency group and subscribes them for index updates, so
                // getPrice lookups can return live values.
                val currencyList: ArrayList<String> = ArrayList(10)
                bean?.list?.forEach {
                    currencyList.add(it.pair)
                }
                IndexSubscribeUtil.subscribeIndexes(
                    "subscribe",
                    currencyList
                )
                adapter.setList(bean?.list)
                // Runs after setList so the header label matches the data that was just loaded.
                isShowEdit()
            } else {
                ToastUtil.showToast(msg)
            }
            dismissLoading()
        }
    }

    override fun setRightTvClick() {
        // Entering edit mode clears select-all and disables delete until a row is checked. Leaving
        // it restores the add button. Both paths redraw the rows and then flip isEdit.
        if (isEdit) {
            setRightText(Applanga.d(this, R.string.done))
            binding.addTV.gone()
            binding.allSelectCB.isChecked = false
            binding.delTV.isEnabled = false
            binding.allSelectCB.visible()
            binding.delTV.visible()
            adapter.isEdit = true
        } else {
            setRightText(Applanga.d(this, R.string.trade_edit))
            binding.addTV.visible()
            binding.allSelectCB.gone()
            binding.delTV.gone()
            adapter.isEdit = false
        }
        adapter.notifyDataSetChanged()
        isEdit = !isEdit
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so the banner hides once notifications are enabled in
        // settings.
        if (!NotificationUtil.isNotificationEnable(this)) {
            Applanga.r(
                binding.messageCloseTV,
                StringSpanUtil.setImageSpan(
                    R.drawable.icon16_alert,
                    "*#*#*",
                    "*#*#*" + Applanga.d(this, R.string.new_message_close_notify)
                )
            )
            binding.messageNotifyLL.visible()
        } else {
            binding.messageNotifyLL.gone()
        }
        // Reloads the list and re-subscribes the indexes each time the screen returns to the
        // foreground, such as after creating or editing an alert.
        updateData()
    }

    override fun getStatusBarColor(): Int = getColor(R.color.background_F6F7FC)

    override fun onDestroy() {
        // Disposed before super so no bus event reaches the views after destruction.
        messageDisposable?.dispose()
        super.onDestroy()
    }

    override fun finish() {
        // Removes this observer from the bus under the same key it was registered with.
        RxEventBus.getInstance().unregister("price_alert_changeCountry", messageObserver)
        super.finish()
    }

}
