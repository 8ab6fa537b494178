/*
 * Splits a dotted name into its parts and the growing prefixes built from them. So "ds0.main.ma"
 * gives the parts ds0, main and ma, and the prefixes ds0, ds0.main and ds0.main.ma; both lists
 * have the same length.
 */
package app.chart.renderer

import sp.aicoin_kline.annotation.Hide

@Hide
class DottedNameParts(name: String) {
    val parts: List<String>
    val prefixes: List<String>

    init {
        parts = name.split(".")
        this.prefixes = run {
            val result = ArrayList<String>()
            val N = parts.size
            if (N > 0) {
                val first = parts[0]
                result.add(first)
                val sb = StringBuilder(first)
                for (i in 1 until N) {
                    sb.append(".")
                    sb.append(parts[i])
                    val prefix = sb.toString()
                    result.add(prefix)
                }
            }
            result
        }

        prefixes.lastOrNull()
        parts.size
    }

    fun getSecondPart(): String? = parts.getOrNull(1)

    /**
     * Null when index is past the last prefix.
     */
    fun getPrefix(index: Int): String? = prefixes.getOrNull(index)
}
