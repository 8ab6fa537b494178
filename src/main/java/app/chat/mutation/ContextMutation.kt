/*
 * Describes a GraphQL mutation named context that sends a conversation id and a context id and
 * receives one non-null string back. The variables object and ContextInputMarshaller turn the two
 * constructor values into request input. OperationRequestBodyComposer combines that input with the
 * minified query document into a request body. Every parse overload ends in
 * SimpleOperationResponseParser, which is handed this operation and so reaches ContextMapper to
 * build ContextData. The argument names appear in the query text, the variable map, the marshaller
 * and the response field arguments, so all four must be changed together.
 */
package app.chat.mutation

import graphql.operation.QueryOperation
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class ContextMutation(
  val conversationId: String,
  val contextId: String
) : QueryOperation<ContextMutation.ContextData, ContextMutation.ContextData, Operation.Variables> {
  /**
   * Constant id returned unchanged; it is not computed from QUERY_DOCUMENT here, so editing the
   * query text does not update it.
   */
  override fun operationId(): String = "2eebc8b7947b5c311e3072b318f54976d746ed3c8ff9004cd30d5f1ed1193333"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Response data and exposed data are the same type, so nothing is wrapped and null passes
   * straight through.
   */
  override fun wrapData(data: ContextData?): ContextData? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf(
        "conversationId" to conversationId,
        "contextId" to contextId
    )

    // The marshaller is given the enclosing mutation rather than this Variables object, because it
    // reads the ids from ContextMutation's properties.
    override fun marshaller(): InputFieldMarshaller = ContextInputMarshaller(this@ContextMutation)
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<ContextData> = ContextMapper()

  /**
   * Overloads without adapters use ScalarTypeAdapters.DEFAULT, and ByteString input is written
   * into an okio Buffer, so all paths reach the BufferedSource overload with adapters.
   */
  override fun parse(source: BufferedSource): Response<ContextData> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ContextData>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<ContextData>
      = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ContextData>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Defaults are no automatic persisted query and the query document included; the three-argument
   * overload lets callers set both flags.
   */
  override fun composeRequestBody(): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  class ContextData(
    val context: String
  ) : Operation.Data {
    // Writes context under the same ResponseField used to read it, so marshalling and parsing stay
    // symmetric.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], context)
    }

    override fun toString(): String = "Data(context=$context)"

    override fun hashCode(): Int = context.hashCode()

    override fun equals(other: Any?): Boolean {
      if (other !is ContextData) return false

      return this.context == other.context
    }

    companion object {
      /**
       * A single descriptor whose response name and field name are both context; each argument
       * points by name at an operation variable, and false marks the field as not optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
              "context", "context",
              mapOf(
                  "conversationId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "conversationId"
                  ),
                  "contextId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "contextId"
                  )
              ),
              false, null
          )
      )

      /**
       * The !! throws a NullPointerException if the reader yields null, so a response without this
       * field fails to parse instead of producing ContextData.
       */
      operator fun invoke(reader: ResponseReader): ContextData = reader.run {
        ContextData(
            context = readString(RESPONSE_FIELDS[0])!!
        )
      }
    }
  }

  override fun toString(): String = "ContextMutation(conversationId=$conversationId, contextId=$contextId)"

  /**
   * Computes 31 times the conversationId hash plus the contextId hash, consistent with equals; for
   * example, hashes 1 and 2 give 33.
   */
  override fun hashCode(): Int = java.lang.String.valueOf(conversationId).hashCode() * 31 + contextId.hashCode()

  override fun equals(other: Any?): Boolean {
    if (other !is ContextMutation) return false
    return conversationId == other.conversationId &&
        contextId == other.contextId
  }

  /**
   * Query text is minified once when the companion initializes; the backslash before each dollar
   * sign stops Kotlin from reading GraphQL variables as string templates.
   */
  companion object {
    /**
     * Query document minified
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation context(\$conversationId: String!, \$contextId: String!) {\n" +
            "  context(conversationId: \$conversationId, contextId: \$contextId)\n" +
            "}"
    )

    /**
     * The name reported by name() matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "context"
    }
  }
}
