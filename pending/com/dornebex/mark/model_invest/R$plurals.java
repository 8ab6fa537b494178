/*
 * One int identifier, 2131886080, for a plurals entry, held in a class that cannot be
 * instantiated.
 */
package com.dornebex.mark.model_invest;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;

    private R$plurals() {
    }
}
