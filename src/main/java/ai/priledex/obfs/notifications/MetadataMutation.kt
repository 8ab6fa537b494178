/*
 * Defines a GraphQL mutation for the Apollo client: it sends one required conversation ID and nine
 * optional inputs, and reads back an object holding a type name and an optional error list. On the
 * way out, the operation supplies its minified query text, its name and its variables, and the
 * inner MetadataVariables skips any Input that is not defined. On the way in, the parse overloads
 * pass the bytes to Apollo's response parser, which calls DataFieldMapper, then Data(reader), then
 * Metadata(reader). The query text, the FIELDS arrays and the variable writers all name the same
 * fields, so a change to one must be made in the others.
 */
package ai.priledex.obfs.notifications

import app.chat.input.CustomParamInput
import app.chat.mutation.MetadataResultMarshaller
import ai.priledex.obfs.enums.DataError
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import graphql.operation.QueryOperation

/**
 * Only conversationId is a plain String, and the query declares it as String!; the other inputs
 * are wrapped in Input so that "not sent" (Input.absent(), the default for imageFileId only) can
 * be told apart from "sent as null".
 */
class MetadataMutation(
  val conversationId: String,
  val firstName: Input<String>,
  val lastName: Input<String>,
  val name: Input<String>,
  val imageFileId: Input<String> = Input.absent(),
  val locale: Input<String>,
  val timeZone: Input<String>,
  val phoneNumber: Input<String>,
  val email: Input<String>,
  val customParams: Input<List<CustomParamInput>>
) : QueryOperation<MetadataMutation.Data, MetadataMutation.Data, Operation.Variables> {
  @Transient
  private val variableValues: MetadataVariables = MetadataVariables()

  override fun queryDocument(): String = minifiedQuery

  override fun name(): OperationName = operationName

  override fun operationId(): String =
      "1b149c67ef3b907e288d915100f36cda88a2261b778af169037829c09ed68194"

  override fun variables(): Operation.Variables = variableValues

  override fun wrapData(data: MetadataMutation.Data?): MetadataMutation.Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<MetadataMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here: the response parser reads the JSON and uses
   * responseFieldMapper() to build Data from its "data" object.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<MetadataMutation.Data> = SimpleOperationResponseParser.parse(
      source, this, scalarTypeAdapters
  )

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<MetadataMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource path can be reused.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<MetadataMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses fixed choices (no automatic persisted queries, full query text included), so the
   * operationId is not sent on its own by this overload or the next one.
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

  override fun toString(): String = "MetadataMutation(conversationId=$conversationId, firstName=$firstName, lastName=$lastName, name=$name, imageFileId=$imageFileId, locale=$locale, timeZone=$timeZone, phoneNumber=$phoneNumber, email=$email, customParams=$customParams)"

  /**
   * Compares all ten constructor values; two operations with the same conversation ID but a
   * different Input state for any field (absent versus defined) are unequal as far as Input's own
   * equals tells them apart.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MetadataMutation) return false
    if (conversationId != other.conversationId) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (name != other.name) return false
    if (imageFileId != other.imageFileId) return false
    if (locale != other.locale) return false
    if (timeZone != other.timeZone) return false
    if (phoneNumber != other.phoneNumber) return false
    if (email != other.email) return false
    if (customParams != other.customParams) return false
    return true
  }

  /**
   * Standard 31-multiplier fold over the same ten values that equals compares, so equal operations
   * hash alike; the Int arithmetic may overflow and wrap, which is harmless for hashing.
   */
  override fun hashCode(): Int {
    var result = conversationId.hashCode()
    result = 31 * result + firstName.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + imageFileId.hashCode()
    result = 31 * result + locale.hashCode()
    result = 31 * result + timeZone.hashCode()
    result = 31 * result + phoneNumber.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + customParams.hashCode()
    return result
  }

  /**
   * Result of the mutation's single field; errors is null when the server omits it or sends null.
   */
  class Metadata(
    val __typename: String,
    val errors: List<DataError>?
  ) {
    fun marshaller(): MetadataResultMarshaller = MetadataResultMarshaller(this)

    override fun toString(): String = "Metadata(__typename=$__typename, errors=$errors)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Metadata) return false
      if (__typename != other.__typename) return false
      if (errors != other.errors) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (errors?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * The order matters, because invoke reads by index: FIELDS[0] is the non-optional __typename
       * and FIELDS[1] is the optional errors list.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("errors", "errors", null, true, null)
      )

      /**
       * The !! on __typename throws an NPE if the response lacks it, which matches its
       * non-optional declaration.
       */
      operator fun invoke(reader: ResponseReader): Metadata = reader.run {
        val __typename = readString(FIELDS[0])!!
        // Each list element is read as a string and mapped through DataError.safeValueOf; the !!
        // below turns any null element into an NPE, matching the non-null list items the server is
        // expected to return.
        val errors = readList<DataError>(FIELDS[1]) { DataError.safeValueOf(it.readString()) }
            ?.map { it!! }
        Metadata(__typename, errors)
      }
    }
  }

  /**
   * Root of the response data; it holds only the metadata object.
   */
  class Data(
    val metadata: Metadata
  ) : Operation.Data {
    /**
     * Writes metadata back out under FIELDS[0], using the marshaller from Metadata.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], metadata.marshaller())
    }

    override fun toString(): String = "Data(metadata=$metadata)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (metadata != other.metadata) return false
      return true
    }

    override fun hashCode(): Int = metadata.hashCode()

    companion object {
      // Each argument points to the operation variable of the same name (kind "Variable") instead
      // of a literal, so argument values are taken from variables() at run time.
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          responseName = "metadata",
          fieldName = "metadata",
          arguments = mapOf(
              "conversationId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "conversationId"
              ),
              "firstName" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "firstName"
              ),
              "lastName" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "lastName"
              ),
              "name" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "name"
              ),
              "imageFileId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "imageFileId"
              ),
              "locale" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "locale"
              ),
              "timeZone" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "timeZone"
              ),
              "phoneNumber" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "phoneNumber"
              ),
              "email" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "email"
              ),
              "customParams" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "customParams"
              )
          ),
          optional = false,
          conditions = null
          )
      )

      // readObject returns null if "metadata" is missing or null, and the !! then throws, because
      // the field is declared with optional = false.
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val metadata = readObject<Metadata>(FIELDS[0]) { reader ->
          Metadata(reader)
        }!!
        Data(metadata)
      }
    }
  }

  inner class MetadataVariables : Operation.Variables() {
    /**
     * Builds a new map on each call; conversationId is always present, and the other keys appear
     * only when their Input is defined. For example, if only firstName is set, the result is
     * {conversationId, firstName}, while a defined null email would add email -> null.
     */
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["conversationId"] = conversationId
      if (firstName.defined) {
        result["firstName"] = firstName.value
      }
      if (lastName.defined) {
        result["lastName"] = lastName.value
      }
      if (name.defined) {
        result["name"] = name.value
      }
      if (imageFileId.defined) {
        result["imageFileId"] = imageFileId.value
      }
      if (locale.defined) {
        result["locale"] = locale.value
      }
      if (timeZone.defined) {
        result["timeZone"] = timeZone.value
      }
      if (phoneNumber.defined) {
        result["phoneNumber"] = phoneNumber.value
      }
      if (email.defined) {
        result["email"] = email.value
      }
      if (customParams.defined) {
        result["customParams"] = customParams.value
      }
      return result
    }

    /**
     * Writes the same set of keys as valueMap, in the same order, applying the same rule of
     * "defined or skipped".
     */
    inner class VariablesMarshaller : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        // Always written, since the query declares it as non-null.
        writer.writeString("conversationId", conversationId)
        if (firstName.defined) {
          writer.writeString("firstName", firstName.value)
        }
        if (lastName.defined) {
          writer.writeString("lastName", lastName.value)
        }
        if (name.defined) {
          writer.writeString("name", name.value)
        }
        if (imageFileId.defined) {
          writer.writeString("imageFileId", imageFileId.value)
        }
        if (locale.defined) {
          writer.writeString("locale", locale.value)
        }
        if (timeZone.defined) {
          writer.writeString("timeZone", timeZone.value)
        }
        if (phoneNumber.defined) {
          writer.writeString("phoneNumber", phoneNumber.value)
        }
        if (email.defined) {
          writer.writeString("email", email.value)
        }
        if (customParams.defined) {
          // A defined but null list is written as an explicit null
          writer.writeList("customParams", customParams.value?.let { CustomParamsWriter(it) })
        }
      }
    }

    /**
     * Returns a new writer on each call; it reads the current outer values when marshal runs.
     */
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller()
  }

  /**
   * Writes the list items in order, each as a nested object built by that item's own marshaller;
   * an empty list writes an empty array.
   */
  private class CustomParamsWriter(
    private val items: List<CustomParamInput>
  ) : InputFieldWriter.ListWriter {
    @Throws(IOException::class)
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
      items.forEach {
        listItemWriter.writeObject(it.marshaller())
      }
    }
  }

  /**
   * Passed to the response parser through responseFieldMapper(); it simply delegates to
   * Data.invoke.
   */
  private class DataFieldMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = Data(reader)
  }

  companion object {
    /**
     * This name must match the operation name in minifiedQuery ("mutation metadata").
     */
    val operationName: OperationName = object : OperationName {
      override fun name(): String = "metadata"
    }

    /**
     * Computed once, when the companion object is first loaded. Each ${'$'} yields a literal $ for
     * the GraphQL variables, and trimMargin strips everything up to each leading '|' before the
     * text is minified.
     */
    val minifiedQuery: String = QueryDocumentMinifier.minify(
        """
        |mutation metadata(${'$'}conversationId: String!, ${'$'}firstName: String, ${'$'}lastName: String, ${'$'}name: String, ${'$'}imageFileId: String, ${'$'}locale: String, ${'$'}timeZone: String, ${'$'}phoneNumber: String, ${'$'}email: String, ${'$'}customParams: [CustomParamInput!]) {
        |  metadata(conversationId: ${'$'}conversationId, firstName: ${'$'}firstName, lastName: ${'$'}lastName, name: ${'$'}name, imageFileId: ${'$'}imageFileId, locale: ${'$'}locale, timeZone: ${'$'}timeZone, phoneNumber: ${'$'}phoneNumber, email: ${'$'}email, customParams: ${'$'}customParams) {
        |    __typename
        |    errors
        |  }
        |}
        """.trimMargin()
      )
  }
}
