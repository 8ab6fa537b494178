/*
 * Bottom sheet for editing a short text such as an alias. It shows an input prefilled with alias,
 * an optional title and hint, a character counter and a clear button, and passes the edited text
 * to listener when confirmed. One TextWatcher keeps the confirm button, the counter and the clear
 * button in step with the input.
 */
package com.dornebex.mark.model_im.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dornebex.mark.model_im.R
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * @description 添加备注
 */

class ChangeAliasDialog(
    context: Context,
    val alias: String,
    val title: String? = null,
    val hint: String? = null,
    val listener: (String) -> Unit,
) :
    BottomPopupView(context) {

    /**
     * This is read only in onCreate, so any change must be made before the popup is created. Zero
     * or less hides the counter and sets no length limit.
     */
    var inputMaxNum = 30

    lateinit var tvTitle: TextView
    lateinit var etContent: EditText
    lateinit var clearBtn: ImageView
    lateinit var etMaxNum: TextView
    lateinit var ivClose: ImageView
    lateinit var tvConfirm: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_im_change_alias
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tvTitle)
        etContent = findViewById(R.id.et_content)
        clearBtn = findViewById(R.id.clear_btn)
        etMaxNum = findViewById(R.id.edit_num_desc)
        ivClose = findViewById(R.id.iv_close)
        tvConfirm = findViewById(R.id.tvConfirm)


        // A null title or hint falls back to the default string resources.
        tvTitle.text =
            title ?: context.getString(R.string.chat_dialog_edit_alias_title)
        etContent.hint =
            hint ?: context.getString(R.string.dialog_add_friend_set_alias)

        if (inputMaxNum <= 0) {
            etMaxNum.gone()

        } else {
            etMaxNum.visible()
            etMaxNum.text = "0/$inputMaxNum"
            setEditListener()

        }
        ivClose.click {
            dismiss()
        }
        tvConfirm.click {
            listener(etContent.text.toString())
            dismiss()
        }

        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Confirm stays disabled while the field is empty.
                tvConfirm.isEnabled = (text?.length ?: 0) > 0
                etMaxNum.text = "${text?.length}/$inputMaxNum"
                if (text.isNullOrEmpty()) clearBtn.gone() else clearBtn.visible()

            }

            override fun afterTextChanged(s: Editable?) {

            }

        }

        )

        clearBtn.click {
            etContent.setText("")
        }
        // This runs after the watcher is attached, so the prefilled alias updates the counter,
        // confirm and clear button at once. With the length filter set, text longer than
        // inputMaxNum is cut. For example, alias "Tom" gives "3/30" with confirm enabled and the
        // clear button shown.
        etContent.setText(
            alias
        )


    }


    private fun setEditListener() {
        // This replaces any filters the EditText had from its layout.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(inputMaxNum))
        etContent.filters = filters
    }

}
