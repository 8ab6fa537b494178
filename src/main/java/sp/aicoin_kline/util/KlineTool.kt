package sp.aicoin_kline.util

import java.util.Locale
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.config.MainIndicType
import sp.aicoin_kline.config.SubIndicType
import sp.aicoin_kline.core.indicator.IndicatorName

/**
 * Names of the indicators: the key that the templates store for a type, and the label a config
 * shows for its key.
 */
@Hide
object KlineTool {
    private val subKeys = mapOf(
        SubIndicType.MACD to IndicatorName.SUB_MACD,
        SubIndicType.KDJ to IndicatorName.SUB_KDJ,
        SubIndicType.RSI to IndicatorName.SUB_RSI,
        SubIndicType.STOCH_RSI to IndicatorName.SUB_STOCH_RSI,
        SubIndicType.OBV to IndicatorName.SUB_OBV,
        SubIndicType.TRIX to IndicatorName.SUB_TRIX,
        SubIndicType.WR to IndicatorName.SUB_WR,
        SubIndicType.CCI to IndicatorName.SUB_CCI,
        SubIndicType.ROC to IndicatorName.SUB_ROC,
        SubIndicType.ATR to IndicatorName.SUB_ATR,
        SubIndicType.VOLUME to IndicatorName.SUB_VOLUME,
        SubIndicType.FUND_FLOW to IndicatorName.SUB_FUND_FLOW,
        SubIndicType.DMI to IndicatorName.SUB_DMI,
        SubIndicType.VR to IndicatorName.SUB_VR,
        SubIndicType.PSY to IndicatorName.SUB_PSY,
        SubIndicType.BIAS to IndicatorName.SUB_BIAS,
        SubIndicType.SMI to IndicatorName.SUB_SMI,
        SubIndicType.SKDJ to IndicatorName.SUB_SKDJ,
        SubIndicType.DMA to IndicatorName.SUB_DMA,
        SubIndicType.MTM to IndicatorName.SUB_MTM,
        SubIndicType.BBW to IndicatorName.SUB_BBW,
        SubIndicType.POSITION to IndicatorName.SUB_POSITION,
        SubIndicType.TTSI to IndicatorName.SUB_TTSI,
        SubIndicType.TTMU to IndicatorName.SUB_TTMU,
        SubIndicType.BRAR to IndicatorName.SUB_BRAR,
        SubIndicType.EMV to IndicatorName.SUB_EMV,
        SubIndicType.MFI to IndicatorName.SUB_MFI,
        SubIndicType.BOLL to IndicatorName.SUB_BOLL,
        SubIndicType.DPO to IndicatorName.SUB_DPO,
        SubIndicType.AO to IndicatorName.SUB_AO,
        SubIndicType.LSUR to IndicatorName.SUB_LSUR,
        SubIndicType.BASIS to IndicatorName.SUB_BASIS,
        SubIndicType.TVOLUME to IndicatorName.SUB_TVOLUME,
        SubIndicType.FTBS to IndicatorName.SUB_FTBS,
        SubIndicType.MLR to IndicatorName.SUB_MLR,
        SubIndicType.BSV to IndicatorName.SUB_BSV,
        SubIndicType.AIFDI to IndicatorName.SUB_AI_FDI,
        SubIndicType.AIPD to IndicatorName.SUB_AI_PD,
        SubIndicType.AILI to IndicatorName.SUB_AI_LI,
        SubIndicType.AIBSI to IndicatorName.SUB_AI_BSI,
        SubIndicType.AINetVOL to IndicatorName.SUB_AI_NET_VOL,
        SubIndicType.AIBST to IndicatorName.SUB_AI_BST,
        SubIndicType.FR to IndicatorName.SUB_FR,
        SubIndicType.PFR to IndicatorName.SUB_PFR,
    )

    private val mainKeys = mapOf(
        MainIndicType.MA to IndicatorName.MAIN_MA,
        MainIndicType.EMA to IndicatorName.MAIN_EMA,
        MainIndicType.BOLL to IndicatorName.MAIN_BOLL,
        MainIndicType.SAR to IndicatorName.MAIN_SAR,
        MainIndicType.ENE to IndicatorName.MAIN_ENE,
        MainIndicType.DC to IndicatorName.MAIN_DC,
        MainIndicType.Alligator to IndicatorName.MAIN_ALLIGATOR,
        MainIndicType.ICHIMOKU to IndicatorName.MAIN_ICHIMOKU,
        MainIndicType.KC to IndicatorName.MAIN_KC,
        MainIndicType.TD to IndicatorName.MAIN_TD,
        MainIndicType.BBI to IndicatorName.MAIN_BBI,
        MainIndicType.AI_SRL to IndicatorName.MAIN_AI_SRL,
        MainIndicType.AI_LARGE_ORDER to IndicatorName.MAIN_AI_LARGE_ORDER,
        MainIndicType.AI_WIN_RATE to IndicatorName.MAIN_AI_WIN_RATE,
    )

    /** Key of a sub indicator type; "" for a type that has none (NONE). */
    @JvmStatic
    fun getIndicatorKey(type: Int): String = subKeys[type] ?: IndicatorName.NULL

    /** Key of a main indicator type; "" for a type that has none (NONE). */
    @JvmStatic
    fun getMainIndicatorKey(type: Int): String = mainKeys[type] ?: IndicatorName.NULL

    /** The label of a config: its key in capitals, "ai_bst" gives "AI_BST". */
    @JvmStatic
    fun getConfigName(key: String): String = key.uppercase(Locale.ROOT)
}
