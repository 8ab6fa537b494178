/*
 * Handles inflated bottom navigation views as a ViewPump interceptor. After normal inflation it
 * takes the view's menu resource id from the menu attribute and the live Menu from the view, then
 * hands both to Applanga.j. The inflate result is always returned unchanged.
 */
package app.localization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import com.applanga.android.Applanga;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import java.lang.reflect.Method;

import app.localization2.AppEnvironment;

public class BottomNavigationInterceptor implements Interceptor {

    /**
     * The cheap FrameLayout test runs first. The class hierarchy is then matched by name, so no
     * compile-time BottomNavigationView type is needed.
     */
    public final boolean isBottomNavigationView(View view) {
        boolean isBottomNavigationView = false;
        if (view instanceof FrameLayout) {
            Class clazz = view.getClass();
            if (clazz != null) {
                isBottomNavigationView = AppEnvironment.hasSuperclassNamed(clazz, "BottomNavigationView");
            }
        }
        return isBottomNavigationView;
    }

    @Override
    public InflateResult intercept(Interceptor.Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        final View fView = result.view();
        AttributeSet attrs = result.attrs();
        Context context = result.context();
        // attrs is null when no XML attributes are supplied, and then nothing is done.
        if (fView != null && isBottomNavigationView(fView) && attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String value = attrs.getAttributeValue(i);
                String key = attrs.getAttributeName(i);
                switch (key) {
                    case "menu":
                        try {
                            // getMenu is found by reflection on the runtime class, which fits the
                            // name-based type check above.
                            Method getMenuMethod = fView.getClass().getMethod("getMenu");
                            Menu menu = (Menu) getMenuMethod.invoke(fView);
                            // Falls back to 0 when the attribute is not a resource reference.
                            int menuId = attrs.getAttributeResourceValue(i, 0);
                            Applanga.j(menuId, menu);
                        } catch (Exception e) {
                            // Failures are printed and swallowed, so inflation continues with the
                            // menu untranslated.
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return result;
    }
}
