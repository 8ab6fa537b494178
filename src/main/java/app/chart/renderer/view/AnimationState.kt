package app.chart.renderer.view

import sp.aicoin_kline.annotation.Hide

/** What moves the chart now, as the scroll handler tells it: 8 a fling, 4 a drag, 0 nothing. */
@Hide
class AnimationState {
    private var state = 0

    fun setState(state: Int) {
        this.state = state
    }

    fun getState(): Int = state
}

/** The chart's one animation state. */
@Hide
object AnimationStates {
    private val state = AnimationState()

    fun current(): Any = state
}
