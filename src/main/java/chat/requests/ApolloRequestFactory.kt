package chat.requests

import ai.priledex.obfs.notifications.ActiveMutation
import ai.priledex.obfs.notifications.DisableNotificationsMutation
import ai.priledex.obfs.notifications.EnableNotificationsMutation
import ai.priledex.obfs.notifications.InactiveMutation
import ai.priledex.obfs.notifications.MessagesQuery
import ai.priledex.obfs.notifications.MetadataMutation
import ai.priledex.obfs.notifications.NewMessageSubscription
import ai.priledex.obfs.notifications.SendButtonMutation
import ai.priledex.obfs.notifications.SendFileMutation
import ai.priledex.obfs.notifications.SendReferralMutation
import ai.priledex.obfs.notifications.SendTextMutation
import ai.priledex.obfs.notifications.SignInMutation
import ai.priledex.obfs.notifications.SignUpMutation
import ai.priledex.obfs.notifications.WidgetConfigQuery
import app.chat.model.Metadata
import app.chat.mutation.ContextMutation
import app.chat.mutation.DeliveredMutation
import app.chat.mutation.ReadMutation
import app.chat.mutation.UpdateMessagePreviewMutation

/**
 * Builds every GraphQL operation the chat sends; ChatRequestFactoryImpl is the implementation.
 */
interface ApolloRequestFactory {
    fun createWidgetConfigQuery(): WidgetConfigQuery
    fun registerPushToken(conversationId: String, fcmToken: String): EnableNotificationsMutation
    fun createInactiveMutation(conversationId: String): InactiveMutation
    fun createDisableNotificationsMutation(conversationId: String): DisableNotificationsMutation
    fun createNewMessageSubscription(conversationId: String): NewMessageSubscription
    fun createTextMessage(conversationId: String, text: String): SendTextMutation
    fun createButtonClick(conversationId: String, buttonId: String): SendButtonMutation
    fun createFileRequest(conversationId: String, fileId: String): SendFileMutation
    fun createReferralRequest(conversationId: String, referralId: String): SendReferralMutation
    fun createMessagePreviewMutation(conversationId: String, text: String): UpdateMessagePreviewMutation
    fun createContextRequest(conversationId: String, contextId: String): ContextMutation
    fun createPasswordSession(instanceId: String, userId: String, conversationId: String, password: String): SignInMutation
    fun createActiveMutation(conversationId: String): ActiveMutation
    fun createJwtSession(instanceId: String, userId: String, conversationId: String, jwtToken: String): SignInMutation
    fun createMetadataRequest(conversationId: String, metadata: Metadata): MetadataMutation
    fun createDeliveredMutation(conversationId: String, time: Long): DeliveredMutation
    fun createReadMutation(conversationId: String, time: Long): ReadMutation
    fun createMessagesQuery(conversationId: String, offset: Long): MessagesQuery
    fun createSignUpMutation(instanceId: String, userId: String): SignUpMutation
}
