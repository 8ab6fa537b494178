/*
 * Reads the single app-configuration row kept in the local database and hands out its strings,
 * links and settings, or opens some of them in the in-app web view. loadConfig does the lookup and
 * saveConfig replaces the stored row. Every getter calls loadConfig afresh, so nothing is cached
 * in memory and each call sees whatever saveConfig last wrote. Getters fall back to an empty
 * string when no row exists, some pass the raw field through UrlBuilder.buildUrl first, and the
 * category- or coin-keyed lookups choose a field by switching on a code string.
 */
package app.core;

import android.text.TextUtils;

import com.dornebex.mark.api_common.dao.AppConfigBeanDao;
import com.dornebex.mark.api_common.model.AppConfigBean;
import com.dornebex.mark.api_common.model.CurrencyConfirmNumBean;
import com.dornebex.mark.api_common.model.TradeAnalyseBean;
import com.dornebex.mark.common.R;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

import app.navigation.AppRouter;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;

/**
 * 读取各种下发的配置链接
 */
public class AppConfigHelper {

    /**
     * Returns the stored field as is, without UrlBuilder; the empty string stands only for a
     * missing configuration row, and an empty or unset field is passed through exactly as the bean
     * holds it.
     */
    public static String aipAgreementUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getAip_agreement_url_str();
    }

    public static String swapServiceAgreementUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getSwap_service_agreement_url_str();
    }

    public static String swapRiskTips(){
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getSwap_risk_tips_str();
    }

    /**
     * Unlike the getters above it, the stored value goes through UrlBuilder.buildUrl before being
     * returned, while the missing-row fallback is a bare empty string that never reaches buildUrl.
     */
    public static String brokerAgreementUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBroker_agreement_url_str());
    }

    public static String brokerRiskTips() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBroker_risk_tips_str());
    }

    /**
     * This and coinPawnInvestAgreementUrl return their fields raw, without the UrlBuilder step the
     * broker getters apply.
     */
    public static String coinPawnLoanAgreementUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getCoin_pawn_loan_agreement_url_str();
    }

    public static String coinPawnInvestAgreementUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getCoin_pawn_invest_agreement_url_str();
    }

    /**
     * This getter and every following one down to okxBrokerIntro pass their field through
     * UrlBuilder.buildUrl, so callers receive the built form rather than the raw configured value.
     */
    public static String bnFeeRateUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBn_fee_rate_url());
    }

    public static String bnSpotFeatureDesc() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBn_spot_feature_desc_url());
    }

    public static String bnSpotProductDoc() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBn_spot_product_doc_url());
    }

    public static String bnFuturesFeatureDesc() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBn_futures_feature_desc_url());
    }

    public static String bnFuturesProductDoc() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBn_futures_product_doc_url());
    }

    public static String bnTransferRiskTips() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBn_transfer_risk_tips());
    }

    public static String bnTransferAgreement() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBn_transfer_agreement());
    }

    public static String bnLimitRiskTips() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBn_limit_risk_tips());
    }

    public static String bnLimitAgreement() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBn_limit_agreement());
    }

    public static String bnLimitIntroduction() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getBn_limit_introduction());
    }

    public static String okxSpotFeatureDesc() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getOkx_spot_feature_desc_url());
    }

    public static String okxSpotFeeRateUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getOkx_spot_fee_rate_url());
    }

    public static String okxPerpInfo() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getOkx_perp_info_str());
    }

    public static String okxFuturesDocUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getOkx_futures_doc_url_str());
    }

    public static String okxFeeRateUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getOkx_fee_rate_url());
    }

    public static String okxBrokerIntro() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getOkx_broker_intro_str());
    }

    /**
     * Walks database, DAO and query result in turn and returns null at the first missing link, so
     * null here can mean no database, no DAO or no stored row. When several rows exist only the
     * first one in the query result is used. Each getter in this class runs this query on every
     * call, so a caller needing many fields can call loadConfig once and read the bean directly
     * instead of repeating the database read.
     */
    public static AppConfigBean loadConfig() {
        AppDatabase appDatabase = AppDatabase.getDB();
        if (appDatabase == null) {

            return null;
        }

        AppConfigBeanDao appConfigBeanDao = appDatabase.getAppConfigBeanDao();
        if (appConfigBeanDao == null) {

            return null;
        }

        List<AppConfigBean> appConfigBeans = appConfigBeanDao.queryBuilder();
        // A null list and an empty list are both treated as no configuration.
        if (appConfigBeans == null || appConfigBeans.size() == 0) {
            return null;
        }

        return appConfigBeans.get(0);
    }

    /**
     * Replaces the stored configuration. Without the deleteAll first, older rows would stay in the
     * table and loadConfig, which reads index 0, might return one of them instead of the new
     * config. When the database or DAO is unavailable the new config is dropped without any signal
     * to the caller.
     */
    public static void saveConfig(AppConfigBean config) {
        AppDatabase appDatabase = AppDatabase.getDB();
        if (appDatabase == null) {

            return;
        }

        AppConfigBeanDao appConfigBeanDao = appDatabase.getAppConfigBeanDao();
        if (appConfigBeanDao == null) {

            return;
        }

        // 先删除之前的配置
        appConfigBeanDao.deleteAll();

        // 插入新的配置
        appConfigBeanDao.insert(config);
    }

    /**
     * Performs the same full database lookup as the getters; true only says a row exists, not that
     * any particular field in it is filled.
     */
    public static boolean hasConfig() {
        AppConfigBean cfg = loadConfig();
        return cfg != null;
    }

    /**
     * Maps a product category code to its questionnaire link field and passes it through
     * UrlBuilder.buildUrl; for example "18" reads the bch dual field, while codes not listed, such
     * as "6", give the empty string. The missing-row check runs before the switch, so a null
     * category only throws, as any Java string switch on null does, once a row exists.
     */
    public static String atqUrl(String category) {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        switch (category) {
            case "1":
                return UrlBuilder.buildUrl(cfg.getQuestionnaire_str());
            case "2":
                return UrlBuilder.buildUrl(cfg.getHunter_atq_str());
            case "7":
                return UrlBuilder.buildUrl(cfg.getEth_dual_atq_str());
            case "18":
                return UrlBuilder.buildUrl(cfg.getBch_dual_atq_str());
            case "35":
                return UrlBuilder.buildUrl(cfg.getSol_dual_atq_str());
            case "3":
                return UrlBuilder.buildUrl(cfg.getUht_atq_str());
            case "4":
                return UrlBuilder.buildUrl(cfg.getCall_atq_str());
            case "5":
                return UrlBuilder.buildUrl(cfg.getPut_atq_str());
            case "9":
                return UrlBuilder.buildUrl(cfg.getEth_usd_dual_atq_str());
            case "20":
                return UrlBuilder.buildUrl(cfg.getBch_usd_dual_atq_str());
            case "36":
                return UrlBuilder.buildUrl(cfg.getSol_usd_dual_atq_str());
            default:
                return "";
        }
    }

    /**
     * Accepts a smaller set of codes than atqUrl: only "1", "2", "3", "4", "5" and "7" map to a
     * field, so "18" or "35" returns the empty string here even though atqUrl knows them. Values
     * come back raw, without UrlBuilder.
     */
    public static String introduction(String category) {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        switch (category) {
            case "1":
                return cfg.getFaq_str();
            case "2":
                return cfg.getHunter_introduction_str();
            case "7":
                return cfg.getEth_dual_introduction_str();
            case "3":
                return cfg.getUht_introduction_str();
            case "4":
                return cfg.getCall_introduction_str();
            case "5":
                return cfg.getPut_introduction_str();
            default:
                return "";
        }
    }

    /**
     * Covers the widest code set of the three category lookups, including "6". Some codes share a
     * field: "35" reads the same field as "1", and "36" the same as "3". Results are raw fields,
     * and openFinanceAgreement feeds this method straight into the web view.
     */
    public static String financeAgreement(String category) {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        switch (category) {
            case "1":
                return cfg.getFinance_agreement_str();
            case "7":
                return cfg.getEth_dual_production_protocol_str();
            case "3":
                return cfg.getUht_production_protocol_str();
            case "4":
                return cfg.getCall_production_protocol_str();
            case "5":
                return cfg.getPut_production_protocol_str();
            case "2":
                return cfg.getHunter_production_protocol_str();
            case "6":
                return cfg.getLoan_abs_production_protocol_str();
            case "9":
                return cfg.getEth_usd_dual_production_protocol_str();
            case "18":
                return cfg.getBch_dual_production_protocol_str();
            case "20":
                return cfg.getBch_usd_dual_production_protocol_str();
            case "35":
                return cfg.getFinance_agreement_str();
            case "36":
                return cfg.getUht_production_protocol_str();
            default:
                return "";
        }
    }

    /**
     * Reads a per-coin value from the nested confirms bean and returns the empty string when
     * either the row or that nested bean is missing. Matching is exact and case-sensitive, so
     * "btc" or an unlisted coin falls to the default empty string.
     */
    public static String confirmNum(String coin) {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        CurrencyConfirmNumBean confirms = cfg.getConfirms();
        if (confirms == null) {
            return "";
        }

        switch (coin) {
            case "BTC":
                return confirms.getBTC();
            case "ETH":
                return confirms.getETH();
            case "LTC":
                return confirms.getLTC();
            case "ETC":
                return confirms.getETC();
            case "USDTERC":
                return confirms.getUSDTERC();
            case "USDTOMNI":
                return confirms.getUSDTOMNI();
            case "MBTC":
                return confirms.getMBTC();
            case "DAI":
                return confirms.getDAI();
            case "BCH":
                return confirms.getBCH();
            case "BTM":
                return confirms.getBTM();
            case "ZEC":
                return confirms.getZEC();
            case "BSV":
                return confirms.getBSV();
            case "USDC":
                return confirms.getUSDC();
            case "LINK":
                return confirms.getLINK();
            case "USDTTRC":
                return confirms.getUSDTTRC();
            case "DASH":
                return confirms.getDASH();
            case "DCR":
                return confirms.getDCR();
            case "DOT":
                return confirms.getDOT();
            default:
                return "";
        }
    }

    /**
     * An image link, built through UrlBuilder like the link getters.
     */
    public static String circleRechargeRateImgUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getCircle_recharge_rate_img_url());
    }

    public static String pdfViewUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getPdf_view_url());
    }

    public static String algoDescriptionUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getAlgo_description_url());
    }

    /**
     * Returned raw; this group down to memberUrl skips UrlBuilder.
     */
    public static String nonSupportRegionListUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getNon_support_region_list_url_str();
    }

    public static String dualCurrencyCalculatorUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getDual_currency_calculator_url_str();
    }

    public static String dualStatisticsUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getDual_statistics_url_str();
    }

    public static String cfgDualBuyFaq() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        return cfg.getCfg_dual_buy_faq_str();
    }

    public static String accountDelUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getAccount_del_url_str();
    }

    public static String walletAsset() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getWallet_asset_str();
    }

    public static String memberUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getMember_url_str();
    }

    /**
     * This and affiliateH5Url go through UrlBuilder.buildUrl, unlike contactStr and tradeIntroduce
     * after them.
     */
    public static String kycNonPoliticalH5Url() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getKyc_non_political_h5_url());
    }

    public static String affiliateH5Url() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getAffiliate_h5_url());
    }

    public static String contactStr() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getContact_str();
    }

    public static String tradeIntroduce() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getTrade_introduce_str();
    }

    /**
     * Built through UrlBuilder, while the newbie guide and agreement getters that follow return
     * their fields raw.
     */
    public static String gridDescriptionUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getGrid_description_url());
    }

    public static String gridNewbieGuideUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getGrid_newbie_guide_url_str();
    }

    /**
     * Reads the same field as gridAgreementUrl further down; openGridAgreementPage uses this name
     * and openGridAgreementWithFinanceTitle uses the other, so both open the same link.
     */
    public static String gridAgreement() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getGrid_agreement_url_str();
    }

    public static String serviceUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getService_url_str();
    }

    public static String wechatOffUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getWechat_off_url_str();
    }

    public static String depositMethodUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getDeposit_method_url_str();
    }

    public static String gridAgreementUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getGrid_agreement_url_str();
    }

    public static String waitingSettleTrade() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getWaiting_settle_trade_str();
    }

    public static String tradeAnalysisH5Url() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getTrade_analysis_h5_url());
    }

    /**
     * Hands the configured base link and fundID to UrlBuilder.appendQueryParam under the key
     * product_id rather than joining strings by hand. Without a row the empty string is returned
     * and the id is ignored.
     */
    public static String fundDescUrl(String fundID) {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        return UrlBuilder.appendQueryParam(cfg.getFund_desc_url_str(), "product_id", fundID);
    }

    public static String fundDescription() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        return cfg.getFund_description_str();
    }

    /**
     * Same pattern as fundDescUrl, applied to the indicators page field with the same product_id
     * key.
     */
    public static String fundIndicatorsPageUrl(String fundID) {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        return UrlBuilder.appendQueryParam(cfg.getCfg_fund_indicators_page_url_str(), "product_id", fundID);
    }

    public static String giftCardUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        return cfg.getGift_card_url_str();
    }

    public static String giftCardDesc() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        return cfg.getGift_card_desc_str();
    }

    public static String referralDesc() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        return cfg.getReferral_desc_str();
    }

    /**
     * getFixedFreeLinkUrl at the end of the class delegates here.
     */
    public static String experienceGuideUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        return cfg.getExperience_guide_url_str();
    }

    public static String giftCardWaitActivateUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        return cfg.getGift_card_wait_activate_url_str();
    }

    public static String experienceTipUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getExperience_tip_url();
    }

    public static String experienceDescUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getExperience_desc_url_str();
    }

    public static String kycWaitingTips() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getKyc_waiting_tips_str();
    }

    public static String maintenanceUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getMaintenance_url_str();
    }

    public static String networkCheck() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getNetwork_check_str();
    }

    public static String mxNewbieUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getMx_newbie_url_str();
    }

    /**
     * liteNewbieTaskUrl at the end of the class delegates here.
     */
    public static String liteMxNewbieUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getLite_mx_newbie_url_str();
    }

    public static String mxNewbieDesc() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getMx_newbie_desc_str();
    }

    public static String defaultCallingCode() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getDefault_calling_code();
    }

    public static String earlyTerminationGuide() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getEarly_termination_guide());
    }

    /**
     * getInvestEarlyTerminationH5 at the end of the class delegates here, so both names return the
     * same built link.
     */
    public static String earlyTerminationH5() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        return UrlBuilder.buildUrl(cfg.getEarly_termination_h5());
    }

    public static String registeredQuestionnaireUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }
        return cfg.getRegistered_questionnaire_url_str();
    }

    public static String exchangeFtx2btcUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return UrlBuilder.buildUrl(cfg.getExchange_ftx2btc_url());
    }

    public static String aiFaqZendeskId() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getAi_faq_zendesk_id_str();
    }

    public static String privacyUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getPrivacy_url_str();
    }

    /**
     * The only getter that normalizes an unset field: TextUtils.isEmpty treats null and "" alike,
     * so this method returns the empty string rather than null when the tips are absent.
     */
    public static String blockRegionTips() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        String tips = cfg.getBlock_region_tips_str();
        if (TextUtils.isEmpty(tips)) {
            return "";
        } else {
            return tips;
        }
    }

    public static String aiNotificationUrl() {
        AppConfigBean cfg = loadConfig();

        if (cfg == null) {
            return "";
        }

        return cfg.getAi_notification_url_str();
    }

    public static String shortcutBuy() {
        AppConfigBean cfg = loadConfig();

        if (cfg == null) {
            return "";
        }

        return cfg.getShortcut_buy_str();
    }

    /**
     * Passes the caller's from string as the second openWeb argument. The openers built on a
     * getter still call AppRouter.openWeb when no row exists, handing it an empty URL, whereas
     * openTunProtocol and the other openers that load the bean themselves return without opening
     * anything.
     */
    public static void openAipAgreement(String from) {
        AppRouter.openWeb(aipAgreementUrl(),
                from, true, true);
    }

    public static void openGridAgreementWithFinanceTitle() {
        AppRouter.openWeb(gridAgreementUrl(),
                ResourceUtil.getString(R.string.finance_agreement_title), true, true);
    }

    /**
     * iFrom serves as the category code for financeAgreement, not as a title; the title is always
     * the finance-agreement string resource. An unmapped code opens the page with an empty URL.
     */
    public static void openFinanceAgreement(String iFrom) {
        AppRouter.openWeb(AppConfigHelper.financeAgreement(iFrom),
                ResourceUtil.getString(R.string.finance_agreement_title), true, true);
    }

    /**
     * Reads the protocol field straight from the bean, so unlike the getter-based openers it skips
     * opening entirely when no row is stored; openMaiProtocol follows the same pattern.
     */
    public static void openTunProtocol() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return;
        }
        AppRouter.openWeb(cfg.getTun_protocol_str(),
                ResourceUtil.getString(R.string.finance_agreement_title), true, true);
    }

    public static void openMaiProtocol() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return;
        }
        AppRouter.openWeb(cfg.getMai_protocol_str(),
                ResourceUtil.getString(R.string.finance_agreement_title), true, true);
    }

    public static void openGridAgreementPage(String from) {
        AppRouter.openWeb(gridAgreement(),
                from, true, true);
    }

    public static void openSwapServiceAgreement(String from) {
        AppRouter.openWeb(AppConfigHelper.swapServiceAgreementUrl(),
                from, true, true);
    }

    /**
     * Passes an empty title and false as the third openWeb argument, where the agreement openers
     * pass true.
     */
    public static void openDepositMethod() {
        AppRouter.openWeb(AppConfigHelper.depositMethodUrl(),
                "",
                false, true);
    }

    /**
     * Passes true and false as the last two openWeb arguments, the reverse of openDepositMethod.
     */
    public static void openGiftCardWaitActivate() {
        AppRouter.openWeb(AppConfigHelper.giftCardWaitActivateUrl(), "", true, false);
    }

    /**
     * Builds the link by plain concatenation with no UrlBuilder call: currency "ETH" on a
     * configured page P opens P + "?currency=ETH", with the currency inserted exactly as given.
     */
    public static void openCurrencyIntroduction(String currency) {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return;
        }
        AppRouter.openWeb(cfg.getCfg_currency_introduction_page_str() + "?currency=" + currency,
                "", false, false);
    }

    /**
     * Same concatenation pattern as openCurrencyIntroduction, keyed by category_num; category "7"
     * appends "?category_num=7" to the configured page.
     */
    public static void openDualToolCalc(String category) {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return;
        }
        AppRouter.openWeb(cfg.getCfg_dual_tool_calc_str() + "?category_num=" + category,
                "", false, false);
    }

    public static void openDualDataBoard() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return;
        }
        AppRouter.openWeb(cfg.getCfg_dual_tool_data_board_str(),
                "", false, false);
    }

    // 未下发配置时，默认全部模块开启
    public static TradeAnalyseBean tradeAnalysisConfig() {
        // A missing configuration row yields null, not the all-enabled default, so callers must
        // handle null separately from a row that merely lacks analysis settings.
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return null;
        }

        TradeAnalyseBean obj = cfg.getTrade_analysis_config();
        // The default bean is built fresh on each call and never saved, so changes a caller makes
        // to it do not persist; every module flag on it is set to 1.
        if (obj == null) {
            obj = new TradeAnalyseBean();
            obj.setDistribution(1);
            obj.setDots(1);
            obj.setHolding(1);
            obj.setKol_list(1);
            obj.setPreferences(1);
            obj.setProfitable_top5(1);
            obj.setRecently_closed(1);
            obj.setRevenue_calendar(1);
            obj.setRevenue_trends(1);
            obj.setVolumes(1);
        }

        return obj;
    }

    public static String reinvestIntroductionUrl() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getReinvest_introduction_url_str();
    }

    public static String ethSettleIndexStr() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getEth_settle_index_str();
    }

    /**
     * Reads the same field that financeAgreement returns for category "6".
     */
    public static String loanAbsProductionProtocol() {
        AppConfigBean cfg = loadConfig();
        if (cfg == null) {
            return "";
        }

        return cfg.getLoan_abs_production_protocol_str();
    }

    // The forms the invest screens call.
    public static String getInvestEarlyTerminationH5() { return earlyTerminationH5(); }
    /**
     * Returns exactly what experienceGuideUrl returns, including its empty-string fallback.
     */
    public static String getFixedFreeLinkUrl() { return experienceGuideUrl(); }
    public static String liteNewbieTaskUrl() { return liteMxNewbieUrl(); }
}
