/*
 * A deprecated holder for start and stop drawable ids, both zero until assigned.
 */
package app.camera;

import androidx.annotation.DrawableRes;

@Deprecated
public final class IconResources {

    @Deprecated
    @DrawableRes
    public int startIcon = 0;

    @Deprecated
    @DrawableRes
    public int stopIcon = 0;

    @Deprecated
    public IconResources() {}

}
