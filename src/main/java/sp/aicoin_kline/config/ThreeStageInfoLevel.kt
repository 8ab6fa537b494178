/*
 * Three Int levels of how much info to show, from 0 (least) up to 2 (most).
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

/**
 * 三阶段，

 */
@Api
object ThreeStageInfoLevel {
    const val LEAST = 0    //少
    const val MIDDLE = 1
    const val MOST = 2     //多
}
