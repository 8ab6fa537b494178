/*
 * Holds the int IDs of four navigation graph resources, which are passed to NavController.setGraph
 * or a NavHostFragment to define destinations.
 */
package com.dornebex.mark.model_home;

public final class R$navigation {
    public static final int bn_nav_swap_drawer = 2131820544;
    public static final int nav_drawer_bn_contract = 2131820546;
    public static final int nav_drawer_okx_contract = 2131820547;
    public static final int nav_swap_drawer = 2131820548;

    private R$navigation() {}
}
