/*
 * Extension functions for Android views that switch visibility, attach click handlers that drop
 * repeated taps, run RxJava countdowns on text views, show and hide the soft keyboard, and set
 * compound drawables, paint flags and tints. The click guards keep their state on the view itself.
 * A Long tag under the view's own id holds the last tap time, and two private tag keys hold the
 * minimum gap and the last accepted time read by clickEnable(). The countdowns build a falling
 * sequence on the io scheduler and deliver it on the main thread. They return the Disposable so
 * the caller can stop them early.
 */
package unnamed

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Fade

import com.applanga.android.Applanga
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.R

import java.util.concurrent.TimeUnit

import app.resource.ResourceUtil
import app.ui.widget2.DecimalInputFilter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver

fun View.visible() {
    // Checking first skips the setter when the state already matches; gone() and inVisible() do
    // the same.
    if (!isVisible()) {
        visibility = View.VISIBLE
    }
}

fun View.gone() {
    if (!isGone()) {
        visibility = View.GONE
    }
}

fun View.inVisible() {
    if (!isInvisible()) {
        visibility = View.INVISIBLE
    }
}

/**
 * false removes the view from layout (GONE); invisibilityState below uses INVISIBLE instead, which
 * keeps the view's space.
 */
fun View.visibilityState(isVisible: Boolean) {
    if (isVisible) {
        this.visible()
    } else {
        this.gone()
    }
}

fun View.invisibilityState(isVisible: Boolean) {
    if (isVisible) {
        this.visible()
    } else {
        this.inVisible()
    }
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.isInvisible(): Boolean {
    return this.visibility == View.INVISIBLE
}

fun View.isGone(): Boolean {
    return this.visibility == View.GONE
}

fun View.translationX(width: Int) {
    // A zero-length ObjectAnimator moves the view straight to this offset in pixels. The offset
    // replaces any earlier translation rather than adding to it.
    ObjectAnimator.ofFloat(this, "translationX", width.toFloat()).setDuration(0).start()
}

fun View.translationY(height: Int) {
    ObjectAnimator.ofFloat(this, "translationY", height.toFloat()).setDuration(0).start()
}

fun View.disable() {
    this.isEnabled = false
}

fun View.enable() {
    this.isEnabled = true
}

/**
 * Tag keys for the per-view debounce state read by clickEnable(); the values are stored as boxed
 * Long.
 */
private const val KEY_TRIGGER_DELAY = 1123461123
private const val KEY_TRIGGER_LAST_TIME = 1123460103
/**
 * Reads 0 until a tap is recorded, so the first check in clickEnable() always passes: the current
 * time is far beyond any delay.
 */
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(KEY_TRIGGER_LAST_TIME) != null) getTag(KEY_TRIGGER_LAST_TIME) as Long else 0
    set(value) {
        setTag(KEY_TRIGGER_LAST_TIME, value)
    }

/**
 * -1 means no delay has been set; clickEnable() treats any negative value that way.
 */
private var <T : View> T.triggerDelay: Long
    get() = if (getTag(KEY_TRIGGER_DELAY) != null) getTag(KEY_TRIGGER_DELAY) as Long else -1
    set(value) {
        setTag(KEY_TRIGGER_DELAY, value)
    }

private fun <T : View> T.clickEnable(): Boolean {
    // A delay set earlier is kept; when none is set, withTrigger() applies the default of 600.
    if (triggerDelay < 0) withTrigger()
    // The last time is updated on every call, accepted or not, so a refused tap restarts the wait.
    // Example with delay 600: taps at 0 (accepted), 400 (400 < 600, refused) and 900 ms (900 - 400
    // = 500, refused again).
    val currentClickTime = System.currentTimeMillis()
    val flag = currentClickTime - triggerLastTime >= triggerDelay
    triggerLastTime = currentClickTime
    return flag
}

/* 判断是否连续点击同一view,并拦截处理 */
fun <T : View> T.debouncedClickListener(block: (T) -> Unit) {
    // Two gates apply. The id tag must be more than 500 ms old, and then clickEnable() must pass
    // its own gap, which is 600 ms unless withTrigger() set another. The tag is renewed on every
    // tap, so taps kept under 500 ms apart never fire. Example: taps at 0, 550 and 1200 ms fire at
    // 0 and 1200; at 550 the first gate passes but 550 < 600 fails the second.
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // as? gives null when the tag is absent or not a Long, and that counts as a first tap.
        // click() reads and writes the same tag.
        val lastClickTime = getTag(id) as? Long
        if (lastClickTime == null) {
            setTag(id, currentTime)
            if (clickEnable()) {
                block(it as T)
            }
            return@setOnClickListener
        } else {
            if (currentTime - lastClickTime > 500) {
                if (clickEnable()) {
                    block(it as T)
                }
            } else {
                LogUtils.d("debouncedClickListener", "触发连击防抖了")
            }
        }
        setTag(id, currentTime)
    }
}

/**
 * Uses the same 500 ms tag gate as debouncedClickListener without clickEnable(). Because the test
 * is >, a gap of exactly 500 ms is refused.
 */
infix fun <T : View> T.click(block: (T) -> Unit) {
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = getTag(id) as? Long
        if (lastClickTime == null) {
            setTag(id, currentTime)
            block(it as T)
            return@setOnClickListener
        } else {
            if (currentTime - lastClickTime > 500) {
                block(it as T)
            } else {
                LogUtils.d("debouncedClickListener", "触发连击防抖了")
            }
        }
        setTag(id, currentTime)
    }
}

/**
 * The block's result becomes the long-click result; true consumes the event, so no click follows.
 */
fun <T : View> T.longClick(block: (T) -> Boolean) {
    this.setOnLongClickListener {
        block(it as T)
    }
}

/**
 * Only stores the gap, which clickEnable() reads at the next tap. It returns the view so it can be
 * chained before debouncedClickListener.
 */
fun <T : View> T.withTrigger(delay: Long = 600): T {
    triggerDelay = delay
    return this
}

fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    //设置延迟时间
    triggerDelay = time
    // There is no 500 ms tag gate here; the gap stored just above is the only limit.
    setOnClickListener {
        //处理点击事件
        if (clickEnable()) {
            block(it as T)
        }
    }
}

/**
 * Counts i-1 down to 0, one value per second, then runs operation; the text is left unchanged.
 * Example with i = 5: range gives 1..5, map gives 4,3,2,1,0, and operation runs about 5 s after
 * subscribing.
 */
fun TextView.interval(
    i: Int = 5,
    operation: () -> Unit,
    des: String = "s"
): Disposable {
    // repeat() restarts the sequence without end, so the loop stops only because onNext disposes
    // at 0. concatMap keeps the one-second delays in sequence instead of firing them together.
    return Observable.range(1, i)
        .subscribeOn(Schedulers.io())
        .map { i - it }
        .repeat()
        .concatMap { Observable.just(it).delay(1, TimeUnit.SECONDS) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableObserver<Int>() {
            override fun onComplete() {
                operation()
            }

            @SuppressLint("SetTextI18n")
            override fun onNext(t: Int) {
                if (t == 0) {
                    // The upstream never completes because of repeat(), so onComplete is called by
                    // hand and dispose() then ends the repeat.
                    onComplete()
                    dispose()
                }
            }

            // Errors are dropped, so operation does not run if the chain fails.
            override fun onError(e: Throwable) {
            }
        })
}

/**
 * Counts down like interval(), 59 to 0 for the default 60, without changing the text. At 0 it
 * passes des to Applanga.r for this view.
 */
fun TextView.verifyCode(
    i: Int = 60,
    des: String = "Resend"
): Disposable {
    return Observable.range(1, i)
        .subscribeOn(Schedulers.io())
        .map { i - it }
        .repeat()
        .concatMap { Observable.just(it).delay(1, TimeUnit.SECONDS) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableObserver<Int>() {
            override fun onComplete() {
                Applanga.r(this@verifyCode, des)
            }

            @SuppressLint("SetTextI18n")
            override fun onNext(t: Int) {
                if (t == 0) {
                    onComplete()
                    dispose()
                }
            }

            override fun onError(e: Throwable) {
            }
        })
}

/**
 * Shows the remaining seconds, from millis / 1000 down to 0, with the first value at once.
 * Example: 20000 ms gives take(21) of 0..20, mapped to 20..0. For millis of -1000 or less, take(0)
 * completes at once, so operation runs with no text shown.
 */
fun TextView.countDown(
    millis: Long = 20000,
    prefix: String = "",
    operation: () -> Unit
): Disposable {
    /* 将20秒转化成Long类型 0~20 共21个数字*/
    var i: Long = millis / 1000
    return Observable.interval(0, 1, TimeUnit.SECONDS)
        /* 对Observable发送的事件次数进行控制，这里因为从0开始，所以要+1,这里控制最大是从0到i所以次数是i+1*/
        .take(if (i + 1 >= 0) i + 1 else 0L)
        /* 当前时间i:0,1,2,3.....*/
        .map { (millis / 1000) - it }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableObserver<Long>() {

            override fun onComplete() {
                operation()
                if (isDisposed) dispose()
            }

            @SuppressLint("SetTextI18n")
            override fun onNext(t: Long) {
                // The exact prefix "undefine" turns off the text updates; counting and operation
                // still happen.
                if (prefix != "undefine") {
                    /* 改变文字信息*/
                    Applanga.r(this@countDown, prefix + formatTimestampToTimeStr(t))
                }
                if (t == 0L) {
                    onComplete()
                    // Disposing right after the manual onComplete keeps the upstream's own
                    // completion, which follows the last value of take, from reaching this
                    // observer and running operation again.
                    dispose()
                }
            }

            override fun onError(e: Throwable) {
            }
        })
}

/**
 * Splits seconds into days, hours, minutes and seconds and pads the last three to two digits. The
 * day count is always shown, followed by the R.string.day text. Example: 90061 becomes 1501 min 1
 * s, then 25 h 1 min, then 1 day 1 h, giving 1, the day text, then 01:01:01.
 */
private fun formatTimestampToTimeStr(timestamp: Long): String {
    var day = 0L
    var hour = 0L
    var minute = 0L
    var second = timestamp
    if (second >= 60) {
        minute = second / 60
        second %= 60
    }
    if (minute >= 60) {
        hour = minute / 60
        minute %= 60
    }
    if (hour >= 24) {
        day = hour / 24
        hour %= 24
    }
    val hourString = if (hour < 10) "0$hour" else "$hour"
    val minuteString = if (minute < 10) "0$minute" else "$minute"
    val secondString = if (second < 10) "0$second" else "$second"
    return "${day}${ResourceUtil.getString(R.string.day)}" + "$hourString:$minuteString:$secondString"
}

/**
 * Like interval(), but writes "Ns" each second, from (millis/1000)-1 down to "0s", and then runs
 * operation. Example: 20000 ms shows 19s after one second and 0s at 20 s. The seconds are
 * truncated to Int, so 2500 ms counts as 2.
 */
fun TextView.timer(
    millis: Long = 20000,
    operation: () -> Unit
): Disposable {
    val i: Int = (millis / 1000).toInt()
    return Observable.range(1, i)
        .subscribeOn(Schedulers.io())
        .map { i - it }
        .repeat()
        .concatMap { Observable.just(it).delay(1, TimeUnit.SECONDS) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableObserver<Int>() {
            override fun onComplete() {
                operation()
            }

            @SuppressLint("SetTextI18n")
            override fun onNext(t: Int) {
                Applanga.r(this@timer, "${t}s")
                if (t == 0) {
                    onComplete()
                    dispose()
                }
            }

            override fun onError(e: Throwable) {
            }
        })
}

fun View.hideKeyboard(): Boolean {
    this.clearFocus()
    val inputManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The result is whether the input method accepted the request. It uses this view's window
    // token, so the view must be attached.
    return inputManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard(): Boolean {
    // showSoftInput acts on the view that holds input focus, hence the focus request first.
    this.requestFocus()
    val inputManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.filter(decimals: Int) {
    // Assigns a new one-element array, which replaces any filters set earlier, such as a length
    // limit.
    filters = arrayOf(DecimalInputFilter(decimals))
}

/**
 * setCompoundDrawables uses absolute slots: resId goes left and rightResId right, and 0 leaves a
 * slot empty. Bounds are set to the minimum size because setCompoundDrawables draws only with
 * bounds already set.
 */
fun TextView.drawableStart(resId: Int, rightResId: Int? = 0) {
    val drawable2 = if (rightResId != 0) {
        ResourceUtil.getDrawable(rightResId!!)
    } else {
        null
    }
    drawable2?.setBounds(0, 0, drawable2.minimumWidth, drawable2.minimumHeight)
    if (resId != 0) {
        val drawable = ResourceUtil.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        this.setCompoundDrawables(drawable, null, drawable2, null)
    } else {
        this.setCompoundDrawables(null, null, drawable2, null)
    }
}

/**
 * Passing 0 clears all four compound drawables, not only the bottom one. drawableEnd and
 * drawableTop behave the same way.
 */
fun TextView.drawableBottom(resId: Int = 0) {
    if (resId != 0) {
        val drawable = ResourceUtil.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        this.setCompoundDrawables(null, null, null, drawable)
    } else {
        this.setCompoundDrawables(null, null, null, null)
    }
}

fun TextView.drawableEnd(resId: Int = 0) {
    if (resId != 0) {
        val drawable = ResourceUtil.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        this.setCompoundDrawables(null, null, drawable, null)
    } else {
        this.setCompoundDrawables(null, null, null, null)
    }
}

fun TextView.drawableTop(resId: Int = 0) {
    if (resId != 0) {
        val drawable = ResourceUtil.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        this.setCompoundDrawables(null, drawable, null, null)
    } else {
        this.setCompoundDrawables(null, null, null, null)
    }
}

fun TextView.underline() {
    this.paint.let {
        // Assigning flags replaces every paint flag, so anti-aliasing is set back on and any
        // strike-through is dropped.
        it.flags = Paint.UNDERLINE_TEXT_FLAG
        it.isAntiAlias = true
    }
}

fun TextView.underlineGone() {
    this.paint.let {
        it.flags = 0
        it.isAntiAlias = true
    }
}

fun TextView.strikeThru() {
    // The flags are replaced, not added to, so this also turns off anti-aliasing and any
    // underline.
    this.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setDrawableEndTint(@ColorRes colorId: Int) {
    val compoundDrawables: Array<Drawable>? = this.compoundDrawables
    // compoundDrawables is ordered left, top, right, bottom. Index 2 is the right slot, and
    // setDrawableStartTint uses index 0, the left; an empty slot gives null and nothing happens.
    val imgRight = compoundDrawables?.getOrNull(2)
    imgRight?.let {
        it.setColorFilter(ResourceUtil.getColor(colorId), PorterDuff.Mode.SRC_ATOP)
    }
}

fun TextView.setDrawableStartTint(@ColorRes colorId: Int) {
    val compoundDrawables: Array<Drawable>? = this.compoundDrawables
    val imgRight = compoundDrawables?.getOrNull(0)
    imgRight?.let {
        it.setColorFilter(ResourceUtil.getColor(colorId), PorterDuff.Mode.SRC_ATOP)
    }
}

fun TextView.setTintColor(@ColorRes colorResId: Int) {
    val background = this.background
    background.setColorFilter(ResourceUtil.getColor(colorResId), PorterDuff.Mode.SRC_IN)
}

fun TextView.isEmpty(): Boolean {
    // Only a zero-length text counts as empty; whitespace does not.
    return TextUtils.isEmpty(this.text.toString())
}

/* 关闭bottomNavigationView  Item切换动画 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun BottomNavigationView.fixBlinking() {
    // Uses reflection on the private field "set" and removes each Fade from its AutoTransition,
    // keeping the other transitions. The loop runs from the last index down, so removals do not
    // shift indices still to be visited. It throws if the first child is not the menu view or the
    // field is missing.
    val menuView = getChildAt(0) as BottomNavigationMenuView
    val mTransition = menuView.javaClass.getDeclaredField("set")
    mTransition.isAccessible = true
    (mTransition.get(menuView) as AutoTransition).run {
        (transitionCount - 1 downTo 0).forEach { count ->
            (getTransitionAt(count) as? Fade)?.let { removeTransition(it) }
        }
        mTransition.set(menuView, this)
    }
}

/* 监听RecyclerView item点击事件  */
fun RecyclerView.setOnItemClickListener(listener: (View, Int) -> Unit) {
    // Every touch reaches the gesture detector through onInterceptTouchEvent, which returns false
    // so scrolling and the children's own clicks still work. A tap over a child reports it with
    // its adapter position, which can be RecyclerView.NO_POSITION.
    this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        val gestureDetector = GestureDetector(this@setOnItemClickListener.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                e?.let {
                    val childView = findChildViewUnder(it.x, it.y)
                    if (childView != null) {
                        val position = getChildAdapterPosition(childView)
                        listener.invoke(childView, position)
                        return true
                    }
                }
                return false
            }
        })

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(e)
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // 此方法在 onInterceptTouchEvent 之后被调用
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // 当某个子组件想要拦截其触摸事件时被调用
        }
    })
}

fun ImageView.setTintColor(@ColorRes colorResId: Int) {
    // SRC_IN replaces the image's colors while keeping its alpha.
    this.setColorFilter(ResourceUtil.getColor(colorResId), PorterDuff.Mode.SRC_IN)
}

// The function forms some pages call, for the extensions above.
fun visible(view: View, vararg more: View) {
    // The first view is required, so at least one view is always passed.
    view.visible()
    more.forEach { it.visible() }
}

fun gone(view: View, vararg more: View) {
    view.gone()
    more.forEach { it.gone() }
}

fun inVisible(view: View, vararg more: View) {
    view.inVisible()
    more.forEach { it.inVisible() }
}

/**
 * JvmName avoids a JVM signature clash with the infix extension above, which also compiles to a
 * static click(View, Function1). setTintColorOf, enableView and disableView exist for the same
 * reason.
 */
@JvmName("clickView")
fun <T : View> click(view: T, block: (T) -> Unit) = view.click(block)

@JvmName("setTintColorOf")
fun setTintColor(view: ImageView, @ColorRes colorResId: Int) = view.setTintColor(colorResId)

// The form the invest record views call.
fun View.setBackgroundFillColor(fillColor: Int) = app.resource.TagColorUtils.setBackgroundFillColor(this, fillColor)

// The forms the rolling-trade screens call.
@JvmName("enableView")
fun enable(view: View) = view.enable()

@JvmName("disableView")
fun disable(view: View) = view.disable()
