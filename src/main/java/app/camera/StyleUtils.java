/*
 * Static helpers that turn the SDK's styling values into colors, drawables, backgrounds and pixel
 * sizes for Android views. Each styling value is one int that may be a resource id or a literal
 * ARGB color; resolveValueKind decides which by trying a resource lookup, and most methods branch
 * on that result before loading through ContextCompat or using the int directly. Most color and
 * icon getters read ZoomSDK.b when ZoomSDK.c() returns true and ZoomSDK.a otherwise, and several
 * fall back to ZoomSDK.a or to the primary text color when the chosen value is 0. Background
 * helpers use -1 in place of the configured value while ZoomSDK.lockedToDefaults is set. Most size
 * getters share one rule: a configured base, with -1 meaning a built-in default, multiplied by the
 * screen width over DensityUtils.dpToPx(340) and by the aspect ratio over 1.7777778, then rounded.
 */
package app.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvolia.zoom.sdk.R;
import com.jalvolia.zoom.sdk.ZoomSDK;
import com.jalvolia.zoom.sdk.libs.ActivityIndicatorView;

import sdk.internal.ui.style.graphics.ColorSetter;

/**
 * The class has no fields, so every call rereads the ZoomSDK statics and a change to them takes
 * effect on the next call.
 */
public final class StyleUtils {

    public static void setTextColorSecondary(@NonNull TextView textView) {
        // ZoomSDK.b is read when ZoomSDK.c() returns true, otherwise ZoomSDK.a; despite the name
        // resId, the int may be a literal color.
        final int resId = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).progressGroup.secondaryTextColor;
        // The value is checked against the TextView's own context: a resource id goes through
        // ContextCompat.getColor, while a literal color is set unchanged, alpha included.
        switch (resolveValueKind(textView.getContext(), resId)) {
            case RESOURCE: textView.setTextColor(ContextCompat.getColor(textView.getContext(), resId)); break;
            case COLOR: textView.setTextColor(resId); break;
        }
    }

    public static void setTextColorLight(@NonNull TextView textView) {
        // Same resolution as setTextColorSecondary, reading textGroup.lightTextColor.
        final int resId = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).textGroup.lightTextColor;
        switch (resolveValueKind(textView.getContext(), resId)) {
            case RESOURCE: textView.setTextColor(ContextCompat.getColor(textView.getContext(), resId)); break;
            case COLOR: textView.setTextColor(resId); break;
        }
    }

    public static void setTextColorSubtle(@NonNull TextView textView) {
        // Same resolution as setTextColorSecondary, reading textGroup.subtleTextColor.
        final int resId = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).textGroup.subtleTextColor;
        switch (resolveValueKind(textView.getContext(), resId)) {
            case RESOURCE: textView.setTextColor(ContextCompat.getColor(textView.getContext(), resId)); break;
            case COLOR: textView.setTextColor(resId); break;
        }
    }

    public static void setBackgroundFromField(@NonNull View view) {
        // While lockedToDefaults is set, -1 replaces the configured color; read as a color int it
        // is 0xFFFFFFFF, opaque white.
        final int backgroundColor = ZoomSDK.lockedToDefaults ? -1 : ZoomSDK.a.screenGroup.backgroundColor;
        // Unlike createBackgroundDrawable, a literal color keeps its alpha here, and a resource id
        // goes to setBackgroundResource so a drawable resource keeps its shape.
        switch (resolveValueKind(view.getContext(), backgroundColor)) {
            case RESOURCE: view.setBackgroundResource(backgroundColor); break;
            case COLOR: view.setBackgroundColor(backgroundColor); break;
            default: view.setBackgroundColor(Color.TRANSPARENT); break;
        }
    }

    @NonNull
    public static Drawable createBackgroundDrawable(@NonNull Context context) {
        // Every return path below paints at alpha 255, so the result is always opaque whatever
        // alpha the configured value carries.
        final int backgroundColor = ZoomSDK.lockedToDefaults ? -1 : ZoomSDK.a.screenGroup.backgroundColor;
        switch (resolveValueKind(context, backgroundColor)) {
            case COLOR:
                final GradientDrawable solidDrawable = new GradientDrawable();
                // Only the alpha byte changes: 0x80336699 becomes 0xFF336699.
                solidDrawable.setColor(Color.argb(255, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
                return solidDrawable;

            case RESOURCE:
                // When the id yields no drawable, it is read as a color resource instead and
                // painted opaque.
                if (ContextCompat.getDrawable(context, backgroundColor) == null) {
                    final GradientDrawable fallback = new GradientDrawable();
                    final int color = ContextCompat.getColor(context, backgroundColor);
                    fallback.setColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
                    return fallback;
                }

                // The drawable is loaded again and mutate() is called before its alpha is changed,
                // so the edit does not spread to other drawables loaded from the same resource.
                final Drawable originalDrawable = ContextCompat.getDrawable(context, backgroundColor).mutate();
                if (originalDrawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) originalDrawable).getPaint().setAlpha(255);
                    return originalDrawable;
                } else if (originalDrawable instanceof GradientDrawable) {
                    // The gradient's colors are made opaque in place by applyOpaqueGradient, which
                    // also covers releases before API 24.
                    return applyOpaqueGradient(context, (GradientDrawable) originalDrawable);
                } else if (originalDrawable instanceof ColorDrawable) {
                    ((ColorDrawable) originalDrawable).setAlpha(255);
                    return originalDrawable;
                }
                // Any other drawable type leaves the switch and gets the solid fill below, built
                // from the int itself.
                break;

            default:
                break;
        }
        final GradientDrawable defaultDrawable = new GradientDrawable();
        defaultDrawable.setColor(Color.argb(255, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
        return defaultDrawable;
    }

    @Nullable
    public static GradientDrawable createRoundedDrawable(@NonNull Context context) {
        GradientDrawable drawable = new GradientDrawable();
        // The fill color follows the usual b/a choice; a resource that loads as a GradientDrawable
        // is used as loaded and gets the corner radius itself, while any other resource or a
        // literal color fills the new GradientDrawable.
        final int overlayColor = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).overlayGroup.color;
        switch (resolveValueKind(context, overlayColor)) {
            case COLOR: drawable.setColor(overlayColor); break;
            case RESOURCE: {
                final Drawable resDrawable = ContextCompat.getDrawable(context, overlayColor);
                if (resDrawable instanceof GradientDrawable) {
                    drawable = (GradientDrawable) resDrawable;
                    break;
                }
                drawable.setColor(ContextCompat.getColor(context, overlayColor));
                break;
            }
        }
        // The radius base comes from ZoomSDK.a only, whichever group supplied the color; -1
        // selects a base of 3.
        final int cornerRadius = ZoomSDK.a.overlayGroup.cornerRadius;
        final float baseRadius = cornerRadius != -1 ? cornerRadius : 3;
        // 1.7777778 is 16/9, so an aspect ratio of 16/9 gives a factor of 1 and larger ratios
        // raise it in proportion.
        final float aspectScale = ScreenMetrics.getAspectRatio() / 1.7777778F;
        // The order matters: the scaled base is rounded, multiplied by cornerRadiusScale,
        // truncated by the int cast, and only then passed to dpToPx. Example: base 3 with a
        // combined factor of 1 rounds to 3, and a cornerRadiusScale of 2 gives dpToPx(6).
        drawable.setCornerRadius(DensityUtils.dpToPx((int) (Math.round(baseRadius * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * aspectScale)) * ZoomSDK.a.accentGroup.cornerRadiusScale)));
        return drawable;
    }

    public static void setGradientColor(@NonNull Context context, @NonNull Drawable drawable, int rawColor) {
        // Only a GradientDrawable is colored; any other drawable type, a ShapeDrawable included,
        // is left unchanged.
        switch (resolveValueKind(context, rawColor)) {
            case COLOR: {
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(rawColor);
                }
            }
            break;
            case RESOURCE: {
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(ContextCompat.getColor(context, rawColor));
                }
            }
            break;
        }
    }

    public static void applyColorFilter(@NonNull Context context, @NonNull Drawable drawable) {
        // SRC_IN keeps the drawable's shape and alpha and replaces its color with the resolved
        // primary text color.
        drawable.setColorFilter(resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.primaryTextColor), PorterDuff.Mode.SRC_IN);
    }

    public static void setHtmlText(@NonNull TextView target, @NonNull String htmlContent) {
        // Android N and later use the compact mode; earlier releases only have the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            target.setText(Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT));
        } else {
            // The HTML parser treats raw newlines as whitespace, so they become <br /> tags to
            // keep the line breaks.
            htmlContent = htmlContent.replace("\n", "<br />");
            target.setText(Html.fromHtml(htmlContent));
        }
    }

    public static void setDrawableColor(@NonNull Context context, @NonNull TextView anchor, @Nullable Drawable drawable, int colorValue) {
        // The kind is decided with the anchor's context while the color is loaded through the
        // context parameter, so both must see the same resources.
        switch (resolveValueKind(anchor.getContext(), colorValue)) {
            case RESOURCE: {
                // A null drawable matches none of the instanceof checks, so the call does nothing;
                // other drawable types are ignored the same way.
                if (drawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) drawable).getPaint().setColor(ContextCompat.getColor(context, colorValue));
                    return;
                }
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(ContextCompat.getColor(context, colorValue));
                    return;
                }
                if (drawable instanceof ColorDrawable) {
                    ((ColorDrawable) drawable).setColor(ContextCompat.getColor(context, colorValue));
                }
            }
            break;
            // A literal color keeps its own alpha; nothing here forces it opaque.
            case COLOR: {
                if (drawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) drawable).getPaint().setColor(colorValue);
                    return;
                }
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(colorValue);
                    return;
                }
                if (drawable instanceof ColorDrawable) {
                    ((ColorDrawable) drawable).setColor(colorValue);
                }
            }
            break;
        }
    }

    public static void setButtonDrawableColor(@NonNull Context context, @NonNull Button target, @Nullable Drawable drawable, int colorValue) {
        // Same as setDrawableColor for a Button, except the resource branch goes through
        // resolveColor, which repeats the kind check with the context parameter before loading the
        // color.
        switch (resolveValueKind(target.getContext(), colorValue)) {
            case RESOURCE: {
                if (drawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) drawable).getPaint().setColor(resolveColor(context, colorValue));
                    return;
                }
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(resolveColor(context, colorValue));
                    return;
                }
                if (drawable instanceof ColorDrawable) {
                    ((ColorDrawable) drawable).setColor(resolveColor(context, colorValue));
                }
            }
            break;
            case COLOR: {
                if (drawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) drawable).getPaint().setColor(colorValue);
                    return;
                }
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(colorValue);
                    return;
                }
                if (drawable instanceof ColorDrawable) {
                    ((ColorDrawable) drawable).setColor(colorValue);
                }
            }
            break;
        }
    }

    public static void setButtonBackground(@NonNull Button b, int colorValue) {
        // A literal color replaces the background with a flat color; a resource id replaces it
        // with the drawable loaded from that id, so color and drawable resources both work.
        switch (resolveValueKind(b.getContext(), colorValue)) {
            case COLOR:
                b.setBackgroundColor(colorValue);
                return;
            case RESOURCE:
                b.setBackground(ContextCompat.getDrawable(b.getContext(), colorValue));
                return;
        }
    }

    public static void tintProgressDrawable(@NonNull ProgressBar bar, @NonNull Drawable drawable) {
        final int primaryColor = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).progressGroup.progressDrawableColor;
        // drawable must be a GradientDrawable; any other type makes the cast throw
        // ClassCastException.
        switch (resolveValueKind(bar.getContext(), primaryColor)) {
            case RESOURCE:
                ((GradientDrawable) drawable).setColor(ContextCompat.getColor(bar.getContext(), primaryColor));
                break;
            case COLOR:
                ((GradientDrawable) drawable).setColor(primaryColor);
                break;
        }
    }

    @ColorInt
    public static int withAlpha(@ColorInt int color, float amount) {
        // Only the alpha byte is scaled. Example: 0xFF336699 with amount 0.5 gives round(127.5) =
        // 128, so 0x80336699. Keep amount between 0 and 1, since the product is not clamped before
        // Color.argb.
        return Color.argb(
            Math.round(Color.alpha(color) * amount),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        );
    }

    public static void tintProgressBar(@NonNull ProgressBar bar, @NonNull Drawable progressDrawable, @NonNull Drawable backgroundDrawable) {
        final int primaryColor = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).progressGroup.progressBarColor;
        // Both drawables must be GradientDrawables; backgroundDrawable gets the same color at half
        // its alpha, so an opaque color gives it alpha 128.
        switch (resolveValueKind(bar.getContext(), primaryColor)) {
            case RESOURCE:
                ((GradientDrawable) progressDrawable).setColor(ContextCompat.getColor(bar.getContext(), primaryColor));
                ((GradientDrawable) backgroundDrawable).setColor(withAlpha(ContextCompat.getColor(bar.getContext(), primaryColor), 0.5f));
                break;
            case COLOR:
                ((GradientDrawable) progressDrawable).setColor(primaryColor);
                ((GradientDrawable) backgroundDrawable).setColor(withAlpha(primaryColor, 0.5f));
                break;
        }
    }

    public static void setBackgroundFromMain(@NonNull View view) {
        // Reads accentGroup.mainBackgroundColor; a literal color keeps its alpha and a resource id
        // is set with setBackgroundResource.
        final int backgroundColor = ZoomSDK.lockedToDefaults ? -1 : ZoomSDK.a.accentGroup.mainBackgroundColor;
        switch (resolveValueKind(view.getContext(), backgroundColor)) {
            case COLOR:
                view.setBackgroundColor(backgroundColor);
                return;
            case RESOURCE:
                view.setBackgroundResource(backgroundColor);
                return;
        }
    }

    public static void setTextColorHint(@NonNull TextView label) {
        // Same resolution as setTextColorSecondary, reading textGroup.hintTextColor.
        final int hintColor = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).textGroup.hintTextColor;
        switch (resolveValueKind(label.getContext(), hintColor)) {
            case RESOURCE: label.setTextColor(ContextCompat.getColor(label.getContext(), hintColor)); break;
            case COLOR: label.setTextColor(hintColor); break;
        }
    }

    public static void setTextColorPrimary(@NonNull TextView label) {
        // Same resolution as setTextColorSecondary, reading screenGroup.primaryTextColor.
        final int primaryColor = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.primaryTextColor;
        switch (resolveValueKind(label.getContext(), primaryColor)) {
            case RESOURCE: label.setTextColor(ContextCompat.getColor(label.getContext(), primaryColor)); break;
            case COLOR: label.setTextColor(primaryColor); break;
        }
    }

    public static void setTextColorMuted(@NonNull TextView label) {
        // Same resolution as setTextColorSecondary, reading textGroup.mutedTextColor.
        final int mutedColor = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).textGroup.mutedTextColor;
        switch (resolveValueKind(label.getContext(), mutedColor)) {
            case RESOURCE: label.setTextColor(ContextCompat.getColor(label.getContext(), mutedColor)); break;
            case COLOR: label.setTextColor(mutedColor); break;
        }
    }

    public static void setTextColorAccent(@NonNull TextView label) {
        // Same resolution as setTextColorSecondary, reading overlayGroup.accentTextColor.
        final int accentColor = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).overlayGroup.accentTextColor;
        switch (resolveValueKind(label.getContext(), accentColor)) {
            case RESOURCE: label.setTextColor(ContextCompat.getColor(label.getContext(), accentColor)); break;
            case COLOR: label.setTextColor(accentColor); break;
        }
    }

    public static void setBackgroundColorPrimary(@NonNull View view) {
        final int backgroundColor = ZoomSDK.lockedToDefaults ? -1 : ZoomSDK.a.backgroundGroup.backgroundColor;
        // A resource id here must name a color, since it is read with ContextCompat.getColor and
        // set as a flat color rather than as a drawable.
        switch (resolveValueKind(view.getContext(), backgroundColor)) {
            case COLOR:
                view.setBackgroundColor(backgroundColor);
                return;
            case RESOURCE:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), backgroundColor));
                return;
            default:
                view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public static void setBackgroundAlt(@NonNull View view) {
        // Delegates to applyBackground, so the background is opaque whichever form the value
        // takes.
        applyBackground(view, ZoomSDK.lockedToDefaults ? -1 : ZoomSDK.a.textGroup.altBackgroundColor);
    }

    public static int getColorAlpha(@NonNull Context context, @ColorInt int colorValue) {
        // Reports alpha from 0 to 255 without applying the value. Example: 0x80FFFFFF gives 128
        // and -1 gives 255.
        switch (resolveValueKind(context, colorValue)) {
            case COLOR:
                // The & 0xFF is needed because >> on a negative int keeps the sign bits; without
                // it an opaque color would give -1.
                return (colorValue >> 24) & 0xFF;
            case RESOURCE: {
                // For a resource, the alpha is read from the loaded drawable according to its
                // type.
                final Drawable drawable = ContextCompat.getDrawable(context, colorValue);
                if (drawable != null) {
                    if (drawable instanceof ShapeDrawable) {
                        return ((ShapeDrawable) drawable).getPaint().getAlpha();
                    } else if (drawable instanceof GradientDrawable) {
                        // getColors() needs API 24; older releases report the alpha of
                        // getOpaqueFallbackColor instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            final int[] gradientColors = ((GradientDrawable) drawable).getColors();
                            // A null array leaves this branch, and the method then reports 255.
                            if (gradientColors != null) {
                                int totalAlpha = 0;
                                for (int i = 0; i < gradientColors.length; i++) {
                                    switch (resolveValueKind(context, gradientColors[i])) {
                                        case RESOURCE: totalAlpha += (ContextCompat.getColor(context, gradientColors[i]) >> 24) & 0xFF;
                                        case COLOR: totalAlpha += (gradientColors[i] >> 24) & 0xFF; break;
                                    }
                                }
                                // Integer division truncates: two plain color entries with alphas
                                // 255 and 128 sum to 383 and give 191.
                                return totalAlpha / gradientColors.length;
                            }
                        } else {
                            final int color = getOpaqueFallbackColor(context);
                            return (color >> 24) & 0xFF;
                        }
                    } else if (drawable instanceof ColorDrawable) {
                        return ((ColorDrawable) drawable).getAlpha();
                    }
                } else {
                    // When the id yields no drawable, it is read as a color resource and the alpha
                    // of that color is reported.
                    return (ContextCompat.getColor(context, colorValue) >> 24) & 0xFF;
                }
                break;
            }
        }
        // Drawable types not handled above, and the cases that break out of the switch, report
        // full opacity.
        return 255;

    }

    public static void applyDefaultBackground(@NonNull View view) {
        // Same as setBackgroundAlt, reading progressGroup.defaultBackgroundColor.
        applyBackground(view, ZoomSDK.lockedToDefaults ? -1 : ZoomSDK.a.progressGroup.defaultBackgroundColor);
    }

    public static void applyBackground(@NonNull View view, int rawColor) {
        // Mirrors createBackgroundDrawable but sets the result on the view; a drawable of another
        // type is set as loaded and mutated rather than replaced by a solid fill.
        switch (resolveValueKind(view.getContext(), rawColor)) {
            case RESOURCE: {
                // When the id yields no drawable, it is read as a color and set with alpha forced
                // to 255.
                if (ContextCompat.getDrawable(view.getContext(), rawColor) == null) {
                    final int color = ContextCompat.getColor(view.getContext(), rawColor);
                    view.setBackgroundColor(
                        Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))
                    );
                    return;
                }

                // Calling mutate() before the alpha change keeps that change off other drawables
                // loaded from this resource.
                final Drawable originalDrawable = ContextCompat.getDrawable(view.getContext(), rawColor).mutate();
                Drawable finalDrawable = originalDrawable;

                if (originalDrawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) originalDrawable).getPaint().setAlpha(255);
                } else if (originalDrawable instanceof GradientDrawable) {
                    finalDrawable = applyOpaqueGradient(view.getContext(), (GradientDrawable) originalDrawable);
                } else if (originalDrawable instanceof ColorDrawable) {
                    ((ColorDrawable) originalDrawable).setAlpha(255);
                }

                view.setBackground(finalDrawable);
            }
            break;

            case COLOR:
                // A literal color loses its alpha here: 0x40112233 is set as 0xFF112233.
                view.setBackgroundColor(
                    Color.argb(255, Color.red(rawColor), Color.green(rawColor), Color.blue(rawColor))
                );
                break;
        }
    }

    public static void applyButtonStroke(
        @NonNull Context context,
        @NonNull Button target,
        @Nullable Drawable drawable,
        int colorValue,
        int strokeWidth,
        double cornerRadius
    ) {
        // Only a GradientDrawable gets the stroke and radius; strokeWidth is in pixels, as
        // setStroke takes it, and cornerRadius is narrowed to float. A null or other drawable is
        // left unchanged.
        switch (resolveValueKind(target.getContext(), colorValue)) {
            case RESOURCE: {
                if (drawable instanceof GradientDrawable) {
                    final GradientDrawable bg = (GradientDrawable) drawable;
                    bg.setStroke(strokeWidth, ContextCompat.getColor(context, colorValue));
                    bg.setCornerRadius((float) cornerRadius);
                }
            }
            break;
            case COLOR: {
                if (drawable instanceof GradientDrawable) {
                    final GradientDrawable bg = (GradientDrawable) drawable;
                    bg.setStroke(strokeWidth, colorValue);
                    bg.setCornerRadius((float) cornerRadius);
                }
            }
            break;
        }
    }

    public static void applyStrokeAndRadius(
        @NonNull Context context,
        @NonNull TextView anchor,
        @Nullable Drawable drawable,
        int colorValue,
        int strokeWidth,
        double cornerRadius
    ) {
        // Same as applyButtonStroke, with the kind check done against a TextView's context.
        switch (resolveValueKind(anchor.getContext(), colorValue)) {
            case RESOURCE: {
                if (drawable instanceof GradientDrawable) {
                    final GradientDrawable bg = (GradientDrawable) drawable;
                    bg.setStroke(strokeWidth, ContextCompat.getColor(context, colorValue));
                    bg.setCornerRadius((float) cornerRadius);
                }
            }
            break;
            case COLOR: {
                if (drawable instanceof GradientDrawable) {
                    final GradientDrawable bg = (GradientDrawable) drawable;
                    bg.setStroke(strokeWidth, colorValue);
                    bg.setCornerRadius((float) cornerRadius);
                }
            }
            break;
        }
    }

    @ColorInt
    public static int getAccentColor(@NonNull Context context) {
        // The result is always a color int, with any resource id already resolved.
        return resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).accentGroup.accentColor);
    }

    @ColorInt
    public static int getHintColor(@NonNull Context context) {
        int color = resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.hintColor);
        // A resolved color of 0, fully transparent black, counts as unset and falls back to the
        // primary text color.
        if (color == 0) {
            color = resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.primaryTextColor);
        }
        return color;
    }

    public static void applyTextColorTo(@NonNull ColorSetter setter, @NonNull ActivityIndicatorView b) {
        // The view b supplies only the context for the lookup; the resolved color goes to setter.
        final int textColor = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).progressGroup.indicatorColor;
        switch (resolveValueKind(b.getContext(), textColor)) {
            case COLOR: setter.setColor(textColor); break;
            case RESOURCE: setter.setColor(ContextCompat.getColor(b.getContext(), textColor)); break;
        }
    }

    @ColorInt
    public static int getTitleColor(@NonNull Context context) {
        // As in getHintColor, 0 falls back to the primary text color.
        int color = resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.titleColor);
        if (color == 0) {
            color = resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.primaryTextColor);
        }
        return color;
    }

    @ColorInt
    public static int getSubtitleColor(@NonNull Context context) {
        // As in getHintColor, 0 falls back to the primary text color.
        int color = resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.subtitleColor);
        if (color == 0) {
            color = resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.primaryTextColor);
        }
        return color;
    }

    public static int getIconResource(Context context) {
        // Lookup order: the primaryIcons id, then fallbackIdealIconId, then a drawable named
        // zoom_ideal in the host app's package, then the SDK's own zoom_internal_ideal.
        int id;
        // The ZoomSDK.a value picks the tier; ZoomSDK.b's id in that tier is used only when c()
        // returns true and that id is nonzero, otherwise the a id is kept.
        if (ZoomSDK.a.screenGroup.primaryIcons.idealIconId != 0) {
            id = (ZoomSDK.c() ? ZoomSDK.b.screenGroup.primaryIcons.idealIconId : 0);
            if (id == 0) {
                id = ZoomSDK.a.screenGroup.primaryIcons.idealIconId;
            }
        } else if (ZoomSDK.a.screenGroup.fallbackIdealIconId != 0) {
            id = (ZoomSDK.c() ? ZoomSDK.b.screenGroup.fallbackIdealIconId : 0);
            if (id == 0) {
                id = ZoomSDK.a.screenGroup.fallbackIdealIconId;
            }
        } else {
            final int defaultIconId = R.drawable.zoom_internal_ideal;
            // getIdentifier returns 0 when no such drawable exists, which selects the built-in
            // one.
            id = context.getResources().getIdentifier("zoom_ideal", "drawable", context.getPackageName());
            id = id != 0 ? id : defaultIconId;
        }
        return id;
    }

    public static int getCameraIconId(Context context) {
        int iconId;

        // Same tiers as getIconResource, but only ZoomSDK.a is read, never ZoomSDK.b.
        if (ZoomSDK.a.screenGroup.primaryIcons.cameraIconId != 0) {
            iconId = ZoomSDK.a.screenGroup.primaryIcons.cameraIconId;
        } else if (ZoomSDK.a.screenGroup.fallbackCameraIconId != 0) {
            iconId = ZoomSDK.a.screenGroup.fallbackCameraIconId;
        } else {
            iconId = context.getResources().getIdentifier("zoom_camera", "drawable", context.getPackageName());
            iconId = iconId != 0 ? iconId : R.drawable.zoom_internal_camera;
        }
        return iconId;
    }

    public static int getInnerIconId() {
        final int customId = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).textGroup.innerIconId;
        // A zero id in the chosen group falls back to ZoomSDK.a; when c() returns false both reads
        // hit the same field, so 0 can be returned.
        if (customId != 0) {
            return customId;
        }
        return ZoomSDK.a.textGroup.innerIconId;
    }

    public static int getCloseIconId() {
        final int customResId = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).closeGroup.closeIconId;
        // Same fallback as getInnerIconId, for closeGroup.closeIconId.
        if (customResId != 0) {
            return customResId;
        }
        return ZoomSDK.a.closeGroup.closeIconId;
    }

    @NonNull
    public static SizeSpec getButtonSize() {
        final SizeSpec configuredSize = ZoomSDK.a.overlayGroup.buttonSize;
        // With no configured size, height defaults to 60 and width is the screen width in dp less
        // 40 scaled by the shared factor. Example: a 340 dp wide screen with a factor of 1 gives
        // 340 - 40 = 300.
        final int height = configuredSize == null ? 60 : configuredSize.height;
        final int width;
        if (configuredSize == null) {
            final float screenWidthDp = DensityUtils.pxToDp(Resources.getSystem().getDisplayMetrics().widthPixels);
            final float widthScale = ScreenMetrics.getAspectRatio() / 1.7777778F;
            width = Math.round(screenWidthDp - Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * widthScale * 40.0F);
        } else {
            width = configuredSize.width;
        }
        final float baseHeight = height;
        final float heightScale = ScreenMetrics.getAspectRatio() / 1.7777778F;
        // Height is scaled by the factor in both cases, while a configured width is used as given.
        final int scaledHeight = Math.round(baseHeight * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * heightScale));
        return new SizeSpec(width, scaledHeight);
    }

    public static int getRadiusSmall() {
        final int customSize = ZoomSDK.a.screenGroup.smallRadius;
        // -1 selects a base of 6.
        final float baseSize = customSize != -1 ? customSize : 6;
        final float densityAdjusted = (ScreenMetrics.getAspectRatio() / 1.7777778F);
        // Example: a base of 6 where widthPixels equals dpToPx(340) and the aspect ratio is 16/9
        // gives round(6 * 1 * 1) = 6; a screen twice that wide gives 12.
        return Math.round(baseSize * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * densityAdjusted));
    }

    public static int getScaledInset() {
        final int customInset = ZoomSDK.a.screenGroup.inset;
        // Same scaling as getRadiusSmall, with a default base of 8.
        final float baseInset = customInset != -1 ? customInset : 8;
        final float densityAdjusted = (ScreenMetrics.getAspectRatio() / 1.7777778F);
        return Math.round(baseInset * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * densityAdjusted));
    }

    public static int getCornerRadius() {
        // Below Lollipop no corner rounding is applied, so 0 is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return 0;
        }
        final int customCorner = ZoomSDK.a.screenGroup.cornerRadius;
        // -1 selects a base of 10, scaled like getRadiusSmall.
        final float baseCorner = customCorner != -1 ? customCorner : 10;
        return Math.round(baseCorner * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F)));
    }

    public static int[] getGradientColors() {
        // ZoomSDK.b's array wins only when c() returns true and it has entries; the stored array
        // itself is returned, so a caller that writes to it changes the configuration.
        if (ZoomSDK.c()) {
            final int[] gradientColors = ZoomSDK.b.screenGroup.gradientColors;
            if (gradientColors.length != 0) {
                return gradientColors;
            }
        }
        return ZoomSDK.a.screenGroup.gradientColors;
    }

    @ColorInt
    public static int getLinkColor(@NonNull Context context) {
        // As in getHintColor, 0 falls back to the primary text color.
        int color = resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.linkColor);
        if (color == 0) {
            color = resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.primaryTextColor);
        }
        return color;
    }

    public static int getFillColor(Context context) {
        // While lockedToDefaults is set, -1 is resolved instead of textGroup.fillColor.
        return resolveColor(context, ZoomSDK.lockedToDefaults ? -1 : ZoomSDK.a.textGroup.fillColor);
    }

    public static int getDividerColor(@NonNull Context context) {
        return resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.dividerColor);
    }

    public static int getHighlightColor(@NonNull Context context) {
        return resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.highlightColor);
    }

    public static int getTextSize() {
        if (ZoomSDK.c()) {
            final int overrideSize = ZoomSDK.b.textGroup.textSize;
            // An override of 0 counts as unset and defers to ZoomSDK.a.
            if (overrideSize != 0) return overrideSize;
        }

        return ZoomSDK.a.textGroup.textSize;
    }

    /**
     * Error text shares the subtitle color and its fallback to the primary text color.
     */
    public static int getErrorColor(@NonNull Context context) { return getSubtitleColor(context); }

    public static SizeSpec getOverlaySize() { return getButtonSize(); }

    /**
     * Same value as getCornerRadius, including 0 below Lollipop.
     */
    public static int getScaledCornerRadius() { return getCornerRadius(); }

    public static int getTintColor(@NonNull Context context) {
        return resolveColor(context, (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).screenGroup.tintColor);
    }

    public static int getScaledPadding() {
        int base = ZoomSDK.a.ovalGroup.padding;
        // -1 selects a base of 6.
        base = base == -1 ? 6 : base;
        int minValue = base != 0 ? 1 : 0;
        float adjusted = base * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F));
        // A nonzero base never scales to 0: if the factor brings it to 0.4, round gives 0 and
        // Math.max lifts it to 1. A base of 0 stays 0.
        return Math.max(minValue, Math.round(adjusted));
    }

    public static int getOutlineWidth() {
        final int configOutline = ZoomSDK.a.textGroup.outlineWidth;
        // Here -1 maps to 0, so the default is no outline; any other nonzero value keeps the floor
        // of 1.
        final int baseLineWidth = configOutline == -1 ? 0 : configOutline;
        final int finalWidth = baseLineWidth != 0 ? 1 : 0;
        return Math.max(finalWidth, Math.round(baseLineWidth * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F))));
    }

    public static int getPaddingVertical() {
        int paddingValue = ZoomSDK.a.textGroup.verticalPadding;
        // -1 maps to 0; a nonzero value keeps the floor of 1 used in getScaledPadding.
        paddingValue = paddingValue == -1 ? 0 : paddingValue;
        int normalizedValue = paddingValue != 0 ? 1 : 0;
        float scaledValue = paddingValue * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F));
        return Math.max(normalizedValue, Math.round(scaledValue));
    }

    public static int getPaddingHorizontal() {
        int configValue = ZoomSDK.a.ovalGroup.horizontalPadding;

        // Same rule as getScaledPadding, reading ovalGroup.horizontalPadding.
        if (configValue == -1) {
            configValue = 6;
        }

        int minValue = (configValue == 0) ? 0 : 1;

        float scaledValue = configValue * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340)
                * (ScreenMetrics.getAspectRatio() / 1.7777778F));

        return Math.max(minValue, Math.round(scaledValue));
    }

    public static int getScaledWidth() {
        final int rawWidth = ZoomSDK.a.textGroup.width;
        // -1 selects a base of 6; there is no floor, so a small base can round to 0.
        float adjustedWidth = rawWidth == -1 ? 6 : rawWidth;
        final float aspectScale = ScreenMetrics.getAspectRatio() / 1.7777778F;
        return Math.round(adjustedWidth * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * aspectScale));
    }

    public static int getMarginTop() {
        int padding = ZoomSDK.a.textGroup.topMargin;
        // -1 selects a base of 6; there is no floor of 1, so a small value can round to 0.
        if (padding == -1) {
            padding = 6;
        }
        float paddingPixels = padding * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F));
        return Math.round(paddingPixels);
    }

    public static int getMarginSmall() {
        final int rawMargin = ZoomSDK.a.textGroup.smallMargin;
        // -1 maps to 0; a nonzero value keeps the floor of 1.
        final int scaledMargin = rawMargin == -1 ? 0 : rawMargin;
        final int adjustedMargin = scaledMargin != 0 ? 1 : 0;
        final float finalMargin = scaledMargin * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F));
        return Math.max(adjustedMargin, Math.round(finalMargin));
    }

    public static int getBorderColor(Context context) {
        return StyleUtils.resolveColor(
                context,
                (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).textGroup.borderColor
        );
    }

    public static int getBorderWidth() {
        final int rawBorderWidth = ZoomSDK.a.screenGroup.borderWidth;
        // -1 selects a width of 1, and the floor keeps any nonzero setting at 1 or more after
        // scaling; only an explicit 0 gives 0.
        final int baseLineWidth = rawBorderWidth == -1 ? 1 : rawBorderWidth;
        final int finalWidth = baseLineWidth == 0 ? 0 : 1;
        float adjusted = baseLineWidth;
        adjusted *= (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F));
        return Math.max(finalWidth, Math.round(adjusted));
    }

    public static int getMinimumHeight() {
        final int baseValue = ZoomSDK.a.accentGroup.minimumHeight;
        // -1 selects a base of 2, with the floor of 1 for any nonzero base.
        final int adjustedValue = baseValue == -1 ? 2 : baseValue;
        final int finalValue = adjustedValue == 0 ? 0 : 1;
        final float multiplier = adjustedValue * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F));
        return Math.max(finalValue, Math.round(multiplier));
    }

    // A value that can be looked up in the resources is a resource id; anything else is taken as a color.
    @NonNull
    public static ValueKind resolveValueKind(@NonNull Context context, @ColorInt int color) {
        // Only whether the lookup succeeds matters; the filled TypedValue is discarded, and
        // passing true follows references during the lookup.
        final TypedValue value = new TypedValue();
        try {
            context.getResources().getValue(color, value, true);
        } catch (Exception e) {
            // Any exception, such as the Resources.NotFoundException thrown for an id that does
            // not exist, classes the int as a color. 0 is never a valid resource id, so fully
            // transparent lands here.
            return ValueKind.COLOR;
        }
        // A literal color whose bits equal an existing resource id is classed as RESOURCE, since
        // the two forms share one int range.
        return ValueKind.RESOURCE;
    }

    public static int resolveColor(@NonNull Context context, int color) {
        // Converts either form to a color int; in the resource branch the id must name a color for
        // ContextCompat.getColor.
        switch (resolveValueKind(context, color)) {
            case RESOURCE:
                return ContextCompat.getColor(context, color);
            default:
                return color;
        }
    }

    @NonNull
    public static GradientDrawable applyOpaqueGradient(@NonNull Context context, @NonNull GradientDrawable original) {
        // Edits and returns the same GradientDrawable instance; both callers in this class pass
        // one that has already been through mutate().
        GradientDrawable resultDrawable = original;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getColors() is only available from API 24.
            final int[] colors = original.getColors();

            if (colors != null) {
                for (int i = 0; i < colors.length; i++) {
                    // Each entry is made opaque. A RESOURCE entry is first resolved to its color
                    // and then falls through to COLOR, which sets alpha 255 again and leaves the
                    // value unchanged.
                    switch (resolveValueKind(context, colors[i])) {
                        case RESOURCE:
                            final int resColor = ContextCompat.getColor(context, colors[i]);
                            colors[i] = Color.argb(255, Color.red(resColor), Color.green(resColor), Color.blue(resColor));
                            // fallthrough
                        case COLOR:
                            colors[i] = Color.argb(
                                    255,
                                    Color.red(colors[i]),
                                    Color.green(colors[i]),
                                    Color.blue(colors[i])
                            );
                            break;
                    }
                }
            }

            // Writing the array back with setColors applies the edited entries to the drawable.
            original.setColors(colors);
        } else {
            // Before API 24 the gradient's colors cannot be read, so it becomes a solid opaque
            // fill of getOpaqueFallbackColor.
            final int fallback = getOpaqueFallbackColor(context);
            original.setColor(
                    Color.argb(255, Color.red(fallback), Color.green(fallback), Color.blue(fallback))
            );
        }

        return resultDrawable;
    }

    public static int getOpaqueColor(@NonNull Context context) {
        // The color follows the usual b/a choice, but the opaqueOverlay flag is read from
        // ZoomSDK.a alone; when it is set, alpha is forced to 255 after resolving.
        int colorValue = (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).ovalGroup.color;
        if (ZoomSDK.a.opaqueOverlay) {
            colorValue = resolveColor(context, colorValue);
            return Color.argb(255, Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
        }
        return resolveColor(context, colorValue);
    }

    public static int getAlphaFromMain(@NonNull Context context) {
        // opaqueBackgrounds returns 255 at once, without resolving the color; otherwise
        // getColorAlpha reports the alpha of screenGroup.backgroundColor.
        if (ZoomSDK.a.opaqueBackgrounds) {
            return 255;
        }
        return getColorAlpha(context, ZoomSDK.lockedToDefaults ? -1 : ZoomSDK.a.screenGroup.backgroundColor);
    }

    public static int getBackgroundAlpha(@NonNull Context context) {
        // Same as getAlphaFromMain, for textGroup.altBackgroundColor.
        if (ZoomSDK.a.opaqueBackgrounds) {
            return 255;
        }
        return getColorAlpha(context, ZoomSDK.lockedToDefaults ? -1 : ZoomSDK.a.textGroup.altBackgroundColor);
    }

    /**
     * getColorAlpha and applyOpaqueGradient use this color for gradients whose colors cannot be
     * read before API 24.
     */
    public static int getOpaqueFallbackColor(@NonNull Context context) {
        int colorValue = ZoomSDK.lockedToDefaults ? -1 : ZoomSDK.a.accentGroup.mainBackgroundColor;
        // Same rule as getOpaqueColor, applied to the main background color.
        if (ZoomSDK.a.opaqueBackgrounds) {
            colorValue = StyleUtils.resolveColor(context, colorValue);
            return Color.argb(255, Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
        }
        return StyleUtils.resolveColor(context, colorValue);
    }

    public static int getSpacingTiny() {
        final int margin = ZoomSDK.a.screenGroup.tinySpacing;
        // -1 maps to 0; a nonzero base keeps the floor of 1.
        final int baseMargin = (margin == -1) ? 0 : margin;
        final int adjustedMargin = (baseMargin != 0) ? 1 : 0;
        return Math.max(adjustedMargin, Math.round(baseMargin * (Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F))));
    }

    public static int getSpacingLarge() {
        final int override = ZoomSDK.a.textGroup.largeSpacing;
        // -1 selects a base of 8; there is no floor of 1.
        final float base = override == -1 ? 8 : override;
        final float scaleFactor = ScreenMetrics.getAspectRatio() / 1.7777778F;
        final float baseWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        final float baseDp = DensityUtils.dpToPx(340);
        return Math.round(base * (baseWidth / baseDp * scaleFactor));
    }

    /**
     * The two ways a styling int is read: COLOR uses the int as ARGB, RESOURCE looks it up through
     * a Context.
     */
    public enum ValueKind {
        COLOR,
        RESOURCE,
    }

}
