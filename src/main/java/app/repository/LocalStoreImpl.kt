/*
 * Passes every user id and credentials call straight through to the key value store, keyed by
 * instance id, so that each instance keeps its own entries. It holds no state of its own, and
 * remove only hands the instance id on to the store's remove.
 */
package app.repository

import app.cache.KeyValueStore
import app.chat.model.Credentials
import app.remote.LocalStore

internal class LocalStoreImpl(private val credentialsLocalDataSource: KeyValueStore) : LocalStore {

    override fun putUserId(instanceId: String, userId: String) {
        credentialsLocalDataSource.putUserId(
            instanceId,
            userId,
        )
    }

    override fun getUserId(instanceId: String): String? = credentialsLocalDataSource.getUserId(instanceId)

    override fun getObject(instanceId: String): Credentials? = credentialsLocalDataSource.getObject(instanceId)

    override fun putObject(instanceId: String, credentials: Credentials) =
        credentialsLocalDataSource.putObject(instanceId, credentials)

    override fun remove(instanceId: String) = credentialsLocalDataSource.remove(instanceId)
}
