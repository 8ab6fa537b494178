/*
 * Defines integer keys for chart settings, each paired with an int value; many values are 0/1
 * switches matching CommonSwitchType, while others pick a mode such as candle style or parallel
 * axis type. SignalAlertMargin, for one, reads SIGNAL_VISIBLE through
 * KLineManager.getIndicatorValue and compares it with CommonSwitchType.ON. Keys serve as lookups,
 * so each number must stay unique across the object.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

@Api
object IndicatorType {

    /**
     * 没有用处，实际上已经不存在指标中.
     */
    @Deprecated("不再存在指标中")
    const val TIME_SHARE = 0

    /**
     * 配置是否进行均线点的连线
     * value:1 true | 0 false
     */
    const val AVERAGE = 1

    /**
     * 指标ID
     */
    const val INDEX = 2

    /**
     * 这个是限制是否走明亮模式
     * value: 1 是 | 0 否
     */
    const val HUE = 3

    /**
     * 订单点
     */
    const val ORDER_POINT = 4

    /**
     * 平行时分图
     */
    const val PARALLEL_TIME_SHARE = 5

    /**
     * 平行坐标类型
     * value:
     *      0      比率
     *      1      价格
     */
    const val PARALLEL_TYPE = 6

    /**
     * 是否显示信息浮窗
     */
    const val INFO_WINDOW_VISIBILITY = 7

    /**
     * 是否显示网格辅助线
     */
    const val GRID_VISIBILITY = 8

    /**
     * 蜡烛图样式
     * value:
     *      0      实心蜡烛
     *      1      空心蜡烛
     */
    const val CANDLE_STYLE = 9

    /**
     * 显示最新价格
     * value: 1 显示   0 隐藏
     */
    const val LATEST_PRICE = 10

    /**
     * 坐标轴选择
     */
    const val Y_AXIS_TYPE = 11

    /**
     * 设置单次点击是否可继续获取焦点
     * value:
     *      0      不继续获取焦点
     *      1      当前界面可获焦点可操作，离开此界面时自动失去焦点。
     */
    const val SINGLE_TAP_FOCUS_TYPE = 12

    /**
     * 是否打开绘圖最上面的蒙层
     * value:
     *      0      关闭
     *      1      打开
     */
    const val DRAWING_OVERLAY = 13


    /**
     * 多浪(三浪/五浪/八浪/时空尺/周期线)参数同步，实质同步改变各个线的属性
     */
    const val THREE_STAGE_STATE = 14

    /**
     * 是否同步最近一次使用的指标参数
     */
    @Deprecated("useless")
    const val INDICATOR_PARAMS_SYNC = 15

    /**
     * 设置上次设置的绘图类型
     */
    const val DRAWING_OVERLAY_TYPE = 16

    /**
     * 多周期绘图同步
     */
    const val DRAWING_SYNC = 17

    /**
     * 设置右空白
     * value: 1 共一根空白蜡烛
     *        2 两根
     *        ...
     */
    const val RIGHT_BLANK = 18

    /**
     * 反转Y轴
     */
    const val Y_REVERSAL = 19

    /**
     * 是否存在PRO权益
     */
    const val PRO_STATE = 20

    /**
     * Declared out of numeric order; 21 and 22 follow below, so check every number in use, up to
     * 28, before adding a key.
     */
    const val SIGNAL_VIP_STATE = 23

    /** 下反转副图纵坐标 */
    const val Y_REVERSAL_SUB = 21

    /** 是否显示倒计时功能 */
    const val END_COUNT_DOWN = 22

    /** 提醒布局显示控制 */
    const val ALERT_CTRL = 24

    /** SIGNAL 可见性 */
    const val SIGNAL_VISIBLE = 25

    /** 是否只展示当前K线周期的信号 */
    const val SIGNAL_SHOW_CURRENT_PERIOD = 26

    /** 是否只展示最近的几条信号 */
    const val SIGNAL_SHOW_LATEST = 27

    /** 是否可以展示信号具体信息 */
    const val SIGNAL_VISIBLE_INFO = 28

    /**
     * A plain val built when the object initializes, in declaration order rather than numeric
     * order: SIGNAL_VIP_STATE sits between PRO_STATE and Y_REVERSAL_SUB, and both deprecated keys
     * are included. Being an IntArray, its elements can be overwritten.
     */
    val values = intArrayOf(
        TIME_SHARE, AVERAGE, INDEX, HUE, ORDER_POINT, PARALLEL_TIME_SHARE,
        PARALLEL_TYPE, INFO_WINDOW_VISIBILITY, GRID_VISIBILITY,
        CANDLE_STYLE, LATEST_PRICE, Y_AXIS_TYPE, SINGLE_TAP_FOCUS_TYPE, DRAWING_OVERLAY,
        THREE_STAGE_STATE, INDICATOR_PARAMS_SYNC, DRAWING_OVERLAY_TYPE, DRAWING_SYNC,
        RIGHT_BLANK, Y_REVERSAL, PRO_STATE, SIGNAL_VIP_STATE, Y_REVERSAL_SUB, END_COUNT_DOWN, ALERT_CTRL,
        SIGNAL_VISIBLE, SIGNAL_SHOW_CURRENT_PERIOD, SIGNAL_SHOW_LATEST)
}
