/*
 * Defines a GraphQL WidgetConfig operation that takes no variables and reads back a nullable
 * widgetConfig object with __typename, status and whitelabel. Requests are composed by
 * OperationRequestBodyComposer from the minified QUERY_DOCUMENT. Responses go through
 * SimpleOperationResponseParser, which calls WidgetConfigResponseMapper, then
 * WidgetConfigDataParser and WidgetConfigParser. Each data class can also write itself back
 * through a marshaller that uses the same FIELDS array as its parser. A null widgetConfig is
 * carried through as null, but once the object is present, all three of its fields are required.
 */
package ai.priledex.obfs.notifications

import ai.priledex.obfs.enums.DeviceStatus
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

class WidgetConfigQuery : MutationOperation<WidgetConfigQuery.WidgetConfigData, WidgetConfigQuery.WidgetConfigData, Operation.Variables> {
    override fun operationId(): String = "35aa603a5b57384320f48a01d7698efe7eb6424b2b61488d006222eedb2665ea"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Like the adapter-only overload, this sends the full document with automatic persisted
     * queries off; only the three-argument overload passes the caller's choices through.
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

    override fun wrapData(data: WidgetConfigData?): WidgetConfigData? = data

    override fun parse(source: BufferedSource): Response<WidgetConfigData> =
        SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<WidgetConfigData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer and falls through to the source-based parse, with
     * ScalarTypeAdapters.DEFAULT applied when no adapters are given.
     */
    override fun parse(byteString: ByteString): Response<WidgetConfigData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<WidgetConfigData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The document declares no variables, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
    override fun responseFieldMapper(): ResponseFieldMapper<WidgetConfigData> = WidgetConfigResponseMapper()

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "WidgetConfig"
        }
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
              |query WidgetConfig {
              |  widgetConfig {
              |    __typename
              |    status
              |    whitelabel
              |  }
              |}""".trimMargin()
        )
    }

    class WidgetConfigData(
        val widgetConfig: WidgetConfig?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                // A null widgetConfig passes a null marshaller on to writeObject, which the
                // optional flag in FIELDS permits.
                it.writeObject(
                    FIELDS[0],
                    widgetConfig?.marshaller()
                )
            }

        override fun toString(): String = "Data(widgetConfig=$widgetConfig)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WidgetConfigData) return false
            if (widgetConfig != other.widgetConfig) return false
            return true
        }

        /**
         * A null widgetConfig hashes to 0, which agrees with equals treating two null configs as
         * equal.
         */
        override fun hashCode(): Int = widgetConfig?.hashCode() ?: 0
        object WidgetConfigDataParser {
            fun read(reader: ResponseReader): WidgetConfigData {
                // No !! is applied, so a null or missing widgetConfig yields
                // WidgetConfigData(widgetConfig = null) instead of throwing.
                val widgetConfig = reader.readObject<WidgetConfig>(FIELDS[0]) { WidgetConfig.WidgetConfigParser.read(it) }

                return WidgetConfigData(widgetConfig = widgetConfig)
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.forObject("widgetConfig", "widgetConfig", null, true, null))
        }
    }

    class WidgetConfig(
        val typename: String,
        val status: DeviceStatus,
        val whitelabel: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeString(field = FIELDS[0], value = typename)
                // Stores the enum's raw server string, so a round trip through safeValueOf gives
                // back the same status.
                it.writeString(field = FIELDS[1], value = status.rawValue)
                it.writeBoolean(field = FIELDS[2], value = whitelabel)
            }

        override fun toString(): String =
            "WidgetConfig(__typename=$typename, status=$status, whitelabel=$whitelabel)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WidgetConfig) return false
            if (typename != other.typename) return false
            if (status != other.status) return false
            if (whitelabel != other.whitelabel) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + status.hashCode()
            // whitelabel counts as 1 or 0; for example, two configs that differ only in whitelabel
            // get hashes that differ by exactly 1.
            result = 31 * result + (if (whitelabel) 1 else 0)
            return result
        }
        object WidgetConfigParser {
            fun read(reader: ResponseReader): WidgetConfig {
                val typename = reader.readString(FIELDS[0])
                // status is read as a plain string and only converted later, so the mapping to the
                // enum lives entirely in DeviceStatus.safeValueOf.
                val status = reader.readString(FIELDS[1])
                val whitelabel = reader.readBoolean(FIELDS[2])

                // All three fields are non-optional in FIELDS and forced with !!, so a
                // widgetConfig missing any of them throws a NullPointerException instead of
                // returning a partial config.
                return WidgetConfig(
                    typename = typename!!,
                    status = DeviceStatus.safeValueOf(status!!),
                    whitelabel = whitelabel!!
                )
            }
        }

        companion object {
            /**
             * The marshaller and WidgetConfigParser share this index order: 0 is __typename, 1 is
             * status, 2 is whitelabel. status is declared as an enum field but is read and written
             * as a string.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forBoolean("whitelabel", "whitelabel", null, false, null)
            )
        }
    }

    /**
     * Holds no state and hands the reader straight to WidgetConfigDataParser, so
     * responseFieldMapper can create a new one on each call.
     */
    class WidgetConfigResponseMapper : ResponseFieldMapper<WidgetConfigData> {
        override fun map(reader: ResponseReader): WidgetConfigData = WidgetConfigData.WidgetConfigDataParser.read(reader)
    }
}
