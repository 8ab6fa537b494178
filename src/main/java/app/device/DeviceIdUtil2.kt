/*
 * Supplies a 32-character device identifier. It uses the secure Android ID when that is usable,
 * and otherwise a random UUID kept in private shared preferences, so repeated calls return the
 * same value.
 */
package app.device

import android.content.Context
import android.provider.Settings
import java.util.UUID

import sp.aicoin_kline.annotation.Hide

@Hide
object DeviceIdUtil2 {

    fun getOrCreateUniqueId(context: Context): String {
        var uniqueStr = context.getSharedPreferences("kline_unique", Context.MODE_PRIVATE)
                .getString("uniqueString", "")

        // The fallback is generated and stored only once, and later calls read the saved hex
        // string back.
        if (uniqueStr.isNullOrEmpty()) {
            uniqueStr = UUID.randomUUID().toString().replace("-", "")
            context.getSharedPreferences("kline_unique", Context.MODE_PRIVATE)
                    .edit()
                    .putString("uniqueString", uniqueStr)
                    .apply()
        }
        return uniqueStr
    }

    fun isAllZeros(str: String): Boolean {
        var prev: Char = '0'
        var same = true
        for (char in str) {
            same = char == prev
            if (!same) {
                return false
            }
            prev = char
        }
        return same
    }


    fun getDeviceId(context: Context): String {
        var ssaid = Settings.Secure.getString(context.contentResolver, "android_id")
        if (ssaid == null || ssaid.length <= 0) {
            ssaid = null
        }
        //去掉"-"
        var finalUUID = (ssaid ?: getOrCreateUniqueId(context)).replace("-", "")
        // An identifier made only of '0' characters is replaced by the stored random one, and any
        // other identifier whose length after removing dashes is not 32 is hashed by
        // nameUUIDFromBytes into 32 hex digits.
        if (isAllZeros(finalUUID)) {
            finalUUID = getOrCreateUniqueId(context)
        } else if (finalUUID.length != 32) {
            // 非32位的标识按其字节生成名称型UUID
            finalUUID = UUID.nameUUIDFromBytes(finalUUID.toByteArray(Charsets.UTF_8)).toString().replace("-", "")
        }

        return finalUUID
    }
}
