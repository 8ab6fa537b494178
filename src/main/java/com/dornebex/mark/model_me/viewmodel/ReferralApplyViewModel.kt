/*
 * Runs the network calls behind a referral application screen through a lazily created repository:
 * submitting application parameters, fetching configuration and uploading a file picked by Uri.
 * Each method wraps its request in launch, then passes resolveResponse a success branch and a
 * failure branch. Callers learn the outcome through the callback they pass, and fetched
 * configuration is also published to configDataModel.
 */
package com.dornebex.mark.model_me.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.network3.MultipartFactory
import app.resource.ResourceUtil
import com.dornebex.frame.util.UriToPathUtil
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.model.ReferralConfigDataBean
import com.dornebex.mark.model_me.repository.ReferralRepository

class ReferralApplyViewModel : BaseViewModel() {
    val repository: ReferralRepository by lazy(ReferralApplyViewModelRepositoryClosure2)

    var configDataModel: MutableLiveData<ReferralConfigDataBean> = MutableLiveData()

    /**
     * finish gets true only on the success branch; on failure the server message is toasted first,
     * while a thrown error gives false with no toast.
     */
    fun apply(params: Map<String, Any>, finish: (Boolean) -> Unit) {
        launch({
            val baseModel = repository.apply(params)
            baseModel.resolveResponse({
                finish(true)
            }, {
                showToast(baseModel.showMsg)
                finish(false)
            })
        }, {
            finish(false)
        })
    }

    fun getConfig(finish: () -> Unit) {
        launch({
            val baseModel = repository.getConfig()
            baseModel.resolveResponse({
                // Set before finish() so the callback already sees the new data; failure and error
                // paths keep the previous value.
                configDataModel.value = baseModel.data
                finish()
            }, {
                finish()
            })
        },{
            finish()
        })
    }

    /**
     * Because the file part is built outside launch, an exception while resolving the path is not
     * turned into a null callback.
     */
    fun uploadFile(uri: Uri, callback: (FileBean?) -> Unit) {
        // The multipart body is built on the calling thread, before the request is launched.
        val part = MultipartFactory.createFilePart(UriToPathUtil.getFilePathByUri(ResourceUtil.getAppContext(), uri))
        // A thrown error reports null to the callback.
        launch({
            val baseModel = repository.uploadFile(part)
            baseModel.resolveResponse(
                ReferralApplyViewModelUploadFileClosure1x1(baseModel, callback),
                ReferralApplyViewModelUploadFileClosure1x2(callback)
            )
        }, {
            callback(null)
        })
    }
}
