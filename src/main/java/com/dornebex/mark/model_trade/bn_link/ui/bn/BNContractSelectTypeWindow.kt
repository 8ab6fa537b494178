/*
 * Shows a list of selectable items in a popup below an anchor view and reports the choice through
 * a callback. Each showWindow call builds a new popup and stores it in popupWindow, and dismiss
 * closes it and clears that field. The listener is called with the picked item, then again with
 * null about 100 ms after any dismissal, including the one that follows a pick. Callers should
 * therefore expect both calls.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornebex.mark.model_trade.adapter.PopwindowSelectAdapter
import com.dornebex.mark.model_trade.databinding.LayoutBnContractSelectOrderTypeBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import unnamed.setOnItemClickListener

class BNContractSelectTypeWindow {
    var popupWindow: PopupWindow? = null

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    fun showWindow(
        context: Context,
        view: View,
        width: Int,
        data: List<SelectItemBean>,
        currentPosition: Int,
        listener: (SelectItemBean?, Boolean) -> Unit
    ) {
        val binding = LayoutBnContractSelectOrderTypeBinding.inflate(LayoutInflater.from(context))
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        popupWindow = PopupWindow(
            binding.root,
            width,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // The window is created focusable and then set non-focusable, so it does not take
            // input focus from the screen behind it, while touches outside it still close it.
            isFocusable = false
            isOutsideTouchable = true
            isTouchable = true
        }

        binding.rlvList.layoutManager = LinearLayoutManager(context)
        binding.rlvList.adapter = PopwindowSelectAdapter(data.toMutableList(), currentPosition)

        // A tap reports the item at position i of the original list, then closes the window.
        binding.rlvList.setOnItemClickListener { _, i ->
            listener.invoke(data[i], true)
            dismiss()
        }

        popupWindow?.setOnDismissListener {
            // The null callback is posted to the main thread with a 100 ms delay, so it arrives
            // after any item callback from the same tap.
            Handler(Looper.getMainLooper()).postDelayed({
                listener.invoke(null, true)
            }, 100)
        }

        popupWindow?.showAsDropDown(view, 0, 0, 0)
    }
}
