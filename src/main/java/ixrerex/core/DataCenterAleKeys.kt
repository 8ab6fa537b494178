package ixrerex.core

import com.ixrerex.sdk.enums.IxrerexDataCenter

/**
 * Builds all three key sets once per instance, reading each secret at construction.
 */
class DataCenterAleKeys : AleKeyResolver {

    @JvmField
    val euKeys = AleKeyInfo(AleSecretProvider.getEuSecret(), IxrerexUrls.keyA, IxrerexUrls.textBlockD)
    @JvmField
    val usKeys = AleKeyInfo(AleSecretProvider.getUsSecret(), IxrerexUrls.keyB, IxrerexUrls.textBlockE)
    @JvmField
    val sgKeys = AleKeyInfo(AleSecretProvider.getSgSecret(), IxrerexUrls.keyC, IxrerexUrls.textBlockF)

    /**
     * The when is exhaustive over IxrerexDataCenter, so adding a data center fails compilation until
     * a branch exists.
     */
    override fun getKeys(dataCenter: IxrerexDataCenter): AleKeyInfo {
        return when (dataCenter) {
            IxrerexDataCenter.EU -> euKeys
            IxrerexDataCenter.US -> usKeys
            IxrerexDataCenter.SG -> sgKeys
        }
    }
}
