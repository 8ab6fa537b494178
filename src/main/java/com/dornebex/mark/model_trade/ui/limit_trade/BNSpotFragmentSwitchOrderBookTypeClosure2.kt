/*
 * Maps a picker position to orderBookType in reverse order (0→2, 1→1, 2→0).
 */
package com.dornebex.mark.model_trade.ui.limit_trade

// 盘口类型选择回调：选项位置映射为 orderBookType，其他位置保持不变
class BNSpotFragmentSwitchOrderBookTypeClosure2(
    private val fragment: BNSpotFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        when (position) {
            0 -> fragment.orderBookType = 2
            1 -> fragment.orderBookType = 1
            2 -> fragment.orderBookType = 0
        }
        // Runs for any position; outside 0..2 the previous orderBookType is applied again
        // unchanged.
        fragment.setOrderBookType()
    }
}
