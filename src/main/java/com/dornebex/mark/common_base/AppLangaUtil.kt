/*
 * Passes the app's language to Applanga, then calls s with an empty callback.
 */
package com.dornebex.mark.common_base

import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil

object AppLangaUtil {
    fun setLang() {
        Applanga.p(LangUtil.getApplangaLang())
        Applanga.s {
        }
    }
}
