/*
 * Lists file formats as GraphQL enum values whose raw strings equal the constant names;
 * safeValueOf resolves a raw string to a constant.
 */
package ai.priledex.obfs.enums

import com.apollographql.apollo.api.EnumValue

/**
 * Types of files
 */
enum class FileType(override val rawValue: String) : EnumValue {
    JPEG("JPEG"),
    PNG("PNG"),
    GIF("GIF"),
    MP4("MP4"),
    PDF("PDF"),
    MP3("MP3"),
    AAC("AAC"),
    DOC("DOC"),
    DOCX("DOCX"),
    TXT("TXT"),
    ZIP("ZIP"),
    RAR("RAR"),
    ZIP7("ZIP7"),
    HTML("HTML"),
    SPX("SPX"),
    MOV("MOV"),
    AVI("AVI"),
    XLS("XLS"),
    XLSX("XLSX"),
    CSV("CSV"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is case-sensitive, so "jpeg" yields UNKNOWN__ rather than JPEG.
         */
        fun safeValueOf(rawValue: String): FileType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
