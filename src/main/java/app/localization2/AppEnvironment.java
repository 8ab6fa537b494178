/*
 * Gathers device, app and locale facts into static fields when an instance is built from a
 * Context, and offers static helpers for locale tags, window and activity lookup, screenshots and
 * HMAC strings. The constructor fills the device fields, loads or creates a persisted device id,
 * probes once for framework classes, loads the manifest language map and then derives the short
 * and long language. updateCurrentLanguage reads languageMap, so loadLanguageMap has to run first.
 * The window helpers read the window manager's internal lists by reflection; getVisibleWindows
 * orders the visible windows by type and captureScreenshot draws such a list into one PNG. All
 * fields except context are static, so each new instance overwrites what an earlier one set.
 */
package app.localization2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.applanga.android.ALOverlay;
import com.applanga.android.Applanga;

import app.localization.ApplangaLog;
import app.localization.ApplangaMeta;
import app.localization.PixelBuffer;
import app.localization.PixelCopySync;
import app.localization.ProjectModule;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Internal use only!
 */
public class AppEnvironment
{

    /**
     * Shared meta holder, filled by loadMeta in the constructor; isLibraryActive,
     * containsConfigEntry, getLanguageEntries, getProjectKey and hmac all read from it.
     */
    public static final ApplangaMeta core = new ApplangaMeta();
    /**
     * Stays null until the first isTestEnvironment call, which stores the probe result here for
     * later calls.
     */
    public static AtomicBoolean testEnvironment;
    public static String deviceModel;
    public static String osVersion;
    public static String platform;
    public static String trustedDevice;
    public static String bundleIdentifier;
    public static String deviceId;
    public static String bundleVersion;
    /**
     * All three are set only by updateCurrentLanguage; locale keeps Locale.toString() form such as
     * en_US, while the other two use hyphenated tags such as en and en-US.
     */
    public static String locale, shortLanguage, longLanguage;
    /**
     * Set by loadLanguageMap to a fresh map of normalized tag to replacement tag;
     * updateCurrentLanguage looks up both the long and the short language in it.
     */
    public static Map<String, String> languageMap;
    /**
     * These Boolean caches are tri-state: null means not yet probed, and after the first probe
     * each getter returns the stored value without checking again.
     */
    public static Boolean flutterAssetsPresent = null;
    public static Boolean soLoaderPresent = null;
    public static Boolean flutterPluginPresent = null;
    public static Boolean reactNativePresent = null;
    public static Boolean robolectricActive = null;
    /**
     * Private preferences file named after the package, which holds the persisted device id.
     */
    public static SharedPreferences preferences;
    public final Context context;

    /**
     * Order matters here: the language map is loaded before updateCurrentLanguage runs at the end,
     * and preferences must exist before the device id block reads them.
     */
    public AppEnvironment(Context context)
    {
        this.context = context;
        deviceModel = Build.DEVICE + "/" + Build.MODEL;
        osVersion = "Android " + Build.VERSION.RELEASE + ' ' + Build.VERSION.INCREMENTAL;
        platform = "android";
        trustedDevice = "YES";

        bundleIdentifier = context.getPackageName();
        // Starts empty so bundleVersion is defined even when the package lookup below fails.
        bundleVersion = "";
        loadLanguageMap();

        ApplangaLog.debug("DeviceModel : %s, OperatingSystem : %s, Platform : %s, bundleIdentifier : %s", deviceModel, osVersion, platform, bundleIdentifier);
        preferences = context.getSharedPreferences(context.getPackageName() + ".ApplangaPreferences", Context.MODE_PRIVATE);

        try
        {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            bundleVersion = pInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException ex)
        {
            ApplangaLog.error("Error 158 - Could not read packageInfo. %s", ex.getLocalizedMessage(), ex);
        }

        ApplangaLog.debug("BundleVersion: %s", bundleVersion);
        ApplangaLog.debug("SdkVersion: %s", "3.0.167");

        // load the persisted device id or create a new one
        synchronized (AppEnvironment.class)
        {
            // Under Robolectric the id is the device model string, so test runs get the same id
            // each time.
            if ("robolectric".equals(Build.FINGERPRINT))
            {
                // for Robolectric unit testing return static deviceID
                deviceId = deviceModel;
            }
            else
            {
                // only read the persisted value
                deviceId = preferences.getString("device_id_2022", null);
                // A new id is made only when none is stored, so the same id survives app restarts
                // until the app data is cleared.
                if (deviceId == null)
                {
                    // nothing stored, create and store an id
                    try
                    {
                        deviceId = UUID.randomUUID().toString();
                    }
                    catch (Exception ex)
                    {
                        // Fallback when UUID creation fails: seven random bytes decoded as UTF-8
                        // text.
                        byte[] bytes = new byte[7];
                        new Random().nextBytes(bytes);
                        deviceId = new String(bytes, Charset.forName("UTF-8"));
                    }
                    // commit writes synchronously, so the id is on disk before the lock is
                    // released.
                    preferences.edit().putString("device_id_2022", deviceId).commit();
                }
            }
        }

        ApplangaLog.verbose("did: %s", deviceId);
        // Replaces the provisional YES set above with the outcome of the test-keys and superuser
        // checks.
        trustedDevice = isCompromised() ? "NO" : "YES";
        // These probes are called only to fill the static caches and log what was found; their
        // return values are not used here.
        isFlutterInUse();
        isSoLoaderPresent();
        isFlutterPluginPresent();
        isReactNativePresent();
        isRobolectric();
        core.loadMeta(context);

        updateCurrentLanguage();
    }

    /**
     * Returns the combined tag from splitLocaleTag, e.g. "pt_br" splits into pt and br and comes
     * back as "pt-BR"; null input gives null.
     */
    public static String getLocaleTag(String language)
    {
        if (language == null)
        {
            return null;
        }

        String[] parts = splitLocaleTag(language);
        return parts[1];
    }

    /**
     * Returns the shown windows, excluding the overlay class, sorted by ascending window type so
     * later entries sit above earlier ones. On API 17 and above the WindowManagerGlobal singleton
     * is read, below that WindowManagerImpl.getDefault(); any reflection failure is printed and an
     * empty or partial list comes back.
     */
    public static List<View> getVisibleWindows()
    {
        List<View> windowList = new ArrayList<>();
        Map<View, Integer> viewWindowMap = new HashMap<>();
        try
        {
            final Class<?> wmClass;
            final WeakReference wmRef;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                wmClass = Class.forName("android.view.WindowManagerGlobal");
                Method method = wmClass.getMethod("getInstance");
                Object wmObj = method.invoke(null, (Object[])null);
                wmRef = new WeakReference(wmObj);
            }
            else
            {
                wmClass = Class.forName("android.view.WindowManagerImpl");
                Method method = wmClass.getMethod("getDefault");
                Object wmObj = method.invoke(null, (Object[])null);
                wmRef = new WeakReference(wmObj);
            }


            Field viewsField = wmClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);

            Field paramsField = wmClass.getDeclaredField("mParams");
            paramsField.setAccessible(true);

            Field raField = wmClass.getDeclaredField("mRoots");
            raField.setAccessible(true);

            int windowCount = 0;
            // From API 18 the window manager keeps its views and params as ArrayLists, before that
            // as arrays; both lists are parallel, so index i in one belongs to index i in the
            // other.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            {
                for (int i = ((ArrayList<?>)viewsField.get(wmRef.get())).size() - 1; i >= 0; --i)
                {
                    View view = (View)((ArrayList<?>)viewsField.get(wmRef.get())).get(i);
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams)((ArrayList<?>)paramsField.get(wmRef.get())).get(i);

                    // Only windows currently shown enter the map; hidden ones are still logged
                    // below.
                    if (view.isShown() && !(view instanceof ALOverlay))
                    {
                        int type = params.type;
                        // Counts full application windows so a second one on screen can be noted
                        // in the log.
                        if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
                        {
                            windowCount++;
                        }
                        viewWindowMap.put(view, type);
                    }
                    int[] pos = new int[2];
                    // The position is read only for the debug line that follows.
                    view.getLocationOnScreen(pos);
                    ApplangaLog.debug("View found %s, type : %s, activity %s, pos x: %s, pos y: %s, isShown %s", view,
                                      params.type, getActivityFromView(view), pos[0], pos[1], view.isShown());
                }

            }
            else
            {
                for (int i = ((Object[])viewsField.get(wmRef.get())).length - 1; i >= 0; --i)
                {
                    View view = (View)((Object[])viewsField.get(wmRef.get()))[i];
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams)((Object[])paramsField.get(wmRef.get()))[i];

                    if (view.isShown() && !(view instanceof ALOverlay))
                    {
                        int type = params.type;
                        if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
                        {
                            windowCount++;
                        }
                        viewWindowMap.put(view, type);
                    }
                    int[] pos = new int[2];
                    ApplangaLog.debug("View found %s, type : %s, activity %s, pos x: %s, pos y: %s, isShown %s", view,
                                      params.type, getActivityFromView(view), pos[0], pos[1], view.isShown());
                }
            }

            if (windowCount > 1)
            {
                ApplangaLog.debug("More than one active visible Application window found!! Count : %s", windowCount);
            }

            // Insertion sort: each view is placed before the first already-listed view with a
            // higher type. Example: types 1000, 1 and 2 arrive in any order and end as 1, 2, 1000;
            // views with equal types keep the map's iteration order.
            for (View view : viewWindowMap.keySet())
            {
                Integer viewWindow = viewWindowMap.get(view);
                int listIndex = -1;
                // sort views according to their layers
                for (int i = 0; i < windowList.size(); i++)
                {
                    Integer windowEntry = viewWindowMap.get(windowList.get(i));
                    if (windowEntry.intValue() > viewWindow.intValue())
                    {
                        listIndex = i;
                        break;
                    }
                }
                if (listIndex >= 0)
                {
                    windowList.add(listIndex, view);
                }
                else
                {
                    windowList.add(view);
                }
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return windowList;
    }

    public static boolean isLibraryActive()
    {
        // True only when the meta holder reported that its metadata was found.
        return core.isMetaFound();
    }

    /**
     * Compares key against the holder's allow strings after trimming each one; blank entries are
     * skipped and the match is exact and case-sensitive, so " Foo " matches "Foo" but "foo" does
     * not.
     */
    public static boolean containsConfigEntry(String key)
    {
        if (core.getAllowStrings() != null)
        {
            for (String s : core.getAllowStrings())
            {
                s = s.trim();
                if (s.length() > 0 && key.contentEquals(s))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Probes once for the Flutter plugin class and caches the outcome; the info line is written
     * only on the call that does the probe.
     */
    public static boolean isFlutterPluginPresent()
    {
        if (flutterPluginPresent != null)
        {
            return flutterPluginPresent;
        }
        try
        {

            Class<?> aClass = Class.forName("com.applanga.applanga_flutter.ApplangaFlutterPlugin");
            flutterPluginPresent = true;
        }
        catch (ClassNotFoundException exception)
        {
            flutterPluginPresent = false;
        }

        if (flutterPluginPresent)
        {
            ApplangaLog.info("Applanga Flutter SDK in use.");
        }

        return flutterPluginPresent;
    }


    /**
     * True when all plugin entries share one version, e.g. versions 1,1 give true and 1,2 give
     * false. A null set gives false, an empty set gives true, and an entry whose version is empty
     * while no reference is set yet does not become the reference.
     */
    public static boolean hasUniformLanguage()
    {
        if (getLanguageEntries() == null)
        {
            return false;
        }

        String version = "";
        for (ProjectModule mod : getLanguageEntries())
        {
            if (version.equals(""))
            {
                version = mod.version;
            }
            else if (!mod.version.equals(version))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Same one-time class probe and cache as isFlutterPluginPresent, for the React Native module
     * class.
     */
    public static boolean isReactNativePresent()
    {
        if (reactNativePresent != null)
        {
            return (boolean)reactNativePresent;
        }
        try
        {

            Class<?> aClass = Class.forName("com.applanga.android.react.ApplangaModule");
            reactNativePresent = true;
        }
        catch (ClassNotFoundException exception)
        {
            reactNativePresent = false;
        }

        if (reactNativePresent)
        {
            ApplangaLog.info("Applanga React-Native SDK in use.");
        }

        return reactNativePresent;
    }

    /**
     * True only when there is at least one entry and every entry's version equals the value of
     * Applanga.k(); the loop keeps going after a mismatch but the result stays false.
     */
    public static boolean allMatchCurrentLanguage()
    {
        if (getLanguageEntries() != null && getLanguageEntries().size() >= 1)
        {
            boolean res = true;
            for (ProjectModule mod : getLanguageEntries())
            {
                if (!mod.version.equals(Applanga.k()))
                {
                    res = false;
                }
            }
            return res;
        }
        return false;
    }

    public static boolean isDebuggerAttached()
    {
        return android.os.Debug.isDebuggerConnected();
    }

    /**
     * Caches whether the build fingerprint is exactly "robolectric", the same test the constructor
     * uses for the device id.
     */
    public static boolean isRobolectric()
    {
        if (robolectricActive != null)
        {
            return robolectricActive;
        }

        robolectricActive = "robolectric".equals(Build.FINGERPRINT);
        if (robolectricActive)
        {
            ApplangaLog.info("Robolectric in use.");
        }

        return robolectricActive;
    }

    /**
     * Detects if the app is running on an emulator.
     *
     * @return true if the check matches an emulator
     */
    public static boolean isEmulator()
    {
        // Because && binds tighter than ||, the first six conditions form one group that must all
        // hold, while each later condition on its own is enough to return true.
        return Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.MANUFACTURER.equals("Google") && Build.PRODUCT.startsWith("sdk_gphone_") && Build.BRAND.equals("google")
                && Build.MODEL.startsWith("sdk_gphone_")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.FINGERPRINT.contains("sdk_google_atv")
                || Build.FINGERPRINT.contains("sdk_gphone_x86_arm")
                || Build.FINGERPRINT.contains("sdk_gphone64_arm64/emulator64")
                || Build.FINGERPRINT.contains("sdk_gphone64_x86_64/emulator64")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * Synchronized so the first caller alone fills the cache. Each class probe is independent and
     * any one class found marks the environment as a test run; the result is kept for the life of
     * the process.
     */
    public static synchronized boolean isTestEnvironment()
    {
        if (testEnvironment == null)
        {
            boolean active = false;
            // if the class is missing an exception is thrown, which means
            // the tests are not part of the app
            try
            {
                Class<?> unit = Class.forName("androidx.test.espresso.Espresso.onView");
                active = true;
            }
            catch (ClassNotFoundException ex) {}
            try
            {
                Class<?> unit = Class.forName("androidx.test.espresso.Espresso");
                active = true;
            }
            catch (ClassNotFoundException ex) {}
            try
            {
                Class<?> unit = Class.forName("android.support.test.runner.AndroidJUnitRunner");
                active = true;
            }
            catch (ClassNotFoundException ex) {}
            try
            {
                Class<?> unit = Class.forName("android.support.test.uiautomator.UiObject");
                active = true;
            }
            catch (ClassNotFoundException ex) {}
            try
            {
                Class<?> unit = Class.forName("androidx.test.internal.runner.junit4.AndroidJUnit4ClassRunner");
                active = true;
            }
            catch (ClassNotFoundException ex) {}
            testEnvironment = new AtomicBoolean(active);
        }
        return testEnvironment.get();
    }

    /**
     * Does nothing when no resumed activity is found. Otherwise it starts the app's launch intent
     * with CLEAR_TOP, finishes the current activity and ends the process, so the relaunch starts
     * with fresh static state.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static void restartApp()
    {
        Activity activity = getCurrentActivity();
        if (activity != null)
        {
            Intent i = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
            activity.finish();
            System.exit(0);
        }
    }

    /**
     * Builds longLanguage in two steps: first a raw tag from the default locale, which may be
     * swapped through languageMap, then on API 21 and above a rewrite of that tag into the form
     * used for lookups. Example: default zh_HK_#Hant gives raw zh-Hant-HK, which hits the Hong
     * Kong rule and stays zh-Hant-HK with short zh; en_US gives long en-US and short en.
     */
    public static void updateCurrentLanguage()
    {
        Locale current = Locale.getDefault();
        locale = current.toString();
        int sdk = Build.VERSION.SDK_INT;
        {
            // normally we want to build language + country for the long format
            String lang = mapLegacyLanguageCode(current.getLanguage());

            // From API 21 the script is available, so the raw tag is language, then script, then
            // country, e.g. zh-Hant-TW.
            if (sdk >= Build.VERSION_CODES.LOLLIPOP)
            {
                // add script if available
                if (!current.getScript().isEmpty())
                {
                    lang = String.format("%s-%s", lang, current.getScript());
                }
                // complete country
                if (!current.getCountry().isEmpty())
                {
                    lang = String.format("%s-%s", lang, current.getCountry());
                }
            }
            else
            {
                // if country has more than 2 letters only the first one stays uppercase
                String country = current.getCountry();
                // Before API 21 a country longer than two letters is title-cased, matching the
                // rule in splitLocaleTag.
                if (country.length() > 2)
                {
                    country = country.substring(0, 1).toUpperCase() + country.substring(1).toLowerCase();
                }

                lang += (country.isEmpty() ? "" : "-" + country);
            }
            longLanguage = lang;
        }
        // test if ApplangaLanguageMap maps to the language
        String tempLang = languageMap.get(longLanguage);
        if (tempLang != null)
        {
            if (!tempLang.isEmpty())
            {
                longLanguage = tempLang;
            }
        }

        {
            String lang = "";
            if (sdk >= Build.VERSION_CODES.LOLLIPOP)
            {
                // The tag is parsed again so its parts can be read, and the language goes through
                // the legacy mapping again so old codes such as iw become he.
                Locale loc = Locale.forLanguageTag(longLanguage);
                String script = loc.getScript();
                String country = loc.getCountry();
                lang = mapLegacyLanguageCode(loc.getLanguage());
                // exception 1: Serbian in Latin script keeps its script
                if (lang.equals("sr") && script.equals("Latn"))
                {
                    // Example: sr-Latn-RS becomes sr-Latn, dropping the country.
                    longLanguage = lang + "-" + script;
                }
                // exception 2: Traditional Chinese in Hong Kong keeps script and country
                else if (lang.equals("zh") && country.equals("HK") && script.equals("Hant"))
                {
                    longLanguage = String.format("%s-%s-%s", lang, script, country);
                }
                // Han scripts use the script instead of the country
                else if (script.equals("Hant") || script.equals("Hans"))
                {
                    // Example: zh-Hans-CN becomes zh-Hans, because the script, not the country,
                    // picks the written form.
                    longLanguage = String.format("%s-%s", lang, script);
                }
                // use country code if available
                else if (!country.isEmpty())
                {
                    longLanguage = String.format("%s-%s", lang, country);
                }
                else
                {
                    longLanguage = lang;
                }
            }
            else
            {
                // Before API 21 only the short language is derived, taking the text before the
                // first hyphen; longLanguage keeps the value from the first step.
                lang = longLanguage.split("-")[0];
            }
            shortLanguage = lang;
        }
        // test if ApplangaLanguageMap maps to the short language
        tempLang = languageMap.get(shortLanguage);
        if (tempLang != null)
        {
            if (!tempLang.isEmpty())
            {
                shortLanguage = tempLang;
            }
        }

        ApplangaLog.debug("updateCurrentLanguage called with locale: %s ; short: %s ; long:%s", locale, shortLanguage, longLanguage);
        ApplangaLog.debug("updateCurrentLanguage locale toString %s", current.toString());
        if (sdk >= Build.VERSION_CODES.LOLLIPOP)
        {
            ApplangaLog.debug("updateCurrentLanguage locale toLanguageTag %s", current.toLanguageTag());
        }
    }

    /**
     * Draws each view into its own bitmap and pastes it onto one screen-sized bitmap at its
     * on-screen position, in list order, so later views cover earlier ones; the list from
     * getVisibleWindows is already in that order. Returns PNG bytes with the canvas size, or null
     * on empty input, zero size or a failure before encoding.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static PixelBuffer captureScreenshot(List<View> views)
    {
        if (views == null || views.size() == 0)
        {
            ApplangaLog.warn("CaptureScreenshot failed : views is null or empty!");
            return null;
        }

        // The canvas takes the largest width and the largest height over all views, e.g. views of
        // 1080x2340 and 900x600 give a 1080x2340 canvas; parts drawn past it are cut off.
        int width = 0;
        int height = 0;
        for (int i = 0; i < views.size(); i++)
        {
            if (views.get(i).getWidth() > width)
            {
                width = views.get(i).getWidth();
            }
            if (views.get(i).getHeight() > height)
            {
                height = views.get(i).getHeight();
            }
        }

        if (width == 0 || height == 0)
        {
            ApplangaLog.warn("captureScreenshot failed : could not get view's height and width!");
            return null;
        }

        ByteArrayOutputStream outputStream = null;
        Bitmap bitmap = null;

        try
        {
            int[] position = new int[2];
            Canvas canvas = null;
            for (int i = 0; i < views.size(); i++)
            {
                View v = views.get(i);
                WindowManager.LayoutParams params = AppEnvironment.getWindowLayoutParams(v);
                ApplangaLog.debug("drawing view type : %s, alpha :%s, view %s, context : %s", params.type, params.alpha, v, AppEnvironment.unwrapContext(v.getContext()));

                Bitmap viewBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(viewBitmap);
                v.draw(c);

                // View.draw does not render SurfaceView content. From API 24 (N), each SurfaceView
                // is copied separately through PixelCopySync and pasted over the view's bitmap at
                // the SurfaceView's on-screen position relative to the view; empty ones are skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    List<SurfaceView> surfaceViews = new ArrayList<SurfaceView>();
                    collectSurfaceViews(v, surfaceViews);

                    PixelCopySync pixelCopySync = new PixelCopySync();
                    for (SurfaceView surfaceView : surfaceViews)
                    {
                        if (surfaceView.getWidth() <= 0 || surfaceView.getHeight() <= 0)
                        {
                            continue;
                        }
                        Bitmap surfaceBitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                        pixelCopySync.copyPixels(surfaceView, surfaceBitmap);
                        Canvas windowCanvas = new Canvas(viewBitmap);
                        int[] surfacePos = new int[2];
                        surfaceView.getLocationOnScreen(surfacePos);
                        // The SurfaceView's screen position minus the window's gives its offset
                        // inside the window's bitmap.
                        v.getLocationOnScreen(position);
                        windowCanvas.drawBitmap(surfaceBitmap, surfacePos[0] - position[0], surfacePos[1] - position[1], null);
                    }
                }

                // Read again for the window itself, since the surface loop above only sets it when
                // a surface was copied.
                v.getLocationOnScreen(position);
                // the screen bitmap is created with the first view
                if (bitmap == null)
                {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                }

                boolean alphaBlended = false;
                // A window that dims what lies behind it gets a black fill over everything drawn
                // so far, with alpha round(255 * dimAmount), e.g. dimAmount 0.6 gives 153.
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0)
                {
                    ApplangaLog.debug("Dimmed Background detected! Drawing!! Amount %s", params.dimAmount);
                    canvas.drawARGB(Math.round(255.0f * params.dimAmount), 0, 0, 0);
                    alphaBlended = true;
                }

                ApplangaLog.debug("screen w: %s, h: %s", bitmap.getWidth(), bitmap.getHeight());
                ApplangaLog.debug("drawing view - img w %s view w %s, img h %s view %s", viewBitmap.getWidth(), v.getWidth(), viewBitmap.getHeight(), v.getHeight());
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.LOLLIPOP)
                {
                    ApplangaLog.debug("view elevation : %s", v.getElevation());
                }
                canvas.drawBitmap(viewBitmap, position[0], position[1], null);

                // When the window is smaller than the canvas and nothing was dimmed, a faint
                // one-pixel black outline (alpha 36 of 255) is drawn inside its padding so its
                // edge is visible on the screenshot.
                if (!alphaBlended && sdk >= Build.VERSION_CODES.LOLLIPOP && (viewBitmap.getWidth() != bitmap.getWidth() || viewBitmap.getHeight() != bitmap.getHeight()))
                {
                    ApplangaLog.debug("drawing borders!");
                    Paint p = new Paint();
                    p.setColor(Color.BLACK);
                    p.setStrokeWidth(1.0f);
                    p.setStyle(Paint.Style.STROKE);
                    p.setAlpha(36);
                    float x = position[0] + v.getPaddingLeft();
                    float y = position[1] + v.getPaddingTop();
                    float x2 = position[0] + viewBitmap.getWidth() - v.getPaddingRight();
                    float y2 = position[1] + viewBitmap.getHeight() - v.getPaddingBottom();
                    canvas.drawRect(x, y, x2, y2, p);
                }
            }

            outputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            return new PixelBuffer(width, height, outputStream.toByteArray());

        }
        catch (Exception ex)
        {
            ApplangaLog.debug("Exception capturing screenshot! %s", ex);
            // The stream exists only once encoding has begun, so earlier failures return null and
            // an encoding failure returns whatever bytes were written.
            if (outputStream != null)
            {
                return new PixelBuffer(width, height, outputStream.toByteArray());
            }
            else
            {
                return null;
            }
        }

    }

    /**
     * Follows getBaseContext until the context is no longer a ContextWrapper. Since Activity is
     * itself a ContextWrapper, this returns the innermost base context and never the Activity; use
     * getActivityFromView to find an Activity.
     */
    public static Context unwrapContext(Context context)
    {
        if (context == null)
        {
            ApplangaLog.debug("getActivityFromView view is null!");
            return null;
        }

        while (context instanceof ContextWrapper)
        {
            context = ((ContextWrapper)context).getBaseContext();
        }
        return context;
    }

    /**
     * Passes null resources, so applyConfiguration takes them from the given context.
     */
    public static Context createConfiguredContext(Context originalContext, Configuration localConfig)
    {
        return applyConfiguration(originalContext, null, localConfig);
    }

    /**
     * On API 17 and above a new context with the configuration is returned and the old one is
     * unchanged; below that the resources are updated in place and the same context comes back, so
     * callers must always use the return value. The resources argument only matters below API 17.
     */
    public static Context applyConfiguration(Context originalContext, Resources resources, Configuration localConfig)
    {
        if (resources == null)
            resources = originalContext.getResources();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            originalContext = originalContext.createConfigurationContext(localConfig);
        }
        else
        {
            // old update resources and update display!
            resources.updateConfiguration(localConfig, resources.getDisplayMetrics());
        }

        return originalContext;
    }

    public static String mapLegacyLanguageCode(String code)
    {
        if (code == null)
        {
            return null;
        }

        // Maps the old ISO codes still returned by Locale to their current ones; any other code,
        // including an already current one, is returned unchanged.
        switch (code)
        {
            // old language code id map
            case "iw":
                code = "he";
                break;
            case "ji":
                code = "yi";
                break;
            case "in":
                code = "id";
                break;
        }

        return code;
    }

    /**
     * Wraps hmacHex with HmacSHA256 and returns an empty string instead of null when the HMAC
     * cannot be computed.
     */
    public static String hmacSha256(String value, String key)
    {
        String result = hmacHex(value, key, "HmacSHA256");
        if (result == null)
        {
            result = "";
        }
        return result;
    }


    /**
     * Delegates to the meta holder with the arguments in the given order; note the key comes first
     * here but second in hmacSha256.
     */
    public static String hmac(String key, String value, String algo)
    {
        return core.getReferenceString(key, value, algo);
    }

    /**
     * Provide a safe getter for user's current locale.
     * <p>
     * <p>To handle the Android updates of the Locale class it accesses the
     * locale information through the Resources object directly.</p>
     *
     * @return The current locale.
     */
    public static Locale getCurrentLocale(Resources resources)
    {
        // On API 24 and above the first locale of the configuration's list is used; below that the
        // single legacy locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            return resources.getConfiguration().getLocales().get(0);
        }
        return getConfigLocale(resources);
    }

    /**
     * Provide a safe setter for the locale in the configuration.
     * <p>
     * <p>Old versions of the configuration class were using a public field.
     * Newer versions use the setter method.</p>
     */
    public static void setConfigurationLocale(Configuration config, Locale locale)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            config.setLocale(locale);
        }
        else
        {
            setLegacyLocale(config, locale);
        }
    }

    /**
     * Searches a view and all its children and adds all surface
     * views to the surfaceViews list.
     *
     * @param view         The view that is searched for surface views.
     * @param surfaceViews the result list that will hold all found SurfaceViews.
     */
    public static void collectSurfaceViews(View view, List<SurfaceView> surfaceViews)
    {
        // Depth-first walk: a SurfaceView is a plain View, not a ViewGroup, so groups are searched
        // and leaves are tested; matches are appended in traversal order.
        if (view instanceof ViewGroup)
        {
            ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); i++)
            {
                collectSurfaceViews(viewGroup.getChildAt(i), surfaceViews);
            }
        }
        else if (view instanceof SurfaceView)
        {
            surfaceViews.add((SurfaceView)view);
        }
    }

    /**
     * Checks if the class or any of its superclasses has the simple name specified.
     * <p>
     * If we assume this class hierarchy:
     * <pre>
     * View -> TextView -> ButtonBase -> Button
     * </pre>
     * calling hasSuperclassNamed on the class representing Button with ButtonBase
     * as parameter would return true.
     *
     * @param clazz        the class to check against
     * @param superClasses the simple class name to look for
     * @return true if the class or one of its superclasses has that name, false otherwise.
     */
    public static boolean hasSuperclassNamed(Class<?> clazz, String superClasses)
    {
        // Only simple names are compared, so classes in different packages with the same simple
        // name also match. The recursion stops at Object, whose superclass is null.
        if (clazz.getSimpleName().equals(superClasses))
        {
            return true;
        }
        if (clazz.getSuperclass() != null)
        {
            if (clazz.getSuperclass().getSimpleName().equals(superClasses))
            {
                return true;
            }
            else
            {
                return hasSuperclassNamed(clazz.getSuperclass(), superClasses);
            }
        }
        return false;
    }

    /**
     * Helper method that receives a context of a view and finds the parent activity for that view.
     *
     * @param view the view of the context that needs to be searched
     * @return the activity from that view
     */
    public static Activity getActivityFromView(View view)
    {
        if (view == null)
        {
            ApplangaLog.debug("getActivityFromView view is null!");
            return null;
        }
        Context context = view.getContext();

        // Unlike unwrapContext, each level of the wrapper chain is tested for Activity before
        // unwrapping, so an Activity wrapped in other wrappers is still found.
        if (context instanceof Activity)
        {
            return (Activity)context;
        }
        else
        {
            while (context instanceof ContextWrapper)
            {
                if (context instanceof Activity)
                {
                    return (Activity)context;
                }
                context = ((ContextWrapper)context).getBaseContext();
            }
        }

        return null;
    }

    /**
     * Computes the hex encoded HMAC of the data with the given key and algorithm.
     *
     * @return the hex string or null if the HMAC could not be computed
     */
    public static String hmacHex(final String data, String key, String algorithm)
    {
        Mac mac;
        try
        {
            SecretKeySpec secret = new SecretKeySpec(key.getBytes("UTF-8"), algorithm);
            mac = Mac.getInstance(algorithm);
            mac.init(secret);
            final byte[] digest = mac.doFinal(data.getBytes("UTF-8"));

            StringBuilder sb = new StringBuilder();
            // Each byte is masked to 0 to 255 and padded to two hex digits, e.g. 10 gives "0a" and
            // -1 gives "ff"; a SHA-256 digest thus yields 64 characters.
            for (byte b : digest)
            {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1)
                {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        }
        catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException ex)
        {
            return null;
        }
    }

    /**
     * Reads the deprecated public locale field, used by getCurrentLocale before API 24.
     */
    public static Locale getConfigLocale(Resources resources)
    {
        Locale currentLocale;
        Configuration current = resources.getConfiguration();
        currentLocale = current.locale;
        return currentLocale;
    }

    /**
     * Parse a locale string to a locale.
     *
     * @param localeString The string with the locale.
     * @return The parsed locale.
     */
    public static Locale parseLocale(String localeString)
    {
        Locale res = null;
        if (localeString == null)
        {
            return null;
        }

        // Underscores become hyphens first, so "en_US" and "en-US" parse the same way.
        localeString = localeString.replaceAll("_", "-");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            res = Locale.forLanguageTag(localeString);
        }
        else
        {
            // Before API 21 only the first two parts are used, as language and country.
            String[] parts = localeString.split("-");
            if (parts.length > 1)
            {
                res = new Locale(parts[0], parts[1]);
            }
            else
            {
                res = new Locale(parts[0]);
            }
        }

        return res;
    }

    /**
     * Writes the public locale field directly; setConfigurationLocale uses this below API 17.
     */
    public static void setLegacyLocale(Configuration config, Locale locale)
    {
        config.locale = locale;
    }

    /**
     * Any reflection failure is logged and turned into null, so callers only need a null check.
     */
    public static Activity getCurrentActivity()
    {
        Activity res = null;
        try
        {
            res = findCurrentActivityReflective();
        }
        catch (Exception e)
        {
            ApplangaLog.debug("Error in getCurrentActivity %s", e);
        }
        return res;
    }

    /**
     * Finds the window whose root view is the given view's root and returns its layout params. The
     * search runs over the same parallel internal lists as getVisibleWindows; null comes back when
     * nothing matches or reflection fails.
     */
    public static WindowManager.LayoutParams getWindowLayoutParams(View view)
    {
        View rootView = view.getRootView();
        WindowManager.LayoutParams lp = null;
        try
        {
            final Class<?> wmClass;
            final WeakReference wmRef;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                wmClass = Class.forName("android.view.WindowManagerGlobal");
                Method method = wmClass.getMethod("getInstance");
                Object wmObj = method.invoke(null, (Object[])null);
                wmRef = new WeakReference(wmObj);
            }
            else
            {
                wmClass = Class.forName("android.view.WindowManagerImpl");
                Method method = wmClass.getMethod("getDefault");
                Object wmObj = method.invoke(null, (Object[])null);
                wmRef = new WeakReference(wmObj);
            }


            Field viewsField = wmClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);

            Field paramsField = wmClass.getDeclaredField("mParams");
            paramsField.setAccessible(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            {
                for (int i = ((ArrayList<?>)viewsField.get(wmRef.get())).size() - 1; i >= 0; --i)
                {
                    View windowView = (View)((ArrayList<?>)viewsField.get(wmRef.get())).get(i);
                    // View equality is identity unless overridden, so this matches the very root
                    // view object registered with the window manager.
                    if (windowView.equals(rootView))
                    {
                        return (WindowManager.LayoutParams)((ArrayList<?>)paramsField.get(wmRef.get())).get(i);
                    }
                }
            }
            else
            {
                for (int i = ((Object[])viewsField.get(wmRef.get())).length - 1; i >= 0; --i)
                {
                    View windowView = (View)((Object[])viewsField.get(wmRef.get()))[i];
                    if (windowView.equals(rootView))
                    {
                        return (WindowManager.LayoutParams)((Object[])paramsField.get(wmRef.get()))[i];
                    }
                }
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return lp;
    }

    /**
     * Finds the main package of this app by iterating through the packages and looking for R.java generated files.
     *
     * @param classPackage A String containing a classpath.
     * @return the main package or null if nothing could be found.
     */
    public static String findResourcePackage(final String classPackage)
    {
        // Strips the last package segment until a class named "<package>.R" loads, e.g.
        // "com.example.app.ui" tries com.example.app.ui.R, then com.example.app.R. If a segment
        // without a dot is reached and still has no R class, a warning is logged and null is
        // returned.
        if (classPackage == null)
        {
            return null;
        }

        String packageToSearch = classPackage;
        String foundPackage = null;
        boolean searching = true;

        while (searching)
        {
            try
            {
                Class.forName(packageToSearch + ".R");
                foundPackage = packageToSearch;
                searching = false;
            }
            catch (ClassNotFoundException e)
            {
                if (packageToSearch.length() > 0)
                {
                    int idx = packageToSearch.lastIndexOf(".");
                    if (idx != -1)
                    {
                        packageToSearch = packageToSearch.substring(0, idx);
                    }
                    else
                    {
                        searching = false;
                        ApplangaLog.warn("Could not determine package name for android resource class! "
                                                 + "Please check proguard settings regarding to the Applanga documentation.");
                    }
                }
            }
        }
        return foundPackage;
    }

    /**
     * Reads the current ActivityThread's activity records through their internal fields. Among
     * records whose paused flag is false, the last one in the map's iteration order is returned;
     * null means every activity is paused. Reflection errors propagate to the caller.
     */
    public static Activity findCurrentActivityReflective() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, NoSuchFieldException
    {
        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        Object at = activityThread.getMethod("currentActivityThread").invoke(null, new Object[0]);
        Field activitiesField = activityThread.getDeclaredField("mActivities");
        activitiesField.setAccessible(true);
        Map<?, ?> activities = (Map<?, ?>)activitiesField.get(at);
        Activity result = null;
        // the last activity that is not paused wins
        for (Object activityRecord : activities.values())
        {
            Class<?> activityRecordClass = activityRecord.getClass();
            Field activityField = activityRecordClass.getDeclaredField("activity");
            activityField.setAccessible(true);
            Activity a = (Activity)activityField.get(activityRecord);
            Field pausedField = activityRecordClass.getDeclaredField("paused");
            pausedField.setAccessible(true);
            if (!pausedField.getBoolean(activityRecord))
            {
                result = a;
            }
        }
        return result;
    }

    /**
     * Rebuilds the tag from language, script and country only, which fixes case and drops variants
     * and extensions, e.g. "EN-us" becomes "en-US". Before API 21 the tag is returned unchanged,
     * so its case must already be right.
     */
    public static String normalizeLocaleTag(String tag)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Locale locale = Locale.forLanguageTag(tag);
            String lang = locale.getLanguage();
            String script = locale.getScript();
            String country = locale.getCountry();
            if (script.length() > 0)
            {
                lang = String.format("%s-%s", lang, script);
            }
            if (country.length() > 0)
            {
                lang = String.format("%s-%s", lang, country);
            }
            tag = lang;
        }
        else
        {
            ApplangaLog.warn("ApplangaLanguageMap can't normalize %s prior to android lollipop, so make sure the upper and lowercase is correct.", tag);
        }

        return tag;
    }

    public static Set<ProjectModule> getLanguageEntries()
    {
        return core.getPluginVersions();
    }

    public static String getProjectKey()
    {
        return core.getPackageName();
    }

    /**
     * Returns three parts: the lowercase language after legacy mapping, the combined tag, and the
     * last region or script part seen, which stays null for a bare language. Example: "sr_latn_rs"
     * splits into sr, latn, rs; latn becomes "Latn", the combined tag becomes "sr-Latn-RS" and the
     * third slot ends as "RS". Parts after the third are ignored, and the third part is
     * upper-cased without the title-case step.
     */
    public static String[] splitLocaleTag(final String tag)
    {
        if (tag == null)
        {
            return null;
        }

        String[] tags = new String[3];

        String[] s = tag.split("-|_");

        tags[0] = s[0].toLowerCase();
        tags[0] = mapLegacyLanguageCode(tags[0]);
        tags[1] = tags[0];
        if (s.length > 1)
        {
            tags[2] = s[1].toUpperCase();
            // parts longer than 2 letters keep only the first letter uppercase
            if (tags[2].length() > 2)
            {
                tags[2] = tags[2].substring(0, 1).toUpperCase() + tags[2].substring(1).toLowerCase();
            }
            tags[1] += "-" + tags[2];
            if (s.length > 2)
            {
                tags[2] = s[2].toUpperCase();
                tags[1] += "-" + tags[2];
            }
        }
        return tags;
    }

    public boolean isCompromised()
    {
        // a test-keys build or an installed superuser app means the device may be rooted
        return (isTestBuild() || hasSuperuserApk());

    }


    /**
     * Looks for a "flutter_assets" entry at the top of the app's assets and caches the outcome; an
     * IOException counts as absent.
     */
    public boolean isFlutterInUse()
    {
        if (flutterAssetsPresent != null)
        {
            return flutterAssetsPresent;
        }

        try
        {
            AssetManager assets = context.getAssets();
            flutterAssetsPresent = Arrays.asList(assets.list("")).contains("flutter_assets");
        }
        catch (IOException exception)
        {
            flutterAssetsPresent = false;
            exception.printStackTrace();
        }
        if (flutterAssetsPresent)
        {
            ApplangaLog.info("Flutter in use.");
        }

        return flutterAssetsPresent;
    }

    /**
     * Probes once for the SoLoader class and caches the outcome; finding it is logged as React
     * Native in use.
     */
    public boolean isSoLoaderPresent()
    {
        if (soLoaderPresent != null)
        {
            return soLoaderPresent;
        }

        try
        {
            Class<?> aClass = Class.forName("com.facebook.soloader.SoLoader");
            soLoaderPresent = true;
        }
        catch (ClassNotFoundException exception)
        {
            soLoaderPresent = false;
        }

        if (soLoaderPresent)
        {
            ApplangaLog.info("React-Native in use.");
        }

        return soLoaderPresent;
    }

    /**
     * Load the optional language map setting {@code ApplangaLanguageMap} and store the required values.
     * <p>
     * Internal use only!
     */
    public void loadLanguageMap()
    {
        // load setting variable from manifest
        String entrySettings = null;
        // A missing manifest entry or any lookup failure is ignored and leaves entrySettings null,
        // which yields an empty map.
        try
        {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null)
            {
                // Try to retrieve the setting name...
                String settingName = "ApplangaLanguageMap";
                if (ai.metaData.containsKey(settingName))
                {
                    entrySettings = ai.metaData.getString(settingName);
                    ApplangaLog.info("Applanga Setting found: %s value: %s", settingName, entrySettings);
                }
            }
        }
        catch (Exception ex)
        {
        }

        Map<String, String> map = new HashMap<>();
        if (entrySettings != null && !entrySettings.isEmpty())
        {
            // The setting is a comma-separated list of from=to pairs, e.g. "en-GB=en-US, es-MX=es"
            // gives en-GB to en-US and es-MX to es; both sides are trimmed and normalized.
            String[] entry = entrySettings.split(",");
            for (String language : entry)
            {
                String[] s = language.split("=");
                // A pair needs exactly one "=", so "de" or "a=b=c" is logged as unparsable and
                // skipped.
                if (s.length == 2)
                {
                    String iso = "";
                    String replaceIso = "";
                    try
                    {
                        iso = normalizeLocaleTag(s[0].trim());
                        replaceIso = normalizeLocaleTag(s[1].trim());
                    }
                    catch (Exception ex)
                    {
                        replaceIso = "";
                    }

                    // A pair is stored only when both sides normalize to non-empty tags; a later
                    // pair with the same key replaces an earlier one.
                    if (iso.length() > 0 && replaceIso.length() > 0)
                    {
                        map.put(iso, replaceIso);
                        ApplangaLog.info("ApplangaLanguageMap: %s is mapped to %s", iso, replaceIso);
                    }
                    else
                    {
                        ApplangaLog.warn("ApplangaLanguageMap: %s=%s is not valid", iso, replaceIso);
                    }
                }
                else
                {
                    ApplangaLog.warn("ApplangaLanguageMap: %s could not be parsed", Arrays.toString(s));
                }
            }
        }
        // The field is always replaced by a new map, empty when nothing valid was configured, so
        // it is never null after this call.
        languageMap = map;
    }

    public boolean isTestBuild()
    {
        String tags = Build.TAGS;

        // Build.TAGS can be null, so it is checked before the contains test.
        return tags != null && tags.contains("test-keys");
    }

    public boolean hasSuperuserApk()
    {
        try
        {
            // Checks a fixed system path; any exception while checking counts as the file not
            // being there.
            return new File("/system/app/Superuser.apk").exists();
        }
        catch (Exception ex)
        {
        }

        return false;
    }

}
