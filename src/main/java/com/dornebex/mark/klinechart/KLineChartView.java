package com.dornebex.mark.klinechart;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import kline.adapter.KLineAdapter;
import kline.adapter.format.DateFormatter;

/**
 * The trade screens' K-line chart, in its plainest form: it draws the adapter's candles (or, in
 * line mode, the closes) over a few grid rows, and a loading state until the first refresh ends.
 */
public class KLineChartView extends View {

    private KLineAdapter adapter;
    private DateFormatter dateTimeFormatter;
    private int quote_precision = 2;
    private int gridRows = 4;
    private boolean mainDrawLine;
    private boolean loading;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            loading = false;
            invalidate();
        }

        @Override
        public void onInvalidated() {
            invalidate();
        }
    };

    public KLineChartView(Context context) {
        this(context, null);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (200 * context.getResources().getDisplayMetrics().density));
    }

    public KLineAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(KLineAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.removeObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.addObserver(observer);
        }
        invalidate();
    }

    public DateFormatter getDateTimeFormatter() {
        return dateTimeFormatter;
    }

    public void setDateTimeFormatter(DateFormatter dateTimeFormatter) {
        this.dateTimeFormatter = dateTimeFormatter;
    }

    public int getQuote_precision() {
        return quote_precision;
    }

    public void setQuote_precision(int quote_precision) {
        this.quote_precision = quote_precision;
        invalidate();
    }

    public void setGridRows(int gridRows) {
        this.gridRows = gridRows;
        invalidate();
    }

    public void setMainDrawLine(boolean mainDrawLine) {
        this.mainDrawLine = mainDrawLine;
        invalidate();
    }

    public boolean isMainDrawLine() {
        return mainDrawLine;
    }

    public void justShowLoading() {
        loading = true;
        invalidate();
    }

    public boolean isLoading() {
        return loading;
    }

    public void refreshEnd() {
        loading = false;
        invalidate();
    }

    public void refreshComplete() {
        refreshEnd();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.GRAY);
        for (int i = 1; i < gridRows; i++) {
            float y = h * i / (float) gridRows;
            canvas.drawLine(0, y, w, y, paint);
        }
        KLineEntity entity = adapter == null ? null : adapter.entity;
        int count = adapter == null ? 0 : adapter.getCount();
        if (loading || entity == null || count == 0) {
            return;
        }
        List<Float> high = entity.getHigh();
        List<Float> low = entity.getLow();
        List<Float> open = entity.getOpen();
        List<Float> close = entity.getClose();
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, high.get(i));
            min = Math.min(min, low.get(i));
        }
        float range = max - min == 0f ? 1f : max - min;
        float step = w / (float) count;
        for (int i = 0; i < count; i++) {
            float x = step * i + step / 2f;
            float yClose = h - (close.get(i) - min) / range * h;
            if (mainDrawLine) {
                if (i > 0) {
                    float prevX = x - step;
                    float prevY = h - (close.get(i - 1) - min) / range * h;
                    paint.setColor(Color.BLUE);
                    canvas.drawLine(prevX, prevY, x, yClose, paint);
                }
                continue;
            }
            float yOpen = h - (open.get(i) - min) / range * h;
            paint.setColor(close.get(i) >= open.get(i) ? Color.GREEN : Color.RED);
            canvas.drawLine(x, h - (high.get(i) - min) / range * h, x, h - (low.get(i) - min) / range * h, paint);
            canvas.drawRect(x - step / 3f, Math.min(yOpen, yClose), x + step / 3f, Math.max(yOpen, yClose) + 1f, paint);
        }
    }
}
