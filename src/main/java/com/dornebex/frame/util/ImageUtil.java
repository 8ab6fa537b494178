/*
 * Static helpers that decode, shrink, draw and save Android bitmaps, taking input from files,
 * content URIs, Base64 strings, views, scroll views and RecyclerView adapters. Saving branches on
 * API level: 30 and above insert a pending MediaStore row under Pictures/mark, write PNG data
 * through the resolver and then clear the pending flag, while older releases write a PNG file into
 * a "Mark" folder on external storage, register its path and broadcast a media scan. The Base64
 * savers decode through getBitmapFromBase64 and pass the result to saveBitmap. The class has no
 * fields, so no state is shared between calls. generateScaledBmp recycles the bitmap it is given,
 * and bitmapByRecyclerView recycles each item bitmap once it has been drawn.
 */
package com.dornebex.frame.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtil {
    public ImageUtil() {
    }

    /**
     * Any failure, including a path that cannot be decoded, is printed and not rethrown.
     */
    public static void compressAndSave(String imgFullPath, String savePath) {
        if (!TextUtils.isEmpty(imgFullPath)) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(imgFullPath);
                // The 270 degree rotation only happens when imageCompressL resizes, so an image
                // within its size limit is saved unrotated.
                bitmap = imageCompressL(bitmap, 270);
                // Writes JPEG at quality 100, replacing any file already at savePath.
                storeImage(bitmap, savePath);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    public static void compressAndSave(Context mContext, Uri imgUri, String savePath) {
        if (imgUri != null) {
            // try-with-resources closes the input stream whether decoding succeeds or fails; any
            // failure is printed, not rethrown.
            try (InputStream fis = mContext.getContentResolver().openInputStream(imgUri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                bitmap = imageCompressL(bitmap, 270);
                storeImage(bitmap, savePath);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Opening the stream truncates or creates the file before compression starts. A path that
     * cannot be opened throws FileNotFoundException to the caller, while a failure to close is
     * only printed.
     */
    public static void storeImage(Bitmap image, String pictureFile) throws FileNotFoundException {
        FileOutputStream fos = new FileOutputStream(pictureFile);
        try {
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Rotates and scales down bitmaps whose sides exceed sqrt(200000) pixels.
    private static Bitmap imageCompressL(Bitmap bitmap, int degree) {
        // maxSize is about 447.21 and is checked against each side separately, not against the
        // pixel count.
        double maxSize = Math.sqrt(200000.0D);
        // A bitmap within the limit is returned as the same object, neither rotated nor scaled.
        if ((double) bitmap.getWidth() <= maxSize && (double) bitmap.getHeight() <= maxSize) {
            return bitmap;
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) degree);
            // The larger ratio is used, capped at 1 so the image is never enlarged. Below the cap
            // the shorter side lands on about 447 and the longer side stays above it. Example:
            // 1000x500 gives ratios 0.447 and 0.894, so the result is about 894x447 before rotation.
            float scale = (float) Math.min(1.0D, Math.max(maxSize / bitmap.getWidth(), maxSize / bitmap.getHeight()));
            matrix.postScale(scale, scale);
            // The rotation is applied after scaling. At 270 degrees width and height swap, so the
            // 894x447 example comes out as 447x894.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
    }

    /**
     * Decodes imgPath in two passes, first reading only the bounds and then decoding with an
     * inSampleSize picked from the longer side. Returns null when the file cannot be decoded.
     */
    public static Bitmap ratio(String imgPath, float width, float height) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight and returns no
        // pixels.
        BitmapFactory.decodeFile(imgPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int be = 1;
        // Only a side longer than the other can pick the factor. For example, 4000x3000 with width
        // 1000 gives 4000 / 1000 = 4, while a square image keeps 1.
        if (w > h && (float) w > width) {
            be = (int) (newOpts.outWidth / width);
        } else if (w < h && (float) h > height) {
            be = (int) (newOpts.outHeight / height);
        }

        // The integer cast can give 0 when the limit is larger than the side, so the factor falls
        // back to 1.
        if (be <= 0) {
            be = 1;
        }

        newOpts.inSampleSize = be;
        return BitmapFactory.decodeFile(imgPath, newOpts);
    }

    /**
     * Returns null when context or bitmap is null or title is empty, or when an older-release save
     * throws. On API 30 and above the work is passed to saveImageToGallery2 with the same title.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String title) {
        if (context != null && bitmap != null && !TextUtils.isEmpty(title)) {
            if (Build.VERSION.SDK_INT >= 30) {
                return saveImageToGallery2(context, bitmap, title);
            } else {
                // On older releases the file goes into a "Mark" folder at the root of external
                // storage and is named title plus ".png", so the same title writes over the same
                // file.
                File appDir = new File(Environment.getExternalStorageDirectory(), "Mark");
                if (!appDir.exists()) {
                    appDir.mkdir();
                }

                String fileName = title + ".png";
                File file = new File(appDir, fileName);

                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    ContentValues values = new ContentValues();
                    // The "_data" column registers the absolute file path, so the new MediaStore
                    // row points at the file just written.
                    values.put("_data", file.getAbsolutePath());
                    values.put("mime_type", "image/png");
                    ContentResolver resolver = context.getContentResolver();
                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // The media scan broadcast carries the content URI returned by insert.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                    context.sendBroadcast(intent);
                    return uri;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Inserts a MediaStore row first, streams the PNG into it, and then publishes it. Returns the
     * row's URI, or null after deleting the row when writing fails.
     */
    @RequiresApi(api = 30)
    public static Uri saveImageToGallery2(Context context, Bitmap bmp, String title) {
        long timeStamp = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "mark");
        // The display name is the title exactly as given, with no extension added; the MIME type
        // is set separately.
        values.put("_display_name", title);
        values.put("mime_type", "image/png");
        long DATE_TAKEN = timeStamp / 1000L;
        values.put("date_added", DATE_TAKEN);
        values.put("date_modified", DATE_TAKEN);
        // 86400000 ms is one day. Together with is_pending, this lets a row that is never finished
        // be removed after that time.
        long DATA_EXPIRES = (timeStamp + 86400000L) / 1000L;
        values.put("date_expires", DATA_EXPIRES);
        // Entry stays pending until the image data has been written.
        values.put("is_pending", 1);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            try (OutputStream fos = resolver.openOutputStream(uri)) {
                if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw new IOException("Failed to compress");
                }
            }

            // The values are cleared first so the update changes only is_pending and date_expires,
            // leaving the other columns as inserted.
            values.clear();
            values.put("is_pending", 0);
            values.putNull("date_expires");
            resolver.update(uri, values, (String) null, (String[]) null);
            return uri;
        } catch (IOException e) {
            // Removes the half-written row so no empty or broken entry remains.
            resolver.delete(uri, null);
            return null;
        }
    }

    /**
     * Does the same as saveBitmap, but names the file after the current time and reports only
     * success or failure. Returns false for a null bitmap or any exception in the older-release
     * path.
     */
    public static boolean savePngImageToGallery(Context context, Bitmap bmp) {
        if (bmp == null) {
            return false;
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                return saveImageToGallery2(context, bmp);
            } else {
                File appDir = new File(Environment.getExternalStorageDirectory(), "Mark");
                if (!appDir.exists()) {
                    appDir.mkdir();
                }

                // A millisecond timestamp names the file, so two saves within the same millisecond
                // use the same path.
                String fileName = System.currentTimeMillis() + ".png";
                File file = new File(appDir, fileName);

                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    ContentValues values = new ContentValues();
                    values.put("_data", file.getAbsolutePath());
                    values.put("mime_type", "image/png");
                    ContentResolver resolver = context.getContentResolver();
                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                    context.sendBroadcast(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
    }

    /**
     * Same flow as the titled overload, but the display name is built from the current time and
     * the result is a boolean instead of a URI.
     */
    @RequiresApi(api = 30)
    public static boolean saveImageToGallery2(Context context, Bitmap bmp) {
        long timeStamp = System.currentTimeMillis();
        // Example: a timestamp of 1234 gives "mark_1234.png".
        String fileName = String.format("mark_%s.png", timeStamp);
        ContentValues values = new ContentValues();
        values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "mark");
        values.put("_display_name", fileName);
        values.put("mime_type", "image/png");
        long DATE_TAKEN = timeStamp / 1000L;
        values.put("date_added", DATE_TAKEN);
        values.put("date_modified", DATE_TAKEN);
        long DATA_EXPIRES = (timeStamp + 86400000L) / 1000L;
        values.put("date_expires", DATA_EXPIRES);
        // Entry stays pending until the image data has been written.
        values.put("is_pending", 1);
        ContentResolver resolver = context.getContentResolver();
        Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            try (OutputStream fos = resolver.openOutputStream(insert)) {
                if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw new IOException("Failed to compress");
                }
            }

            values.clear();
            values.put("is_pending", 0);
            values.putNull("date_expires");
            resolver.update(insert, values, (String) null, (String[]) null);
            return true;
        } catch (IOException e) {
            resolver.delete(insert, null);
            return false;
        }
    }

    /**
     * Returns true only when the Base64 data decodes to a bitmap and saveBitmap returns a non-null
     * URI. An empty title is replaced by the current time in milliseconds.
     */
    public static boolean saveBase64ToImg(Context context, String base64, String title) {
        if (context != null && !TextUtils.isEmpty(base64)) {
            if (TextUtils.isEmpty(title)) {
                title = Long.toString(System.currentTimeMillis());
            }

            Bitmap bitmap = getBitmapFromBase64(base64);
            if (bitmap == null) {
                return false;
            } else {
                Uri uri = null;

                try {
                    // Any exception from saveBitmap is turned into false.
                    uri = saveBitmap(context, bitmap, title);
                } catch (Exception e) {
                    return false;
                }

                return uri != null;
            }
        } else {
            return false;
        }
    }

    /**
     * Same as the titled overload, always naming the image after the current time in milliseconds.
     */
    public static boolean saveBase64ToImg(Context context, String base64) {
        if (context != null && !TextUtils.isEmpty(base64)) {
            Bitmap bitmap = getBitmapFromBase64(base64);
            if (bitmap == null) {
                return false;
            } else {
                Uri uri = null;

                try {
                    uri = saveBitmap(context, bitmap, Long.toString(System.currentTimeMillis()));
                } catch (Exception e) {
                    return false;
                }

                return uri != null;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the saved image's content URI as a string, or an empty string when there is no
     * context, no data, the data does not decode, or saveBitmap returns null.
     */
    public static String saveBase64ReturnPath(Context context, String base64) {
        if (context != null && !TextUtils.isEmpty(base64)) {
            Bitmap bitmap = getBitmapFromBase64(base64);
            if (bitmap == null) {
                return "";
            } else {
                // Unlike saveBase64ToImg, exceptions from saveBitmap are not caught here and reach
                // the caller.
                Uri uri = saveBitmap(context, bitmap, Long.toString(System.currentTimeMillis()));
                return uri != null ? uri.toString() : "";
            }
        } else {
            return "";
        }
    }

    /**
     * Returns a copy of the view's drawing cache, or null when the cache cannot be built. The
     * cache is switched off again only when a copy was made.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap;
        if (drawingCache != null) {
            // The copy keeps the pixels valid after the drawing cache is disabled and discarded.
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        } else {
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Only files larger than targetSize bytes are changed. The file is always rewritten as JPEG,
     * whatever format it had before.
     */
    public static void compressBmpFileToTargetSize(String bmpFilePath, long targetSize) {
        File imageFile = new File(bmpFilePath);
        long originFileSize = imageFile.length();
        if (originFileSize > targetSize) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bmp = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            // The first attempt already shrinks each side by 1.5. For example, 3000x1500 becomes
            // 2000x1000.
            int width = Math.round((float) options.outWidth / 1.5F);
            int height = Math.round((float) options.outHeight / 1.5F);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp = generateScaledBmp(bmp, width, height, baos, 100);
            int scale = 0;

            // Each pass divides both sides by 1.5 again and re-encodes the previous result,
            // because generateScaledBmp recycles its source. With the example above: 1333x666,
            // then 888x444. The loop runs at most 11 passes, and the last result is written even
            // if it is still above targetSize.
            while (baos.size() > targetSize && scale <= 10) {
                width = (int) ((float) width / 1.5F);
                height = (int) ((float) height / 1.5F);
                ++scale;
                baos.reset();
                bmp = generateScaledBmp(bmp, width, height, baos, 100);
            }

            // Overwrites the original file with the last JPEG bytes; a write failure is printed
            // and the file may be left partly written.
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stretches srcBmp onto a new ARGB_8888 bitmap of width by height, recycles srcBmp, and
     * appends the JPEG encoding to baos. The caller must not use srcBmp afterwards and must reset
     * baos between attempts.
     */
    private static Bitmap generateScaledBmp(Bitmap srcBmp, int width, int height, ByteArrayOutputStream baos, int quality) {
        Bitmap scaledBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBmp);
        // A null source rect draws the whole source bitmap, so it is stretched to fill the
        // destination without keeping its aspect ratio.
        canvas.drawBitmap(srcBmp, (Rect) null, new Rect(0, 0, scaledBmp.getWidth(), scaledBmp.getHeight()), (Paint) null);
        if (!srcBmp.isRecycled()) {
            srcBmp.recycle();
        }

        scaledBmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        return scaledBmp;
    }

    /**
     * Decodes the file at full size in RGB_565, which drops alpha and uses 2 bytes per pixel.
     * Returns null if the file cannot be decoded.
     */
    public static Bitmap getBitmap(String fileName) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = 1;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(fileName, opts);
    }

    /**
     * Renders the drawable at its intrinsic size onto a transparent ARGB_8888 bitmap. Returns null
     * only when the resource gives no drawable.
     */
    public static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
        if (vectorDrawable == null) {
            return null;
        }
        Bitmap bitmap =
                Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                        vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the view onto a bitmap of its current size. A null view gives a blank 10x10 bitmap,
     * and a width or height of 0 or less becomes 1.
     */
    public static Bitmap createBitmap(View view, int bitCount) {
        int width = 10;
        int height =
            10;
        if (view != null) {
            width = view.getWidth();
            height = view.getHeight();
        }

        int newWidth = width > 0 ? width : 1;
        int newHeight = height > 0 ? height : 1;
        Bitmap.Config config = Bitmap.Config.RGB_565;
        // 8 maps to ALPHA_8, 16 to ARGB_4444 and 64 to ARGB_8888. Any other value, 32 included,
        // stays RGB_565.
        switch (bitCount) {
            case 8:
                config = Bitmap.Config.ALPHA_8;
                break;
            case 16:
                config = Bitmap.Config.ARGB_4444;
                break;
            case 32:
            default:
                break;
            case 64:
                config = Bitmap.Config.ARGB_8888;
        }

        Bitmap mBitmap = Bitmap.createBitmap(newWidth, newHeight, config);
        if (view != null && mBitmap != null) {
            Canvas mCanvas = new Canvas(mBitmap);
            view.draw(mCanvas);
            // Detaches the canvas from the bitmap once drawing is done.
            mCanvas.setBitmap((Bitmap) null);
        }

        return mBitmap;
    }

    /**
     * Same as createBitmap(View, int), but always uses ARGB_8888, so transparency in the view is
     * kept.
     */
    public static Bitmap createViewBitmap(View v) {
        int width = 10;
        int height = 10;
        if (v != null) {
            width = v.getWidth();
            height = v.getHeight();
        }

        Bitmap bitmap = Bitmap.createBitmap(width > 0 ? width : 1, height > 0 ? height : 1, Bitmap.Config.ARGB_8888);
        if (v != null && bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            canvas.setBitmap((Bitmap) null);
        }

        return bitmap;
    }

    /**
     * Renders the full scrollable content, not just the visible part, by sizing the bitmap to the
     * sum of the direct children's heights. Returns null when the width or that sum is 0.
     */
    public static Bitmap createBitmap(NestedScrollView scrollView, int bitCount) {
        int h = 0;

        for (int i = 0; i < scrollView.getChildCount(); ++i) {
            h += scrollView.getChildAt(i).getHeight();
            // This sets each child's background to white on the live view, and it stays white
            // after the call.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }

        Bitmap.Config config = Bitmap.Config.RGB_565;
        switch (bitCount) {
            case 8:
                config = Bitmap.Config.ALPHA_8;
                break;
            case 16:
                config = Bitmap.Config.ARGB_4444;
                break;
            case 32:
            default:
                break;
            case 64:
                config = Bitmap.Config.ARGB_8888;
        }

        if (scrollView.getWidth() > 0 && h > 0) {
            Bitmap mBitmap = Bitmap.createBitmap(scrollView.getWidth(), h, config);
            Canvas mCanvas = new Canvas(mBitmap);
            scrollView.draw(mCanvas);
            return mBitmap;
        } else {
            return null;
        }
    }

    /**
     * Renders every adapter item, including items not on screen, into one tall RGB_565 bitmap.
     * Each item is given a fresh view holder that is bound, measured and laid out at the
     * RecyclerView's width, and the results are stacked top to bottom. Returns null when there is
     * no adapter.
     */
    public static Bitmap bitmapByRecyclerView(RecyclerView recyclerView) {
        Bitmap bigBitmap = null;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            int currentHeight = 0;
            Bitmap mBitmap = null;
            // LruCache's sizeOf is not overridden, so each entry counts as 1 and this limit is an
            // entry count. For example, a 256 MB heap gives 262144 KB / 8 = 32768 entries.
            int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
            LruCache<Integer, Bitmap> bitmaCache = new LruCache(cacheSize);

            int i;
            for (i = 0; i < size; ++i) {
                // New holders are created and bound here, so views already on screen are not
                // touched.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                // Exactly the RecyclerView width, and an unspecified height, so each item takes its
                // natural height.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                mBitmap = holder.itemView.getDrawingCache();
                if (null == mBitmap) {
                    // When the drawing cache is not available, the item is drawn directly onto a
                    // new bitmap of its laid-out size.
                    mBitmap = Bitmap.createBitmap(holder.itemView.getWidth(), holder.itemView.getHeight(), Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(mBitmap);
                    holder.itemView.draw(canvas);
                }

                if (null != mBitmap) {
                    bitmaCache.put(i, mBitmap);
                }

                // The total height uses measured heights, and that total sets the height of the
                // final bitmap.
                height += holder.itemView.getMeasuredHeight();
            }

            bigBitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), height, Bitmap.Config.RGB_565);
            Canvas bigCanvas = new Canvas(bigBitmap);
            Drawable lBackground = recyclerView.getBackground();
            // Only a plain colour background is painted behind the items; other backgrounds are
            // not drawn.
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                int lColor = lColorDrawable.getColor();
                bigCanvas.drawColor(lColor);
            }

            for (i = 0; i < size; ++i) {
                // Positions with no cached bitmap are skipped, and the items after them move up.
                mBitmap = (Bitmap) bitmaCache.get(i);
                if (null != mBitmap) {
                    bigCanvas.drawBitmap(mBitmap, 0.0F, (float) currentHeight, paint);
                    currentHeight += mBitmap.getHeight();
                    // Each item bitmap is recycled once it has been copied onto the big canvas.
                    mBitmap.recycle();
                }
            }
        }

        return bigBitmap;
    }

    /**
     * Stacks the bitmaps vertically after scaling each one to the widest width. The scaled copies
     * replace the entries in the array passed in. bitmaps[0] must not be null, and null entries
     * after it are skipped.
     */
    public static Bitmap concatBitmap(Bitmap... bitmaps) {
        int width = bitmaps[0].getWidth();

        for (Bitmap bit : bitmaps) {
            if (bit != null) {
                width = Math.max(width, bit.getWidth());
            }
        }

        int height = 0;

        // Scale every bitmap to the widest width, keeping its aspect ratio.
        for (int i = 0; i < bitmaps.length; ++i) {
            Bitmap bit = bitmaps[i];
            if (bit != null) {
                int bitWidth = bit.getWidth();
                int bitHeight = (int) ((float) bit.getHeight() * ((float) width * 1.0F / (float) bitWidth));
                height += bitHeight;
                // Example: 100x50 and 200x80 give a width of 200, so the first becomes 200x100 and
                // the total height is 180.
                bitmaps[i] = Bitmap.createScaledBitmap(bit, width, bitHeight, false);
            }
        }

        // Returns null when nothing has a positive size. The output is RGB_565, so transparent
        // areas are not kept.
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            int offset = 0;

            for (Bitmap bit : bitmaps) {
                if (bit == null) {
                    continue;
                }
                height = bit.getHeight();
                canvas.drawBitmap(bit, 0.0F, (float) offset, (Paint) null);
                offset += height;
            }

            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * Returns null for an empty string, invalid Base64 (the error is printed), or bytes that
     * BitmapFactory cannot decode.
     */
    public static Bitmap getBitmapFromBase64(String imgBase64) {
        if (TextUtils.isEmpty(imgBase64)) {
            return null;
        } else {
            Bitmap bitmap = null;

            try {
                byte[] decode;
                // With a data-URI style prefix such as "data:image/png;base64,", only the text
                // after the first comma is decoded. Any text after a second comma is dropped.
                if (imgBase64.split(",").length > 1) {
                    decode = Base64.decode(imgBase64.split(",")[1], 0);
                } else {
                    decode = Base64.decode(imgBase64, 0);
                }

                bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return bitmap;
        }
    }
}
