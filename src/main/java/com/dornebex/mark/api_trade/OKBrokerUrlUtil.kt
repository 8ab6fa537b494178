/*
 * Builds OKX request URLs and signed authentication headers for REST and WebSocket calls. The base
 * URL fields are shared mutable state: the two update methods rewrite all four together, and
 * getBaseUrl, getUrl and isDirectConnectOKX read the current values, so the line should be chosen
 * before URLs are built. Each signature is an HMAC-SHA256 over timestamp + method + path + query
 * or JSON body, Base64-encoded, and sent in the OK-ACCESS-* headers. Every header builder adds
 * x-simulated-trading when MarkDataStore's host type is not 5.
 */
package com.dornebex.mark.api_trade

import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import app.prefs.MarkDataStore
import com.google.gson.Gson
import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.api_trade.model.ok_broker.OKBrokerAPIBean
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object OKBrokerUrlUtil {

  /**
   * isOKGetRequest matches URLs against both entries, while updateLineURL compares only against
   * index 0.
   */
  val hostArray = arrayOf("https://www.okx.com/", "https://relay.example:2443/")

  /**
   * These four fields are rewritten as a set by updateLineURL and updateLineURLByCountryCode.
   */
  var OKBaseURL: String = "https://www.okx.com/"
  var OKBaseWSPublicURL: String = "wss://relay.example:8443/ws/v5/public"
  var OKBaseWSPrivateURL: String = "wss://relay.example:8443/ws/v5/private"
  var OKBaseWSBusinessURL: String = "wss://relay.example:8443/ws/v5/business"

  // 获取基础地址
  fun getBaseUrl(): String {
    return OKBaseURL
  }

  @RequiresApi(Build.VERSION_CODES.O)
  fun getDirectGetSignHeaders(
    subAccountInfo: FundLinksAccountBean? = null,
    apiBean: OKBrokerAPIBean,
    queryParams: Map<String, Any>?
  ): Map<String, String> {
    // When no sub-account is given, this returns an empty map, so the request carries no auth
    // headers at all, not even the simulated-trading flag.
    subAccountInfo?.let {
      return getSignHeaders(
        it.accessKey,
        it.secretKey,
        it.passphrase,
        apiBean,
        queryParams
      )
    }
    return mapOf()
  }

  @RequiresApi(Build.VERSION_CODES.O)
  fun getGetHeaders(
    apiBean: OKBrokerAPIBean,
    queryParams: Map<String, Any>?,
    accountInfo: BNAccountBean.Link?
  ): Map<String, String> {
    // Same flow as getDirectGetSignHeaders, but the credentials come from the link bean's
    // snake_case fields; a null link yields an empty map.
    accountInfo?.let {
      return getSignHeaders(
        it.access_key,
        it.secret_key,
        it.passphrase,
        apiBean,
        queryParams
      )
    }
    return mapOf()
  }

  private fun getSignHeaders(
    apiKey: String,
    secretKey: String,
    passphrase: String,
    apiBean: OKBrokerAPIBean,
    queryParams: Map<String, Any>?
  ): Map<String, String> {

    // The timestamp is UTC with millisecond precision and a literal Z. The same string is sent in
    // OK-ACCESS-TIMESTAMP and is the first part of the signed text, so the two always agree.
    val isoTimestamp = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
      .withZone(java.time.ZoneOffset.UTC) // 格式化为 UTC 时间
      .format(java.time.Instant.now())

    val requestPath = apiBean.path
    var preSign =  ""

    // Null and empty maps both sign only timestamp + "GET" + path. Otherwise the pairs are joined
    // in map iteration order without URL encoding, e.g. {instId=BTC-USDT, limit=10} signs
    // path?instId=BTC-USDT&limit=10. The request must send the query in that same form for the
    // signature to match.
    queryParams?.let {
      if (it.isNotEmpty()) {
        val queryStr = it.entries.joinToString("&") { "${it.key}=${it.value}" }
        preSign = isoTimestamp + "GET" + requestPath + "?" + queryStr
      }else{
        preSign = isoTimestamp + "GET" + requestPath
      }
    } ?: run {
      preSign = isoTimestamp + "GET" + requestPath
    }

    // The HMAC key is the UTF-8 bytes of the secret, and the digest is Base64-encoded with the
    // standard (non-URL) alphabet.
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA256"))
    val sign = Base64.getEncoder().encodeToString(mac.doFinal(preSign.toByteArray(Charsets.UTF_8)))

    val headers = mutableMapOf(
      "OK-ACCESS-KEY" to apiKey,
      "OK-ACCESS-SIGN" to sign,
      "OK-ACCESS-TIMESTAMP" to isoTimestamp,
      "OK-ACCESS-PASSPHRASE" to passphrase
    )
    // Any host type other than 5 marks the request as simulated trading.
    if (MarkDataStore.getHostType() != 5) {
      headers["x-simulated-trading"] = "1"
    }
    return headers
  }

  /**
   * Used for calls that need no credentials, so the map is either empty or holds only the
   * simulated-trading flag.
   */
  fun getOKNoSignHeaders(): Map<String, String> {
    val headers = mutableMapOf<String, String>()
    if (MarkDataStore.getHostType() != 5) {
      headers["x-simulated-trading"] = "1"
    }
    return headers
  }

  @RequiresApi(Build.VERSION_CODES.O)
  @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
  fun getPostHeaders(
    apiBean: OKBrokerAPIBean,
    params: Map<String, Any>,
    apiKey: String,
    secretKey: String,
    passphrase: String
  ): Map<String, String> {

    val isoTimestamp = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
      .withZone(java.time.ZoneOffset.UTC) // 格式化为 UTC 时间
      .format(java.time.Instant.now())

    val requestPath = apiBean.path
    // The signature covers this Gson serialization of params. It matches only if the body actually
    // transmitted serializes to the identical JSON text, in the same key order.
    val preSign = isoTimestamp + "POST" + requestPath + Gson().toJson(params)
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA256"))
    val sign = Base64.getEncoder().encodeToString(mac.doFinal(preSign.toByteArray(Charsets.UTF_8)))

    val headers = mutableMapOf(
      "OK-ACCESS-KEY" to apiKey,
      "OK-ACCESS-SIGN" to sign,
      "OK-ACCESS-TIMESTAMP" to isoTimestamp,
      "OK-ACCESS-PASSPHRASE" to passphrase
    )
    if (MarkDataStore.getHostType() != 5) {
      headers["x-simulated-trading"] = "1"
    }
    return headers
  }

  /**
   * 判断是否为ok的接口
   */
  fun isOKGetRequest(requestUrl: String): Boolean {
    if (requestUrl.isEmpty()) return false // 空字符串直接返回 false

    // This is a plain substring match, so URLs on the relay host count as OK requests as well.
    return hostArray.any { requestUrl.contains(it) }
  }

  fun getUrl(host: String, absUrl: String): String {
    if (TextUtils.isEmpty(absUrl) || TextUtils.isEmpty(host)) return ""
    val ret = StringBuilder()
    ret.append(host)
    if (!TextUtils.isEmpty(host)) {
      if (ret[ret.length - 1] != '/') {
        ret.append("/")
      }
    }
    val index = if (absUrl.startsWith("/")) 1 else 0
    ret.append(absUrl.substring(index))
    return ret.toString()
  }

  /**
   * The base URL values assigned in this object all end in "/", so only one leading slash is
   * stripped: "/api/v5/x" gives base + "api/v5/x".
   */
  fun getUrl(absUrl: String): String {
    if (TextUtils.isEmpty(absUrl)) return ""
    var url = absUrl
    if (url.startsWith("/")) {
      url = url.substring(1)
    }
    return getBaseUrl() + url
  }

  /**
   * Only an exact match with hostArray[0] selects okx.com; any other value, including an empty
   * string, selects the relay line.
   */
  fun updateLineURL(httpURL: String) {
    if (httpURL == hostArray[0]) {
      OKBaseURL = "https://www.okx.com/"
      OKBaseWSPublicURL = "wss://ws.okx.com:8443/ws/v5/public"
      OKBaseWSPrivateURL = "wss://ws.okx.com:8443/ws/v5/private"
      OKBaseWSBusinessURL = "wss://ws.okx.com:8443/ws/v5/business"
    } else {
      OKBaseURL = "https://relay.example:2443/"
      OKBaseWSPublicURL = "wss://relay.example:8443/ws/v5/public"
      OKBaseWSPrivateURL = "wss://relay.example:8443/ws/v5/private"
      OKBaseWSBusinessURL = "wss://relay.example:8443/ws/v5/business"
    }

  }

  /**
   * 根据国家编码更新线路地址
   * @param countryCode 国家编码
   */
  fun updateLineURLByCountryCode(countryCode: String) {
    // The match is exact and case-sensitive, so "CHN" selects the relay line and every other code
    // selects okx.com.
    if (countryCode == "CHN") {
      OKBaseURL = "https://relay.example:2443/"
      OKBaseWSPublicURL = "wss://relay.example:8443/ws/v5/public"
      OKBaseWSPrivateURL = "wss://relay.example:8443/ws/v5/private"
      OKBaseWSBusinessURL = "wss://relay.example:8443/ws/v5/business"
    } else {
      OKBaseURL = "https://www.okx.com/"
      OKBaseWSPublicURL = "wss://ws.okx.com:8443/ws/v5/public"
      OKBaseWSPrivateURL = "wss://ws.okx.com:8443/ws/v5/private"
      OKBaseWSBusinessURL = "wss://ws.okx.com:8443/ws/v5/business"
    }
  }

  /**
   * 判断是否为直接连接okx
   */
  fun isDirectConnectOKX(): Boolean {
    // Reflects whichever line was last applied, since it reads the current REST base.
    return OKBaseURL.contains("https://www.okx.com/")
  }

  /**
   * 生成 WebSocket 登录签名（与 REST API 使用相同算法）
   * @param apiSecret API Secret
   * @param timestamp 时间戳
   * @return Base64 编码的签名字符串
   */
  fun generateWSLoginSignature(apiSecret: String, timestamp: String): String {
    // OKX WS 登录签名：timestamp + "GET/users/self/verify"
    val message = timestamp + "GET" + "/users/self/verify"
    // Uses the same HMAC-SHA256 and Base64 scheme as the REST headers. The caller must send the
    // same timestamp string in the login message.
    val secretKey = SecretKeySpec(apiSecret.toByteArray(Charsets.UTF_8), "HmacSHA256")
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(secretKey)
    val hash = mac.doFinal(message.toByteArray(Charsets.UTF_8))
    return Base64.getEncoder().encodeToString(hash)
  }

}
