/*
 * Builds NFC scan parts for physical ID documents and decides whether NFC reading can be offered
 * for one. isUsable is the gate. It needs MRZ document data, an NFC feature on the device, an NFC
 * flag on the selected variant part, and a country that the CertificateModel in the data manager
 * supports. getScanPart wraps the inputs in an NfcScanPart that shares this plugin's single NFC
 * controller. preload starts an NfcPreloader only on NFC-capable devices, and unload stops the
 * shared controller.
 */
package com.ixrerex.core.extraction.nfc

import androidx.annotation.Keep

import com.ixrerex.core.Controller
import com.ixrerex.core.ServiceLocator
import com.ixrerex.core.extraction.mrz.model.MrzDataModel
import com.ixrerex.core.extraction.nfc.core.NfcControllerInterface
import com.ixrerex.core.extraction.nfc.scanpart.NfcScanPart
import com.ixrerex.core.models.PhysicalIdScanPartModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.plugins.ScanPartPlugin
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface

import ixrerex.nfc.CertificateModel
import ixrerex.nfc.NfcPreloader

@Keep
class NfcPlugin : ScanPartPlugin {
    override val version: String = "4.6.0 (1)"

    /**
     * Resolved once when the plugin is created, so every scan part built here and unload act on
     * the same controller instance.
     */
    private val nfcController = ServiceLocator.getServiceImplementation(NfcControllerInterface::class.java)


    override fun <T : ScanPartModel> getScanPart(
        controller: Controller,
        credential: IxrerexCredential,
        scanPartModel: T,
        scanPartInterface: IxrerexScanPartInterface
    ): ScanPart<*> {
        // Each require throws IllegalArgumentException with its message; the first two also
        // smart-cast credential and scanPartModel for the constructor call below.
        require(credential is IxrerexIDCredential) { "credential needs to be instance of ${IxrerexIDCredential::class.java.simpleName}" }
        require(scanPartModel is PhysicalIdScanPartModel) { "scanPart needs to be instance of ${PhysicalIdScanPartModel::class.java.simpleName}" }
        require(scanPartModel.documentData is MrzDataModel) { "documentData needs to be instance of ${MrzDataModel::class.java.simpleName}" }
        return NfcScanPart(
            controller = controller,
            credential = credential,
            model = scanPartModel,
            scanPartInterface = scanPartInterface,
            nfcController = nfcController
        )
    }

    override fun isUsable(controller: Controller, scanPartModel: ScanPartModel): Boolean {
        if (scanPartModel is PhysicalIdScanPartModel) {
            if (scanPartModel.documentData == null || scanPartModel.documentData !is MrzDataModel) {
                return false
            }

            // A missing issuing country is written into the model itself from the selected
            // country's isoCode, so the change outlives this call; e.g. a null issuingCountry with
            // selection isoCode "X" becomes "X" and is then checked for support.
            if (nfcController.hasNfcFeature(controller.context)) {
                if (scanPartModel.documentData?.issuingCountry == null) {
                    scanPartModel.documentData?.issuingCountry = scanPartModel.selectionModel.country.isoCode
                }
                val issuingCountry = scanPartModel.documentData?.issuingCountry
                // Short-circuits: the certificate lookup runs only when the variant part allows
                // NFC and a country is known.
                return scanPartModel.selectionModel.variant.getPart(scanPartModel.credentialPart).nfc
                        && issuingCountry != null
                        && controller.dataManager[CertificateModel::class.java].isCountrySupported(issuingCountry)
            }
        }
        return false
    }

    override fun preload(controller: Controller) {
        if (nfcController.hasNfcFeature(controller.context)) {
            NfcPreloader(controller).load()
        }
    }

    override fun unload() {
        nfcController.stop()
    }
}
