/*
 * Localizes toolbar titles in inflated views through ViewPump. It handles both the AndroidX
 * Toolbar and the framework Toolbar. For each XML attribute holding a resource reference, title
 * ids go to Applanga.m and subtitle ids go to Applanga.l. A style attribute is resolved to the
 * title and subtitle ids it sets.
 */
package app.localization;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.applanga.android.Applanga;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class ToolbarInterceptor implements Interceptor {

    public final boolean isToolbar(View view)
    {
        return view instanceof Toolbar;
    }

    /**
     * android.widget.Toolbar exists only from API 21 (LOLLIPOP). The version test comes first and
     * short-circuits the instanceof on older devices.
     */
    public final boolean isFrameworkToolbar(View view)
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view instanceof android.widget.Toolbar;
    }

    @Override
    @NonNull
    public InflateResult intercept(Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        final View fView = result.view();
        AttributeSet attrs = result.attrs();
        Context context = result.context();
        if (fView == null) {
            return result;
        }
        // The framework check runs before the AndroidX check, but either match leads to the same
        // handling.
        if ((isFrameworkToolbar(fView) || isToolbar(fView)) && attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String id = attrs.getAttributeValue(i);
                String key = attrs.getAttributeName(i);
                // Skips literal text; only values beginning with @ carry a resource id to pass on.
                if (id == null || !id.startsWith("@")) {
                    continue;
                }

                // The plain, app: and android: forms are all listed, so each spelling of the
                // attribute name is handled the same way.
                switch (key) {
                    case "title":
                    case "app:title":
                    case "android:title":
                        Applanga.m(fView, attrs.getAttributeResourceValue(i, 0));
                        break;
                    case "subtitle":
                    case "app:subtitle":
                    case "android:subtitle":
                        Applanga.l(fView, attrs.getAttributeResourceValue(i, 0));
                        break;
                    case "style":
                        // Index 0 of the result holds title and index 1 holds subtitle, matching
                        // the order of the requested attribute array.
                        TypedArray appearance = context.obtainStyledAttributes(attrs.getAttributeResourceValue(i, 0), new int[]{android.R.attr.title, android.R.attr.subtitle});
                        try {
                            int titleId = appearance.getResourceId(0, -1);
                            // -1 is the fallback for an attribute the style does not set, so only
                            // positive ids are forwarded.
                            if(titleId > 0){
                                Applanga.m(fView, titleId);
                            }
                            int subtitleId = appearance.getResourceId(1, -1);
                            if(subtitleId > 0){
                                Applanga.l(fView, subtitleId);
                            }
                        } catch(Exception e) { }
                        finally {
                            // Recycled in finally, so the TypedArray is released even when reading
                            // it or a call into Applanga throws. That exception is silently
                            // dropped.
                            appearance.recycle();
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
