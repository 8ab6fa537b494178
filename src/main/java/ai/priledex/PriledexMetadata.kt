/*
 * Collects optional contact and locale details plus free-form string pairs, none of them required.
 * The private constructor is reached only through Builder.build(), which passes every field by
 * name, or through the DSL in PriledexMetadataKt. Equality and hashing cover all eight fields, so
 * metadata built from the same values compares equal.
 */
package ai.priledex

class PriledexMetadata private constructor(
    val firstName: String? = null,
    val lastName: String? = null,
    val name: String? = null,
    val locale: String? = null,
    val timeZone: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val extraParams: Map<String, String>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriledexMetadata) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (name != other.name) return false
        if (locale != other.locale) return false
        if (timeZone != other.timeZone) return false
        if (phoneNumber != other.phoneNumber) return false
        if (email != other.email) return false
        // The map comparison goes through equals, which compares entries rather than identity, so
        // two distinct maps with the same pairs match.
        if (extraParams != other.extraParams) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so metadata with every field null hashes to 0, and metadata with
        // only firstName set hashes to that name's hash times 31^7.
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (extraParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriledexMetadata(" +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "name=$name, " +
                "locale=$locale, " +
                "timeZone=$timeZone, " +
                "phoneNumber=$phoneNumber, " +
                "email=$email, " +
                "extraParams=$extraParams" +
                ")"
    }

    /**
     * Every property is nullable and may be set directly or through chained setters that return
     * this builder; each setter accepts null to clear its field.
     */
    class Builder {
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var locale: String? = null
        var timeZone: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var extraParams: Map<String, String>? = null

        fun setFirstName(firstName: String?) = apply { this.firstName = firstName }
        fun setLastName(lastName: String?) = apply { this.lastName = lastName }
        fun setName(name: String?) = apply { this.name = name }
        fun setLocale(locale: String?) = apply { this.locale = locale }
        fun setTimeZone(timeZone: String?) = apply { this.timeZone = timeZone }
        fun setPhoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
        fun setEmail(email: String?) = apply { this.email = email }
        fun setExtraParams(extraParams: Map<String, String>?) = apply { this.extraParams = extraParams }

        /**
         * Never throws and leaves the builder's values in place, so calling build() again gives
         * another, equal object.
         */
        fun build(): PriledexMetadata {
            return PriledexMetadata(
                firstName = firstName,
                lastName = lastName,
                name = name,
                locale = locale,
                timeZone = timeZone,
                phoneNumber = phoneNumber,
                email = email,
                extraParams = extraParams,
            )
        }
    }
}
