package com.dornebex.mark.common_base.dialog

import com.dornebex.mark.PhoneWindow

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The bottom date picker reports the picked date, kept inside the allowed range. */
@RunWith(RobolectricTestRunner::class)
class DatePickerDialogTest {

    private fun millis(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { set(year, month - 1, day) }.timeInMillis

    @Test
    fun confirmReportsThePickedDateSteppedBackIntoRange() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<Calendar>()
        val dialog = DatePickerDialog { picked += it.clone() as Calendar }
        dialog.showDialog(activity.supportFragmentManager, "Date", millis(2020, 1, 15), millis(2022, 6, 30), millis(2021, 3, 10))
        shadowOf(Looper.getMainLooper()).idle()
        PhoneWindow.assertReachable(dialog.requireDialog())

        dialog.viewBinding.pickerMonth.apply { setSelected("05"); performSelect() }
        dialog.viewBinding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2021, 4, 10), picked[0].let { listOf(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH]) })

        val again = DatePickerDialog { picked += it.clone() as Calendar }
        again.showDialog(activity.supportFragmentManager, "Date", millis(2020, 1, 15), millis(2022, 6, 30), millis(2021, 3, 10))
        shadowOf(Looper.getMainLooper()).idle()
        again.viewBinding.pickerYear.apply { setSelected("2022"); performSelect() }
        again.viewBinding.pickerMonth.apply { setSelected("12"); performSelect() }
        again.viewBinding.tvConfirm.performClick()
        assertEquals(listOf(2022, 5, 10), picked[1].let { listOf(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH]) })
    }

    @Test
    fun monthPickedFromThe31stStaysThePickedMonth() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<Calendar>()
        val dialog = DatePickerDialog { picked += it.clone() as Calendar }
        dialog.showDialog(activity.supportFragmentManager, "Date", millis(2020, 1, 15), millis(2022, 6, 30), millis(2021, 3, 31))
        shadowOf(Looper.getMainLooper()).idle()

        // April has no 31st: the day goes back to the 1st of April.
        dialog.viewBinding.pickerMonth.apply { setSelected("04"); performSelect() }
        dialog.viewBinding.tvConfirm.performClick()
        assertEquals(listOf(2021, 3, 1), picked[0].let { listOf(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH]) })
    }
}
