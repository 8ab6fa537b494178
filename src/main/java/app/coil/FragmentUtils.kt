/*
 * Fragment wrappers over the activity helpers; requireActivity throws IllegalStateException when
 * the fragment is not attached.
 */
package app.coil

import androidx.fragment.app.Fragment

object FragmentUtils {

/**
 * Opens application settings
 */
fun openAppSettings(fragment: Fragment) {
    openAppSettings(fragment.requireActivity())
}

fun showToast(fragment: Fragment, message: String) {
    showToast(fragment.requireActivity(), message)
}
}
