/*
 * Authorizes the chart SDK against a remote service using credentials from the app's manifest
 * meta-data and remembers the outcome. authorize signs an id, nonce and timestamp string with
 * hmacSha1Base64, sends a GET carrying the signature plus app, client and device id, and stores
 * the JSON success flag, which isAuthorized then reports.
 */
package sp.aicoin_kline.auth

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import app.device.DeviceIdUtil2 as DeviceIdUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import sp.aicoin_kline.annotation.Hide
import java.io.IOException
import java.security.SecureRandom
import java.util.Formatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@Hide
object KLineAuthenticator {

    private val httpClient by lazy {
        OkHttpClient()
    }

    /**
     * Written only after a response arrives, so earlier failures leave the previous result in
     * place.
     */
    private var authorized = false

    private val secureRandom by lazy {
        SecureRandom()
    }


    /**
     * The 20-byte HMAC-SHA1 digest is written as 40 lowercase hex characters, and those characters
     * rather than the raw bytes are Base64-encoded, giving 56 characters without line breaks.
     */
    fun hmacSha1Base64(macKey: String, playload: String): String {
        val key = SecretKeySpec(macKey.toByteArray(Charsets.UTF_8), "HmacSHA1")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(key)

        val result = mac.doFinal(playload.toByteArray(Charsets.UTF_8))

        val formatter = Formatter()
        for (b in result) {
            formatter.format("%02x", b)
        }
        val str2sign = formatter.toString()

        val b64 = Base64.encodeToString(str2sign.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        return b64
    }

    fun authorize(applicationContext: Context): Boolean {
        val metaData = applicationContext.packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA).metaData
        // A missing key (or no meta-data at all) returns false without touching the authorized flag.
        val pkgAuth = metaData?.getString("AICOIN_KLINE_PKG") ?: return false//错误
        val accessId = metaData.getString("AICOIN_KLINE_ACCESSID") ?: return false//错误
        val accessKey = metaData.getString("AICOIN_KLINE_ACCESSKEY") ?: return false//错误

        val deviceId = DeviceIdUtil.getDeviceId(applicationContext)
        // The nonce falls in 0 until Int.MAX_VALUE; the timestamp is in whole seconds since the
        // epoch.
        val nonce = secureRandom.nextInt(Int.MAX_VALUE)
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        val hashMap = LinkedHashMap<String, String>()
        hashMap["AccessKeyId"] = accessId
        hashMap["SignatureNonce"] = nonce.toString()
        hashMap["Timestamp"] = timestamp

        // Joins entries in insertion order as key=value pairs separated by &, without
        // URL-encoding; an empty map gives an empty string.
        fun buildQueryString(hashMap: LinkedHashMap<String, String>): String {
            val builder = StringBuilder()
            hashMap.entries.forEach { entry ->
                builder.append("${entry.key}=${entry.value}&")
            }
            if (builder.endsWith("&")) {
                builder.deleteCharAt(builder.length - 1)
            }
            return builder.toString()
        }

        var signature_utf8: String? = null
        val String2sing_utf8 = buildQueryString(hashMap)
        try {
            // 用 AICOIN_KLINE_ACCESSKEY 对请求参数签名
            signature_utf8 = hmacSha1Base64(accessKey, String2sing_utf8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (signature_utf8 == null) {
            //加密失败#1
            return false
        }

        // The map is rebuilt for the URL, with Timestamp now before SignatureNonce and the
        // signature and client fields appended.
        hashMap.clear()
        hashMap["AccessKeyId"] = accessId
        hashMap["Timestamp"] = timestamp
        hashMap["SignatureNonce"] = nonce.toString()
        hashMap["Signature"] = signature_utf8

        hashMap["app"] = pkgAuth
        hashMap["client"] = "android"
        hashMap["clientId"] = deviceId


        val url = "https://open.kline-sdk.example/api/v2/kline/authSDK?${buildQueryString(hashMap)}"
        val request = Request.Builder().get().url(url).build()
        val response = try {
            httpClient.newCall(request).execute()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } ?: return false

        return try {
            val code = response.code
            val body = response.body?.string()
            val message = response.message
            // A missing body becomes an empty string, which JSONObject rejects, so the result
            // falls to false; an absent success field also yields false.
            val json = JSONObject(body ?: "")
            val success = json.optBoolean("success", false)
            success
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }.also {
            // The response is closed and the flag stored whichever way parsing ended.
            response.close()
            authorized = it
        }
    }

    fun isAuthorized() = authorized
}
