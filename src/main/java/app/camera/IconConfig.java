/*
 * Mutable icon settings: a drawable resource id where 0 is no valid resource, a visibility flag,
 * and a tint defaulting to -1.
 */
package app.camera;

import androidx.annotation.DrawableRes;

public final class IconConfig {
    @DrawableRes
    public int iconRes = 0;
    public boolean visible = true;
    public int tintColor = -1;
}
