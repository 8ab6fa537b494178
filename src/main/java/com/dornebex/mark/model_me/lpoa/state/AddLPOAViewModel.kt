/*
 * Holds state for a screen that adds or edits an LPOA account: initData reads the arguments
 * bundle, keeps the passed account and its expiry seconds, and publishes the creation mode through
 * isCreateNewData.
 */
package com.dornebex.mark.model_me.lpoa.state

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_login.model.LPOAAccountBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.lpoa.LPOARepository

class AddLPOAViewModel : BaseViewModel() {

    val repository: LPOARepository by lazy {
        LPOARepository()
    }

    val isCreateNewData = MutableLiveData<Boolean>()

    var editAccountBean: LPOAAccountBean? = null
    var expirationDate: Long = 0L

    fun initData(bundle: Bundle) {
        // Without the "isCreateNew" key, the account and expiry are left unchanged and creation
        // mode is assumed.
        if (bundle.containsKey("isCreateNew")) {
            editAccountBean = (bundle.getSerializable("LPOAAccount") as LPOAAccountBean?)
            expirationDate = editAccountBean?.expiryDateSec?.toLong()?:0L

            isCreateNewData.value = bundle.getBoolean("isCreateNew", true)
        } else {
            isCreateNewData.value = true
        }
    }

    val isCreateNew get() = isCreateNewData.value ?: true
}
