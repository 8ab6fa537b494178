/*
 * Shows a three-column grid of the currencies a transfer supports, with a description that names
 * both transfer sides. Callers start it through startActivity, which packs the exchange name, the
 * side ids and the currency list into the intent. initData hands those extras to
 * MatrixSupportCurrencyViewModel, fills the adapter from its supportCurrencyList, and builds the
 * description from its from and to ids through getName.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.MatrixSupportCurrencyAdapter
import com.dornebex.mark.model_trade.databinding.ActivityExSupportCurrencyBinding
import com.dornebex.mark.model_trade.viewmodel.MatrixSupportCurrencyViewModel

/**
 * Description: BNBYBIT交易页支持的币种
 */
class ExSupportCurrencyActivity : BaseVMActivity<MatrixSupportCurrencyViewModel>() {

    /**
     * The delegate creates this binding from ActivityExSupportCurrencyBinding, and
     * provideViewBinding returns the same object.
     */
    val viewBinding by ActivityViewBindingDelegate(ActivityExSupportCurrencyBinding::class.java)
    /**
     * Stays null until initView runs, and initData uses a safe call on it, so the list is not
     * filled while it is still null.
     */
    var adapter: MatrixSupportCurrencyAdapter? = null

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.exchange_transfer_support_currency))

        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@ExSupportCurrencyActivity, 3)
            // Inside apply, this sets the RecyclerView's own adapter, and the also block copies
            // the same instance into the activity field for initData.
            adapter = MatrixSupportCurrencyAdapter().also {
                this@ExSupportCurrencyActivity.adapter = it
            }
        }
    }

    override fun setListener() {}

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun providerVMClass(): Class<MatrixSupportCurrencyViewModel> {
        return MatrixSupportCurrencyViewModel::class.java
    }

    override fun initData() {
        // If the view model is null, neither the list nor the description is filled.
        mViewModel?.let {
            it.initData(intent.extras)
            setPageTitle(Applanga.d(this, R.string.exchange_transfer_support_currency))
            adapter?.setList(it.supportCurrencyList)
            // For example, from = 9 and to = 10 gives the spot name and the perpetual name joined
            // by " & ". Any id other than 9, 10 or 12 falls back to the Dornebex label.
            val nameText = "${getName(it.from)} & ${getName(it.to)}"
            Applanga.r(
                viewBinding.tvDesc,
                Applanga.d(this, R.string.exchange_transfer_support_currency_desc).format(nameText)
            )
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    fun getName(id: Int): String = when (id) {
        9 -> Applanga.d(this, R.string.bn_transfer_side_spot_name_full)
        10 -> Applanga.d(this, R.string.bn_transfer_side_prep_name_full)
        12 -> Applanga.d(this, R.string.exchange_ok)
        else -> Applanga.d(this, R.string.exchange_dornebex)
    }

    companion object {
        /**
         * The defaults are from = 1 and to = 10. A caller that omits both, as
         * OpenSupportCurrencyAction does, gets the Dornebex label and the perpetual name in the
         * description.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            exchangeName: String,
            supportCurrencyList: ArrayList<String>,
            from: Int? = 1,
            to: Int? = 10,
        ) {
            context.startActivity(Intent(
                context,
                ExSupportCurrencyActivity::class.java
            ).apply {
                // initData passes the whole extras bundle to the view model, so these keys must
                // match the ones it reads.
                putExtra("exchange_name", exchangeName)
                putExtra("from", from)
                putExtra("to", to)
                putStringArrayListExtra("currency_list", supportCurrencyList)
            })
        }
    }
}
