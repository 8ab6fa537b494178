/*
 * Keeps a static, insertion-ordered registry of activities keyed by their class, and treats its
 * last entry as the top of the stack and the entry before it as the one beneath. Activities enter
 * through addActivity and leave through removeActivity, finishOtherActivities or
 * removeAllActivity. The stack queries, label lookups and finish helpers all read this one shared
 * map. Only one activity per class is held, and the top-of-stack answers follow the order in which
 * classes were first added.
 */
package com.dornebex.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityCollector {


    @SuppressLint("StaticFieldLeak")
    public static Activity mCurActivity;

    /**
     * LinkedHashMap keeps insertion order, and putting an existing class key again replaces its
     * activity but keeps its position, so a re-added class does not move to the top.
     */
    private static LinkedHashMap<Class<?>, Activity> activities = new LinkedHashMap<>();

    public static void addActivity(Activity activity, Class<?> clazz) {
        // A second instance of the same class overwrites the first instance's entry.
        activities.put(clazz, activity);
    }

    public static void finishActivity(Class<?> clazz) {
        if (activities != null) {
            Activity activity = activities.get(clazz);
            if (activity != null) {
                // This only finishes the activity; its entry stays in the map until removeActivity
                // runs for it.
                activity.finish();
            }
        }
    }


    public static void finishOtherActivities(Activity activity) {
        try {
            if (activities == null || activities.size() <= 0) return;
            Iterator<Map.Entry<Class<?>, Activity>> iterator = activities.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Class<?>, Activity> next = iterator.next();
                // Entries that are already finishing are left alone. The others are finished when
                // their local class name differs from the kept activity's, so instances sharing
                // its class name are not finished.
                if (!next.getValue().isFinishing()) {
                    if (next.getValue().getLocalClassName().equals(activity.getLocalClassName())) {
                    } else {
                        next.getValue().finish();
                    }
                }
            }
            // Clearing the map and re-adding the activity leaves it as the sole entry.
            activities.clear();
            addActivity(activity, activity.getClass());
        } catch (Throwable t) {
        }
    }

    public static <T extends Activity> T getActivity(Class<T> clazz) {
        // The cast is unchecked; because the map is keyed by class, the value is the instance
        // registered for clazz, or null.
        return (T) activities.get(clazz);
    }

    /**
     * get Activity label
     */
    public static String getActivityLabel(Activity activity) {
        if (activity == null) {
            return "";
        }
        try {
            // Looks up this activity's manifest entry from its package name and class name.
            ActivityInfo activityInfo = activity.getPackageManager().getActivityInfo(new ComponentName(activity.getPackageName(), activity.getClass().getName()), PackageManager.MATCH_DEFAULT_ONLY);
            // A label resource is read directly only for exported activities and only when the
            // string is non-empty; otherwise loadLabel supplies the label.
            if (activityInfo.labelRes > 0) {
                if (activityInfo.exported) {
                    String ret = activity.getString(activityInfo.labelRes);
                    if (!TextUtils.isEmpty(ret)) {
                        return ret;
                    }
                }
            }
            return activityInfo.loadLabel(activity.getPackageManager()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the lookup throws, for example when the component is not found.
        return "";
    }

    /**
     * get the second of the top Activity
     */
    public static Activity getLast2TopActivity() {
        // Walks the whole map one entry behind: for entries [A, B, C], activity ends as B. With
        // fewer than two entries it returns null.
        Iterator<Map.Entry<Class<?>, Activity>> iterator = activities.entrySet().iterator();
        Map.Entry<Class<?>, Activity> next = null;
        Activity activity = null;
        while (iterator.hasNext()) {
            if (next != null) {
                activity = next.getValue();
            }
            next = iterator.next();
        }
        return activity;
    }

    /**
     * get the label of the second of the top Activity
     */
    public static String getLast2TopActivityLabel() {
        return getActivityLabel(getLast2TopActivity());
    }

    /**
     * get the top Activity
     */
    public static Activity getLastTopActivity() {
        Iterator<Map.Entry<Class<?>, Activity>> iterator = activities.entrySet().iterator();
        Map.Entry<Class<?>, Activity> next = null;
        while (iterator.hasNext()) next = iterator.next();
        if (next == null) return null;
        return next.getValue();
    }

    public static <T extends Activity> boolean isActivityExist(Class<T> clazz) {
        Activity activity = getActivity(clazz);
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return true;
        }
        return false;
    }


    /**
     * Gets if the current Activity is at the top of the stack
     */
    public static boolean isTopActivity(Activity activity) {
        Activity lastTopActivity = getLastTopActivity();
        if (lastTopActivity == null) {
            // An empty registry counts every activity as the top one.
            return true;
        }
        // Compares local class names, not instances, so a different instance of the same class at
        // the top also matches.
        return activity.getLocalClassName().equals(lastTopActivity.getLocalClassName());
    }


    public static void removeActivity(Activity activity) {
        if (activities.containsValue(activity)) {
            // Removes by the activity's class, so once this instance is present anywhere in the
            // map, whatever is registered for its class is dropped.
            activities.remove(activity.getClass());
        }
    }


    public static void removeAllActivity() {
        if (activities == null || activities.size() <= 0) return;
        Iterator<Map.Entry<Class<?>, Activity>> iterator = activities.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Class<?>, Activity> next = iterator.next();
            if (!next.getValue().isFinishing()) {
                // Finishes every entry that is not already finishing, then empties the registry.
                next.getValue().finish();
            }
        }
        activities.clear();
    }
}
