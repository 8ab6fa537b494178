package com.dornebex.mark.model_me

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.appcompat.app.AppCompatActivity
import app.core.UserPrefs
import app.login.route.LoginRouter
import com.dornebex.mark.api_login.model.ConnectWalletType
import com.dornebex.mark.model_login.ui.ConnectWalletFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.State
import standin.wallet.WalletApp

/**
 * Sign-in with a linked wallet, on the fragment that the login provider gives: the page hands its
 * WalletConnect link to the wallet app, the wallet signs, and the page reports the signature; the
 * backend signs the wallet's account in when the signature is the wallet's, and refuses another.
 */
@RunWith(RobolectricTestRunner::class)
class WalletSignInTest {
    class LoginHost : AppCompatActivity()

    @Before
    fun backend() = MeSession.backend()

    private fun request(link: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun walletSignatureSignsTheAddressIn() {
        val host = Robolectric.buildActivity(LoginHost::class.java).setup().get()
        val fragment = LoginRouter.getLoginProvider().getConnectWalletFragment(ConnectWalletType.LOGIN) as ConnectWalletFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val web = fragment.viewBinding.webView
        val link = "wc:8a5e5bdc-6a7c@1?bridge=https%3A%2F%2Fbridge.example&key=41791102999c339c"
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(link)))
        assertEquals(link, shadowOf(host).nextStartedActivity.dataString)

        val address = "0x52908400098527886E0F7030069857D2E4169EE7"
        fragment.JsObject().signatureDone("0x" + "0".repeat(64), address, "1", false)
        MeSession.waitFor { ShadowToast.getTextOfLatestToast() }
        assertNull(State.user(address))

        fragment.JsObject().signatureDone(WalletApp.sign(address), address, "1", false)
        val token = MeSession.waitFor { State.user(address)?.token }
        MeSession.waitFor { (UserPrefs.getCookie() == token).takeIf { it } }
    }
}
