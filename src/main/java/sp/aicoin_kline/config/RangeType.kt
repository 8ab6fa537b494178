package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Hide

@Hide
enum class RangeType {
    /**
     * Describes which side of zero a data range covers.
     */
    ZERO,  // 只有零
    POSITIVE, // 只有正端
    NEGATIVE  // 负端
}
