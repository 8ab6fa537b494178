/*
 * Builds the Apollo GraphQL query, mutation and subscription objects the chat client executes
 * against its backend. Each method creates a new operation object from its arguments and returns
 * it without sending anything, so callers run it through their own Apollo client. Most operations
 * are keyed by a conversation id. The two sign-in builders share one SignInMutation type and
 * differ in which optional credential they set and the AuthType they pass. Sign-up takes only the
 * instance and user ids.
 */
package chat.requests

import ai.priledex.obfs.enums.AuthType
import ai.priledex.obfs.notifications.ActiveMutation
import ai.priledex.obfs.notifications.DisableNotificationsMutation
import ai.priledex.obfs.notifications.EnableNotificationsMutation
import ai.priledex.obfs.notifications.InactiveMutation
import ai.priledex.obfs.notifications.MetadataMutation
import ai.priledex.obfs.notifications.NewMessageSubscription
import ai.priledex.obfs.notifications.SendButtonMutation
import ai.priledex.obfs.notifications.SendFileMutation
import ai.priledex.obfs.notifications.SendReferralMutation
import ai.priledex.obfs.notifications.SendTextMutation
import ai.priledex.obfs.notifications.SignInMutation
import ai.priledex.obfs.notifications.SignUpMutation
import ai.priledex.obfs.notifications.WidgetConfigQuery
import app.chat.input.CustomParamInput
import app.chat.model.Metadata
import app.chat.mutation.ContextMutation
import app.chat.mutation.DeliveredMutation
import app.chat.mutation.ReadMutation
import app.chat.mutation.UpdateMessagePreviewMutation
import ai.priledex.obfs.notifications.MessagesQuery
import com.apollographql.apollo.api.Input

class ChatRequestFactoryImpl : ApolloRequestFactory {
    override fun createWidgetConfigQuery(): WidgetConfigQuery {
        return WidgetConfigQuery()
    }

    /**
     * This wraps the conversation id and the push token in the enable-notifications mutation;
     * registration happens only when the caller executes it.
     */
    override fun registerPushToken(conversationId: String, fcmToken: String): EnableNotificationsMutation {
        return EnableNotificationsMutation(conversationId, fcmToken)
    }

    override fun createInactiveMutation(conversationId: String): InactiveMutation {
        return InactiveMutation(conversationId)
    }

    override fun createDisableNotificationsMutation(conversationId: String): DisableNotificationsMutation {
        return DisableNotificationsMutation(conversationId)
    }

    override fun createNewMessageSubscription(conversationId: String): NewMessageSubscription {
        return NewMessageSubscription(conversationId)
    }

    /**
     * The send builders below all take the conversation id first and then the text or the id of
     * the chosen button, file or referral.
     */
    override fun createTextMessage(conversationId: String, text: String): SendTextMutation {
        return SendTextMutation(conversationId, text)
    }

    override fun createButtonClick(conversationId: String, buttonId: String): SendButtonMutation {
        return SendButtonMutation(conversationId, buttonId)
    }

    override fun createFileRequest(conversationId: String, fileId: String): SendFileMutation {
        return SendFileMutation(conversationId, fileId)
    }

    override fun createReferralRequest(conversationId: String, referralId: String): SendReferralMutation {
        return SendReferralMutation(conversationId, referralId)
    }

    override fun createMessagePreviewMutation(conversationId: String, text: String): UpdateMessagePreviewMutation {
        // The fully qualified name is the same class as the imported UpdateMessagePreviewMutation.
        return app.chat.mutation.UpdateMessagePreviewMutation(conversationId, text)
    }

    override fun createContextRequest(conversationId: String, contextId: String): ContextMutation {
        return ContextMutation(conversationId, contextId)
    }

    override fun createPasswordSession(
        instanceId: String,
        userId: String,
        conversationId: String,
        password: String
    ): SignInMutation {
        // Password login sets only the password field and CREDENTIALS; any constructor parameter
        // not named here keeps the mutation's own default.
        return SignInMutation(
            instanceId = instanceId,
            authorId = userId,
            password = Input.optional(password),
            authType = AuthType.CREDENTIALS
        )
    }

    override fun createActiveMutation(conversationId: String): ActiveMutation {
        // The active flag is always sent as an explicit true wrapped in Input.
        return ActiveMutation(conversationId, Input.optional(true))
    }

    /**
     * This mirrors createPasswordSession, but the JWT goes into authToken with AuthType.JWT
     * instead of a password.
     */
    override fun createJwtSession(instanceId: String, userId: String, conversationId: String, jwtToken: String): SignInMutation {
        return SignInMutation(
            instanceId = instanceId,
            authorId = userId,
            authToken = Input.optional(jwtToken),
            authType = AuthType.JWT
        )
    }

    override fun createMetadataRequest(conversationId: String, metadata: Metadata): MetadataMutation {
        // Each profile field is passed through Input.optional as it comes from metadata, without
        // any local checks.
        return MetadataMutation(
            conversationId = conversationId,
            firstName = Input.optional(metadata.firstName),
            lastName = Input.optional(metadata.lastName),
            name = Input.optional(metadata.name),
            locale = Input.optional(metadata.locale),
            timeZone = Input.optional(metadata.timeZone),
            phoneNumber = Input.optional(metadata.phoneNumber),
            email = Input.optional(metadata.email),
            customParams = Input.optional(
                metadata.extraParams?.map { CustomParamInput(it.key, it.value) }
            )
        )
    }

    override fun createDeliveredMutation(conversationId: String, time: Long): DeliveredMutation {
        // The constructor takes the time before the conversation id, reversing this method's
        // parameter order. Because the types are Long and String, swapping them would fail to
        // compile.
        return DeliveredMutation(time, conversationId)
    }

    override fun createReadMutation(conversationId: String, time: Long): app.chat.mutation.ReadMutation {
        // The read mutation uses the same time-then-conversation order as the delivered one.
        return app.chat.mutation.ReadMutation(time, conversationId)
    }

    override fun createMessagesQuery(conversationId: String, offset: Long): MessagesQuery {
        // Unlike the two mutations above, this query takes the conversation id before the offset.
        return MessagesQuery(conversationId, offset)
    }

    override fun createSignUpMutation(instanceId: String, userId: String): SignUpMutation {
        // Sign-up needs no conversation id or credential, only the instance and user ids.
        return SignUpMutation(instanceId, userId)
    }
}
