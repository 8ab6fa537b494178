/*
 * Converts the SDK's Priledex configuration types into the chat module's own models. Colors and
 * strings go straight to the DefaultMapper, while layout, metadata and configuration are built
 * here. Null optional fields fall back to LayoutConfiguration.DEFAULT or to fixed defaults, so the
 * resulting models carry no nulls for those fields.
 */
package app.mapping

import ai.priledex.PriledexAuthenticationType
import ai.priledex.PriledexColors
import ai.priledex.PriledexConfiguration
import ai.priledex.PriledexConsultantNameMode
import ai.priledex.PriledexLayoutConfiguration
import ai.priledex.PriledexMetadata
import ai.priledex.PriledexStrings
import ai.priledex.message.model.NameDisplayMode
import app.chat.model.AuthToken
import app.chat.model.Configuration
import app.chat.model.ColorsConfiguration
import app.chat.model.LayoutConfiguration
import app.chat.model.StringsConfiguration
import app.chat.model.Metadata
import app.mapper.DefaultMapper

class SdkConfigMapper(private val factory: DefaultMapper) : ConfigMapper {

    override fun mapColors(priledexColors: PriledexColors): ColorsConfiguration {
        return factory.mapColors(priledexColors)
    }

    override fun mapStrings(priledexStrings: PriledexStrings): StringsConfiguration {
        return factory.mapStrings(priledexStrings)
    }

    /**
     * Each null setting is taken from LayoutConfiguration.DEFAULT on its own, so a layout that
     * sets only the name mode still gets the default avatar flag.
     */
    override fun mapLayout(priledexLayoutConfiguration: PriledexLayoutConfiguration): LayoutConfiguration {
        val showAvatar = priledexLayoutConfiguration.showConsultantAvatar ?:
        LayoutConfiguration.DEFAULT.showConsultantAvatar

        // Maps each SDK name mode to the NameDisplayMode of the same name; the when must list
        // every enum value, so a new SDK value will not compile until it is added.
        val nameMode = when(priledexLayoutConfiguration.consultantNameMode) {
            PriledexConsultantNameMode.HIDDEN -> NameDisplayMode.HIDDEN

            PriledexConsultantNameMode.FIRST_NAME -> NameDisplayMode.FIRST_NAME

            PriledexConsultantNameMode.FULL_NAME -> NameDisplayMode.FULL_NAME

            null -> LayoutConfiguration.DEFAULT.consultantNameMode
        }

        return LayoutConfiguration(
            showConsultantAvatar = showAvatar,
            consultantNameMode = nameMode
        )
    }

    /**
     * Copies each field across unchanged, including extraParams, with no defaults or checks.
     */
    override fun mapMetadata(priledexMetadata: PriledexMetadata): Metadata {
        return Metadata(firstName = priledexMetadata.firstName, lastName = priledexMetadata.lastName, name = priledexMetadata.name,
            locale = priledexMetadata.locale, timeZone = priledexMetadata.timeZone, phoneNumber = priledexMetadata.phoneNumber,
            email = priledexMetadata.email, extraParams = priledexMetadata.extraParams)
    }

    /**
     * A missing init referral becomes "START" and a missing host becomes a fixed default host.
     */
    override fun mapConfiguration(priledexConfiguration: PriledexConfiguration): Configuration {
        val instanceId = priledexConfiguration.instanceId
        val initReferral = priledexConfiguration.conversationInitReferral ?: "START"
        // A JWT keeps its user id, conversation id and token; anonymous access becomes
        // AuthToken.NoToken.
        val token: AuthToken = when (val t = priledexConfiguration.authenticationType) {
            is PriledexAuthenticationType.JwtToken -> AuthToken.JwtToken(
                t.userId,
                t.conversationId,
                t.token
            )

            PriledexAuthenticationType.Anonymous -> AuthToken.NoToken
        }
        val chatHost = priledexConfiguration.chatHost ?: "api.messaging.example"
        return Configuration(
            instanceId = instanceId, conversationInitReferral = initReferral,
            authenticationType = token, chatHost = chatHost
        )
    }
}
