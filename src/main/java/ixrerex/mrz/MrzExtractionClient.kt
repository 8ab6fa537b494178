package ixrerex.mrz

import android.content.Context
import android.graphics.Rect
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import com.ixrerex.jvision.jvmrzjava.ocr.MrzTextReader

/**
 * Reads the machine readable zone of a passport or ID card from camera frames: the text of the
 * frame's extraction area is read, and the first frame whose zone parses with valid check digits
 * gives the result.
 */
class MrzExtractionClient(context: Context) : ExtractionClient(context) {

    override fun process(
        imageSource: ImageSource,
        previewProperties: PreviewProperties,
        metaData: Frame.MetaData,
        extractionArea: Rect
    ) {
        val data = MrzParser.parse(MrzTextReader.readLines(imageSource, extractionArea, 30))
        if (data != null) {
            result = data
        }
        setResult(data != null)
    }
}
