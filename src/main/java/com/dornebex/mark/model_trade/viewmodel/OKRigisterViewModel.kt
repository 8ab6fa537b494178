/*
 * Requests an OK registration from the repository and reports the outcome to the caller as a
 * message and a success flag.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.repository.OKRegisterRepository

class OKRigisterViewModel:BaseViewModel() {
    /**
     * Created lazily, so the repository is built only on the first registerOK call.
     */
    private val repository by lazy{
        OKRegisterRepository()
    }

    fun registerOK(finish: (msg:String,success:Boolean)->Unit){
          launch({
             val response=repository.registerOK()
              // A success is reported with an empty message, and a failure passes on the
              // response's showMsg.
              resolveResponse(response,{
                  finish("",true)
              },{
                  finish(response.showMsg,false)
              })
          },{
              finish("Request failed.", false)
          })
    }
}
