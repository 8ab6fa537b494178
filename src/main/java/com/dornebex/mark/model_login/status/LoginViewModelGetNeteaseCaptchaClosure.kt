/*
 * Sends the account and country code to the repository's getNeteaseCaptcha call, then passes the
 * response to the view model's resolveResponse with a success branch and a failure branch. Each
 * branch calls finished once: 200 after the captcha flag is stored, or otherwise the response's
 * own code and showMsg.
 */
package com.dornebex.mark.model_login.status

import android.util.ArrayMap

import app.prefs.MarkDataStore

import kotlinx.coroutines.CoroutineScope

class LoginViewModelGetNeteaseCaptchaClosure(
    private val account: String,
    private val countryCode: String,
    private val viewModel: LoginViewModel,
    private val finished: (Int, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = ArrayMap<String, String>().apply {
            put("account", account)
            put("country_code", countryCode)
        }
        val model = viewModel.repository.getNeteaseCaptcha(params)
        viewModel.resolveResponse(
            model,
            {
                // If a success carries null data, finished gets model.code and showMsg, not 200,
                // and the stored flag stays as it was. A null must_pic is stored as false because
                // of the == true comparison.
                model.data?.let { data ->
                    // Store whether the picture captcha is required
                    MarkDataStore.setNeteaseCaptcha(data.must_pic == true)
                    finished(200, "")
                } ?: finished(model.code, model.showMsg)
            },
            { finished(model.code, model.showMsg) },
        )
    }
}
