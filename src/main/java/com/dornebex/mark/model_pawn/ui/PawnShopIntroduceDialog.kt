/*
 * Shows a bottom sheet that introduces the pawn shop. When the fragment is created, it calls
 * MarkDataStore.resetPawnShopFirst(). onCreateDialog inflates the binding, sets the binding's root
 * as the dialog content, and only then calls initView() to wire the clicks. Because of that order,
 * initView() must not run before inflation.
 */
package com.dornebex.mark.model_pawn.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.DialogPawnShopIntroduceBinding
import app.prefs.MarkDataStore
import unnamed.click

class PawnShopIntroduceDialog : BottomSheetDialogFragment() {
    /**
     * Assigned only in onCreateDialog, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogPawnShopIntroduceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // Fragment onCreate also runs when the fragment is recreated, for example after a
        // configuration change, so this reset can run more than once.
        MarkDataStore.resetPawnShopFirst()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogPawnShopIntroduceBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        initView()
        return dialog
    }

    fun initView() {
        // Back presses and outside taps also close the sheet, in addition to the title and confirm
        // clicks.
        setCancelable(true)
        binding.tvTitle.click { dismiss() }
        binding.tvConfirm.click { dismiss() }
    }

}
