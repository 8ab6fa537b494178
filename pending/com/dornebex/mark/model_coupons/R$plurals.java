/*
 * Holds one plurals ID, 2131886080, as a compile-time constant that is inlined into any caller.
 */
package com.dornebex.mark.model_coupons;

public final class R$plurals {
   public static final int mtrl_badge_content_description = 2131886080;

   private R$plurals() {
   }
}
