/*
 * Holds state for picking a main LPOA account: initData reads the preselected account and the
 * switch flag, and getMainAccountList loads the list into mainAccountData, calling finished on
 * success, error response and thrown exception.
 */
package com.dornebex.mark.model_me.lpoa.state

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.lpoa.LPOARepository
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountBean
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountListBean

class LPOAChooseMainViewModel : BaseViewModel() {

    val repository: LPOARepository by lazy {
        LPOARepository()
    }

    val mainAccountData = MutableLiveData<LPOAMainAccountListBean>()

    private var selectedMainAccount: LPOAMainAccountBean? = null
    var isFromSwitch: Boolean = false

    fun initData(args: Bundle?) {
        if (args != null) {
            selectedMainAccount = args.getSerializable("LPOAAccount") as LPOAMainAccountBean?

            isFromSwitch = args.getInt("requestCode") != 0
        }
    }

    fun getMainAccountList(finished: (() -> Unit)) {

        launch({

            val model = repository.getLPOAMainAccountList()

            resolveResponse(model, {
                // finished runs before the list is posted, and null data leaves mainAccountData
                // unchanged.
                finished()
                model.data?.let {
                    mainAccountData.value = it
                }
            },{
                finished()
            })

        }, { _: Throwable ->
            finished()
        })
    }
}
