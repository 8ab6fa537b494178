package com.dornebex.mark.api_trade.model.ws

/**
 * One login credential entry; timestamp and sign are plain strings, so the caller formats and
 * signs them first.
 */
data class LoginArgsBean(
    /**
     * 	String	是	调用API密钥
     */
    val apiKey: String,

    /**
     * String	是	API key密码串
     */
    val passphrase: String,

    /**
     * String	是	时间戳
     */
    val timestamp: String,

    /**
     * String	是	签名
     */
    val sign: String
)
