/*
 * Logging entry points gated on AppConfig.isDebug. As written, none of the three methods produces
 * any output in either mode.
 */
package com.dornebex.frame.util;

import com.dornebex.frame.AppConfig;

public class LogUtils {

    public static void d(String tag, String msg) {
        if (AppConfig.isDebug) {
            tag = tag +"======";
        }
    }

    public static void e(String tag, String msg) {
        if (AppConfig.isDebug) {
        }
    }

    public static void out(String msg){
        if (AppConfig.isDebug) {
        }
    }

}
