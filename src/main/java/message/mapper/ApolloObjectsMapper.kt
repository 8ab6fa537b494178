package message.mapper

import ai.priledex.message.model.ChatMessage
import ai.priledex.obfs.notifications.MessagesQuery
import ai.priledex.obfs.notifications.NewMessageSubscription
import ai.priledex.obfs.notifications.SendButtonMutation
import ai.priledex.obfs.notifications.SendFileMutation
import ai.priledex.obfs.notifications.SendTextMutation
import ai.priledex.obfs.notifications.SignInMutation
import ai.priledex.obfs.notifications.SignUpMutation
import ai.priledex.obfs.notifications.WidgetConfigQuery
import app.chat.model.Credentials
import app.chat.model.PaginatedMessages
import app.chat.model.WidgetConfig

/**
 * Turns GraphQL response data into the chat's model objects; ResponseMapper is the implementation.
 */
interface ApolloObjectsMapper {
    fun mapMessageEvent(data: NewMessageSubscription.Data): ChatMessage?
    fun mapMessagePage(data: MessagesQuery.Data): PaginatedMessages
    fun mapToken(data: SignInMutation.SignInData): String
    fun mapSignUpResult(data: SignUpMutation.Data): Credentials
    fun mapTextMessage(data: SendTextMutation.Data): ChatMessage.TextMessage
    fun mapFileMessage(data: SendFileMutation.Data): ChatMessage.FileMessage
    fun mapButtonMessage(data: SendButtonMutation.Data): ChatMessage.ButtonMessage
    fun mapWidgetConfig(data: WidgetConfigQuery.WidgetConfigData): WidgetConfig
}
