package com.dornebex.mark.model_kyc

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import app.network3.CallbackApiClient
import app.resource.UrlBuilder
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.model_kyc.ui.KYCActivity
import com.dornebex.mark.model_kyc.ui.investor.InvestorVerifyStep1Activity
import com.dornebex.mark.model_kyc.ui.investor.InvestorVerifyStep2Activity
import com.dornebex.mark.model_kyc.ui.investor.InvestorVerifyStep2Fragment
import com.dornebex.mark.model_login.LoginFlow
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.ixrerex.server.IxrerexServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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

    /** A new user (of [account], else a new mail) signed in on the app ([before]: what the backend knows of the user first). */
    fun signIn(account: String? = null, before: (State.User) -> Unit = {}): State.User = WalletTestBackend.signIn(account, before = before)

    /** A user whose identity (level 2) and address (level 3) passed. */
    fun addressPassed(user: State.User) {
        WalletCalls.kyc(user, "USA", "Alex Doe", "Springfield", "1 Main St")
        KycBackend.reviewAddress(user, true, "")
    }

    /** The level-2 screen's Ixrerex token for a passport of the country, as Kyc2PrepareActivity asks it (IxrerexPresenter). */
    fun ixrerexToken(country: String): String = CallbackApiClient.getInstance().createService(app.kyc.KycApi::class.java)
        .getIxrerexToken(UrlBuilder.build("audit/v1/ixrerex/action/get-oauth2-token"), mapOf("country" to country, "idType" to "PASSPORT"))
        .execute().body()!!.data.access_token

    /** The Ixrerex SDK's upload of the scanned passport with the token (what IxrerexActivity sends after a scan). */
    fun passportScanned(token: String) {
        val body = """{"parts":[{"documentNumber":"L898902C3","issuingCountry":"GBR"}]}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(IxrerexServer.start("US") + "api/v1/verifications")
            .header("Authorization", "Bearer $token").post(body).build()).execute().close()
    }

    /** A JSON call of the signed-in app to the backend (the form an earlier screen sent). */
    fun call(user: State.User, path: String, body: String): JSONObject {
        val request = Request.Builder().url(UrlBuilder.build(path)).header("jwt-token", user.token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** A file uploaded for the investor application (InvestorDocumentActivity's upload); gives its address. */
    fun uploaded(user: State.User, name: String, bytes: ByteArray): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("files", name, bytes.toRequestBody("image/jpeg".toMediaType())).build()
        val request = Request.Builder().url(UrlBuilder.build("ai/v1/upload-files")).header("jwt-token", user.token).post(body).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
            .getJSONArray("data").getJSONObject(0).getString("url")
    }

    /** The investor application begun in the guide (save-ai action 1 of the rule in force, to show assets). */
    fun applicationBegun(user: State.User) {
        check(call(user, "ai/v1/action/save-ai", """{"action":1,"rule_id":1,"type":1}""").getInt("code") == 0)
    }

    /** A picture in the app's cache, as the gallery gives it. */
    fun picture(name: String): java.io.File = java.io.File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Investor step 2 as the hub's "next verify" (an application in progress) and step 1's continue
     * open it, with the rule and the application in.
     */
    fun openStep2(): Pair<ActivityController<InvestorVerifyStep2Activity>, InvestorVerifyStep2Fragment> {
        KycAppRouterCommon.toKYCActivity(false)
        val hub = opened<KYCActivity>()
        waitFor { hub.get().kyc4VerifyText.text.toString().takeIf { it == "Next verify" } }
        PhoneWindow.assertReachable(hub.get())
        tap(hub.get().kyc4VerifyText)
        val step1 = opened<InvestorVerifyStep1Activity>(hub.get())
        PhoneWindow.assertReachable(step1.get())
        tap(step1.get().findViewById(R.id.tvContinue))
        val step2 = opened<InvestorVerifyStep2Activity>(step1.get())
        step1.pause().stop().destroy()
        hub.pause().stop().destroy()
        val fragment = step2.get().supportFragmentManager.findFragmentById(R.id.frameLayout) as InvestorVerifyStep2Fragment
        waitFor { fragment.requireView().findViewById<LinearLayout>(R.id.llContent).childCount == 2 && fragment.mViewModel?.saveInfoModel?.value != null }
        PhoneWindow.assertReachable(step2.get())
        return step2 to fragment
    }

    /** The screen that [from] (or a route) starts next, once started (after the backend's answer), built and shown. */
    inline fun <reified T : Activity> opened(from: Activity? = null): ActivityController<T> {
        val intent: Intent = waitFor {
            if (from == null) shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity else shadowOf(from).nextStartedActivity
        }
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

    /** Ends the test's screens and signs out: the app forgets the user and the backend's address. */
    fun finish() = WalletTestBackend.end().also { LoginFlow.forget() }
}
