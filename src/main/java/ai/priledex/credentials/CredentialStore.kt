/*
 * Keeps one user ID and one secret per instance ID in a private SharedPreferences file, each under
 * a key made of a fixed prefix plus the instance ID. Every read and write runs under one
 * ReentrantLock. Writes go through apply(), so the in-memory values change at once and the disk
 * write happens later.
 */
package ai.priledex.credentials

import android.content.Context
import android.content.SharedPreferences
import app.cache.KeyValueStore
import app.chat.model.Credentials
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class CredentialStore(context: Context) : KeyValueStore {

    /**
     * Lazy, so the preferences file is opened on first use rather than at construction.
     */
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("w8312976b4297t_ui2bdgds_12yeb127td", Context.MODE_PRIVATE)
    }

    private val lock = ReentrantLock()

    private fun userIdKey(instanceId: String) = "97sadf623_rjh_2hg2iyt34_$instanceId"
    private fun secretKey(instanceId: String) = "723hboy_14bo2u3yb4u_13s_$instanceId"

    /**
     * Putting null through the editor removes the key, and both removals go out in one apply.
     */
    override fun remove(instanceId: String) = lock.withLock {
        val userIdKey = userIdKey(instanceId)
        val secretKey = secretKey(instanceId)
        sharedPreferences.edit()
            .putString(userIdKey, null)
            .putString(secretKey, null)
            .apply()
    }

    /**
     * Store user ID for a specific instance
     *
     * @param userId user ID to store
     */
    override fun putUserId(instanceId: String, userId: String) = lock.withLock {
        val userIdKey = userIdKey(instanceId)
        sharedPreferences.edit().putString(userIdKey, userId).apply()
    }

    /**
     * Get user ID for a specific instance, or null if none is stored
     */
    override fun getUserId(instanceId: String): String? = lock.withLock {
        val userIdKey = userIdKey(instanceId)
        sharedPreferences.getString(userIdKey, null)
    }

    override fun getObject(instanceId: String): Credentials? = lock.withLock {
        val userIdKey = userIdKey(instanceId)
        val secretKey = secretKey(instanceId)

        // Returns null unless both halves exist, so after putUserId alone this still yields null.
        val userId = sharedPreferences.getString(userIdKey, null) ?: return null
        val secret = sharedPreferences.getString(secretKey, null) ?: return null

        return Credentials(userId, secret)
    }

    /**
     * Both values go into one editor, so they are applied together.
     */
    override fun putObject(instanceId: String, credentials: Credentials) = lock.withLock {
        val userIdKey = userIdKey(instanceId)
        val secretKey = secretKey(instanceId)

        sharedPreferences.edit()
            .putString(userIdKey, credentials.userId)
            .putString(secretKey, credentials.password)
            .apply()
    }
}
