package ixrerex.nfc

import android.nfc.Tag

/**
 * The NFC tag of a document's chip, as the reader talks to it.
 */
class TagWrapper(val tag: Tag)
