package app.localization2;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import app.localization.ApplangaLog;

/**
 *  Wrapper enforces ViewPump to inject all inflated views into view
 */
public class LocaleContextWrapper extends android.content.ContextWrapper {

    /**
     * Wraps base in ViewPump first so inflated views pass through its interceptors; this wrapper
     * sits on top.
     */
    public LocaleContextWrapper(Context base) {
        super(ViewPumpContextWrapper.wrap (base));
        ApplangaLog.debug("ALContextWrapper wrapped");
    }

}
