package com.dornebex.mark.model_wallet.model

//活期理财
data class FlexSavingBean(
        val balance: String,//活期账户总额
        val currency: String,
        val deposit_apy: String,
        val interest: String,//活期账户总收益
        val product_type: String,
        val subject_type: String,//  投资主体
        val enable_auto_setting: Boolean?,//  是否开通自动存入
        var is_show_suspend: Boolean = false,

        val jump_detail_url: String?
)
