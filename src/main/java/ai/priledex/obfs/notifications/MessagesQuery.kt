/*
 * Represents one paged GraphQL "Messages" request for a conversation and the typed result it
 * parses into. The class holds the conversation id, the offset and a fixed page size, and exposes
 * the minified query text and the operation name. It builds request bodies through Apollo's
 * OperationRequestBodyComposer. Responses go through SimpleOperationResponseParser, which uses
 * DataMapper and descends Data, then Messages, Edge, Node and Fragments, and ends in one
 * MessageFragment per node. Each nested parser reads its companion's fields array by fixed index,
 * so the array order and the parser code must change together; marshaller() methods write the same
 * tree back out.
 */
package ai.priledex.obfs.notifications

import ai.priledex.message.MessageFragment
import ai.priledex.obfs.enums.CustomType
import app.chat.mutation.MessagesNodeMarshaller
import app.chat.mutation.DataMarshaller
import app.chat.mutation.MessagesNodeFragmentsMarshaller
import app.chat.mutation.MessagesEdgeMarshaller
import app.chat.mutation.PageQueryVariables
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
import graphql.operation.MutationOperation
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing cover conversationId, offset and entriesPerPage, so two instances built
 * with the same id and offset are equal.
 */
class MessagesQuery(
    conversationId: String,
    offset: Long,
) : MutationOperation<MessagesQuery.Data, MessagesQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Selects messages(conversationId, offset, entriesPerPage) with a next value and edges
         * whose nodes spread fragment Message. That fragment covers id, time, the author with
         * metadata, a payload that is one of many typed variants, and status. It is minified once,
         * when the companion is initialized.
         */
        val queryText: String = QueryDocumentMinifier.minify("query Messages(\$conversationId: String!, \$offset: Long!, \$entriesPerPage: Int!) {\n  messages(conversationId: \$conversationId, offset: \$offset, entriesPerPage: \$entriesPerPage) {\n    __typename\n    next\n    edges {\n      __typename\n      node {\n        __typename\n        ...Message\n      }\n    }\n  }\n}\nfragment Message on Message {\n  __typename\n  id\n  time\n  author {\n    __typename\n    appId\n    userId\n    metadata {\n      __typename\n      instanceId\n      appId\n      userId\n      firstName\n      lastName\n      profilePictureUrl\n    }\n  }\n  payload {\n    __typename\n    ... on Text {\n      value\n    }\n    ... on File {\n      fileId\n      url\n      fileType: type\n      dimensions {\n        __typename\n        width\n        height\n      }\n    }\n    ... on Button {\n      buttonId\n    }\n    ... on UrlButtonTemplate {\n      message\n      caption\n      url\n    }\n    ... on CallButtonTemplate {\n      message\n      caption\n      phoneNumber\n    }\n    ... on QuickButtonsTemplate {\n      message\n      buttons {\n        __typename\n        caption\n        buttonId\n      }\n    }\n    ... on PersistentButtonsTemplate {\n      message\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on ImageTemplate {\n      url\n      dimensions {\n        __typename\n        width\n        height\n      }\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on CarouselTemplate {\n      ratio\n      elements {\n        __typename\n        title\n        subtitle\n        imageUrl\n        buttons {\n          __typename\n          ... on ActionButtonDefault {\n            caption\n            buttonId\n          }\n          ... on ActionButtonUrl {\n            caption\n            url\n          }\n          ... on ActionButtonCall {\n            caption\n            phoneNumber\n          }\n        }\n      }\n    }\n    ... on TypingOn {\n      placeholder\n    }\n    ... on LocationTemplate {\n      message\n    }\n    ... on Location {\n      latitude\n      longitude\n    }\n    ... on VideoTemplate {\n      url\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on AudioTemplate {\n      url\n    }\n    ... on Announcement {\n      text\n      visibility\n    }\n  }\n  status\n}")
        /**
         * Returns the same name the query text declares, and one shared instance serves every
         * MessagesQuery.
         */
        private object MessagesOperationName : OperationName {
            override fun name(): String = "Messages"
        }

        val operationName: OperationName = MessagesOperationName
    }

    /**
     * Stateless; responseFieldMapper hands a new one to each parse, and all the work is in
     * Data.DataParser.
     */
    class DataMapper : ResponseFieldMapper<MessagesQuery.Data> {
        override fun map(reader: ResponseReader): MessagesQuery.Data = Data.DataParser.read(reader)
    }

    val conversationId: String = conversationId

    /**
     * The constructor takes a Long but keeps it typed as Any, so equals and hashCode use the boxed
     * Long's value-based equals and hashCode.
     */
    val offset: Any = offset

    /**
     * This is not a constructor parameter, so every instance asks for 30 entries per page, and the
     * value still takes part in equals and hashCode.
     */
    val entriesPerPage: Int = 30

    @Transient
    private val variablesProvider: Operation.Variables = PageQueryVariables(this)
    override fun operationId(): String =
            "850a408aba5b46874bbd69340cb953158dcebe3e27d65895b734600902cf03ca"

    override fun queryDocument(): String = MessagesQuery.Companion.queryText

    /**
     * Every other parse overload ends here: a ByteString is first written into a new okio Buffer,
     * and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters): Response<MessagesQuery.Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString,
            scalarTypeAdapters: ScalarTypeAdapters): Response<MessagesQuery.Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<MessagesQuery.Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource): Response<MessagesQuery.Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    /**
     * The shorter overloads pass autoPersistQueries=false and withQueryDocument=true, so by
     * default the full query text goes into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
            ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<MessagesQuery.Data> = DataMapper()

    /**
     * The data and wrapped-data types are both Data, so the value passes through unchanged, null
     * included.
     */
    override fun wrapData(`data`: MessagesQuery.Data?): MessagesQuery.Data? = `data`

    override fun variables(): Operation.Variables = variablesProvider

    override fun name(): OperationName = MessagesQuery.Companion.operationName

    override fun toString(): String = "MessagesQuery(conversationId=$conversationId, offset=$offset, entriesPerPage=$entriesPerPage)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagesQuery) return false
        if (this.conversationId != other.conversationId) return false
        if (this.offset != other.offset) return false
        if (this.entriesPerPage != other.entriesPerPage) return false
        return true
    }

    /**
     * Combines the three fields with multiplier 31, where entriesPerPage.hashCode() is 30. The
     * result is ((conversationId.hashCode() * 31) + offset.hashCode()) * 31 + 30, with Int
     * overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + entriesPerPage.hashCode()
        return result
    }

    /**
     * The response root, holding only the messages page.
     */
    data class Data(
        val messages: MessagesQuery.Messages
    ) : Operation.Data {
        /**
         * Writes the messages object under fields[0] and leaves its contents to the nested
         * marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
            writer.writeObject(
                Data.Companion.fields[
                    0
                ],
                this@Data.messages.marshaller()
            )
        }

        object DataParser {
            fun read(reader: ResponseReader): MessagesQuery.Data {
                // The field is declared non-nullable, and the !! throws NullPointerException if
                // the reader yields null for it.
                val messages = reader.readObject(Data.Companion.fields[0]) {
                    MessagesQuery.Messages.MessagesParser.read(
                        it
                    )
                }!!
                return Data(
                    messages = messages
                )
            }
        }

        companion object {
            /**
             * Each of the three arguments refers by name to an operation variable, not to a
             * literal value.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forObject("messages", "messages", mapOf<String,
                        Any>("conversationId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "conversationId"), "offset" to mapOf<String,
                        Any>("kind" to "Variable", "variableName" to "offset"),
                        "entriesPerPage" to mapOf<String, Any>("kind" to "Variable", "variableName" to "entriesPerPage")),
                        false, null)
            )
        }
    }

    /**
     * One page of results: next is a nullable custom scalar and edges holds the page's entries.
     */
    data class Messages(
        val __typename: String,
        val next: Any?,
        val edges: List<MessagesQuery.Edge>
    ) {
        fun marshaller(): DataMarshaller = DataMarshaller(this)

        object MessagesParser {
            fun read(reader: ResponseReader): MessagesQuery.Messages {
                val __typename = reader.readString(Messages.Companion.fields[0])!!
                // The cast holds only because fields[1] is built with forCustomType. The value is
                // decoded through the scalar adapter registered for CustomType.LONG and may be
                // null.
                val next = reader.readCustomType<Any>(Messages.Companion.fields[1] as ResponseField.CustomTypeField)
                // Each list item is read as a nested object through EdgeParser. The first !!
                // rejects a null list and the per-item !! rejects null elements, both with
                // NullPointerException, while an empty list gives empty edges.
                val edges = reader.readList(Messages.Companion.fields[2]) {
                    it.readObject {
                        MessagesQuery.Edge.EdgeParser.read(
                            it
                        )
                    }
                }!!.map {
                    it!!
                }

                return Messages(
                    __typename = __typename,
                    next = next,
                    edges = edges
                )
            }
        }

        companion object {
            /**
             * The parser reads these by position: index 0 as a string, 1 as a custom type and 2 as
             * a list.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forCustomType("next", "next", null, true,
                        CustomType.LONG, null),
                ResponseField.Companion.forList("edges", "edges", null, false, null)
            )
        }
    }

    /**
     * Wraps a single node, matching the edges-then-node shape of the query.
     */
    data class Edge(
        val __typename: String,
        val node: MessagesQuery.Node
    ) {
        fun marshaller(): MessagesEdgeMarshaller = MessagesEdgeMarshaller(this)

        object EdgeParser {
            fun read(reader: ResponseReader): MessagesQuery.Edge {
                val __typename = reader.readString(Edge.Companion.fields[0])!!
                // A missing or null node throws NullPointerException at the !!, in line with the
                // field being non-nullable.
                val node = reader.readObject(Edge.Companion.fields[1]) {
                    MessagesQuery.Node.NodeParser.read(
                        it
                    )
                }!!
                return Edge(
                    __typename = __typename,
                    node = node
                )
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject("node", "node", null, false, null)
            )
        }
    }

    /**
     * Holds the node's typename plus its fragment data, which comes from the node's own fields
     * rather than a nested object.
     */
    data class Node(
        val __typename: String,
        val fragments: MessagesQuery.Fragments
    ) {
        fun marshaller(): MessagesNodeMarshaller = MessagesNodeMarshaller(this)

        object NodeParser {
            fun read(reader: ResponseReader): MessagesQuery.Node {
                val __typename = reader.readString(Node.Companion.fields[0])!!
                // Passes the same reader on, because the spread fragment's fields sit directly
                // inside the node object.
                val fragments = MessagesQuery.Fragments.FragmentsParser.read(reader)
                return Node(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    data class Fragments(
        val message: MessageFragment
    ) {
        fun marshaller(): MessagesNodeFragmentsMarshaller = MessagesNodeFragmentsMarshaller(this)

        object FragmentsParser {
            fun read(reader: ResponseReader): MessagesQuery.Fragments {
                // Reads the fragment keyed on fields[0] and maps it with
                // MessageFragment.MessageMapper. The !! throws NullPointerException if no fragment
                // is produced for this node.
                val message = reader.readFragment<MessageFragment>(Fragments.Companion.fields[0]){fragmentReader ->
                    MessageFragment.MessageMapper.map(fragmentReader)
                }!!
                return Fragments(
                    message = message
                )
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forFragment("__typename", "__typename", null)
            )
        }
    }
}
