/*
 * Defines the GraphQL mutation "Inactive", which sends one conversation id and reads back an
 * object holding a type name and an optional list of error enum values. The outer class gives
 * Apollo the query text, name and variables for building the request body, and parses the server's
 * JSON through SimpleOperationResponseParser. Parsing runs from InactiveDataMapper to
 * InactiveDataFactory, which reads the "inactive" object, then to InactiveFactory, which reads its
 * two fields. Both factories look fields up by position in the companion fields arrays, so the
 * array order must stay in step with those indexes.
 */
package ai.priledex.obfs.notifications

import ai.priledex.obfs.enums.ParamErrorType
import app.chat.mutation.InactiveResultMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

class InactiveMutation(
    val conversationId: String
) : QueryOperation<InactiveMutation.InactiveData, InactiveMutation.InactiveData, Operation.Variables> {
    /**
     * Marked transient, so Java serialization skips this field. The anonymous object reads
     * conversationId from the enclosing instance each time it is used.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call. Its single key must match the $conversationId variable
        // declared in mutationText.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["conversationId"] = conversationId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same key as valueMap through InactiveVariablesMarshaller, so the two must
            // stay in agreement.
            return InactiveVariablesMarshaller(this@InactiveMutation)
        }
    }

    override fun name(): OperationName = operationName

    override fun queryDocument(): String = mutationText

    /**
     * Returns the data unchanged, because the operation uses InactiveData as both its data type
     * and its wrapped type.
     */
    override fun wrapData(data: InactiveData?): InactiveData? = data

    override fun variables(): Operation.Variables = variables

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<InactiveData> {
        // Each short overload passes ScalarTypeAdapters.DEFAULT to the two-argument form, so all
        // parsing ends in one parser call.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<InactiveData> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<InactiveData> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<InactiveData> {
        // Copies the bytes into an okio Buffer so the ByteString path reuses the BufferedSource
        // parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // With the defaults, autoPersistQueries is false and withQueryDocument is true, so the
        // full minified query text goes into the body.
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun responseFieldMapper(): ResponseFieldMapper<InactiveData> {
        return InactiveData.InactiveDataMapper()
    }

    /**
     * Returns a fixed string that does not depend on conversationId.
     */
    override fun operationId(): String {
        return "62292aa47f3b1f09458bb33338dad855384f53779e8decf3ee163200935f9fd8"
    }

    /**
     * Equality looks only at conversationId, so two mutations for the same conversation are equal
     * and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InactiveMutation) return false

        if (conversationId != other.conversationId) return false

        return true
    }

    override fun hashCode(): Int {
        return conversationId.hashCode()
    }

    override fun toString(): String {
        return "InactiveMutation(conversationId=$conversationId)"
    }

    companion object {
        /**
         * Minified once when the class loads. The dollar signs are escaped so Kotlin does not
         * treat them as string templates.
         */
        val mutationText = QueryDocumentMinifier.minify(
            "mutation Inactive(\$conversationId: String!) {\n" +
                    "  inactive(conversationId: \$conversationId) {\n" +
                    "    __typename\n" +
                    "    errors\n" +
                    "  }\n" +
                    "}"
        )

        val operationName = object : OperationName {
            override fun name() = "Inactive"
        }
    }

    data class InactiveData(
        val inactive: Inactive
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the nested object under fields[0], the "inactive" entry, using the marshaller
            // that Inactive supplies.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(fields[0], inactive.marshaller())
            }
        }

        override fun toString(): String {
            return "Data(inactive=$inactive)"
        }

        data class Inactive(
            val __typename: String,
            val errors: List<ParamErrorType>?
        ) {
            fun marshaller(): InactiveResultMarshaller {
                return InactiveResultMarshaller(this)
            }

            /**
             * When errors is null, Kotlin's nullable hashCode gives 0, so the result is 31 *
             * __typename.hashCode().
             */
            override fun hashCode(): Int {
                var result = __typename.hashCode()
                result = 31 * result + errors.hashCode()
                return result
            }

            object InactiveFactory {
                /**
                 * A missing __typename makes the !! throw. If errors is absent, readList returns
                 * null, map is skipped and errors stays null. Otherwise each item goes through
                 * safeValueOf, and any null result makes the !! throw.
                 */
                operator fun invoke(reader: ResponseReader): Inactive {
                    return Inactive(
                        __typename = reader.readString(fields[0])!!,
                        // Every list item is required to be present
                        errors = reader.readList(fields[1]) {
                            ParamErrorType.safeValueOf(it.readString())
                        }?.map { it!! }
                    )
                }
            }

            companion object {
                /**
                 * The arguments are response name, field name, arguments, optional and conditions.
                 * __typename is required and errors is optional, which matches the null handling
                 * in InactiveFactory.
                 */
                val fields = arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forList(
                        "errors",
                        "errors",
                        null,
                        true,
                        null
                    )
                )
            }
        }

        object InactiveDataFactory {
            operator fun invoke(reader: ResponseReader): InactiveData {
                return InactiveData(
                    inactive = reader.readObject(fields[0]) {
                        Inactive.InactiveFactory(it)
                    }!!
                )
            }
        }

        class InactiveDataMapper : ResponseFieldMapper<InactiveData> {
            override fun map(reader: ResponseReader) = InactiveData.InactiveDataFactory(reader)
        }

        companion object {
            /**
             * The argument map marks conversationId as taken from the operation variable of that
             * name rather than from a literal value.
             */
            val fields = arrayOf(
                ResponseField.forObject(
                    "inactive",
                    "inactive",
                    mapOf(
                        "conversationId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "conversationId"
                        )
                    ),
                    false,
                    null
                )
            )
        }
    }

    class InactiveVariablesMarshaller(val inactiveMutation: InactiveMutation) : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            // Writes the id as a plain string under the same key that valueMap uses.
            writer.writeString("conversationId", inactiveMutation.conversationId)
        }
    }
}
