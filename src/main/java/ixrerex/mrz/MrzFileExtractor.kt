/*
 * Extracts seven MRZ resources under MrzEnvironment, each through one Environment.extractFile call
 * that passes a resource path, a 64-character hex string and a file extension. The files are the
 * engine XML, a packed network, rule and name dictionaries, a six-digit table and field syntax
 * restrictions. The calls run one after another, so an exception from one leaves every later file
 * unextracted.
 */
package ixrerex.mrz

import android.content.Context
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.extraction.mrz.environment.MrzEnvironment
import java.security.NoSuchAlgorithmException

object MrzFileExtractor {
    @Throws(NoSuchAlgorithmException::class)
    fun extractFiles(context: Context) {
        // The engine configuration comes first; the other paths share the mrz/ prefix and differ
        // only in subfolder and extension.
        Environment.extractFile(
            context,
            MrzEnvironment::class.java,
            "mrz/mrzapi_engine",
            "a39d69093e08809a0190ad4a15b9232394bdcc8ca6d1334a7066f246923d1bb6",
            ".xml"
        )
        Environment.extractFile(
            context,
            MrzEnvironment::class.java,
            "mrz/mrzocr/network_6_packed",
            "c1b80624cb2a615ba60f9b09b20ff299b707300a89a311c1f6678e22a72a28e7",
            ".pb"
        )
        Environment.extractFile(
            context,
            MrzEnvironment::class.java,
            "mrz/dictionaries/sc_an_rules",
            "6f366db36c024868078647a56f90300e1cfd5dc4b685f62ffb4fdfe2f7020d8f",
            ".txt"
        )
        Environment.extractFile(
            context,
            MrzEnvironment::class.java,
            "mrz/dictionaries/surname",
            "9e1747493f14722e44af43c014bac4cd92cfa5696bd4b826aba36091ea80a7da",
            ".dict"
        )
        Environment.extractFile(
            context,
            MrzEnvironment::class.java,
            "mrz/dictionaries/six_digits",
            "4089d6a775648628dc2488aecab49f3d1fd0adcd4683e0e891bf47f64fc21e98",
            ".pb"
        )
        Environment.extractFile(
            context,
            MrzEnvironment::class.java,
            "mrz/dictionaries/name",
            "5fdc4542884401d9314f469cf5b63395bb2b2418dc489f695008aaddad62a81f",
            ".dict"
        )
        Environment.extractFile(
            context,
            MrzEnvironment::class.java,
            "mrz/mrzcontexts/field_syntax_restrictions",
            "850114c973a14a1a37ee1814df9a331aa3add37d7ca7bd216d5cc23398ac24c0",
            ".xml"
        )

    }
}
