package com.ixrerex.commons.obfuscate

/**
 * The SDK keeps some of its strings hidden as byte arrays with a seed. They stay hidden here: no
 * decoder is shipped, so every hidden string reads as empty.
 */
object StringDeobfuscator {
    @JvmStatic
    fun deobfuscate(data: ByteArray, seed: Long): String = ""
}
