package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.reflect.TypeToken
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.model.BaseBNKycBean

// Keeps the generic type at runtime for Gson parsing.
class BNKycStatusDataType : TypeToken<BaseBNKycBean<BNKycStatusBean>>()
