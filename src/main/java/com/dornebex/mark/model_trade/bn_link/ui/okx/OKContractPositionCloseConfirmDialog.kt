/*
 * Shows a final confirmation before a contract position close order is sent. It is built from the
 * order parameter map the caller passes in plus a display amount. initView reads side, instrument,
 * order type, leverage and price from that map to fill the summary, and the confirm button hands
 * the same map to the view model's order call. On success it stores the reminder choice and closes
 * both itself and the parent close dialog, so setParentDialog must be called before the user can
 * confirm.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.DialogOkContractPositionCloseConfirmBinding
import unnamed.click

class OKContractPositionCloseConfirmDialog(val params: HashMap<String, Any>, private val amount: String) :
    BaseVmDialog<OKXContractViewModel>() {
    private val binding: DialogOkContractPositionCloseConfirmBinding by FragmentViewBindingDelegate(
        DialogOkContractPositionCloseConfirmBinding::class.java,
        this
    )
    /**
     * Set only through setParentDialog; confirm reads it after a successful order, and reaching
     * that point without it throws because it is lateinit.
     */
    private lateinit var parentDialog: OkContractPositionCloseDialogNew

    /**
     * A missing key gives the string "null" here, not an empty string, because toString is called
     * on the nullable map value.
     */
    val side = params["side"].toString()
    val symbol = params["instId"].toString()
    val type = params["ordType"].toString()
    val lever = params["lever"].toString()

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val pair = OKContractPairDao.getPair(symbol)

        binding.run {
            // Side "buy" picks the short wording, red label and green confirm background; every
            // other value, including "null", takes the opposite set.
            if (side.isNotEmpty()) if (side == "buy") {
                tvContract.text =
                    "${pair?.name} ${ResourceUtil.getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.ok_short)} ${lever}x"
                tvContract.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                tvTitle.text = ResourceUtil.getString(R.string.bn_contract_long)
                tvConfirm.setBackgroundResource(R.drawable.bg_green8)
            } else {
                tvContract.text =
                    "${pair?.name} ${ResourceUtil.getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.ok_long)} ${lever}x"
                tvContract.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                tvTitle.text = ResourceUtil.getString(R.string.bn_contract_short)

                tvConfirm.setBackgroundResource(R.drawable.bg_red8)
            }
            // A market order has no fixed price, so the row shows the market-price label;
            // otherwise the "px" entry is formatted and suffixed with the pair's quote asset.
            if (type == "market") {
                itemPrice.setValue(ResourceUtil.getString(R.string.bn_market_price))
            } else {
                itemPrice.setValue("${NumberUtil.formatShowAmount((params["px"] ?: "").toString())} ${pair?.quoteAsset}")
            }
            itemAmount.setValue(amount)
        }
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.run {
            ivClose.click {
                dismiss()
            }
            tvConfirm.click {
                confirm()
            }
        }
    }

    private fun confirm() {
        showLoading()
        mViewModel?.order(params) {
            dismissLoading()
            // On failure only the loading indicator is removed, and the dialog stays open for
            // another try.
            if (it) {
                val notRemind = binding.cbNotRemind.isChecked
                // Ticking the box stores false for the close-needs-confirm flag; leaving it
                // unticked stores true.
                UserPrefs.setOkContractCloseNeedConfirm(!notRemind)
                dismiss()
                parentDialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Returns this so it can be chained onto construction before the dialog is shown.
     */
    fun setParentDialog(dialog: OkContractPositionCloseDialogNew): OKContractPositionCloseConfirmDialog {
        parentDialog = dialog
        return this
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }
}
