package com.dornebex.mark.api_common.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.db.converter.BuyCryptoChannelConverter;
import app.db.converter.CurrencyConfirmNumConverter;
import app.db.converter.ReinvestStatusConverter;
import app.db.converter.TradeAnalyseConverter;

/**
 * With no tableName given, Room names the table after the class. With no column annotations, each
 * field's own name becomes its column name. No field is static, transient or ignored, so every
 * field here becomes a column. Renaming a field, changing its type, or adding or removing one
 * therefore changes the schema. Room checks an opened database against the schema it generated, so
 * any such edit needs a database version bump and a matching migration or fallback wherever the
 * database is built.
 */
@Entity
public class AppConfigBean {
    /**
     * Because autoGenerate is on, Room treats an id of 0 as unset on insert and lets SQLite assign
     * the next rowid. A new bean starts at 0, so inserting two fresh beans gives two rows, for
     * example ids 1 and 2, rather than one updated row. Room's insert returns the new rowid but
     * does not write it back into this field. An update or replace only reaches an existing row if
     * the id read from the database is carried over with setId first.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * A field-level TypeConverters annotation applies the converter to this one field only. Room
     * calls it to turn the nested bean into a storable column value when the row is written, and
     * back into a bean when the row is read. The converter class alone decides the stored format.
     * Changing that converter, or the shape of the bean it handles, changes how rows already on
     * disk are read back.
     */
    @TypeConverters(TradeAnalyseConverter.class)
    private TradeAnalyseBean trade_analysis_config;
    /**
     * Like every String field in this class, this maps to a nullable TEXT column. A value that was
     * never set stays null, and apart from the calling code getter nothing here substitutes a
     * default, so readers must be ready for null.
     */
    private String trade_analysis_h5_url;
    private String trade_introduce;
    /**
     * trade_introduce and this _str field are separate columns with separate setters. Writing one
     * leaves the other untouched, so code that shows one of them cannot count on the other being
     * filled.
     */
    private String trade_introduce_str;

    /**
     * The _str partners of this field and the next one are declared further down. Declaration
     * order does not tie the partners together; only the shared name prefix does.
     */
    private String gift_card_url;//礼品卡购买地址
    private String gift_card_wait_activate_url;//礼品卡待激活地址
    private String member_url;//会员体系页面
    /**
     * pdf_view_url and affiliate_h5_url have no _str partner, so the single getter is the only way
     * to read each of them.
     */
    private String pdf_view_url;
    private String affiliate_h5_url;

    private String aip_agreement_url;
    private String finance_agreement;//理财协议
    private String service_url;//服务协议
    private String privacy_url;//隐私政策
    /**
     * Stored as given. The class does no host or URL parsing, so any format check, such as for a
     * trailing slash or a scheme, is the job of the code that reads it.
     */
    private String land_host;
    /**
     * Always read through getDefault_calling_code, which folds null and empty into an empty
     * string; the field itself can still hold null.
     */
    private String default_calling_code;

    /**
     * The description and its _str twin are two free-text columns that no code here keeps in step.
     */
    private String gift_card_desc;
    private String gift_card_desc_str;
    private String gift_card_url_str;
    private String gift_card_wait_activate_url_str;
    private String member_url_str;
    private String registered_questionnaire_url;//引导注册的问卷地址
    private String registered_questionnaire_url_str;


    /**
     * These four _str fields pair by name with aip_agreement_url, finance_agreement, service_url
     * and privacy_url above. No code in the class matches or syncs the pairs.
     */
    private String aip_agreement_url_str;
    private String finance_agreement_str;
    private String service_url_str;
    private String privacy_url_str;

    /**
     * The four plain values of this group are declared first, and their _str partners follow.
     */
    private String lite_mx_newbie_url;//「轻币」介绍页地址
    private String lite_mx_newbie_desc;//「轻币」说明文案
    private String mx_newbie_url;//「新人币」介绍页地址
    private String mx_newbie_desc;//「新人币」说明文案
    /**
     * Of the four plain values above, lite_mx_newbie_desc is the only one with no _str field here.
     */
    private String lite_mx_newbie_url_str;
    private String mx_newbie_desc_str;
    private String mx_newbie_url_str;

    /**
     * There is no ai_notification_url field without the suffix, so this _str field is the only
     * source for the value.
     */
    private String ai_notification_url_str;
    /**
     * Kept as text. No parsing is done here, so a caller that treats it as a number must handle
     * null or non-numeric content itself.
     */
    private String settle_index;//止盈指数
    private String settle_index_str;

    /**
     * Each product prefix in this block uses some of the names atq, introduction and
     * production_protocol, but not all prefixes have all three. sol_dual, bch_dual and the three
     * usd variants carry no introduction field; call, eth_dual, hunter and put carry all three.
     */
    private String call_atq;
    private String call_introduction;
    private String call_production_protocol;
    private String eth_dual_atq;
    private String eth_dual_introduction;
    private String eth_dual_production_protocol;
    private String sol_dual_atq;
    private String sol_dual_production_protocol;
    private String bch_dual_atq;
    private String bch_dual_production_protocol;
    private String sol_usd_dual_atq;
    private String sol_usd_dual_production_protocol;
    private String eth_usd_dual_atq;
    private String eth_usd_dual_production_protocol;
    private String bch_usd_dual_atq;
    private String bch_usd_dual_production_protocol;
    private String hunter_atq;
    private String hunter_introduction;
    private String hunter_production_protocol;
    private String put_atq;
    private String put_introduction;
    private String put_production_protocol;
    /**
     * loan_abs, tun and mai each have a single protocol value, and their _str versions sit in the
     * block below.
     */
    private String loan_abs_production_protocol;
    private String tun_protocol;
    private String mai_protocol;

    /**
     * The same trailing note appears on both fields, but they are distinct columns. Which one a
     * screen reads is up to the caller.
     */
    private String account_del_url; // 注销账号地址
    private String account_del_url_str; // 注销账号地址


    /**
     * This pair and the two pairs after it keep the plain-then-_str order used by most of the
     * class.
     */
    private String assets_url;
    private String assets_url_str;
    private String wechat_off_url;
    private String wechat_off_url_str;
    private String network_check;
    private String network_check_str;

    /**
     * This block holds _str partners for the product values above, and the coverage is uneven.
     * sol_dual_production_protocol and sol_usd_dual_production_protocol have no _str field, and
     * sol_dual_atq_str is declared further down, after the region list fields.
     */
    private String call_atq_str;
    private String call_introduction_str;
    private String call_production_protocol_str;
    private String eth_dual_atq_str;
    private String eth_dual_introduction_str;
    private String eth_dual_production_protocol_str;
    private String bch_dual_atq_str;
    private String bch_dual_production_protocol_str;
    private String sol_usd_dual_atq_str;
    private String eth_usd_dual_atq_str;
    private String eth_usd_dual_production_protocol_str;
    private String bch_usd_dual_atq_str;
    private String bch_usd_dual_production_protocol_str;
    private String hunter_atq_str;
    private String hunter_introduction_str;
    private String hunter_production_protocol_str;
    private String put_atq_str;
    private String put_introduction_str;
    private String put_production_protocol_str;
    private String loan_abs_production_protocol_str;
    private String tun_protocol_str;
    private String mai_protocol_str;
    /**
     * The plain partner of this field, aip_risk_tips, is declared much further down, by itself.
     */
    private String aip_risk_tips_str;//风险提示
    /**
     * hoard_risk has no _str partner.
     */
    private String hoard_risk;
    private String non_support_region_list_url;
    private String non_support_region_list_url_str;
    private String sol_dual_atq_str;
    /**
     * The calculator URL pair keeps the plain-then-_str order.
     */
    private String dual_currency_calculator_url;
    private String dual_currency_calculator_url_str;
    private String exchange_ftx2btc_url;

    /**
     * Parallel to settle_index above. It is also plain text with no parsing, so the same null and
     * non-numeric handling falls to callers.
     */
    private String eth_settle_index;
    private String eth_settle_index_str;
    private String uht_introduction;
    private String uht_introduction_str;
    private String uht_atq;
    private String uht_atq_str;
    private String uht_production_protocol;
    private String uht_production_protocol_str;
    /**
     * Of the three KYC values, only the waiting tips have a _str partner. The non-political page
     * URL stands alone.
     */
    private String kyc_non_political_h5_url;
    private String kyc_waiting_tips;
    private String kyc_waiting_tips_str;
    private String dual_statistics_url;
    private String dual_statistics_url_str;
    /**
     * For shortcut_buy, faq, questionnaire and waiting_settle_trade, the _str field is declared
     * before its plain partner, the reverse of most pairs. Field order has no effect on how the
     * values are stored or read.
     */
    private String shortcut_buy_str;
    private String shortcut_buy;
    private String faq_str;
    private String faq;
    private String questionnaire_str;
    private String questionnaire;

    /**
     * There is no field with this name minus the suffix, so the getter and setter for this field
     * are the only path to the value.
     */
    private String ai_faq_zendesk_id_str;

    private String waiting_settle_trade_str;
    private String waiting_settle_trade;
    /**
     * Risk tips and the service agreement URL each follow the plain-then-_str order.
     */
    private String swap_risk_tips;
    private String swap_risk_tips_str;

    private String swap_service_agreement_url;
    private String swap_service_agreement_url_str;
    /**
     * Although the name suggests a switch, the value is stored and returned as free text. The
     * class maps no value to on or off, so callers decide which strings count as enabled and how
     * null is treated.
     */
    private String rfq_switch;

    /**
     * Only the description and guide URLs in this group have _str partners. experience_tip_url and
     * experience_assistant are single values.
     */
    private String experience_desc_url;//体验金说明
    private String experience_tip_url;//体验金引导
    private String experience_guide_url;//体验金判断
    private String experience_desc_url_str;//体验金说明
    private String experience_guide_url_str;//体验金判断
    private String experience_assistant;

    /**
     * The research report, referral and contact values each form a plain-then-_str pair.
     */
    private String research_report_more_url;
    private String research_report_more_url_str;
    private String referral_desc;
    private String referral_desc_str;
    private String contact;
    private String contact_str;

    /**
     * The with-asset and without-asset values are kept side by side. Nothing here chooses between
     * them by balance; that choice belongs to the caller.
     */
    private String wallet_asset;
    private String wallet_no_asset;
    private String wallet_asset_str;
    private String wallet_no_asset_str;

    /**
     * Plain partner of aip_risk_tips_str, which is declared earlier.
     */
    private String aip_risk_tips;

    /**
     * Fund URL and fund description each form a plain-then-_str pair.
     */
    private String fund_desc_url;
    private String fund_desc_url_str;
    private String fund_description;
    private String fund_description_str;

    /**
     * The cfg-prefixed values all come as plain and _str pairs.
     */
    private String cfg_dual_tool_data_board;
    private String cfg_dual_tool_data_board_str;
    private String cfg_dual_tool_calc;
    private String cfg_dual_tool_calc_str;
    private String cfg_dual_buy_faq;
    private String cfg_dual_buy_faq_str;
    private String cfg_currency_introduction_page;//币种介绍页
    private String cfg_currency_introduction_page_str;//币种介绍页
    private String cfg_fund_indicators_page_url;
    private String cfg_fund_indicators_page_url_str;
    /**
     * maintenance_url and its _str twin are stored apart like the other pairs. Nothing here checks
     * whether either is set before a caller relies on it.
     */
    private String maintenance_url;
    private String maintenance_url_str;
    /**
     * These four fields do not form pairs. The first is a plain value and the other three exist
     * only with the _str suffix.
     */
    private String okx_spot_product_doc_url;
    private String okx_futures_doc_url_str;
    private String okx_broker_intro_str;
    private String okx_perp_info_str;

    /**
     * The early-termination values that follow have no _str partner, nor does
     * coin_pawn_loan_risk_tips. The other coin_pawn values are paired.
     */
    private String dual_agg_page;
    private String dual_agg_page_str;
    private String early_termination_guide;
    private String early_termination_h5;
    private String coin_pawn_loan_risk_tips;
    private String coin_pawn_invest_agreement_url;
    private String coin_pawn_invest_agreement_url_str;
    private String coin_pawn_invest_risk_tips;
    private String coin_pawn_invest_risk_tips_str;
    private String coin_pawn_loan_agreement_url;
    private String coin_pawn_loan_agreement_url_str;

    /**
     * The deposit method URL is paired with a _str twin.
     */
    private String deposit_method_url;
    private String deposit_method_url_str;

    /**
     * From here down to countdown, no field has a _str partner.
     */
    private String bn_futures_feature_desc_url;
    private String bn_futures_product_doc_url;

    private String bn_transfer_risk_tips;
    private String bn_limit_agreement;
    private String bn_transfer_agreement;
    private String bn_limit_risk_tips;
    private String bn_limit_introduction;
    private String bn_fee_rate_url;
    private String bn_spot_feature_desc_url;
    private String bn_spot_product_doc_url;

    private String okx_spot_feature_desc_url;
    private String okx_fee_rate_url;
    private String okx_spot_fee_rate_url;

    /**
     * A primitive long, so it starts at 0 and can never be null. Room stores it as a non-null
     * INTEGER column. An absent value and a real 0 cannot be told apart, and no range check stops
     * a negative value from being stored.
     */
    private long countdown;

    /**
     * Single value with no _str partner.
     */
    private String algo_description_url;

    /**
     * Like trade_analysis_config, this nested bean reaches its column only through the named
     * converter, which applies to this field alone.
     */
    @TypeConverters(CurrencyConfirmNumConverter.class)
    private CurrencyConfirmNumBean confirms;

    /**
     * Stored through its own converter. A null in this field and a bean that reports some off
     * state are different things, and callers have to handle both.
     */
    @TypeConverters(ReinvestStatusConverter.class)
    private ReinvestStatusBean reinvest_switch;

    /**
     * The reinvest introduction URL and coupon rule URL each have a _str twin.
     */
    private String reinvest_introduction_url;
    private String reinvest_introduction_url_str;

    private String coupon_rule_url;
    private String coupon_rule_url_str;


    /**
     * The setters for this pair are declared among the getters rather than with the other setters;
     * their position has no effect.
     */
    private String grid_newbie_guide_url;
    private String grid_newbie_guide_url_str;


    /**
     * grid_description_url has no _str partner, unlike grid_newbie_guide_url above and
     * grid_agreement_url below.
     */
    private String grid_description_url;
    /**
     * The third nested bean, again limited to its own converter. Its getter hands back the same
     * object that is stored here.
     */
    @TypeConverters(BuyCryptoChannelConverter.class)
    private BuyCryptoChannelBean buy_coin_cny;

    private String grid_agreement_url;
    private String grid_agreement_url_str;

    /**
     * The block region tips form a plain-then-_str pair.
     */
    private String block_region_tips;
    private String block_region_tips_str;

    /**
     * Both broker values exist only with the _str suffix, and neither has a plain field.
     */
    private String broker_agreement_url_str;
    private String broker_risk_tips_str;

    /**
     * Single value, read by getCircle_recharge_rate_img_url and written by the last setter group.
     */
    private String circle_recharge_rate_img_url;

    /**
     * Returns 0 for a bean that has never been loaded from the database or given an id with setId,
     * because Room's insert does not write the new rowid back into the object.
     */
    public int getId() {
        return id;
    }

    /**
     * Returns the stored object itself, not a copy. Changes a caller makes to it change this bean
     * too, and they are what the converter writes the next time the row is saved.
     */
    public TradeAnalyseBean getTrade_analysis_config() {
        return trade_analysis_config;
    }

    public String getTrade_analysis_h5_url() {
        return trade_analysis_h5_url;
    }

    public String getTrade_introduce() {
        return trade_introduce;
    }

    /**
     * Reads only the _str column. It never falls back to trade_introduce when this one is null.
     */
    public String getTrade_introduce_str() {
        return trade_introduce_str;
    }

    public String getAccount_del_url() {
        return account_del_url;
    }

    /**
     * Returns this field's own column, which is independent of the one read by getAccount_del_url.
     */
    public String getAccount_del_url_str() {
        return account_del_url_str;
    }

    public String getAssets_url() {
        return assets_url;
    }

    public String getAssets_url_str() {
        return assets_url_str;
    }

    public String getWechat_off_url() {
        return wechat_off_url;
    }

    public String getWechat_off_url_str() {
        return wechat_off_url_str;
    }

    public String getNetwork_check() {
        return network_check;
    }

    public String getNetwork_check_str() {
        return network_check_str;
    }

    /**
     * Returns null until a value has been set or loaded. The _str getter for the same prefix may
     * hold a value even when this one does not.
     */
    public String getGift_card_url() {
        return gift_card_url;
    }

    public String getGift_card_url_str() {
        return gift_card_url_str;
    }

    public String getGift_card_wait_activate_url() {
        return gift_card_wait_activate_url;
    }

    public String getGift_card_wait_activate_url_str() {
        return gift_card_wait_activate_url_str;
    }

    public String getMember_url() {
        return member_url;
    }

    public String getMember_url_str() {
        return member_url_str;
    }

    public String getPdf_view_url() {
        return pdf_view_url;
    }

    public String getAffiliate_h5_url() {
        return affiliate_h5_url;
    }

    /**
     * Returns the host text exactly as stored, with no trimming or normalisation.
     */
    public String getLand_host() {
        return land_host;
    }

    public String getAip_agreement_url() {
        return aip_agreement_url;
    }

    public String getService_url() {
        return service_url;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public String getFinance_agreement() {
        return finance_agreement;
    }

    public String getRegistered_questionnaire_url() {
        return registered_questionnaire_url;
    }

    public String getRegistered_questionnaire_url_str() {
        return registered_questionnaire_url_str;
    }

    /**
     * Returns this group's plain URL. lite_mx_newbie_url_str is read through its own getter
     * further down.
     */
    public String getLite_mx_newbie_url() {
        return lite_mx_newbie_url;
    }

    public String getLite_mx_newbie_desc() {
        return lite_mx_newbie_desc;
    }

    public String getMx_newbie_url() {
        return mx_newbie_url;
    }

    public String getMx_newbie_desc() {
        return mx_newbie_desc;
    }

    public String getLite_mx_newbie_url_str() {
        return lite_mx_newbie_url_str;
    }

    public String getMx_newbie_desc_str() {
        return mx_newbie_desc_str;
    }

    public String getMx_newbie_url_str() {
        return mx_newbie_url_str;
    }

    /**
     * Returns the raw text. Turning it into a number, and deciding what null or bad text means, is
     * left to the caller.
     */
    public String getSettle_index() {
        return settle_index;
    }

    public String getSettle_index_str() {
        return settle_index_str;
    }

    public String getAip_agreement_url_str() {
        return aip_agreement_url_str;
    }

    public String getGift_card_desc() {
        return gift_card_desc;
    }

    public String getGift_card_desc_str() {
        return gift_card_desc_str;
    }

    public String getFinance_agreement_str() {
        return finance_agreement_str;
    }

    public String getService_url_str() {
        return service_url_str;
    }

    public String getPrivacy_url_str() {
        return privacy_url_str;
    }

    /**
     * The only getter for this value, since there is no plain counterpart without _str.
     */
    public String getAi_notification_url_str() {
        return ai_notification_url_str;
    }

    /**
     * Returns the call prefix's atq value only. The matching _str text comes from getCall_atq_str.
     */
    public String getCall_atq() {
        return call_atq;
    }

    public String getCall_introduction() {
        return call_introduction;
    }

    public String getCall_production_protocol() {
        return call_production_protocol;
    }

    public String getHunter_atq() {
        return hunter_atq;
    }

    public String getHunter_introduction() {
        return hunter_introduction;
    }

    public String getHunter_production_protocol() {
        return hunter_production_protocol;
    }

    public String getPut_atq() {
        return put_atq;
    }

    public String getPut_introduction() {
        return put_introduction;
    }

    public String getPut_production_protocol() {
        return put_production_protocol;
    }

    public String getTun_protocol() {
        return tun_protocol;
    }

    public String getMai_protocol() {
        return mai_protocol;
    }

    /**
     * Start of the _str getters for the call, hunter and put groups. Each returns its own field
     * with no fallback to the plain value.
     */
    public String getCall_atq_str() {
        return call_atq_str;
    }

    public String getCall_introduction_str() {
        return call_introduction_str;
    }

    public String getCall_production_protocol_str() {
        return call_production_protocol_str;
    }

    public String getHunter_atq_str() {
        return hunter_atq_str;
    }

    public String getHunter_introduction_str() {
        return hunter_introduction_str;
    }

    public String getHunter_production_protocol_str() {
        return hunter_production_protocol_str;
    }

    public String getPut_atq_str() {
        return put_atq_str;
    }

    public String getPut_introduction_str() {
        return put_introduction_str;
    }

    public String getPut_production_protocol_str() {
        return put_production_protocol_str;
    }

    public String getLoan_abs_production_protocol() {
        return loan_abs_production_protocol;
    }

    public String getLoan_abs_production_protocol_str() {
        return loan_abs_production_protocol_str;
    }

    public String getTun_protocol_str() {
        return tun_protocol_str;
    }

    public String getMai_protocol_str() {
        return mai_protocol_str;
    }

    public String getAip_risk_tips_str() {
        return aip_risk_tips_str;
    }

    /**
     * Returns a single value that has no _str twin.
     */
    public String getHoard_risk() {
        return hoard_risk;
    }

    public String getNon_support_region_list_url() {
        return non_support_region_list_url;
    }


    public String getNon_support_region_list_url_str() {
        return non_support_region_list_url_str;
    }

    /**
     * The sol_dual group has an atq pair but only a plain production protocol, so
     * getSol_dual_production_protocol has no _str sibling.
     */
    public String getSol_dual_atq() {
        return sol_dual_atq;
    }

    public String getSol_dual_atq_str() {
        return sol_dual_atq_str;
    }

    public String getSol_dual_production_protocol() {
        return sol_dual_production_protocol;
    }

    public String getEth_dual_atq() {
        return eth_dual_atq;
    }

    public String getEth_dual_introduction() {
        return eth_dual_introduction;
    }

    public String getEth_dual_production_protocol() {
        return eth_dual_production_protocol;
    }

    public String getBch_dual_atq() {
        return bch_dual_atq;
    }

    public String getBch_dual_atq_str() {
        return bch_dual_atq_str;
    }

    public String getBch_dual_production_protocol() {
        return bch_dual_production_protocol;
    }

    public String getEth_dual_atq_str() {
        return eth_dual_atq_str;
    }

    public String getEth_dual_introduction_str() {
        return eth_dual_introduction_str;
    }

    public String getEth_dual_production_protocol_str() {
        return eth_dual_production_protocol_str;
    }

    public String getBch_dual_production_protocol_str() {
        return bch_dual_production_protocol_str;
    }

    /**
     * The uht getters come in plain and _str pairs for introduction, atq and production protocol.
     * Each returns its stored text unchanged.
     */
    public String getUht_introduction() {
        return uht_introduction;
    }

    public String getUht_introduction_str() {
        return uht_introduction_str;
    }

    public String getUht_atq() {
        return uht_atq;
    }

    public String getUht_atq_str() {
        return uht_atq_str;
    }

    public String getUht_production_protocol() {
        return uht_production_protocol;
    }

    public String getUht_production_protocol_str() {
        return uht_production_protocol_str;
    }

    /**
     * Returns the stored text as is, with no parsing, like getSettle_index.
     */
    public String getEth_settle_index() {
        return eth_settle_index;
    }

    public String getEth_settle_index_str() {
        return eth_settle_index_str;
    }


    public String getKyc_non_political_h5_url() {
        return kyc_non_political_h5_url;
    }

    public String getKyc_waiting_tips() {
        return kyc_waiting_tips;
    }

    public String getKyc_waiting_tips_str() {
        return kyc_waiting_tips_str;
    }

    public String getDual_currency_calculator_url() {
        return dual_currency_calculator_url;
    }

    public String getDual_currency_calculator_url_str() {
        return dual_currency_calculator_url_str;
    }

    public String getExchange_ftx2btc_url() {
        return exchange_ftx2btc_url;
    }

    /**
     * The usd dual getters return stored text only. For sol_usd, only atq has a _str getter.
     */
    public String getSol_usd_dual_atq() {
        return sol_usd_dual_atq;
    }

    public String getSol_usd_dual_production_protocol() {
        return sol_usd_dual_production_protocol;
    }

    public String getEth_usd_dual_atq() {
        return eth_usd_dual_atq;
    }

    public String getEth_usd_dual_production_protocol() {
        return eth_usd_dual_production_protocol;
    }

    public String getBch_usd_dual_atq() {
        return bch_usd_dual_atq;
    }

    public String getBch_usd_dual_production_protocol() {
        return bch_usd_dual_production_protocol;
    }

    public String getSol_usd_dual_atq_str() {
        return sol_usd_dual_atq_str;
    }

    public String getEth_usd_dual_atq_str() {
        return eth_usd_dual_atq_str;
    }

    public String getEth_usd_dual_production_protocol_str() {
        return eth_usd_dual_production_protocol_str;
    }

    public String getBch_usd_dual_atq_str() {
        return bch_usd_dual_atq_str;
    }

    public String getBch_usd_dual_production_protocol_str() {
        return bch_usd_dual_production_protocol_str;
    }

    /**
     * Returns the plain statistics URL. A blank value is not treated as absent here.
     */
    public String getDual_statistics_url() {
        return dual_statistics_url;
    }

    public String getDual_statistics_url_str() {
        return dual_statistics_url_str;
    }

    public String getShortcut_buy_str() {
        return shortcut_buy_str;
    }

    public String getShortcut_buy() {
        return shortcut_buy;
    }

    public String getFaq_str() {
        return faq_str;
    }

    public String getFaq() {
        return faq;
    }

    public String getQuestionnaire_str() {
        return questionnaire_str;
    }

    public String getQuestionnaire() {
        return questionnaire;
    }

    /**
     * Returns the value of a field that exists only with the _str suffix.
     */
    public String getAi_faq_zendesk_id_str() {
        return ai_faq_zendesk_id_str;
    }

    public String getWaiting_settle_trade_str() {
        return waiting_settle_trade_str;
    }

    public String getWaiting_settle_trade() {
        return waiting_settle_trade;
    }

    public String getSwap_risk_tips() {
        return swap_risk_tips;
    }

    public String getSwap_risk_tips_str() {
        return swap_risk_tips_str;
    }

    public String getSwap_service_agreement_url() {
        return swap_service_agreement_url;
    }

    public String getSwap_service_agreement_url_str() {
        return swap_service_agreement_url_str;
    }

    /**
     * Returns the raw string. An empty string and null are passed through as they are, so each
     * caller's test decides whether the switch reads as on.
     */
    public String getRfq_switch() {
        return rfq_switch;
    }

    public String getExperience_desc_url() {
        return experience_desc_url;
    }

    public String getExperience_tip_url() {
        return experience_tip_url;
    }

    public String getExperience_guide_url() {
        return experience_guide_url;
    }

    public String getExperience_desc_url_str() {
        return experience_desc_url_str;
    }

    public String getExperience_guide_url_str() {
        return experience_guide_url_str;
    }

    /**
     * Returns a single value with no _str partner.
     */
    public String getExperience_assistant() {
        return experience_assistant;
    }

    public String getResearch_report_more_url() {
        return research_report_more_url;
    }

    public String getResearch_report_more_url_str() {
        return research_report_more_url_str;
    }

    public String getReferral_desc() {
        return referral_desc;
    }

    public String getReferral_desc_str() {
        return referral_desc_str;
    }

    public String getContact() {
        return contact;
    }

    public String getContact_str() {
        return contact_str;
    }

    /**
     * Both wallet getters return fixed configuration text; neither looks at any balance.
     */
    public String getWallet_asset() {
        return wallet_asset;
    }

    public String getWallet_no_asset() {
        return wallet_no_asset;
    }

    public String getWallet_asset_str() {
        return wallet_asset_str;
    }

    public String getWallet_no_asset_str() {
        return wallet_no_asset_str;
    }

    public String getAip_risk_tips() {
        return aip_risk_tips;
    }

    public String getFund_desc_url() {
        return fund_desc_url;
    }

    public String getFund_desc_url_str() {
        return fund_desc_url_str;
    }

    public String getFund_description() {
        return fund_description;
    }

    public String getFund_description_str() {
        return fund_description_str;
    }

    /**
     * The cfg getters each return one column of a plain and _str pair, with no fallback between
     * them.
     */
    public String getCfg_dual_tool_data_board() {
        return cfg_dual_tool_data_board;
    }

    public String getCfg_dual_tool_data_board_str() {
        return cfg_dual_tool_data_board_str;
    }

    public String getCfg_dual_tool_calc() {
        return cfg_dual_tool_calc;
    }

    public String getCfg_dual_tool_calc_str() {
        return cfg_dual_tool_calc_str;
    }

    public String getCfg_dual_buy_faq() {
        return cfg_dual_buy_faq;
    }

    public String getCfg_dual_buy_faq_str() {
        return cfg_dual_buy_faq_str;
    }

    public String getCfg_currency_introduction_page() {
        return cfg_currency_introduction_page;
    }

    public String getCfg_currency_introduction_page_str() {
        return cfg_currency_introduction_page_str;
    }

    public String getCfg_fund_indicators_page_url() {
        return cfg_fund_indicators_page_url;
    }

    public String getCfg_fund_indicators_page_url_str() {
        return cfg_fund_indicators_page_url_str;
    }

    /**
     * Returns the plain maintenance URL, which may be null if the row was saved without one.
     */
    public String getMaintenance_url() {
        return maintenance_url;
    }

    public String getMaintenance_url_str() {
        return maintenance_url_str;
    }

    public String getOkx_spot_product_doc_url() {
        return okx_spot_product_doc_url;
    }

    public String getOkx_futures_doc_url_str() {
        return okx_futures_doc_url_str;
    }

    public String getOkx_broker_intro_str() {
        return okx_broker_intro_str;
    }

    public String getOkx_perp_info_str() {
        return okx_perp_info_str;
    }

    public String getDual_agg_page() {
        return dual_agg_page;
    }

    public String getDual_agg_page_str() {
        return dual_agg_page_str;
    }

    /**
     * The early-termination getters have no _str versions.
     */
    public String getEarly_termination_guide() {
        return early_termination_guide;
    }

    public String getEarly_termination_h5() {
        return early_termination_h5;
    }

    public String getCoin_pawn_loan_risk_tips() {
        return coin_pawn_loan_risk_tips;
    }

    public String getCoin_pawn_invest_agreement_url() {
        return coin_pawn_invest_agreement_url;
    }

    public String getCoin_pawn_invest_agreement_url_str() {
        return coin_pawn_invest_agreement_url_str;
    }

    public String getCoin_pawn_invest_risk_tips() {
        return coin_pawn_invest_risk_tips;
    }

    public String getCoin_pawn_invest_risk_tips_str() {
        return coin_pawn_invest_risk_tips_str;
    }

    public String getCoin_pawn_loan_agreement_url() {
        return coin_pawn_loan_agreement_url;
    }

    public String getDeposit_method_url() {
        return deposit_method_url;
    }

    public String getDeposit_method_url_str() {
        return deposit_method_url_str;
    }

    public String getCoin_pawn_loan_agreement_url_str() {
        return coin_pawn_loan_agreement_url_str;
    }

    /**
     * Returns 0 both when no value was ever set and when 0 was stored.
     */
    public long getCountdown() {
        return countdown;
    }

    public String getAlgo_description_url() {
        return algo_description_url;
    }

    /**
     * Returns the nested bean held here, or null if none was set or loaded. No copy is made.
     */
    public CurrencyConfirmNumBean getConfirms() {
        return confirms;
    }

    /**
     * Returns the stored object directly. Null means no bean was set or loaded, and it is distinct
     * from whatever off state the bean itself can express.
     */
    public ReinvestStatusBean getReinvest_switch() {
        return reinvest_switch;
    }

    public String getReinvest_introduction_url() {
        return reinvest_introduction_url;
    }

    public String getReinvest_introduction_url_str() {
        return reinvest_introduction_url_str;
    }

    public String getCoupon_rule_url() {
        return coupon_rule_url;
    }

    public String getCoupon_rule_url_str() {
        return coupon_rule_url_str;
    }

    /**
     * The grid newbie guide getters and setters are declared together here, apart from the other
     * setters.
     */
    public String getGrid_newbie_guide_url() {
        return grid_newbie_guide_url;
    }

    public String getGrid_newbie_guide_url_str() {
        return grid_newbie_guide_url_str;
    }

    /**
     * Stores the value as given, null included, with no URL check.
     */
    public void setGrid_newbie_guide_url(String grid_newbie_guide_url) {
        this.grid_newbie_guide_url = grid_newbie_guide_url;
    }

    /**
     * Updates only the _str column, leaving grid_newbie_guide_url as it was.
     */
    public void setGrid_newbie_guide_url_str(String grid_newbie_guide_url_str) {
        this.grid_newbie_guide_url_str = grid_newbie_guide_url_str;
    }

    public String getGrid_description_url() {
        return grid_description_url;
    }

    /**
     * Returns the nested channel bean by reference, so edits to it reach the next save.
     */
    public BuyCryptoChannelBean getBuy_coin_cny() {
        return buy_coin_cny;
    }

    public String getGrid_agreement_url() {
        return grid_agreement_url;
    }

    public String getGrid_agreement_url_str() {
        return grid_agreement_url_str;
    }

    /**
     * The bn getters that follow return single values; none has a _str version.
     */
    public String getBn_futures_feature_desc_url() {
        return bn_futures_feature_desc_url;
    }

    public String getBn_futures_product_doc_url() {
        return bn_futures_product_doc_url;
    }

    public String getBn_transfer_risk_tips() {
        return bn_transfer_risk_tips;
    }

    public String getBn_limit_agreement() {
        return bn_limit_agreement;
    }

    public String getBn_transfer_agreement() {
        return bn_transfer_agreement;
    }

    public String getBn_limit_risk_tips() {
        return bn_limit_risk_tips;
    }

    public String getBn_limit_introduction() {
        return bn_limit_introduction;
    }

    public String getBn_fee_rate_url() {
        return bn_fee_rate_url;
    }

    public String getBn_spot_feature_desc_url() {
        return bn_spot_feature_desc_url;
    }

    public String getBn_spot_product_doc_url() {
        return bn_spot_product_doc_url;
    }

    public String getOkx_spot_feature_desc_url() {
        return okx_spot_feature_desc_url;
    }

    public String getOkx_fee_rate_url() {
        return okx_fee_rate_url;
    }

    /**
     * Returns the plain tips text. getBlock_region_tips_str reads a separate column.
     */
    public String getBlock_region_tips() {
        return block_region_tips;
    }

    public String getBlock_region_tips_str() {
        return block_region_tips_str;
    }

    /**
     * The broker getters read fields that exist only with the _str suffix.
     */
    public String getBroker_risk_tips_str() {
        return broker_risk_tips_str;
    }

    public String getBroker_agreement_url_str() {
        return broker_agreement_url_str;
    }

    public String getOkx_spot_fee_rate_url() {
        return okx_spot_fee_rate_url;
    }


    /**
     * The last plain getter before the calling code getter, which is the only one that alters its
     * result.
     */
    public String getCircle_recharge_rate_img_url() {
        return circle_recharge_rate_img_url;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so both come back as ""
     * and callers never see null. Any other value is returned unchanged, including one made only
     * of spaces: " " has length 1 and passes through. Because the field is private, Room reads it
     * through this getter when writing the row. A row saved after setDefault_calling_code(null)
     * therefore stores an empty string rather than NULL.
     */
    public String getDefault_calling_code() {
        return TextUtils.isEmpty(default_calling_code) ? "" : default_calling_code;
    }

    /**
     * The setters from here on store each argument as given, null included, with no validation,
     * trimming or cross-field updates.
     */
    public void setAccount_del_url(String account_del_url) {
        this.account_del_url = account_del_url;
    }

    public void setAccount_del_url_str(String account_del_url_str) {
        this.account_del_url_str = account_del_url_str;
    }

    public void setAffiliate_h5_url(String affiliate_h5_url) {
        this.affiliate_h5_url = affiliate_h5_url;
    }

    public void setAi_faq_zendesk_id_str(String ai_faq_zendesk_id_str) {
        this.ai_faq_zendesk_id_str = ai_faq_zendesk_id_str;
    }

    public void setAi_notification_url_str(String ai_notification_url_str) {
        this.ai_notification_url_str = ai_notification_url_str;
    }

    public void setAip_agreement_url(String aip_agreement_url) {
        this.aip_agreement_url = aip_agreement_url;
    }

    /**
     * Sets only the _str column; aip_agreement_url is left as it was.
     */
    public void setAip_agreement_url_str(String aip_agreement_url_str) {
        this.aip_agreement_url_str = aip_agreement_url_str;
    }

    public void setAip_risk_tips(String aip_risk_tips) {
        this.aip_risk_tips = aip_risk_tips;
    }

    public void setAip_risk_tips_str(String aip_risk_tips_str) {
        this.aip_risk_tips_str = aip_risk_tips_str;
    }

    public void setAlgo_description_url(String algo_description_url) {
        this.algo_description_url = algo_description_url;
    }

    public void setAssets_url(String assets_url) {
        this.assets_url = assets_url;
    }

    public void setAssets_url_str(String assets_url_str) {
        this.assets_url_str = assets_url_str;
    }

    public void setBch_dual_atq(String bch_dual_atq) {
        this.bch_dual_atq = bch_dual_atq;
    }

    public void setBch_dual_atq_str(String bch_dual_atq_str) {
        this.bch_dual_atq_str = bch_dual_atq_str;
    }

    public void setBch_dual_production_protocol(String bch_dual_production_protocol) {
        this.bch_dual_production_protocol = bch_dual_production_protocol;
    }

    public void setBch_dual_production_protocol_str(String bch_dual_production_protocol_str) {
        this.bch_dual_production_protocol_str = bch_dual_production_protocol_str;
    }

    public void setBch_usd_dual_atq(String bch_usd_dual_atq) {
        this.bch_usd_dual_atq = bch_usd_dual_atq;
    }

    public void setBch_usd_dual_atq_str(String bch_usd_dual_atq_str) {
        this.bch_usd_dual_atq_str = bch_usd_dual_atq_str;
    }

    public void setBch_usd_dual_production_protocol(String bch_usd_dual_production_protocol) {
        this.bch_usd_dual_production_protocol = bch_usd_dual_production_protocol;
    }

    public void setBch_usd_dual_production_protocol_str(String bch_usd_dual_production_protocol_str) {
        this.bch_usd_dual_production_protocol_str = bch_usd_dual_production_protocol_str;
    }

    public void setBlock_region_tips(String block_region_tips) {
        this.block_region_tips = block_region_tips;
    }

    public void setBlock_region_tips_str(String block_region_tips_str) {
        this.block_region_tips_str = block_region_tips_str;
    }

    public void setBn_fee_rate_url(String bn_fee_rate_url) {
        this.bn_fee_rate_url = bn_fee_rate_url;
    }

    public void setBn_futures_feature_desc_url(String bn_futures_feature_desc_url) {
        this.bn_futures_feature_desc_url = bn_futures_feature_desc_url;
    }

    public void setBn_futures_product_doc_url(String bn_futures_product_doc_url) {
        this.bn_futures_product_doc_url = bn_futures_product_doc_url;
    }

    public void setBn_limit_agreement(String bn_limit_agreement) {
        this.bn_limit_agreement = bn_limit_agreement;
    }

    public void setBn_limit_introduction(String bn_limit_introduction) {
        this.bn_limit_introduction = bn_limit_introduction;
    }

    public void setBn_limit_risk_tips(String bn_limit_risk_tips) {
        this.bn_limit_risk_tips = bn_limit_risk_tips;
    }

    public void setBn_spot_feature_desc_url(String bn_spot_feature_desc_url) {
        this.bn_spot_feature_desc_url = bn_spot_feature_desc_url;
    }

    public void setBn_spot_product_doc_url(String bn_spot_product_doc_url) {
        this.bn_spot_product_doc_url = bn_spot_product_doc_url;
    }

    public void setBn_transfer_agreement(String bn_transfer_agreement) {
        this.bn_transfer_agreement = bn_transfer_agreement;
    }

    public void setBn_transfer_risk_tips(String bn_transfer_risk_tips) {
        this.bn_transfer_risk_tips = bn_transfer_risk_tips;
    }

    public void setBroker_agreement_url_str(String broker_agreement_url_str) {
        this.broker_agreement_url_str = broker_agreement_url_str;
    }

    public void setBroker_risk_tips_str(String broker_risk_tips_str) {
        this.broker_risk_tips_str = broker_risk_tips_str;
    }

    /**
     * Keeps the caller's object itself. Later changes the caller makes to it show up here and in
     * the next save, since the converter runs only when the row is written.
     */
    public void setBuy_coin_cny(BuyCryptoChannelBean buy_coin_cny) {
        this.buy_coin_cny = buy_coin_cny;
    }

    public void setCall_atq(String call_atq) {
        this.call_atq = call_atq;
    }

    public void setCall_atq_str(String call_atq_str) {
        this.call_atq_str = call_atq_str;
    }

    public void setCall_introduction(String call_introduction) {
        this.call_introduction = call_introduction;
    }

    public void setCall_introduction_str(String call_introduction_str) {
        this.call_introduction_str = call_introduction_str;
    }

    public void setCall_production_protocol(String call_production_protocol) {
        this.call_production_protocol = call_production_protocol;
    }

    public void setCall_production_protocol_str(String call_production_protocol_str) {
        this.call_production_protocol_str = call_production_protocol_str;
    }

    public void setCfg_currency_introduction_page(String cfg_currency_introduction_page) {
        this.cfg_currency_introduction_page = cfg_currency_introduction_page;
    }

    public void setCfg_currency_introduction_page_str(String cfg_currency_introduction_page_str) {
        this.cfg_currency_introduction_page_str = cfg_currency_introduction_page_str;
    }

    public void setCfg_dual_buy_faq(String cfg_dual_buy_faq) {
        this.cfg_dual_buy_faq = cfg_dual_buy_faq;
    }

    public void setCfg_dual_buy_faq_str(String cfg_dual_buy_faq_str) {
        this.cfg_dual_buy_faq_str = cfg_dual_buy_faq_str;
    }

    public void setCfg_dual_tool_calc(String cfg_dual_tool_calc) {
        this.cfg_dual_tool_calc = cfg_dual_tool_calc;
    }

    public void setCfg_dual_tool_calc_str(String cfg_dual_tool_calc_str) {
        this.cfg_dual_tool_calc_str = cfg_dual_tool_calc_str;
    }

    public void setCfg_dual_tool_data_board(String cfg_dual_tool_data_board) {
        this.cfg_dual_tool_data_board = cfg_dual_tool_data_board;
    }

    public void setCfg_dual_tool_data_board_str(String cfg_dual_tool_data_board_str) {
        this.cfg_dual_tool_data_board_str = cfg_dual_tool_data_board_str;
    }

    public void setCfg_fund_indicators_page_url(String cfg_fund_indicators_page_url) {
        this.cfg_fund_indicators_page_url = cfg_fund_indicators_page_url;
    }

    public void setCfg_fund_indicators_page_url_str(String cfg_fund_indicators_page_url_str) {
        this.cfg_fund_indicators_page_url_str = cfg_fund_indicators_page_url_str;
    }

    /**
     * Stores the image URL text without checking it.
     */
    public void setCircle_recharge_rate_img_url(String circle_recharge_rate_img_url) {
        this.circle_recharge_rate_img_url = circle_recharge_rate_img_url;
    }

    public void setCoin_pawn_invest_agreement_url(String coin_pawn_invest_agreement_url) {
        this.coin_pawn_invest_agreement_url = coin_pawn_invest_agreement_url;
    }

    public void setCoin_pawn_invest_agreement_url_str(String coin_pawn_invest_agreement_url_str) {
        this.coin_pawn_invest_agreement_url_str = coin_pawn_invest_agreement_url_str;
    }

    public void setCoin_pawn_invest_risk_tips(String coin_pawn_invest_risk_tips) {
        this.coin_pawn_invest_risk_tips = coin_pawn_invest_risk_tips;
    }

    public void setCoin_pawn_invest_risk_tips_str(String coin_pawn_invest_risk_tips_str) {
        this.coin_pawn_invest_risk_tips_str = coin_pawn_invest_risk_tips_str;
    }

    public void setCoin_pawn_loan_agreement_url(String coin_pawn_loan_agreement_url) {
        this.coin_pawn_loan_agreement_url = coin_pawn_loan_agreement_url;
    }

    public void setCoin_pawn_loan_agreement_url_str(String coin_pawn_loan_agreement_url_str) {
        this.coin_pawn_loan_agreement_url_str = coin_pawn_loan_agreement_url_str;
    }

    public void setCoin_pawn_loan_risk_tips(String coin_pawn_loan_risk_tips) {
        this.coin_pawn_loan_risk_tips = coin_pawn_loan_risk_tips;
    }

    /**
     * Keeps a reference, not a copy. Whatever the object holds when the row is saved is what the
     * converter stores, not what it held when this setter ran.
     */
    public void setConfirms(CurrencyConfirmNumBean confirms) {
        this.confirms = confirms;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContact_str(String contact_str) {
        this.contact_str = contact_str;
    }

    /**
     * Accepts any long, negative values included, with no range check.
     */
    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setCoupon_rule_url(String coupon_rule_url) {
        this.coupon_rule_url = coupon_rule_url;
    }

    public void setCoupon_rule_url_str(String coupon_rule_url_str) {
        this.coupon_rule_url_str = coupon_rule_url_str;
    }

    /**
     * Stores null or empty as given. The fold to an empty string happens only on the way out
     * through getDefault_calling_code.
     */
    public void setDefault_calling_code(String default_calling_code) {
        this.default_calling_code = default_calling_code;
    }

    public void setDeposit_method_url(String deposit_method_url) {
        this.deposit_method_url = deposit_method_url;
    }

    public void setDeposit_method_url_str(String deposit_method_url_str) {
        this.deposit_method_url_str = deposit_method_url_str;
    }

    public void setDual_agg_page(String dual_agg_page) {
        this.dual_agg_page = dual_agg_page;
    }

    public void setDual_agg_page_str(String dual_agg_page_str) {
        this.dual_agg_page_str = dual_agg_page_str;
    }

    public void setDual_currency_calculator_url(String dual_currency_calculator_url) {
        this.dual_currency_calculator_url = dual_currency_calculator_url;
    }

    public void setDual_currency_calculator_url_str(String dual_currency_calculator_url_str) {
        this.dual_currency_calculator_url_str = dual_currency_calculator_url_str;
    }

    public void setDual_statistics_url(String dual_statistics_url) {
        this.dual_statistics_url = dual_statistics_url;
    }

    public void setDual_statistics_url_str(String dual_statistics_url_str) {
        this.dual_statistics_url_str = dual_statistics_url_str;
    }

    public void setEarly_termination_guide(String early_termination_guide) {
        this.early_termination_guide = early_termination_guide;
    }

    public void setEarly_termination_h5(String early_termination_h5) {
        this.early_termination_h5 = early_termination_h5;
    }

    /**
     * The eth_dual setters each write one column. Setting a plain value does not clear or fill its
     * _str twin.
     */
    public void setEth_dual_atq(String eth_dual_atq) {
        this.eth_dual_atq = eth_dual_atq;
    }

    public void setEth_dual_atq_str(String eth_dual_atq_str) {
        this.eth_dual_atq_str = eth_dual_atq_str;
    }

    public void setEth_dual_introduction(String eth_dual_introduction) {
        this.eth_dual_introduction = eth_dual_introduction;
    }

    public void setEth_dual_introduction_str(String eth_dual_introduction_str) {
        this.eth_dual_introduction_str = eth_dual_introduction_str;
    }

    public void setEth_dual_production_protocol(String eth_dual_production_protocol) {
        this.eth_dual_production_protocol = eth_dual_production_protocol;
    }

    public void setEth_dual_production_protocol_str(String eth_dual_production_protocol_str) {
        this.eth_dual_production_protocol_str = eth_dual_production_protocol_str;
    }

    public void setEth_settle_index(String eth_settle_index) {
        this.eth_settle_index = eth_settle_index;
    }

    public void setEth_settle_index_str(String eth_settle_index_str) {
        this.eth_settle_index_str = eth_settle_index_str;
    }

    public void setEth_usd_dual_atq(String eth_usd_dual_atq) {
        this.eth_usd_dual_atq = eth_usd_dual_atq;
    }

    public void setEth_usd_dual_atq_str(String eth_usd_dual_atq_str) {
        this.eth_usd_dual_atq_str = eth_usd_dual_atq_str;
    }

    public void setEth_usd_dual_production_protocol(String eth_usd_dual_production_protocol) {
        this.eth_usd_dual_production_protocol = eth_usd_dual_production_protocol;
    }

    public void setEth_usd_dual_production_protocol_str(String eth_usd_dual_production_protocol_str) {
        this.eth_usd_dual_production_protocol_str = eth_usd_dual_production_protocol_str;
    }

    public void setExchange_ftx2btc_url(String exchange_ftx2btc_url) {
        this.exchange_ftx2btc_url = exchange_ftx2btc_url;
    }

    public void setExperience_assistant(String experience_assistant) {
        this.experience_assistant = experience_assistant;
    }

    public void setExperience_desc_url(String experience_desc_url) {
        this.experience_desc_url = experience_desc_url;
    }

    public void setExperience_desc_url_str(String experience_desc_url_str) {
        this.experience_desc_url_str = experience_desc_url_str;
    }

    public void setExperience_guide_url(String experience_guide_url) {
        this.experience_guide_url = experience_guide_url;
    }

    public void setExperience_guide_url_str(String experience_guide_url_str) {
        this.experience_guide_url_str = experience_guide_url_str;
    }

    public void setExperience_tip_url(String experience_tip_url) {
        this.experience_tip_url = experience_tip_url;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public void setFaq_str(String faq_str) {
        this.faq_str = faq_str;
    }

    public void setFinance_agreement(String finance_agreement) {
        this.finance_agreement = finance_agreement;
    }

    public void setFinance_agreement_str(String finance_agreement_str) {
        this.finance_agreement_str = finance_agreement_str;
    }

    public void setFund_desc_url(String fund_desc_url) {
        this.fund_desc_url = fund_desc_url;
    }

    public void setFund_desc_url_str(String fund_desc_url_str) {
        this.fund_desc_url_str = fund_desc_url_str;
    }

    public void setFund_description(String fund_description) {
        this.fund_description = fund_description;
    }

    public void setFund_description_str(String fund_description_str) {
        this.fund_description_str = fund_description_str;
    }

    public void setGift_card_desc(String gift_card_desc) {
        this.gift_card_desc = gift_card_desc;
    }

    public void setGift_card_desc_str(String gift_card_desc_str) {
        this.gift_card_desc_str = gift_card_desc_str;
    }

    public void setGift_card_url(String gift_card_url) {
        this.gift_card_url = gift_card_url;
    }

    public void setGift_card_url_str(String gift_card_url_str) {
        this.gift_card_url_str = gift_card_url_str;
    }

    public void setGift_card_wait_activate_url(String gift_card_wait_activate_url) {
        this.gift_card_wait_activate_url = gift_card_wait_activate_url;
    }

    public void setGift_card_wait_activate_url_str(String gift_card_wait_activate_url_str) {
        this.gift_card_wait_activate_url_str = gift_card_wait_activate_url_str;
    }

    public void setGrid_agreement_url(String grid_agreement_url) {
        this.grid_agreement_url = grid_agreement_url;
    }

    public void setGrid_agreement_url_str(String grid_agreement_url_str) {
        this.grid_agreement_url_str = grid_agreement_url_str;
    }

    public void setGrid_description_url(String grid_description_url) {
        this.grid_description_url = grid_description_url;
    }

    public void setHoard_risk(String hoard_risk) {
        this.hoard_risk = hoard_risk;
    }

    public void setHunter_atq(String hunter_atq) {
        this.hunter_atq = hunter_atq;
    }

    public void setHunter_atq_str(String hunter_atq_str) {
        this.hunter_atq_str = hunter_atq_str;
    }

    public void setHunter_introduction(String hunter_introduction) {
        this.hunter_introduction = hunter_introduction;
    }

    public void setHunter_introduction_str(String hunter_introduction_str) {
        this.hunter_introduction_str = hunter_introduction_str;
    }

    public void setHunter_production_protocol(String hunter_production_protocol) {
        this.hunter_production_protocol = hunter_production_protocol;
    }

    public void setHunter_production_protocol_str(String hunter_production_protocol_str) {
        this.hunter_production_protocol_str = hunter_production_protocol_str;
    }

    /**
     * Room calls this when it turns a loaded row back into an object, because the class has only
     * the implicit no-argument constructor and private fields. Setting another row's id by hand
     * makes a later update or replace land on that row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setKyc_non_political_h5_url(String kyc_non_political_h5_url) {
        this.kyc_non_political_h5_url = kyc_non_political_h5_url;
    }

    public void setKyc_waiting_tips(String kyc_waiting_tips) {
        this.kyc_waiting_tips = kyc_waiting_tips;
    }

    public void setKyc_waiting_tips_str(String kyc_waiting_tips_str) {
        this.kyc_waiting_tips_str = kyc_waiting_tips_str;
    }

    public void setLand_host(String land_host) {
        this.land_host = land_host;
    }

    public void setLite_mx_newbie_desc(String lite_mx_newbie_desc) {
        this.lite_mx_newbie_desc = lite_mx_newbie_desc;
    }

    public void setLite_mx_newbie_url(String lite_mx_newbie_url) {
        this.lite_mx_newbie_url = lite_mx_newbie_url;
    }

    public void setLite_mx_newbie_url_str(String lite_mx_newbie_url_str) {
        this.lite_mx_newbie_url_str = lite_mx_newbie_url_str;
    }

    public void setLoan_abs_production_protocol(String loan_abs_production_protocol) {
        this.loan_abs_production_protocol = loan_abs_production_protocol;
    }

    public void setLoan_abs_production_protocol_str(String loan_abs_production_protocol_str) {
        this.loan_abs_production_protocol_str = loan_abs_production_protocol_str;
    }

    public void setMai_protocol(String mai_protocol) {
        this.mai_protocol = mai_protocol;
    }

    public void setMai_protocol_str(String mai_protocol_str) {
        this.mai_protocol_str = mai_protocol_str;
    }

    /**
     * Changing the maintenance URL here affects only this object until the row is saved again.
     */
    public void setMaintenance_url(String maintenance_url) {
        this.maintenance_url = maintenance_url;
    }

    public void setMaintenance_url_str(String maintenance_url_str) {
        this.maintenance_url_str = maintenance_url_str;
    }

    public void setMember_url(String member_url) {
        this.member_url = member_url;
    }

    public void setMember_url_str(String member_url_str) {
        this.member_url_str = member_url_str;
    }

    public void setMx_newbie_desc(String mx_newbie_desc) {
        this.mx_newbie_desc = mx_newbie_desc;
    }

    public void setMx_newbie_desc_str(String mx_newbie_desc_str) {
        this.mx_newbie_desc_str = mx_newbie_desc_str;
    }

    public void setMx_newbie_url(String mx_newbie_url) {
        this.mx_newbie_url = mx_newbie_url;
    }

    public void setMx_newbie_url_str(String mx_newbie_url_str) {
        this.mx_newbie_url_str = mx_newbie_url_str;
    }

    public void setNetwork_check(String network_check) {
        this.network_check = network_check;
    }

    public void setNetwork_check_str(String network_check_str) {
        this.network_check_str = network_check_str;
    }

    public void setNon_support_region_list_url(String non_support_region_list_url) {
        this.non_support_region_list_url = non_support_region_list_url;
    }

    public void setNon_support_region_list_url_str(String non_support_region_list_url_str) {
        this.non_support_region_list_url_str = non_support_region_list_url_str;
    }

    public void setOkx_broker_intro_str(String okx_broker_intro_str) {
        this.okx_broker_intro_str = okx_broker_intro_str;
    }

    public void setOkx_fee_rate_url(String okx_fee_rate_url) {
        this.okx_fee_rate_url = okx_fee_rate_url;
    }

    public void setOkx_futures_doc_url_str(String okx_futures_doc_url_str) {
        this.okx_futures_doc_url_str = okx_futures_doc_url_str;
    }

    public void setOkx_perp_info_str(String okx_perp_info_str) {
        this.okx_perp_info_str = okx_perp_info_str;
    }

    public void setOkx_spot_feature_desc_url(String okx_spot_feature_desc_url) {
        this.okx_spot_feature_desc_url = okx_spot_feature_desc_url;
    }

    public void setOkx_spot_fee_rate_url(String okx_spot_fee_rate_url) {
        this.okx_spot_fee_rate_url = okx_spot_fee_rate_url;
    }

    public void setOkx_spot_product_doc_url(String okx_spot_product_doc_url) {
        this.okx_spot_product_doc_url = okx_spot_product_doc_url;
    }

    public void setPdf_view_url(String pdf_view_url) {
        this.pdf_view_url = pdf_view_url;
    }

    public void setPrivacy_url(String privacy_url) {
        this.privacy_url = privacy_url;
    }

    public void setPrivacy_url_str(String privacy_url_str) {
        this.privacy_url_str = privacy_url_str;
    }

    public void setPut_atq(String put_atq) {
        this.put_atq = put_atq;
    }

    public void setPut_atq_str(String put_atq_str) {
        this.put_atq_str = put_atq_str;
    }

    public void setPut_introduction(String put_introduction) {
        this.put_introduction = put_introduction;
    }

    public void setPut_introduction_str(String put_introduction_str) {
        this.put_introduction_str = put_introduction_str;
    }

    public void setPut_production_protocol(String put_production_protocol) {
        this.put_production_protocol = put_production_protocol;
    }

    public void setPut_production_protocol_str(String put_production_protocol_str) {
        this.put_production_protocol_str = put_production_protocol_str;
    }

    public void setQuestionnaire(String questionnaire) {
        this.questionnaire = questionnaire;
    }

    public void setQuestionnaire_str(String questionnaire_str) {
        this.questionnaire_str = questionnaire_str;
    }

    public void setReferral_desc(String referral_desc) {
        this.referral_desc = referral_desc;
    }

    public void setReferral_desc_str(String referral_desc_str) {
        this.referral_desc_str = referral_desc_str;
    }

    public void setRegistered_questionnaire_url(String registered_questionnaire_url) {
        this.registered_questionnaire_url = registered_questionnaire_url;
    }

    public void setRegistered_questionnaire_url_str(String registered_questionnaire_url_str) {
        this.registered_questionnaire_url_str = registered_questionnaire_url_str;
    }

    public void setReinvest_introduction_url(String reinvest_introduction_url) {
        this.reinvest_introduction_url = reinvest_introduction_url;
    }

    public void setReinvest_introduction_url_str(String reinvest_introduction_url_str) {
        this.reinvest_introduction_url_str = reinvest_introduction_url_str;
    }

    /**
     * Accepts null, which the converter then has to handle when the row is written.
     */
    public void setReinvest_switch(ReinvestStatusBean reinvest_switch) {
        this.reinvest_switch = reinvest_switch;
    }

    public void setResearch_report_more_url(String research_report_more_url) {
        this.research_report_more_url = research_report_more_url;
    }

    public void setResearch_report_more_url_str(String research_report_more_url_str) {
        this.research_report_more_url_str = research_report_more_url_str;
    }

    /**
     * Stores any string. No set of allowed values is enforced here.
     */
    public void setRfq_switch(String rfq_switch) {
        this.rfq_switch = rfq_switch;
    }

    public void setService_url(String service_url) {
        this.service_url = service_url;
    }

    public void setService_url_str(String service_url_str) {
        this.service_url_str = service_url_str;
    }

    /**
     * Stores the text without parsing, so a non-numeric value is accepted and only fails in a
     * caller that parses it.
     */
    public void setSettle_index(String settle_index) {
        this.settle_index = settle_index;
    }

    public void setSettle_index_str(String settle_index_str) {
        this.settle_index_str = settle_index_str;
    }

    public void setShortcut_buy(String shortcut_buy) {
        this.shortcut_buy = shortcut_buy;
    }

    public void setShortcut_buy_str(String shortcut_buy_str) {
        this.shortcut_buy_str = shortcut_buy_str;
    }

    public void setSol_dual_atq(String sol_dual_atq) {
        this.sol_dual_atq = sol_dual_atq;
    }

    public void setSol_dual_atq_str(String sol_dual_atq_str) {
        this.sol_dual_atq_str = sol_dual_atq_str;
    }

    public void setSol_dual_production_protocol(String sol_dual_production_protocol) {
        this.sol_dual_production_protocol = sol_dual_production_protocol;
    }

    public void setSol_usd_dual_atq(String sol_usd_dual_atq) {
        this.sol_usd_dual_atq = sol_usd_dual_atq;
    }

    public void setSol_usd_dual_atq_str(String sol_usd_dual_atq_str) {
        this.sol_usd_dual_atq_str = sol_usd_dual_atq_str;
    }

    public void setSol_usd_dual_production_protocol(String sol_usd_dual_production_protocol) {
        this.sol_usd_dual_production_protocol = sol_usd_dual_production_protocol;
    }

    public void setSwap_risk_tips(String swap_risk_tips) {
        this.swap_risk_tips = swap_risk_tips;
    }

    public void setSwap_risk_tips_str(String swap_risk_tips_str) {
        this.swap_risk_tips_str = swap_risk_tips_str;
    }

    public void setSwap_service_agreement_url(String swap_service_agreement_url) {
        this.swap_service_agreement_url = swap_service_agreement_url;
    }

    public void setSwap_service_agreement_url_str(String swap_service_agreement_url_str) {
        this.swap_service_agreement_url_str = swap_service_agreement_url_str;
    }

    /**
     * Keeps the given object by reference, so the same rules as the other nested-bean setters
     * apply.
     */
    public void setTrade_analysis_config(TradeAnalyseBean trade_analysis_config) {
        this.trade_analysis_config = trade_analysis_config;
    }

    public void setTrade_analysis_h5_url(String trade_analysis_h5_url) {
        this.trade_analysis_h5_url = trade_analysis_h5_url;
    }

    public void setTrade_introduce(String trade_introduce) {
        this.trade_introduce = trade_introduce;
    }

    public void setTrade_introduce_str(String trade_introduce_str) {
        this.trade_introduce_str = trade_introduce_str;
    }

    public void setTun_protocol(String tun_protocol) {
        this.tun_protocol = tun_protocol;
    }

    public void setTun_protocol_str(String tun_protocol_str) {
        this.tun_protocol_str = tun_protocol_str;
    }

    /**
     * The uht setters write the plain and _str columns independently.
     */
    public void setUht_atq(String uht_atq) {
        this.uht_atq = uht_atq;
    }

    public void setUht_atq_str(String uht_atq_str) {
        this.uht_atq_str = uht_atq_str;
    }

    public void setUht_introduction(String uht_introduction) {
        this.uht_introduction = uht_introduction;
    }

    public void setUht_introduction_str(String uht_introduction_str) {
        this.uht_introduction_str = uht_introduction_str;
    }

    public void setUht_production_protocol(String uht_production_protocol) {
        this.uht_production_protocol = uht_production_protocol;
    }

    public void setUht_production_protocol_str(String uht_production_protocol_str) {
        this.uht_production_protocol_str = uht_production_protocol_str;
    }

    /**
     * This setter and the _str one below update separate columns, so a caller that changes one
     * must call the other too if both are shown.
     */
    public void setWaiting_settle_trade(String waiting_settle_trade) {
        this.waiting_settle_trade = waiting_settle_trade;
    }

    public void setWaiting_settle_trade_str(String waiting_settle_trade_str) {
        this.waiting_settle_trade_str = waiting_settle_trade_str;
    }

    public void setWallet_asset(String wallet_asset) {
        this.wallet_asset = wallet_asset;
    }

    public void setWallet_asset_str(String wallet_asset_str) {
        this.wallet_asset_str = wallet_asset_str;
    }

    public void setWallet_no_asset(String wallet_no_asset) {
        this.wallet_no_asset = wallet_no_asset;
    }

    public void setWallet_no_asset_str(String wallet_no_asset_str) {
        this.wallet_no_asset_str = wallet_no_asset_str;
    }

    /**
     * The last setter pair follows the same plain and _str split as the rest. Neither call affects
     * the other field or any stored row until the bean is saved.
     */
    public void setWechat_off_url(String wechat_off_url) {
        this.wechat_off_url = wechat_off_url;
    }

    public void setWechat_off_url_str(String wechat_off_url_str) {
        this.wechat_off_url_str = wechat_off_url_str;
    }
}
