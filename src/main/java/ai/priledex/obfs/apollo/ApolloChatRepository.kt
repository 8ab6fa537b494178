/*
 * Adapts the chat's remote operations to the client. Each method asks the request factory for a
 * subscription, mutation or query keyed by the conversation id and runs it on the client held in
 * apolloClientProvider.scope. Where a method returns a model, it maps the response into
 * ChatMessage or page objects. Most suspend methods switch to the io dispatcher with withContext,
 * while observeMessages moves its upstream with flowOn instead. setEnabled and uploadAttachment
 * hand their work to separate coroutine objects that receive this repository, so they reach the
 * same factory, client and mapper. The class keeps no state beyond its constructor values.
 */
package ai.priledex.obfs.apollo

import ai.priledex.message.model.ChatMessage
import ai.priledex.message.model.MimeType
import app.sdk.core.dispatchers.DispatchersProvider
import app.lifecycle.ScopeHolder
import message.mapper.ApolloObjectsMapper
import app.chat.model.PaginatedMessages
import app.chat.model.Metadata
import app.network.FileUploader
import app.remote.RemoteApi
import chat.requests.ApolloRequestFactory
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Every remote call goes through this class. Requests are built by apolloRequestFactory, run on
 * the client from apolloClientProvider.scope and, where needed, turned into model objects by
 * apolloObjectsMapper.
 */
class ApolloChatRepository(
    internal val apolloClientProvider: ScopeHolder,
    internal val apolloRequestFactory: ApolloRequestFactory,
    internal val fileRestService: FileUploader,
    internal val apolloObjectsMapper: ApolloObjectsMapper,
    private val dispatchersProvider: DispatchersProvider,
) : RemoteApi {

    override fun observeMessages(conversationId: String): Flow<ChatMessage> {
        val subscription = apolloRequestFactory.createNewMessageSubscription(conversationId)
        val messages = apolloClientProvider.scope.subscribeFlow(subscription)
        // MappingFlow wraps the raw subscription flow together with this repository. flowOn then
        // moves everything upstream of it, the subscription and the wrapping alike, onto the io
        // dispatcher, while the collector keeps its own context.
        return MappingFlow(messages, this).flowOn(dispatchersProvider.io)
    }
    
    override suspend fun sendTextMessage(conversationId: String, text: String): ChatMessage.TextMessage? {
        // The dispatcher is only looked up here; the mutation runs in the caller's context.
        dispatchersProvider.io
        val mutation = apolloRequestFactory.createTextMessage(conversationId, text)
        // The mutation's response goes straight to mapTextMessage, and that result is returned as
        // it is.
        return apolloClientProvider.scope.mutateAwait(mutation).let {
            apolloObjectsMapper.mapTextMessage(it)
        }
    }

    /**
     * The mutation's response is discarded, so the method either completes or propagates whatever
     * exception mutateAwait raises; the other Unit-returning mutations below behave the same way.
     */
    override suspend fun disableNotifications(conversationId: String) {
        withContext(dispatchersProvider.io) {
            val mutation = apolloRequestFactory.createDisableNotificationsMutation(conversationId)
            apolloClientProvider.scope.mutateAwait(mutation)
        }
    }

    override suspend fun sendButtonClick(conversationId: String, buttonId: String): ChatMessage.ButtonMessage? =
        withContext(dispatchersProvider.io) {
            val mutation = apolloRequestFactory.createButtonClick(conversationId, buttonId)
            // This follows the same build, send and map steps as sendTextMessage, but inside
            // withContext, so both the network call and mapButtonMessage run on the io dispatcher.
            apolloClientProvider.scope.mutateAwait(mutation).let {
                apolloObjectsMapper.mapButtonMessage(it)
            }
        }

    override suspend fun sendMetadata(
        conversationId: String,
        userMetadata: Metadata
    ) {
        withContext(dispatchersProvider.io) {
            val mutation = apolloRequestFactory.createMetadataRequest(conversationId, userMetadata)
            apolloClientProvider.scope.mutateAwait(mutation)
        }
    }
    override suspend fun registerPushToken(conversationId: String, deviceToken: String) {
        withContext(dispatchersProvider.io) {
            val mutation = apolloRequestFactory.registerPushToken(conversationId, deviceToken)
            apolloClientProvider.scope.mutateAwait(mutation)
        }
    }

    override suspend fun sendMessagePreview(
        conversationId: String,
        previewText: String
    ) {
        withContext(dispatchersProvider.io) {
            val mutation = apolloRequestFactory.createMessagePreviewMutation(conversationId, previewText)
            apolloClientProvider.scope.mutateAwait(mutation)
        }
    }

    /**
     * The explicit Unit return type lets this expression body drop mutateAwait's result, so the
     * signature matches the other mutations that return nothing.
     */
    override suspend fun sendReferral(
        conversationId: String,
        referralId: String
    ): Unit = withContext(dispatchersProvider.io) {
        val mutation = apolloRequestFactory.createReferralRequest(conversationId, referralId)
        apolloClientProvider.scope.mutateAwait(mutation)
    }

    /**
     * The body runs in FetchCoroutine, which is passed as the block to withContext and receives
     * the flag, this repository and the conversation id.
     */
    override suspend fun setEnabled(enabled: Boolean, conversationId: String) {
        // FetchCoroutine has to be a suspend function of CoroutineScope for withContext to accept
        // it as the block. Whatever it returns is dropped, because setEnabled returns Unit.
        withContext(dispatchersProvider.io, FetchCoroutine(enabled, this, conversationId))
    }

    override suspend fun markMessagesDelivered(conversationId: String, time: Long) {
        withContext(dispatchersProvider.io) {
            val mutation = apolloRequestFactory.createDeliveredMutation(conversationId, time)
            apolloClientProvider.scope.mutateAwait(mutation)
        }
    }

    override suspend fun sendContext(conversationId: String, contextId: String) {
        withContext(dispatchersProvider.io) {
            val mutation = apolloRequestFactory.createContextRequest(conversationId, contextId)
            apolloClientProvider.scope.mutateAwait(mutation)
        }
    }

    /**
     * The offset reaches the query unchanged, and queryAwait is used here rather than mutateAwait
     * because this is a query, not a mutation. mapMessagePage then turns the response into a
     * PaginatedMessages value.
     */
    override suspend fun fetchPage(conversationId: String, offset: Long): PaginatedMessages? {
        return withContext(dispatchersProvider.io) {
            val query = apolloRequestFactory.createMessagesQuery(conversationId, offset)
            apolloClientProvider.scope.queryAwait(query).let {
                apolloObjectsMapper.mapMessagePage(it)
            }
        }
    }

    /**
     * The time value goes to the factory unchanged, so its unit is whatever createReadMutation
     * expects; markMessagesDelivered passes its time the same way.
     */
    override suspend fun markMessagesRead(conversationId: String, time: Long) {
        withContext(dispatchersProvider.io) {
            val mutation = apolloRequestFactory.createReadMutation(conversationId, time)
            apolloClientProvider.scope.mutateAwait(mutation)
        }
    }
    
    /**
     * UploadCoroutine receives every argument plus this repository and does the whole upload
     * inside withContext. The cast runs only after that block returns, and any result that is not
     * a ChatMessage.FileMessage makes the call fail with ClassCastException.
     */
    override suspend fun uploadAttachment(
        mimeType: MimeType,
        sourceFile: File,
        conversationId: String,
        index: String,
        conversationToken: String
    ): ChatMessage.FileMessage = withContext(
        dispatchersProvider.io,
        UploadCoroutine(this, conversationId, index, sourceFile, mimeType, conversationToken)
    ) as ChatMessage.FileMessage
}
