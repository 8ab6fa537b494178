package com.dornebex.mark.model_calbetia.model

//newbie_gift_value  新人福利收益
//fixed_exp_value    定期超额收益
data class NewbieWelfareProfitBean(
    val fixed_exp_value: String?,
    val newbie_gift_value: String?
)
