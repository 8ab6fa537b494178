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

import r.g.a.b;
import r.g.a.k.l.d.k;
import r.g.a.k.l.d.x;
import r.g.a.o.a_2;
import r.g.a.o.g;
import r.g.a.o.k.c;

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
    public static void loadImage(ImageView view, Object url) {
        // The same drawable goes to all three option calls, so change them together to keep one
        // fallback image for this loader.
        a_2<g> options = new g();
        options.j(R.drawable.ic_default_currency)
                .V(R.drawable.ic_default_currency)
                .k(R.drawable.ic_default_currency);

        // The request is bound to the application context, not the view's context, so it is not
        // tied to the lifecycle of the screen that owns the view.
        b.u(ApplicationUtils.getApp())
                .m(url)
                .a(options)
                .w0(view);
    }

    /**
     * 加载带默认图的图片
     */
    @SuppressLint("CheckResult")
    public static void loadImageWithDefault(ImageView view, Object url, int resId) {
        a_2<g> options = new g();
        options.j(resId)
                .V(resId)
                .k(resId);

        b.u(ApplicationUtils.getApp())
                .m(url)
                .a(options)
                .w0(view);
    }

    /**
     * 加载图片，地址为空时显示默认图
     */
    @SuppressLint("CheckResult")
    public static void loadCircleImage(ImageView view, Object url) {
        // These options carry a k transformation, unlike loadImage, which uses plain options.
        a_2<g> options =
                g.l0(new k());

        options.j(R.drawable.ic_default_currency)
                .V(R.drawable.ic_default_currency)
                .k(R.drawable.ic_default_currency);

        // The url is an Object, so equals("") only matches an empty String. Any other non-null
        // value, empty-looking or not, goes down the url path.
        if (url != null && !url.equals("")) {
            b.u(ApplicationUtils.getApp())
                    .m(url)
                    .a(options)
                    .w0(view);
        } else {
            // A null or empty url loads the fallback drawable resource itself through the same
            // options, so the view still gets the same transformation.
            b.u(ApplicationUtils.getApp())
                    .l(R.drawable.ic_default_currency)
                    .a(options)
                    .w0(view);
        }
    }

    /**
     * 加载图片（带默认值）
     */
    @SuppressLint("CheckResult")
    public static void loadCircleImageWithDefault(ImageView view, Object url, int defaultResId) {
        a_2<g> options =
                g.l0(new k());

        options.j(defaultResId)
                .V(defaultResId)
                .k(defaultResId);

        // Same empty check as loadCircleImage. Only null or the empty String skips the url path.
        if (url != null && !url.equals("")) {
            b.u(ApplicationUtils.getApp())
                    .m(url)
                    .a(options)
                    .w0(view);
        } else {
            b.u(ApplicationUtils.getApp())
                    .l(defaultResId)
                    .a(options)
                    .w0(view);
        }
    }

    /**
     * 加载图片（不设圆角）
     */
    @SuppressLint("CheckResult")
    public static void loadImageWithCorner(ImageView view, Object url) {
        // Radius 0 here means the no-radius branch of loadBannerImage runs, and the banner
        // fallback image is used.
        loadImageWithCornerRadius(view, url, 0);
    }

    /**
     * 带圆角-可以自己设置圆角幅度
     */
    @SuppressLint("CheckResult")
    public static void loadImageWithCornerRadius(ImageView view, Object url, int radius) {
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
        a_2<g> options;
        // Only a positive radius builds the x(radius) options. Zero or a negative radius takes the
        // p0 branch.
        if (radius > 0) {

            options = g.l0(new x(radius));
        } else {
            options = g.p0();
        }
        // 0 means "no default supplied", since 0 is never a valid Android resource id. The banner
        // image is used instead.
        if (defaultResId == 0) defaultResId = R.drawable.ic_banner_default;
        // Every banner request is given the fixed 300, 300 pair, whatever the size of the target
        // view.
        options.U(300, 300);
        // The third call always receives the banner default, even when the caller passed its own
        // defaultResId.
        options.j(defaultResId)
                .V(defaultResId)
                .k(R.drawable.ic_banner_default);

        b.u(ApplicationUtils.getApp())
                .m(url)
                .a(options)
                .w0(view);
    }

    /**
     * 加载货币图标
     */
    @SuppressLint("CheckResult")
    public static void loadCurrencyImage(ImageView view, Object url) {
        // A missing url shows the unsupported-currency icon. This is a different image from the
        // default-currency icon used when a url is present but fails.
        if (url == null || url.equals("")) {
            b.u(ApplicationUtils.getApp())
                    .l(R.drawable.ic_unsupport_currency)
                    .w0(view);
            return;
        }
        a_2<g> options = new g();
        options.j(R.drawable.ic_default_currency)
                .V(R.drawable.ic_default_currency)
                .k(R.drawable.ic_default_currency);

        b.u(ApplicationUtils.getApp())
                .m(url)
                .a(options)
                .w0(view);
    }

    /**
     * 按高度压缩图片
     *
     * @param height 指定高度
     */
    @SuppressLint("CheckResult")
    public static void loadBitmapScaledToHeight(ImageView view, Object url, int height) {
        a_2<g> options = new g();
        options.j(R.drawable.ic_default_currency)
                .V(R.drawable.ic_default_currency)
                .k(R.drawable.ic_default_currency);

        // The bitmap is loaded into a custom target instead of directly into the view, so the view
        // can be resized to the bitmap's aspect ratio before the image is shown.
        b.u(ApplicationUtils.getApp())
                .b()
                .C0(url)
                .a(options)
                .t0(new c<Bitmap>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource,
                                                @Nullable r.g.a.o.l.b<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int mHeight = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Multiplying before dividing keeps precision under integer math. For
                        // example, a 200x100 bitmap with height 50 gives width 200*50/100 = 100.
                        layoutParams.width = width * height / mHeight;
                        layoutParams.height = height;
                        view.setLayoutParams(layoutParams);
                        view.setImageBitmap(resource);
                    }

                    // This is left empty, so the view keeps the last bitmap it was given when the
                    // load is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void loadSquareImage(ImageView view, Object url) {
        if (url == null || url.equals("")) {
            b.u(ApplicationUtils.getApp())
                    .l(R.drawable.ic_square_default_icon)
                    .w0(view);
            return;
        }
        a_2<g> options = new g();
        options.j(R.drawable.ic_square_default_icon)
                .V(R.drawable.ic_square_default_icon)
                .k(R.drawable.ic_square_default_icon);

        b.u(ApplicationUtils.getApp())
                .m(url)
                .a(options)
                .w0(view);
    }

    @SuppressLint("CheckResult")
    public static void loadBitmapScaledToWidth(ImageView view, Object url, int width) {
        a_2<g> options = new g();
        options.j(R.drawable.ic_default_currency)
                .V(R.drawable.ic_default_currency)
                .k(R.drawable.ic_default_currency);

        b.u(ApplicationUtils.getApp())
                .b()
                .C0(url)
                .a(options)
                .t0(new c<Bitmap>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource,
                                                @Nullable r.g.a.o.l.b<? super Bitmap> transition) {
                        int resourceWidth = resource.getWidth();
                        int resourceHeight = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.width = width;
                        // Height follows the bitmap's aspect ratio. For example, width 300 with a
                        // 600x400 bitmap gives 300*400/600 = 200.
                        layoutParams.height = width * resourceHeight / resourceWidth;
                        view.setLayoutParams(layoutParams);
                        view.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    // Only the width variant overrides onLoadFailed. The height variant has no
                    // such override.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // 加载失败时显示传入的失败图
                        view.setImageDrawable(errorDrawable);
                    }
                });
    }

}
