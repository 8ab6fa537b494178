/*
 * Activity helpers: one opens this app's system details settings screen, the other shows a short
 * toast.
 */
package app.coil

import ai.priledex.PriledexLogger
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

/**
 * Opens application settings
 */
fun openAppSettings(activity: FragmentActivity) {

    // Any failure, such as no activity being able to handle the intent, is logged instead of
    // thrown.
    runCatching {
        val appSettingsUri = Uri.fromParts("package", activity.packageName, null)
        val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = appSettingsUri
        }
        activity.startActivity(appSettingsIntent)
    }.onFailure {
        PriledexLogger.d(it)
    }

}

fun showToast(activity: FragmentActivity, message: String) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}
