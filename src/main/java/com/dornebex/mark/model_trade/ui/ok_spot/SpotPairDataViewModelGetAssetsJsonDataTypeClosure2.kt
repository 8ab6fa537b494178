/*
 * Gson TypeToken subclass carrying BaseModel<List<PairGroupBean>> as a full generic type at
 * runtime.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.google.gson.reflect.TypeToken
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.PairGroupBean

class SpotPairDataViewModelGetAssetsJsonDataTypeClosure2 : TypeToken<BaseModel<List<PairGroupBean>>>() {
}
