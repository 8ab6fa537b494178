/*
 * Is active only when both the external storage read permission and the write permission are
 * granted.
 */
package app.network2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.toggle.Toggle

internal class StoragePermissionChecker(private val context: Context) : Toggle {

    override fun isActive() =
        (context.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                context.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))

    private fun Context.hasPermission(permission: String): Boolean {
        // Below API 23 (M), the check returns true. The || short-circuits there, so
        // checkSelfPermission, which needs API 23, is called only on newer devices.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
