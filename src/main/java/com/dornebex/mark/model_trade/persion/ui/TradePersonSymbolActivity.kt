/*
 * Shows a checkable list of symbol items passed in by the caller and returns the names the user
 * checked as one comma-joined string. Callers launch it through the companion's startActivity,
 * which packs the item list, the already-selected names and a mode string into the intent.
 * initView reads the mode and sets the title, and initData pre-checks matching items before giving
 * the list to the adapter. Confirm sets RESULT_OK with the joined names under "content", while the
 * close button finishes without setting a result.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivitySymbolSelectBinding
import com.dornebex.mark.model_trade.persion.adapter.CountSymbolAdapter
import com.dornebex.mark.model_trade.persion.modle.CountSymbolItemBean
import com.dornebex.mark.model_trade.persion.viewmodel.TradePublicViewModel
import unnamed.click
import unnamed.gone

class TradePersonSymbolActivity : BaseVMActivity<TradePublicViewModel>() {
    companion object {
        fun startActivity(context: Activity?, list: ArrayList<CountSymbolItemBean>, type: String = "count", selectList: ArrayList<String>) {
            val intent = Intent(context, TradePersonSymbolActivity::class.java)
            intent.putParcelableArrayListExtra("content", list)
            intent.putStringArrayListExtra("currency_list", selectList)
            intent.putExtra("type", type)
            // The request code depends on the mode: "dots" uses 6005 and any other type uses 6004,
            // so the caller can tell which picker answered; with a null context nothing is
            // started.
            if (type == "dots") {
                context?.startActivityForResult(intent, 6005)
            } else {
                context?.startActivityForResult(intent, 6004)
            }
        }
    }

    private val mBinding by ActivityViewBindingDelegate(ActivitySymbolSelectBinding::class.java)
    val adapter: CountSymbolAdapter = CountSymbolAdapter {

    }
    var list: ArrayList<CountSymbolItemBean>? = null;
    var type: String = ""
    override fun initData() {
        list = intent.getParcelableArrayListExtra<CountSymbolItemBean>("content") as ArrayList<CountSymbolItemBean>
        val select_list = intent.getStringArrayListExtra("currency_list")
        // Every item is unchecked first, then checked if its name equals any selected name; for
        // example, with selected ["BTC","ETH"], only the items named BTC or ETH end up checked.
        list?.forEach {
            it.isChecked = false
            select_list?.forEach { select ->
                if (it.name == select) {
                    it.isChecked = true
                }
            }
        }
        mBinding.recyclerView.adapter = adapter
        adapter.setList(list)
        // Nothing to choose from, so there is nothing to confirm
        if (list.isNullOrEmpty()) { mBinding.confirmTV.gone() }
    }

    override fun initView() {
        setTitleBarGone()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // If the extra is missing, toString yields the text "null", which is not "dots", so the
        // default title stays.
        this.type = intent.getStringExtra("type").toString()

        adapter.type = this.type
        if (this.type == "dots") {
            Applanga.r(mBinding.titleTV, Applanga.d(this, R.string.tradeperson_trade_dot))
        }
    }

    override fun provideViewBinding(): ViewBinding = mBinding

    override fun setListener() {
        mBinding.closeIV.click {
            finish()
        }
        mBinding.confirmTV.click {
            val intent = Intent()
            val checkedNames = StringBuilder()
            // Names are joined in list order, with a comma only before names after the first;
            // checked items A and C with B unchecked give "A,C".
            list?.forEach {
                if (it.isChecked) {
                    if (checkedNames.isNotEmpty()) {
                        checkedNames.append(",")
                    }
                    checkedNames.append(it.name)
                }
            }

            // With nothing checked, a toast is shown and the screen stays open with no result set.
            if (checkedNames.isEmpty()) {
                ToastUtil.showToast(Applanga.d(this, R.string.dots_min_selected))
                return@click
            }

            intent.putExtra("content", checkedNames.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.u(context))
    }

    override fun providerVMClass(): Class<TradePublicViewModel> {
        return TradePublicViewModel::class.java
    }

}
