/*
 * Keeps small home-screen state under the "mark_data" name through SPUtil: a cached splash ad with
 * a one-shot "show" flag, a per-launch flag for the anon alert, and a comma-joined list of
 * activity identifiers for which that alert was already shown. The list methods read the stored
 * string and split it into a list, or rebuild the string from a list and write it back through
 * putShownAnonAlertActivities. The short methods at the end are aliases that call straight into
 * the methods above.
 */
package app.home.navigation;

import android.content.Context;
import android.text.TextUtils;

import com.dornebex.frame.util.SPUtil;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.model_home.model.HomeAnonActiveBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppSettings {
    /**
     * Reads the flag and then resets it to false, so it returns true at most once after each
     * saveSplashAd with a non-null ad; a second call returns false until an ad is saved again.
     */
    public static boolean takeSplashShown() {
        Context context = MarkApplication.getContext();
        boolean isshown = (Boolean) SPUtil.get(context, "mark_data", "splash_isshow_ad", Boolean.FALSE);
        SPUtil.put(MarkApplication.getContext(), "mark_data", "splash_isshow_ad", Boolean.FALSE);
        return isshown;
    }

    /**
     * A null ad clears both the flag and the stored bean; a non-null ad sets the flag and stores
     * the bean, so takeSplashShown and getSplashAd stay in step.
     */
    public static void saveSplashAd(HomeAnonActiveBean ad) {
        if (ad == null) {
            SPUtil.put(MarkApplication.getContext(), "mark_data", "splash_isshow_ad", Boolean.FALSE);
            SPUtil.remove(MarkApplication.getContext(), "mark_data", "splash_show_ad");
        } else {
            SPUtil.put(MarkApplication.getContext(), "mark_data", "splash_isshow_ad", Boolean.TRUE);
            SPUtil.saveBean(MarkApplication.getContext(), "mark_data", "splash_show_ad", ad);
        }
    }

    public static HomeAnonActiveBean getSplashAd() {
        // Returns whatever bean is stored, whether or not the one-shot flag has already been
        // consumed.
        return (HomeAnonActiveBean) SPUtil.getBean(MarkApplication.getContext(), "mark_data", "splash_show_ad");
    }

    /**
     * 获取弹窗在本次生命周期内是否显示
     */
    public static boolean isShowAnonAlertThisLaunch() {
        return (Boolean) SPUtil.get(MarkApplication.getContext(), "mark_data", "isShowAnonAlertThisLaunch", Boolean.FALSE);
    }

    /**
     * 设置弹窗在本次生命周期内是否显示
     */
    public static void setShowAnonAlertThisLaunch(boolean isShow) {
        SPUtil.put(MarkApplication.getContext(), "mark_data", "isShowAnonAlertThisLaunch", isShow);
    }

    public static List<String> getShownAnonAlertActivities() {
        try {
            String activitiesString = (String) SPUtil.get(MarkApplication.getContext(), "mark_data", "shownHomeAnonAlertActivities", "");

            // The result is copied into an ArrayList because Arrays.asList is fixed-size, and
            // addShownAnonAlertActivity appends to the returned list.
            return new ArrayList<>(Arrays.asList(activitiesString.split(",")));
        } catch (Exception ignored) {
        }
        // Any exception, such as a stored value that is not a String, yields an empty new list.
        return new ArrayList<>();
    }

    public static void setShownAnonAlertActivities(List<String> activities) {
        // A null list leaves the stored value untouched.
        if (activities == null) return;
        String activitiesString = "";
        for (String activity : activities) {
            // While the joined string is still empty, the next item replaces it instead of being
            // appended, so leading empty items are dropped: ["", "A", "B"] is stored as "A,B".
            if (TextUtils.isEmpty(activitiesString)) {
                activitiesString = activity;
            } else {
                activitiesString = activitiesString + "," + activity;
            }
        }
        putShownAnonAlertActivities(activitiesString);
    }

    /**
     * Keeps only stored entries that also appear in the given list, in stored order: with "A,B,C"
     * stored and [C, A] given, "A,C" is written back.
     */
    public static void retainShownAnonAlertActivities(List<String> activities) {
        if (activities == null) return;
        List<String> shownHomeAnonAlertActivities = getShownAnonAlertActivities();
        List<String> newShownHomeAnonAlertActivities = new ArrayList<>();
        for (String shownActivity : shownHomeAnonAlertActivities) {
            if (activities.contains(shownActivity)) {
                newShownHomeAnonAlertActivities.add(shownActivity);
            }
        }
        setShownAnonAlertActivities(newShownHomeAnonAlertActivities);
    }

    public static void addShownAnonAlertActivity(String activityClassString) {
        if (TextUtils.isEmpty(activityClassString)) return;
        List<String> shownHomeAnonAlertActivities = getShownAnonAlertActivities();
        // Duplicates and empty ids cause no write at all.
        if (shownHomeAnonAlertActivities.contains(activityClassString)) return;
        shownHomeAnonAlertActivities.add(activityClassString);
        // Rejoins the whole list the same way as setShownAnonAlertActivities.
        String activitiesString = "";
        for (String activity : shownHomeAnonAlertActivities) {
            if (TextUtils.isEmpty(activitiesString)) {
                activitiesString = activity;
            } else {
                activitiesString = activitiesString + "," + activity;
            }
        }
        putShownAnonAlertActivities(activitiesString);
    }

    /**
     * Writes the string as given, so callers must comma-join it themselves; an item that contains
     * a comma reads back as two items.
     */
    public static void putShownAnonAlertActivities(String activitiesString) {
        SPUtil.put(MarkApplication.getContext(), "mark_data", "shownHomeAnonAlertActivities", activitiesString);
    }

    // The forms the home presenter and the main screen call, for the methods above.
    public static boolean isPopupShown() { return isShowAnonAlertThisLaunch(); }
    public static void setPopupShown(boolean shown) { setShowAnonAlertThisLaunch(shown); }
    public static List<String> getShownPopupIds() { return getShownAnonAlertActivities(); }
    public static void saveShownPopupIds(List<String> ids) { setShownAnonAlertActivities(ids); }
    public static HomeAnonActiveBean getSplashCache() { return getSplashAd(); }
    public static void setSplashCache(HomeAnonActiveBean ad) { saveSplashAd(ad); }
    public static void savePopupId(String id) { addShownAnonAlertActivity(id); }
    /**
     * Delegates to takeSplashShown, so calling it also consumes the one-shot flag.
     */
    public static boolean hasSplashAd() { return takeSplashShown(); }
    /**
     * Same as setSplashCache: a null ad clears the cache.
     */
    public static void resetHomeCache(HomeAnonActiveBean ad) { saveSplashAd(ad); }
}
