/*
 * Builds a GraphQL mutation that disables notifications for one conversation and turns the
 * server's reply into typed data. The companion holds the minified document and operation name,
 * and the variables object supplies conversationId both as a map and through a writer. Parsing
 * flows from the parse overloads into SimpleOperationResponseParser, which starts at
 * MutationData.Creator; that mapper hands the nested reader to NotificationResult.Creator, which
 * reads __typename and the error list. The composeRequestBody overloads all delegate to
 * OperationRequestBodyComposer, and equality depends only on conversationId.
 */
package ai.priledex.obfs.notifications

import ai.priledex.obfs.enums.ParamErrorType
import app.chat.mutation.DisableNotificationsResultMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import graphql.operation.QueryOperation
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class DisableNotificationsMutation(
    val conversationId: String,
) : QueryOperation<DisableNotificationsMutation.MutationData, DisableNotificationsMutation.MutationData, Operation.Variables> {


    companion object {
        /**
         * Minified once per class load; ${'$'} emits a literal dollar sign, because a bare $ would
         * start a Kotlin string template.
         */
        val query: String = QueryDocumentMinifier.minify(
            """
            |mutation disableNotifications(${'$'}conversationId: String!) {
            |  disableNotifications(conversationId: ${'$'}conversationId) {
            |    __typename
            |    errors
            |  }
            |}
            """.trimMargin()
        )


        val operationName: OperationName = object : OperationName {
            override fun name() = "disableNotifications"
        }
    }

    /**
     * Fixed string, so the id is the same for every conversationId.
     */
    override fun operationId(): String = "79737c7dc373032fa083ff19c1371ec74b958b76caec9c88373794d7c9d3acfd"


    /**
     * Marked transient so Java serialization skips it; it is rebuilt from conversationId when the
     * object is constructed.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // linkedMapOf keeps insertion order, which matters only if more variables are added.
        override fun valueMap(): Map<String, Any> = linkedMapOf(
            "conversationId" to conversationId,
        )

        // Must write the same key and value as valueMap above; when adding a variable, update
        // both.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("conversationId", conversationId)
            }
        }
    }

    override fun name(): OperationName {
        return operationName
    }

    override fun queryDocument(): String {
        return query
    }

    /**
     * Result of the disableNotifications mutation: its typename and any errors.
     */
    data class NotificationResult(
        val typename: String,
        val errors: List<ParamErrorType>?,
    ) {


        companion object Creator : ResponseFieldMapper<NotificationResult> {
            /**
             * Order matters: map reads fields[0] as the required typename and fields[1] as the
             * optional errors list.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )


            /**
             * A missing __typename makes the !! throw NullPointerException. A null errors list
             * stays null, each item string goes through ParamErrorType.safeValueOf, and a null
             * item makes it!! throw.
             */
            override fun map(reader: ResponseReader): NotificationResult {
                return NotificationResult(
                    typename = reader.readString(fields[0])!!,
                    errors = reader.readList<ParamErrorType>(fields[1]) { reader ->
                        ParamErrorType.safeValueOf(reader.readString())
                    }?.map { it!! }
                )
            }
        }

        /**
         * Serialization of this result is handed to DisableNotificationsResultMarshaller, built
         * around this instance.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return DisableNotificationsResultMarshaller(this)
        }

        override fun toString(): String {
            return "DisableNotifications(__typename=$typename, errors=$errors)"
        }

    }


    /**
     * Response data of the mutation.
     */
    data class MutationData(
        val disableNotifications: NotificationResult,
    ) : Operation.Data {
        /**
         * Writes under the same descriptor Creator reads from, so output and input stay symmetric;
         * the nested object comes from NotificationResult's marshaller.
         */
        override fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeObject(
                MutationData.fields[0],
                disableNotifications.marshaller()
            )
        }

        override fun toString(): String {
            return "Data(disableNotifications=$disableNotifications)"
        }


        companion object Creator : ResponseFieldMapper<MutationData> {
            /**
             * The arguments map marks conversationId as taken from the operation variable of that
             * name rather than a literal; the field is non-optional.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "disableNotifications",
                    "disableNotifications",
                    mapOf(
                        "conversationId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "conversationId"
                        )
                    ),
                    false,
                    null
                )
            )


            /**
             * The !! makes a reply without a disableNotifications object throw instead of yielding
             * partial data.
             */
            override fun map(reader: ResponseReader) = MutationData(
                disableNotifications = reader.readObject<NotificationResult>(this.fields[0]) {
                    NotificationResult.Creator.map(
                        it
                    )
                }!!
            )
        }
    }

    override fun variables(): Operation.Variables = variables


    /**
     * Data and wrapped data are the same type, so the value passes through unchanged.
     */
    override fun wrapData(data: MutationData?): MutationData? = data


    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<MutationData> {
        return SimpleOperationResponseParser.parse(
            source,
            this,
            ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Chains to the ByteString overload below, which copies the bytes into an okio Buffer and then
     * reaches the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<MutationData> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<MutationData> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<MutationData> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * By the parameter names of the three-argument overload, this sends the full query text and
     * disables automatic persisted queries.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * The mapper the response parser starts from; it must match the MutationData type parameter.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<MutationData> {
        return MutationData.Creator
    }

    /**
     * Only conversationId is compared, matching hashCode, so two instances for the same
     * conversation are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisableNotificationsMutation) return false
        if (conversationId != other.conversationId) return false
        return true
    }

    override fun hashCode(): Int {
        return conversationId.hashCode()
    }

    override fun toString(): String {
        return "DisableNotificationsMutation(conversationId=$conversationId)"
    }

}
