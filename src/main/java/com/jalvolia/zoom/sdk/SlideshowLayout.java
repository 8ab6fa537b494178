/*
 * Cross-fades two stacked ImageViews through rounded bitmaps decoded from the resource ids
 * StyleUtils.getGradientColors returns. setup builds the views, border and drawables; restart
 * starts a main-looper loop where scheduleNext calls crossFade, crossFade swaps the opaque view,
 * and showNextImage then fills the newly hidden view. stop drops every pending callback.
 */
package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.util.Random;

import app.camera.DensityUtils;
import app.camera.StyleUtils;

public class SlideshowLayout extends FrameLayout {
  /**
   * Each fade's length in ms, and also the wait before the hidden view gets its next drawable.
   */
  public long fadeDuration = 800;
  public Handler handler;
  /**
   * True while primaryImage is the opaque view; showNextImage writes into the other one.
   */
  public boolean primaryVisible;
  public ImageView primaryImage;
  public ImageView secondaryImage;
  /**
   * drawables[i] is decoded from imageResIds[i]; both start empty, so restart's length check still
   * works when setup returned early.
   */
  public RoundedBitmapDrawable[] drawables = new RoundedBitmapDrawable[]{};
  public int[] imageResIds = new int[]{};
  public int currentIndex = 0;
  /**
   * Marks the first tick after restart, which skips the fade and halves the delay.
   */
  public boolean firstCycle = true;

  public SlideshowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.setup(context);
  }

  public SlideshowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.setup(context);
  }

  public static void runShowNextImage(SlideshowLayout layout) {
    layout.showNextImage();
  }

  public static void runScheduleNext(SlideshowLayout layout) {
    layout.scheduleNext();
  }

  /**
   * Advances with wrap-around and fills the hidden view. Example with 3 images: index 2 becomes 0
   * and index 0 becomes 1; a single image stays at 0. Reached only after restart has checked that
   * images exist.
   */
  public final void showNextImage() {
    int index = this.currentIndex;
    RoundedBitmapDrawable[] images = this.drawables;
    if(index == images.length - 1) {
      index = 0;
    }
    else {
      index++;
    }
    this.currentIndex = index;

    RoundedBitmapDrawable drawable = images[index];
    if(this.primaryVisible) {
      this.secondaryImage.setImageDrawable(drawable);
    }
    else {
      this.primaryImage.setImageDrawable(drawable);
    }
  }

  /**
   * scheduleNext queues the first fade at half the interval, and showNextImage preloads drawable 1
   * (or 0 for a single image) into the hidden view so it is ready to fade in.
   */
  public final void restart() {
    // With no images, setup returned before creating the handler, so nothing is scheduled.
    if(this.imageResIds.length == 0) {
      return;
    }

    this.currentIndex = 0;
    this.firstCycle = true;
    this.scheduleNext();
    this.showNextImage();
  }

  public final void loadImages() {
    boolean shuffle = ZoomSDK.customization.guidanceCustomization.shuffleSlideshow;
    int index = 0;
    if(shuffle) {
      int[] resIds = StyleUtils.getGradientColors();
      Random random = new Random();
      // Swaps each position with a random index anywhere in the array that getGradientColors
      // returned.
      for(int position = 0; position < resIds.length; ++position) {
        int swapIndex = random.nextInt(resIds.length);
        int swapped = resIds[swapIndex];
        resIds[swapIndex] = resIds[position];
        resIds[position] = swapped;
      }

      this.imageResIds = resIds;
    }

    else {
      this.imageResIds = StyleUtils.getGradientColors();
    }

    this.drawables = new RoundedBitmapDrawable[this.imageResIds.length];
    for(; index < this.imageResIds.length; ++index) {
      Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), this.imageResIds[index]);
      RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.getResources(), bitmap);
      this.drawables[index] = drawable;
    }

    RoundedBitmapDrawable drawable = this.drawables[this.currentIndex];
    this.primaryImage.setImageDrawable(drawable);
  }

  /**
   * One tick: after the first tick it cross-fades, then re-posts itself while there is more than
   * one image. Example with a 4000 ms interval: first wait 2000, later waits 4000; with 800, the
   * halved 400 is raised to 500.
   */
  public final void scheduleNext() {
    if(!this.firstCycle) {
      this.crossFade();
    }

    int delay = ZoomSDK.customization.guidanceCustomization.slideshowInterval;
    // The first change comes after half the interval
    if(this.firstCycle) {
      delay /= 2;
      this.firstCycle = false;
    }

    int nextDelay = Math.max(500, delay);
    // A single image has nothing to fade to, so the loop ends after this tick.
    if(this.imageResIds.length > 1) {
      this.handler.postDelayed(new Runnable() {
        @Override
        final public void run() {
          SlideshowLayout.runScheduleNext(SlideshowLayout.this);
        }
      }, nextDelay);
    }
  }

  /**
   * Fades the hidden view in and the visible one out, flips primaryVisible, and after fadeDuration
   * loads the next drawable into the view that just went transparent.
   */
  public final void crossFade() {
    if(this.primaryVisible) {
      this.secondaryImage.animate().alpha(1f).setDuration(this.fadeDuration);
      this.primaryImage.animate().alpha(0f).setDuration(this.fadeDuration);
    }
    else {
      this.secondaryImage.animate().alpha(0f).setDuration(this.fadeDuration);
      this.primaryImage.animate().alpha(1f).setDuration(this.fadeDuration);
    }
    this.primaryVisible ^= true;
    this.handler.postDelayed(new Runnable() {
      @Override
      final public void run() {
        SlideshowLayout.runShowNextImage(SlideshowLayout.this);
      }
    }, this.fadeDuration);
  }

  /**
   * With no images it returns before creating the handler and views, leaving the handler null and
   * both arrays empty.
   */
  public final void setup(Context context) {
    if(StyleUtils.getGradientColors().length == 0) {
      return;
    }

    this.handler = new Handler(Looper.getMainLooper());
    this.primaryImage = new ImageView(context);
    this.secondaryImage = new ImageView(context);
    this.primaryImage.setAlpha(1f);
    this.secondaryImage.setAlpha(0f);
    this.primaryImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    this.primaryImage.setAdjustViewBounds(true);
    this.secondaryImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    this.secondaryImage.setAdjustViewBounds(true);
    this.primaryVisible = true;
    this.addView(this.primaryImage);
    this.addView(this.secondaryImage);
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      GradientDrawable border = new GradientDrawable();
      border.setCornerRadius(DensityUtils.dpToPx((int) (StyleUtils.getCornerRadius() * ZoomSDK.customization.scaling.factor)));
      // A nonzero border width keeps at least 1 dp after scaling, while zero stays zero. Example:
      // width 2 with factor 0.3 gives (int) 0.6 = 0, raised to 1.
      int minWidth = StyleUtils.getBorderWidth() == 0 ? 0 : 1;
      border.setStroke((int) DensityUtils.dpToPx(Math.max(minWidth, (int) (StyleUtils.getBorderWidth() * ZoomSDK.customization.scaling.factor))), StyleUtils.getTintColor(context));
      border.setColor(0);
      this.setBackground(border);
      this.setClipToOutline(true);
      this.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
    }

    this.loadImages();
  }

  /**
   * Cancels every queued tick and image swap and drops the handler, which only setup creates.
   */
  public final void stop() {
    Handler handler = this.handler;
    if(handler != null) {
      handler.removeCallbacksAndMessages(null);
      this.handler = null;
    }
  }
}
