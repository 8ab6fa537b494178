package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing limit reaches callers as null rather than a default. The
 * ratio and USD bounds are strings, so parse them before comparing.
 */
@Parcelize
data class AlgoConfigModel(
    val min_interval: Long?, // 最小间隔
    val max_interval: Long?, // 最大间隔
    val default_interval: Long?, // 默认间隔
    val min_duration: Long?, // 最短持续时间
    val max_duration: Long?, // 最长持续时间
    val default_duration: Long?, // 默认持续时间
    val min_pov_ratio: String?, // 最小ratio
    val max_pov_ratio: String?, // 最大ratio
    val default_pov_ratio: String?, // 默认ratio
    val min_usd: String?, // 最小名义价值
    val max_usd: String?, // 最大名义价值
    val global_switch:Boolean?, // 全局开关

) : Parcelable
