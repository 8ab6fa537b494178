/*
 * Shows a list of bank accounts, each drawn with one of three row layouts picked from the
 * account's status: under review, failed or bound. getItemViewType turns the status into a type,
 * and provideContentViewBinding inflates the binding for that type. onRenderDataView then casts
 * the binding back by checking the status again, so both status mappings must stay in step. Taps
 * are passed to the lambdas from setMoreClickListener and setRebindClickListener. These are
 * lateinit, so they must be set before a user taps a row, or the call throws
 * UninitializedPropertyAccessException.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemBankFailedBinding
import com.dornebex.mark.model_wallet.databinding.ItemBankUnderReviewBinding
import com.dornebex.mark.model_wallet.databinding.ItemBindBankInfoBinding
import unnamed.click

class BankInfoAdapter(data: ArrayList<WireAccountListBean.AccountBean>) : BaseBindingAdapter<WireAccountListBean.AccountBean>(data) {


    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) super.getItemViewType(position) else {

            // Account status codes mapped to item view types
            when (getItem(position)?.status) {
                // Status 8 uses the under-review layout but gets its own text in onRenderDataView.
                // Any status not listed, including null, also falls to TYPE_REVIEW, which matches
                // the else branch when rendering.
                1, 2, 4, 8 -> TYPE_REVIEW
                3, 5 -> TYPE_FAILED
                6 -> TYPE_SUCCESS
                else -> TYPE_REVIEW
            }

        }
    }


    /**
     * Any type not listed here, such as one returned by super, gets the bound-account layout.
     */
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup, itemType: Int): ViewBinding {
        return when (itemType) {
            TYPE_SUCCESS -> {
                ItemBindBankInfoBinding.inflate(inflater, parent, false)
            }
            TYPE_REVIEW -> {
                ItemBankUnderReviewBinding.inflate(inflater, parent, false)
            }

            TYPE_FAILED -> {
                ItemBankFailedBinding.inflate(inflater, parent, false)
            }

            else -> ItemBindBankInfoBinding.inflate(inflater, parent, false)
        }
    }

    // 自定义条目点击监听
    private lateinit var mMoreListener: (position: Int) -> Unit
    private lateinit var mRebindListener: (id: String) -> Unit

    // 自定义点击更多的点击监听
    fun setMoreClickListener(listener: (position: Int) -> Unit) {
        this.mMoreListener = listener
    }


    fun setRebindClickListener(listener: (id: String) -> Unit) {
        this.mRebindListener = listener
    }


    override fun onRenderDataView(binding: ViewBinding?, data: WireAccountListBean.AccountBean?, position: Int) {
        when (data?.status) {
            3, 5 -> {
                (binding as ItemBankFailedBinding).btnBind click {
                    // data is non-null here because the when only matched a non-null status. The
                    // rebind callback gets the account id, not the row position.
                    mRebindListener.invoke(data!!.id)
                }
            }

            6 -> {
                (binding as ItemBindBankInfoBinding).run {

                    // For example, account_type 2 shows the IBAN, and any other value shows the
                    // account number.
                    Applanga.r(tvAccount, if (data.account_type == 2) data.iban else data.account_number)

                    ivMore.setOnClickListener {
                        // The position is captured when the row is bound, and the callback gets it
                        // rather than the account.
                        mMoreListener.invoke(position)
                    }
                }
            }

            else -> {

                (binding as ItemBankUnderReviewBinding).run {
                    // Only status 8 replaces the under-review text; other statuses restore the
                    // layout's original text, kept in the view's tag on first bind.
                    if (tvContent.tag == null) tvContent.tag = tvContent.text
                    if (data?.status == 8) {
                        Applanga.r(tvContent, ResourceUtil.getString(R.string.bind_apply_submit_desc_item))
                    } else {
                        tvContent.text = tvContent.tag as CharSequence
                    }
                }
            }

        }


    }

    companion object {
        /**
         * The three values only need to differ from each other. They are compared, not used as
         * indexes.
         */
        const val TYPE_REVIEW = 0x4
        const val TYPE_SUCCESS = 0x5
        const val TYPE_FAILED = 0x6
    }

}
