/*
 * Builds a horizontal bar of equal-width entries from a menu list and tracks which one is selected
 * and when it was last tapped. For each entry, setMenu picks between a Lottie asset and a
 * drawable, then wires the tap to onEntryClicked. onEntryClicked decides between a double click, a
 * click taken over by the menu item, and a normal selection. setSelected marks the entries and
 * starts the selected animation. setNavbarPositionTop only changes entries that already exist, so
 * call it after setMenu.
 */
package com.dornebex.mark.widget

import android.content.Context
import android.util.TypedValue

/**
 * Converts dp to whole pixels for the display density, dropping the fraction: at density 2.75, 24f
 * gives 66.
 */
fun Float.toDp(context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()
}

/**
 * The bottom tab bar: one entry per [BottomMenu], its icon over its title. The selected entry
 * plays its Lottie animation when the app ships it (assets/animName), else shows its icon. A tap
 * selects the entry and tells the listener; a second tap on the selected entry within 300 ms is a
 * double click.
 */
class LottieBottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: android.util.AttributeSet? = null
) : android.widget.LinearLayout(context, attrs) {

    private var menus: List<BottomMenu> = emptyList()
    private var listener: IBottomClickListener? = null
    /**
     * -1 means no selection; the value is kept across setMenu calls.
     */
    private var selectedPosition = -1
    /**
     * Set on every tap, whether it selected, double-clicked or was taken over.
     */
    private var lastClickTime = 0L

    init {
        orientation = HORIZONTAL
    }

    fun setMenu(menu: List<BottomMenu>) {
        menus = menu
        removeAllViews()
        // Lists only the asset root, so animName matches top-level asset names only.
        val assets = context.assets.list("")?.toSet() ?: emptySet()
        menu.forEachIndexed { position, item ->
            val entry = android.widget.LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = android.view.Gravity.CENTER
            }
            val icon = com.airbnb.lottie.LottieAnimationView(context)
            if (item.animName != null && item.animName in assets) icon.setAnimation(item.animName) else icon.setImageResource(item.icon)
            val size = 24f.toDp(context)
            entry.addView(icon, LayoutParams(size, size))
            val title = android.widget.TextView(context)
            title.text = item.title
            title.gravity = android.view.Gravity.CENTER
            entry.addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            // The captured position is this item's index in menus.
            entry.setOnClickListener { onEntryClicked(position) }
            // Zero width with weight 1 splits the bar width equally across entries.
            addView(entry, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // After a rebuild, restores the earlier selection when that index still exists.
        if (selectedPosition in menu.indices) setSelected(selectedPosition)
    }

    /** Entries keep to the bar's top edge instead of its centre. */
    fun setNavbarPositionTop() {
        gravity = android.view.Gravity.TOP
        // Casts every child to LinearLayout, which only holds for entries built by setMenu.
        for (i in 0 until childCount) (getChildAt(i) as android.widget.LinearLayout).gravity =
            android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL
    }

    fun setMenuClickListener(listener: IBottomClickListener) {
        this.listener = listener
    }

    /**
     * Has no range check: an out-of-range position is stored and every entry is deselected.
     */
    fun setSelected(position: Int) {
        selectedPosition = position
        for (i in 0 until childCount) {
            val entry = getChildAt(i) as android.view.ViewGroup
            entry.isSelected = i == position
            val icon = entry.getChildAt(0) as com.airbnb.lottie.LottieAnimationView
            // Composition is null while the asset is still loading or when a drawable was used.
            // The deferred listener checks selectedPosition again so that a late load never plays
            // an entry that has since lost selection.
            if (i == position && icon.composition != null) icon.playAnimation()
            else if (i == position) icon.addLottieOnCompositionLoadedListener { if (selectedPosition == i) icon.playAnimation() }
        }
    }

    private fun onEntryClicked(position: Int) {
        val now = System.currentTimeMillis()
        val item = menus[position]
        // Taps on the selected entry at 1000 and 1250 ms give 250 < 300, a double click. At 1000
        // and 1400 ms the second tap goes down the normal path.
        if (position == selectedPosition && now - lastClickTime < 300) {
            listener?.menuDoubleClicked(position)
        } else if (item.overrideFragmentClick?.invoke() != true) {
            setSelected(position)
            listener?.menuClicked(position, item.id)
        }
        lastClickTime = now
    }
}
