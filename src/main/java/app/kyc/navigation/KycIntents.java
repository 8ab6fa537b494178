/*
 * Static factory that takes a context, spoa and alias and returns null for every input.
 */
package app.kyc.navigation;

import android.content.Context;
import android.content.Intent;

public class KycIntents {


    public static Intent createIntent(Context context, String spoa, String alias) {
        return null;
    }
}
