/*
 * Captures the package name and version name of the app behind a context once, at construction.
 */
package app.log.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public class AppInfo {

    public String versionName;
    public String packageName;

    public Context context;

    public AppInfo(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        // versionName is always null at this point, so the lookup always runs; a failed lookup is
        // swallowed and leaves versionName null, which getVersionName then returns.
        if (TextUtils.isEmpty(versionName)) {
            PackageInfo packageInfo = null;
            try {
                if (context != null) {
                    packageInfo = context.getPackageManager().getPackageInfo(
                            context.getPackageName(), 0);
                }
            } catch (Throwable e) {
            }

            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        }
    }

    public String getVersionName() {
        return versionName;
    }

    public String getPackageName() {
        return packageName;
    }
}
