/*
 * Builds the parameter map for one order query from a single order id.
 */
package com.dornebex.mark.model_wallet.model

import android.text.TextUtils
import com.dornebex.frame.BaseRequestBean

class QueryOrder(private val order_id : String) : BaseRequestBean(){
    override fun getParams(): MutableMap<String, Any> {
        val params = HashMap<String, Any>()
        // An empty id leaves the map empty instead of sending an order_id entry with no text.
        if(!TextUtils.isEmpty(order_id)){
            params["order_id"] = order_id
        }
        return params
    }
}
