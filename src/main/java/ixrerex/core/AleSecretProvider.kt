/*
 * Stand-in for the ALE secrets that the SDK's native encryption library (libale, which no registry
 * serves and which can't run here) holds for each data center. It holds none: each secret is empty.
 */
package ixrerex.core

object AleSecretProvider {
    @JvmStatic
    fun getEuSecret(): String = ""

    @JvmStatic
    fun getUsSecret(): String = ""

    @JvmStatic
    fun getSgSecret(): String = ""
}
