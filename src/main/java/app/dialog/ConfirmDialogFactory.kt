/*
 * Builds an AlertDialog about read and write storage permission, with its title, message and both
 * button labels taken from the strings provider. Each button runs the callback passed for it. The
 * companion helper wires the given callback to the positive button and NoOpAction to the negative
 * one.
 */
package app.dialog

import ai.priledex.obfs.empty.NoOpAction
import ai.priledex.chat.fragment.PresenterRefreshCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.ui.state.StringsProvider

internal class ConfirmDialogFactory(private val stringsProvider: StringsProvider) {

    /**
     * The dialog is only created here, not shown, so the caller decides when to show it.
     */
    fun buildConfirmDialog(
        activity: FragmentActivity,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
    ): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(stringsProvider.getReadAndWriteStoragePermissionAlertTitle())
        .setMessage(stringsProvider.getReadAndWriteStoragePermissionAlertMessage())
        .setPositiveButton(stringsProvider.getReadAndWriteStoragePermissionAlertPositiveButton()) { _, _ -> onPositiveButtonClick() }
        .setNegativeButton(stringsProvider.getReadAndWriteStoragePermissionAlertNegativeButton()) { _, _ -> onNegativeButtonClick() }
        .create()

    companion object {
        fun createConfirmDialog(
            confirmDialogFactory: ConfirmDialogFactory,
            activity: FragmentActivity,
            onPositiveButtonClick: PresenterRefreshCallback,
        ): AlertDialog = confirmDialogFactory.buildConfirmDialog(
            activity,
            onPositiveButtonClick,
            NoOpAction,
        )
    }
}
