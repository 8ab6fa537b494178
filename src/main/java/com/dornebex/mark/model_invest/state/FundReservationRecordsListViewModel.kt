/*
 * Loads a fund user's reservation records page by page and cancels single reservations through
 * InvestApi, publishing results to LiveData that a list screen observes. getReservationRecords
 * either resets to page 1 and raises refreshing, or advances the shared page counter before
 * requesting the next page. On failure it sets the counter back to the page before the request. A
 * load-more therefore builds on the page left by earlier calls. cancelReservation picks a success
 * message from the auto-withdraw flag and the response, then calls the refresh callback once that
 * dialog is dismissed.
 */
package com.dornebex.mark.model_invest.state

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.invest.InvestApi
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import com.applanga.android.Applanga
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_invest.model.CreateReservationBean
import com.dornebex.mark.api_invest.model.PageableBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.dialog.ReservationSuccessDialog
import com.dornebex.mark.model_invest.model.CancelReservationRequestBean
import retrofit2.Response

class FundReservationRecordsListViewModel : BaseViewModel() {
    val refreshing = MutableLiveData<Boolean>()
    val loadMoreEnd = MutableLiveData<Boolean>()
    val refreshListData = MutableLiveData<ArrayList<CreateReservationBean>>()
    val loadMoreListData = MutableLiveData<ArrayList<CreateReservationBean>>()
    /**
     * Current page number, starting at 1; raised before each load-more request and set back to one
     * below the requested page when that request fails.
     */
    val page = MutableLiveData<Int>(1)


    /**
     * refreshListener runs only after a successful cancel, once the user closes the dialog; on
     * error only a toast is shown and the list is not reloaded.
     */
    fun cancelReservation(
            fragment: Fragment,
            recordId: String?,
            isAutoWithdraw: Boolean?,
            refreshListener: () -> Unit
    ) {
        val bean = CancelReservationRequestBean(recordId).apply {
            // A null flag is sent as false.
            this.withdraw = isAutoWithdraw ?: false
        }
        // 取消预约
        CallbackApiClient.getInstance()
                .createService(InvestApi::class.java).cancelReservation(bean)
                .enqueue(object : BaseCallback<BaseModel<CreateReservationBean>>() {
                    override fun onSuccess(response: Response<BaseModel<CreateReservationBean>>) {
                        val data = response.body()?.data
                        //是否自动赎回
                        val msg = if (isAutoWithdraw == null) {
                            Applanga.d(
                                    fragment,
                                    R.string.fund_reservation_cancel_success_desc
                            )
                        } else if (isAutoWithdraw == true) {
                            if (data?.flexibleRedeemSuccess != false) {
                                Applanga.d(
                                        fragment,
                                        R.string.fund_reservation_cancel_success_desc
                                )
                            } else {
                                Applanga.d(
                                        fragment,
                                        R.string.fund_reservation_cancel_success_desc2
                                )
                            }
                        } else {
                            Applanga.d(
                                    fragment,
                                    R.string.fund_reservation_cancel_success_desc
                            )
                        }
                        // The dialog goes on the fragment's child fragment manager, and the reload
                        // is held until dismissal so the list refreshes after the message is read.
                        ReservationSuccessDialog.Builder(fragment.childFragmentManager)
                                .setMessage(msg)
                                .setOnDismissListener {
                                    refreshListener()
                                }.create().show()
                    }


                    override fun onError(errorCode: Int, errorMsg: String?) {
                        ToastUtil.showToast(errorMsg)
                    }
                })
    }


    /**
     * isExecuted chooses the status filter; isLoadMore chooses between resetting the list and
     * appending to it.
     */
    fun getReservationRecords(isExecuted: Boolean, isLoadMore: Boolean = false) {
        if (isLoadMore) {
            // For example page 3 becomes 4 and page 4 is requested; a null page counts as 1, so 2
            // is requested.
            val mPage = page.value ?: 1
            page.value = mPage + 1
        } else {
            // Only the refresh path raises refreshing, and only that path clears it in the
            // callbacks.
            page.value = 1
            refreshing.value = true
        }
        val map = hashMapOf<String, Any>()
        // Executed records use status "2"; all others send the comma-joined set of the remaining
        // statuses.
        map["status"] = if (isExecuted) "2" else "0,1,3,4"
        // The requested page is captured in the map, so the error callbacks read it back from here
        // rather than from page, which later calls may already have changed.
        map["page"] = page.value.toString()
        map["page_size"] = 20
        CallbackApiClient.getInstance().createService(InvestApi::class.java)
                .getReservations(map)
                .enqueue(object :
                        BaseCallback<BaseModel<PageableBean<ArrayList<CreateReservationBean>>>>() {
                    override fun onSuccess(response: Response<BaseModel<PageableBean<ArrayList<CreateReservationBean>>>>) {
                        val pageData = response.body()?.data
                        val content = pageData?.content
                        val last = response.body()?.data?.last
                        if (isLoadMore) {
                            loadMoreListData.postValue(content)
                            // loadMoreEnd takes the server's last flag and is false when the body
                            // carries no data.
                            loadMoreEnd.value = response.body()?.data.let { if (it != null) it.last else false }
                        } else {
                            refreshListData.postValue(content)
                            refreshing.value = false
                        }
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        ToastUtil.showToast(errorMsg)
                        if (isLoadMore) {
                            // If page 4 was requested and failed, page becomes 3, so the next
                            // load-more asks for page 4 again.
                            page.value = map["page"].toString().toInt() - 1
                            // Set to false so that loading more can be tried again.
                            loadMoreEnd.value = false
                        } else {
                            refreshing.value = false
                        }
                    }

                    // Logic errors clear the same loading state as transport errors after the base
                    // handling runs. onError usually follows for the same answer, so both set the
                    // page back to the one before the request rather than counting down.
                    override fun onLogicError(response: Response<BaseModel<PageableBean<ArrayList<CreateReservationBean>>>>?) {
                        super.onLogicError(response)
                        if (isLoadMore) {
                            page.value = map["page"].toString().toInt() - 1
                            loadMoreEnd.value = false
                        } else {
                            refreshing.value = false
                        }
                    }
                })
    }
}
