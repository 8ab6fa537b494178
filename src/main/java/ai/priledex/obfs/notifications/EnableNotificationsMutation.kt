/*
 * Describes a GraphQL mutation that asks the server to enable Android FCM notifications for one
 * conversation and device token, then reads back the result's type name and an optional list of
 * error codes. Each instance holds the two input strings, which variables() exposes for the
 * request body. The query text, operation name and id are shared constants. Outgoing requests go
 * through the composeRequestBody overloads to OperationRequestBodyComposer. Incoming bytes go
 * through the parse overloads to SimpleOperationResponseParser, which uses ResponseMapper and the
 * nested mappers to build Data from the RESPONSE_FIELDS tables. The nested marshallers write a
 * parsed Data back out field by field.
 */
package ai.priledex.obfs.notifications

import ai.priledex.obfs.enums.ParamErrorType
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
import java.util.LinkedHashMap
import app.chat.mutation.EnableNotificationsResultMarshaller
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import graphql.operation.QueryOperation

/**
 * As a data class, equality, hashCode and copy use only conversationId and deviceToken, never the
 * derived variables object.
 */
data class EnableNotificationsMutation(
  val conversationId: String,
  val deviceToken: String
) : QueryOperation<EnableNotificationsMutation.Data, EnableNotificationsMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * A new ResponseMapper is built on every call, and it delegates straight to Data.DataMapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  /**
   * The raw and wrapped data types are both Data, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into a fresh Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT and end in the
   * same parser.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With no arguments, the request body includes the full query document and has automatic
   * persisted queries turned off.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  data class Data(
    val enableAndroidViaFcmNotifications: EnableAndroidViaFcmNotifications
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0]!!, this@Data.enableAndroidViaFcmNotifications.marshaller)
    }

    object DataMapper {
      /**
       * The field is declared non-nullable, so a missing or null enableAndroidViaFcmNotifications
       * object makes the !! throw instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val enableAndroidViaFcmNotifications =
            reader.readObject<EnableAndroidViaFcmNotifications>(RESPONSE_FIELDS[0]!!) {
              EnableAndroidViaFcmNotifications.EnableAndroidViaFcmNotificationsMapper(it)
            }!!
        return Data(enableAndroidViaFcmNotifications)
      }
    }

    companion object {
      /**
       * The server argument is named deviceId but is bound to the variable deviceToken, matching
       * the query document below. The false marks the field as non-nullable.
       */
      val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf<ResponseField>(ResponseField.forObject("enableAndroidViaFcmNotifications",
          "enableAndroidViaFcmNotifications", mapOf<String, Any?>(
          "conversationId" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "conversationId"),
          "deviceId" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "deviceToken")), false, null))
    }
  }

  data class EnableAndroidViaFcmNotifications(
    val __typename: String,
    val errors: List<ParamErrorType>?
  ) {
    /**
     * Each read of this property builds a new marshaller around the current instance.
     */
    val marshaller: EnableNotificationsResultMarshaller
      get() = EnableNotificationsResultMarshaller(this)

    object EnableAndroidViaFcmNotificationsMapper {
      operator fun invoke(reader: ResponseReader): EnableAndroidViaFcmNotifications {
        val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
        // A null errors list stays null, but a null element in a present list makes the map's !!
        // throw.
        val errors = reader.readList<ParamErrorType>(RESPONSE_FIELDS[1]!!) {
          ParamErrorType.safeValueOf(it.readString())
        }?.map { it!! }
        return EnableAndroidViaFcmNotifications(__typename, errors)
      }
    }

    companion object {
      /**
       * The __typename field is required (false) and the errors field is optional (true), which
       * the mapper's !! and ?. mirror.
       */
      val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("errors", "errors", null, true, null))
    }
  }

  companion object {
    val OPERATION_ID: String =
        "69b1afa4d1077f7050c6706a03efb7345b9c93a0d988f3ba0d4f7fc89c5a778a"

    /**
     * The ${'$'} escapes put literal dollar signs into the raw string, and trimMargin strips the
     * leading | before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation EnableNotifications(${'$'}conversationId: String!, ${'$'}deviceToken: String!) {
        |  enableAndroidViaFcmNotifications(conversationId: ${'$'}conversationId, deviceId: ${'$'}deviceToken) {
        |    __typename
        |    errors
        |  }
        |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EnableNotifications"
    }
  }

  /**
   * The variables object is built once per instance from the constructor values and is marked
   * transient, so JVM serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order, so the variables are always listed with conversationId
    // first and deviceToken second.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        put("conversationId", this@EnableNotificationsMutation.conversationId)
        put("deviceToken", this@EnableNotificationsMutation.deviceToken)
        }

    override fun marshaller() = InputFieldMarshaller {
          it.writeString("conversationId", this@EnableNotificationsMutation.conversationId)
          it.writeString("deviceToken", this@EnableNotificationsMutation.deviceToken)
        }
  }
}
