/*
 * Helpers that style or attach behaviour to ranges of a SpannableString: color, background,
 * underline, image, red-dot, click, and a small font/bold HTML subset. Each range helper first
 * runs checkSpanIndexRange and quietly does nothing when the range is invalid. parseHtml strips
 * font tags one at a time and records where each inner text lands, then applies color and bold
 * spans to the stripped text. getSpanPosition measures a keyword's horizontal position in a
 * TextView that has already been laid out.
 */
package com.dornebex.mark.common.utils

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common.R
import com.dornebex.mark.common.model.SpannableBean

/**
 * Desc : SpannableString加工类
 */

object StringSpanUtil {
    /**
     * 检测索引范围是否合法
     * @param contentSpan
     * @param start
     * @param end
     * @return
     */
    fun checkSpanIndexRange(contentSpan: SpannableString, start: Int, end: Int): Boolean {
        // Valid when 0 <= start <= end <= length; an empty string is always rejected. For length
        // 5, (5,5) passes and (2,6) fails.
        return !(contentSpan.isEmpty() || start < 0 || start > contentSpan.length
                || end < start || end > contentSpan.length)
    }

    /**
     * 该文本的起出点
     */
    fun getSpanPosition(textView: TextView, key: String): Rect {
        val text = textView.text.toString()
        val stringFirst: Int = text.indexOf(key)
        // This is the last occurrence anywhere in the text of the key's final character, which is
        // the key's end only if that character does not appear later.
        val stringLast: Int = text.lastIndexOf(key.substring(key.length - 1))
        val textFirst: Float
        val textLast: Float
        val layout: Layout? = textView.layout
        val rect = Rect()
        // A TextView with no layout yet returns an all-zero Rect.
        if (layout == null) {
            return rect
        } else {
            textFirst = layout.getPrimaryHorizontal(stringFirst)
            textLast = layout.getPrimaryHorizontal(stringLast)
            // Example: textFirst 100 and textLast 200 give left = 50 + 100 + 11 = 161 and right =
            // 200; top and bottom stay 0.
            rect.left = ((textLast.toInt() - textFirst.toInt()) / 2) + textFirst.toInt() + 11
            rect.right = textLast.toInt()
            LogUtils.d("左侧距离", rect.left.toString())
            LogUtils.d("右侧距离", textLast.toString())
        }
        return rect
    }

    /**
     * 解析Html使其支持 <font color='' > 和<b></b>文本
     *
     * @param textView
     * @param html
     */
    fun parseHtml(textView: TextView, html: String) {
        var temp = html
            .replace("<br>", "\n").replace("", "")
        val beans = ArrayList<SpannableBean>(10)
        var startIndex: Int
        // Each pass takes the first remaining font element and replaces it with its inner text.
        // Later tags never shift text that was already stripped, so every recorded start stays
        // valid in the final string.
        do {
            startIndex = temp.indexOf("<font")
            if (startIndex < 0) {
                break
            }
            // The extra 7 is the length of "</font>", so subStr includes the closing tag.
            val subStr = temp.subSequence(startIndex, temp.indexOf("</font>") + 7).toString()
            val isBold = subStr.contains("<b>")
            var color = ""
            var colorStartIndex = subStr.indexOf("color")
            // The color is taken as the 7 characters after "color=" and any opening quote, so it
            // fits a "#rrggbb" value such as color='#ff0000'.
            if (colorStartIndex > 0) {
                val quote = subStr[colorStartIndex + 6]
                // For "<font color='#ff0000'>", "color" starts at 6 and index 12 is a quote, so
                // the value starts at 13 and substring(13, 20) is "#ff0000".
                val valueStart = colorStartIndex + if (quote == '\'' || quote == '"') 7 else 6
                color = subStr.substring(valueStart, valueStart + 7)
            }
            colorStartIndex = subStr.indexOf(">")
            // Bold assumes "<b>" right after the opening '>' and "</b>" right before "</font>".
            // For "<font color='#ff0000'><b>Hi</b></font>", '>' is at 21 and "</font>" at 31,
            // giving substring(25, 27) = "Hi".
            val s = subStr.subSequence(
                colorStartIndex + if (isBold) 4 else 1,
                subStr.indexOf("</font>") + if (isBold) -4 else 0
            )
                .toString()
            // After the replacement, the inner text begins at startIndex, so the span ends at
            // startIndex plus its length.
            temp = temp.replace(subStr, s)
            beans.add(
                SpannableBean(
                    startIndex, startIndex + s.length,
                    color, isBold
                )
            )
        } while (true)
        val builder = android.text.SpannableString(temp)
        for (bean in beans) {
            // An empty color adds no color span; a color that fails to parse becomes 0 through
            // ColorUtil.
            if (!TextUtils.isEmpty(bean.color)) {
                builder.setSpan(
                    ForegroundColorSpan(ColorUtil.parseColor(bean.color)),
                    bean.start, bean.end,
                    android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            if (bean.isBold) {
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    bean.start, bean.end,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The styled text is passed together with the view to Applanga.r; nothing is returned.
        Applanga.r(textView, builder)
    }

    /**
     * 给SpannableString中添加图片
     * @param imgId 图片
     * @param replaceStr 替换的字符串
     * @param src 全字符串
     * @return
     */
    fun setImageSpan(imgId: Int, replaceStr: String, src: String): SpannableString {
        val spannableString = SpannableString(src)
        val drawable = ResourceUtil.getDrawable(imgId)
        // Only the first occurrence is used; if replaceStr is absent, index -1 fails the range
        // check and a plain copy is returned.
        val index = src.indexOf(replaceStr)
        if (!checkSpanIndexRange(spannableString, index, index + replaceStr.length)) {
            return SpannableString(src)
        }
        // Bounds at the drawable's intrinsic size make it draw at its natural size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        spannableString.setSpan(
            CenteredImageSpan(drawable),
            index, index + replaceStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * 在span区域添加红点图片
     * @param contentSpan
     * @param start
     * @param end
     * @param diameter
     */
    fun setRedPointSpan(contentSpan: SpannableString, start: Int, end: Int, diameter: Int) {
        //检测范围
        if (!checkSpanIndexRange(contentSpan, start, end)) {
            return
        }
        val drawable = ResourceUtil.getDrawable(R.drawable.point_red)
        // The dot gets square bounds of diameter by diameter pixels.
        drawable?.setBounds(0, 0, diameter, diameter)
        val imageSpan1 = CenteredImageSpan(drawable)
        contentSpan.setSpan(imageSpan1, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    }

    /**
     * 将span区域内的字符串设置背景
     * @param contentSpan
     * @param start
     * @param end
     * @param backgroundColor
     */
    fun setSpanBackgroundColor(
        contentSpan: SpannableString,
        start: Int,
        end: Int,
        @ColorInt backgroundColor: Int
    ) {
        //检测范围
        if (!checkSpanIndexRange(contentSpan, start, end)) {
            return
        }
        val backgroundColorSpan = BackgroundColorSpan(backgroundColor)
        contentSpan.setSpan(backgroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * 设置span区域的点击事件
     * @param contentSpan
     * @param start
     * @param end
     * @param listener
     */
    fun setSpanClick(contentSpan: SpannableString, start: Int, end: Int, listener: () -> Unit) {
        //检测范围
        if (!checkSpanIndexRange(contentSpan, start, end)) {
            return
        }

        // The clickable range gets a fixed text color, plus a medium font on Android P and later.
        contentSpan.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColor_1c2526)),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val assetManager = ResourceUtil.getResources().assets
        val typeFace = Typeface.createFromAsset(assetManager, "Dornebex-Medium.otf")
        // The TypefaceSpan(Typeface) constructor only exists from API 28, so older devices keep
        // the normal font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            contentSpan.setSpan(TypefaceSpan(typeFace), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        contentSpan.setSpan(object : ClickableSpan() {
            // Overriding without calling super skips ClickableSpan's default link color and
            // underline, so the color span set above stays visible.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                //防止快速点击
                if (ViewUtil.isFastClick()) {
                    return
                }
                listener.invoke()
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * 设置span区域的字体颜色
     * @param contentSpan
     * @param start
     * @param end
     */
    fun setSpanColor(contentSpan: SpannableString, start: Int, end: Int) {
        //检测范围
        if (!checkSpanIndexRange(contentSpan, start, end)) {
            return
        }
        // Uses the fixed textColorBlue resource; the overload below takes the color from the
        // caller.
        contentSpan.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * 设置span区域的点击事件 只设点击事件
     * @param contentSpan
     * @param start
     * @param end
     * @param listener
     */
    fun setSpanOnlyClick(contentSpan: SpannableString, start: Int, end: Int, listener: () -> Unit) {
        //检测范围
        if (!checkSpanIndexRange(contentSpan, start, end)) {
            return
        }
        // Unlike setSpanClick, this changes neither color nor font and only adds click handling
        // without an underline.
        contentSpan.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                //防止快速点击
                if (ViewUtil.isFastClick()) {
                    return
                }
                listener.invoke()
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * 设置span区域内有下划线
     * @param contentSpan
     * @param start
     * @param end
     */
    fun setUnderLineSpan(contentSpan: SpannableString, start: Int, end: Int) {
        //检测范围
        if (!checkSpanIndexRange(contentSpan, start, end)) {
            return
        }
        val underlineSpan = UnderlineSpan()
        contentSpan.setSpan(underlineSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    }

    /**
     * 根据颜色设置
     * @param contentSpan
     * @param start
     * @param end
     * @param color
     */
    fun setSpanColor(contentSpan: SpannableString, start: Int, end: Int, color: Int) {
        //检测范围
        if (!checkSpanIndexRange(contentSpan, start, end)) {
            return
        }

        // The caller passes a resolved color int, not a resource id.
        contentSpan.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
