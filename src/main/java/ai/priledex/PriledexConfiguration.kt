/*
 * Holds a required instance id and authentication type plus an optional referral and chat host.
 * The constructor is private, so instances come only from the nested Builder, whose build() checks
 * the required fields; the DSL function in PriledexConfigurationKt wraps that same Builder.
 * Equality, hashing and toString all use the four fields, so two configurations built from the
 * same values are equal.
 */
package ai.priledex

class PriledexConfiguration private constructor(
    val instanceId: String,
    val conversationInitReferral: String?,
    val authenticationType: PriledexAuthenticationType,
    val chatHost: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriledexConfiguration) return false

        if (instanceId != other.instanceId) return false
        // Null on both sides counts as equal, while null against a value does not.
        if (conversationInitReferral != other.conversationInitReferral) return false
        if (authenticationType != other.authenticationType) return false
        if (chatHost != other.chatHost) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instanceId.hashCode()
        // A null optional field adds 0; with both optional fields null the result is ((id * 31) *
        // 31 + auth) * 31, where id and auth are those two hash codes.
        result = 31 * result + (conversationInitReferral?.hashCode() ?: 0)
        result = 31 * result + authenticationType.hashCode()
        result = 31 * result + (chatHost?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriledexConfiguration(" +
                "instanceId='$instanceId', " +
                "conversationInitReferral=$conversationInitReferral, " +
                "authenticationType=$authenticationType, " +
                "chatHost=$chatHost" +
                ")"
    }

    /**
     * Its properties may be assigned directly or through chained setters, and each setter returns
     * this same builder.
     */
    class Builder {
        var instanceId: String? = null
        var conversationInitReferral: String? = null
        var authenticationType: PriledexAuthenticationType? = null
        var chatHost: String? = null

        fun setInstanceId(instanceId: String) = apply { this.instanceId = instanceId }
        fun setConversationInitReferral(referral: String?) = apply { this.conversationInitReferral = referral }
        fun setAuthenticationType(authenticationType: PriledexAuthenticationType) = apply { this.authenticationType = authenticationType }
        fun setChatHost(chatHost: String?) = apply { this.chatHost = chatHost }

        /**
         * Throws IllegalStateException while instanceId or authenticationType is still null, and
         * passes the two optional fields through as null. The builder is not cleared, so repeated
         * calls give separate but equal objects.
         */
        fun build(): PriledexConfiguration {
            val instanceId = this.instanceId
                ?: throw IllegalStateException("instanceId not set!")
            val conversationInitReferral = this.conversationInitReferral
            val authenticationType = this.authenticationType
                ?: throw IllegalStateException("authenticationType not set!")
            val chatHost = this.chatHost

            return PriledexConfiguration(
                instanceId,
                conversationInitReferral,
                authenticationType,
                chatHost,
            )
        }
    }
}
