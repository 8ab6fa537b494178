/*
 * Shows the early-termination section of a dual-currency order detail screen by filling its child
 * views from an order and its termination entries passed to paddingOrderWithTermination. initView
 * takes the presenter from the host DualCcyRecordDetailActivity. If the presenter is still null
 * when data arrives, the child views get an empty product type and the forecast view gets a null
 * presenter. Settled orders show a summary. Unsettled ones show a cancellable entry list, and the
 * cancel result, observed in startObserve, raises a toast and asks the activity to reload. Tapping
 * an agreement downloads its PDF and opens it.
 */
package com.dornebex.mark.model_invest.ui

import android.net.Uri
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.invest.order.OrderStatusUtils
import app.invest.purchase.ReinvestOrderPresenter
import app.invest.view.OrderTerminationView
import app.resource.PdfDownloader
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.FragmentDualccyRecordDetailTerminationBinding
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import com.dornebex.mark.model_invest.state.DualCcyEarlyTerminationViewModel
import unnamed.gone
import unnamed.visible

class DualCcyRecordDetailTerminationFragment :
    BaseVmFragment<DualCcyEarlyTerminationViewModel>(), OrderTerminationView
{

    private val binding by FragmentViewBindingDelegate(FragmentDualccyRecordDetailTerminationBinding::class.java, this)
    private var presenter: ReinvestOrderPresenter? = null
    private var itemBean: OrderItemBean? = null

    override fun provideVMClass(): Class<DualCcyEarlyTerminationViewModel> {
        return DualCcyEarlyTerminationViewModel::class.java
    }

    override fun initView() {
        // This cast is unchecked, so hosting the fragment in any other activity makes initView
        // throw ClassCastException.
        presenter = (mActivity as DualCcyRecordDetailActivity).presenter
    }

    override fun provideViewBinding(): ViewBinding = binding
    override fun updateFreeTrialViews() {
    }

    override fun setListener() {

    }

    override fun initData() {
    }

    override fun showError(errorMsg: String?) {
        // A null message is dropped with no toast, while an empty string is still shown.
        if (errorMsg != null) {
            ToastUtil.showToast(mActivity, errorMsg)
        }
    }

    // Either condition alone marks the order settled, so an order whose status code is not 5 still
    // counts as settled when err_code matches.
    private fun isSettled(itemBean: OrderItemBean): Boolean {
        return OrderStatusUtils.getStatusCode(itemBean) == 5
                || itemBean.err_code == 13022004
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            cancelTerminationData.observe(this@DualCcyRecordDetailTerminationFragment) {
                // Success needs a non-null result with a non-empty id; a null result or blank id
                // shows the status-error toast instead.
                if (it != null && !TextUtils.isEmpty(it.id)) {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.early_termination_order_cancel_success))
                } else {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.trade_err_cancel_failed_due_to_status_error))
                }
                // The reload runs after both success and failure, so the screen is refreshed from
                // the activity either way; unlike initView, this cast is guarded.
                if(mActivity is DualCcyRecordDetailActivity){
                    (mActivity as DualCcyRecordDetailActivity).getOrderWithTermination()
                }
            }
        }
    }

    override fun paddingOrderWithTermination(itemBean: OrderItemBean, list: List<EarlyTerminationAbortModel>) {
        itemBean.apply {
            this@DualCcyRecordDetailTerminationFragment.itemBean = this

            //赎回信息
            //dci_info
            binding.viewRecordDetailInfo.setData(presenter?.productType ?: "", this, parentFragmentManager)

            //是否已结算
            if (isSettled(this)) {
                // In the settled branch the detail list and forecast are hidden and only the
                // summary gets the termination list.
                binding.viewRecordDetailSettleDetail.gone()
                binding.viewRecordDetailOrderForcast.gone()
                binding.viewRecordDetailSettleSummary.visible()
                binding.viewRecordDetailSettleSummary.setData(list, presenter?.productType ?: "", this)
            } else {
                binding.viewRecordDetailSettleDetail.visible()
                binding.viewRecordDetailOrderForcast.visible()
                binding.viewRecordDetailSettleSummary.gone()
                // The cancel listener is set again on every fill and sends only the entry id; the
                // outcome arrives through cancelTerminationData, not through the empty callback
                // below.
                binding.viewRecordDetailSettleDetail.setOnCancelClickListener(
                    object : OrderEarlyTerminationOrderItemView.OnCancelClickListener {
                        override fun onCancelClick(id: String) {
                            val param: MutableMap<String, String> = mutableMapOf()
                            param["id"] = id
                            mViewModel?.cancelEarlyTerminationOrder(param) {
                            }
                        }
                    })
                binding.viewRecordDetailSettleDetail.setData(list)
                // The forecast view receives the presenter as it stands, which may be null.
                binding.viewRecordDetailOrderForcast.setData(presenter, this, list)
            }

            //协议
            binding.viewRecordDetailAgreement.setData(this, presenter?.productType ?: "")
            binding.viewRecordDetailAgreement.setListener(object : RecordDetailAgreementView.ArgeementClickListener {
                override fun onClick(agreementId: String) {
                    // The path keeps its {agreement_id} placeholder, and the id is passed
                    // separately to the downloader together with an empty string argument.
                    PdfDownloader.downloadAgreementIfAbsent(mActivity, UrlBuilder.getUrl("app/v1/file/agreement/{agreement_id}"),
                        agreementId, "", object : PdfDownloader.DownloadListener {
                            override fun onStart() {
                                // The loading indicator shown here is dismissed in both onSuccess
                                // and onFailed, so each finished download clears it.
                                showLoading()
                            }

                            override fun onSuccess(uri: Uri) {
                                dismissLoading()
                                PdfDownloader.openPdf(mActivity, uri)
                            }

                            override fun onFailed(errorMsg: String) {
                                dismissLoading()
                                // Download failures go through showError and so appear as a toast.
                                showError(errorMsg)
                            }
                        })
                }
            })
        }

    }

    override fun paddingInfo(itemBean: OrderItemBean) {

    }
}
