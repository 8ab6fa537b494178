/*
 * Reads a message fragment from an Apollo ResponseReader into nested immutable data classes, and
 * writes it back through a ResponseFieldMarshaller. MessageMapper.map reads the six top-level
 * fields. It hands the author object to AuthorMapper, which nests MetadataMapper, and the payload
 * object to PayloadMapper. PayloadMapper tries fifteen type-conditioned fragments; because their
 * type names all differ, at most one matches the response's __typename and is filled. Template
 * variants recurse into their own button, element and dimension mappers. Every class keeps a
 * companion fields array that its mapper reads by index, so array order and read order must stay
 * matched.
 */
package ai.priledex.message

import app.graphql.fieldmarshal.Dimensions2Marshaller
import app.graphql.fieldmarshal.ActionButtonCallMarshaller
import app.graphql.fieldmarshal.LocationMarshaller
import app.graphql.fieldmarshal.LocationTemplateMarshaller
import app.graphql.fieldmarshal.CallButtonTemplateMarshaller
import app.graphql.fieldmarshal.Dimensions1Marshaller
import app.graphql.fieldmarshal.CardFieldsMarshaller
import app.graphql.fieldmarshal.ActionButtonDefault1Marshaller
import app.graphql.fieldmarshal.ProfileFieldsMarshaller
import app.graphql.fieldmarshal.PersistentButtonsTemplateMarshaller
import app.graphql.fieldmarshal.ElementMarshaller
import app.graphql.fieldmarshal.ImageTemplateMarshaller
import app.graphql.fieldmarshal.QuickButtonsTemplateMarshaller
import app.graphql.fieldmarshal.UrlButtonTemplateMarshaller
import app.graphql.fieldmarshal.ActionButtonCall3Marshaller
import app.graphql.fieldmarshal.Button3Marshaller
import app.graphql.fieldmarshal.PayloadMarshaller
import app.graphql.fieldmarshal.TextMarshaller
import app.graphql.fieldmarshal.CarouselTemplateMarshaller
import app.graphql.fieldmarshal.ContactFieldsMarshaller
import app.graphql.fieldmarshal.ActionButtonCall1Marshaller
import app.graphql.fieldmarshal.TypingOnMarshaller
import app.graphql.fieldmarshal.MetadataMarshaller
import app.graphql.fieldmarshal.Button4Marshaller
import app.graphql.fieldmarshal.ActionButtonCall2Marshaller
import app.graphql.fieldmarshal.ActionButtonDefaultMarshaller
import app.graphql.fieldmarshal.FileMarshaller
import app.graphql.fieldmarshal.ActionButtonDefault2Marshaller
import ai.priledex.obfs.enums.CustomType
import ai.priledex.obfs.enums.FileType
import ai.priledex.obfs.enums.LayoutOrientation
import ai.priledex.obfs.enums.MessageStatus
import ai.priledex.obfs.enums.StorageType
import app.graphql.fieldmarshal.AccountFieldsMarshaller
import app.graphql.fieldmarshal.AuthorFieldsMarshaller
import app.graphql.fieldmarshal.DetailsFieldsMarshaller
import app.graphql.fieldmarshal.ListFieldsMarshaller
import app.graphql.fieldmarshal.MediaFieldsMarshaller
import app.graphql.fieldmarshal.OrderFieldsMarshaller
import app.graphql.fieldmarshal.PriceFieldsMarshaller
import app.graphql.fieldmarshal.ReviewFieldsMarshaller
import app.graphql.fieldmarshal.ShippingFieldsMarshaller
import app.graphql.fieldmarshal.TagFieldsMarshaller
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Top-level fragment whose six properties are all non-null. A response missing any of them fails
 * inside MessageMapper with a NullPointerException from the !! operator, rather than yielding a
 * partial object. time is typed Any because its runtime class is set by whatever adapter is
 * registered for CustomType.LONG.
 */
data class MessageFragment(
    val __typename: String,
    val id: String,
    val time: Any,
    val author: Author,
    val payload: Payload,
    val status: MessageStatus,
) : GraphqlFragment {

    /**
     * Stateless entry point for parsing. The caller passes a reader positioned on a message
     * object, and the companion fields array of MessageFragment supplies the response name for
     * each read.
     */
    object MessageMapper {
        fun map(reader: ResponseReader): MessageFragment {
            // Each read looks up the outer companion fields array by index. fields[0] here must
            // stay the __typename entry declared first in that array, and the same index pairing
            // holds for every read below; reordering only one side would read the wrong key.
            val __typename = reader.readString(fields[0])!!
            val id = reader.readString(fields[1])!!
            // The cast is required because readCustomType takes a CustomTypeField. It holds
            // because fields[2] is built with forCustomType, and the adapter for CustomType.LONG
            // converts the raw value before the !! rejects null.
            val time = reader.readCustomType<Any>(fields[2] as ResponseField.CustomTypeField)!!
            // readObject opens a nested reader for the author object and passes it to the lambda.
            // The lambda parameter shadows the outer reader, so AuthorMapper sees only the
            // author's own fields.
            val author = reader.readObject<Author>(fields[3]) { reader ->
                Author.AuthorMapper.map(reader)
            }!!
            // Payload goes through a nested reader the same way; the concrete variant inside it is
            // chosen later by its __typename.
            val payload = reader.readObject<Payload>(fields[4]) { reader ->
                Payload.PayloadMapper.map(reader)
            }!!
            // The enum arrives as a plain string and safeValueOf turns it into MessageStatus. A
            // null status throws at !! before conversion, while the handling of an unrecognised
            // string is decided inside that enum.
            val status = MessageStatus.safeValueOf(reader.readString(fields[5])!!)
            return MessageFragment(__typename, id, time, author, payload, status)
        }
    }

    /**
     * Profile data nested under the author. instanceId and appId are required, while userId and
     * the three name and picture fields are nullable and become null when absent or null in the
     * response.
     */
    data class Metadata(
        val __typename: String,
        val instanceId: String,
        val appId: String,
        val userId: String?,
        val firstName: String?,
        val lastName: String?,
        val profilePictureUrl: String?,
    ) {
        /**
         * Reads the seven Metadata fields in array order. Only the first three carry !!, which
         * matches the false optional flag on their ResponseField entries.
         */
        object MetadataMapper {
            fun map(reader: ResponseReader): Metadata {
                val __typename = reader.readString(fields[0])!!
                val instanceId = reader.readString(fields[1])!!
                val appId = reader.readString(fields[2])!!
                // These four reads have no !!, so a missing userId, firstName, lastName or
                // profilePictureUrl becomes null instead of an error.
                val userId = reader.readString(fields[3])
                val firstName = reader.readString(fields[4])
                val lastName = reader.readString(fields[5])
                val profilePictureUrl = reader.readString(fields[6])
                return Metadata(__typename, instanceId, appId, userId, firstName, lastName,
                        profilePictureUrl)
            }
        }

        /**
         * Builds a new MetadataMarshaller around this instance on every call; that class decides
         * how the values are written.
         */
        fun marshaller(): MetadataMarshaller {
            return MetadataMarshaller(this)
        }

        companion object {
            /**
             * The fourth argument of each forString is the optional flag: false for the three
             * required strings, true for the four nullable ones. The first two arguments are
             * response name and schema field name, identical here, so no alias is involved.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("instanceId", "instanceId", null, false, null),
                ResponseField.forString("appId", "appId", null, false, null),
                ResponseField.forString("userId", "userId", null, true, null),
                ResponseField.forString("firstName", "firstName", null, true, null),
                ResponseField.forString("lastName", "lastName", null, true, null),
                ResponseField.forString("profilePictureUrl", "profilePictureUrl", null, true, null)
            )
        }
    }

    /**
     * Sender of the message. metadata is required and parsed through MetadataMapper, while userId
     * may be null.
     */
    data class Author(
        val __typename: String,
        val appId: String,
        val userId: String?,
        val metadata: Metadata,
    ) {
        /**
         * Reads __typename and appId as required and userId as nullable, then descends into
         * metadata with a nested reader.
         */
        object AuthorMapper {
            fun map(reader: ResponseReader): Author {
                val __typename = reader.readString(fields[0])!!
                val appId = reader.readString(fields[1])!!
                val userId = reader.readString(fields[2])
                // A null or missing metadata object throws here because of !!, consistent with the
                // non-optional forObject entry at index 3.
                val metadata = reader.readObject<Metadata>(fields[3]) { reader ->
                    Metadata.MetadataMapper.map(reader)
                }!!
                return Author(__typename, appId, userId, metadata)
            }
        }

        /**
         * Supplies the marshaller that MessageFragment.marshaller passes to writeObject for the
         * author field: a fresh OrderFieldsMarshaller wrapping this Author.
         */
        fun marshaller(): OrderFieldsMarshaller {
            return OrderFieldsMarshaller(this)
        }

        companion object {
            /**
             * Index order here is the contract with AuthorMapper, which reads metadata as
             * fields[3].
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("appId", "appId", null, false, null),
                ResponseField.forString("userId", "userId", null, true, null),
                ResponseField.forObject("metadata", "metadata", null, false, null)
            )
        }
    }

    /**
     * Plain-text payload variant, filled only when the payload's __typename is Text; value is
     * required.
     */
    data class AsText(
        val __typename: String,
        val value: String,
    ) {
        /**
         * Reads the two required strings in array order; either one being null throws.
         */
        object AsTextMapper {
            fun map(reader: ResponseReader): AsText {
                val __typename = reader.readString(fields[0])!!
                val value = reader.readString(fields[1])!!
                return AsText(__typename, value)
            }
        }

        /**
         * Returns a new TextMarshaller over this instance on each call.
         */
        fun marshaller(): TextMarshaller {
            return TextMarshaller(this)
        }

        /**
         * Both entries are non-optional, matching the !! on both reads in AsTextMapper.
         */
        companion object {
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null)
            )
        }
    }

    /**
     * Width and height pair attached to a file payload; both are required Ints.
     */
    data class Dimensions(
        val __typename: String,
        val width: Int,
        val height: Int,
    ) {
        /**
         * readInt yields a nullable Int, so the !! on each read rejects a missing width or height.
         */
        object DimensionsMapper {
            fun map(reader: ResponseReader): Dimensions {
                val __typename = reader.readString(fields[0])!!
                val width = reader.readInt(fields[1])!!
                val height = reader.readInt(fields[2])!!
                return Dimensions(__typename, width, height)
            }
        }

        /**
         * Wraps this instance in a Dimensions2Marshaller.
         */
        fun marshaller(): Dimensions2Marshaller {
            return Dimensions2Marshaller(this)
        }

        companion object {
            /**
             * The forInt entries at indices 1 and 2 tell the reader to deliver the numeric values
             * as Int.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("width", "width", null, false, null),
                ResponseField.forInt("height", "height", null, false, null)
            )
        }
    }

    /**
     * File payload variant. The file's kind is an enum and its dimensions are optional, so a file
     * sent without dimensions still parses.
     */
    data class AsFile(
        val __typename: String,
        val fileId: String,
        val url: String,
        val fileType: FileType,
        val dimensions: Dimensions?,
    ) {
        /**
         * Reads three required strings, converts the type string to FileType, then reads the
         * optional dimensions object.
         */
        object AsFileMapper {
            fun map(reader: ResponseReader): AsFile {
                val __typename = reader.readString(fields[0])!!
                val fileId = reader.readString(fields[1])!!
                val url = reader.readString(fields[2])!!
                // fields[3] has response name fileType but schema field name type. The value
                // therefore appears under the alias fileType in the response and is read by that
                // key before safeValueOf converts it.
                val fileType = FileType.safeValueOf(reader.readString(fields[3])!!)
                // No !! here: a null or absent dimensions object gives dimensions = null rather
                // than an exception, matching optional = true on fields[4].
                val dimensions = reader.readObject<Dimensions>(fields[4]) { reader ->
                    Dimensions.DimensionsMapper.map(reader)
                }
                return AsFile(__typename, fileId, url, fileType, dimensions)
            }
        }

        /**
         * Returns a FileMarshaller over this instance.
         */
        fun marshaller(): FileMarshaller {
            return FileMarshaller(this)
        }

        companion object {
            /**
             * Only dimensions is marked optional. The enum entry is the one aliased field in this
             * array, with fileType as the response key and type as the schema field.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fileId", "fileId", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forEnum("fileType", "type", null, false, null),
                ResponseField.forObject("dimensions", "dimensions", null, true, null)
            )
        }
    }

    /**
     * Payload variant selected for __typename Button. It carries only buttonId, with no caption,
     * unlike the list button classes.
     */
    data class AsButton(
        val __typename: String,
        val buttonId: String,
    ) {
        /**
         * Reads __typename and buttonId, both required.
         */
        object AsButtonMapper {
            fun map(reader: ResponseReader): AsButton {
                val __typename = reader.readString(fields[0])!!
                val buttonId = reader.readString(fields[1])!!
                return AsButton(__typename, buttonId)
            }
        }

        /**
         * Wraps this instance in an AuthorFieldsMarshaller.
         */
        fun marshaller(): AuthorFieldsMarshaller {
            return AuthorFieldsMarshaller(this)
        }

        companion object {
            /**
             * Two required strings, read by AsButtonMapper at indices 0 and 1.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("buttonId", "buttonId", null, false, null)
            )
        }
    }

    /**
     * Template variant holding a message, a caption and a url; all four properties are required.
     */
    data class AsUrlButtonTemplate(
        val __typename: String,
        val message: String,
        val caption: String,
        val url: String,
    ) {
        /**
         * Reads the four strings in array order, and any null one throws.
         */
        object AsUrlButtonTemplateMapper {
            fun map(reader: ResponseReader): AsUrlButtonTemplate {
                val __typename = reader.readString(fields[0])!!
                val message = reader.readString(fields[1])!!
                val caption = reader.readString(fields[2])!!
                val url = reader.readString(fields[3])!!
                return AsUrlButtonTemplate(__typename, message, caption, url)
            }
        }

        /**
         * Returns an UrlButtonTemplateMarshaller over this instance.
         */
        fun marshaller(): UrlButtonTemplateMarshaller {
            return UrlButtonTemplateMarshaller(this)
        }

        companion object {
            /**
             * Same layout as AsCallButtonTemplate except that index 3 is url rather than
             * phoneNumber.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
        }
    }

    /**
     * Template variant shaped like AsUrlButtonTemplate but holding a phoneNumber in place of a
     * url.
     */
    data class AsCallButtonTemplate(
        val __typename: String,
        val message: String,
        val caption: String,
        val phoneNumber: String,
    ) {
        /**
         * Reads message, caption and phoneNumber as required strings after __typename.
         */
        object AsCallButtonTemplateMapper {
            fun map(reader: ResponseReader): AsCallButtonTemplate {
                val __typename = reader.readString(fields[0])!!
                val message = reader.readString(fields[1])!!
                val caption = reader.readString(fields[2])!!
                val phoneNumber = reader.readString(fields[3])!!
                return AsCallButtonTemplate(__typename, message, caption, phoneNumber)
            }
        }

        /**
         * Returns a CallButtonTemplateMarshaller over this instance.
         */
        fun marshaller(): CallButtonTemplateMarshaller {
            return CallButtonTemplateMarshaller(this)
        }

        companion object {
            /**
             * Index 3 is phoneNumber, which AsCallButtonTemplateMapper reads with !!.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("phoneNumber", "phoneNumber", null, false, null)
            )
        }
    }

    /**
     * Element of the quick-buttons list. Unlike the numbered button classes it has no
     * type-conditioned variants, just a caption and an id read directly.
     */
    data class Button(
        val __typename: String,
        val caption: String,
        val buttonId: String,
    ) {
        /**
         * Reads caption and buttonId by index. AsQuickButtonsTemplateMapper calls it once per list
         * item.
         */
        object ButtonMapper {
            fun map(reader: ResponseReader): Button {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val buttonId = reader.readString(fields[2])!!
                return Button(__typename, caption, buttonId)
            }
        }

        /**
         * Wraps this button in a TagFieldsMarshaller.
         */
        fun marshaller(): TagFieldsMarshaller {
            return TagFieldsMarshaller(this)
        }

        companion object {
            /**
             * Three required strings, whose order must match ButtonMapper's indices 0 to 2.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("buttonId", "buttonId", null, false, null)
            )
        }
    }

    /**
     * Template variant pairing a message with a list of plain Button items.
     */
    data class AsQuickButtonsTemplate(
        val __typename: String,
        val message: String,
        val buttons: List<Button>,
    ) {
        /**
         * Reads the message, then the buttons list item by item through ButtonMapper.
         */
        object AsQuickButtonsTemplateMapper {
            fun map(reader: ResponseReader): AsQuickButtonsTemplate {
                val __typename = reader.readString(fields[0])!!
                val message = reader.readString(fields[1])!!
                // readList hands each element to the lambda as a list-item reader, and readObject
                // opens it as an object. The trailing !! rejects a null list and map { it!! }
                // rejects any null element. An empty array therefore gives an empty list, while an
                // array holding a null throws.
                val buttons = reader.readList<Button>(fields[2]) { listItemReader ->
                    listItemReader.readObject<Button> { reader ->
                        Button.ButtonMapper.map(reader)
                    }
                }!!.map { it!! }
                return AsQuickButtonsTemplate(__typename, message, buttons)
            }
        }

        /**
         * Returns a QuickButtonsTemplateMarshaller over this instance.
         */
        fun marshaller(): QuickButtonsTemplateMarshaller {
            return QuickButtonsTemplateMarshaller(this)
        }

        companion object {
            /**
             * buttons is declared with forList and optional false, consistent with the !! on the
             * list read.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forList("buttons", "buttons", null, false, null)
            )
        }
    }

    /**
     * Button1 variant chosen when the button's __typename is ActionButtonDefault; it holds a
     * caption and a buttonId.
     */
    data class AsActionButtonDefault(
        val __typename: String,
        val caption: String,
        val buttonId: String,
    ) {
        /**
         * Reads caption and buttonId after __typename, all required.
         */
        object AsActionButtonDefaultMapper {
            fun map(reader: ResponseReader): AsActionButtonDefault {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val buttonId = reader.readString(fields[2])!!
                return AsActionButtonDefault(__typename, caption, buttonId)
            }
        }

        /**
         * Returns an ActionButtonDefaultMarshaller over this instance.
         */
        fun marshaller(): ActionButtonDefaultMarshaller {
            return ActionButtonDefaultMarshaller(this)
        }

        companion object {
            /**
             * Three required strings in the order AsActionButtonDefaultMapper reads them.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("buttonId", "buttonId", null, false, null)
            )
        }
    }

    /**
     * Button1 variant for __typename ActionButtonUrl, carrying a caption and a url.
     */
    data class AsActionButtonUrl(
        val __typename: String,
        val caption: String,
        val url: String,
    ) {
        /**
         * Reads caption and url as required strings.
         */
        object AsActionButtonUrlMapper {
            fun map(reader: ResponseReader): AsActionButtonUrl {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val url = reader.readString(fields[2])!!
                return AsActionButtonUrl(__typename, caption, url)
            }
        }

        /**
         * Wraps this instance in a ContactFieldsMarshaller.
         */
        fun marshaller(): ContactFieldsMarshaller {
            return ContactFieldsMarshaller(this)
        }

        companion object {
            /**
             * Index 2 is url, which the mapper reads with !!.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
        }
    }

    /**
     * Button1 variant for __typename ActionButtonCall, carrying a caption and a phoneNumber.
     */
    data class AsActionButtonCall(
        val __typename: String,
        val caption: String,
        val phoneNumber: String,
    ) {
        /**
         * Reads caption and phoneNumber as required strings.
         */
        object AsActionButtonCallMapper {
            fun map(reader: ResponseReader): AsActionButtonCall {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val phoneNumber = reader.readString(fields[2])!!
                return AsActionButtonCall(__typename, caption, phoneNumber)
            }
        }

        /**
         * Returns an ActionButtonCallMarshaller over this instance.
         */
        fun marshaller(): ActionButtonCallMarshaller {
            return ActionButtonCallMarshaller(this)
        }

        companion object {
            /**
             * Three required strings, with phoneNumber at index 2.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("phoneNumber", "phoneNumber", null, false, null)
            )
        }
    }

    /**
     * Item of the persistent-buttons list. It exposes three nullable variant slots, and the
     * response's __typename decides which one, if any, is filled.
     */
    data class Button1(
        val __typename: String,
        val asActionButtonDefault: AsActionButtonDefault?,
        val asActionButtonUrl: AsActionButtonUrl?,
        val asActionButtonCall: AsActionButtonCall?,
    ) {
        /**
         * Reads __typename first, then tries each type-conditioned fragment. Apollo's readFragment
         * compares the condition with the object's __typename and returns null without calling the
         * lambda on a mismatch. Example: __typename ActionButtonUrl fills asActionButtonUrl and
         * leaves the other two null, and an unlisted type name leaves all three null.
         */
        object Button1Mapper {
            fun map(reader: ResponseReader): Button1 {
                val __typename = reader.readString(fields[0])!!
                var asActionButtonDefault: AsActionButtonDefault? =
                    reader.readFragment<AsActionButtonDefault>(fields[1]) { reader ->
                        AsActionButtonDefault.AsActionButtonDefaultMapper.map(reader)
                    }
                var asActionButtonUrl: AsActionButtonUrl? =
                    reader.readFragment<AsActionButtonUrl>(fields[2]) { reader ->
                        AsActionButtonUrl.AsActionButtonUrlMapper.map(reader)
                    }
                var asActionButtonCall: AsActionButtonCall? =
                    reader.readFragment<AsActionButtonCall>(fields[3]) { reader ->
                        AsActionButtonCall.AsActionButtonCallMapper.map(reader)
                    }
                return Button1(
                        __typename = __typename,
                        asActionButtonDefault = asActionButtonDefault,
                        asActionButtonUrl = asActionButtonUrl,
                        asActionButtonCall = asActionButtonCall
                )
            }
        }

        /**
         * Returns a CardFieldsMarshaller wrapping this button.
         */
        fun marshaller(): CardFieldsMarshaller {
            return CardFieldsMarshaller(this)
        }

        companion object {
            /**
             * Each forFragment entry reuses __typename as its name, and only its typeCondition
             * differs. Those three conditions at indices 1 to 3 select the variant in
             * Button1Mapper.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonDefault")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonUrl")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonCall")))
                )
            )
        }
    }

    /**
     * Template variant with a message and a list of Button1 items, each of which may resolve to a
     * default, URL or call variant.
     */
    data class AsPersistentButtonsTemplate(
        val __typename: String,
        val message: String,
        val buttons: List<Button1>,
    ) {
        /**
         * Reads the message, then sends every list item through Button1Mapper.
         */
        object AsPersistentButtonsTemplateMapper {
            fun map(reader: ResponseReader): AsPersistentButtonsTemplate {
                val __typename = reader.readString(fields[0])!!
                val message = reader.readString(fields[1])!!
                // A null list or null item throws through !!. An item whose __typename matches
                // none of the three conditions still parses, with all its variant slots null.
                val buttons = reader.readList<Button1>(fields[2]) { listItemReader ->
                    listItemReader.readObject<Button1> { reader ->
                        Button1.Button1Mapper.map(reader)
                    }
                }!!.map { it!! }
                return AsPersistentButtonsTemplate(__typename, message, buttons)
            }
        }

        /**
         * Returns a PersistentButtonsTemplateMarshaller over this instance.
         */
        fun marshaller(): PersistentButtonsTemplateMarshaller {
            return PersistentButtonsTemplateMarshaller(this)
        }

        companion object {
            /**
             * buttons is non-optional, matching the !! after readList.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forList("buttons", "buttons", null, false, null)
            )
        }
    }

    /**
     * Same shape as Dimensions but belongs to the image template. The two are distinct types, so a
     * value of one cannot be passed where the other is expected without copying.
     */
    data class Dimensions1(
        val __typename: String,
        val width: Int,
        val height: Int,
    ) {
        /**
         * Reads width and height as required Ints.
         */
        object Dimensions1Mapper {
            fun map(reader: ResponseReader): Dimensions1 {
                val __typename = reader.readString(fields[0])!!
                val width = reader.readInt(fields[1])!!
                val height = reader.readInt(fields[2])!!
                return Dimensions1(__typename, width, height)
            }
        }

        /**
         * Returns a Dimensions1Marshaller over this instance.
         */
        fun marshaller(): Dimensions1Marshaller {
            return Dimensions1Marshaller(this)
        }

        companion object {
            /**
             * Declares width and height with forInt and optional false.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("width", "width", null, false, null),
                ResponseField.forInt("height", "height", null, false, null)
            )
        }
    }

    /**
     * ActionButtonDefault variant used by Button2 inside image templates, with the same fields as
     * AsActionButtonDefault.
     */
    data class AsActionButtonDefault1(
        val __typename: String,
        val caption: String,
        val buttonId: String,
    ) {
        /**
         * Reads caption and buttonId after __typename.
         */
        object AsActionButtonDefault1Mapper {
            fun map(reader: ResponseReader): AsActionButtonDefault1 {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val buttonId = reader.readString(fields[2])!!
                return AsActionButtonDefault1(__typename, caption, buttonId)
            }
        }

        /**
         * Returns an ActionButtonDefault1Marshaller over this instance.
         */
        fun marshaller(): ActionButtonDefault1Marshaller {
            return ActionButtonDefault1Marshaller(this)
        }

        companion object {
            /**
             * Order matches the indices used by AsActionButtonDefault1Mapper.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("buttonId", "buttonId", null, false, null)
            )
        }
    }

    /**
     * ActionButtonUrl variant for Button2, carrying a caption and a url.
     */
    data class AsActionButtonUrl1(
        val __typename: String,
        val caption: String,
        val url: String,
    ) {
        /**
         * Reads caption and url, both required.
         */
        object AsActionButtonUrl1Mapper {
            fun map(reader: ResponseReader): AsActionButtonUrl1 {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val url = reader.readString(fields[2])!!
                return AsActionButtonUrl1(__typename, caption, url)
            }
        }

        /**
         * Wraps this instance in a DetailsFieldsMarshaller.
         */
        fun marshaller(): DetailsFieldsMarshaller {
            return DetailsFieldsMarshaller(this)
        }

        companion object {
            /**
             * Three non-optional strings, with url at index 2.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
        }
    }

    /**
     * ActionButtonCall variant for Button2, carrying a caption and a phoneNumber.
     */
    data class AsActionButtonCall1(
        val __typename: String,
        val caption: String,
        val phoneNumber: String,
    ) {
        /**
         * Reads caption and phoneNumber, both required.
         */
        object AsActionButtonCall1Mapper {
            fun map(reader: ResponseReader): AsActionButtonCall1 {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val phoneNumber = reader.readString(fields[2])!!
                return AsActionButtonCall1(__typename, caption, phoneNumber)
            }
        }

        /**
         * Returns an ActionButtonCall1Marshaller over this instance.
         */
        fun marshaller(): ActionButtonCall1Marshaller {
            return ActionButtonCall1Marshaller(this)
        }

        companion object {
            /**
             * Three non-optional strings, with phoneNumber at index 2.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("phoneNumber", "phoneNumber", null, false, null)
            )
        }
    }

    /**
     * Button item inside an image template. Its variant slots follow the same __typename selection
     * as Button1 but use the classes suffixed 1.
     */
    data class Button2(
        val __typename: String,
        val asActionButtonDefault1: AsActionButtonDefault1?,
        val asActionButtonUrl1: AsActionButtonUrl1?,
        val asActionButtonCall1: AsActionButtonCall1?,
    ) {
        /**
         * Same three-way fragment read as Button1Mapper. At most one slot ends up non-null,
         * because the three type names in the conditions differ.
         */
        object Button2Mapper {
            fun map(reader: ResponseReader): Button2 {
                val __typename = reader.readString(fields[0])!!
                var asActionButtonDefault1: AsActionButtonDefault1? =
                    reader.readFragment<AsActionButtonDefault1>(fields[1]) { reader ->
                        AsActionButtonDefault1.AsActionButtonDefault1Mapper.map(reader)
                    }
                var asActionButtonUrl1: AsActionButtonUrl1? =
                    reader.readFragment<AsActionButtonUrl1>(fields[2]) { reader ->
                        AsActionButtonUrl1.AsActionButtonUrl1Mapper.map(reader)
                    }
                var asActionButtonCall1: AsActionButtonCall1? =
                    reader.readFragment<AsActionButtonCall1>(fields[3]) { reader ->
                        AsActionButtonCall1.AsActionButtonCall1Mapper.map(reader)
                    }
                return Button2(
                        __typename = __typename,
                        asActionButtonDefault1 = asActionButtonDefault1,
                        asActionButtonUrl1 = asActionButtonUrl1,
                        asActionButtonCall1 = asActionButtonCall1
                )
            }
        }

        /**
         * Returns a ReviewFieldsMarshaller wrapping this button.
         */
        fun marshaller(): ReviewFieldsMarshaller {
            return ReviewFieldsMarshaller(this)
        }

        companion object {
            /**
             * Conditions ActionButtonDefault, ActionButtonUrl and ActionButtonCall at indices 1 to
             * 3 line up with the three readFragment calls in Button2Mapper.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonDefault")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonUrl")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonCall")))
                )
            )
        }
    }

    /**
     * Image template variant: a required url, optional dimensions and a required list of Button2
     * items.
     */
    data class AsImageTemplate(
        val __typename: String,
        val url: String,
        val dimensions: Dimensions1?,
        val buttons: List<Button2>,
    ) {
        /**
         * Reads in array order: url, then the optional dimensions, then the button list.
         */
        object AsImageTemplateMapper {
            fun map(reader: ResponseReader): AsImageTemplate {
                val __typename = reader.readString(fields[0])!!
                val url = reader.readString(fields[1])!!
                // The nullable result is kept as is, so an absent dimensions object yields null.
                val dimensions = reader.readObject<Dimensions1>(fields[2]) { reader ->
                    Dimensions1.Dimensions1Mapper.map(reader)
                }
                // Each element goes through Button2Mapper. A null list or a null element throws,
                // and an empty array gives an empty list.
                val buttons = reader.readList<Button2>(fields[3]) { listItemReader ->
                    listItemReader.readObject<Button2> { reader ->
                        Button2.Button2Mapper.map(reader)
                    }
                }!!.map { it!! }
                return AsImageTemplate(__typename, url, dimensions, buttons)
            }
        }

        /**
         * Returns an ImageTemplateMarshaller over this instance.
         */
        fun marshaller(): ImageTemplateMarshaller {
            return ImageTemplateMarshaller(this)
        }

        companion object {
            /**
             * dimensions is the one optional entry, and the mapper relies on fields[3] being the
             * button list.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forObject("dimensions", "dimensions", null, true, null),
                ResponseField.forList("buttons", "buttons", null, false, null)
            )
        }
    }

    /**
     * ActionButtonDefault variant used by Button3 inside carousel elements.
     */
    data class AsActionButtonDefault2(
        val __typename: String,
        val caption: String,
        val buttonId: String,
    ) {
        /**
         * Reads caption and buttonId after __typename.
         */
        object AsActionButtonDefault2Mapper {
            fun map(reader: ResponseReader): AsActionButtonDefault2 {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val buttonId = reader.readString(fields[2])!!
                return AsActionButtonDefault2(__typename, caption, buttonId)
            }
        }

        /**
         * Returns an ActionButtonDefault2Marshaller over this instance.
         */
        fun marshaller(): ActionButtonDefault2Marshaller {
            return ActionButtonDefault2Marshaller(this)
        }

        companion object {
            /**
             * Three required strings in mapper order.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("buttonId", "buttonId", null, false, null)
            )
        }
    }

    /**
     * ActionButtonUrl variant for Button3, carrying a caption and a url.
     */
    data class AsActionButtonUrl2(
        val __typename: String,
        val caption: String,
        val url: String,
    ) {
        /**
         * Reads caption and url, both required.
         */
        object AsActionButtonUrl2Mapper {
            fun map(reader: ResponseReader): AsActionButtonUrl2 {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val url = reader.readString(fields[2])!!
                return AsActionButtonUrl2(__typename, caption, url)
            }
        }

        /**
         * Wraps this instance in a ProfileFieldsMarshaller.
         */
        fun marshaller(): ProfileFieldsMarshaller {
            return ProfileFieldsMarshaller(this)
        }

        companion object {
            /**
             * Three non-optional strings, with url at index 2.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
        }
    }

    /**
     * ActionButtonCall variant for Button3, carrying a caption and a phoneNumber.
     */
    data class AsActionButtonCall2(
        val __typename: String,
        val caption: String,
        val phoneNumber: String,
    ) {
        /**
         * Reads caption and phoneNumber, both required.
         */
        object AsActionButtonCall2Mapper {
            fun map(reader: ResponseReader): AsActionButtonCall2 {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val phoneNumber = reader.readString(fields[2])!!
                return AsActionButtonCall2(__typename, caption, phoneNumber)
            }
        }

        /**
         * Returns an ActionButtonCall2Marshaller over this instance.
         */
        fun marshaller(): ActionButtonCall2Marshaller {
            return ActionButtonCall2Marshaller(this)
        }

        companion object {
            /**
             * Three non-optional strings, with phoneNumber at index 2.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("phoneNumber", "phoneNumber", null, false, null)
            )
        }
    }

    /**
     * Button item inside a carousel Element, with slots filled from the classes suffixed 2.
     */
    data class Button3(
        val __typename: String,
        val asActionButtonDefault2: AsActionButtonDefault2?,
        val asActionButtonUrl2: AsActionButtonUrl2?,
        val asActionButtonCall2: AsActionButtonCall2?,
    ) {
        /**
         * Reads __typename, then the three type-conditioned fragments. Only the slot whose
         * condition names the object's __typename gets a value.
         */
        object Button3Mapper {
            fun map(reader: ResponseReader): Button3 {
                val __typename = reader.readString(fields[0])!!
                var asActionButtonDefault2: AsActionButtonDefault2? =
                    reader.readFragment<AsActionButtonDefault2>(fields[1]) { reader ->
                        AsActionButtonDefault2.AsActionButtonDefault2Mapper.map(reader)
                    }
                var asActionButtonUrl2: AsActionButtonUrl2? =
                    reader.readFragment<AsActionButtonUrl2>(fields[2]) { reader ->
                        AsActionButtonUrl2.AsActionButtonUrl2Mapper.map(reader)
                    }
                var asActionButtonCall2: AsActionButtonCall2? =
                    reader.readFragment<AsActionButtonCall2>(fields[3]) { reader ->
                        AsActionButtonCall2.AsActionButtonCall2Mapper.map(reader)
                    }
                return Button3(
                        __typename = __typename,
                        asActionButtonDefault2 = asActionButtonDefault2,
                        asActionButtonUrl2 = asActionButtonUrl2,
                        asActionButtonCall2 = asActionButtonCall2
                )
            }
        }

        /**
         * Returns a Button3Marshaller wrapping this button.
         */
        fun marshaller(): Button3Marshaller {
            return Button3Marshaller(this)
        }

        companion object {
            /**
             * Fragment entries at indices 1 to 3 correspond to the asActionButtonDefault2,
             * asActionButtonUrl2 and asActionButtonCall2 reads.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonDefault")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonUrl")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonCall")))
                )
            )
        }
    }

    /**
     * One card of a carousel, with a required title and button list and an optional subtitle and
     * imageUrl.
     */
    data class Element(
        val __typename: String,
        val title: String,
        val subtitle: String?,
        val imageUrl: String?,
        val buttons: List<Button3>,
    ) {
        /**
         * Reads the title, the two nullable strings, then the Button3 list.
         */
        object ElementMapper {
            fun map(reader: ResponseReader): Element {
                val __typename = reader.readString(fields[0])!!
                val title = reader.readString(fields[1])!!
                // subtitle and imageUrl are read without !!, so they stay null when absent.
                val subtitle = reader.readString(fields[2])
                val imageUrl = reader.readString(fields[3])
                // Each list item is parsed by Button3Mapper. A null list or null item throws,
                // while an empty array gives a card with no buttons.
                val buttons = reader.readList<Button3>(fields[4]) { listItemReader ->
                    listItemReader.readObject<Button3> { reader ->
                        Button3.Button3Mapper.map(reader)
                    }
                }!!.map { it!! }
                return Element(__typename, title, subtitle, imageUrl, buttons)
            }
        }

        /**
         * Returns an ElementMarshaller over this card.
         */
        fun marshaller(): ElementMarshaller {
            return ElementMarshaller(this)
        }

        companion object {
            /**
             * Indices 2 and 3 are optional strings and index 4 is the required list, matching
             * ElementMapper.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("subtitle", "subtitle", null, true, null),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forList("buttons", "buttons", null, false, null)
            )
        }
    }

    /**
     * Carousel variant: a LayoutOrientation ratio and a required list of Element cards.
     */
    data class AsCarouselTemplate(
        val __typename: String,
        val ratio: LayoutOrientation,
        val elements: List<Element>,
    ) {
        /**
         * Reads the ratio, then the elements, each parsed with its own nested button list.
         */
        object AsCarouselTemplateMapper {
            fun map(reader: ResponseReader): AsCarouselTemplate {
                val __typename = reader.readString(fields[0])!!
                // ratio comes as a string and is converted with LayoutOrientation.safeValueOf. A
                // null ratio throws at !! before conversion.
                val ratio = LayoutOrientation.safeValueOf(reader.readString(fields[1])!!)
                // Each element is parsed by ElementMapper, which in turn parses its Button3 list,
                // so a carousel nests three object levels: carousel, element, button.
                val elements = reader.readList<Element>(fields[2]) { listItemReader ->
                    listItemReader.readObject<Element> { reader ->
                        Element.ElementMapper.map(reader)
                    }
                }!!.map { it!! }
                return AsCarouselTemplate(__typename, ratio, elements)
            }
        }

        /**
         * Returns a CarouselTemplateMarshaller over this instance.
         */
        fun marshaller(): CarouselTemplateMarshaller {
            return CarouselTemplateMarshaller(this)
        }

        companion object {
            /**
             * ratio is declared with forEnum yet read with readString, and the enum conversion
             * happens in the mapper.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("ratio", "ratio", null, false, null),
                ResponseField.forList("elements", "elements", null, false, null)
            )
        }
    }

    /**
     * Variant for __typename TypingOn, holding a single required Boolean.
     */
    data class AsTypingOn(
        val __typename: String,
        val placeholder: Boolean,
    ) {
        object AsTypingOnMapper {
            /**
             * readBoolean returns a nullable Boolean, and the !! rejects a null placeholder.
             */
            fun map(reader: ResponseReader): AsTypingOn {
                val __typename = reader.readString(fields[0])!!
                val placeholder = reader.readBoolean(fields[1])!!
                return AsTypingOn(__typename, placeholder)
            }
        }

        /**
         * Returns a TypingOnMarshaller over this instance.
         */
        fun marshaller(): TypingOnMarshaller {
            return TypingOnMarshaller(this)
        }

        companion object {
            /**
             * The forBoolean entry at index 1 is non-optional.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("placeholder", "placeholder", null, false, null)
            )
        }
    }

    /**
     * Variant for __typename LocationTemplate, holding only a required message.
     */
    data class AsLocationTemplate(
        val __typename: String,
        val message: String,
    ) {
        object AsLocationTemplateMapper {
            /**
             * Reads __typename and message, both required.
             */
            fun map(reader: ResponseReader): AsLocationTemplate {
                val __typename = reader.readString(fields[0])!!
                val message = reader.readString(fields[1])!!
                return AsLocationTemplate(__typename, message)
            }
        }

        /**
         * Returns a LocationTemplateMarshaller over this instance.
         */
        fun marshaller(): LocationTemplateMarshaller {
            return LocationTemplateMarshaller(this)
        }

        companion object {
            /**
             * Two non-optional strings at indices 0 and 1.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )
        }
    }

    /**
     * Variant for __typename Location, holding latitude and longitude as Doubles.
     */
    data class AsLocation(
        val __typename: String,
        val latitude: Double,
        val longitude: Double,
    ) {
        object AsLocationMapper {
            /**
             * readDouble returns nullable values, and the !! on each rejects a missing coordinate.
             */
            fun map(reader: ResponseReader): AsLocation {
                val __typename = reader.readString(fields[0])!!
                val latitude = reader.readDouble(fields[1])!!
                val longitude = reader.readDouble(fields[2])!!
                return AsLocation(__typename, latitude, longitude)
            }
        }

        /**
         * Returns a LocationMarshaller over this instance.
         */
        fun marshaller(): LocationMarshaller {
            return LocationMarshaller(this)
        }

        companion object {
            /**
             * The forDouble entries let the reader deliver both coordinates as Double.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("latitude", "latitude", null, false, null),
                ResponseField.forDouble("longitude", "longitude", null, false, null)
            )
        }
    }

    /**
     * ActionButtonDefault variant used by Button4 inside video templates.
     */
    data class AsActionButtonDefault3(
            val __typename: String,
            val caption: String,
            val buttonId: String
    ) {
        object AsActionButtonDefault3Mapper {
            /**
             * Reads caption and buttonId after __typename.
             */
            fun map(reader: ResponseReader): AsActionButtonDefault3 {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val buttonId = reader.readString(fields[2])!!
                return AsActionButtonDefault3(__typename, caption, buttonId)
            }
        }

        /**
         * Wraps this instance in an AccountFieldsMarshaller.
         */
        fun marshaller(): AccountFieldsMarshaller {
            return AccountFieldsMarshaller(this)
        }

        companion object {
            /**
             * Three required strings in mapper order.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("buttonId", "buttonId", null, false, null)
            )
        }
    }

    /**
     * ActionButtonUrl variant for Button4, carrying a caption and a url.
     */
    data class AsActionButtonUrl3(
        val __typename: String,
        val caption: String,
        val url: String,
    ) {
        object AsActionButtonUrl3Mapper {
            /**
             * Reads caption and url, both required.
             */
            fun map(reader: ResponseReader): AsActionButtonUrl3 {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val url = reader.readString(fields[2])!!
                return AsActionButtonUrl3(__typename, caption, url)
            }
        }

        /**
         * Wraps this instance in a ShippingFieldsMarshaller.
         */
        fun marshaller(): ShippingFieldsMarshaller {
            return ShippingFieldsMarshaller(this)
        }

        companion object {
            /**
             * Three non-optional strings, with url at index 2.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
        }
    }

    /**
     * ActionButtonCall variant for Button4, carrying a caption and a phoneNumber.
     */
    data class AsActionButtonCall3(
        val __typename: String,
        val caption: String,
        val phoneNumber: String,
    ) {
        object AsActionButtonCall3Mapper {
            /**
             * Reads caption and phoneNumber, both required.
             */
            fun map(reader: ResponseReader): AsActionButtonCall3 {
                val __typename = reader.readString(fields[0])!!
                val caption = reader.readString(fields[1])!!
                val phoneNumber = reader.readString(fields[2])!!
                return AsActionButtonCall3(__typename, caption, phoneNumber)
            }
        }

        /**
         * Returns an ActionButtonCall3Marshaller over this instance.
         */
        fun marshaller(): ActionButtonCall3Marshaller {
            return ActionButtonCall3Marshaller(this)
        }

        companion object {
            /**
             * Three non-optional strings, with phoneNumber at index 2.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, false, null),
                ResponseField.forString("phoneNumber", "phoneNumber", null, false, null)
            )
        }
    }

    /**
     * Button item inside a video template, with slots filled from the classes suffixed 3.
     */
    data class Button4(
        val __typename: String,
        val asActionButtonDefault3: AsActionButtonDefault3?,
        val asActionButtonUrl3: AsActionButtonUrl3?,
        val asActionButtonCall3: AsActionButtonCall3?,
    ) {
        object Button4Mapper {
            /**
             * Same selection as the other button mappers: the single condition that matches
             * __typename fills its slot, and the rest stay null.
             */
            fun map(reader: ResponseReader): Button4 {
                val __typename = reader.readString(fields[0])!!
                var asActionButtonDefault3: AsActionButtonDefault3? =
                    reader.readFragment<AsActionButtonDefault3>(fields[1]) { reader ->
                        AsActionButtonDefault3.AsActionButtonDefault3Mapper.map(reader)
                    }
                var asActionButtonUrl3: AsActionButtonUrl3? =
                    reader.readFragment<AsActionButtonUrl3>(fields[2]) { reader ->
                        AsActionButtonUrl3.AsActionButtonUrl3Mapper.map(reader)
                    }
                var asActionButtonCall3: AsActionButtonCall3? =
                    reader.readFragment<AsActionButtonCall3>(fields[3]) { reader ->
                        AsActionButtonCall3.AsActionButtonCall3Mapper.map(reader)
                    }
                return Button4(
                        __typename = __typename,
                        asActionButtonDefault3 = asActionButtonDefault3,
                        asActionButtonUrl3 = asActionButtonUrl3,
                        asActionButtonCall3 = asActionButtonCall3
                )
            }
        }

        /**
         * Returns a Button4Marshaller wrapping this button.
         */
        fun marshaller(): Button4Marshaller {
            return Button4Marshaller(this)
        }

        companion object {
            /**
             * The three type conditions at indices 1 to 3 line up with the three readFragment
             * calls in Button4Mapper.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonDefault")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonUrl")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ActionButtonCall")))
                )
            )
        }
    }

    /**
     * Video template variant with a required url and a Button4 list. Unlike the image template it
     * has no dimensions.
     */
    data class AsVideoTemplate(
        val __typename: String,
        val url: String,
        val buttons: List<Button4>,
    ) {
        object AsVideoTemplateMapper {
            /**
             * Reads url, then parses each list item with Button4Mapper.
             */
            fun map(reader: ResponseReader): AsVideoTemplate {
                val __typename = reader.readString(fields[0])!!
                val url = reader.readString(fields[1])!!
                // A null list or null element throws through !!, while an empty array gives an
                // empty list.
                val buttons = reader.readList<Button4>(fields[2]) { listItemReader ->
                    listItemReader.readObject<Button4> { reader ->
                        Button4.Button4Mapper.map(reader)
                    }
                }!!.map { it!! }
                return AsVideoTemplate(__typename, url, buttons)
            }
        }

        /**
         * Wraps this instance in a ListFieldsMarshaller.
         */
        fun marshaller(): ListFieldsMarshaller {
            return ListFieldsMarshaller(this)
        }

        companion object {
            /**
             * Index 2 is the non-optional buttons list.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forList("buttons", "buttons", null, false, null)
            )
        }
    }

    /**
     * Variant for __typename AudioTemplate, holding only a required url.
     */
    data class AsAudioTemplate(
        val __typename: String,
        val url: String,
    ) {
        object AsAudioTemplateMapper {
            /**
             * Reads __typename and url, both required.
             */
            fun map(reader: ResponseReader): AsAudioTemplate {
                val __typename = reader.readString(fields[0])!!
                val url = reader.readString(fields[1])!!
                return AsAudioTemplate(__typename, url)
            }
        }

        /**
         * Wraps this instance in a MediaFieldsMarshaller.
         */
        fun marshaller(): MediaFieldsMarshaller {
            return MediaFieldsMarshaller(this)
        }

        companion object {
            /**
             * Two non-optional strings at indices 0 and 1.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
        }
    }

    /**
     * Variant for __typename Announcement, with required text and a visibility converted to
     * StorageType.
     */
    data class AsAnnouncement(
        val __typename: String,
        val text: String,
        val visibility: StorageType,
    ) {
        object AsAnnouncementMapper {
            /**
             * Reads text, then the visibility string, converting it to the enum.
             */
            fun map(reader: ResponseReader): AsAnnouncement {
                val __typename = reader.readString(fields[0])!!
                val text = reader.readString(fields[1])!!
                // A null visibility throws at !!, and any other string is handed to
                // StorageType.safeValueOf.
                val visibility = StorageType.safeValueOf(reader.readString(fields[2])!!)
                return AsAnnouncement(__typename, text, visibility)
            }
        }

        /**
         * Wraps this instance in a PriceFieldsMarshaller.
         */
        fun marshaller(): PriceFieldsMarshaller {
            return PriceFieldsMarshaller(this)
        }

        companion object {
            /**
             * visibility is declared with forEnum and read as a string by the mapper.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("text", "text", null, false, null),
                ResponseField.forEnum("visibility", "visibility", null, false, null)
            )
        }
    }

    /**
     * Message body as fifteen nullable variant slots, one per content type name. The filled slot
     * is the one whose type condition equals __typename, so callers test the slots for non-null to
     * find the content.
     */
    data class Payload(
        val __typename: String,
        val asText: AsText?,
        val asFile: AsFile?,
        val asButton: AsButton?,
        val asUrlButtonTemplate: AsUrlButtonTemplate?,
        val asCallButtonTemplate: AsCallButtonTemplate?,
        val asQuickButtonsTemplate: AsQuickButtonsTemplate?,
        val asPersistentButtonsTemplate: AsPersistentButtonsTemplate?,
        val asImageTemplate: AsImageTemplate?,
        val asCarouselTemplate: AsCarouselTemplate?,
        val asTypingOn: AsTypingOn?,
        val asLocationTemplate: AsLocationTemplate?,
        val asLocation: AsLocation?,
        val asVideoTemplate: AsVideoTemplate?,
        val asAudioTemplate: AsAudioTemplate?,
        val asAnnouncement: AsAnnouncement?,
    ) {
        object PayloadMapper {
            /**
             * Reads __typename, then calls readFragment once for each of the fifteen conditions in
             * array order. Each call returns null unless its condition names the object's
             * __typename.
             */
            fun map(reader: ResponseReader): Payload {
                val __typename = reader.readString(fields[0])!!
                // Example: a payload with __typename Text matches only fields[1], so asText is
                // mapped and the other fourteen reads return null. A __typename outside the
                // fifteen names leaves every slot null, and the Payload still builds.
                var asText: AsText? = reader.readFragment<AsText>(fields[1]) { reader ->
                    AsText.AsTextMapper.map(reader)
                }
                var asFile: AsFile? = reader.readFragment<AsFile>(fields[2]) { reader ->
                    AsFile.AsFileMapper.map(reader)
                }
                var asButton: AsButton? = reader.readFragment<AsButton>(fields[3]) { reader ->
                    AsButton.AsButtonMapper.map(reader)
                }
                var asUrlButtonTemplate: AsUrlButtonTemplate? =
                    reader.readFragment<AsUrlButtonTemplate>(fields[4]) { reader ->
                        AsUrlButtonTemplate.AsUrlButtonTemplateMapper.map(reader)
                    }
                var asCallButtonTemplate: AsCallButtonTemplate? =
                    reader.readFragment<AsCallButtonTemplate>(fields[5]) { reader ->
                        AsCallButtonTemplate.AsCallButtonTemplateMapper.map(reader)
                    }
                var asQuickButtonsTemplate: AsQuickButtonsTemplate? =
                    reader.readFragment<AsQuickButtonsTemplate>(fields[6]) { reader ->
                        AsQuickButtonsTemplate.AsQuickButtonsTemplateMapper.map(reader)
                    }
                var asPersistentButtonsTemplate: AsPersistentButtonsTemplate? =
                    reader.readFragment<AsPersistentButtonsTemplate>(fields[7]) { reader ->
                        AsPersistentButtonsTemplate.AsPersistentButtonsTemplateMapper.map(reader)
                    }
                var asImageTemplate: AsImageTemplate? =
                    reader.readFragment<AsImageTemplate>(fields[8]) { reader ->
                        AsImageTemplate.AsImageTemplateMapper.map(reader)
                    }
                var asCarouselTemplate: AsCarouselTemplate? =
                    reader.readFragment<AsCarouselTemplate>(fields[9]) { reader ->
                        AsCarouselTemplate.AsCarouselTemplateMapper.map(reader)
                    }
                var asTypingOn: AsTypingOn? =
                    reader.readFragment<AsTypingOn>(fields[10]) { reader ->
                        AsTypingOn.AsTypingOnMapper.map(reader)
                    }
                var asLocationTemplate: AsLocationTemplate? =
                    reader.readFragment<AsLocationTemplate>(fields[11]) { reader ->
                        AsLocationTemplate.AsLocationTemplateMapper.map(reader)
                    }
                var asLocation: AsLocation? =
                    reader.readFragment<AsLocation>(fields[12]) { reader ->
                        AsLocation.AsLocationMapper.map(reader)
                    }
                var asVideoTemplate: AsVideoTemplate? =
                    reader.readFragment<AsVideoTemplate>(fields[13]) { reader ->
                        AsVideoTemplate.AsVideoTemplateMapper.map(reader)
                    }
                var asAudioTemplate: AsAudioTemplate? =
                    reader.readFragment<AsAudioTemplate>(fields[14]) { reader ->
                        AsAudioTemplate.AsAudioTemplateMapper.map(reader)
                    }
                var asAnnouncement: AsAnnouncement? =
                    reader.readFragment<AsAnnouncement>(fields[15]) { reader ->
                        AsAnnouncement.AsAnnouncementMapper.map(reader)
                    }
                return Payload(
                        __typename = __typename,
                        asText = asText,
                        asFile = asFile,
                        asButton = asButton,
                        asUrlButtonTemplate = asUrlButtonTemplate,
                        asCallButtonTemplate = asCallButtonTemplate,
                        asQuickButtonsTemplate = asQuickButtonsTemplate,
                        asPersistentButtonsTemplate = asPersistentButtonsTemplate,
                        asImageTemplate = asImageTemplate,
                        asCarouselTemplate = asCarouselTemplate,
                        asTypingOn = asTypingOn,
                        asLocationTemplate = asLocationTemplate,
                        asLocation = asLocation,
                        asVideoTemplate = asVideoTemplate,
                        asAudioTemplate = asAudioTemplate,
                        asAnnouncement = asAnnouncement
                )
            }
        }

        /**
         * Supplies the marshaller that MessageFragment.marshaller passes to writeObject for the
         * payload field.
         */
        fun marshaller(): PayloadMarshaller {
            return PayloadMarshaller(this)
        }

        companion object {
            /**
             * Sixteen entries: __typename at index 0, then one fragment per variant at indices 1
             * to 15, in the same order as the readFragment calls. Adding a variant needs a new
             * entry, a new read at the matching index and a new constructor slot.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Text")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("File")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Button")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("UrlButtonTemplate")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("CallButtonTemplate")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("QuickButtonsTemplate")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("PersistentButtonsTemplate")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("ImageTemplate")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("CarouselTemplate")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("TypingOn")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("LocationTemplate")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Location")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("VideoTemplate")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("AudioTemplate")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Announcement")))
                )
            )
        }
    }

    /**
     * Writes the fragment back through the same companion fields and in the same order
     * MessageMapper reads them, so parsing its output yields an equal object.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // id is written as a plain string under fields[1].
            writer.writeString(fields[1], id)
            // time goes through the same CustomTypeField used for reading, so the adapter
            // registered for CustomType.LONG encodes it.
            writer.writeCustom(fields[2] as ResponseField.CustomTypeField, time)
            // Nested objects are delegated to the marshallers returned by Author and Payload.
            writer.writeObject(fields[3], author.marshaller())
            writer.writeObject(fields[4], payload.marshaller())
            // The enum is written as its rawValue string, the form MessageMapper reads back
            // through safeValueOf.
            writer.writeString(fields[5], status.rawValue)
        }
    }

    // Reports the fragment under its schema name rather than the Kotlin class name
    override fun toString(): String {
        // Builds the text by concatenation. author and payload print through their data-class
        // toString, and time through its runtime class's toString.
        return "Message(__typename=" + __typename + ", id=" + id + ", time=" + time + ", author=" + author +
                ", payload=" + payload + ", status=" + status + ")"
    }

    companion object {
        /**
         * The six top-level entries. time uses forCustomType with CustomType.LONG so reads and
         * writes go through its adapter, and status uses forEnum.
         */
        val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("id", "id", null, false, null),
            ResponseField.forCustomType("time", "time", null, false, CustomType.LONG, null),
            ResponseField.forObject("author", "author", null, false, null),
            ResponseField.forObject("payload", "payload", null, false, null),
            ResponseField.forEnum("status", "status", null, false, null)
        )
    }
}
