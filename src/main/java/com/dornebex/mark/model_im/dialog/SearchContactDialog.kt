/*
 * Shows a bottom popup where the user types a query to find another user, and where the user can
 * turn their own searchability on or off. onCreate gets a SearchUserViewModel from the owner, asks
 * it for the current switch state, binds the views and wires the click and text handlers.
 * setObserver then collects the view model's flows: a found user opens a private conversation and
 * closes the popup, and each switch emission updates canBeSearch and redraws the toggle icon.
 */
package com.dornebex.mark.model_im.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.applanga.android.Applanga
import com.lxj.xpopup.core.BottomPopupView
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.viewmodel.SearchUserViewModel
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * 搜索联系人弹窗
 */
class SearchContactDialog(context: Context, val viewModelOwner: ViewModelStoreOwner) :
    BottomPopupView(context) {

    var viewModel: SearchUserViewModel? = null

    lateinit var tvTitle: TextView
    lateinit var etContent: EditText
    lateinit var clearBtn: ImageView
    lateinit var searchBtn: TextView

    lateinit var ivClose: ImageView
    lateinit var canBeSearchCheckIv: ImageView
    /**
     * Mirrors the last switch state received from the view model; it stays false until the first
     * emission arrives.
     */
    var canBeSearch = false

    override fun getImplLayoutId(): Int = R.layout.dialog_search_contact

    override fun onCreate() {
        super.onCreate()
        // The view model is scoped to the given owner, not to this popup, so its flows and state
        // are shared with that owner.
        viewModel = ViewModelProvider(viewModelOwner)[SearchUserViewModel::class.java]
        viewModel?.getSearchSwitch()

        tvTitle = findViewById(R.id.tvTitle)
        etContent = findViewById(R.id.et_content)
        clearBtn = findViewById(R.id.clear_btn)
        searchBtn = findViewById(R.id.search_btn)

        ivClose = findViewById(R.id.iv_close)
        canBeSearchCheckIv = findViewById(R.id.can_be_search_check_iv)
        ivClose.click {
            dismiss()
        }
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Search is enabled only while the field holds at least one character; null text
                // counts as length 0.
                searchBtn.isEnabled = (s?.length ?: 0) > 0
                if (s.isNullOrEmpty()) {
                    clearBtn.gone()
                } else {
                    clearBtn.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        clearBtn.click {
            Applanga.r(etContent, "")
        }
        searchBtn.click {
            viewModel?.searchUser(etContent.text.toString())
        }
        canBeSearchCheckIv.click {
            // Sends 1 when searchability is currently off and 0 when it is on. canBeSearch is not
            // flipped here; it changes only when searchSwitchListFlow emits the new state.
            viewModel?.setSearchSwitch(if (!canBeSearch) 1 else 0)
        }
        // Must run after the views are bound, because the collectors call updateCheck, which reads
        // the lateinit canBeSearchCheckIv.
        setObserver()
    }

    private fun setObserver() {
        viewModel?.let {
            lifecycleScope.launch {
                // Emissions that are null or have no user_id are ignored, so the popup stays open.
                it.searchUserFlow.collectLatest { mySearchUserItem ->
                    mySearchUserItem?.user_id?.let { user_id ->
                        RouteUtils.routeToConversationActivity(
                            context,
                            Conversation.ConversationType.PRIVATE,
                            user_id
                        )
                        dismiss()
                    }
                }
            }
            lifecycleScope.launch {
                // A null switch counts as not searchable.
                it.searchSwitchListFlow.collectLatest { switch ->
                    canBeSearch = switch?.canSearch() == true
                    updateCheck()
                }
            }
            lifecycleScope.launch(block = SearchContactDialogSetObserverClosure1x3(it, this@SearchContactDialog))
            lifecycleScope.launch(block = SearchContactDialogSetObserverClosure1x4(it, this@SearchContactDialog))
        }

    }

    //查询用户开关更新
    internal fun updateCheck() {
        // Picks the open icon when canBeSearch is true and the closed icon otherwise.
        if (canBeSearch) {
            canBeSearchCheckIv.setImageResource(R.drawable.ic_switch_open_black)
        } else {
            canBeSearchCheckIv.setImageResource(R.drawable.ic_switch_close_black)
        }
    }
}
