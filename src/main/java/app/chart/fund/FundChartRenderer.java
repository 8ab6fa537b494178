/*
 * Custom MPAndroidChart line renderer that draws buy/sell icons with one labelled bubble per type
 * on the first data set, and on highlight draws ProductChartMarker points and moves three
 * TextViews. drawValues resets the per-pass label flags and calls drawValueMarker for each index
 * in valueColors. drawHighlighted asks getHighlightPoint for the before-fee and after-fee lines by
 * label; that method converts the highlighted entry to pixels, draws the highlight lines, writes
 * the NAV text and moves the date label. It also acts as the chart's selection listener, showing
 * the labels on selection and hiding them when nothing is selected.
 */
package app.chart.fund;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applanga.android.Applanga;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.dornebex.frame.util.LogUtils;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FundEquityItemBean;
import com.dornebex.mark.model_invest.widget.chart.ProductChartMarker;

import java.util.HashMap;
import java.util.List;

import app.decimal.AmountFormat;
import app.resource.ResourceUtil;
import app.resource.TimeUtils;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

public class FundChartRenderer extends LineChartRenderer implements OnChartValueSelectedListener {
    /**
     * Pixel sizes are computed once per instance from the display density, through ResourceUtil's
     * resources, when the renderer is constructed.
     */
    public final int markerWidth = dpToPx(12);  // 圆点 宽度
    public final int markerHeight = dpToPx(12); // 圆点 高度
    public final int markerGap = dpToPx(3);     // 圆点 箭头 间隔
    public final int arrowWidth = dpToPx(7);    // 箭头 宽度
    public final float arrowGap = dpToPx(2);  // 箭头  和矩形 间隔
    public final float arrowRadius = dpToPx(2);    // 矩形 圆角
    public final float labelPadding = dpToPx(5);  // 矩形 左边 的间隔
    public final float textPadding = dpToPx(3);  // 文字 上下 的间隔

    public final LineChart chart;

    // 数据点 下标 对应的 买卖 类型
    public final HashMap<Integer, Integer> valueColors;

    // 点击某一条线， 显示 那条线 的 NAV 值
    public TextView topValueLabel;
    public TextView bottomValueLabel;
    public TextView dateLabel;
    public ProductChartMarker productMarker;
    /**
     * These flags are reset to true at the start of each drawValues pass and cleared after a
     * type's first bubble, so each pass draws at most one text bubble per marker type.
     */
    public boolean showSellMarker;
    public boolean showBuySellMarker;
    public boolean showBuyMarker;
    /**
     * Last image id passed to productMarker; compared before setMarkerImg so the image is only
     * reloaded when the other line needs it.
     */
    public int markerImageResId;

    /**
     * The chart must already have a ProductChartMarker set, as the setup helpers do, or the cast
     * fails. Registering this renderer as the listener replaces any listener set earlier on the
     * chart.
     */
    public FundChartRenderer(LineChart chart, HashMap<Integer, Integer> valueColors) {
        super(chart, chart.getAnimator(), chart.getViewPortHandler());
        this.chart = chart;
        this.valueColors = valueColors;
        productMarker = (ProductChartMarker) chart.getMarker();
        chart.setOnChartValueSelectedListener(this);
    }

    public void setValueLabels(TextView topValueLabel, TextView bottomValueLabel, TextView dateLabel) {
        this.topValueLabel = topValueLabel;
        this.bottomValueLabel = bottomValueLabel;
        this.dateLabel = dateLabel;
    }

    public final int dpToPx(int dp) {
        // The float result is truncated toward zero, so 3 dp at density 2.625 gives 7 px rather
        // than 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ResourceUtil.resources().getDisplayMetrics());
    }

    /**
     * 点击 曲线 时 绘制 选中点 的 Marker
     */
    public void drawMarker(Canvas canvas, PointF pointF) {
        if (pointF == null) {
            return;
        }
        // The marker is drawn with its own draw offset at the converted pixel point.
        productMarker.draw(canvas, pointF.x, pointF.y);
    }

    /**
     * 绘制 Marker 标志位
     */
    public final void drawValueMarker(Canvas canvas, int point, int type) {
        // Negative indices are ignored.
        if (point < 0) {
            return;
        }
        // 第几个点， 需要绘图 的 颜色 Marker
        Bitmap bitmap;
        String operatorText;
        boolean showMarker;
        int operatorTextColor;

        // 0: 买入， 1: 卖出， 其他: 买入+卖出
        switch (type) {
            case 0:
                // Bitmaps are decoded from resources on every call, not cached.
                bitmap = getBitmap(R.drawable.icon_fund_buy);
                showMarker = showBuyMarker;
                operatorText = ResourceUtil.getString(R.string.buy);
                operatorTextColor = ResourceUtil.getColor(R.color.textColorGreen);
                break;
            case 1:
                bitmap = getBitmap(R.drawable.icon_fund_sell);
                showMarker = showSellMarker;
                operatorText = ResourceUtil.getString(R.string.sell);
                operatorTextColor = ResourceUtil.getColor(R.color.textColorRed);
                break;
            default:
                bitmap = getBitmap(R.drawable.icon_fund_buy_and_sell);
                showMarker = showBuySellMarker;
                operatorText = "Buy+Sell";
                operatorTextColor = ResourceUtil.getColor(R.color.textColorBlue);
                break;
        }

        // buy sell 曲线 数据集
        LineDataSet buySellDataSet = (LineDataSet) mChart.getLineData().getDataSetByIndex(0);
        // Markers are placed on data set 0, which createDataSets makes the after-fee line, using
        // that set's axis transformer.
        Transformer operationTransformer = mChart.getTransformer(buySellDataSet.getAxisDependency());

        List<Entry> buySellValues = buySellDataSet.getValues();
        // An index past the end of the values list draws nothing.
        if (point >= buySellValues.size()) {
            return;
        }

        float x = buySellValues.get(point).getX();
        float y = buySellValues.get(point).getY();

        // The canvas is saved here because the translations below are undone by restoreToCount at
        // the end.
        int saveState = canvas.save();

        // 请求 转换 后的 点
        MPPointD position = operationTransformer.getPixelForValues(x, y);
        Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        // Horizontal placement keeps the icon inside the chart: at pixel x exactly 0 the icon
        // starts at x 0, at exactly the chart width it is moved to width minus half an icon and
        // shifted left by half an icon, so it ends at the edge, and otherwise it is centred on the
        // point. For example, width 1000 and a 36 px icon put it at 964 to 1000.
        float offsetX;
        float translateX;
        // 位于 x左边
        if (position.x == 0.0D) {
            // 横向偏移 0
            offsetX = 0f;
            translateX = 0f;
        } else if (position.x == chart.getWidth()) {
            // 位于 最右边
            offsetX = -markerHeight / 2f;
            translateX = chart.getWidth() - markerWidth / 2;
        } else {
            offsetX = -markerWidth / 2f;
            translateX = (float) position.x;
        }

        // 移动到 当前点， 绘制 bitmap
        canvas.translate(translateX, (float) position.y);
        // The icon is centred vertically on the point.
        canvas.drawBitmap(bitmap, offsetX, -markerHeight / 2f, null);

        if (showMarker) { // 当前 买/卖 类型 还没有 绘制 文字
            // Clearing the flag for this type means later points of the same type in this pass get
            // only the icon, not the bubble.
            switch (type) {
                case 0:
                    showBuyMarker = false;
                    break;
                case 1:
                    showSellMarker = false;
                    break;
                case 2:
                    showBuySellMarker = false;
                    break;
                default:
                    break;
            }
            Paint markerBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            markerBackgroundPaint.setColor(operatorTextColor);
            markerBackgroundPaint.setTextSize(dpToPx(10));
            markerBackgroundPaint.setFakeBoldText(true);
            Rect bound = new Rect();
            markerBackgroundPaint.getTextBounds(operatorText, 0, operatorText.length(), bound);
            // The bubble is the text bounds plus textPadding above and below and labelPadding on
            // each side.
            int textHeight = bound.bottom - bound.top;
            int textWidth = bound.right - bound.left;
            float markEdgeHeight = textHeight + 2 * textPadding;
            float markEdgeWidth = textWidth + 2 * labelPadding;
            // cah is the distance from the point to the canvas bottom, so the test below reduces
            // to whether position.y is less than markerGap + bubble height + arrowGap + half an
            // icon. For example, at density 1 with 8 px text the bubble is 14 px high, the
            // threshold is 3 + 14 + 2 + 6 = 25, and a point at y 20 gets its bubble below.
            double cah = canvas.getHeight() - position.y;
            float markerEdgeAndArrowHeight = (float) (markerGap + markEdgeHeight + arrowGap + (markerHeight / 2f) + cah);
            LogUtils.d("自定义高度==", markerEdgeAndArrowHeight + "");
            float rectRight;
            float anchorX;
            float textOffsetX;
            // 位于 x左边
            if (position.x == 0.0D) {
                // At the left edge the bubble's left side lines up with the icon's left side at x
                // 0, since anchorX moves to the icon centre and the rectangle starts half an icon
                // to its left.
                offsetX = -markerWidth / 2f;
                rectRight = markEdgeWidth - markerWidth / 2f;
                anchorX = markerWidth / 2f;
                textOffsetX = offsetX;
            } else {
                if (position.x == chart.getWidth()) {
                    // At the right edge the rectangle ends half an icon right of the origin, which
                    // is the chart's right edge after the earlier translate.
                    offsetX = -markEdgeWidth + markerWidth / 2f;
                    textOffsetX = labelPadding + offsetX;
                    rectRight = markerWidth / 2f;
                } else {
                    // Away from the edges the bubble is centred on the point, and the text starts
                    // labelPadding inside its left side.
                    offsetX = -markEdgeWidth / 2;
                    rectRight = markEdgeWidth / 2;
                    textOffsetX = labelPadding + offsetX;
                }
                anchorX = 0f;
            }

            float offsetY;
            Path path = new Path();
            if (canvas.getHeight() < markerEdgeAndArrowHeight) {
                // 纵向 偏移 间隔+矩形高度+箭头和矩形间隔+半个bitmap高度
                offsetY = markerGap + markEdgeHeight + arrowGap + markerHeight / 2f;

                // Bubble below the point: after moving down by the full stack height, the
                // rectangle spans from minus the bubble height to 0. The arrow tip sits markerGap
                // above the rectangle top and the base sits arrowRadius below it, so the arrow
                // points up at the icon. The text origin is then moved to the rectangle top.
                canvas.translate(anchorX, offsetY);
                path.moveTo(0, -(markerGap + markEdgeHeight));
                path.lineTo(arrowWidth / 2f, -(markEdgeHeight - arrowRadius));
                path.lineTo(-arrowWidth / 2f, -(markEdgeHeight - arrowRadius));
                path.lineTo(0, -(markerGap + markEdgeHeight));

                RectF rect = new RectF(offsetX, -markEdgeHeight, rectRight, 0);
                canvas.drawPath(path, markerBackgroundPaint);
                canvas.drawRoundRect(rect, arrowRadius, arrowRadius, markerBackgroundPaint);
                canvas.translate(textOffsetX, -markEdgeHeight);

            } else {
                // 纵向 偏移 矩形高度+间隔+箭头和矩形间隔+半个bitmap高度
                offsetY = -(markEdgeHeight) - markerGap - arrowGap - (markerHeight / 2f);

                // Bubble above the point: the rectangle spans 0 to the bubble height and the arrow
                // tip points down, markerGap below the rectangle bottom. The text origin stays at
                // the rectangle top.
                canvas.translate(anchorX, offsetY);
                path.moveTo(0, markerGap + markEdgeHeight);
                path.lineTo(arrowWidth / 2f, markEdgeHeight - arrowRadius);
                path.lineTo(-arrowWidth / 2f, markEdgeHeight - arrowRadius);
                path.lineTo(0, markerGap + markEdgeHeight);

                RectF rect = new RectF(offsetX, 0, rectRight, markEdgeHeight);
                canvas.drawPath(path, markerBackgroundPaint);
                canvas.drawRoundRect(rect, arrowRadius, arrowRadius, markerBackgroundPaint);
                canvas.translate(textOffsetX, 0f);
            }

            // 绘制 买卖 文字
            markerBackgroundPaint.setColor(Color.WHITE);
            markerBackgroundPaint.setFakeBoldText(true);
            // The baseline sits textPadding plus 1 dp above the rectangle bottom, measured from
            // the rectangle top set by the translate above.
            canvas.drawText(operatorText, anchorX / 2f, markEdgeHeight - textPadding - dpToPx(1), markerBackgroundPaint);
        }
        // Restoring to the saved count undoes every translate made in this call, so the next
        // marker starts from the untranslated canvas.
        canvas.restoreToCount(saveState);
    }

    // 点击的时候 显示 辅助 线
    @Override
    public void drawHighlightLines(Canvas canvas, float pointX, float pointY, ILineScatterCandleRadarDataSet set) {
        // Delegates to LineChartRenderer with the pixel point computed in getHighlightPoint.
        super.drawHighlightLines(canvas, pointX, pointY, set);
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        // The top label and point belong to the before-fee line and the bottom ones to the
        // after-fee line, found by label rather than by the highlighted data set.
        PointF pointTop = getHighlightPoint(canvas, highlights, FundChartHelper.navBeforeFeeLabel);
        PointF pointBottom = getHighlightPoint(canvas, highlights, FundChartHelper.navAfterFeeLabel);

        if (pointTop != null) {
            // With both lines present the image id alternates within one draw, so setMarkerImg
            // runs for each point; with one line it runs only on the first highlight.
            if (markerImageResId != R.drawable.ic_chart_marker_btc_point) {
                markerImageResId = R.drawable.ic_chart_marker_btc_point;
                productMarker.setMarkerImg(chart.getContext(), markerImageResId);
            }
            drawMarker(canvas, pointTop);
            positionValueLabel(topValueLabel, (int) pointTop.y);
        } else {
            // Unlike the other branches this calls setVisibility without a null check, so
            // setValueLabels must have supplied the labels before any highlight is drawn.
            topValueLabel.setVisibility(View.GONE);
        }

        if (pointBottom != null) {
            if (markerImageResId != R.drawable.ic_chart_marker_usdc_point) {
                markerImageResId = R.drawable.ic_chart_marker_usdc_point;
                productMarker.setMarkerImg(chart.getContext(), markerImageResId);
            }
            drawMarker(canvas, pointBottom);
            positionValueLabel(bottomValueLabel, (int) pointBottom.y);
        } else {
            bottomValueLabel.setVisibility(View.GONE);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void drawValues(Canvas c) {
        // The base values are drawn first, so the markers are painted over them.
        super.drawValues(c);

        // Resetting the flags here lets the first marker of each type in this pass draw its text
        // bubble.
        showBuyMarker = true;
        showSellMarker = true;
        showBuySellMarker = true;
        // Keys are visited in HashMap iteration order, which decides which point of a type gets
        // the bubble; null values are skipped.
        for (Integer point : valueColors.keySet()) {
            Integer txtColor = valueColors.get(point);
            if (txtColor == null) {
                continue;
            }
            drawValueMarker(c, point, txtColor);
        }

    }

    /**
     * 按 label 计算 高亮点 的 坐标，并 更新 对应 的 文字
     */
    public PointF getHighlightPoint(Canvas canvas, Highlight[] highlights, String selectedLabel) {
        // Returns null when there is no highlight.
        if (highlights == null || highlights.length == 0) {
            return null;
        }
        // Only the first highlight is used; its data set gives the axis transformer and its x
        // value picks the entry in the labelled set.
        Highlight currentHighLight = highlights[0];
        ChartData lineData = mChart.getLineData();
        // 高亮 所在 的 数据集
        ILineDataSet leafDataSet = (ILineDataSet) lineData.getDataSetByIndex(currentHighLight.getDataSetIndex());

        // 按 label 获取 数据集
        ILineDataSet selectDataSet = (ILineDataSet) lineData.getDataSetByLabel(selectedLabel, true);

        if (selectDataSet == null) {
            return null;
        }

        // 高亮 下标 对应 的 entry
        Entry currentHighLightEntry = selectDataSet.getEntryForIndex((int) currentHighLight.getX());
        // The highlight x is cast to an entry index, so this expects each entry's x to equal its
        // position in the list. The entry's data must be a FundEquityItemBean, since the cast and
        // updateDateLabel rely on it.
        FundEquityItemBean bean = (FundEquityItemBean) currentHighLightEntry.getData();
        // isInBoundsX is checked against the highlighted data set's x bounds, so an entry outside
        // them yields null and draws no highlight.
        if (!isInBoundsX(currentHighLightEntry, leafDataSet)) {
            return null;
        }
        // Multiplying y by the animator's phase makes the point follow the line during a vertical
        // animation.
        MPPointD pix = mChart.getTransformer(leafDataSet.getAxisDependency()).getPixelForValues(currentHighLightEntry.getX(), currentHighLightEntry.getY() * mAnimator.getPhaseY());
        PointF point = new PointF((float) pix.x, (float) pix.y);

        updateDateLabel(bean, point);


        // Records the draw position on the highlight so the chart places its own marker at the
        // same point.
        currentHighLight.setDraw(point.x, point.y);
        this.drawHighlightLines(canvas, point.x, point.y, selectDataSet);

        // The NAV value is formatted by AmountFormat.formatEight and written to the label matching
        // the line.
        String navText = AmountFormat.formatEight(String.valueOf(currentHighLightEntry.getY()));

        if (FundChartHelper.navBeforeFeeLabel.equals(selectedLabel)) {
            if (topValueLabel != null) {
                Applanga.r(topValueLabel, navText);
            }
        } else if (FundChartHelper.navAfterFeeLabel.equals(selectedLabel)) {
            if (bottomValueLabel != null) {
                Applanga.r(bottomValueLabel, navText);
            }
        }

        return point;
    }

    /**
     * Sets the date text and centres the label on the point's x, clamped to the chart. For
     * example, a chart 1000 px wide, a label 200 px wide and x 950 give 850, then 850 + 200
     * exceeds 1000, so the margin becomes 800.
     */
    public final void updateDateLabel(FundEquityItemBean bean, PointF point) {
        // 绘制 日期
        Applanga.r(dateLabel, TimeUtils.formatDate(bean.getTime()));

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dateLabel.getLayoutParams();
        int chartWidth = chart.getWidth();
        int labelWidth = dateLabel.getWidth();
        // 宽度 过小 时 使用 默认 宽度
        if (labelWidth < 40) {
            // A width under 40 px is treated as not yet measured and replaced by 70 dp.
            labelWidth = ResourceUtil.dpToPx(70);
        }
        int middleLeft = (int) point.x - labelWidth / 2;
        if (middleLeft < 0) {
            middleLeft = 0;
        }

        int left = middleLeft + labelWidth > chartWidth ? chartWidth - labelWidth : middleLeft;

        layoutParams.leftMargin = left;
        dateLabel.setLayoutParams(layoutParams);
    }

    /**
     * Centres the label vertically on the point by subtracting half its measured height from the
     * top margin; a label not yet measured has height 0.
     */
    public final void positionValueLabel(TextView valueLabel, int centerY) {
        if (valueLabel == null) return;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) valueLabel.getLayoutParams();
        layoutParams.topMargin = centerY - valueLabel.getHeight() / 2;
        valueLabel.setLayoutParams(layoutParams);
    }

    public final Bitmap getBitmap(int resId) {
        // Decodes a new bitmap on every call.
        return BitmapFactory.decodeResource(ResourceUtil.resources(), resId);
    }

    // 没有 点击
    @Override
    public void onNothingSelected() {
        // Each label is null-checked because setValueLabels may not have been called.
        if (topValueLabel != null) topValueLabel.setVisibility(View.GONE);
        if (bottomValueLabel != null) bottomValueLabel.setVisibility(View.GONE);
        if (dateLabel != null) dateLabel.setVisibility(View.GONE);
    }

    // 选择了一个点
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // Only visibility changes here; the text and positions are set during drawHighlighted.
        if (topValueLabel != null) topValueLabel.setVisibility(View.VISIBLE);
        if (bottomValueLabel != null) bottomValueLabel.setVisibility(View.VISIBLE);
        if (dateLabel != null) dateLabel.setVisibility(View.VISIBLE);
    }
}
