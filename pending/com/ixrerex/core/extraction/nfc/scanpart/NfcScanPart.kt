/*
 * Reads the NFC chip of an identity document whose MRZ data is already in the scan part model, and
 * reports progress while it collects each chip read result. The constructor builds the chip access
 * spec from that data and subscribes this object to the NFC controller, which then drives
 * onUpdate, onError and onResult. Successful reads are written into the document's MrzDataModel
 * and uploaded. A failure either asks for a retry or, once retries are used up and NFC is
 * optional, uploads whatever was read. The upload callbacks then mark the part complete and allow
 * finishing.
 */
package com.ixrerex.core.extraction.nfc.scanpart

import android.widget.RelativeLayout
import android.view.LayoutInflater
import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.FileUtil
import com.ixrerex.core.Controller
import com.ixrerex.core.api.calls.UploadCall
import com.ixrerex.core.enums.EMRTDStatus
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.extraction.mrz.model.MrzDataModel
import com.ixrerex.core.extraction.nfc.R
import com.ixrerex.core.extraction.nfc.core.NfcControllerInterface
import com.ixrerex.core.interfaces.ActivityAttacherInterface
import com.ixrerex.core.model.InvokeOnUiThread
import com.ixrerex.core.model.SubscriberWithUpdate
import com.ixrerex.core.models.ApiCallDataModel
import com.ixrerex.core.models.PhysicalIdScanPartModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.network.ApiBinding
import com.ixrerex.core.network.ApiCall
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import com.ixrerex.sdk.retry.IxrerexRetryReason
import com.ixrerex.sdk.views.IxrerexActivityAttacher
import com.ixrerex.sdk.views.IxrerexAnimationView
import ixrerex.nfc.CertificateModel
import ixrerex.nfc.AdditionalData
import ixrerex.nfc.BaseMultiPointDrawing
import ixrerex.nfc.ImageFormat
import ixrerex.nfc.MrtdScanResult
import ixrerex.nfc.NfcLog
import ixrerex.nfc.PassportAnimation
import ixrerex.nfc.ReadResult
import ixrerex.nfc.ReadStatus
import ixrerex.nfc.TagAccessSpec
import net.sf.scuba.smartcards.CardServiceException
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * Scan part that reads the NFC chip of an identity document and shows a help animation for it.
 */
class NfcScanPart(
    controller: Controller,
    credential: IxrerexIDCredential,
    scanPartModel: PhysicalIdScanPartModel,
    scanPartInterface: IxrerexScanPartInterface,
    private val nfcController: NfcControllerInterface
) : ScanPart<PhysicalIdScanPartModel>(controller, credential, scanPartModel, scanPartInterface), ActivityAttacherInterface,
    SubscriberWithUpdate<ReadResult, ReadResult>, ApiBinding {

    override val isCancelable: Boolean = true
    override val hasFallback: Boolean = false
    override val scanMode: IxrerexScanMode = IxrerexScanMode.NFC
    /**
     * Divisor for the progress percentage: the number of BaseMultiPointDrawing steps minus one, or
     * minus two when the face image is not downloaded.
     */
    private val stepCount: Int
    private val isNorthAmerican: Boolean
    /**
     * When true, every error leads to a retry, however many retries have already happened.
     */
    private val nfcMandatory: Boolean
    private val maxRetries: Int
    /**
     * Counts the retries requested by onError; retry() does not reset it, so the count spans the
     * whole scan part.
     */
    private var retryCount = 0

    init {
        val documentData = scanPartModel.documentData
        // Every later step dereferences the document data, so a part without it fails here with
        // IllegalArgumentException.
        require(documentData != null)
        val settings = controller.dataManager[SettingsModel::class.java]
        // Missing values fall back to an empty string or the current date, so the spec can always
        // be built.
        val tagAccessSpec = TagAccessSpec(
            documentData.idNumber ?: "",
            documentData.dob ?: Date(),
            documentData.expiryDate ?: Date(),
            documentData.issuingCountry ?: "",
            settings.downloadNfcImage
        )
        // one step less when the face image is not downloaded
        stepCount = BaseMultiPointDrawing.values().size - if (settings.downloadNfcImage) 1 else 2
        // The controller receives this subscriber, the access spec and the stored certificate
        // model before any start call; stopNfc later clears the subscriber.
        nfcController.also {
            it.setSubscriber(this)
            it.setTagAccessSpec(tagAccessSpec)
            it.setCertificateModel(
                controller.dataManager[CertificateModel::class.java]
            )
        }
        // The match ignores case, so "usa" or "Can" also count; the flag only changes the help
        // animation.
        isNorthAmerican = tagAccessSpec.issuingCountry().equals("USA", true) ||
                tagAccessSpec.issuingCountry().equals("CAN", true)
        nfcMandatory = settings.nfcMandatory
        // Compared with retryCount in onError. For example, with 2 the first two errors ask for a
        // retry, and the third finishes without NFC data if NFC is optional.
        maxRetries = settings.nfcRetries
    }

    /**
     * Source of the activity that the NFC reader needs; startNfc waits until it provides one.
     */
    private var activityAttacher: IxrerexActivityAttacher? = null

    /**
     * Holds every non-INIT result of the current read attempt; it is cleared when the chip reports
     * INIT.
     */
    private val readResults = arrayListOf<ReadResult>()
    private var mrzString: String? = null
    private var additionalData: AdditionalData? = null

    /**
     * Set after an error or a completed read so that startNfc keeps the reader disabled; only
     * retry() clears it.
     */
    private var nfcBlocked: Boolean = false
    /**
     * True when the error came from the BAC_CHECK step with a CardServiceException; it decides the
     * DENIED status and retry reason 302.
     */
    private var bacFailed: Boolean = false

    /**
     * Also restarts NFC, so attaching an activity after start() begins reading without another
     * call.
     */
    override fun setActivityAttacher(activityAttacher: IxrerexActivityAttacher?) {
        this.activityAttacher = activityAttacher
        startNfc()
    }

    override fun start() {
        super.start()
        startNfc()
    }

    /**
     * Without an activity it asks the host to attach one, and setActivityAttacher then calls back
     * here.
     */
    fun startNfc() {
        activityAttacher?.activity?.let {
            // If NFC is switched off on the device, the method stops here with retry reason 301
            // and the reader is not started.
            if (!nfcController.isNfcEnabled(controller.context)) {
                sendScanStep(
                    IxrerexScanStep.RETRY,
                    IxrerexRetryReason(301, controller.context.getString(R.string.ixrerex_nfc_retry_enable_capability))
                )
                return
            }

            // The first check has already passed, so this enables the reader unless nfcBlocked was
            // set by an earlier error or finished read and not yet cleared by retry().
            nfcController.setEnabled(nfcController.isNfcEnabled(controller.context) && !nfcBlocked)
            nfcController.start(it)
            sendScanStep(IxrerexScanStep.STARTED, scanPartModel.credentialPart)
        } ?: run {
            sendScanStep(IxrerexScanStep.ATTACH_ACTIVITY)
        }
    }

    /**
     * Detaching the subscriber stops further callbacks; cancel and finish both use this.
     */
    fun stopNfc() {
        nfcController.setEnabled(false)
        nfcController.setSubscriber(null)
    }

    fun uploadPart2() {
        controller.backendManager.uploadPart(
            credential,
            scanPartModel
        )
    }

    /**
     * Records DENIED when the last failure was a BAC rejection, otherwise NOT_PERFORMED, before
     * the reader is stopped.
     */
    override fun cancel() {
        bacFailed.let {
            (scanPartModel.documentData as MrzDataModel).setEMRTDStatus(
                if (it) EMRTDStatus.DENIED else EMRTDStatus.NOT_PERFORMED
            )
        }
        stopNfc()
        super.cancel()
    }

    /**
     * The flags are cleared first so that startNfc enables the reader again; retryCount keeps its
     * value.
     */
    override fun retry(reason: IxrerexRetryReason) {
        super.retry(reason)
        nfcBlocked = false
        bacFailed = false
        startNfc()
    }

    /**
     * Called on the INIT step, so results from an earlier attempt are dropped.
     */
    fun onStarted() {
        NfcLog.info("NfcPresenter", "onStarted")
        readResults.clear()
        sendUpdate(IxrerexScanUpdate.NFC_EXTRACTION_STARTED)
    }

    @InvokeOnUiThread
    override fun onUpdate(readResult: ReadResult) {
        // Progress is the ordinal times the integer share 100 / stepCount. For example, with
        // stepCount 9 the share is 11 and the step at ordinal 5 reports 55, so the last step may
        // stay below 100.
        if (readResult.type() != BaseMultiPointDrawing.INIT) {
            readResults.add(readResult)
            val progress: Int = readResult.type().ordinal.times(
                (100 / stepCount)
            )
            sendUpdate(
                IxrerexScanUpdate.NFC_EXTRACTION_PROGRESS,
                progress
            )
            NfcLog.info("NfcPresenter", "onProgressUpdate: $readResult")
        }
        // The INIT step only resets state. READ_LDS carries the MRZ string, FACE_IMAGE a pair of
        // mime type and bytes, and ADDITIONAL_DATA an AdditionalData value.
        when (readResult.type()) {
            BaseMultiPointDrawing.INIT -> {
                onStarted()
            }
            BaseMultiPointDrawing.READ_LDS -> logMrzLines(readResult)
            BaseMultiPointDrawing.FACE_IMAGE -> if (readResult.status() == ReadStatus.SUCCESSFUL) {
                saveFaceImage(readResult)
            } else if (readResult.status() == ReadStatus.FAILED) {
                MetaInfo().apply {
                    put("additionalData", readResult.error()?.message)
                }.also {
                    Analytics.add(MobileEvents.misc("nfcImageError", it))
                }
            }
            BaseMultiPointDrawing.ADDITIONAL_DATA -> additionalData =
                readResult.value() as AdditionalData?
            else -> {}
        }
    }

    @InvokeOnUiThread
    override fun onError(error: Throwable) {
        (error as? ReadResult)?.let {
            nfcController.setEnabled(false)

            nfcBlocked = true
            bacFailed = (it.type() == BaseMultiPointDrawing.BAC_CHECK
                    && it.error() is CardServiceException)

            NfcLog.info("NfcPresenter", "onError: $error")
            // Whatever was read before the error is still stored, with false passed as the second
            // argument.
            val result = MrtdScanResult(
                readResults,
                additionalData,
                mrzString
            )
            (scanPartModel.documentData as? MrzDataModel)?.let {
                it.setMrtdData(result, false)
                it.setEMRTDStatus(if (bacFailed) EMRTDStatus.DENIED else EMRTDStatus.NOT_PERFORMED)
            }
            // Once retries are used up and NFC is optional, the part ends with partial data and
            // uploads it; otherwise retryCount grows and a retry is requested. With maxRetries 0,
            // the first error already finishes.
            if (retryCount >= maxRetries && !nfcMandatory) {
                sendUpdate(IxrerexScanUpdate.NFC_EXTRACTION_FINISHED)
                uploadPart2()
            } else {
                val reason: IxrerexRetryReason
                retryCount++
                if (bacFailed) {
                    reason = IxrerexRetryReason(
                        302,
                        controller.context.getString(R.string.ixrerex_nfc_retry_error_general)
                    )
                } else {
                    reason = IxrerexRetryReason(
                        303,
                        controller.context.getString(R.string.ixrerex_nfc_retry_tag_lost)
                    )
                }
                sendScanStep(IxrerexScanStep.RETRY, reason)
            }
        }
    }

    @InvokeOnUiThread
    override fun onResult(readResult: ReadResult?) {
        nfcController.setEnabled(false)
        NfcLog.info("NfcPresenter", "onComplete")
        // A result flagged as done only blocks the reader; nothing is stored or uploaded on this
        // path.
        if (readResult?.isDone() == true) {
            nfcBlocked = true
            return
        }
        val stringBuilder = StringBuilder()
        stringBuilder.apply {
            append("NFC Scan results\n")
            readResults.forEach {
                append(it.toString())
                append("\n")
            }
            additionalData?.let {
                append("\n")
                append(it.toString())
            }
            mrzString?.let {
                append("\n")
                append(it)
            }
        }.also {
            NfcLog.info("NfcPresenter", it.toString())
        }

        val result = MrtdScanResult(
            readResults,
            additionalData,
            mrzString
        )
        logResult(result)
        sendUpdate(IxrerexScanUpdate.NFC_EXTRACTION_FINISHED)
        // Chip data is copied into the MrzDataModel only when additional data was read, but the
        // part is marked complete and uploaded either way.
        if (scanPartModel.documentData != null && result.additionalData != null) {
            (scanPartModel.documentData as MrzDataModel).apply {
                // The issuing date is set only when the chip supplied one.
                result.additionalData?.document?.issuingDate?.let {
                    setIssuingDate(it)
                }
                setEMRTDStatus(result.verificationStatus)
                setPlaceOfBirth(result.placeOfBirth)
                setMrtdData(result, true)
            }
        }
        // Completion is set again in the upload result callback, which also sends CAN_FINISH.
        setComplete(true)
        uploadPart2()
    }

    fun logMrzLines(readResult: ReadResult) {
        // Kept for the final MrtdScanResult as well as for logging.
        mrzString = readResult.value() as String?
        mrzString?.let {
            val mrzLength = it.length
            val split = it.length / 2
            val line1 = it.substring(0, split)
            val line2 = it.substring(split, mrzLength)
            Log.i("NfcPresenter", "MRZ line 1: $line1")
            Log.i("NfcPresenter", "MRZ line 2: $line2")
        }
    }

    /**
     * Writes each read result's details, the additional data and the MRZ, with a warning for each
     * null entry.
     */
    fun logResult(result: MrtdScanResult?) {
        result?.let {
            it.readResults.forEach { mrzLog ->
                mrzLog?.let {
                    NfcLog.info("NfcFragment", it.details())
                } ?: NfcLog.warn("NfcFragment", "result missing!")
            }
            it.additionalData?.let {
                NfcLog.info("NfcFragment", it.toString())
            } ?: NfcLog.warn("NfcFragment", "no additional data present!")
            NfcLog.info("NfcFragment", "MRZ: ${it.mrzString}")
        } ?: NfcLog.warn("NfcFragment", "no MrtdScanResult present")
    }

    /**
     * Expects the value to be a pair of mime type and image bytes. It writes the bytes to a file
     * named tmp_ plus the current milliseconds in the data directory, passing the session key to
     * FileUtil.saveToFile.
     */
    @Suppress("UNCHECKED_CAST")
    fun saveFaceImage(readResult: ReadResult) {
        (readResult.value() as Pair<String?, ByteArray?>?)?.let {
            val dataDirectory = Environment.getDataDirectory(controller.context)
            File(
                dataDirectory,
                String.format(Locale.ENGLISH, "tmp_%d", System.currentTimeMillis())
            ).apply {
                it.second?.let { byteArray ->
                    FileUtil.saveToFile(
                        byteArray,
                        this,
                        controller.authorizationModel.sessionKey
                    )
                }
            }.also { faceImageByteArray ->
                scanPartModel.fileData.setMimeType(it.first)
                // Only the two ImageFormat constants map to a file type; any other mime type
                // leaves it empty.
                scanPartModel.fileData.setFileType(
                    when (it.first) {
                        ImageFormat.FORMATS.jpg() -> "JPG"
                        ImageFormat.FORMATS.jpeg2000() -> "JPEG_2000"
                        else -> ""
                    }
                )
                // The model points at the file that was handed to saveToFile.
                scanPartModel.fileData.setPath(faceImageByteArray.absolutePath)
            }
        }
    }

    /**
     * The view is cleared first so that repeated calls do not stack animations; the layout is
     * inflated without attaching and then added once.
     */
    override fun getHelpAnimation(animationView: IxrerexAnimationView) {
        animationView.removeAllViews()
        (LayoutInflater.from(animationView.context).inflate(
            R.layout.ixrerex_nfc_helpanimation,
            animationView,
            false
        ) as RelativeLayout).also {
            PassportAnimation(animationView.context).also { passportAnimation ->
                animationView.addView(it)
                passportAnimation.setup(animationView, isNorthAmerican)
                passportAnimation.start()
                // The running PassportAnimation is kept in the view's tag.
                animationView.tag = passportAnimation
            }
        }
    }

    /**
     * Subscribes only to UploadCall, and the two callbacks below also ignore any other call.
     */
    override fun getBindingClasses(): Array<Class<out ApiCall<*>>> {
        return arrayOf(UploadCall::class.java)
    }

    override fun onError(apiCallDataModel: ApiCallDataModel<*>, error: Throwable?) {
        if (apiCallDataModel.call == UploadCall::class.java) {
            // Upload failures are passed to the controller together with the call class.
            controller.onError(error, apiCallDataModel.call)
        }
    }

    override fun onResult(apiCallDataModel: ApiCallDataModel<*>, result: Any?) {
        if (apiCallDataModel.call == UploadCall::class.java) {
            // Reached after uploadPart2 succeeds, whether it followed a full read or a finish
            // after exhausted retries.
            setComplete(true)
            sendScanStep(IxrerexScanStep.CAN_FINISH)
        }
    }

    /**
     * Stops the reader and detaches the subscriber before the base class finishes.
     */
    override fun finish() {
        stopNfc()
        super.finish()
    }

    companion object
}
