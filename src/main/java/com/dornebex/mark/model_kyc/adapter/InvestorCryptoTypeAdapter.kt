/*
 * Renders crypto-type rows in which the row's position decides how the amount text tvAsset
 * appears. Rows 0 and 1 always show the dollar amount, and row 2 shows it only when status is
 * nonzero. Row 3 follows the rule noted above it. Click handlers on the add icon, the amount text
 * and the tip icon are bound again on every render. They call whichever listeners were set through
 * setAddListener and setDetailListener, and do nothing while none is set.
 */
package com.dornebex.mark.model_kyc.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemInvestorCryptoTypeBinding
import com.dornebex.mark.model_kyc.model.InvestorCryptoTypeBean

import app.decimal.DecimalUtils
import app.resource.ResourceUtil

import unnamed.click
import unnamed.inVisible
import unnamed.visible

class InvestorCryptoTypeAdapter(data: MutableList<InvestorCryptoTypeBean>) :
    BaseBindingAdapter<InvestorCryptoTypeBean>(data) {

    /**
     * Called with the row's bean when tvAsset is tapped; null until setDetailListener runs.
     */
    private var mListener: ((InvestorCryptoTypeBean) -> Unit)? = null
    /**
     * Called with the row's bean when ivAdd is tapped; null until setAddListener runs.
     */
    private var mAddListener: ((InvestorCryptoTypeBean) -> Unit)? = null

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemInvestorCryptoTypeBinding.inflate(inflater, parent, false)
    }

    /**
     * Replaces any earlier add listener; rows already bound read the field at click time, so they
     * pick up the new one.
     */
    fun setAddListener(listener: (InvestorCryptoTypeBean) -> Unit) {
        mAddListener = listener
    }

    fun setDetailListener(listener: (InvestorCryptoTypeBean) -> Unit) {
        mListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: InvestorCryptoTypeBean?, position: Int) {
        (binding as ItemInvestorCryptoTypeBinding).let { b ->
            data?.let { data->
                Applanga.r(b.tvName, data.name)
                // The tip icon is set with inVisible on every render, whatever the position.
                b.ivAssetTip.inVisible()
                // For positions above 3 the when has no branch, so tvAsset keeps the visibility
                // and text of the recycled view.
                when (position) {
                    0 -> {
                        b.tvAsset.visible()
                        Applanga.r(b.tvAsset,
                            "$${NumberUtil.formatShowAmount(data.value, scale = 2, minScale = 2)}")
                    }
                    1 -> {
                        b.tvAsset.visible()
                        Applanga.r(b.tvAsset,
                            "$${NumberUtil.formatShowAmount(data.value, scale = 2, minScale = 2)}")
                    }
                    2 -> {
                        b.tvAsset.inVisible()
                        // Only status 0 hides the amount; any other status, such as 1 or 2, shows
                        // it.
                        if (data.status != 0) {
                            b.tvAsset.visible()
                            Applanga.r(b.tvAsset,
                                "$${NumberUtil.formatShowAmount(data.value, scale = 2, minScale = 2)}")
                        }else{
                            b.tvAsset.inVisible()
                        }
                    }
                    // At row 3, status 2 shows the amount. Otherwise it shows a file count, e.g. 3
                    // files as "3 " plus the plural string, or hides the view when there are no
                    // files. The file-count branch makes tvAsset visible again, since a recycled
                    // view may have been hidden.
                    3 -> {
                        if (data.status == 2) {
                            b.tvAsset.visible()
                            Applanga.r(b.tvAsset,
                                "$${NumberUtil.formatShowAmount(data.value, scale = 2, minScale = 2)}")
                        } else {
                            if (data.hasUploadFileDara.size > 0) {
                                // A single file uses the ai_file string, so one file reads "1 "
                                // plus that string.
                                val file = if (data.hasUploadFileDara.size > 1)
                                    ResourceUtil.getString(R.string.ai_files) else
                                    ResourceUtil.getString(R.string.ai_file)
                                b.tvAsset.visible()
                                Applanga.r(b.tvAsset, data.hasUploadFileDara.size.toString() + " " + file)
                            } else {
                                b.tvAsset.inVisible()
                            }
                        }
                    }
                }
                // The lambdas capture this render's data, so binding them again on each render
                // makes clicks report the row now shown, not an earlier one from a recycled view.
                b.ivAdd.click {
                    mAddListener?.invoke(data)
                }
                b.tvAsset.click {
                    mListener?.invoke(data)
                }
                b.ivAssetTip.click {
                    // DecimalUtils.compare checks value against "0": a positive value such as
                    // "12.5" shows the amount-error toast, while "0" or a negative value shows the
                    // file-error toast.
                    if (DecimalUtils.compare(data.value, "0") > 0) {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.ai_verify_status_amount_error_toast))
                    } else {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.ai_verify_status_file_error_toast))
                    }
                }
            }
        }
    }
}
