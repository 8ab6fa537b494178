/*
 * Lists referral channels with a check toggle, a proof preview, account and follower inputs, and
 * upload and delete buttons. Every user action goes back to the host by row position through
 * lambdas the host sets; no code here changes a bean. getItemCount reads the isExpand flag to show
 * either every channel or at most three. Each input's current text watcher is stored in that
 * view's tag, so a recycled row can detach the watcher bound to its previous position before new
 * text is set.
 */
package com.dornebex.mark.model_me.adapter

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ItemReferralApplyChannelBinding
import com.dornebex.mark.model_me.model.ReferralChannelBean
import unnamed.click
import unnamed.gone
import unnamed.visible

class ReferralChannelAdapter(data: MutableList<ReferralChannelBean>) :
    BaseBindingAdapter<ReferralChannelBean>(data) {
    /**
     * Starts as false, so a new adapter shows at most three rows until setIsExpand(true) is
     * called.
     */
    private var isExpand: Boolean = false
    /**
     * While a listener is unset, its tap does nothing because each one is called through ?.invoke.
     */
    private var mCheckListener: ((position: Int) -> Unit)? = null
    private var mDelListener: ((position: Int) -> Unit)? = null
    private var mUploadListener: ((position: Int) -> Unit)? = null
    /**
     * isAccount is true for the account field and false for the followers field. content is the
     * field's whole current text.
     */
    private var mInputListener: ((position: Int, isAccount: Boolean, content: String) -> Unit)? =
        null

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemReferralApplyChannelBinding.inflate(inflater, parent, false)
    }

    fun setChannelCheckListener(listener: (position: Int) -> Unit) {
        mCheckListener = listener
    }

    fun setDelListener(listener: (position: Int) -> Unit) {
        mDelListener = listener
    }

    fun setInputListener(listener: (position: Int, isAccount: Boolean, content: String) -> Unit) {
        mInputListener = listener
    }

    // Collapsed list shows at most three channels
    override fun getItemCount(): Int {
        // Example: with five channels, the collapsed count is 3 and the expanded count is 5. A
        // null list counts as 0 in both states.
        return if (isExpand) {
            data?.size ?: 0
        } else {
            if (data?.size ?: 0 > 3) {
                3
            } else {
                data?.size ?: 0
            }
        }
    }

    override fun onRenderDataView(binding: ViewBinding?, data: ReferralChannelBean?, position: Int) {
        (binding as ItemReferralApplyChannelBinding).apply {
            data?.let { d ->
                Applanga.r(tvName, d.name)
                // Only a checked channel shows llContent, the area that holds its inputs.
                if (d.isCheck) {
                    ivCheck.setImageResource(R.drawable.ic_checked_black)
                    llContent.visible()
                } else {
                    ivCheck.setImageResource(R.drawable.ic_unchecked_black)
                    llContent.gone()
                }
                // The check is on proof, but the image shown comes from proofUri. A proof ending
                // in "pdf", such as "a.pdf", gets the fixed pdf icon; any other proof loads
                // proofUri as an image.
                if (d.proof.isNullOrEmpty()) {
                    rlEvidence.gone()
                    tvUpload.visible()
                } else {
                    rlEvidence.visible()
                    tvUpload.gone()
                    if (d.proof!!.endsWith("pdf")) {
                        ivEvidence.setImageResource(R.drawable.pic_pdf)
                    } else {
                        ivEvidence.setImageURI(Uri.parse(d.proofUri))
                    }
                }
            }
            // position is captured at bind time, and every callback from this row reports that
            // index.
            llChannel.click { mCheckListener?.invoke(position) }
            // Drop the watcher left over from a recycled view before setting new content
            if (etAccount.getTag() is TextWatcher) {
                etAccount.editText.removeTextChangedListener(etAccount.getTag() as TextWatcher)
                etAccount.editText.clearFocus()
            }
            // The text is set after the old watcher is removed and before the new one is added.
            // This way, filling the field in code reports nothing, either to the previous position
            // or to this one.
            etAccount.setContent(data?.link)
            val textWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This fires on every edit, and each call passes the whole text instead of a
                    // change delta.
                    mInputListener?.invoke(position, true, s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            etAccount.editText.addTextChangedListener(textWatcher)
            // The tag keeps this watcher so that the next bind of this view can remove it.
            etAccount.setTag(textWatcher)
            if (etFollows.getTag() is TextWatcher) {
                etFollows.editText.removeTextChangedListener(etFollows.getTag() as TextWatcher)
                etFollows.editText.clearFocus()
            }
            // A null followers value clears the field; otherwise the number is shown through
            // toString, so 1200 becomes "1200".
            if (data?.followers != null) {
                etFollows.setContent(data.followers.toString())
            } else {
                etFollows.setContent("")
            }
            val textWatcher1: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    mInputListener?.invoke(position, false, s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            etFollows.editText.addTextChangedListener(textWatcher1)
            etFollows.setTag(textWatcher1)
            tvUpload.click { mUploadListener?.invoke(position) }
            ivDel.click { mDelListener?.invoke(position) }
        }
    }

    fun setUploadListener(listener: (position: Int) -> Unit) {
        mUploadListener = listener
    }

    /**
     * This only stores the flag. The caller must refresh the adapter for getItemCount to take
     * effect.
     */
    fun setIsExpand(isExpand: Boolean) {
        this.isExpand = isExpand
    }
}
