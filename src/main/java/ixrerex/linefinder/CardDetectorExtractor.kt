/*
 * Extracts two card-detector XML files under LinefinderEnvironment, each through
 * Environment.extractFile with a resource path, a 64-character hex string and the .xml extension;
 * if the first call throws, the second never runs.
 */
package ixrerex.linefinder

import android.content.Context
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.extraction.linefinder.environment.LinefinderEnvironment
import java.security.NoSuchAlgorithmException

object CardDetectorExtractor {
    @Throws(NoSuchAlgorithmException::class)
    fun extractFiles(context: Context) {
        Environment.extractFile(
            context,
            LinefinderEnvironment::class.java,
            "card_detector/card_detection_engine",
            "55008866990a7ac4b4eb782d8110a1d54e9d9725e814f41c23e12421ab73d664",
            ".xml"
        )
        Environment.extractFile(
            context,
            LinefinderEnvironment::class.java,
            "card_detector/fast_findcard_config",
            "883c940b7493ee4322cc1f30cbdb079226245a520905acb1a5f48bcdd82710f7",
            ".xml"
        )
    }
}
