/*
 * Turns a page of chat messages into the flat list of items the chat screen shows. fetchItems
 * drops all temporary announcements except at most one current one. It then splits the remaining
 * messages into sections of consecutive messages that share an author and a calendar day.
 * buildSections turns each section into a header followed by its messages and decides, per
 * section, whether to show the date and which author data to show. It also picks the single
 * message that gets quick buttons and the single message that gets read receipts. When more pages
 * exist, a Loading item goes first.
 */
package app.chat.sections

import ai.priledex.message.model.ChatMessage
import ai.priledex.obfs.ui.GroupPosition
import app.chat.item.ChatItem
import app.chat.core.mapper.itemKey
import app.chat.core.mapper.toChatItem
import app.chat.model.ChatParticipant
import ai.priledex.message.model.NameDisplayMode
import app.chat.model.MessagesWithPaginationInfo
import app.defaults.DateFormatter
import app.usecase.LayoutConfigProvider
import java.util.UUID

/**
 * The layout configuration is read each time a header for an OtherUser author is built, so a
 * change in name mode or avatar setting applies on the next fetchItems call.
 */
internal class MessageSectionGrouper(
    private val getLayoutConfigurationUseCase: LayoutConfigProvider
) : ItemsProvider {
    override fun fetchItems(messagesWithPaginationInfo: MessagesWithPaginationInfo): List<ChatItem> {
        val hasMorePages = messagesWithPaginationInfo.hasMorePages
        val messages = messagesWithPaginationInfo.messages
        // Index of the last message whose author is known
        val lastKnownAuthorIndex = messages.indexOfLast {
            // The index is -1 when every message has an Unknown author, and then the last
            // temporary announcement passes the check below.
            it.author != ChatParticipant.Unknown
        }

        // A temporary announcement is kept only when it is the last one
        // and no message with a known author comes after it
        val lastTemporaryAnnouncementIndex = messages.indexOfLast {
            it is ChatMessage.Announcement &&
                    it.visibility == ChatMessage.Announcement.Visibility.TEMPORARY
        }

        // Persistent announcements and all non-announcement messages are always kept; a temporary
        // announcement passes only under the rule below.
        val allMessages = messages.filterIndexed { index, item ->
            when (item) {
                is ChatMessage.Announcement -> {
                    when (item.visibility) {
                        ChatMessage.Announcement.Visibility.PERSISTENT -> true
                        ChatMessage.Announcement.Visibility.TEMPORARY -> {
                            // Example: messages [agent, tempA, user, tempB].
                            // lastKnownAuthorIndex=0 and lastTemporaryAnnouncementIndex=3, so
                            // tempB stays and tempA is dropped. If an agent message came after
                            // tempB, tempB would be dropped too.
                            index == lastTemporaryAnnouncementIndex && lastKnownAuthorIndex <= lastTemporaryAnnouncementIndex
                        }
                    }
                }
                else -> true
            }
        }

        val sections = ArrayList<List<ChatMessage>>()
        // A new section starts at the first message and wherever the author or calendar day
        // differs from the previous message. For example, authors [A, A, B, A] on one day give
        // sections [A, A], [B], [A], so one author can own several sections.
        allMessages.forEachIndexed { index, message ->
            val shouldCreateNewSection =
                allMessages.getOrNull(index - 1)?.let { lastMessage ->
                    lastMessage.author != message.author ||
                            !DateFormatter.isSameDay(lastMessage.timestampMillis, message.timestampMillis)
                } ?: true

            if (shouldCreateNewSection) {
                // The section is the run that starts here and keeps this message's author and day.
                // takeWhile stops at the first mismatch, so the runs cover allMessages in order.
                sections.add(
                    allMessages.subList(index, allMessages.size)
                        .takeWhile {
                            it.author == message.author &&
                                    DateFormatter.isSameDay(
                                        it.timestampMillis,
                                        message.timestampMillis
                                    )
                        }
                )
            }
        }
        return sections.let {
            // The Loading item gets a new random key on every call, so its key differs between two
            // results.
            if (hasMorePages) {
                listOf(
                    ChatItem.Loading(
                        UUID.randomUUID().toString()
                    )
                ) + it.buildSections()
            } else {
                it.buildSections()
            }
        }
    }

    /**
     * isEmpty is true when the previous section has a different author or there is no previous
     * section. An OtherUser author gets a UserAuthor header only then, and only if a name or an
     * avatar is left. Otherwise, and for every Unknown author, the header is SystemAuthor.
     */
    private fun createSectionHeader(
        message: ChatMessage,
        isEmpty: Boolean,
        shouldShowDate: Boolean
    ) = ChatItem.SectionHeader(
        key = message.itemKey() + "section-header",
        timestampMillis = message.timestampMillis,
        authorData = when (val author = message.author) {
            is ChatParticipant.OtherUser -> {
                val layoutConfig = getLayoutConfigurationUseCase.layoutConfig
                val firstName = author.firstName ?: ""
                val lastName = author.lastName ?: ""
                // Example: in FULL_NAME mode, a null firstName and a lastName of "Lee" give "
                // Lee", which is trimmed to "Lee". When both names are null the result is blank
                // and becomes null, the same result as HIDDEN.
                val consultantName: String? = (
                        when (layoutConfig.consultantNameMode) {
                            NameDisplayMode.FIRST_NAME -> firstName
                            NameDisplayMode.FULL_NAME ->
                                "$firstName $lastName"
                            NameDisplayMode.HIDDEN -> null
                        }
                        )?.trim()?.takeUnless { it.isBlank() }
                val consultantAvatar =
                    if (layoutConfig.showConsultantAvatar) author.imageUrl else null
                if (isEmpty && (consultantName != null || consultantAvatar != null)) {
                    ChatItem.SectionHeader.AuthorData.UserAuthor(
                        name = consultantName,
                        avatar = consultantAvatar
                    )
                } else {
                    ChatItem.SectionHeader.AuthorData.SystemAuthor
                }
            }
            is ChatParticipant.Unknown -> ChatItem.SectionHeader.AuthorData.SystemAuthor
        },
        showDateTime = shouldShowDate
    )

    /**
     * Each section's flags depend on where the last OtherUser section and the last Unknown section
     * sit, so every step looks at the whole list of sections.
     */
    private fun ArrayList<List<ChatMessage>>.buildSections(): List<ChatItem> {
        return mapIndexed { index, messages ->
            val previousMessage = this.getOrNull(index - 1)?.first()

            // Check if we shall show the sender avatar
            val callerPositionInList = this.indexOfLast {
                it.firstOrNull()?.author is ChatParticipant.OtherUser
            }
            // Only the last section opened by an OtherUser gets the flag, and only when no Unknown
            // section follows it. Example: sections [Unknown, Other, Unknown] give 1 and then 2,
            // so no section shows it; with [Unknown, Other], section 1 does.
            val showSenderAvatar = if (index == callerPositionInList) {
                val nextCallerPositionInList =
                    this.indexOfLast { it.firstOrNull()?.author is ChatParticipant.Unknown }
                index > nextCallerPositionInList
            } else {
                false
            }

            val mostRecentUser = this.indexOfLast {
                it.firstOrNull()?.author is ChatParticipant.Unknown
            }

            val previousCaller = this.indexOfLast {
                it.firstOrNull()?.author is ChatParticipant.OtherUser
                        && it.firstOrNull() !is ChatMessage.TypingOn
            }
            // Check if we shall show the time
            val shouldShowTime =
                if (index == mostRecentUser) {
                    index > previousCaller
                } else {
                    false
                }
            val previousMessageTimestamp = previousMessage?.timestampMillis
            // The first section is compared with the current time, so it shows a date unless it
            // starts today. Later sections compare with the previous section's first message.
            val shouldShowDate = when (previousMessageTimestamp) {
                null -> !DateFormatter.isSameDay(
                    System.currentTimeMillis(),
                    messages.first().timestampMillis
                )
                else -> !DateFormatter.isSameDay(
                    previousMessageTimestamp,
                    messages.first().timestampMillis
                )
            }
            messages.mapIndexed { messageIndex, message ->
                val groupPosition = when {
                    // A one-message section is ONLY_ONE; otherwise positions run FIRST, MIDDLE for
                    // the inner messages, and LAST.
                    messages.size == 1 -> GroupPosition.ONLY_ONE
                    messageIndex == 0 -> GroupPosition.FIRST
                    messageIndex == messages.lastIndex -> GroupPosition.LAST
                    else -> GroupPosition.MIDDLE
                }

                // Both flags can be true only on a section's last message, and each flag is true
                // for at most one section. As a result, at most one message in the whole list gets
                // quick buttons and at most one gets read receipts.
                val chatItemMessage = message.toChatItem(
                    showQuickButtons = showSenderAvatar && messageIndex == messages.lastIndex,
                    showReadReceipts = shouldShowTime && messageIndex == messages.lastIndex,
                    groupPosition = groupPosition
                )
                // The header goes before the section's first message and is keyed from that
                // message plus a fixed suffix. Both levels of lists are then flattened into one
                // list.
                if (messageIndex == 0) {
                    listOf(
                        createSectionHeader(
                            message, previousMessage?.author != message.author, shouldShowDate
                        ), chatItemMessage
                    )
                } else {
                    listOf(chatItemMessage)
                }
            }.flatten()
        }.flatten()
    }
}
