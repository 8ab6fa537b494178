package com.jallelor.sdk.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import com.jallelor.sdk.wrapper.WrappedException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec

/**
 * The SDK's signing key in the device's key store: made once, kept there, and used to sign what a
 * session sends. The private key never leaves the store.
 */
internal class KeyStoreManager private constructor(private val keyStore: KeyStore) {

    val publicKey: PublicKey
        get() = keyStore.getCertificate(ALIAS).publicKey

    private val privateKey: PrivateKey
        get() = keyStore.getKey(ALIAS, null) as PrivateKey

    fun signData(data: ByteArray): ByteArray = Signature.getInstance(SIGNATURE).run {
        initSign(privateKey)
        update(data)
        sign()
    }

    companion object {
        private const val PROVIDER = "AndroidKeyStore"
        private const val ALIAS = "jallelor_signing_key"
        private const val SIGNATURE = "SHA256withECDSA"

        @Throws(WrappedException::class)
        fun getInstance(context: Context): KeyStoreManager {
            try {
                val keyStore = KeyStore.getInstance(PROVIDER).apply { load(null) }
                if (!keyStore.containsAlias(ALIAS)) {
                    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, PROVIDER).apply {
                        initialize(
                            KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                                .setDigests(KeyProperties.DIGEST_SHA256)
                                .build()
                        )
                    }.generateKeyPair()
                }
                return KeyStoreManager(keyStore)
            } catch (e: Exception) {
                throw WrappedException(e)
            }
        }

        /** Null when the store can't tell where it keeps the key. */
        fun getSupportLevel(manager: KeyStoreManager): SupportLevel? = try {
            val key = manager.privateKey
            val info = KeyFactory.getInstance(key.algorithm, PROVIDER).getKeySpec(key, KeyInfo::class.java)
            if (info.isInsideSecureHardware) SupportLevel.HARDWARE else SupportLevel.SOFTWARE
        } catch (e: Exception) {
            null
        }
    }
}
