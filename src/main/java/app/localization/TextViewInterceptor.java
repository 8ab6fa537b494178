/*
 * Localizes text in inflated views through ViewPump. It handles any TextView and any view whose
 * class has a superclass named TextInputLayout. It scans the XML attributes for resource
 * references and passes the referenced text ids to Applanga.q and the hint ids to Applanga.n. A
 * style attribute is opened to read its text and hint ids as well. For TextInputLayout views only
 * the hint is passed on.
 */
package app.localization;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.applanga.android.Applanga;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import app.localization2.AppEnvironment;

public class TextViewInterceptor implements Interceptor {
    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        final View fView = result.view();
        AttributeSet attrs = result.attrs();
        Context context = result.context();
        boolean isTextInputLayout;
        // A null view fails instanceof and then the null check, so it is returned untouched.
        if (!(fView instanceof TextView)) {
            isTextInputLayout = fView != null && AppEnvironment.hasSuperclassNamed(fView.getClass(), "TextInputLayout");
            if (!isTextInputLayout) {
                return result;
            }
        } else {
            isTextInputLayout = false;
        }
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String id = attrs.getAttributeValue(i);
                // Only values starting with @ are resource references; literal strings are skipped
                // because they have no resource id to pass on.
                if (id != null && id.startsWith("@")) {
                    String key = attrs.getAttributeName(i);
                    switch (key) {
                        case "text":
                        case "android:text":
                            if (!isTextInputLayout) {
                                Applanga.q(fView, attrs.getAttributeResourceValue(i, 0));
                            }
                            break;
                        case "hint":
                        case "android:hint":
                            Applanga.n(fView, attrs.getAttributeResourceValue(i, 0));
                            break;
                        case "style":
                            if (!isTextInputLayout) {
                                // Reads the text and hint ids from the referenced style, in the
                                // order given in the array, so index 0 is text and index 1 is
                                // hint.
                                TypedArray appearance = context.obtainStyledAttributes(attrs.getAttributeResourceValue(i, 0), new int[]{android.R.attr.text, android.R.attr.hint});
                                int textId = appearance.getResourceId(0, -1);
                                int hintId = appearance.getResourceId(1, -1);
                                // getResourceId returns the -1 fallback when the style does not
                                // set the attribute, so only positive ids are passed on.
                                if (textId > 0) {
                                    Applanga.q(fView, textId);
                                }
                                if (hintId > 0) {
                                    Applanga.n(fView, hintId);
                                }
                                // Recycling returns the TypedArray to the system pool; it must not
                                // be used after this.
                                appearance.recycle();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return result;
    }

}
