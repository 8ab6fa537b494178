/*
 * Describes a GraphQL mutation for the Apollo runtime that takes a conversation id and a file id
 * and returns the resulting message. Outgoing, the variables object and VariablesMarshaller turn
 * the two constructor values into string inputs. composeRequestBody then hands the operation and
 * QUERY_DOCUMENT to OperationRequestBodyComposer. Incoming, every parse overload ends in
 * SimpleOperationResponseParser, which reads through DataMapper into Data, then SendFile, then
 * Fragments, with each level using its companion's FIELDS array. If the sendFile object, its
 * __typename or the Message fragment is null, the read fails with a NullPointerException from the
 * !! operators rather than yielding a partial result.
 */
package ai.priledex.obfs.notifications

import ai.priledex.message.MessageFragment
import app.chat.mutation.SendFileFragmentMarshaller
import app.chat.mutation.SendFileFieldMarshaller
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

/**
 * Only conversationId and fileId take part in the data class equals, hashCode, toString and copy,
 * so two mutations with the same ids compare equal.
 */
data class SendFileMutation(
    val conversationId: String,
    val fileId: String,
) : com.apollographql.apollo.api.Mutation<SendFileMutation.Data, SendFileMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A fresh map is built on every call from the constructor values; both entries are
            // non-null strings because the properties are non-nullable.
            val result = mutableMapOf<String, Any>()
            result["conversationId"] = conversationId
            result["fileId"] = fileId
            return result
        }

        // valueMap and this marshaller must use the same two keys that QUERY_DOCUMENT declares as
        // $conversationId and $fileId, or the server receives unbound variables.
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@SendFileMutation)
        }
    }

    override fun operationId(): String = "3c0b3e83351676dab9a513c09288ea7134b2d93f77e5a0e48d569a55ba467844"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * A new DataMapper is made per call; it holds no state, so sharing or recreating it makes no
     * difference.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Data serves as both the data type and the wrapped type, so the value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The one-argument overloads supply ScalarTypeAdapters.DEFAULT. The ByteString forms copy the
     * bytes into an okio Buffer, so all four overloads reach the same
     * SimpleOperationResponseParser call.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * By default the body carries the full query text and does not request automatic persisted
     * queries.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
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
     * Callers choose both flags here; the two shorter overloads fix them at false for persisted
     * queries and true for the query document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Writes both variables as strings, in the same order as valueMap; an IOException from the
     * writer propagates to the caller.
     */
    class VariablesMarshaller(private val mutation: SendFileMutation) : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("conversationId", mutation.conversationId)
            writer.writeString("fileId", mutation.fileId)
        }
    }

    data class SendFile(val `__typename`: String, val `fragments`: Fragments) {
        fun marshaller() = SendFileFieldMarshaller(this)

        object SendFileReader {
            fun read(reader: ResponseReader) : SendFile {
                // For a response such as {"sendFile": {"__typename": "Message", ...}}, this yields
                // "Message"; a null __typename throws from the !!.
                val __typename = reader.readString(SendFile.FIELDS[0])!!
                // The fragment is read from the same reader, meaning the same sendFile JSON
                // object, not a nested one; the result is kept in the variable name as it stands.
                val name = Fragments.FragmentsReader.read(reader)

                return SendFile(__typename, name)
            }
        }

        data class Fragments(val `message`: MessageFragment) {
            fun marshaller() = SendFileFragmentMarshaller(this)

            object FragmentsReader {
                fun read(reader: ResponseReader) : Fragments {
                    // readFragment uses Fragments.FIELDS[0], the fragment field keyed on
                    // __typename, and passes the reader to MessageFragment.MessageMapper; a null
                    // result throws from the !!.
                    val message = reader.readFragment<MessageFragment>(FIELDS[0]) { reader ->
                        MessageFragment.MessageMapper.map(reader)
                    }!!
                    return Fragments(message)
                }
            }

            companion object {
                /**
                 * The lateinit property is assigned in the companion's init block, which runs the
                 * first time the companion is accessed, so FragmentsReader finds it set before it
                 * reads.
                 */
                lateinit var FIELDS: Array<ResponseField>

                init {
                    run {
                        FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
                    }
                }
            }
        }

        /**
         * SendFileReader reads only FIELDS[0] from this array; the fragment itself is read through
         * Fragments.FIELDS.
         */
        companion object {
            // The second entry stands for the fragment spread
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null))
        }
    }

    data class Data(val `sendFile`: SendFile) : Operation.Data {
        /**
         * The writer puts sendFile under Data.FIELDS[0] and delegates the nested object to
         * SendFile.marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], sendFile.marshaller())            }
        }

        object DataReader {
            fun read(reader: ResponseReader) : Data {
                // FIELDS[0] is the sendFile field; a null sendFile throws from the !!, so a Data
                // value always holds a SendFile.
                val sendFile = reader.readObject<SendFile>(FIELDS[0]) { reader ->
                    SendFile.SendFileReader.read(reader)
                }!!
                return Data(sendFile)
            }
        }

        companion object {
            lateinit var FIELDS: Array<ResponseField>

            init {
                run {
                    // The field is marked non-nullable by the false flag. Its arguments name the
                    // operation variables instead of holding literal values, matching
                    // sendFile(conversationId: $conversationId, fileId: $fileId) in
                    // QUERY_DOCUMENT.
                    FIELDS = arrayOf(ResponseField.forObject("sendFile", "sendFile", mapOf("conversationId" to mapOf("kind" to "Variable", "variableName" to "conversationId"), "fileId" to mapOf("kind" to "Variable", "variableName" to "fileId")), false, null))
                }
            }
        }
    }

    /**
     * DataMapper is the entry point the Apollo parser calls through responseFieldMapper; it only
     * forwards to Data.DataReader.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.DataReader.read(responseReader)
        }
    }

    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the raw string without starting Kotlin
         * interpolation, and trimMargin strips everything up to each leading bar before
         * minification. The selection under sendFile is __typename plus the Message fragment,
         * whose fields MessageFragment.MessageMapper must match; fileType is an alias for the File
         * type field.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation sendFile(${'$'}conversationId: String!, ${'$'}fileId: String!) {
          |  sendFile(conversationId: ${'$'}conversationId, fileId: ${'$'}fileId) {
          |    __typename
          |    ...Message
          |  }
          |}
          |fragment Message on Message {
          |  __typename
          |  id
          |  time
          |  author {
          |    __typename
          |    appId
          |    userId
          |    metadata {
          |      __typename
          |      instanceId
          |      appId
          |      userId
          |      firstName
          |      lastName
          |      profilePictureUrl
          |    }
          |  }
          |  payload {
          |    __typename
          |    ... on Text {
          |      value
          |    }
          |    ... on File {
          |      fileId
          |      url
          |      fileType: type
          |      dimensions {
          |        __typename
          |        width
          |        height
          |      }
          |    }
          |    ... on Button {
          |      buttonId
          |    }
          |    ... on UrlButtonTemplate {
          |      message
          |      caption
          |      url
          |    }
          |    ... on CallButtonTemplate {
          |      message
          |      caption
          |      phoneNumber
          |    }
          |    ... on QuickButtonsTemplate {
          |      message
          |      buttons {
          |        __typename
          |        caption
          |        buttonId
          |      }
          |    }
          |    ... on PersistentButtonsTemplate {
          |      message
          |      buttons {
          |        __typename
          |        ... on ActionButtonDefault {
          |          caption
          |          buttonId
          |        }
          |        ... on ActionButtonUrl {
          |          caption
          |          url
          |        }
          |        ... on ActionButtonCall {
          |          caption
          |          phoneNumber
          |        }
          |      }
          |    }
          |    ... on ImageTemplate {
          |      url
          |      dimensions {
          |        __typename
          |        width
          |        height
          |      }
          |      buttons {
          |        __typename
          |        ... on ActionButtonDefault {
          |          caption
          |          buttonId
          |        }
          |        ... on ActionButtonUrl {
          |          caption
          |          url
          |        }
          |        ... on ActionButtonCall {
          |          caption
          |          phoneNumber
          |        }
          |      }
          |    }
          |    ... on CarouselTemplate {
          |      ratio
          |      elements {
          |        __typename
          |        title
          |        subtitle
          |        imageUrl
          |        buttons {
          |          __typename
          |          ... on ActionButtonDefault {
          |            caption
          |            buttonId
          |          }
          |          ... on ActionButtonUrl {
          |            caption
          |            url
          |          }
          |          ... on ActionButtonCall {
          |            caption
          |            phoneNumber
          |          }
          |        }
          |      }
          |    }
          |    ... on TypingOn {
          |      placeholder
          |    }
          |    ... on LocationTemplate {
          |      message
          |    }
          |    ... on Location {
          |      latitude
          |      longitude
          |    }
          |    ... on VideoTemplate {
          |      url
          |      buttons {
          |        __typename
          |        ... on ActionButtonDefault {
          |          caption
          |          buttonId
          |        }
          |        ... on ActionButtonUrl {
          |          caption
          |          url
          |        }
          |        ... on ActionButtonCall {
          |          caption
          |          phoneNumber
          |        }
          |      }
          |    }
          |    ... on AudioTemplate {
          |      url
          |    }
          |    ... on Announcement {
          |      text
          |      visibility
          |    }
          |  }
          |  status
          |}
          """.trimMargin()
        )

        /**
         * Returns "sendFile", the same name the mutation carries in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "sendFile"
        }
    }
}
