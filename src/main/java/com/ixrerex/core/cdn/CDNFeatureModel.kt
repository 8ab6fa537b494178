package com.ixrerex.core.cdn

import android.content.res.AssetManager
import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import java.io.File
import java.io.Serializable
import org.json.JSONArray

/**
 * It contains a mapping of CDN feature names and their encrypted entries
 * (file, encryption key and IV), backed by a local cache.
 */
@PersistWith("CDNFeatureModel")
class CDNFeatureModel : Serializable, StaticModel {

    @JvmField
    val cache = CDNCache()
    @JvmField
    val entries = mutableMapOf<String, CDNEncryptedEntry>()
    var directory: File
        get() = cache.directory
        set(value) {
            cache.directory = value
        }
    var assetManager: AssetManager?
        get() = cache.assetManager
        set(value) {
            cache.assetManager = value
        }

    operator fun get(name: String): CDNEncryptedEntry? = entries[name]

    fun setup(jsonData: JSONArray) {
        // Entries are rebuilt from scratch, so a feature missing from the new array is dropped and
        // its directory is deleted below.
        entries.clear()

        for (i in 0 until jsonData.length()) {

            //read the feature name, archive file and encryption data
            val jsonObject = jsonData.getJSONObject(i)

            val feature = jsonObject.getString("name")
            val archive = jsonObject.getString("file")

            val key = jsonObject.getString("key")
            val iv = jsonObject.getString("iv")

            // A repeated name overwrites the earlier entry, so the last occurrence in the array
            // wins.
            entries[feature] = CDNEncryptedEntry(archive, key, iv, feature, cache)

            //If the current file of the feature is not cached, remove the feature's cached data
            if (!has(jsonObject.getString("name")))
                // Removes the whole feature folder, not just one file, when the listed archive is
                // not yet cached under "name/file".
                cache.remove(jsonObject.getString("name"))
        }

        //Delete files in the directory that no longer belong to any feature
        directory.list()?.let { files ->
            files.filterNot { fileName -> entries.containsKey(fileName) }.forEach { inode ->
                File(directory, inode).deleteRecursively()
            }
        }

    }

    /**
     * The cache path is "feature/archive", so a new archive name for a feature is a cache miss;
     * timeout is in the units cache.load expects, 30000 by default.
     */
    fun load(name: String, timeout: Int = 30000) =
        entries[name]?.let { cache.load(it.name, "$name/${it.name}", timeout) }

    /**
     * Returns false for an unknown feature as well as for a known feature whose archive is not
     * cached.
     */
    fun has(name: String) = entries[name]?.let { cache.has("$name/${it.name}") } ?: false

    /**
     * Returns null when the feature is unknown, otherwise whatever cache.remove returns.
     */
    fun clean(name: String) =
        entries[name]?.let { cache.remove("$name/${it.name}") }

}
