/*
 * Renders one row per acceptable KYC document type. Each row shows the localized type name, or the
 * title for question entries, plus a red marker when the item is required. The pair of file_type
 * and numeric status decides whether the add arrow shows and what progress or result text appears
 * beside it. Status 3 also reveals a warning icon whose tap shows a toast, worded differently for
 * question entries.
 */
package com.dornebex.mark.model_kyc.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemInvestorDocumentTypeBinding
import com.dornebex.mark.model_kyc.model.AcceptableDocument
import com.dornebex.mark.model_kyc.model.VerifyFileType

import app.resource.ResourceUtil

import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible
import unnamed.inVisible

class InvestorDocumentOtherTypeAdapter(data: MutableList<AcceptableDocument>) :
    BaseBindingAdapter<AcceptableDocument>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemInvestorDocumentTypeBinding.inflate(inflater, parent, false)
    }

    /**
     * The count text is built by concatenating a number with a localized word, which is what this
     * lint warning covers.
     */
    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(
        binding: ViewBinding?,
        data: AcceptableDocument?,
        position: Int
    ) {
        binding as ItemInvestorDocumentTypeBinding
        // The arrow image is set on every bind, before any branch decides whether it is visible.
        binding.ivAdd.setImageResource(R.drawable.icon_right_more_16_blue)

        if (data != null) {
            // The enum entry's typeName resource labels the row; question rows overwrite this
            // label with title_info below.
            val type = VerifyFileType.valuesOf(data.file_type)
            Applanga.r(binding.tvType, ResourceUtil.getString(type.typeName))

            // Comparing with true treats a null require as not required; drawableEnd(0) clears the
            // end drawable in that case.
            if (data.require == true) {
                binding.tvType.drawableEnd (R.drawable.ic_important_red)
            } else {
                binding.tvType.drawableEnd (0)
            }

            // A file_type matching none of the three branches leaves ivAdd and tvAmount as they
            // were.
            when (data.file_type) {
                VerifyFileType.SignStatement.type -> {
                    when (data.status) {
                        // Statuses 3 and 1 show the file count with singular or plural wording.
                        // One file gives "1 " plus ai_file, three give "3 " plus ai_files. A null
                        // or empty list hides the text.
                        3 -> {
                            binding.ivAdd.visible()
                            if ((data.uploadFileData?.size ?: 0) > 0) {
                                binding.tvAmount.visible()
                                val string = if ((data.uploadFileData?.size ?: 0) > 1) {
                                    ResourceUtil.getString(R.string.ai_files)
                                } else ResourceUtil.getString(R.string.ai_file)
                                Applanga.r(binding.tvAmount, "${data.uploadFileData?.size} $string")
                            } else {
                                binding.tvAmount.gone()
                            }
                        }
                        0 -> {
                            binding.ivAdd.visible()
                            binding.tvAmount.gone()
                        }
                        1 -> {
                            binding.ivAdd.visible()
                            if ((data.uploadFileData?.size ?: 0) > 0) {
                                binding.tvAmount.visible()
                                val string = if ((data.uploadFileData?.size ?: 0) > 1) {
                                    ResourceUtil.getString(R.string.ai_files)
                                } else ResourceUtil.getString(R.string.ai_file)
                                Applanga.r(binding.tvAmount, "${data.uploadFileData?.size} $string")
                            } else {
                                binding.tvAmount.gone()
                            }
                        }
                        // A verified statement hides the arrow and shows the success text instead.
                        // Status values other than 0 to 3 change neither view.
                        2 -> {
                            binding.ivAdd.gone()
                            binding.tvAmount.visible()
                            Applanga.r(binding.tvAmount, ResourceUtil.getString(R.string.investor_verify_success))
                        }
                    }
                }
                VerifyFileType.Question.type -> {
                    // Question rows are labelled by their own title rather than the enum type
                    // name.
                    Applanga.r(binding.tvType, data.title_info)
                    when (data.status) {
                        3 -> {
                            binding.ivAdd.visible()
                            binding.tvAmount.gone()
                        }
                        0 -> {
                            binding.ivAdd.visible()
                            binding.tvAmount.gone()
                        }
                        1 -> {
                            // For status 1, the done text shows only once requirement_info is
                            // non-empty; otherwise the row still offers the arrow.
                            if (data.requirement_info.isNullOrEmpty()) {
                                binding.ivAdd.visible()
                                binding.tvAmount.gone()
                            } else {
                                binding.ivAdd.gone()
                                binding.tvAmount.visible()
                                Applanga.r(binding.tvAmount, ResourceUtil.getString(R.string.ai_question_has_done))
                            }
                        }
                        2 -> {
                            binding.ivAdd.gone()
                            binding.tvAmount.visible()
                            Applanga.r(binding.tvAmount, ResourceUtil.getString(R.string.investor_verify_success))
                        }
                    }
                }
                VerifyFileType.WEALTH.type -> {
                    when (data.status) {
                        0 -> {
                            binding.ivAdd.visible()
                            binding.tvAmount.gone()
                        }
                        // Unlike questions, wealth status 1 keeps the arrow visible alongside the
                        // done text.
                        1 -> {
                            binding.ivAdd.visible()
                            binding.tvAmount.visible()
                            Applanga.r(binding.tvAmount, ResourceUtil.getString(R.string.ai_question_has_done))
                        }
                        2 -> {
                            binding.ivAdd.gone()
                            binding.tvAmount.visible()
                            Applanga.r(binding.tvAmount, ResourceUtil.getString(R.string.investor_verify_success))
                        }
                        3-> {
                            binding.ivAdd.visible()
                            binding.tvAmount.gone()
                        }
                    }
                }
            }
            // Invisible rather than gone keeps the icon's space, so text alignment stays the same
            // across statuses.
            if (data.status == 3) {
                binding.ivAmountTip.visible()
            } else {
                binding.ivAmountTip.inVisible()
            }

            // The handler is attached for every status, but the icon only shows, and so can only
            // be tapped, when status is 3. The toast wording depends on whether the entry is a
            // question.
            binding.ivAmountTip.click {
                if (data.file_type == VerifyFileType.Question.type) {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ai_question_verify_failed))
                } else {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ai_verify_status_file_error_toast))
                }
            }

        }
    }
}
