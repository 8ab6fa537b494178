package sp.aicoin_kline.adapter.constants

import sp.aicoin_kline.annotation.Api

@Api
object SelectArea {
    /**
     * Values passed as selectArea to onItemSelect.
     */
    const val LEFT = 0
    const val RIGHT = 1
    const val CENTER = 2
}
