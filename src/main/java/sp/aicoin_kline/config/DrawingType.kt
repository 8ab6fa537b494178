package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

@Api
object DrawingType {

    /**
     * 空白
     */
    const val empty = "CEmptyObject"

    /** 直线 **/
    const val segLine = "CSegLineObject" // 线段
    /**
     * Names must match exactly; renaming a value changes which tool a stored type maps to.
     */
    const val rayLine = "CRayLineObject" // 射线
    const val arrowLine = "CArrowLineObject" // 箭头线
    const val horiSegLine = "CHoriSegLineObject" // 水平线段
    const val horiRayLine = "CHoriRayLineObject" // 水平射线
    const val horiStraightLine = "CHoriStraightLineObject" // 水平直线
    /**
     * The constant name is spelled vertiStrait but the value says VertiStraight; code refers to
     * the constant name.
     */
    const val vertiStraitLine = "CVertiStraightLineObject" // 垂直直线
    const val straightLine = "CStraightLineObject" // 直线
    const val priceLine = "CPriceLineObject" // 水平价格线

    /** 并行线 **/
    const val parallelRayLine = "CBiParallelRayLineObject" // 并行射线
    /**
     * Same naming pattern: parallelStraitLine maps to CBiParallelLineObject.
     */
    const val parallelStraitLine = "CBiParallelLineObject" // 并行直线
    const val parallelTunnelLine = "CTriParallelLineObject" // 并行通道

    /** 形状 **/
    const val text = "CTextObject" // 文本
    const val triangle = "CTriangleObject" // 三角形
    const val rectangle = "CRectangleObject" // 矩形
    const val parallelogram = "CParallelogramObject" // 平行四边形
    const val ellipse = "CEllipseObject" // 椭圆

    /** 时间周期线 **/
    const val periodLines = "CPeriodLinesObject" // 周期线
    /**
     * The constant name differs from the value, which is CPriceDateRulerObject.
     */
    const val spaceTimeRule = "CPriceDateRulerObject" // 时空尺

    /** 斐波那契线 **/
    const val fibRetraceLine = "CFibRetraceObject" // 斐波那契回撤线
    /**
     * fibCircle maps to the spiral object type.
     */
    const val fibCircle = "CFibSpiralObject" // 斐波那契同心圆
    const val fibFanLine = "CFibFansObject" // 斐波那契扇形线

    /** 螺旋波浪线 **/
    const val threeWaves = "CThreeWavesObject" // 三浪
    const val fiveWaves = "CFiveWavesObject" // 五浪
    const val eightWaves = "CEightWavesObject" // 八浪

    /** 形态学线 **/
    const val mw = "CMWObject" // MW线
    const val masterMask = "CMasterMaskObject" // 均线蒙尘
}
