package ixrerex.nfc

import com.ixrerex.core.util.byteArrayOfInts

/**
 * Image signatures for JPEG and JPEG2000 images.
 */
internal object ImageSignatures {

    /**
     * List of known signatures for JPEG images.
     */
    val jpegSignatures = listOf(
        byteArrayOfInts(0xFF, 0xD8, 0xFF, 0xDB),
        byteArrayOfInts(0xFF, 0xD8, 0xFF, 0xE0),
        byteArrayOfInts(0xFF, 0xD8, 0xFF, 0xEE),
        byteArrayOfInts(0xFF, 0xD8, 0xFF, 0xE1)
    )

    /**
     * List of known signatures for JPEG2000 images.
     */
    val jpeg2000Signatures = listOf(
        byteArrayOfInts(0x00, 0x00, 0x00, 0x0C, 0x6A, 0x50, 0x20, 0x20, 0x0D, 0x0A, 0x87, 0x0A),
        byteArrayOfInts(0xFF, 0x4F, 0xFF, 0x51)
    )

}
