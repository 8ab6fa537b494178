/*
 * Gson TypeToken subclass that keeps BaseModel<List<OKXContractPairBean>> as a runtime type
 * despite erasure.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.google.gson.reflect.TypeToken
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean

class SpotPairDataViewModelGetAssetsJsonDataTypeClosure : TypeToken<BaseModel<List<OKXContractPairBean>>>() {
}
