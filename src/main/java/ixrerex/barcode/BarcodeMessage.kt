/*
 * Bundles one camera frame's image, preview properties, metadata and extraction rectangle so they
 * travel to the handler as one message object.
 */
package ixrerex.barcode

import android.graphics.Rect
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.jvision.jvcorejava.swig.ImageSource

data class BarcodeMessage(
    val imageSource: ImageSource,
    val previewProperties: PreviewProperties,
    val metaData: Frame.MetaData,
    val extractionArea: Rect
)
