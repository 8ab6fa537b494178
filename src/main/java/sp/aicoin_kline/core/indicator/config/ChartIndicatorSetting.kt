package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep

/**
 * The remote indicator settings, one block per indicator; a config reads and writes only its own.
 */
@Keep
data class ChartIndicatorSetting(
    val aibst: AiBstRemote? = null,
    val aifdi: AiFDIRemote? = null,
    val ainetvol: AiNetVolRemote? = null,
    val aipd: AiPDRemote? = null,
    val ao: AORemote? = null,
    val atr: AtrRemote? = null,
    val basis: BasisRemote? = null,
    val bbi: BBIRemote? = null,
    val bbw: BbwRemote? = null,
    val boll: BollRemote? = null,
    val brar: BRARRemote? = null,
    val dc: DCRemote? = null,
    val dma: DmaRemote? = null,
    val dmi: DmiRemote? = null,
    val dpo: DPORemote? = null,
    val ene: ENERemote? = null,
    val fr: FRRemote? = null,
    val ftbs: FTBSRemote? = null,
    val kc: KCRemote? = null,
    val lsur: LSURRemote? = null,
    val ma: MARemote? = null,
    val macd: MACDRemote? = null,
    val mfi: MFIRemote? = null,
    val mlr: MLRRemote? = null,
    val mtm: MtmRemote? = null,
    val obv: ObvRemote? = null,
    val pfr: PFRRemote? = null,
    val position: PositionRemote? = null,
    val psy: PsyRemote? = null,
    val sar: SARRemote? = null,
    val td: TDRemote? = null,
    val ttmu: TTMURemote? = null,
    val ttsi: TTSIRemote? = null,
    val tvolume: TVolumeRemote? = null,
    val vr: VrRemote? = null,
    val wr: WRRemote? = null,
)
