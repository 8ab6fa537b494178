package ixrerex.mrz

import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.extraction.mrz.model.MrzDataModel

/**
 * Reads the fields of a machine readable zone (ICAO 9303) from its text lines: two lines of 44
 * characters on passports (TD3), two of 36 (TD2) or three of 30 on ID cards (TD1). A zone whose
 * check digits don't add up gives null, so a misread frame is not taken.
 */
object MrzParser {

    fun parse(lines: List<String>): MrzDataModel? {
        val zone = lines.map { it.trim() }.filter { it.isNotEmpty() }
        return when {
            zone.size >= 2 && zone.takeLast(2).all { it.length == 44 } -> parseTwoLines(zone.takeLast(2), ScanMode.MRP)
            zone.size >= 2 && zone.takeLast(2).all { it.length == 36 } -> parseTwoLines(zone.takeLast(2), ScanMode.TD2)
            zone.size >= 3 && zone.takeLast(3).all { it.length == 30 } -> parseTd1(zone.takeLast(3))
            else -> null
        }
    }

    private fun parseTwoLines(lines: List<String>, format: ScanMode): MrzDataModel? {
        val (first, second) = lines
        val end = second.length - 1
        val composite = second.substring(0, 10) + second.substring(13, 20) + second.substring(21, end)
        if (!checks(second, 0, 9) || !checks(second, 13, 19) || !checks(second, 21, 27) ||
            !digitMatches(composite, second[end])
        ) return null
        if (format == ScanMode.MRP && !checks(second, 28, 42)) return null
        return MrzDataModel().apply {
            this.format = format.name
            documentCode = field(first, 0, 2)
            issuingCountry = field(first, 2, 5)
            setNames(this, first.substring(5))
            documentNumber = field(second, 0, 9)
            nationality = field(second, 10, 13)
            dateOfBirth = second.substring(13, 19)
            sex = field(second, 20, 21)
            dateOfExpiry = second.substring(21, 27)
            optionalData = field(second, 28, if (format == ScanMode.MRP) 42 else end)
            mrzLines = lines
        }
    }

    private fun parseTd1(lines: List<String>): MrzDataModel? {
        val (first, second, third) = lines
        val composite = first.substring(5, 30) + second.substring(0, 7) + second.substring(8, 15) + second.substring(18, 29)
        if (!checks(first, 5, 14) || !checks(second, 0, 6) || !checks(second, 8, 14) ||
            !digitMatches(composite, second[29])
        ) return null
        return MrzDataModel().apply {
            format = ScanMode.TD1.name
            documentCode = field(first, 0, 2)
            issuingCountry = field(first, 2, 5)
            documentNumber = field(first, 5, 14)
            optionalData = field(first, 15, 30)
            dateOfBirth = second.substring(0, 6)
            sex = field(second, 7, 8)
            dateOfExpiry = second.substring(8, 14)
            nationality = field(second, 15, 18)
            setNames(this, third)
            mrzLines = lines
        }
    }

    private fun setNames(model: MrzDataModel, names: String) {
        val parts = names.split("<<", limit = 2)
        model.lastName = parts[0].replace('<', ' ').trim()
        model.firstName = parts.getOrElse(1) { "" }.replace('<', ' ').trim()
    }

    private fun field(line: String, start: Int, end: Int) = line.substring(start, end).replace('<', ' ').trim()

    /** The field from start to end is followed by its check digit. */
    private fun checks(line: String, start: Int, end: Int) = digitMatches(line.substring(start, end), line[end])

    private fun digitMatches(data: String, digit: Char): Boolean {
        // An empty optional field may leave its check digit as a filler.
        if (digit == '<') return data.all { it == '<' }
        return digit.isDigit() && checkDigit(data) == digit - '0'
    }

    /** Weights 7, 3, 1 over the values 0-9, A=10 ... Z=35 and '<'=0, modulo 10. */
    fun checkDigit(data: String): Int {
        val weights = intArrayOf(7, 3, 1)
        var sum = 0
        data.forEachIndexed { i, c ->
            val value = when (c) {
                in '0'..'9' -> c - '0'
                in 'A'..'Z' -> c - 'A' + 10
                else -> 0
            }
            sum += value * weights[i % 3]
        }
        return sum % 10
    }
}
