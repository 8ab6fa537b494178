/*
 * Contract between the NFC plugin and the reader: callers set subscriber, certificateModel and
 * tagAccessSpec, gate reading with setEnabled, and bracket it with start and stop.
 */
package com.ixrerex.core.extraction.nfc.core

import android.app.Activity
import android.content.Context

import com.ixrerex.core.model.SubscriberWithUpdate

import ixrerex.nfc.CertificateModel
import ixrerex.nfc.NfcResult
import ixrerex.nfc.TagAccessSpec

interface NfcControllerInterface {
    var subscriber: SubscriberWithUpdate<NfcResult, NfcResult>?
    var certificateModel: CertificateModel?
    var tagAccessSpec: TagAccessSpec?

    fun hasNfcFeature(context: Context): Boolean
    fun isNfcEnabled(context: Context): Boolean
    fun setEnabled(active: Boolean)

    fun start(caller: Activity?)
    fun stop()
}
