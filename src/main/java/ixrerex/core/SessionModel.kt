package ixrerex.core

import com.ixrerex.core.model.StaticModel

/**
 * The credentials that the session's account data asks for.
 */
class SessionModel : StaticModel {
    private val credentials = ArrayList<CredentialDefinition>()

    fun credentials(): List<CredentialDefinition> = credentials
}
