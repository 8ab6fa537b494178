package com.jallelor.sdk.socket

import android.content.Context
import com.jallelor.sdk.capture.SessionConnection.Settings
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

internal object SocketUtils {
    /**
     * A client builder whose connections must present a certificate that matches one of the
     * settings' pins for their host.
     */
    fun enableCertificatePinning(context: Context, networkOptions: Settings): OkHttpClient.Builder {
        val pinner = CertificatePinner.Builder().apply {
            networkOptions.certificatePins.forEach { (host, pins) -> add(host, *pins.toTypedArray()) }
        }.build()
        return OkHttpClient.Builder().certificatePinner(pinner)
    }
}
