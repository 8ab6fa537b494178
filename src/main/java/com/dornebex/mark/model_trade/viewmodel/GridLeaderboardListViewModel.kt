/*
 * Loads grid trading leaderboard pages and the user's join status from GridRepository inside
 * launch, then publishes the results through LiveData for observers. The two loaders call finished
 * on success, on a failed response and on a launch error, so a caller can end its loading state on
 * any outcome.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.GridTradingLeaderboardModel
import com.dornebex.mark.model_trade.repository.GridRepository

class GridLeaderboardListViewModel : BaseViewModel() {

    /**
     * Zero-based page counter: a refresh resets it to 0 and a load-more adds one before the
     * request is built.
     */
    var pageNum = 0

    val repository: GridRepository by lazy(GridLeaderboardListViewModelRepositoryClosure2)
    val listData = MutableLiveData<ArrayList<GridTradingLeaderboardModel>>()
    internal val joinData = MutableLiveData<Boolean>()
    val isJoinData = MutableLiveData<Boolean>()

    fun getGridLeaderboardList(direction: String?, isLoadMore:Boolean,finished: () -> Unit) {
        launch({
            val params = HashMap<String, String>()
            if (isLoadMore) {
                pageNum++
            } else {
                pageNum = 0
            }
            // A null direction is sent as an empty string.
            params["bilateral"] = direction ?: ""
            val resp = repository.getGridLeaderboard(params)
            resolveResponse(resp, {
                resp.data?.let {
                    // A successful response replaces listData with a new list. Null data leaves
                    // the previous value.
                    listData.value = ArrayList(it)
                }
                finished.invoke()
            }, {

                finished.invoke()
            })
        }, {
            finished.invoke()
        })
    }

    fun isJoinRanking(finished: () -> Unit) {
        launch({
            val params = HashMap<String, String>()
            val resp = repository.isJoinGridLeaderboard(params)
            resolveResponse(resp, {
                resp.data?.let {
                    isJoinData.value  = it
                }
                finished.invoke()
            }, {

                finished.invoke()
            })
        }, {
            finished.invoke()
        })
    }

    /**
     * Both handlers receive finished. The success handler also gets isChecked and this.
     */
    fun setRanking(isChecked: Boolean, finished: () -> Unit) {
        launch(
            GridLeaderboardListViewModelSetRankingClosure(isChecked, this, finished),
            GridLeaderboardListViewModelSetRankingClosure2(finished)
        )
    }

}
