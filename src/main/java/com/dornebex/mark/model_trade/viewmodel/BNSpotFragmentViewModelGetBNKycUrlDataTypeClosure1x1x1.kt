/*
 * Captures BaseBNKycBean<BNKycUrlBean> as a runtime Type through an anonymous TypeToken subclass,
 * so Gson can parse that generic shape despite erasure.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.reflect.TypeToken
import com.dornebex.mark.model_trade.model.BNKycUrlBean
import com.dornebex.mark.model_trade.model.BaseBNKycBean

class BNSpotFragmentViewModelGetBNKycUrlDataTypeClosure1x1x1 : TypeToken<BaseBNKycBean<BNKycUrlBean>>()
