package com.dornebex.mark.model_login

import android.os.Bundle
import android.os.Looper
import app.resource.UrlBuilder
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_login.status.LoginViewModel
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * Sign-in on the login screen's view model: the account and the hashed password go to the login
 * server (on this machine, reached through the app's host setting); the server's answer decides.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSignInTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/wallet/user/anon/v1/login") { exchange ->
            val body = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val ok = body.optString("token") == PwdUtil.getEncryptedPwd("s3cret-Pass")
            val answer = if (ok) {
                """{"code":0,"data":{"preLoginToken":"pre-${body.optString("account")}","needLoginTwoFa":true}}"""
            } else {
                """{"code":-10001,"msg":"wrong account or password"}"""
            }
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val local = "http://127.0.0.1:${server.address.port}/"
        UrlBuilder.baseUrl = local
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        ApiClient.getInstance().init()
    }

    @After
    fun stopServer() {
        server.stop(0)
        UrlBuilder.baseUrl = null
    }

    private fun signIn(account: String, password: String): Pair<LoginViewModel, Int> {
        val vm = LoginViewModel()
        vm.setData(Bundle().apply { putString("username", account) })
        var code = Int.MIN_VALUE
        vm.checkLogin(password) { c, _ -> code = c }
        val end = System.currentTimeMillis() + 10_000
        while (code == Int.MIN_VALUE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm to code
    }

    @Test
    fun rightPasswordSignsInWrongOneIsRefused() {
        val (phone, phoneCode) = signIn("86-13800000000", "s3cret-Pass")
        assertEquals(0, phoneCode)
        assertEquals("pre-86-13800000000", phone.checkResultData.value?.preLoginToken)

        val (mail, mailCode) = signIn("trader@example.com", "wrong")
        assertEquals(-10001, mailCode)
        assertNull(mail.checkResultData.value)
    }
}
