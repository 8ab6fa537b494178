/*
 * Builds the request for a GraphQL mutation that takes two non-null string variables, and parses
 * its reply into Data, SendReferral, Fragments and then MessageFragment. The only state is the two
 * constructor strings, which variablesHolder captures for both the request-body composer and the
 * variable map. Every parse overload ends in SimpleOperationResponseParser, which reads the reply
 * through responseFieldMapper, starting at Data.invoke. Each companion's FIELDS array is read by
 * index, so the index used in invoke and marshal must match the array order.
 */
package ai.priledex.obfs.notifications

import ai.priledex.message.MessageFragment
import app.chat.mutation.SendReferralFragmentMarshaller
import app.chat.mutation.SendReferralFieldMarshaller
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
import graphql.operation.QueryOperation
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The two strings are the whole state of an instance, so data-class equality and hashing compare
 * both of them.
 */
data class SendReferralMutation(
    val conversationId: String,
    val referralId: String
) : QueryOperation<SendReferralMutation.Data, SendReferralMutation.Data, Operation.Variables> {
    @Transient private val variablesHolder: Operation.Variables = object : Operation.Variables() {
        override fun valueMap() = mapOf(
            "conversationId" to conversationId,
            "referralId" to referralId
        )
        override fun marshaller() = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Both values are written as plain strings, matching their String! declarations in
                // the document, so neither may be null.
                writer.writeString("conversationId", conversationId)
                writer.writeString("referralId", referralId)
            }
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT

    override fun operationId() = "c0e3e2b2eb25b1efb6aacf321a0a634425f1a6306f9c422dbc806a13e5f0d6d6"

    override fun name() = OPERATION_NAME

    /**
     * Uses the defaults of no automatic persisted query, the query text included, and
     * ScalarTypeAdapters.DEFAULT; the overload below only lets the adapters be swapped.
     */
    override fun composeRequestBody() =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )

    override fun parse(source: BufferedSource): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT)

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Uses DEFAULT adapters, then goes through the overload below, so both ByteString paths share
     * one code path.
     */
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
    }

    /**
     * Data is both the raw and the wrapped result type here, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variablesHolder

    data class Data(val sendReferral: SendReferral) : Operation.Data {
        override fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(FIELDS[0], sendReferral.marshaller())
            }
        }

        companion object {
            /**
             * One object field whose two arguments are bound by name to the operation variables;
             * the false marks it as non-optional, and null means no conditions.
             */
            private val FIELDS = arrayOf(
                ResponseField.Companion.forObject(
                    "sendReferral", "sendReferral",
                    mapOf("conversationId" to mapOf("kind" to "Variable", "variableName" to "conversationId"), "referralId" to mapOf("kind" to "Variable", "variableName" to "referralId")),
                    false,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data =
                Data(reader.readObject<SendReferral>(FIELDS[0]) { SendReferral.invoke(it) }!!)
        }
    }

    data class SendReferral(val __typename: String, val fragments: Fragments) {
        fun marshaller(): SendReferralFieldMarshaller = SendReferralFieldMarshaller(this)

        companion object {
            // invoke and marshaller read only index 0 of this array.
            val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): SendReferral =
                SendReferral(
                    reader.readString(FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
        }

        data class Fragments(val message: MessageFragment) {
            fun marshaller(): SendReferralFragmentMarshaller = SendReferralFragmentMarshaller(this)

            companion object {
                // A single fragment field keyed on __typename, with no type conditions.
                private val FIELDS = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // MessageFragment.MessageMapper builds the fragment from the reader; the !!
                    // throws NullPointerException if no fragment is produced.
                    val fragments = reader.readFragment<MessageFragment>(FIELDS[0]) {
                        MessageFragment.MessageMapper.map(
                            it
                        )
                    }!!
                    return Fragments(fragments)
                }
            }
        }
    }

    companion object {
        /**
         * minify runs once, when the companion object is first initialized; the escaped \$ keeps
         * Kotlin from reading the GraphQL variables as string templates.
         */
        val QUERY_DOCUMENT =
            QueryDocumentMinifier.minify("mutation SendReferral(\$conversationId: String!, \$referralId: String!) {\n  sendReferral(conversationId: \$conversationId, referralId: \$referralId) {\n    __typename\n    ...Message\n  }\n}\nfragment Message on Message {\n  __typename\n  id\n  time\n  author {\n    __typename\n    appId\n    userId\n    metadata {\n      __typename\n      instanceId\n      appId\n      userId\n      firstName\n      lastName\n      profilePictureUrl\n    }\n  }\n  payload {\n    __typename\n    ... on Text {\n      value\n    }\n    ... on File {\n      fileId\n      url\n      fileType: type\n      dimensions {\n        __typename\n        width\n        height\n      }\n    }\n    ... on Button {\n      buttonId\n    }\n    ... on UrlButtonTemplate {\n      message\n      caption\n      url\n    }\n    ... on CallButtonTemplate {\n      message\n      caption\n      phoneNumber\n    }\n    ... on QuickButtonsTemplate {\n      message\n      buttons {\n        __typename\n        caption\n        buttonId\n      }\n    }\n    ... on PersistentButtonsTemplate {\n      message\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on ImageTemplate {\n      url\n      dimensions {\n        __typename\n        width\n        height\n      }\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on CarouselTemplate {\n      ratio\n      elements {\n        __typename\n        title\n        subtitle\n        imageUrl\n        buttons {\n          __typename\n          ... on ActionButtonDefault {\n            caption\n            buttonId\n          }\n          ... on ActionButtonUrl {\n            caption\n            url\n          }\n          ... on ActionButtonCall {\n            caption\n            phoneNumber\n          }\n        }\n      }\n    }\n    ... on TypingOn {\n      placeholder\n    }\n    ... on LocationTemplate {\n      message\n    }\n    ... on Location {\n      latitude\n      longitude\n    }\n    ... on VideoTemplate {\n      url\n      buttons {\n        __typename\n        ... on ActionButtonDefault {\n          caption\n          buttonId\n        }\n        ... on ActionButtonUrl {\n          caption\n          url\n        }\n        ... on ActionButtonCall {\n          caption\n          phoneNumber\n        }\n      }\n    }\n    ... on AudioTemplate {\n      url\n    }\n    ... on Announcement {\n      text\n      visibility\n    }\n  }\n  status\n}")
        val OPERATION_NAME = object : OperationName {
            // Returns the same name as the mutation declared in QUERY_DOCUMENT.
            override fun name() = "SendReferral"
        }
    }
}
