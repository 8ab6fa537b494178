package app.usecase

import app.remote.LocalStore

class CredentialsRemover(
    private val credentialsRepository: LocalStore
) {

    /**
     * Removes the credentials from repository
     *
     * @param instanceId identifies the instance whose credentials are removed
     */
    fun removeCredentials(instanceId: String) {
        // Removes only the entry for the given instance id.
        credentialsRepository.remove(instanceId)
    }
}
