/*
 * Reads the text of the first clipboard item and returns it as a String. It returns an empty
 * string when there is no clipboard service, no clip, no items, empty text, or when an exception
 * is thrown.
 */
package com.dornebex.mark.common.utils

import android.content.ClipboardManager
import android.content.Context

/**
 * Desc : 剪切板解析Util
 */

object ClipboardUtil {
    /**
     * 解析剪切板中的信息
     * @param context
     * @return
     */
    fun parseInput(context: Context): String {
        // A missing clipboard service returns "" before any clip is read.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return ""
        var input = ""
        try {
            val clipData = clipboard.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                val clipItem = clipData.getItemAt(0)
                var clipText = clipItem?.text
                if (clipText != null && clipText.isNotEmpty()) {
                    input = clipText.toString()
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so the caller gets whatever input held at
            // that point, normally "".
            e.printStackTrace()
        }
        return input
    }

}
