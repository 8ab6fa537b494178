/*
 * Builds contexts whose configuration uses a chosen language. wrap returns the localized context
 * inside a MarkContextWrapper, and getLangContext returns it bare; both follow the same steps. An
 * empty language falls back to the language of the configuration's first locale. The code is then
 * mapped to a Locale and the JVM default locale is replaced. The locale is written into the
 * configuration by the API 24 or legacy setter, and createConfigurationContext builds the new
 * context.
 */
package com.dornebex.frame;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.Locale;

public class MarkContextWrapper extends ContextWrapper {
    public MarkContextWrapper(Context base) {
        super(base);
    }


    public static ContextWrapper wrap(Context context, String lang) {
        Configuration config = context.getResources().getConfiguration();
        if (TextUtils.isEmpty(lang)) {
            Locale sysLocale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sysLocale = getSystemLocale(config);
            } else {
                sysLocale = getSystemLocaleLegacy(config);
            }
            // Used when lang is null or empty: from API 24 this is the first entry of the locale
            // list, and on earlier versions the single legacy locale.
            lang = sysLocale.getLanguage();
        }
        // If the system language is itself empty, no locale is applied and the original context is
        // wrapped unchanged.
        if (!lang.equals("")) {

            Locale locale = null;
            // Only "en", "zh" and "zh-TW" get fixed locales, and "en" pins the US region. Any
            // other code, for example "ru", becomes a language-only Locale.
            switch (lang) {
                case "en": {
                    locale = Locale.US;
                    break;
                }
                case "zh": {
                    locale = Locale.SIMPLIFIED_CHINESE;
                    break;
                }
                case "zh-TW": {
                    locale = Locale.TRADITIONAL_CHINESE;
                    break;
                }
                default: {
                    locale = new Locale(lang);
                    break;
                }
            }

            // Changes the process-wide default locale, which also affects formatting done outside
            // this context.
            Locale.setDefault(locale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setSystemLocale(config, locale);
            } else {
                setSystemLocaleLegacy(config, locale);
            }
            // Only the returned context sees resources for the new locale; the caller's context
            // keeps its own configuration.
            context = context.createConfigurationContext(config);
        }
        return new MarkContextWrapper(context);
    }


    /**
     * Follows the same steps as wrap but returns the localized Context without wrapping it.
     */
    public static Context getLangContext(Context mContext, String lang) {
        Context context = mContext;
        Configuration config = context.getResources().getConfiguration();
        if (TextUtils.isEmpty(lang)) {
            Locale sysLocale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sysLocale = getSystemLocale(config);
            } else {
                sysLocale = getSystemLocaleLegacy(config);
            }
            lang = sysLocale.getLanguage();
        }
        if (!lang.equals("")) {

            Locale locale = null;
            switch (lang) {
                case "en": {
                    locale = Locale.US;
                    break;
                }
                case "zh": {
                    locale = Locale.SIMPLIFIED_CHINESE;
                    break;
                }
                case "zh-TW": {
                    locale = Locale.TRADITIONAL_CHINESE;
                    break;
                }
                default: {
                    locale = new Locale(lang);
                    break;
                }
            }

            Locale.setDefault(locale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setSystemLocale(config, locale);
            } else {
                setSystemLocaleLegacy(config, locale);
            }
            context = context.createConfigurationContext(config);
        }
        return context;
    }


    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    public static void setSystemLocaleLegacy(Configuration config, Locale locale) {
        // On the legacy path, any locale whose language is "zh" is stored as SIMPLIFIED_CHINESE.
        if (locale.getLanguage().equals("zh")) { //使用中文简体
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        config.locale = locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static void setSystemLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }


}
