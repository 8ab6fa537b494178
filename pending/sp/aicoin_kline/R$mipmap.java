/*
 * Maps six image resource names to int compile-time constants; 2131755038, between img_1 and
 * kline_ic_app_logo, has no field.
 */
package sp.aicoin_kline;

public final class R$mipmap {
    public static final int img = 2131755036;
    public static final int img_1 = 2131755037;
    public static final int kline_ic_app_logo = 2131755039;
    public static final int kline_ic_app_logo_night = 2131755040;
    public static final int kline_menu_vip_ic_help = 2131755041;
    public static final int kline_menu_vip_ic_help_night = 2131755042;

    private R$mipmap() {
    }
}
