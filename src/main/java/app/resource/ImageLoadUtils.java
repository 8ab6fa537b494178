/*
 * Loads images into ImageView instances through Glide. Each method builds a RequestOptions that
 * sets one drawable for the placeholder, error and fallback states, then starts the request from
 * the application context. The methods differ by transform (none, CircleCrop or RoundedCorners)
 * and by which default drawable stands in. The two scaled variants load a Bitmap into a
 * CustomTarget and resize the view's LayoutParams to the bitmap's aspect ratio before showing it.
 * loadImageWithCorner and loadImageWithCornerRadius both end in loadBannerImage, passing zeros for
 * the arguments they lack.
 */
package app.resource;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.mark.common.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * @comment 图片加载工具
 */
public class ImageLoadUtils {

    // ===================================================================
    // 常用加载方法
    // ===================================================================

    /**
     * 加载图片（默认参数）
     */
    @SuppressLint("CheckResult")
    // The form the callers use.
    public static void load(ImageView view, Object url) { loadImage(view, url); }

    /**
     * Glide's option setters change options in place, so the chain's return value can be dropped
     * (hence the CheckResult suppression) and the settings still travel with options into apply().
     * Placeholder shows while loading, error shows on failure and fallback shows when url is null;
     * here all three use the default currency drawable.
     */
    public static void loadImage(ImageView view, Object url) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.error(R.drawable.ic_default_currency)
                .placeholder(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency);

        // Using the application context ties the request to the app's lifecycle rather than to an
        // activity or fragment, so it is not paused or cleared along with a screen.
        Glide.with(ApplicationUtils.getApp())
                .load(url)
                .apply(options)
                .into(view);
    }

    /**
     * 加载带默认图的图片
     */
    @SuppressLint("CheckResult")
    public static void loadImageWithDefault(ImageView view, Object url, int resId) {
        // Same flow as loadImage, but the caller's resId stands in for all three states.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.error(resId)
                .placeholder(resId)
                .fallback(resId);

        Glide.with(ApplicationUtils.getApp())
                .load(url)
                .apply(options)
                .into(view);
    }

    /**
     * 加载图片，地址为空时显示默认图
     */
    @SuppressLint("CheckResult")
    public static void loadCircleImage(ImageView view, Object url) {
        // bitmapTransform makes CircleCrop the one transformation applied to the loaded image.
        BaseRequestOptions<RequestOptions> options =
                RequestOptions.bitmapTransform(new CircleCrop());

        options.error(R.drawable.ic_default_currency)
                .placeholder(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency);

        // equals("") is true only for the empty String, so null and "" both take the else branch.
        // Any other object, such as a Uri or a resource id, is loaded as given.
        if (url != null && !url.equals("")) {
            Glide.with(ApplicationUtils.getApp())
                    .load(url)
                    .apply(options)
                    .into(view);
        } else {
            // The default drawable is loaded as the model instead of being left to fallback, so it
            // goes through CircleCrop and shows round; Glide does not transform placeholder or
            // fallback drawables.
            Glide.with(ApplicationUtils.getApp())
                    .load(R.drawable.ic_default_currency)
                    .apply(options)
                    .into(view);
        }
    }

    /**
     * 加载图片（带默认值）
     */
    @SuppressLint("CheckResult")
    public static void loadCircleImageWithDefault(ImageView view, Object url, int defaultResId) {
        // Mirrors loadCircleImage, with the caller's defaultResId in place of the currency
        // default, including in the empty-url branch.
        BaseRequestOptions<RequestOptions> options =
                RequestOptions.bitmapTransform(new CircleCrop());

        options.error(defaultResId)
                .placeholder(defaultResId)
                .fallback(defaultResId);

        if (url != null && !url.equals("")) {
            Glide.with(ApplicationUtils.getApp())
                    .load(url)
                    .apply(options)
                    .into(view);
        } else {
            Glide.with(ApplicationUtils.getApp())
                    .load(defaultResId)
                    .apply(options)
                    .into(view);
        }
    }

    /**
     * 加载图片（不设圆角）
     */
    @SuppressLint("CheckResult")
    public static void loadImageWithCorner(ImageView view, Object url) {
        // With radius 0, loadBannerImage skips the transformation and uses the banner default
        // drawable, still at the 300x300 override.
        loadImageWithCornerRadius(view, url, 0);
    }

    /**
     * 带圆角-可以自己设置圆角幅度
     */
    @SuppressLint("CheckResult")
    public static void loadImageWithCornerRadius(ImageView view, Object url, int radius) {
        // Passing 0 as defaultResId makes loadBannerImage substitute ic_banner_default.
        loadBannerImage(view, url, radius, 0);
    }

    /**
     * 带圆角
     *
     * @param view         image
     * @param url          picture path
     * @param radius       radius
     * @param defaultResId default image res
     */
    @SuppressLint("CheckResult")
    public static void loadBannerImage(ImageView view, Object url, int radius, int defaultResId) {
        BaseRequestOptions<RequestOptions> options;
        // Only a positive radius builds the rounded-corner options. Zero or a negative radius takes
        // the dontTransform branch.
        if (radius > 0) {

            options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        } else {
            options = new RequestOptions().dontTransform();
        }
        // 0 is the no-resource id, so it is the cue to substitute the banner default. For example,
        // loadImageWithCornerRadius(view, url, 12) arrives here with 0 and gets ic_banner_default
        // for placeholder, error and fallback.
        if (defaultResId == 0) defaultResId = R.drawable.ic_banner_default;
        // Requests a 300x300 target size instead of the view's measured size, so every caller of
        // this method decodes at the same size.
        options.override(300, 300);
        // All three calls receive the same defaultResId, the caller's own or the banner default.
        options.error(defaultResId)
                .placeholder(defaultResId)
                .fallback(defaultResId);

        Glide.with(ApplicationUtils.getApp())
                .load(url)
                .apply(options)
                .into(view);
    }

    /**
     * 加载货币图标
     */
    @SuppressLint("CheckResult")
    public static void loadCurrencyImage(ImageView view, Object url) {
        // Null or empty url shows ic_unsupport_currency with no options applied, which is a
        // different drawable from the default currency icon used for the placeholder, error and
        // fallback states below.
        if (url == null || url.equals("")) {
            Glide.with(ApplicationUtils.getApp())
                    .load(R.drawable.ic_unsupport_currency)
                    .into(view);
            return;
        }
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.error(R.drawable.ic_default_currency)
                .placeholder(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency);

        Glide.with(ApplicationUtils.getApp())
                .load(url)
                .apply(options)
                .into(view);
    }

    /**
     * 按高度压缩图片
     *
     * @param height 指定高度
     */
    @SuppressLint("CheckResult")
    public static void loadBitmapScaledToHeight(ImageView view, Object url, int height) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.error(R.drawable.ic_default_currency)
                .placeholder(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency);

        // asBitmap delivers a decoded Bitmap to the CustomTarget instead of setting the view
        // directly; the view is sized and filled in onResourceReady.
        Glide.with(ApplicationUtils.getApp())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        // Width follows the bitmap's aspect ratio. Multiplying before dividing
                        // keeps integer precision: a 200x100 bitmap with height 50 gives
                        // 200*50/100 = 100. The view must already have LayoutParams for this to
                        // work.
                        int width = resource.getWidth();
                        int mHeight = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.width = width * height / mHeight;
                        layoutParams.height = height;
                        view.setLayoutParams(layoutParams);
                        view.setImageBitmap(resource);
                    }

                    // Left empty, so when the request is cleared the view keeps showing the last
                    // bitmap set on it.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // errorDrawable is the ic_default_currency error drawable set in options.
                        view.setImageDrawable(errorDrawable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void loadSquareImage(ImageView view, Object url) {
        // Null or empty url loads the square default directly; it is the same drawable the options
        // use for the other states.
        if (url == null || url.equals("")) {
            Glide.with(ApplicationUtils.getApp())
                    .load(R.drawable.ic_square_default_icon)
                    .into(view);
            return;
        }
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.error(R.drawable.ic_square_default_icon)
                .placeholder(R.drawable.ic_square_default_icon)
                .fallback(R.drawable.ic_square_default_icon);

        Glide.with(ApplicationUtils.getApp())
                .load(url)
                .apply(options)
                .into(view);
    }

    @SuppressLint("CheckResult")
    public static void loadBitmapScaledToWidth(ImageView view, Object url, int width) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.error(R.drawable.ic_default_currency)
                .placeholder(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency);

        Glide.with(ApplicationUtils.getApp())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        // Height follows the aspect ratio: a 200x100 bitmap at width 300 gives
                        // 300*100/200 = 150.
                        int resourceWidth = resource.getWidth();
                        int resourceHeight = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = width * resourceHeight / resourceWidth;
                        view.setLayoutParams(layoutParams);
                        view.setImageBitmap(resource);
                    }

                    // As in the height variant, clearing leaves the last bitmap on the view.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    // Both the width and the height variants override onLoadFailed.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // 加载失败时显示传入的失败图
                        view.setImageDrawable(errorDrawable);
                    }
                });
    }

}
