/*
 * Supplies the dark chart palette for the kline renderer by overriding the BaseColorTheme getters
 * with fixed ARGB ints, keyed lookups through getColor$lib_release, or small index switches.
 * loadDefaultColors registers the keyed defaults through configColor$lib_release, and those keys
 * are the ones the constructor and the keyed getters read back. The positive and negative
 * background getters consult the KLineManager singleton on every call, so a reverse-colour switch
 * takes effect without rebuilding the theme. isDark always reports true.
 */
package app.theme;

import android.graphics.Color;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.core.KLineManager;

@Hide
public final class KLineColorTheme extends BaseColorTheme {
    public final boolean dark = true;
    public final int bfNegativeColor;
    public final int emLineColor;
    public final int emLineShadowColor;
    public final int greenColor;
    public final int hoverLineColor;
    public final int negativeBgColor;
    public final int parallelSelectionColor;
    public final int positiveBgColor;
    public final int priceLineColor;
    public final int redColor;
    public final int sarColor;
    public final int selectionColor;
    public final int unchangedColor = Color.WHITE;

    /**
     * greenColor and redColor are copied from the keyed store here and kept in final fields, so a
     * later change to ".main_green.color" or ".main_red.color" does not reach getGreenColor or
     * getRedColor on this instance.
     */
    public KLineColorTheme() {
        bfNegativeColor = -7655635;
        emLineColor = -16618023;
        emLineShadowColor = -16049617;
        greenColor = getColor$lib_release(".main_green.color");
        hoverLineColor = 0xFF6e7078;
        negativeBgColor = -14607848;
        parallelSelectionColor = -12565683;
        positiveBgColor = -15196388;
        priceLineColor = 0xFFFFFFFF;
        redColor = getColor$lib_release(".main_red.color");
        sarColor = -14714700;
        selectionColor = -11908015;
    }

    /**
     * Builds the key "indicator_line_color_" + index, so index 3 reads "indicator_line_color_3";
     * loadDefaultColors registers defaults only for indexes 0 through 9.
     */
    @Override
    public final int getAccessoryColor(int index) {
        return getColor$lib_release("indicator_line_color_" + index);
    }

    /**
     * Indexes 1 to 7 resolve through configured keys and so follow any reconfiguration. Index 8
     * returns a fixed literal equal to the default registered for
     * ".background_last_price_tag.color", which index 5 reads, so the two diverge once that key is
     * changed.
     */
    @Override
    public final int getBackgroundColor$lib_release(int index) {
        switch (index) {
            case 8:
                return -14934231;
            case 1:
                return getColor$lib_release(".background_plot.color");
            case 2:
                return getColor$lib_release(".background_selection_tick.color");
            case 3:
                return getColor$lib_release(".background_price_tag.color");
            case 4:
                return getColor$lib_release(".frame_price_tag.color");
            case 5:
                return getColor$lib_release(".background_last_price_tag.color");
            case 6:
                return getColor$lib_release(".background_volume_price_tag.color");
            case 7:
                return getColor$lib_release(".background_alert_tg.color");
            // Index 0, negative indexes and anything above 8 fall through to opaque black.
            default:
                return Color.BLACK;
        }
    }

    @Override
    public final int getBfNegativeColor$lib_release() {
        return bfNegativeColor;
    }

    @Override
    public final int getEmLineColor$lib_release() {
        return emLineColor;
    }

    @Override
    public final int getEmLineShadowColor$lib_release() {
        return emLineShadowColor;
    }

    @Override
    public final int getGreenColor() {
        return greenColor;
    }

    /**
     * Types 2 and 4 share one colour. Types 1, 2, 4 and 6 are the only ones mapped.
     */
    @Override
    public final int getGridColor$lib_release(int type) {

        switch (type) {
            case 1:
                return -14342098;
            case 2:
            case 4:
                return -13947075;
            case 6:
                return -14539220;
        }

        // Any other grid type yields 0, which Android treats as fully transparent, so that grid
        // line is not visible.
        return 0;
    }

    @Override
    public final int getHoverLineColor$lib_release() {
        return hoverLineColor;
    }

    /**
     * When reverse colouring is on, the two background getters swap fields, so each returns the
     * other's stored value; getGreenColor and getRedColor are not swapped.
     */
    @Override
    public final int getNegativeBgColor$lib_release() {
        return KLineManager.Companion.getInstance().isReverseColor() ? positiveBgColor : negativeBgColor;
    }

    /**
     * Only indexes 0, 1 and 2 have colours; any other index returns transparent 0.
     */
    @Override
    public final int getParallelLineColor(int index) {
        switch (index) {
            case 0:
                return -16492652;
            case 1:
                return -3638749;
            case 2:
                return -14969280;
            default:
                return 0;
        }
    }

    @Override
    public final int getParallelSelectionColor$lib_release() {
        return parallelSelectionColor;
    }

    @Override
    public final int getPositiveBgColor$lib_release() {
        return KLineManager.Companion.getInstance().isReverseColor() ? negativeBgColor : positiveBgColor;
    }

    @Override
    public final int getPriceLineColor$lib_release() {
        return priceLineColor;
    }

    @Override
    public final int getRedColor() {
        return redColor;
    }

    @Override
    public final int getSarColor$lib_release() {
        return sarColor;
    }

    @Override
    public final int getSelectionColor$lib_release() {
        return selectionColor;
    }

    /**
     * Several indexes share a colour: 1 and 3, 2 and 15, and 6, 13 and 14, the last three being
     * opaque white (-1).
     */
    @Override
    public final int getTextColor$lib_release(int index) {

        switch (index) {
            case 10:
                return -15101570;
            case 11:
                return -5814153;
            case 0xC:
                return -9473152;
            case 1:
            case 3:
                return -7895161;
            case 2:
            case 0xF:
                return -5592406;
            case 4:
                return -8221287;
            case 5:
                return -10066330;
            case 6:
            case 0xD:
            case 0xE:
                return -1;
        }

        // Index 0, 7 to 9 and anything above 15 reach this fallback and get transparent 0.
        return 0;
    }

    @Override
    public final int getUnchangedColor$lib_release() {
        return unchangedColor;
    }

    @Override
    public final boolean isDark$lib_release() {
        return dark;
    }

    /**
     * Registers every keyed default the getters above read, including the main red and green, the
     * ten accessory line colours and the background-tag colours.
     */
    @Override
    public final void loadDefaultColors() {
        // Both price-info backgrounds are registered as transparent 0.
        configColor$lib_release(".price_info.bg", 0);
        configColor$lib_release(".price_info.land.bg", 0);
        configColor$lib_release(".price_info.text_timestamp", -9143931);
        configColor$lib_release(".price_info.text_title", -9143931);
        configColor$lib_release(".price_info.text_value", -7434590);
        configColor$lib_release(".price_info.unit_value", -9538694);
        configColor$lib_release(".growth_info.positive", -15222407);
        configColor$lib_release(".growth_info.negative", -1212555);
        // Order-point circles get their own red and green, separate from ".main_red.color" and
        // ".main_green.color", so changing the main pair does not recolour them.
        configColor$lib_release(".order_point.circle.red", -709331);
        configColor$lib_release(".order_point.circle.green", -12277696);
        configColor$lib_release(".order_point.text_color", Color.WHITE);
        configColor$lib_release(".order_point.shadow_color", -2146627300);
        configColor$lib_release(".drawing.line", -5194043);
        configColor$lib_release(".drawing.text", -5194043);
        configColor$lib_release(".drawing.bg", -1289344457);
        configColor$lib_release(".rangeTint.content", 552993023);
        configColor$lib_release(".rangeTint.border", 1442185471);
        configColor$lib_release(".fund_flow.center", -397776);
        configColor$lib_release(".main_red.color", -5033422);
        configColor$lib_release(".main_green.color", -14906814);
        configColor$lib_release("indicator_line_color_0", 0xFFDDDDDD);
        configColor$lib_release("indicator_line_color_1", -397776);
        configColor$lib_release("indicator_line_color_2", -655105);
        configColor$lib_release("indicator_line_color_3", -10044417);
        configColor$lib_release("indicator_line_color_4", -5054582);
        configColor$lib_release("indicator_line_color_5", -288103);
        configColor$lib_release("indicator_line_color_6", -16738392);
        configColor$lib_release("indicator_line_color_7", -3376640);
        configColor$lib_release("indicator_line_color_8", -10079576);
        configColor$lib_release("indicator_line_color_9", -11908534);
        configColor$lib_release(".background_plot.color", -15920868);
        configColor$lib_release(".background_selection_tick.color", -15723496);
        configColor$lib_release(".background_price_tag.color", -10063488);
        configColor$lib_release(".background_last_price_tag.color", -14934231);
        configColor$lib_release(".background_volume_price_tag.color", -14541287);
        configColor$lib_release(".frame_price_tag.color", -13684168);
        configColor$lib_release(".volume.latest_color", -4883418);
        // The three value-indicator lines all share one default, which also equals the literal
        // assigned to selectionColor in the constructor.
        configColor$lib_release("value_indicator_line_color_0", -11908015);
        configColor$lib_release("value_indicator_line_color_1", -11908015);
        configColor$lib_release("value_indicator_line_color_2", -11908015);
        configColor$lib_release(".background_alert_tg.color", -15703864);
        // Unlike the literal entries above, these four first look up the same key in colorConfig
        // and fall back to a parsed hex string only when colorConfig has no value for it.
        configColor$lib_release(".point_up.color", colorConfig.getInt(".point_up.color", Color.parseColor("#32A853")));
        configColor$lib_release(".point_down.color", colorConfig.getInt(".point_down.color", Color.parseColor("#EB4236")));
        // The down and up colours fall back to the same hex value, so they look alike unless
        // colorConfig holds a value for either key.
        configColor$lib_release(".t_down.color", colorConfig.getInt(".t_down.color", Color.parseColor("#00BFFF")));
        configColor$lib_release(".t_up.color", colorConfig.getInt(".t_up.color", Color.parseColor("#00BFFF")));
    }
}
