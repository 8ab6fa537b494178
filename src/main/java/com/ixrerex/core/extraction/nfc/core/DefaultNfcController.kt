/*
 * Drives Android NFC reader mode for one activity and starts passport authentication when a tag
 * appears. start keeps the activity weakly and posts disable then enable messages to a main-looper
 * handler, whose handleMessage switches reader mode with this object as callback. onTagDiscovered
 * acts only after setEnabled(true) and once certificateModel and tagAccessSpec are set, and hands
 * the tag to a new PassportAuthenticator reporting to subscriber. stop disables reader mode and
 * drops the activity.
 */
package com.ixrerex.core.extraction.nfc.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.Tag
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator

import com.ixrerex.commons.log.Log
import com.ixrerex.core.model.SubscriberWithUpdate

import java.lang.ref.WeakReference

import ixrerex.nfc.CertificateModel
import ixrerex.nfc.NfcResult
import ixrerex.nfc.PassportAuthenticator
import ixrerex.nfc.TagAccessSpec
import ixrerex.nfc.TagWrapper

class DefaultNfcController : NfcControllerInterface, NfcAdapter.ReaderCallback, Handler.Callback {
    private var handler: Handler = Handler(Looper.getMainLooper(), this)
    /**
     * Weak, so a finished activity is not kept alive here; once it is gone, handleMessage does
     * nothing and returns false.
     */
    private var caller: WeakReference<Activity>? = null
    override var subscriber: SubscriberWithUpdate<NfcResult, NfcResult>? = null
    override var certificateModel: CertificateModel? = null

    @Transient
    private var nfcAdapter: NfcAdapter? = null
    override var tagAccessSpec: TagAccessSpec? = null

    private var passportAuthenticator: PassportAuthenticator? = null
    private var isActive = false

    @Synchronized
    private fun initNfcAdapter() {
        // Depends on caller, so it must run after caller is set; with no activity the adapter
        // becomes null.
        nfcAdapter = (caller?.get()?.getSystemService(Context.NFC_SERVICE) as NfcManager?)?.defaultAdapter
        nfcAdapter?.let { adapter ->
            try {
                adapter.isEnabled
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
            try {
                adapter.isEnabled
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }
    }

    /**
     * Message 1 disables and 2 enables reader mode for NFC-A, B, F and V with no extras; returns
     * true only when an activity is still held and the call did not throw.
     */
    override fun handleMessage(msg: Message): Boolean {
        caller?.get()?.let { activity ->
            try {
                when (msg.what) {
                    1 -> nfcAdapter?.disableReaderMode(activity)
                    2 -> nfcAdapter?.enableReaderMode(
                        activity,
                        this,
                        NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                            NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V,
                        null
                    )
                }
                return true
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }
        return false
    }

    override fun hasNfcFeature(context: Context) = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)

    @Synchronized
    override fun isNfcEnabled(context: Context) = NfcAdapter.getDefaultAdapter(context)?.isEnabled ?: false

    @SuppressLint("MissingPermission")
    override fun onTagDiscovered(tag: Tag) {
        // Read into locals once so the null checks and the constructor below see the same values.
        val certificate = certificateModel
        val tagAccessSpec = this.tagAccessSpec

        if (!isActive || certificate == null || tagAccessSpec == null) {
            return
        }

        // Vibration comes before the in-progress check, so a tag seen while authentication runs
        // still vibrates; a null vibrator makes the calls no-ops.
        try {
            caller?.get()?.getSystemService(Context.VIBRATOR_SERVICE)
                .let { it as Vibrator? }
                .apply {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                            this?.vibrate(
                                VibrationEffect.createOneShot(
                                    100,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        }
                        else -> {
                            this?.vibrate(100)
                        }
                    }
                }
        } catch (e: Exception) {
            // We do not want to crash in case the vibrator service is not working
        }

        // skip if an authentication is still in progress
        if (passportAuthenticator != null && passportAuthenticator!!.isRunning()) {
            return
        }

        // Takes the place of the previous, no longer running authenticator, subscribed to whatever
        // subscriber is set at this moment.
        val adapter = PassportAuthenticator(certificate, TagWrapper(tag), tagAccessSpec)
        adapter.subscribe(subscriber)
        adapter.start()
        passportAuthenticator = adapter
    }

    override fun setEnabled(active: Boolean) {
        isActive = active
    }

    override fun start(caller: Activity?) {
        // Reader mode is turned off on the old activity at once, before caller is replaced.
        this.caller?.get()?.run {
            handleMessage(Message().apply {
                what = 1 // disable
            })
        }
        this.caller = WeakReference(caller)
        initNfcAdapter()

        // Both wait 250 ms and are sent in this order, so the disable runs before the enable on
        // the new activity.
        handler.sendEmptyMessageDelayed(1, 250)
        handler.sendEmptyMessageDelayed(2, 250)
    }

    override fun stop() {
        initNfcAdapter()
        handleMessage(Message().apply {
            what = 1 // disable
        })
        // With caller cleared, messages still queued from start find no activity and do nothing.
        caller = null
    }
}
