package app.secure.key

import android.content.Context
import com.dornebex.frame.util.ApplicationUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileKeyIoTest {
    /** The key file is kept in the app's own files folder, and read back from there. */
    @Test
    fun keyFileIsKeptInTheAppsFilesFolder() {
        val folder = File(ApplicationUtils.getApp().filesDir, "keys")
        try {
            FileKeyIo.writeKeyFile("ABC", "/keys", "key")
            assertEquals("ABC", File(folder, "key").readText())
            assertEquals("ABC\n", FileKeyIo.readKeyFile("/keys", "key"))
        } finally {
            folder.deleteRecursively()
        }
    }

    /** The default key store reads the key the app already saved, rather than making a new one over it. */
    @Test
    fun defaultKeyStoreKeepsTheSavedKey() {
        val prefs = ApplicationUtils.getApp().getSharedPreferences("", Context.MODE_PRIVATE)
        try {
            prefs.edit().putString("dfp.value.save.key.v3", "SAVEDKEY").commit()
            DfpKeyStore.instance = null
            assertEquals("SAVEDKEY", DfpKeyStore.getDefaultInstance().key)
        } finally {
            DfpKeyStore.instance = null
            prefs.edit().remove("dfp.value.save.key.v3").commit()
        }
    }
}
