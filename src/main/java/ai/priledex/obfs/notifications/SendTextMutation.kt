package ai.priledex.obfs.notifications

import ai.priledex.message.MessageFragment
import app.chat.mutation.SendTextFieldMarshaller
import app.chat.mutation.SendTextFragmentMarshaller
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

/**
 * GraphQL mutation that sends a text message to a conversation.
 */
class SendTextMutation(
  val conversationId: String,
  val text: String
) : QueryOperation<SendTextMutation.Data, SendTextMutation.Data, Operation.Variables> {
  /**
   * Identifies the operation when queries are auto-persisted, so it has to change whenever
   * QUERY_DOCUMENT changes.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variablesHolder

  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variablesHolder: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $conversationId and $text names declared in QUERY_DOCUMENT and the
    // variable references in Data.$responseFields.
    override fun valueMap() = mapOf(
      "conversationId" to conversationId,
        "text" to text
    )

    // Writes the same two values as valueMap(), in the same order, through the input-field writer.
    override fun marshaller() = VariablesMarshaller(this@SendTextMutation)
  }

  /**
   * Parses with the default scalar adapters, so any custom scalar in the response needs the
   * overload that takes adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer and goes through the BufferedSource path, so both parse
   * routes behave the same.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * By default the request sends the full query document and does not auto-persist it.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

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

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

  override fun toString(): String = "SendTextMutation(conversationId=$conversationId, text=$text)"

  /**
   * Equality covers both variables, so two mutations with the same conversation and text are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendTextMutation) return false
    if (this.conversationId != other.conversationId) return false
    if (this.text != other.text) return false
    return true
  }

  override fun hashCode(): Int = ((conversationId.hashCode()) * 31 + text.hashCode())

  class Data(
    val sendText: SendText
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Writes sendText under the single response field declared below; the index has to match
      // $responseFields.
      it.writeObject(`$responseFields`[0], sendText.marshaller())
    }

    override fun toString(): String = "Data(sendText=$sendText)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return  this.sendText == other.sendText
    }

    override fun hashCode(): Int = sendText.hashCode()

    companion object {
      val `$responseFields`: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "sendText", "sendText", mapOf(
            "conversationId" to mapOf("kind" to "Variable", "variableName" to "conversationId"),
                "text" to mapOf("kind" to "Variable", "variableName" to "text")
          ), false, null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-null, so a missing sendText object throws here rather than
        // giving a Data with no message.
        val sendText = reader.readObject<SendText>(`$responseFields`[0]) { reader ->
          SendText.invoke(reader)
        }!!
        return Data(sendText)
      }
    }
  }

  class SendText(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): SendTextFieldMarshaller = SendTextFieldMarshaller(this)

    override fun toString(): String = "SendText(__typename=$__typename, fragments=$fragments)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SendText) return false
      if (this.__typename != other.__typename) return false
      if (this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int = ((__typename.hashCode()) * 31 + fragments.hashCode())

    companion object {
      // Both entries are __typename. Index 0 is read directly, and the fragment fields are read
      // from the same reader by Fragments.
      val `$responseFields`: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SendText {
        // __typename is required; a null value throws instead of producing a partial SendText.
        val __typename = reader.readString(`$responseFields`[0])!!
        // The fragment is read from the same reader as __typename, because the query spreads
        // ...Message straight into sendText.
        val fragments = Fragments.invoke(reader)
        return SendText(__typename, fragments)
      }
    }

    class Fragments(
      val message: MessageFragment
    ) {
      fun marshaller(): SendTextFragmentMarshaller = SendTextFragmentMarshaller(this)

      override fun toString(): String = "Fragments(message=$message)"

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (this.message != other.message) return false
        return true
      }

      override fun hashCode(): Int = message.hashCode()

      companion object {
        // The fragment field is keyed on __typename, so the reader can resolve the spread from the
        // object's type.
        val `$responseFields`: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null here means the Message fragment did not apply to the returned type, and the
          // non-null assertion turns that into an exception.
          val message = reader.readFragment<MessageFragment>(`$responseFields`[0]) { reader ->
            MessageFragment.MessageMapper.map(reader)
          }!!
          return Fragments(message)
        }
      }
    }
  }

  class VariablesMarshaller(
    private val mutation: SendTextMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Writes non-null strings, matching the String! types of both query variables.
      writer.writeString("conversationId", mutation.conversationId)
      writer.writeString("text", mutation.text)
    }
  }

  class DataFieldMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = Data.invoke(reader)
  }

  companion object {
    /**
     * Sent in place of the document under auto-persisted queries, so it has to stay in step with
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "d7ff39efb16a3779030231b55efaf3b24c92f941ec82d084e21ba8b7f4e364e2"

    /**
     * Minified once when the class loads. The fragment body must stay in line with what
     * MessageFragment reads, or parsing will fail on missing fields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation SendText(\$conversationId: String!, \$text: String!) {\n  sendText(conversationId: \$conversationId, text: \$text) {\n    __typename\n    ...Message\n  }\n}\nfragment Message on Message {\n  __typename\n  id\n  time\n  author {\n    __typename\n    appId\n    userId\n    metadata {\n      __typename\n      instanceId\n      appId\n      userId\n      firstName\n      lastName\n      profilePictureUrl\n    }\n  }\n  payload {\n    __typename\n    ... on Text {\n      value\n    }\n    ... on File {\n      fileId\n      url\n      fileType: type\n      dimensions {\n        __typename\n        width\n        height\n      }\n    }\n    ... on Button {\n      buttonId\n    }\n    ... on UrlButtonTemplate {\n      message\n      caption\n      url\n    }\n    ... on CallButtonTemplate {\n      message\n      caption\n      phoneNumber\n    }\n    ... on QuickButtonsTemplate {\n      message\n      buttons {\n        __typename\n        caption\n        buttonId\n      }\n    }\n    ... on PersistentButtonsTemplate {\n      message\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on ImageTemplate {\n      url\n      dimensions {\n        __typename\n        width\n        height\n      }\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on CarouselTemplate {\n      ratio\n      elements {\n        __typename\n        title\n        subtitle\n        imageUrl\n        buttons {\n          __typename\n          ... on ActionButtonDefault {\n            caption\n            buttonId\n          }\n          ... on ActionButtonUrl {\n            caption\n            url\n          }\n          ... on ActionButtonCall {\n            caption\n            phoneNumber\n          }\n        }\n      }\n    }\n    ... on TypingOn {\n      placeholder\n    }\n    ... on LocationTemplate {\n      message\n    }\n    ... on Location {\n      latitude\n      longitude\n    }\n    ... on VideoTemplate {\n      url\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on AudioTemplate {\n      url\n    }\n    ... on Announcement {\n      text\n      visibility\n    }\n  }\n  status\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SendText"
    }
  }
}
