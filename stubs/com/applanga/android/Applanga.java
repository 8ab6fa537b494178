/* Stand-in for Applanga's localization SDK (not served by any registry). The app calls it through
 * the short names that Applanga's build plugin writes in place of getString/setText/setHint.
 * Translations come from the app's own resources (there is no Applanga dashboard here), so every
 * lookup reads the string table of the Context/Resources/Fragment the caller passes, and every
 * setter puts that text on the view. */
package com.applanga.android;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import org.xmlpull.v1.XmlPullParser;

public final class Applanga {

    /** CLDR plural categories, as the app's plural rules return them. */
    public enum PluralRule { Zero, One, Two, Few, Many, Other }

    /** Told when a localization update has finished. */
    public interface Callback {
        void onLocalizeFinished(boolean success);
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final String VERSION = "stand-in-1";

    private static Context appContext;
    private static String language;

    private Applanga() {
    }

    static void attach(Context context) {
        if (context == null) return;
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    // ---- string lookups (getString / getString(id, args) / getStringArray) ----

    public static String d(Context context, int id) {
        attach(context);
        return context.getString(id);
    }

    public static String d(Resources resources, int id) {
        return resources.getString(id);
    }

    public static String d(Fragment fragment, int id) {
        // A fragment not yet attached (a label built with the dialog) is looked up in the app's strings.
        return fragment.getContext() == null && appContext != null ? appContext.getString(id) : fragment.getString(id);
    }

    public static String e(Context context, int id, Object... args) {
        attach(context);
        return context.getString(id, args);
    }

    public static String e(Resources resources, int id, Object... args) {
        return resources.getString(id, args);
    }

    public static String e(Fragment fragment, int id, Object... args) {
        return fragment.getString(id, args);
    }

    public static String[] c(Context context, int id) {
        attach(context);
        return context.getResources().getStringArray(id);
    }

    public static String[] c(Resources resources, int id) {
        return resources.getStringArray(id);
    }

    /**
     * Text for a key taken from a layout attribute: a string resource's entry name gives that
     * string; any other non-null key is literal text and is returned as it is; null gives fallback.
     */
    public static String b(String key, String fallback) {
        if (key == null) return fallback;
        Context context = appContext;
        if (context != null && !key.isEmpty()) {
            int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            if (id != 0) return context.getString(id);
        }
        return key;
    }

    // ---- view setters (setText / setText(id) / setHint / toolbar title, subtitle) ----

    public static void r(View view, CharSequence text) {
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    public static void q(View view, int id) {
        if (view instanceof TextView) ((TextView) view).setText(id);
    }

    public static void o(View view, CharSequence hint) {
        if (view instanceof TextInputLayout) ((TextInputLayout) view).setHint(hint);
        else if (view instanceof TextView) ((TextView) view).setHint(hint);
    }

    public static void n(View view, int id) {
        if (view == null || id == 0) return;
        o(view, view.getContext().getText(id));
    }

    public static void m(View view, int id) {
        if (id == 0) return;
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            ((androidx.appcompat.widget.Toolbar) view).setTitle(id);
        } else if (view instanceof android.widget.Toolbar) {
            ((android.widget.Toolbar) view).setTitle(id);
        }
    }

    public static void l(View view, int id) {
        if (id == 0) return;
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            ((androidx.appcompat.widget.Toolbar) view).setSubtitle(id);
        } else if (view instanceof android.widget.Toolbar) {
            ((android.widget.Toolbar) view).setSubtitle(id);
        }
    }

    /** Sets each item's title again from the menu resource's title references. */
    public static void j(int menuId, Menu menu) {
        Context context = appContext;
        if (menuId == 0 || menu == null || context == null) return;
        Resources res = context.getResources();
        try (XmlResourceParser parser = res.getXml(menuId)) {
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev != XmlPullParser.START_TAG || !"item".equals(parser.getName())) continue;
                int itemId = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);
                int titleId = parser.getAttributeResourceValue(ANDROID_NS, "title", 0);
                MenuItem item = itemId != 0 ? menu.findItem(itemId) : null;
                if (item != null && titleId != 0) item.setTitle(res.getText(titleId));
            }
        } catch (Exception ignored) {
            // a menu that can't be read keeps the titles it was inflated with
        }
    }

    // ---- setup ----

    /** Wraps an activity's base context; the app's resources already carry its language. */
    public static Context u(Context base) {
        attach(base);
        return base;
    }

    /** Chooses the language; returns whether it differs from the one chosen before. */
    public static boolean p(String lang) {
        boolean changed = lang != null && !lang.equals(language);
        language = lang;
        return changed;
    }

    /** Fetches new translations: the app's resources are the only source, so it is done at once. */
    public static void s(Callback callback) {
        if (callback != null) callback.onLocalizeFinished(true);
    }

    /** SDK version. */
    public static String k() {
        return VERSION;
    }

    /** Touches are watched for the dashboard's draft-mode gesture; without a dashboard, none opens it. */
    public static void a(MotionEvent event, android.app.Activity activity) {
    }
}
