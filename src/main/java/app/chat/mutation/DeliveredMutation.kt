/*
 * Defines the delivered GraphQL mutation, which sends a Long time and a String conversationId and
 * reads back one non-null String. On the way out, composeRequestBody hands this object to
 * OperationRequestBodyComposer, which takes the query text, id, name and variables from it. On the
 * way in, every parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper, so DeliveredMapper and DeliveredDataReader build Data from the delivered
 * field. Data.marshaller writes that field back out with the same RESPONSE_FIELDS entry used for
 * reading.
 */
package app.chat.mutation

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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

class DeliveredMutation(val time: Long, val conversationId: String) : QueryOperation<DeliveredMutation.Data, DeliveredMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = DeliveredVariables(this)

    /**
     * Data is both the response type and the wrapped type, so the value, null included, passes
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DeliveredMapper()

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Uses the default scalar adapters; the next overload copies the bytes into an okio Buffer
        // so the BufferedSource parser can read them.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Sends the full query text and turns off automatic persisted queries, using the default
     * scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Lets the caller choose whether to send the query document and whether to use automatic
     * persisted queries.
     */
    override fun composeRequestBody(
            autoPersistQueryDocument: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueryDocument,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Two instances are equal when time and conversationId both match, the same two values that
     * hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other is DeliveredMutation) &&
                time == other.time &&
                conversationId == other.conversationId
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        // For example, time 0 hashes to 0, so the result is just conversationId.hashCode(); a time
        // of 1 adds 31 to it.
        result = 31 * result + conversationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveredMutation(time=$time, conversationId=$conversationId)"
    }

    data class Data(val delivered: String) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeString(RESPONSE_FIELDS[0], delivered) }
        }

        companion object {

            /**
             * Reading and writing both use this single entry: a non-optional String field whose
             * time and conversationId arguments point to the operation variables of the same
             * names.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString(
                            "delivered",
                            "delivered",
                            mapOf("time" to mapOf("kind" to "Variable", "variableName" to "time"), "conversationId" to mapOf("kind" to "Variable", "variableName" to "conversationId")),
                            false,
                            null
                    )
            )
        }

        object DeliveredDataReader {

            /**
             * The !! throws NullPointerException if the response holds no value for delivered.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(reader.readString(RESPONSE_FIELDS[0])!!)
        }
    }

    class DeliveredMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data = Data.DeliveredDataReader(reader)
    }


    companion object {

        const val OPERATION_ID = "ecd017b7201b73b936fb373ea613ca6aca164fed35be2627d5fba73a6f84072a"

        /**
         * The ${'$'} escapes put literal dollar signs into the raw string, trimMargin drops the
         * text up to each |, and the result is minified before use.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
                """mutation delivered(${'$'}time: Long!, ${'$'}conversationId: String!) {
                    |  delivered(time: ${'$'}time, conversationId: ${'$'}conversationId)
                    |}""".trimMargin()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "delivered"
        }
    }
}
