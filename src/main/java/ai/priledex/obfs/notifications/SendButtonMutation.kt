/*
 * Defines a GraphQL mutation that sends the button chosen in a conversation, with both IDs as
 * string variables, and turns the server's reply into typed objects. A request goes out through
 * the variables and composeRequestBody, using the minified QUERY_DOCUMENT. A reply comes back
 * through parse and responseFieldMapper into the reader chain: DataReader, then SendButtonReader,
 * then FragmentsReader, then MessageFragment.MessageMapper. The argument names in Data.FIELDS and
 * the variable names in the query document must match the keys written by the variables object, or
 * the server cannot bind them.
 */
package ai.priledex.obfs.notifications

import ai.priledex.message.MessageFragment
import app.chat.mutation.SendButtonFragmentMarshaller
import app.chat.mutation.SendButtonFieldMarshaller
import com.apollographql.apollo.api.Mutation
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

/**
 * Two instances are equal only when both IDs are equal, so the mutation can act as a value key.
 */
class SendButtonMutation(

  val conversationId: String,
  val buttonId: String
) : Mutation<SendButtonMutation.Data, SendButtonMutation.Data, Operation.Variables> {

  /**
   * Marked transient for the JVM, so Java serialization skips it; its contents come from the two
   * constructor properties.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, so changing the result does not affect the operation; both
    // keys are always present.
    override fun valueMap(): Map<String, Any?> {
      val builder = mutableMapOf<String, Any?>()
      builder["conversationId"] = conversationId
      builder["buttonId"] = buttonId
      return builder
    }

    // Writes the same two values as valueMap does, in the same order, as non-null strings for the
    // request body.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("conversationId", conversationId)
        writer.writeString("buttonId", buttonId)
      }
    }
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Returns a constant identifier that does not depend on the variables, so every
   * SendButtonMutation instance reports the same value.
   */
  override fun operationId(): String {
    return "1e7ef833708af53bb406fc4a5fdee7e797fdb367d9850eb95314f59f1bd6786f"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Parsing starts here: the reader given by the parser is passed to DataReader, which reads the
   * whole response tree below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { reader -> Data.Companion.DataReader.read(reader) }
  }

  /**
   * The data and view types are both Data, so the parsed value is passed through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Each parse overload uses the default scalar adapters and ends in
   * SimpleOperationResponseParser, which uses responseFieldMapper for the data.
   */
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Forwards false and true, in that order, as the first two arguments of the three-argument
    // overload.
    return composeRequestBody(false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(
    withoutAutoPersistQueryInfo: Boolean,
    autoPersistQueries: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
      this,
      withoutAutoPersistQueryInfo,
      autoPersistQueries,
      scalarTypeAdapters
    )
  }

  override fun toString(): String {
    return "SendButtonMutation(conversationId=$conversationId, buttonId=$buttonId)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SendButtonMutation) {
      return false
    }
    if (conversationId != other.conversationId) {
      return false
    }
    if (buttonId != other.buttonId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Standard 31-based combination: with hashes a and b for the two IDs, the result is 31 * a +
    // b, wrapping on Int overflow.
    var result = conversationId.hashCode()
    result = 31 * result + buttonId.hashCode()
    return result
  }

  /**
   * Holds the sendButton result: the GraphQL type name and the message fragment read from the same
   * JSON object.
   */
  class SendButton(

    val __typename: String,
    val fragments: Fragments
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return SendButtonFieldMarshaller(this)
    }

    /**
     * Wraps the Message fragment spread in the query document, which defines what MessageFragment
     * holds.
     */
    class Fragments(

      val message: MessageFragment
    ) {

      fun marshaller(): ResponseFieldMarshaller {
        return SendButtonFragmentMarshaller(this)
      }

      override fun toString(): String {
        return "Fragments(message=$message)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        if (message != other.message) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        return message.hashCode()
      }

      companion object {
        /**
         * The fragment is keyed on __typename, so readFragment reads it from the current object
         * rather than from a nested key.
         */
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        object FragmentsReader {
          fun read(reader: ResponseReader): Fragments {
            // The !! throws a NullPointerException if the reader returns no fragment, so a reply
            // without the Message fields fails to parse.
            val message = reader.readFragment<MessageFragment>(FIELDS[0]) { r -> MessageFragment.MessageMapper.map(r) }
            return Fragments(message = message!!)
          }
        }
      }
    }

    override fun toString(): String {
      return "SendButton(__typename=$__typename, fragments=$fragments)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SendButton) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (fragments != other.fragments) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    companion object {
      /**
       * Only the first entry is read below.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      object SendButtonReader {
        fun read(reader: ResponseReader): SendButton {
          // The type name is required; a null here throws before the fragment is read.
          val __typename = reader.readString(FIELDS[0])!!
          // Reads the fragment with the same reader, because the Message fields sit in the same
          // JSON object as __typename.
          val fragments = Fragments.Companion.FragmentsReader.read(reader)
          return SendButton(__typename = __typename, fragments = fragments)
        }
      }
    }
  }

  /**
   * Root of the response data; it holds only the result of the sendButton field.
   */
  class Data(

    val sendButton: SendButton
  ) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller {
      // Writes sendButton under the same field definition the reader uses, so a written object can
      // be read back the same way.
      return ResponseFieldMarshaller { writer -> writer.writeObject(FIELDS[0], sendButton.marshaller()) }
    }

    override fun toString(): String {
      return "Data(sendButton=$sendButton)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (sendButton != other.sendButton) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return sendButton.hashCode()
    }

    companion object {
      /**
       * The arguments map is a variable reference, not a value: each argument names the operation
       * variable that supplies it, here conversationId and buttonId.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("sendButton", "sendButton",
          mapOf(
              Pair("conversationId", mapOf(
                  Pair("kind", "Variable"),
                  Pair("variableName", "conversationId")
              )),
              Pair("buttonId", mapOf(
                  Pair("kind", "Variable"),
                  Pair("variableName", "buttonId")
              ))
          ), false, null))

      object DataReader {
        fun read(reader: ResponseReader): Data {
          // Reads the sendButton object and hands its nested reader to SendButtonReader; the !!
          // turns a missing or null sendButton into a NullPointerException.
          val sendButton = reader.readObject<SendButton>(FIELDS[0]) { r -> SendButton.Companion.SendButtonReader.read(r) }
          return Data(sendButton = sendButton!!)
        }
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        // Matches the operation name declared in QUERY_DOCUMENT.
        return "SendButton"
      }
    }

    /**
     * The dollar signs are escaped so Kotlin does not treat the GraphQL variables as string
     * templates; minify removes the layout whitespace once, when the companion object is
     * initialized.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("mutation SendButton(\$conversationId: String!, \$buttonId: String!) {\n  sendButton(conversationId: \$conversationId, buttonId: \$buttonId) {\n    __typename\n    ...Message\n  }\n}\nfragment Message on Message {\n  __typename\n  id\n  time\n  author {\n    __typename\n    appId\n    userId\n    metadata {\n      __typename\n      instanceId\n      appId\n      userId\n      firstName\n      lastName\n      profilePictureUrl\n    }\n  }\n  payload {\n    __typename\n    ... on Text {\n      value\n    }\n    ... on File {\n      fileId\n      url\n      fileType: type\n      dimensions {\n        __typename\n        width\n        height\n      }\n    }\n    ... on Button {\n      buttonId\n    }\n    ... on UrlButtonTemplate {\n      message\n      caption\n      url\n    }\n    ... on CallButtonTemplate {\n      message\n      caption\n      phoneNumber\n    }\n    ... on QuickButtonsTemplate {\n      message\n      buttons {\n        __typename\n        caption\n        buttonId\n      }\n    }\n    ... on PersistentButtonsTemplate {\n      message\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on ImageTemplate {\n      url\n      dimensions {\n        __typename\n        width\n        height\n      }\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on CarouselTemplate {\n      ratio\n      elements {\n        __typename\n        title\n        subtitle\n        imageUrl\n        buttons {\n          __typename\n          ... on ActionButtonDefault {\n            caption\n            buttonId\n          }\n          ... on ActionButtonUrl {\n            caption\n            url\n          }\n          ... on ActionButtonCall {\n            caption\n            phoneNumber\n          }\n        }\n      }\n    }\n    ... on TypingOn {\n      placeholder\n    }\n    ... on LocationTemplate {\n      message\n    }\n    ... on Location {\n      latitude\n      longitude\n    }\n    ... on VideoTemplate {\n      url\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on AudioTemplate {\n      url\n    }\n    ... on Announcement {\n      text\n      visibility\n    }\n  }\n  status\n}")
  }
}
