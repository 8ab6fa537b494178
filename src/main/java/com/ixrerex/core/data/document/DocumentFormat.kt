package com.ixrerex.core.data.document

/**
 * The ICAO 9303 sizes of machine-readable documents: [overlayRatio] is width over height, [roiHeight]
 * the share of the height that the MRZ band takes, and the band ends [roiMarginBottom] of the height
 * above the document's bottom edge.
 */
enum class DocumentFormat(val overlayRatio: Float, val roiHeight: Float, private val roiMarginBottom: Float) {
    ID1(85.6f / 54f, 0.33f, 0.04f),     // TD1 card, three MRZ lines
    ID2(105f / 74f, 0.24f, 0.04f),      // TD2 card and MRV-B visa, two lines
    ID3(125f / 88f, 0.26f, 0.04f);      // TD3 passport and MRV-A visa, two lines

    fun getRoiHeightInPx(overlayHeight: Int): Int = (overlayHeight * roiHeight).toInt()

    fun getRoiMarginBottomPx(overlayHeight: Int): Int = (overlayHeight * roiMarginBottom).toInt()
}
