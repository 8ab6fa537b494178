/*
 * Collects optional chat colour overrides into an immutable value with hand-written equality,
 * hashing and printing. Callers either chain setters on a PriledexColors.Builder and then call
 * build(), or pass a block to the top-level PriledexColors function. That function makes a fresh
 * Builder, runs the block with the Builder as receiver and returns the result of build(). Inside
 * the block the properties can be read but not assigned, so every value goes in through a setX
 * call. build() hands each Builder property to the private constructor by name, and the result is
 * compared, hashed and printed field by field in declaration order.
 */
package ai.priledex

/**
 * Builds initialized [PriledexColors].
 */
fun PriledexColors(
    initializer: PriledexColors.Builder.() -> Unit,
): PriledexColors = with(PriledexColors.Builder()) { initializer(); build() }

/**
 * Holds the chat screen's optional colour overrides. The constructor is private, so every instance
 * comes from Builder.build(). Every field is nullable. A null field means nobody supplied a value,
 * either because its setter was never called or because it was last called with null. Most fields
 * are plain Int values, but sentMessageBackgroundColor, incomingMessageBackgroundColor,
 * incomingMessageFileIconColor and sendTextButtonColor are PriledexColor. To add a field, add it in
 * seven places: the constructor, equals, hashCode, toString, the Builder property, its setter and
 * build(). Missing any one of them leaves equality, hashing or building out of step with the rest.
 */
class PriledexColors private constructor(
    val messageStatusSendingErrorColor: Int?,
    val messageStatusDeliveredColor: Int?,
    val messageStatusReadColor: Int?,
    val messageAuthorNameTextColor: Int?,
    val sectionDateTimeTextColor: Int?,
    val messageDateTimeTextColor: Int?,
    val sentMessageBackgroundColor: PriledexColor?,
    val sentMessageContentsColor: Int?,
    val sentMessageImageUploadLoadingColor: Int?,
    val sentMessageVideoUploadLoadingColor: Int?,
    val sentMessageImagePlaceholderLoadingColor: Int?,
    val sentMessageImagePlaceholderBackgroundColor: Int?,
    val sentMessageLinksColor: Int?,
    val incomingMessageBackgroundColor: PriledexColor?,
    val incomingMessagePrimaryTextColor: Int?,
    val incomingMessageSecondaryTextColor: Int?,
    val incomingMessageFileIconColor: PriledexColor?,
    val incomingMessageFileDownloadSuccessIconColor: Int?,
    val incomingMessageDownloadFileIconColor: Int?,
    val incomingMessageDownloadFileLoadingColor: Int?,
    val incomingMessageImagePlaceholderLoadingColor: Int?,
    val incomingMessageImagePlaceholderBackgroundColor: Int?,
    val incomingMessageLinksColor: Int?,
    val backgroundColor: Int?,
    val newMessageTextColor: Int?,
    val newMessageHintTextColor: Int?,
    val sendAttachmentButtonColor: Int?,
    val sendTextButtonColor: PriledexColor?,
    val separatorColor: Int?,
    val chatMessagesLoadingColor: Int?,
    val quickButtonBackgroundColor: Int?,
    val quickButtonBackgroundPressedColor: Int?,
    val quickButtonTextColor: Int?,
    val quickButtonPressedStrokeColor: Int?,
    val quickButtonStrokeColor: Int?,
    val actionButtonBackgroundColor: Int?,
    val actionButtonBackgroundPressedColor: Int?,
    val actionButtonTextColor: Int?,
    val videoThumbnailPlaceholderColor: Int?,
    val notificationErrorContentsColor: Int?,
    val notificationErrorBackgroundColor: Int?,
    val notificationSuccessContentsColor: Int?,
    val notificationSuccessBackgroundColor: Int?,
    val priledexLogoButtonBackgroundPressedColor: Int?,
    val priledexLogoButtonPressedStrokeColor: Int?,
    val playVideoButtonBackgroundColor: Int?,
    val playVideoButtonBackgroundPressedColor: Int?,
    val playVideoButtonPlayIconColor: Int?,
    val typingAnimationTintColor: Int?,
    val announcementBackgroundColor: Int?,
    val announcementStrokeColor: Int?,
    val announcementTextColor: Int?,
    val announcementIconColor: Int?,
) {
    // Two instances are equal only when all 53 fields match pairwise. Int? fields compare by
    // value, so null never equals 0. The four PriledexColor fields compare through PriledexColor's own
    // equals.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: comparing an instance with itself returns true at once, without
        // running any of the 53 field checks below.
        if (this === other) return true
        // Comparing runtime classes also rejects null, because other?.javaClass is then null and
        // cannot match. PriledexColors is final, so only another PriledexColors passes this test,
        // and a Builder holding exactly the same values is still unequal.
        if (javaClass != other?.javaClass) return false
        // The cast cannot fail after the class check above. It also smart-casts other, so the
        // lines below can read its properties directly.
        other as PriledexColors
        // Each != on an Int? calls equals rather than comparing references. So two separately
        // boxed Integers with the same value count as equal, for example 0xFF2196F3.toInt() stored
        // twice as -14575885, and two nulls count as equal too. The first mismatch returns false,
        // so the order of these checks changes only how soon a difference is found, never the
        // answer.
        if (messageStatusSendingErrorColor != other.messageStatusSendingErrorColor) return false
        if (messageStatusDeliveredColor != other.messageStatusDeliveredColor) return false
        if (messageStatusReadColor != other.messageStatusReadColor) return false
        if (messageAuthorNameTextColor != other.messageAuthorNameTextColor) return false
        if (sectionDateTimeTextColor != other.sectionDateTimeTextColor) return false
        if (messageDateTimeTextColor != other.messageDateTimeTextColor) return false
        // This is the first of the PriledexColor fields. From here on, equality also depends on
        // PriledexColor.equals, which must agree with PriledexColor.hashCode for the contract below to
        // hold.
        if (sentMessageBackgroundColor != other.sentMessageBackgroundColor) return false
        if (sentMessageContentsColor != other.sentMessageContentsColor) return false
        if (sentMessageImageUploadLoadingColor != other.sentMessageImageUploadLoadingColor) return false
        if (sentMessageVideoUploadLoadingColor != other.sentMessageVideoUploadLoadingColor) return false
        if (sentMessageImagePlaceholderLoadingColor != other.sentMessageImagePlaceholderLoadingColor) return false
        if (sentMessageImagePlaceholderBackgroundColor != other.sentMessageImagePlaceholderBackgroundColor) return false
        if (sentMessageLinksColor != other.sentMessageLinksColor) return false
        // PriledexColor's subtypes are data classes, so a Solid never equals a Gradient. Solid(c)
        // against Gradient(c, c) fails this check even though both hold the same colour int.
        if (incomingMessageBackgroundColor != other.incomingMessageBackgroundColor) return false
        if (incomingMessagePrimaryTextColor != other.incomingMessagePrimaryTextColor) return false
        if (incomingMessageSecondaryTextColor != other.incomingMessageSecondaryTextColor) return false
        // Gradient equality is positional: Gradient(a, b) and Gradient(b, a) differ whenever a !=
        // b. Two otherwise identical settings whose gradient is reversed are therefore unequal.
        if (incomingMessageFileIconColor != other.incomingMessageFileIconColor) return false
        if (incomingMessageFileDownloadSuccessIconColor != other.incomingMessageFileDownloadSuccessIconColor) return false
        if (incomingMessageDownloadFileIconColor != other.incomingMessageDownloadFileIconColor) return false
        if (incomingMessageDownloadFileLoadingColor != other.incomingMessageDownloadFileLoadingColor) return false
        if (incomingMessageImagePlaceholderLoadingColor != other.incomingMessageImagePlaceholderLoadingColor) return false
        if (incomingMessageImagePlaceholderBackgroundColor != other.incomingMessageImagePlaceholderBackgroundColor) return false
        if (incomingMessageLinksColor != other.incomingMessageLinksColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (newMessageTextColor != other.newMessageTextColor) return false
        if (newMessageHintTextColor != other.newMessageHintTextColor) return false
        if (sendAttachmentButtonColor != other.sendAttachmentButtonColor) return false
        // sendTextButtonColor is the last PriledexColor field, so every check from here to the end
        // compares Int? values only.
        if (sendTextButtonColor != other.sendTextButtonColor) return false
        if (separatorColor != other.separatorColor) return false
        if (chatMessagesLoadingColor != other.chatMessagesLoadingColor) return false
        if (quickButtonBackgroundColor != other.quickButtonBackgroundColor) return false
        if (quickButtonBackgroundPressedColor != other.quickButtonBackgroundPressedColor) return false
        if (quickButtonTextColor != other.quickButtonTextColor) return false
        if (quickButtonPressedStrokeColor != other.quickButtonPressedStrokeColor) return false
        if (quickButtonStrokeColor != other.quickButtonStrokeColor) return false
        if (actionButtonBackgroundColor != other.actionButtonBackgroundColor) return false
        if (actionButtonBackgroundPressedColor != other.actionButtonBackgroundPressedColor) return false
        if (actionButtonTextColor != other.actionButtonTextColor) return false
        if (videoThumbnailPlaceholderColor != other.videoThumbnailPlaceholderColor) return false
        if (notificationErrorContentsColor != other.notificationErrorContentsColor) return false
        if (notificationErrorBackgroundColor != other.notificationErrorBackgroundColor) return false
        if (notificationSuccessContentsColor != other.notificationSuccessContentsColor) return false
        if (notificationSuccessBackgroundColor != other.notificationSuccessBackgroundColor) return false
        if (priledexLogoButtonBackgroundPressedColor != other.priledexLogoButtonBackgroundPressedColor) return false
        if (priledexLogoButtonPressedStrokeColor != other.priledexLogoButtonPressedStrokeColor) return false
        if (playVideoButtonBackgroundColor != other.playVideoButtonBackgroundColor) return false
        if (playVideoButtonBackgroundPressedColor != other.playVideoButtonBackgroundPressedColor) return false
        if (playVideoButtonPlayIconColor != other.playVideoButtonPlayIconColor) return false
        if (typingAnimationTintColor != other.typingAnimationTintColor) return false
        if (announcementBackgroundColor != other.announcementBackgroundColor) return false
        if (announcementStrokeColor != other.announcementStrokeColor) return false
        if (announcementTextColor != other.announcementTextColor) return false
        if (announcementIconColor != other.announcementIconColor) return false
        // Reaching this point means all 53 pairs matched. A constructor field left out of the list
        // above would be ignored here, so two instances that differ only in that field would
        // compare equal.
        return true
    }

    // Combines the 53 fields as a polynomial in 31, in declaration order. Each step multiplies the
    // running value by 31 and adds the next field's contribution, with null counting as 0. For
    // example, if only the first two fields are set, to 1 and 2, the value after the second step
    // is 31 * 1 + 2 = 33. Each of the remaining 51 null fields then multiplies it by 31 again,
    // giving 33 * 31^51 reduced to 32 bits.
    override fun hashCode(): Int {
        // The first field seeds the value directly rather than being added to a starting constant,
        // so an instance whose first field is null starts from 0.
        var result = messageStatusSendingErrorColor ?: 0
        // Because the running value is multiplied before each addition, earlier fields carry
        // higher powers of 31. The first field ends up weighted by 31^52 and the last by 1.
        result = 31 * result + (messageStatusDeliveredColor ?: 0)
        result = 31 * result + (messageStatusReadColor ?: 0)
        result = 31 * result + (messageAuthorNameTextColor ?: 0)
        result = 31 * result + (sectionDateTimeTextColor ?: 0)
        result = 31 * result + (messageDateTimeTextColor ?: 0)
        // PriledexColor fields contribute their own hashCode, or 0 when null. The same pattern
        // applies to the other three PriledexColor fields below.
        result = 31 * result + (sentMessageBackgroundColor?.hashCode() ?: 0)
        // After the PriledexColor field above, this field is a plain Int? again and contributes
        // its own value. For 0xFF2196F3.toInt() that value is -14575885.
        result = 31 * result + (sentMessageContentsColor ?: 0)
        result = 31 * result + (sentMessageImageUploadLoadingColor ?: 0)
        result = 31 * result + (sentMessageVideoUploadLoadingColor ?: 0)
        result = 31 * result + (sentMessageImagePlaceholderLoadingColor ?: 0)
        result = 31 * result + (sentMessageImagePlaceholderBackgroundColor ?: 0)
        result = 31 * result + (sentMessageLinksColor ?: 0)
        // Per data class equality, a Gradient's hash depends on both colours and on their order.
        // Reversing a gradient therefore normally changes this instance's hash too, which matches
        // the positional equality above.
        result = 31 * result + (incomingMessageBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (incomingMessagePrimaryTextColor ?: 0)
        result = 31 * result + (incomingMessageSecondaryTextColor ?: 0)
        result = 31 * result + (incomingMessageFileIconColor?.hashCode() ?: 0)
        result = 31 * result + (incomingMessageFileDownloadSuccessIconColor ?: 0)
        result = 31 * result + (incomingMessageDownloadFileIconColor ?: 0)
        result = 31 * result + (incomingMessageDownloadFileLoadingColor ?: 0)
        result = 31 * result + (incomingMessageImagePlaceholderLoadingColor ?: 0)
        result = 31 * result + (incomingMessageImagePlaceholderBackgroundColor ?: 0)
        result = 31 * result + (incomingMessageLinksColor ?: 0)
        // Null and 0 both add 0 here. Two instances that differ only in backgroundColor being null
        // versus 0 therefore get the same hash, while equals still tells them apart. This is
        // allowed, because only equal instances must share a hash.
        result = 31 * result + (backgroundColor ?: 0)
        result = 31 * result + (newMessageTextColor ?: 0)
        result = 31 * result + (newMessageHintTextColor ?: 0)
        result = 31 * result + (sendAttachmentButtonColor ?: 0)
        result = 31 * result + (sendTextButtonColor?.hashCode() ?: 0)
        result = 31 * result + (separatorColor ?: 0)
        result = 31 * result + (chatMessagesLoadingColor ?: 0)
        // A field's weight depends on its position, so moving values between fields changes the
        // hash. For example, quickButtonBackgroundColor = 1 with quickButtonTextColor = 2 hashes
        // differently from the reverse assignment.
        result = 31 * result + (quickButtonBackgroundColor ?: 0)
        result = 31 * result + (quickButtonBackgroundPressedColor ?: 0)
        result = 31 * result + (quickButtonTextColor ?: 0)
        result = 31 * result + (quickButtonPressedStrokeColor ?: 0)
        result = 31 * result + (quickButtonStrokeColor ?: 0)
        result = 31 * result + (actionButtonBackgroundColor ?: 0)
        result = 31 * result + (actionButtonBackgroundPressedColor ?: 0)
        result = 31 * result + (actionButtonTextColor ?: 0)
        result = 31 * result + (videoThumbnailPlaceholderColor ?: 0)
        result = 31 * result + (notificationErrorContentsColor ?: 0)
        result = 31 * result + (notificationErrorBackgroundColor ?: 0)
        result = 31 * result + (notificationSuccessContentsColor ?: 0)
        result = 31 * result + (notificationSuccessBackgroundColor ?: 0)
        result = 31 * result + (priledexLogoButtonBackgroundPressedColor ?: 0)
        result = 31 * result + (priledexLogoButtonPressedStrokeColor ?: 0)
        result = 31 * result + (playVideoButtonBackgroundColor ?: 0)
        result = 31 * result + (playVideoButtonBackgroundPressedColor ?: 0)
        result = 31 * result + (playVideoButtonPlayIconColor ?: 0)
        result = 31 * result + (typingAnimationTintColor ?: 0)
        result = 31 * result + (announcementBackgroundColor ?: 0)
        result = 31 * result + (announcementStrokeColor ?: 0)
        result = 31 * result + (announcementTextColor ?: 0)
        result = 31 * result + (announcementIconColor ?: 0)
        // Int arithmetic wraps around on overflow without throwing. With 53 fields the result is a
        // 32-bit mix of all of them and may be negative.
        return result
    }

    // Produces one line in the same shape as a data class's toString: the class name, then
    // name=value pairs in declaration order. An instance built from an untouched Builder prints
    // every one of its 53 pairs as name=null, and a Solid field shows as Solid(color=-14575885).
    // The labels are literal text, so renaming a property without editing its label leaves the old
    // name in the output.
    override fun toString(): String {
        // Int fields print as signed decimals, so any value with the top bit set appears as a
        // negative number. PriledexColor fields print through PriledexColor.toString.
        return "PriledexColors(messageStatusSendingErrorColor=$messageStatusSendingErrorColor" +
            ", messageStatusDeliveredColor=$messageStatusDeliveredColor" +
            ", messageStatusReadColor=$messageStatusReadColor" +
            ", messageAuthorNameTextColor=$messageAuthorNameTextColor" +
            ", sectionDateTimeTextColor=$sectionDateTimeTextColor" +
            ", messageDateTimeTextColor=$messageDateTimeTextColor" +
            ", sentMessageBackgroundColor=$sentMessageBackgroundColor" +
            ", sentMessageContentsColor=$sentMessageContentsColor" +
            ", sentMessageImageUploadLoadingColor=$sentMessageImageUploadLoadingColor" +
            ", sentMessageVideoUploadLoadingColor=$sentMessageVideoUploadLoadingColor" +
            ", sentMessageImagePlaceholderLoadingColor=$sentMessageImagePlaceholderLoadingColor" +
            ", sentMessageImagePlaceholderBackgroundColor=$sentMessageImagePlaceholderBackgroundColor" +
            ", sentMessageLinksColor=$sentMessageLinksColor" +
            ", incomingMessageBackgroundColor=$incomingMessageBackgroundColor" +
            ", incomingMessagePrimaryTextColor=$incomingMessagePrimaryTextColor" +
            ", incomingMessageSecondaryTextColor=$incomingMessageSecondaryTextColor" +
            ", incomingMessageFileIconColor=$incomingMessageFileIconColor" +
            ", incomingMessageFileDownloadSuccessIconColor=$incomingMessageFileDownloadSuccessIconColor" +
            ", incomingMessageDownloadFileIconColor=$incomingMessageDownloadFileIconColor" +
            ", incomingMessageDownloadFileLoadingColor=$incomingMessageDownloadFileLoadingColor" +
            ", incomingMessageImagePlaceholderLoadingColor=$incomingMessageImagePlaceholderLoadingColor" +
            ", incomingMessageImagePlaceholderBackgroundColor=$incomingMessageImagePlaceholderBackgroundColor" +
            ", incomingMessageLinksColor=$incomingMessageLinksColor" +
            ", backgroundColor=$backgroundColor" +
            ", newMessageTextColor=$newMessageTextColor" +
            ", newMessageHintTextColor=$newMessageHintTextColor" +
            ", sendAttachmentButtonColor=$sendAttachmentButtonColor" +
            ", sendTextButtonColor=$sendTextButtonColor" +
            ", separatorColor=$separatorColor" +
            ", chatMessagesLoadingColor=$chatMessagesLoadingColor" +
            ", quickButtonBackgroundColor=$quickButtonBackgroundColor" +
            ", quickButtonBackgroundPressedColor=$quickButtonBackgroundPressedColor" +
            ", quickButtonTextColor=$quickButtonTextColor" +
            ", quickButtonPressedStrokeColor=$quickButtonPressedStrokeColor" +
            ", quickButtonStrokeColor=$quickButtonStrokeColor" +
            ", actionButtonBackgroundColor=$actionButtonBackgroundColor" +
            ", actionButtonBackgroundPressedColor=$actionButtonBackgroundPressedColor" +
            ", actionButtonTextColor=$actionButtonTextColor" +
            ", videoThumbnailPlaceholderColor=$videoThumbnailPlaceholderColor" +
            ", notificationErrorContentsColor=$notificationErrorContentsColor" +
            ", notificationErrorBackgroundColor=$notificationErrorBackgroundColor" +
            ", notificationSuccessContentsColor=$notificationSuccessContentsColor" +
            ", notificationSuccessBackgroundColor=$notificationSuccessBackgroundColor" +
            ", priledexLogoButtonBackgroundPressedColor=$priledexLogoButtonBackgroundPressedColor" +
            ", priledexLogoButtonPressedStrokeColor=$priledexLogoButtonPressedStrokeColor" +
            ", playVideoButtonBackgroundColor=$playVideoButtonBackgroundColor" +
            ", playVideoButtonBackgroundPressedColor=$playVideoButtonBackgroundPressedColor" +
            ", playVideoButtonPlayIconColor=$playVideoButtonPlayIconColor" +
            ", typingAnimationTintColor=$typingAnimationTintColor" +
            ", announcementBackgroundColor=$announcementBackgroundColor" +
            ", announcementStrokeColor=$announcementStrokeColor" +
            ", announcementTextColor=$announcementTextColor" +
            ", announcementIconColor=$announcementIconColor)"
    }

    // This is a mutable accumulator for PriledexColors. Each property is publicly readable but can
    // only be written through its setter. Every setter returns the same Builder, so calls can be
    // chained. If a setter is called more than once, the last value wins. Passing null clears a
    // value set earlier.
    class Builder {
        /**
         * Every property starts at null, so build() on a fresh Builder gives an instance with all
         * 53 fields null, and any two such instances are equal. Builder itself does not override
         * equals, so two Builders compare by identity however alike their values are.
         */
        var messageStatusSendingErrorColor: Int? = null
            /**
             * The private setter keeps assignment inside Builder. Other code, including the block
             * passed to the top-level PriledexColors function, can read these properties but must
             * call the matching setX method to change one. Because reading is allowed, a block can
             * fill only gaps, for example calling setBackgroundColor(c) only while backgroundColor
             * is still null.
             */
            private set
        var messageStatusDeliveredColor: Int? = null
            private set
        var messageStatusReadColor: Int? = null
            private set
        var messageAuthorNameTextColor: Int? = null
            private set
        var sectionDateTimeTextColor: Int? = null
            private set
        var messageDateTimeTextColor: Int? = null
            private set
        /**
         * This property and the other three PriledexColor properties hold a PriledexColor reference
         * rather than an Int. The built instance keeps that same reference.
         */
        var sentMessageBackgroundColor: PriledexColor? = null
            private set
        var sentMessageContentsColor: Int? = null
            private set
        var sentMessageImageUploadLoadingColor: Int? = null
            private set
        var sentMessageVideoUploadLoadingColor: Int? = null
            private set
        var sentMessageImagePlaceholderLoadingColor: Int? = null
            private set
        var sentMessageImagePlaceholderBackgroundColor: Int? = null
            private set
        var sentMessageLinksColor: Int? = null
            private set
        var incomingMessageBackgroundColor: PriledexColor? = null
            private set
        var incomingMessagePrimaryTextColor: Int? = null
            private set
        var incomingMessageSecondaryTextColor: Int? = null
            private set
        var incomingMessageFileIconColor: PriledexColor? = null
            private set
        var incomingMessageFileDownloadSuccessIconColor: Int? = null
            private set
        var incomingMessageDownloadFileIconColor: Int? = null
            private set
        var incomingMessageDownloadFileLoadingColor: Int? = null
            private set
        var incomingMessageImagePlaceholderLoadingColor: Int? = null
            private set
        var incomingMessageImagePlaceholderBackgroundColor: Int? = null
            private set
        var incomingMessageLinksColor: Int? = null
            private set
        var backgroundColor: Int? = null
            private set
        var newMessageTextColor: Int? = null
            private set
        var newMessageHintTextColor: Int? = null
            private set
        var sendAttachmentButtonColor: Int? = null
            private set
        var sendTextButtonColor: PriledexColor? = null
            private set
        var separatorColor: Int? = null
            private set
        var chatMessagesLoadingColor: Int? = null
            private set
        var quickButtonBackgroundColor: Int? = null
            private set
        var quickButtonBackgroundPressedColor: Int? = null
            private set
        var quickButtonTextColor: Int? = null
            private set
        var quickButtonPressedStrokeColor: Int? = null
            private set
        var quickButtonStrokeColor: Int? = null
            private set
        var actionButtonBackgroundColor: Int? = null
            private set
        var actionButtonBackgroundPressedColor: Int? = null
            private set
        var actionButtonTextColor: Int? = null
            private set
        var videoThumbnailPlaceholderColor: Int? = null
            private set
        var notificationErrorContentsColor: Int? = null
            private set
        var notificationErrorBackgroundColor: Int? = null
            private set
        var notificationSuccessContentsColor: Int? = null
            private set
        var notificationSuccessBackgroundColor: Int? = null
            private set
        var priledexLogoButtonBackgroundPressedColor: Int? = null
            private set
        var priledexLogoButtonPressedStrokeColor: Int? = null
            private set
        var playVideoButtonBackgroundColor: Int? = null
            private set
        var playVideoButtonBackgroundPressedColor: Int? = null
            private set
        var playVideoButtonPlayIconColor: Int? = null
            private set
        var typingAnimationTintColor: Int? = null
            private set
        var announcementBackgroundColor: Int? = null
            private set
        var announcementStrokeColor: Int? = null
            private set
        var announcementTextColor: Int? = null
            private set
        /**
         * This is the last property. A new property goes after it, and at the same position in the
         * constructor, equals, hashCode, toString, the setters and build(), so that the seven
         * lists can be compared line by line. In hashCode, that position also sets the new field's
         * weight.
         */
        var announcementIconColor: Int? = null
            private set

        /**
         * Like every setter here, this one stores its argument without any check, so 0, a negative
         * colour int and null are all kept as given. For example,
         * setMessageStatusSendingErrorColor(0xFF2196F3.toInt()) stores -14575885.
         */
        fun setMessageStatusSendingErrorColor(messageStatusSendingErrorColor: Int?): Builder {
            // The parameter has the same name as the property, so this. is what selects the
            // property. A bare name would mean the read-only parameter, and the assignment would
            // not compile.
            this.messageStatusSendingErrorColor = messageStatusSendingErrorColor
            // Returning the Builder itself allows chains such as
            // Builder().setBackgroundColor(a).setSeparatorColor(b).build(). In such a chain, each
            // call sees the values set by the calls before it.
            return this
        }

        fun setMessageStatusDeliveredColor(messageStatusDeliveredColor: Int?): Builder {
            this.messageStatusDeliveredColor = messageStatusDeliveredColor
            return this
        }

        fun setMessageStatusReadColor(messageStatusReadColor: Int?): Builder {
            this.messageStatusReadColor = messageStatusReadColor
            return this
        }

        fun setMessageAuthorNameTextColor(messageAuthorNameTextColor: Int?): Builder {
            this.messageAuthorNameTextColor = messageAuthorNameTextColor
            return this
        }

        fun setSectionDateTimeTextColor(sectionDateTimeTextColor: Int?): Builder {
            this.sectionDateTimeTextColor = sectionDateTimeTextColor
            return this
        }

        fun setMessageDateTimeTextColor(messageDateTimeTextColor: Int?): Builder {
            this.messageDateTimeTextColor = messageDateTimeTextColor
            return this
        }

        /**
         * This setter takes a PriledexColor rather than an Int. The reference is stored as passed.
         */
        fun setSentMessageBackgroundColor(sentMessageBackgroundColor: PriledexColor?): Builder {
            // No Int overload exists for this field or for the other three PriledexColor fields. A
            // single colour must be wrapped as PriledexColor.Solid(c), and a two-colour fill is
            // given as PriledexColor.Gradient(start, end).
            this.sentMessageBackgroundColor = sentMessageBackgroundColor
            return this
        }

        fun setSentMessageContentsColor(sentMessageContentsColor: Int?): Builder {
            this.sentMessageContentsColor = sentMessageContentsColor
            return this
        }

        fun setSentMessageImageUploadLoadingColor(sentMessageImageUploadLoadingColor: Int?): Builder {
            this.sentMessageImageUploadLoadingColor = sentMessageImageUploadLoadingColor
            return this
        }

        fun setSentMessageVideoUploadLoadingColor(sentMessageVideoUploadLoadingColor: Int?): Builder {
            this.sentMessageVideoUploadLoadingColor = sentMessageVideoUploadLoadingColor
            return this
        }

        fun setSentMessageImagePlaceholderLoadingColor(sentMessageImagePlaceholderLoadingColor: Int?): Builder {
            this.sentMessageImagePlaceholderLoadingColor = sentMessageImagePlaceholderLoadingColor
            return this
        }

        fun setSentMessageImagePlaceholderBackgroundColor(sentMessageImagePlaceholderBackgroundColor: Int?): Builder {
            this.sentMessageImagePlaceholderBackgroundColor = sentMessageImagePlaceholderBackgroundColor
            return this
        }

        fun setSentMessageLinksColor(sentMessageLinksColor: Int?): Builder {
            this.sentMessageLinksColor = sentMessageLinksColor
            return this
        }

        fun setIncomingMessageBackgroundColor(incomingMessageBackgroundColor: PriledexColor?): Builder {
            this.incomingMessageBackgroundColor = incomingMessageBackgroundColor
            return this
        }

        fun setIncomingMessagePrimaryTextColor(incomingMessagePrimaryTextColor: Int?): Builder {
            this.incomingMessagePrimaryTextColor = incomingMessagePrimaryTextColor
            return this
        }

        fun setIncomingMessageSecondaryTextColor(incomingMessageSecondaryTextColor: Int?): Builder {
            this.incomingMessageSecondaryTextColor = incomingMessageSecondaryTextColor
            return this
        }

        fun setIncomingMessageFileIconColor(incomingMessageFileIconColor: PriledexColor?): Builder {
            this.incomingMessageFileIconColor = incomingMessageFileIconColor
            return this
        }

        fun setIncomingMessageFileDownloadSuccessIconColor(incomingMessageFileDownloadSuccessIconColor: Int?): Builder {
            this.incomingMessageFileDownloadSuccessIconColor = incomingMessageFileDownloadSuccessIconColor
            return this
        }

        fun setIncomingMessageDownloadFileIconColor(incomingMessageDownloadFileIconColor: Int?): Builder {
            this.incomingMessageDownloadFileIconColor = incomingMessageDownloadFileIconColor
            return this
        }

        fun setIncomingMessageDownloadFileLoadingColor(incomingMessageDownloadFileLoadingColor: Int?): Builder {
            this.incomingMessageDownloadFileLoadingColor = incomingMessageDownloadFileLoadingColor
            return this
        }

        fun setIncomingMessageImagePlaceholderLoadingColor(incomingMessageImagePlaceholderLoadingColor: Int?): Builder {
            this.incomingMessageImagePlaceholderLoadingColor = incomingMessageImagePlaceholderLoadingColor
            return this
        }

        fun setIncomingMessageImagePlaceholderBackgroundColor(incomingMessageImagePlaceholderBackgroundColor: Int?): Builder {
            this.incomingMessageImagePlaceholderBackgroundColor = incomingMessageImagePlaceholderBackgroundColor
            return this
        }

        fun setIncomingMessageLinksColor(incomingMessageLinksColor: Int?): Builder {
            this.incomingMessageLinksColor = incomingMessageLinksColor
            return this
        }

        /**
         * Calling setBackgroundColor(null) after an earlier value puts the Builder back in the
         * state of never having called it. The built backgroundColor is then null and compares
         * equal to that of an instance built without the call.
         */
        fun setBackgroundColor(backgroundColor: Int?): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun setNewMessageTextColor(newMessageTextColor: Int?): Builder {
            this.newMessageTextColor = newMessageTextColor
            return this
        }

        fun setNewMessageHintTextColor(newMessageHintTextColor: Int?): Builder {
            this.newMessageHintTextColor = newMessageHintTextColor
            return this
        }

        fun setSendAttachmentButtonColor(sendAttachmentButtonColor: Int?): Builder {
            this.sendAttachmentButtonColor = sendAttachmentButtonColor
            return this
        }

        /**
         * Inside the block given to the top-level PriledexColors function the Builder is the
         * receiver, so a call such as setSendTextButtonColor(PriledexColor.Gradient(a, b)) needs
         * no qualifier. The Builder it returns is discarded, because build() runs on that same
         * Builder afterwards.
         */
        fun setSendTextButtonColor(sendTextButtonColor: PriledexColor?): Builder {
            this.sendTextButtonColor = sendTextButtonColor
            return this
        }

        fun setSeparatorColor(separatorColor: Int?): Builder {
            this.separatorColor = separatorColor
            return this
        }

        fun setChatMessagesLoadingColor(chatMessagesLoadingColor: Int?): Builder {
            this.chatMessagesLoadingColor = chatMessagesLoadingColor
            return this
        }

        fun setQuickButtonBackgroundColor(quickButtonBackgroundColor: Int?): Builder {
            this.quickButtonBackgroundColor = quickButtonBackgroundColor
            return this
        }

        fun setQuickButtonBackgroundPressedColor(quickButtonBackgroundPressedColor: Int?): Builder {
            this.quickButtonBackgroundPressedColor = quickButtonBackgroundPressedColor
            return this
        }

        fun setQuickButtonTextColor(quickButtonTextColor: Int?): Builder {
            this.quickButtonTextColor = quickButtonTextColor
            return this
        }

        fun setQuickButtonPressedStrokeColor(quickButtonPressedStrokeColor: Int?): Builder {
            this.quickButtonPressedStrokeColor = quickButtonPressedStrokeColor
            return this
        }

        fun setQuickButtonStrokeColor(quickButtonStrokeColor: Int?): Builder {
            this.quickButtonStrokeColor = quickButtonStrokeColor
            return this
        }

        fun setActionButtonBackgroundColor(actionButtonBackgroundColor: Int?): Builder {
            this.actionButtonBackgroundColor = actionButtonBackgroundColor
            return this
        }

        fun setActionButtonBackgroundPressedColor(actionButtonBackgroundPressedColor: Int?): Builder {
            this.actionButtonBackgroundPressedColor = actionButtonBackgroundPressedColor
            return this
        }

        fun setActionButtonTextColor(actionButtonTextColor: Int?): Builder {
            this.actionButtonTextColor = actionButtonTextColor
            return this
        }

        fun setVideoThumbnailPlaceholderColor(videoThumbnailPlaceholderColor: Int?): Builder {
            this.videoThumbnailPlaceholderColor = videoThumbnailPlaceholderColor
            return this
        }

        fun setNotificationErrorContentsColor(notificationErrorContentsColor: Int?): Builder {
            this.notificationErrorContentsColor = notificationErrorContentsColor
            return this
        }

        fun setNotificationErrorBackgroundColor(notificationErrorBackgroundColor: Int?): Builder {
            this.notificationErrorBackgroundColor = notificationErrorBackgroundColor
            return this
        }

        fun setNotificationSuccessContentsColor(notificationSuccessContentsColor: Int?): Builder {
            this.notificationSuccessContentsColor = notificationSuccessContentsColor
            return this
        }

        fun setNotificationSuccessBackgroundColor(notificationSuccessBackgroundColor: Int?): Builder {
            this.notificationSuccessBackgroundColor = notificationSuccessBackgroundColor
            return this
        }

        fun setPriledexLogoButtonBackgroundPressedColor(priledexLogoButtonBackgroundPressedColor: Int?): Builder {
            this.priledexLogoButtonBackgroundPressedColor = priledexLogoButtonBackgroundPressedColor
            return this
        }

        fun setPriledexLogoButtonPressedStrokeColor(priledexLogoButtonPressedStrokeColor: Int?): Builder {
            this.priledexLogoButtonPressedStrokeColor = priledexLogoButtonPressedStrokeColor
            return this
        }

        fun setPlayVideoButtonBackgroundColor(playVideoButtonBackgroundColor: Int?): Builder {
            this.playVideoButtonBackgroundColor = playVideoButtonBackgroundColor
            return this
        }

        fun setPlayVideoButtonBackgroundPressedColor(playVideoButtonBackgroundPressedColor: Int?): Builder {
            this.playVideoButtonBackgroundPressedColor = playVideoButtonBackgroundPressedColor
            return this
        }

        fun setPlayVideoButtonPlayIconColor(playVideoButtonPlayIconColor: Int?): Builder {
            this.playVideoButtonPlayIconColor = playVideoButtonPlayIconColor
            return this
        }

        fun setTypingAnimationTintColor(typingAnimationTintColor: Int?): Builder {
            this.typingAnimationTintColor = typingAnimationTintColor
            return this
        }

        fun setAnnouncementBackgroundColor(announcementBackgroundColor: Int?): Builder {
            this.announcementBackgroundColor = announcementBackgroundColor
            return this
        }

        fun setAnnouncementStrokeColor(announcementStrokeColor: Int?): Builder {
            this.announcementStrokeColor = announcementStrokeColor
            return this
        }

        fun setAnnouncementTextColor(announcementTextColor: Int?): Builder {
            this.announcementTextColor = announcementTextColor
            return this
        }

        fun setAnnouncementIconColor(announcementIconColor: Int?): Builder {
            this.announcementIconColor = announcementIconColor
            return this
        }

        /**
         * Each call creates a new PriledexColors from the Builder's current values. build() can be
         * called repeatedly. A later setter call on the Builder does not change the Int fields of
         * an instance already built, because those were read into its vals at construction.
         */
        fun build(): PriledexColors {
            // This call can reach the private constructor because Builder is nested inside
            // PriledexColors. Every argument is named, so the order here need not follow the
            // constructor's. The constructor has no default values, so a new constructor field
            // left out of this call fails to compile, whereas a field left out of equals, hashCode
            // or toString compiles without any error.
            return PriledexColors(
                messageStatusSendingErrorColor = messageStatusSendingErrorColor,
                messageStatusDeliveredColor = messageStatusDeliveredColor,
                messageStatusReadColor = messageStatusReadColor,
                messageAuthorNameTextColor = messageAuthorNameTextColor,
                sectionDateTimeTextColor = sectionDateTimeTextColor,
                messageDateTimeTextColor = messageDateTimeTextColor,
                sentMessageBackgroundColor = sentMessageBackgroundColor,
                sentMessageContentsColor = sentMessageContentsColor,
                sentMessageImageUploadLoadingColor = sentMessageImageUploadLoadingColor,
                sentMessageVideoUploadLoadingColor = sentMessageVideoUploadLoadingColor,
                sentMessageImagePlaceholderLoadingColor = sentMessageImagePlaceholderLoadingColor,
                sentMessageImagePlaceholderBackgroundColor = sentMessageImagePlaceholderBackgroundColor,
                sentMessageLinksColor = sentMessageLinksColor,
                incomingMessageBackgroundColor = incomingMessageBackgroundColor,
                incomingMessagePrimaryTextColor = incomingMessagePrimaryTextColor,
                incomingMessageSecondaryTextColor = incomingMessageSecondaryTextColor,
                incomingMessageFileIconColor = incomingMessageFileIconColor,
                incomingMessageFileDownloadSuccessIconColor = incomingMessageFileDownloadSuccessIconColor,
                incomingMessageDownloadFileIconColor = incomingMessageDownloadFileIconColor,
                incomingMessageDownloadFileLoadingColor = incomingMessageDownloadFileLoadingColor,
                incomingMessageImagePlaceholderLoadingColor = incomingMessageImagePlaceholderLoadingColor,
                incomingMessageImagePlaceholderBackgroundColor = incomingMessageImagePlaceholderBackgroundColor,
                incomingMessageLinksColor = incomingMessageLinksColor,
                backgroundColor = backgroundColor,
                newMessageTextColor = newMessageTextColor,
                newMessageHintTextColor = newMessageHintTextColor,
                sendAttachmentButtonColor = sendAttachmentButtonColor,
                sendTextButtonColor = sendTextButtonColor,
                separatorColor = separatorColor,
                chatMessagesLoadingColor = chatMessagesLoadingColor,
                quickButtonBackgroundColor = quickButtonBackgroundColor,
                quickButtonBackgroundPressedColor = quickButtonBackgroundPressedColor,
                quickButtonTextColor = quickButtonTextColor,
                quickButtonPressedStrokeColor = quickButtonPressedStrokeColor,
                quickButtonStrokeColor = quickButtonStrokeColor,
                actionButtonBackgroundColor = actionButtonBackgroundColor,
                actionButtonBackgroundPressedColor = actionButtonBackgroundPressedColor,
                actionButtonTextColor = actionButtonTextColor,
                videoThumbnailPlaceholderColor = videoThumbnailPlaceholderColor,
                notificationErrorContentsColor = notificationErrorContentsColor,
                notificationErrorBackgroundColor = notificationErrorBackgroundColor,
                notificationSuccessContentsColor = notificationSuccessContentsColor,
                notificationSuccessBackgroundColor = notificationSuccessBackgroundColor,
                priledexLogoButtonBackgroundPressedColor = priledexLogoButtonBackgroundPressedColor,
                priledexLogoButtonPressedStrokeColor = priledexLogoButtonPressedStrokeColor,
                playVideoButtonBackgroundColor = playVideoButtonBackgroundColor,
                playVideoButtonBackgroundPressedColor = playVideoButtonBackgroundPressedColor,
                playVideoButtonPlayIconColor = playVideoButtonPlayIconColor,
                typingAnimationTintColor = typingAnimationTintColor,
                announcementBackgroundColor = announcementBackgroundColor,
                announcementStrokeColor = announcementStrokeColor,
                announcementTextColor = announcementTextColor,
                announcementIconColor = announcementIconColor,
            )
        }
    }
}
