package app.kline.chartutil

import kotlin.jvm.internal.MutablePropertyReference0Impl

import sp.aicoin_kline.util.PropertySetter

/**
 * 属性委托辅助工具，简化常见委托场景。
 *
 */
/**
 * 延迟初始化属性的 getter，属性为空时调用 creator 生成值并通过 setter 写回。
 *
 * @param creator 用于生成属性值的lambda
 */
inline fun MutablePropertyReference0Impl.lazyProperty(crossinline creator: () -> Any?): Any? {
    // A stored null is treated as missing, so creator runs again on every call while it yields
    // null.
    val localRef: Any? = this.get()
    val setter = PropertySetter(this)
    // 当前缓存不存在时生成新的值并通过 setter 写回
    return localRef ?: creator().also { setter(it) }
}

/**
 * 根据条件返回 [ifTrue] 或 [ifFalse]。
 */
fun <T> Boolean.select(ifTrue: T, ifFalse: T): T {
    return if (this) {
        // 条件为 true 时返回 ifTrue
        ifTrue
    } else {
        // 条件为 false 时返回 ifFalse
        ifFalse
    }
}

/**
 * 当值为 true 时执行 [action]。
 *
 * @param action 要执行的操作。
 */
inline fun Boolean?.runIfTrue(action: () -> Unit) {
    // 仅在条件为 true 且非空时触发 action
    if (this == true) action()
}

/**
 * The functions above under the names the chart code calls them by.
 */
object DelegateUtils {
    @JvmStatic
    fun <T> select(condition: Boolean, ifTrue: T, ifFalse: T): T = condition.select(ifTrue, ifFalse)
}
