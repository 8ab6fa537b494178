/*
 * Maps the app's chosen language to the codes and locales other parts need. The choice is an int
 * stored through SPUtil under "mark_data"/"lang" by setLang and read by getLang(Context), with
 * getSystemLang() passed as the default. Most other methods call getLang() afresh and switch on it
 * (0 English, 1 Simplified Chinese, 5 Traditional Chinese, 2 Russian, 7 Indonesian), so a setLang
 * call reaches the string codes on their next call. Resources take the new locale only when a
 * context is rebuilt through attachBaseContext or updateResources.
 */
package com.dornebex.frame.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LangUtil {

    /**
     * Below API 24 the context comes back untouched, so resources keep the system locale there;
     * from 24 on it is replaced by the context that updateResources builds with getCurrLocale().
     */
    public static Context attachBaseContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context);
        } else {
            return context;
        }
    }

    /**
     * Any code without a case, 6 included, falls back to "en". Chinese is split by script here
     * (zh-Hans/zh-Hant), not by region.
     */
    public static String getApplangaLang() {
        switch (getLang()) {
            case 0:
                return "en";
            case 1:
                return "zh-Hans";
            case 5:
                return "zh-Hant";
            case 2:
                return "ru";
            case 7:
                return "id";
            default:
                return "en";
        }
    }

    /**
     * Locale for number formatting. Code 7 has no case here, so Indonesian gets Locale.US, while
     * getCurrLocale gives it an "id" locale.
     */
    public static Locale getCurrDecimalLocale() {
        switch (getLang()) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return new Locale("ru", "");
            case 5:
                return Locale.TRADITIONAL_CHINESE;
            default:
                return Locale.US;
        }
    }

    /**
     * getLang() is read again in each branch. Results: 0 gives "en", 1 gives "zh", and 5 gives
     * "zh" plus "-TW", which is "zh-TW". A code outside the five returns the empty string.
     */
    public static String getCurrLang() {
        if (getLang() == 0) {
            return Locale.ENGLISH.getLanguage();
        } else if (getLang() == 1) {
            return Locale.SIMPLIFIED_CHINESE.getLanguage();
        } else if (getLang() == 5) {
            return Locale.TRADITIONAL_CHINESE.getLanguage()+"-TW";
        } else if (getLang() == 2) {
            return new Locale("ru", "RU").getLanguage();
        } else if (getLang() == 7) {
            return new Locale("id", "id").getLanguage();
        }
        return "";
    }

    /**
     * Same as getCurrLang except that code 5 yields "zh-HK" instead of "zh-TW".
     */
    public static String getCurrLangToDrabelio() {
        if (getLang() == 0) {
            return Locale.ENGLISH.getLanguage();
        } else if (getLang() == 1) {
            return Locale.SIMPLIFIED_CHINESE.getLanguage();
        } else if (getLang() == 5) {
            return "zh-HK";
        } else if (getLang() == 2) {
            return new Locale("ru", "RU").getLanguage();
        } else if (getLang() == 7) {
            return new Locale("id", "id").getLanguage();
        }
        return "";
    }

    /**
     * Locale that updateResources applies. Code 6 and any unknown code share Locale.US. Case 7
     * still matches although it follows default, because a switch jumps straight to its label.
     */
    public static Locale getCurrLocale() {
        switch (getLang()) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return new Locale("ru", "");
            case 5:
                return Locale.TRADITIONAL_CHINESE;
            case 6:
            default:
                return Locale.US;
            case 7:
                return new Locale("id", "");
        }
    }

    /**
     * Picks one of the caller's strings by code: 1 gives cnString and 5 gives tcString. Code 2
     * gives ruString, or enString when ruString is null or empty. Every other code, 7 included,
     * gets enString.
     */
    public static String getCurrentString(String cnString, String enString, String ruString, String tcString) {
        if (getLang() == 1) {
            return cnString;
        } else if (getLang() == 5) {
            return tcString;
        } else if (getLang() == 2) {
            if (TextUtils.isEmpty(ruString)) {
                return enString;
            }
            return ruString;
        } else {
            return enString;
        }
    }

    /**
     * Region-tagged forms, e.g. 1 gives "zh-CN". Unknown codes default to "en-US", the same as
     * code 0.
     */
    public static String getFCMLang() {
        switch (getLang()) {
            case 0:
                return "en-US";
            case 1:
                return "zh-CN";
            case 5:
                return "zh-TW";
            case 2:
                return "ru-RU";
            case 7:
                return "id-ID";
            default:
                return "en-US";
        }
    }

    /**
     * Reads through the application context from ApplicationUtils, so callers need no context of
     * their own.
     */
    public static int getLang() {
        return getLang(ApplicationUtils.getApp());
    }

    /**
     * "cn" and "tc" are app-specific short names, not ISO 639 language codes.
     */
    public static String getLangShortName() {
        switch (getLang()) {
            case 0:
                return "en";
            case 1:
                return "cn";
            case 5:
                return "tc";
            case 2:
                return "ru";
            case 7:
                return "id";
            default:
                return "en";
        }
    }

    /**
     * Differs from getLangShortName only for code 5, which becomes lowercase "zh-hk".
     */
    public static String getLangToWeb() {
        switch (getLang()) {
            case 0:
                return "en";
            case 1:
                return "cn";
            case 5:
                return "zh-hk";
            case 2:
                return "ru";
            case 7:
                return "id";
            default:
                return "en";
        }
    }

    /**
     * Matches getFCMLang except that 0 and unknown codes give plain "en" rather than "en-US".
     */
    public static String getRequestHeaderLang() {
        switch (getLang()) {
            case 0:
                return "en";
            case 1:
                return "zh-CN";
            case 5:
                return "zh-TW";
            case 2:
                return "ru-RU";
            case 7:
                return "id-ID";
            default:
                return "en";
        }
    }

    /**
     * Unlike getRequestHeaderLang, code 1 uses an underscore ("zh_CN") and code 2 is bare "ru".
     */
    public static String getRequestLang() {
        switch (getLang()) {
            case 0:
                return "en";
            case 1:
                return "zh_CN";
            case 5:
                return "zh-TW";
            case 2:
                return "ru";
            case 7:
                return "id-ID";
            default:
                return "en";
        }
    }

    /**
     * Returns null both when the telephony service is unavailable and when reading the operator
     * throws. isOperatorEmpty treats either case as no operator.
     */
    private static String getSimOperator(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return null;
        }
        String simOperator = null;
        try {
            simOperator = telephonyManager.getSimOperator();
        } catch (Throwable th) {
        }
        return simOperator;
    }

    /**
     * Derives a default code from the device locale. From API 24 it uses the first entry of
     * LocaleList.getDefault(), and below 24 it uses Locale.getDefault(). Language zh with country
     * HK or TW gives 5, and any other zh (e.g. zh_CN or bare zh) gives 1. Language ru gives 2 and
     * id gives 7. Everything else, and any exception, gives 0.
     */
    public static int getSystemLang() {
        try {
            Locale locale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = LocaleList.getDefault().get(0);
            } else {
                locale = Locale.getDefault();
            }
            if (locale.getLanguage().equals("zh")) {
                String country = locale.getCountry();
                if (!TextUtils.isEmpty(country) && (country.equals("HK") || country.equals("TW"))) {
                    return 5;
                }
                return 1;
            } else if (locale.getLanguage().equals("ru")) {
                return 2;
            } else {
                if (locale.getLanguage().equals("id")) {
                    return 7;
                }
            }
        } catch (Throwable th) {
        }
        return 0;
    }

    /**
     * Same table as getRequestLang except that code 1 is hyphenated, "zh-CN".
     */
    public static String getTDParamLang() {
        switch (getLang()) {
            case 0:
                return "en";
            case 1:
                return "zh-CN";
            case 5:
                return "zh-TW";
            case 2:
                return "ru";
            case 7:
                return "id-ID";
            default:
                return "en";
        }
    }

    /**
     * True for both Chinese codes, 1 and 5.
     */
    public static boolean isBigCNLang() {
        return getLang() == 1 || getLang() == 5;
    }

    /**
     * False when no operator string can be read. Otherwise only the first three characters are
     * compared with "460".
     */
    public static boolean isChinaSimCard(Context context) {
        String simOperator = getSimOperator(context);
        if (isOperatorEmpty(simOperator)) {
            return false;
        }
        return simOperator.startsWith("460");
    }

    /**
     * Case-insensitive substring test of the tag against the current code. Code 0 needs "en", 2
     * needs "ru", 1 needs both "zh" and "cn", 5 needs both "zh" and "tw", and 7 needs "id".
     * Example: under code 1, "zh-CN" lowercases to "zh-cn" and matches, while "zh-TW" does not.
     * Null or empty input, and codes outside these five, give false.
     */
    public static boolean isCurrLang(String lang) {
        if (TextUtils.isEmpty(lang)) {
            return false;
        }
        boolean matches = false;
        String s = lang.toLowerCase();
        if (getLang() == 0) {
            if (s.contains("en")) {
                matches = true;
            }
            return matches;
        } else if (getLang() == 2) {
            if (s.contains("ru")) {
                matches = true;
            }
            return matches;
        } else if (getLang() == 1) {
            if (s.contains("zh") && s.contains("cn")) {
                matches = true;
            }
            return matches;
        } else if (getLang() == 5) {
            if (s.contains("zh") && s.contains("tw")) {
                matches = true;
            }
            return matches;
        } else if (getLang() != 7) {
            return false;
        } else {
            if (s.contains("id")) {
                matches = true;
            }
            return matches;
        }
    }

    public static boolean isEnLang() {
        return getLang() == 0;
    }

    /**
     * Null, empty, and any string containing "null" in any case all count as no operator.
     * Locale.US keeps the lowercasing independent of the device language.
     */
    private static boolean isOperatorEmpty(String operator) {
        if (operator == null || operator.equals("") || operator.toLowerCase(Locale.US).contains("null")) {
            return true;
        }
        return false;
    }

    public static boolean isRuLang() {
        return getLang() == 2;
    }

    /**
     * Writes the code that getLang(Context) reads. Nothing is refreshed here, so a context keeps
     * its locale until it is rebuilt through attachBaseContext or updateResources.
     */
    public static void setLang(int lang) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_data", "lang", Integer.valueOf(lang));
    }

    /**
     * Sets newLocale on the context's configuration and applies it to the same Resources in place
     * through updateConfiguration, together with its display metrics.
     */
    public static void updateLanguage(Context context, Locale newLocale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        configuration.setLocale(newLocale);

        context.createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Returns a new context whose configuration carries getCurrLocale() as both the primary locale
     * and the only LocaleList entry. Callers must use the returned context to see the change.
     */
    @TargetApi(24)
    public static Context updateResources(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        Locale locale = getCurrLocale();

        // 更新地区/语言
        configuration.setLocale(locale);
        // 更新本地化列表
        configuration.setLocales(new LocaleList(locale));

        // 创建 context 并返回
        context = context.createConfigurationContext(configuration);
        return context;
    }

    /**
     * Reads the stored code, with getSystemLang() as the default. A value of 2 is returned as 0,
     * so callers of getLang get 0 wherever 2 was stored or detected.
     */
    public static int getLang(Context context) {
        int lang = (Integer) SPUtil.get(context, "mark_data", "lang", Integer.valueOf(getSystemLang()));
        if (lang == 2) {
            return 0;
        }
        return lang;
    }


    /**
     * Same mapping as getCurrLang(), but for a given context and with the code read only once.
     */
    public static String getCurrLang(Context context) {
        int lang = getLang(context);
        if (lang == 0) {
            return Locale.ENGLISH.getLanguage();
        } else if (lang == 1) {
            return Locale.SIMPLIFIED_CHINESE.getLanguage();
        } else if (lang == 5) {
            return Locale.TRADITIONAL_CHINESE.getLanguage()+"-TW";
        } else if (lang == 2) {
            return new Locale("ru", "RU").getLanguage();
        } else if (lang == 7) {
            return new Locale("id", "id").getLanguage();
        }
        return "";
    }
}
