/*
 * A dialog shows a picture sized from the screen width and two text options, and each of the three
 * views dismisses the dialog and then runs a callback that the caller supplied. All three listener
 * fields are lateinit, so the caller must set all three through the chainable setters before the
 * dialog can be tapped.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import androidx.viewbinding.ViewBinding

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.databinding.DialogRollingSellIntroduceBinding

import app.resource.ResourceUtil

import unnamed.click

class RollingSellIntroduceDialog : BaseVmDialog<BaseViewModel>() {

	private lateinit var mDualListener: () -> Unit
	private lateinit var mRollingListener: () -> Unit
	private lateinit var mVideoListener: () -> Unit
	private val binding by FragmentViewBindingDelegate(DialogRollingSellIntroduceBinding::class.java, this)

	override fun initView() {
		// The width is the screen width minus 110dp, and the height follows from it. For example,
		// a width of 750 px gives a height of 750*100/265, or about 283 px.
		val width = ResourceUtil.screenWidth() - ResourceUtil.dpToPx(110)
		// keep the picture at a 265:100 aspect ratio
		val height = width *100 / 265
		binding.ivPic.layoutParams = binding.ivPic.layoutParams.apply {
			this.height = height.toInt()
			this.width = width.toInt()
		}
	}

	override fun isShowBottom(): Boolean {
		return false
	}

	override fun initData() {
	}

	override fun provideViewBinding(): ViewBinding {
		return binding
	}

	override fun setListener() {
		// The dialog is dismissed before the callback runs, so a callback that opens another
		// screen does so after the dialog has gone.
		binding.ivPic.click {
			dismiss()
			mVideoListener()
		}
		binding.tvRolling.click {
			dismiss()
			mRollingListener()
		}
		binding.tvDual.click {
			dismiss()
			mDualListener()
		}
	}

	/**
	 * Each setter returns the dialog, so the three calls can be chained before the dialog is
	 * shown.
	 */
	fun setDualListener(listener: () -> Unit): RollingSellIntroduceDialog {
		mDualListener = listener
		return this
	}

	fun setVideoListener(listener: () -> Unit): RollingSellIntroduceDialog {
		mVideoListener = listener
		return this
	}

	fun setRollingListener(listener: () -> Unit): RollingSellIntroduceDialog {
		mRollingListener = listener
		return this
	}

}
