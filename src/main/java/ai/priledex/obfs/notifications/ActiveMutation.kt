/*
 * Builds, sends and decodes a GraphQL "active" mutation for one conversation, with an optional
 * tabActivity flag. On the way out, the constructor values reach the request through the variables
 * object, whose value map and ActiveInputMarshaller both always write conversationId and write
 * tabActivity only when its Input is defined. The body itself comes from
 * OperationRequestBodyComposer with the minified QUERY_DOCUMENT. On the way in, parse hands the
 * source to SimpleOperationResponseParser, which uses ActiveResponseMapper to go through
 * ActiveDataParser and then ActiveResultParser. Each nested class keeps a FIELDS array whose
 * indices both its parser and its marshaller rely on, so their order must stay matched.
 */
package ai.priledex.obfs.notifications

import ai.priledex.obfs.enums.ParamErrorType
import com.apollographql.apollo.api.Input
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class ActiveMutation(val conversationId: String, val tabActivity: Input<Boolean>) :
    QueryOperation<ActiveMutation.ActiveData, ActiveMutation.ActiveData, Operation.Variables> {

    override fun operationId(): String = "058baa98cbdda539e2f93db60ac53ce69f4d7f19b4a3c398eee78d5a305c82a0"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The no-argument and adapter-only overloads both send the full query document with automatic
     * persisted queries off; only the three-argument form passes the caller's choices through.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun wrapData(data: ActiveData?): ActiveData? = data

    override fun parse(source: BufferedSource): Response<ActiveData> =
        SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ActiveData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * ByteString input is copied into a fresh okio Buffer and routed to the BufferedSource
     * overload, so both input kinds share one parse path, with the default adapters applied when
     * none are given.
     */
    override fun parse(byteString: ByteString): Response<ActiveData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ActiveData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            it["conversationId"] = conversationId

            // An undefined Input leaves the key out entirely, while a defined Input holding null
            // still adds "tabActivity" with a null value, so "not sent" stays distinct from "sent
            // as null".
            if (tabActivity.defined) {
                it["tabActivity"] = tabActivity.value
            }
        }

        override fun marshaller(): InputFieldMarshaller =
            ActiveInputMarshaller(this@ActiveMutation)
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<ActiveData> = ActiveResponseMapper()

    override fun toString(): String = "ActiveMutation(conversationId=$conversationId, tabActivity=$tabActivity)"

    /**
     * Writes the same keys as valueMap under the same defined check, so the two views of the
     * variables agree; adding a variable means changing both.
     */
    class ActiveInputMarshaller(private val activeMutation: ActiveMutation) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("conversationId", activeMutation.conversationId)
            if (activeMutation.tabActivity.defined) {
                writer.writeBoolean("tabActivity", activeMutation.tabActivity.value)
            }
        }
    }

    /**
     * Equality and the hash use both constructor properties, so two mutations for the same
     * conversation with equal tabActivity inputs compare equal; the variables object plays no
     * part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveMutation) return false
        if (conversationId != other.conversationId) return false
        if (tabActivity != other.tabActivity) return false
        return true
    }

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + tabActivity.hashCode()
        return result
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "active"
        }
        /**
         * The $conversationId and $tabActivity names in this document must match the keys written
         * by valueMap and ActiveInputMarshaller and the variableName entries in ActiveData.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
              |mutation active(${'$'}conversationId: String!, ${'$'}tabActivity: Boolean) {
              |  active(conversationId: ${'$'}conversationId, tabActivity: ${'$'}tabActivity) {
              |    __typename
              |    errors
              |  }
              |}""".trimMargin()
        )
    }

    class ActiveData(val active: ActiveResult) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeObject(
                    FIELDS[0],
                    active.marshaller()
                )
            }

        override fun toString(): String = "Data(active=$active)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActiveData) return false
            if (active != other.active) return false
            return true
        }

        override fun hashCode(): Int = active.hashCode()
        object ActiveDataParser {
            fun read(reader: ResponseReader): ActiveData {
                // The result of readObject is forced with !!, so a response whose active field is
                // null or missing throws here instead of producing ActiveData.
                val active = reader.readObject<ActiveResult>(FIELDS[0]) { ActiveResult.ActiveResultParser.read(it) }

                return ActiveData(active = active!!)
            }
        }

        companion object {
            /**
             * The argument map tells the reader that both arguments come from the variables of the
             * same names, and optional is false, which matches the !! in ActiveDataParser.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "active", "active",
                    mapOf(
                        "conversationId" to
                                mapOf("kind" to "Variable", "variableName" to "conversationId"),
                        "tabActivity" to
                                mapOf("kind" to "Variable", "variableName" to "tabActivity")
                    ),
                    false, null
                )
            )
        }
    }

    class ActiveResult(val typename: String, val errors: List<ParamErrorType>?) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeString(field = FIELDS[0], value = typename)
                // A null errors list goes to writeList unchanged; ActiveErrorsWriter writes no items
                // for it.
                it.writeList(FIELDS[1], errors, ActiveErrorsWriter)
            }

        override fun toString(): String = "Active(__typename=$typename, errors=$errors)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActiveResult) return false
            if (typename != other.typename) return false
            if (errors != other.errors) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (errors?.hashCode() ?: 0)
            return result
        }
        object ActiveResultParser {
            fun read(reader: ResponseReader): ActiveResult {
                val typename = reader.readString(FIELDS[0])
                // Each string goes through ParamErrorType.safeValueOf, then ?.map { it!! } forces
                // every element, so any null element throws; a null or missing errors list stays
                // null, which the optional flag on FIELDS[1] allows.
                val errors = reader.readList<ParamErrorType>(FIELDS[1]) { ParamErrorType.safeValueOf(it.readString()) }
                    ?.map { it!! }

                // __typename is declared non-optional, so a missing value throws at the !! instead
                // of building a result.
                return ActiveResult(typename = typename!!, errors = errors)
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )
        }
    }

    /**
     * Holds no state, so creating a new one on each responseFieldMapper call is enough; it only
     * delegates to ActiveDataParser.
     */
    class ActiveResponseMapper : ResponseFieldMapper<ActiveData> {
        override fun map(reader: ResponseReader): ActiveData = ActiveData.ActiveDataParser.read(reader)
    }
}
