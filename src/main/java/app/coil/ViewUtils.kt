/*
 * Gets a LayoutInflater from the context of a given view.
 */
package app.coil

import android.view.LayoutInflater
import android.view.View

fun getLayoutInflater(view: View): LayoutInflater {
    return LayoutInflater.from(view.context)
}
