package sdk.internal.ui.style.graphics;

/** Something that takes a colour (an indicator drawable). */
public interface ColorSetter {
    void setColor(int color);
}
