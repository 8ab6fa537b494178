package com.dornebex.mark.model_kyc

import android.app.Activity
import android.content.Intent
import app.network3.ApiClient2
import app.resource.UrlBuilder
import com.dornebex.mark.model_login.LoginFlow
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.ixrerex.server.IxrerexServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.KycBackend
import standin.backend.State
import standin.backend.WalletCalls

/** The KYC tests' side of the backend stand-in: the wallet tests' signed-in user, the identity service, opening screens. */
object KycTestBackend {
    fun start() = WalletTestBackend.start()

    /** A new user signed in on the app ([before]: what the backend knows of the user first). */
    fun signIn(before: (State.User) -> Unit = {}): State.User = WalletTestBackend.signIn(before = before)

    /** A user whose identity (level 2) and address (level 3) passed. */
    fun addressPassed(user: State.User) {
        WalletCalls.kyc(user, "USA", "Alex Doe", "Springfield", "1 Main St")
        KycBackend.review(user, 3, true, "")
    }

    /** The level-2 screen's Ixrerex token for a passport of the country, as Kyc2PrepareActivity asks it (IxrerexPresenter). */
    fun ixrerexToken(country: String): String = ApiClient2.getInstance().createService(app.kyc.KycApi::class.java)
        .getIxrerexToken(UrlBuilder.build("audit/v1/ixrerex/action/get-oauth2-token"), mapOf("country" to country, "idType" to "PASSPORT"))
        .execute().body()!!.data.access_token

    /** The Ixrerex SDK's upload of the scanned passport with the token (what IxrerexActivity sends after a scan). */
    fun passportScanned(token: String) {
        val body = """{"parts":[{"documentNumber":"L898902C3","issuingCountry":"GBR"}]}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(IxrerexServer.start("US") + "api/v1/verifications")
            .header("Authorization", "Bearer $token").post(body).build()).execute().close()
    }

    /** The screen that [from] started last, built and shown. */
    inline fun <reified T : Activity> opened(from: Activity? = null): ActivityController<T> {
        val intent: Intent = if (from == null) shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        else shadowOf(from).nextStartedActivity
        check(intent.component?.className == T::class.java.name) { "opened ${intent.component?.className}" }
        return Robolectric.buildActivity(T::class.java, intent).setup()
    }

    /** The screen that [from] started for a result (taken off both of the started lists). */
    fun startedForResult(from: Activity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        val started = shadowOf(from).nextStartedActivityForResult
        shadowOf(from).nextStartedActivity
        return started
    }

    fun tap(view: android.view.View) = WalletTestBackend.tap(view)

    fun <T> waitFor(value: () -> T?): T = WalletTestBackend.waitFor(value) ?: error("timed out")

    /** Signs out: the app forgets the user and the backend's address. */
    fun finish() = LoginFlow.forget()
}
