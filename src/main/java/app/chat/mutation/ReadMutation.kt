/*
 * Describes a GraphQL mutation named read that sends a time and a conversation id and receives one
 * non-null string. Request variables come from a ReadVariables instance built over this mutation.
 * OperationRequestBodyComposer joins them with the minified query into a request body. Every parse
 * overload ends in SimpleOperationResponseParser, which reaches ReadMapper through
 * responseFieldMapper to build ReadData. The argument names time and conversationId recur in the
 * query text and the response field arguments, so they must stay in step.
 */
package app.chat.mutation

import graphql.operation.QueryOperation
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class ReadMutation(
  val time: Any,
  val conversationId: String
) : QueryOperation<ReadMutation.ReadData, ReadMutation.ReadData, Operation.Variables> {
  /**
   * Constant id returned unchanged; it is not derived from QUERY_DOCUMENT here, so changing the
   * query leaves it as is.
   */
  override fun operationId(): String = "f9c354a33b700b9f33d95ed84861995b8a22960d322a65b238bc5af0ad4f7f9e"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data and wrapped data share one type, so the value, null included, is returned as is.
   */
  override fun wrapData(data: ReadData?): ReadData? = data

  @Transient
  private val variables: Operation.Variables = ReadVariables(this)

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<ReadData> = ReadMapper()

  /**
   * Overloads without adapters use ScalarTypeAdapters.DEFAULT, and ByteString input goes through
   * an okio Buffer, so every path reaches SimpleOperationResponseParser.
   */
  override fun parse(source: BufferedSource): Response<ReadData> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ReadData>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<ReadData>
      = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ReadData>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Defaults are no automatic persisted query and the query document included; only the
   * three-argument overload changes them.
   */
  override fun composeRequestBody(): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  class ReadData(
    val read: String
  ) : Operation.Data {
    // Writes read under the same descriptor used for parsing, keeping output symmetric with
    // invoke.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], read)
    }

    override fun toString(): String = "Data(read=$read)"

    override fun hashCode(): Int = read.hashCode()

    override fun equals(other: Any?): Boolean {
      if (other !is ReadData) return false

      return this.read == other.read
    }

    companion object {
      /**
       * One non-optional string field named read; its arguments refer by name to the time and
       * conversationId variables, matching QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
              "read", "read",
              mapOf(
                  "time" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "time"
                  ),
                  "conversationId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "conversationId"
                  )
              ),
              false, null
          )
      )

      /**
       * The !! throws a NullPointerException when the reader returns null, so a response lacking
       * read fails instead of yielding ReadData.
       */
      operator fun invoke(reader: ResponseReader): ReadData = reader.run {
        ReadData(
            read = readString(RESPONSE_FIELDS[0])!!
        )
      }
    }
  }

  override fun toString(): String = "ReadMutation(time=$time, conversationId=$conversationId)"

  /**
   * Computes 31 times the time hash plus the conversationId hash, consistent with equals; for
   * example, hashes 2 and 3 give 65.
   */
  override fun hashCode(): Int = time.hashCode() * 31 + conversationId.hashCode()

  override fun equals(other: Any?): Boolean {
    if (other !is ReadMutation) return false
    return time == other.time &&
        conversationId == other.conversationId
  }

  /**
   * Query text is minified once at companion initialization; the escaped dollar signs keep Kotlin
   * from treating the GraphQL variables as templates.
   */
  companion object {
    /**
     * Query document minified
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation read(\$time: Long!, \$conversationId: String!) {\n" +
            "  read(time: \$time, conversationId: \$conversationId)\n" +
            "}"
    )

    /**
     * The name reported by name() matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "read"
    }
  }
}
