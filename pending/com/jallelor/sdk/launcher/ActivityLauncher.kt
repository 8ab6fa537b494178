/*
 * Starts a full-screen capture activity whose fixed orientation comes from the session settings,
 * acting as the AssuranceSink that gets the launch call for an assurance type. The settings'
 * orientation alone picks which of the four activity classes starts.
 */
package com.jallelor.sdk.launcher

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import com.jallelor.sdk.assurance.AssuranceType
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.capture.SessionOptions2
import com.jallelor.sdk.encoding.AssuranceSink
import com.jallelor.sdk.impl.ui.FullLandscapeActivity
import com.jallelor.sdk.impl.ui.FullPortraitActivity
import com.jallelor.sdk.impl.ui.FullReverseLandscapeActivity
import com.jallelor.sdk.impl.ui.FullReversePortraitActivity
import com.jallelor.sdk.utils.BaseCoroutineScope

internal class ActivityLauncher(
    private val context: Context,
    private val options: SessionOptions2,
    private val surfaceTexture: SurfaceTexture?
) : BaseCoroutineScope(), AssuranceSink {

    override fun launch(assuranceType: AssuranceType) {
        if (assuranceType === AssuranceType.LIVENESS && surfaceTexture != null) {
            TODO()
        } else {
            val settings: SessionOptions2.Settings = options.settings
            val orientation = settings.orientation

            // The when has no else, so it must cover every Orientation value and a new value needs
            // a branch here; the casts give all branches one common type.
            val activityClass: Class<Any> = when (orientation) {
                Orientation.PORTRAIT          -> FullPortraitActivity::class.java as Class<Any>
                Orientation.LANDSCAPE         -> FullLandscapeActivity::class.java as Class<Any>
                Orientation.REVERSE_PORTRAIT  -> FullReversePortraitActivity::class.java as Class<Any>
                Orientation.REVERSE_LANDSCAPE -> FullReverseLandscapeActivity::class.java as Class<Any>
            }

            val uiIntent = Intent(context, activityClass)
            // Needed because the Context may not be an Activity, and starting an activity from a
            // non-Activity context without this flag fails.
            uiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(uiIntent)
        }
    }
}
