/*
 * Switches the status bar's icons and text between dark and light. setAutoDarkStatusBar tries
 * setMiuiDarkStatusBar, then setMeizuDarkStatusBar, then the platform light-status-bar flag on API
 * 23+. It returns 1, 2 or 3 for whichever step worked, or 0 if none did. setStatusBarMode takes
 * that code and restores light icons by the same route. The translucent methods lay content under
 * the status bar, and currentMode is a static slot that callers fill through setCurrentMode.
 */
package app.resource;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @comment 状态栏工具类
 */
public class StatusBarUtils {
    /**
     * 设置Meizu状态栏亮色模式
     *
     * @param window 设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return 成功执行返回true
     */
    public static boolean setMeizuDarkStatusBar(Window window, boolean dark) {
        // Reads the flag bit from the static field (hence getInt(null)) and the current flag word
        // from this window's attributes, then sets or clears the bit. It writes the attributes
        // back with setAttributes so the window applies them. Any missing field or reflection
        // error is swallowed and leaves result false; true means every step ran.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only the one bit changes, e.g. value 0b0100 with bit 0b0001 becomes 0b0101 when
                // dark and returns to 0b0100 when cleared.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 设置Miui状态栏亮色模式
     *
     * @param activity 需要设置的activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiDarkStatusBar(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                // setExtraFlags(value, mask) updates only the masked bits: dark passes the flag as
                // both arguments, and light passes 0 under the same mask to clear it. A missing
                // class, field or method returns false before the platform flags are touched.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    method.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
                } else {
                    method.invoke(activity.getWindow(), 0, darkModeFlag);
                }
            } catch (Exception e) {
                return false;
            }
            // On API 23+ the platform flag is also set. setSystemUiVisibility replaces the whole
            // visibility word, so any earlier flag such as LAYOUT_STABLE is dropped. Failures here
            // are ignored and the method still returns true.
            try {
                //6.0以上原生方式设置
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (dark) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            } catch (Exception e) {
            }
            return true;
        } else {
            return false;
        }
    }

    public static final int DARK_MASK_COLOR = Color.parseColor("#20000000");

    /**
     * setAutoDarkStatusBar does not write this field; it changes only through setCurrentMode or
     * direct assignment.
     */
    public static int currentMode = 0;

    /**
     * 设置状态栏模式
     *
     * @param activity 需要设置的activity
     * @param mode     1=miui; 2=meiZu; 3=androidM
     */
    public static void setStatusBarMode(Activity activity, int mode) {
        // Each branch brings back light icons, either by passing false or by setting the flags
        // without LIGHT_STATUS_BAR. Mode 0, or any other value, does nothing.
        if (mode == 1) {
            setMiuiDarkStatusBar(activity, false);
        } else if (mode == 2) {
            setMeizuDarkStatusBar(activity.getWindow(), false);
        } else if (mode == 3) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 设置黑色图标状态栏
     * 解决状态栏图标和字体颜色
     * 由于android 没有提供统一的代码来设置状态栏的图标、字体的颜色,所以需要做相应适配
     *
     * @param activity 需要设置的窗口
     * @return int 设置状态栏样式
     */
    public static int setAutoDarkStatusBar(Activity activity) {
        // The first route that succeeds sets mode, and the later routes are skipped. The result is
        // 0 below API 19, and also on API 19 to 22 when neither reflective route works.
        int mode = 0;
        //判断Build.VERSION.SDK_INT>=19; 版本为4.4
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mode = 0;

            //试图设置miui
            {
                boolean ret = setMiuiDarkStatusBar(activity, true);
                if (ret) {
                    mode = 1;
                }
            }

            //试图设置meizu
            if (mode == 0) {
                boolean ret = setMeizuDarkStatusBar(activity.getWindow(), true);
                if (ret) {
                    mode = 2;
                }
            }

            if (mode == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                mode = 3;
            }
            return mode;
        } else {
            return mode;
        }
    }

    /**
     * 状态栏透明
     *
     * @param activity 需要设置透明窗口
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // Color 0 is fully transparent in ARGB.
        setTranslucentStatusBarColor(activity, 0);
    }

    /**
     * 状态栏透明，并设置颜色
     *
     * @param activity 需要设置的Activity
     * @param color    状态栏颜色
     */

    public static void setTranslucentStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        // On API 21+, LAYOUT_FULLSCREEN with LAYOUT_STABLE lays content under the status bar, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect. This
        // call replaces the visibility flags and so clears any light-status-bar flag set earlier;
        // call it before setAutoDarkStatusBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN// 全屏设置
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            // API 19 and 20 only get the translucent flag; the color argument is not used there.
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
        }
    }

    public static int getCurrentMode() {
        return currentMode;
    }

    public static void setCurrentMode(int currentMode) {
        StatusBarUtils.currentMode = currentMode;
    }
}
