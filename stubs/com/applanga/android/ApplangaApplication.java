/* Stand-in for Applanga's Application base class (not served by any registry): an Application
 * that hands its context to the Applanga stand-in so key lookups can reach the resources. */
package com.applanga.android;

import android.app.Application;

public class ApplangaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Applanga.attach(this);
    }
}
