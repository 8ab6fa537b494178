package com.ixrerex.core.extraction

import android.content.Context
import android.graphics.Rect
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.core.error.Error
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.models.DocumentDataModel
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.jvision.jvcorejava.swig.ImageSource

/**
 * Reads one kind of data from camera frames. The scan feeds it frames while shouldFeed is true;
 * the client keeps what it read and hands it on to its listener once the result is confirmed.
 */
abstract class ExtractionClient(@JvmField val context: Context) {

    interface ExtractionListener {
        fun onResult(data: DocumentDataModel)

        fun onError(error: Error)
    }

    var listener: ExtractionListener? = null

    /**
     * What the client read from the last frame it accepted.
     */
    var result: DocumentDataModel? = null

    open fun configure(dataManager: DataManager, configurationModel: StaticModel) {}

    open fun init() {
        result = null
    }

    open fun destroy() {
        listener = null
    }

    abstract fun process(
        imageSource: ImageSource,
        previewProperties: PreviewProperties,
        metaData: Frame.MetaData,
        extractionArea: Rect
    )

    open fun shouldFeed(): Boolean = true

    /**
     * Ends the work on a frame: a success hands the result on, a failure waits for the next frame.
     */
    open fun setResult(success: Boolean) {
        val data = result
        if (success && data != null) {
            listener?.onResult(data)
        }
    }

    fun publishError(error: Error) {
        listener?.onError(error)
    }
}
