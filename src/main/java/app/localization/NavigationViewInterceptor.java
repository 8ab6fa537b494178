/*
 * Translates the menu of an inflated material NavigationView. It reads the menu resource id from
 * the view's menu attribute and passes that id and the view's Menu to Localizer.translateMenu.
 */
package app.localization;

import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import org.jetbrains.annotations.NotNull;

import app.localization2.Localizer;

/**
 * This interceptor will translate the navbar of android if is configured in the xml.
 */
public class NavigationViewInterceptor implements Interceptor {
    @Override
    @NotNull
    public InflateResult intercept(Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        final View view = result.view();
        if (view == null)
            return result;

        if (view instanceof NavigationView) {
            try {
                for (int i = 0; i < result.attrs().getAttributeCount(); i++) {
                    if (result.attrs().getAttributeName(i).equals("menu")) {
                        final int viewId = result.attrs().getAttributeResourceValue(i, 0);
                        // 0 is the fallback when the attribute holds no resource reference, so no
                        // translation is tried.
                        if (viewId != 0)
                        {
                            Menu menu = ((NavigationView) view).getMenu();
                            Localizer.getInstance().translateMenu(viewId, menu);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, including a null attribute set, is logged as a warning and the
                // inflated view is still returned.
                ApplangaLog.warn("Error automatically translating navigation view menu: " + e.getMessage());
            }
        }
        return result;
    }
}
