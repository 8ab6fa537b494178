/*
 * Carries two optional display settings, both nullable, built through the nested Builder or the
 * DSL in PriledexLayoutConfigurationKt. Unlike PriledexConfiguration, build() never throws, and
 * unset fields stay null in the result.
 */
package ai.priledex

class PriledexLayoutConfiguration private constructor(
    val showConsultantAvatar: Boolean?,
    val consultantNameMode: PriledexConsultantNameMode?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, unlike the is-check in PriledexConfiguration; a subclass instance
        // is never equal here.
        if (javaClass != other?.javaClass) return false

        other as PriledexLayoutConfiguration

        if (showConsultantAvatar != other.showConsultantAvatar) return false
        if (consultantNameMode != other.consultantNameMode) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields null gives 0; showConsultantAvatar = true with a null mode gives 31 * 1231 =
        // 38161, since true hashes to 1231.
        var result = showConsultantAvatar?.hashCode() ?: 0
        result = 31 * result + (consultantNameMode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriledexLayoutConfiguration(" +
                "showConsultantAvatar=$showConsultantAvatar, " +
                "consultantNameMode=$consultantNameMode" +
                ")"
    }

    class Builder {
        var showConsultantAvatar: Boolean? = null
        var consultantNameMode: PriledexConsultantNameMode? = null

        /**
         * Takes a non-null Boolean, so clearing the value back to null needs a direct assignment
         * to the property.
         */
        fun setShowConsultantAvatar(show: Boolean) = apply { this.showConsultantAvatar = show }
        fun setConsultantNameMode(mode: PriledexConsultantNameMode?) = apply { this.consultantNameMode = mode }

        fun build(): PriledexLayoutConfiguration {
            return PriledexLayoutConfiguration(showConsultantAvatar, consultantNameMode)
        }
    }
}
