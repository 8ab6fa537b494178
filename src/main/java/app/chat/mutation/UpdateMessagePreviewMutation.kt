/*
 * Defines the UpdateMessagePreview GraphQL mutation, which sends two String variables,
 * conversationId and previewText, and reads back one non-null String. The variables object exposes
 * them both as a map and through UpdateMessagePreviewInputMarshaller, which writes them to an
 * InputFieldWriter. composeRequestBody passes this object to OperationRequestBodyComposer, and
 * every parse overload reaches SimpleOperationResponseParser, which uses
 * Data.UpdateMessagePreviewMapper and UpdateMessagePreviewDataReader to build Data.
 * Data.marshaller writes the field back with the RESPONSE_FIELDS entry used for reading.
 */
package app.chat.mutation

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

class UpdateMessagePreviewMutation(
  val conversationId: String,
  val previewText: String
) : QueryOperation<UpdateMessagePreviewMutation.Data, UpdateMessagePreviewMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys match the variable names in QUERY_DOCUMENT and in the field arguments of
    // RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "conversationId" to conversationId,
      "previewText" to previewText
    )

    // Passes the outer mutation, not this anonymous object, so the marshaller reads conversationId
    // and previewText directly.
    override fun marshaller(): InputFieldMarshaller = UpdateMessagePreviewInputMarshaller(this@UpdateMessagePreviewMutation)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * No conversion is done, since Data is also the wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.UpdateMessagePreviewMapper()

  override fun parse(source: BufferedSource): Response<Data> = SimpleOperationResponseParser.parse(source,
      this,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer and parses that as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Defaults: the full query text is sent, automatic persisted queries are off, and the default
   * scalar adapters are used.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * The caller picks both flags, while the other two overloads fix them to false and true.
   */
  override fun composeRequestBody(autoPersistQueryDocument: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueryDocument,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Equality uses both constructor values, matching hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return (other is UpdateMessagePreviewMutation) &&
        conversationId == other.conversationId &&
        previewText == other.previewText
  }

  override fun hashCode(): Int {
    var result = conversationId.hashCode()
    // If conversationId hashes to h and previewText to p, the result is 31*h + p, with Int
    // overflow wrapping around.
    result = 31 * result + previewText.hashCode()
    return result
  }

  override fun toString(): String = "UpdateMessagePreviewMutation(conversationId=$conversationId, previewText=$previewText)"

  data class Data(
    val updateMessagePreview: String
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], updateMessagePreview)
    }

    companion object {
      /**
       * A single entry shared by reading and writing: a non-optional String whose arguments bind
       * to the conversationId and previewText variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "updateMessagePreview",
          "updateMessagePreview",
          mapOf<String, Any>("conversationId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "conversationId"
          ), "previewText" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "previewText"
          )),
          false,
          null
        )
      )
    }

    object UpdateMessagePreviewDataReader {
      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws NullPointerException when the response has no value for
        // updateMessagePreview.
        return Data(
          updateMessagePreview = reader.readString(RESPONSE_FIELDS[0])!!
        )
      }
    }

    class UpdateMessagePreviewMapper : ResponseFieldMapper<Data> {
      override fun map(reader: ResponseReader): Data = UpdateMessagePreviewDataReader(reader)
    }
  }

  /**
   * Writes both variables as strings under the same names used in valueMap.
   */
  class UpdateMessagePreviewInputMarshaller(val mutation: UpdateMessagePreviewMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("conversationId", mutation.conversationId)
      writer.writeString("previewText", mutation.previewText)
    }
  }

  companion object {
    val OPERATION_ID: String =
        "702cea7b15555bddc22b56ac566d403ec4e434d1aa527d48a001020e0f40c812"

    /**
     * The ${'$'} escapes keep literal dollar signs in the raw string; trimMargin strips the text
     * up to each | and the result is minified once.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """mutation UpdateMessagePreview(${'$'}conversationId: String!, ${'$'}previewText: String!) {
				|  updateMessagePreview(conversationId: ${'$'}conversationId, previewText: ${'$'}previewText)
				|}""".trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateMessagePreview"
    }
  }
}
