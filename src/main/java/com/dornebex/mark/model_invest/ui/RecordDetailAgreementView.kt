/*
 * Shows an agreement link for an order record and reports taps on it to a registered listener. A
 * caller passes the order and product type to setData, which hides the link when the order has no
 * agreement id and otherwise fills in a label chosen by order type and makes it tappable. The
 * listener can be set before or after setData, because the click lambda reads the field only when
 * a tap happens.
 */
package com.dornebex.mark.model_invest.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ViewRecordDetailAgreementBinding

class RecordDetailAgreementView constructor(
    context: Context,
    attributeSet: AttributeSet ?= null
): LinearLayout(context,attributeSet) {
    /**
     * Inflating against this with attachToParent false keeps the root's XML layout params, and
     * init then adds the root exactly once.
     */
    private val binding = ViewRecordDetailAgreementBinding.inflate(LayoutInflater.from(context),this,false)
    private var listener:ArgeementClickListener ?= null

    init {
        addView(binding.root)
    }

    interface ArgeementClickListener{
        fun onClick(agreementId:String)
    }

    private fun updateAgreementView(itemBean: OrderItemBean, productType: String) {
        val tvAgreement = binding.tvAgreement
        val agreementId = itemBean.agreement_id
        // An empty id hides the whole link, so no click handler is installed for it and the
        // listener is never called.
        if (TextUtils.isEmpty(agreementId)) {
            tvAgreement.visibility = View.GONE
        } else {
            // 设置协议的文案
            when (itemBean.order_type) {
                //双币双利续投协议
                "3" -> {
                    Applanga.r(tvAgreement,String.format(ResourceUtil.getString(R.string.category_product_agreement),ResourceUtil.getString(R.string.dual_rolling_buy)))
                }

                "4" -> {
                    Applanga.r(tvAgreement,String.format(ResourceUtil.getString(R.string.category_product_agreement),ResourceUtil.getString(R.string.dual_rolling_sell)))
                }

                else -> {
                    // Order types other than 3 and 4 build the label from the name the category
                    // provider returns for productType.
                    Applanga.r(tvAgreement,String.format(ResourceUtil.getString(R.string.category_product_agreement),AppRouter.getProductCategoryProvider().getAgreementName(productType)))
                }
            }
            tvAgreement.visibility = View.VISIBLE
            tvAgreement.setOnClickListener {
                listener?.onClick(agreementId)
            }
        }
    }

    fun setData(itemBean: OrderItemBean,productType: String){
        updateAgreementView(itemBean,productType)
    }

    fun setListener(listener:ArgeementClickListener){
        this.listener = listener
    }
}
