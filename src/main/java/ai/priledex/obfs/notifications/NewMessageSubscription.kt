/*
 * Defines a GraphQL subscription, built on Apollo's Operation API, that listens for new messages
 * in one conversation identified by `conversationId`. Outgoing requests combine the minified
 * `QUERY_DOCUMENT` with variables that `Variables` and its marshaller write from the enclosing
 * instance. Incoming payloads go through `SimpleOperationResponseParser` and then
 * `ResponseMapper`, `Data`, `NewMessage` and `Fragments`. At the end of that chain the message
 * body is handed to `MessageFragment.MessageMapper`. `conversationId` is the only constructor
 * state, and equality, hashing and the sent variables all derive from it.
 */
package ai.priledex.obfs.notifications

import ai.priledex.message.MessageFragment
import app.chat.mutation.NewMessageFragmentsMarshaller
import app.chat.mutation.NewMessageMarshaller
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import graphql.operation.SubscriptionOperation
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The type arguments make `Data` both the parsed result and the wrapped result, so `wrapData` has
 * nothing to convert.
 */
class NewMessageSubscription(val conversationId: String) : SubscriptionOperation<NewMessageSubscription.Data, NewMessageSubscription.Data, Operation.Variables> {
    /**
     * One `Variables` instance is created per subscription; because it is an inner class, it reads
     * `conversationId` from this instance whenever it is asked for values.
     */
    @Transient private val variables = Variables()

    /**
     * Uses the default scalar adapters. The parser reads the payload through this operation's
     * `responseFieldMapper`.
     */
    override fun parse(source: BufferedSource): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT)

    public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The two `ByteString` overloads copy the bytes into a fresh `Buffer` and pass it to the
     * `BufferedSource` overload, so all four parse entry points end in
     * `SimpleOperationResponseParser`.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Passes `autoPersistQueries` = false and `withQueryDocument` = true, following the parameter
     * order of the three-argument overload below, so the body carries the full query text.
     */
    public override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true,
                    ScalarTypeAdapters.DEFAULT)

    public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: kotlin.Boolean,
        withQueryDocument: kotlin.Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                    scalarTypeAdapters)

    /**
     * Returns the argument unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): Operation.Variables = variables

    /**
     * Returns a new, stateless mapper on every call.
     */
    override fun responseFieldMapper() = ResponseMapper()

    /**
     * A fixed identifier string, returned as-is for every instance regardless of `conversationId`.
     */
    public override fun operationId(): String =
            "68eb4e47b32673ee6dc9202a98fcf1cc5678634fb032c38213d147c6d107d874"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Two subscriptions are equal exactly when their `conversationId` strings are equal.
     * `hashCode` below hashes the same single field, which keeps both methods consistent for
     * hash-based collections.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is NewMessageSubscription) return false

        if (conversationId != other.conversationId) return false

        return true
    }

    override fun hashCode(): Int = conversationId.hashCode()

    override fun toString(): String = "NewMessageSubscription(conversationId=$conversationId)"

    companion object {
        /**
         * Returns "NewMessage", the same name that the subscription declares in `QUERY_DOCUMENT`.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "NewMessage"
        }

        /**
         * Built once, when the companion is first used: the text is `trimIndent`ed and then
         * minified. Inside the raw string `${'$'}` produces a literal dollar sign, so
         * `$conversationId` reaches the server as a GraphQL variable rather than a Kotlin
         * template. Every field selected under `...Message`, including the `fileType: type` alias
         * and the inline fragments on `payload`, is read back only through
         * `MessageFragment.MessageMapper`.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        subscription NewMessage(${'$'}conversationId: String!) {
          newMessage(conversationId: ${'$'}conversationId) {
            __typename
            ...Message
          }
        }
        fragment Message on Message {
          __typename
          id
          time
          author {
            __typename
            appId
            userId
            metadata {
              __typename
              instanceId
              appId
              userId
              firstName
              lastName
              profilePictureUrl
            }
          }
          payload {
            __typename
            ... on Text {
              value
            }
            ... on File {
              fileId
              url
              fileType: type
              dimensions {
                __typename
                width
                height
              }
            }
            ... on Button {
              buttonId
            }
            ... on UrlButtonTemplate {
              message
              caption
              url
            }
            ... on CallButtonTemplate {
              message
              caption
              phoneNumber
            }
            ... on QuickButtonsTemplate {
              message
              buttons {
                __typename
                caption
                buttonId
              }
            }
            ... on PersistentButtonsTemplate {
              message
              buttons {
                __typename
                ... on ActionButtonDefault {
                  caption
                  buttonId
                }
                ... on ActionButtonUrl {
                  caption
                  url
                }
                ... on ActionButtonCall {
                  caption
                  phoneNumber
                }
              }
            }
            ... on ImageTemplate {
              url
              dimensions {
                __typename
                width
                height
              }
              buttons {
                __typename
                ... on ActionButtonDefault {
                  caption
                  buttonId
                }
                ... on ActionButtonUrl {
                  caption
                  url
                }
                ... on ActionButtonCall {
                  caption
                  phoneNumber
                }
              }
            }
            ... on CarouselTemplate {
              ratio
              elements {
                __typename
                title
                subtitle
                imageUrl
                buttons {
                  __typename
                  ... on ActionButtonDefault {
                    caption
                    buttonId
                  }
                  ... on ActionButtonUrl {
                    caption
                    url
                  }
                  ... on ActionButtonCall {
                    caption
                    phoneNumber
                  }
                }
              }
            }
            ... on TypingOn {
              placeholder
            }
            ... on LocationTemplate {
              message
            }
            ... on Location {
              latitude
              longitude
            }
            ... on VideoTemplate {
              url
              buttons {
                __typename
                ... on ActionButtonDefault {
                  caption
                  buttonId
                }
                ... on ActionButtonUrl {
                  caption
                  url
                }
                ... on ActionButtonCall {
                  caption
                  phoneNumber
                }
              }
            }
            ... on AudioTemplate {
              url
            }
            ... on Announcement {
              text
              visibility
            }
          }
          status
        }
                """.trimIndent())
    }

    /**
     * The `internal` constructor limits creation to this module; in the shown code, only the
     * `variables` field creates one.
     */
    inner class Variables internal constructor(): Operation.Variables() {
        /**
         * Builds a new map on each call, with the single key matching `$conversationId` in the
         * document.
         */
        override fun valueMap(): kotlin.collections.Map<kotlin.String, kotlin.Any?> {
            val result = mutableMapOf<kotlin.String, kotlin.Any?>()
            result["conversationId"] = conversationId

            return result
        }

        /**
         * Passes the enclosing subscription explicitly, and the marshaller reads `conversationId`
         * from that instance.
         */
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@NewMessageSubscription)
        }

        inner class VariablesMarshaller(val subscription: NewMessageSubscription): InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The key must match the GraphQL variable name. The value is a non-null Kotlin
                // `String`, which fits the `String!` declaration.
                writer.writeString("conversationId", subscription.conversationId)
            }
        }
    }

    /**
     * The root of a subscription payload, with exactly one non-null `newMessage` object.
     */
    data class Data(
        val newMessage: NewMessage
    ) : Operation.Data {
        /**
         * Used to serialize an existing `Data` back into a response writer, such as a cache. It
         * mirrors `DataReader` by using the same `FIELDS[0]` descriptor.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val newMessage = this@Data.newMessage
                // Writes under FIELDS[0]; the object itself is marshalled by NewMessageMarshaller.
                writer.writeObject(FIELDS[0], newMessage.marshaller())
            }
        }

        companion object {
            /**
             * The response key and the schema field are both "newMessage". Its `conversationId`
             * argument is bound to the operation variable of the same name rather than to a
             * literal. The `false` marks the field as non-optional.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("newMessage", "newMessage", mapOf("conversationId" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "conversationId")), false, null)
            )

            /**
             * Lets callers write `Data(reader)`, which delegates to `DataReader`.
             */
            operator fun invoke(reader: ResponseReader): Data = DataReader.read(reader)
        }

        object DataReader {
            /**
             * The `!!` turns a missing or null `newMessage` into a `NullPointerException` instead
             * of a partially built `Data`.
             */
            fun read(reader: ResponseReader): Data = Data(
                    newMessage = reader.readObject(FIELDS[0], NewMessageFieldReader)!!
            )

            /**
             * A singleton adapter that `readObject` calls with a reader scoped to the nested
             * `newMessage` object.
             */
            object NewMessageFieldReader : kotlin.Function1<ResponseReader, NewMessage> {
                override fun invoke(reader: ResponseReader) = NewMessage.invoke(reader)
            }
        }
    }

    /**
     * Connects Apollo's parser to the companion-based readers: `map` is the entry point that
     * `SimpleOperationResponseParser` reaches through `responseFieldMapper()`.
     */
    class ResponseMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader) = Data.invoke(reader)
    }

    /**
     * Holds the concrete `__typename` of the payload object, plus the fragment data parsed from
     * that same object.
     */
    data class NewMessage(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Returns `NewMessageMarshaller`, the writing counterpart of `NewMessageReader`.
         */
        fun marshaller(): NewMessageMarshaller = NewMessageMarshaller(this)

        companion object {
            // `NewMessageReader` reads only `FIELDS[0]`.
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): NewMessage = NewMessageReader.read(reader)
        }

        object NewMessageReader {
            /**
             * `__typename` is read first, and then `Fragments(reader)` reads from the same
             * object-level reader; the `!!` throws if the type name is absent.
             */
            fun read(reader: ResponseReader): NewMessage = NewMessage(
                    __typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments(reader)
            )
        }

        /**
         * Wraps the single `Message` fragment that the query spreads into `newMessage`.
         */
        data class Fragments(
            val message: MessageFragment
        ) {
            fun marshaller(): NewMessageFragmentsMarshaller = NewMessageFragmentsMarshaller(this)

            companion object {
                // A fragment descriptor keyed on `__typename`, with null passed for its
                // conditions.
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = FragmentsReader.read(reader)
            }

            object FragmentsReader {
                fun read(reader: ResponseReader): Fragments = Fragments(
                        message = reader.readFragment(FIELDS [ 0 ], MessageFragmentReader)!!
                )

                /**
                 * Delegates all field-level parsing of the message (author, payload variants,
                 * status) to `MessageFragment.MessageMapper`.
                 */
                object MessageFragmentReader : kotlin.Function1<ResponseReader, MessageFragment> {
                    override fun invoke(reader: ResponseReader) =
                            MessageFragment.MessageMapper.map(reader)
                }
            }
        }
    }
}
