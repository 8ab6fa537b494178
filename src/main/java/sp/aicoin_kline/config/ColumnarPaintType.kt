package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Hide

/**
 * 画柱状色的取色类型
 */
@Hide
enum class ColumnarPaintType {
    /**
     * Chooses how bar colors are decided for columnar series.
     */
    DATA, // 数据本身的颜色字段来定
    PRE,  // 跟之前比较来定
    POS_NEG  // 跟0边界比较来定
}
