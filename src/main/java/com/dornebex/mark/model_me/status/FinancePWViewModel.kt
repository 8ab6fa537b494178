/*
 * Asks the repository to stop the finance password, sends that password encrypted, and reports the
 * outcome through one string callback.
 */
package com.dornebex.mark.model_me.status

import androidx.collection.ArrayMap
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.repository.FinancePWRepository

class FinancePWViewModel : BaseViewModel(){

    private val repository by lazy { FinancePWRepository() }
    fun stopFinancePassword(pw:String, finished:(result:String) ->Unit){
        val map=ArrayMap<String,String>()
        map["pay_password"]= PwdUtil.getEncryptedPwd(pw)
        launch({
            val model=repository.stopFinancePassword(map)
            resolveResponse(model,{
                // An empty string tells the caller the call succeeded, and any other value is a
                // message to show.
                finished.invoke("")
            },{
                finished.invoke(model.showMsg)
            })
        },{
            finished.invoke("Request Failure")
        })
    }
}
