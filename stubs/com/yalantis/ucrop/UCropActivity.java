/* Stand-in for uCrop's UCropActivity (not served in a fitting version): shows the source image
 * under a crop window of the requested aspect ratio (the whole image when none is given), dimmed
 * outside it (round when Options ask for a circle) with optional frame and grid. The tick in the
 * title bar crops that window, scales it down to the maximum size, writes it to the destination in
 * the chosen format and quality, and returns RESULT_OK with the output Uri; back cancels. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    private Bitmap source;
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle x = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        int toolbarColor = x.getInt(UCrop.Options.TOOLBAR_COLOR, Color.BLACK);
        int widgetColor = x.getInt(UCrop.Options.TOOLBAR_WIDGET_COLOR, Color.WHITE);
        getWindow().setStatusBarColor(x.getInt(UCrop.Options.STATUS_BAR_COLOR, toolbarColor));
        try (InputStream in = getContentResolver().openInputStream((Uri) x.getParcelable(UCrop.EXTRA_INPUT_URI))) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            source = null;
        }
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(toolbarColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * density);
        bar.setPadding(pad, 0, pad, 0);
        TextView title = new TextView(this);
        title.setText(x.getString(UCrop.Options.TOOLBAR_TITLE, ""));
        title.setTextColor(widgetColor);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        TextView done = new TextView(this);
        done.setText("\u2713");
        done.setTextColor(widgetColor);
        done.setTextSize(22);
        done.setOnClickListener(v -> cropAndFinish(x));
        bar.addView(done);
        root.addView(bar, new LinearLayout.LayoutParams(-1, (int) (56 * density)));
        cropView = new CropView(this, source, x);
        FrameLayout area = new FrameLayout(this);
        area.addView(cropView, new FrameLayout.LayoutParams(-1, -1));
        root.addView(area, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    private void cropAndFinish(Bundle x) {
        RectF r = CropView.cropRect(source.getWidth(), source.getHeight(), x);
        int w = Math.max(1, Math.round(r.width())), h = Math.max(1, Math.round(r.height()));
        Bitmap out = Bitmap.createBitmap(source, Math.round(r.left), Math.round(r.top),
                Math.min(w, source.getWidth() - Math.round(r.left)), Math.min(h, source.getHeight() - Math.round(r.top)));
        int maxW = x.getInt(UCrop.EXTRA_MAX_SIZE_X, 0), maxH = x.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxW > 0 && maxH > 0 && (out.getWidth() > maxW || out.getHeight() > maxH)) {
            float s = Math.min(maxW / (float) out.getWidth(), maxH / (float) out.getHeight());
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(out.getWidth() * s)),
                    Math.max(1, Math.round(out.getHeight() * s)), true);
        }
        Uri destination = x.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                x.getString(UCrop.Options.FORMAT, Bitmap.CompressFormat.JPEG.name()));
        try (OutputStream os = getContentResolver().openOutputStream(destination)) {
            out.compress(format, x.getInt(UCrop.Options.QUALITY, 90), os);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        finish();
    }

    /** The image fitted in the view, with the crop window marked over it. */
    static final class CropView extends View {
        private final Bitmap bitmap;
        private final Bundle x;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        CropView(Context context, Bitmap bitmap, Bundle x) {
            super(context);
            this.bitmap = bitmap;
            this.x = x;
        }

        /** The largest centred window of the requested aspect ratio, in image pixels. */
        static RectF cropRect(float w, float h, Bundle x) {
            float ax = x.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0), ay = x.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            if (ax <= 0 || ay <= 0) return new RectF(0, 0, w, h);
            float cw = w, ch = w * ay / ax;
            if (ch > h) {
                ch = h;
                cw = h * ax / ay;
            }
            return new RectF((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float s = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            float left = (getWidth() - bitmap.getWidth() * s) / 2, top = (getHeight() - bitmap.getHeight() * s) / 2;
            RectF image = new RectF(left, top, left + bitmap.getWidth() * s, top + bitmap.getHeight() * s);
            canvas.drawBitmap(bitmap, null, image, paint);
            RectF c = cropRect(bitmap.getWidth(), bitmap.getHeight(), x);
            RectF crop = new RectF(left + c.left * s, top + c.top * s, left + c.right * s, top + c.bottom * s);
            Path outside = new Path();
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (x.getBoolean(UCrop.Options.CIRCLE_DIMMED, false)) {
                outside.addOval(crop, Path.Direction.CW);
            } else {
                outside.addRect(crop, Path.Direction.CW);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(x.getInt(UCrop.Options.DIMMED_COLOR, Color.parseColor("#8C000000")));
            canvas.drawPath(outside, paint);
            paint.setStyle(Paint.Style.STROKE);
            if (x.getBoolean(UCrop.Options.SHOW_GRID, true)) {
                paint.setColor(x.getInt(UCrop.Options.GRID_COLOR, Color.parseColor("#80FFFFFF")));
                for (int i = 1; i < 3; i++) {
                    float gx = crop.left + crop.width() * i / 3, gy = crop.top + crop.height() * i / 3;
                    canvas.drawLine(gx, crop.top, gx, crop.bottom, paint);
                    canvas.drawLine(crop.left, gy, crop.right, gy, paint);
                }
            }
            if (x.getBoolean(UCrop.Options.SHOW_FRAME, true)) {
                paint.setColor(x.getInt(UCrop.Options.FRAME_COLOR, Color.WHITE));
                canvas.drawRect(crop, paint);
            }
        }
    }
}
