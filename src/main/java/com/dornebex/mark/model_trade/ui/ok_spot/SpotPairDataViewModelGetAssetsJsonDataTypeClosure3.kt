/*
 * Gson TypeToken subclass carrying BaseModel<BNPairGroupDataBean>, a single object rather than a
 * list.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.google.gson.reflect.TypeToken
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean

class SpotPairDataViewModelGetAssetsJsonDataTypeClosure3 : TypeToken<BaseModel<BNPairGroupDataBean>>() {}
