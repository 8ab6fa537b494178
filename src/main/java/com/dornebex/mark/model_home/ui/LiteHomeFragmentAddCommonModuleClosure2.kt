/*
 * Glide listener that sizes an image view to the full screen width minus 30dp while keeping the
 * bitmap's aspect ratio. When the load fails, it shows a bundled fallback drawable instead.
 */
package com.dornebex.mark.model_home.ui

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.model_home.R

class LiteHomeFragmentAddCommonModuleClosure2(
    private val ivEth2: ImageView,
    private val fragment: LiteHomeFragment
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        ivEth2.setImageResource(R.drawable.ic_default_home_other_module)
        // Returning false leaves the failure unhandled as far as Glide is concerned, so the
        // target's own failure handling still runs after the fallback image is set.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        fragment.mActivity.runOnUiThread {
            val width = resource.width
            val height = resource.height
            val screenWidth =
                ScreenUtil.getScreenWidthPixels(fragment.mActivity) - UnitUtil.dip2px(
                    fragment.mActivity,
                    15f * 2
                )
            // Height over width: a 1000x500 bitmap with 990px of width available gives 0.5, so the
            // view becomes 495px tall.
            val scale: Float = height.toFloat() / width.toFloat()
            val targetHeight = (screenWidth * scale).toInt()
            ivEth2.layoutParams.height = targetHeight
            ivEth2.setImageBitmap(resource)
        }
        return false
    }
}
