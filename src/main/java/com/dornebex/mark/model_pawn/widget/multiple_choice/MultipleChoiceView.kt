package com.dornebex.mark.model_pawn.widget.multiple_choice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.generic.model.ServiceInfo
import com.applanga.android.Applanga
import com.dornebex.mark.model_pawn.databinding.ViewMultipleChoiceBinding
import unnamed.gone
import unnamed.visible

/**
 * One question of the investor quiz: the question text (url), its options, and the explanation
 * (name) shown once an option is picked. The listener hears whether the picked options are the
 * right answer (desc holds the right option's letter).
 */
class MultipleChoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding = ViewMultipleChoiceBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OperationListener? = null
    private var adapter: MCOptionAdapter? = null

    fun setData(info: ServiceInfo, isSingleChoice: Boolean) {
        Applanga.r(binding.tvTopic, info.url)
        Applanga.r(binding.tvExplanation, info.name)
        binding.layoutExplanation.gone()
        val optionAdapter = MCOptionAdapter(object : MCOptionAdapter.OperationListener {
            override fun onSelectChanged(selectedOption: String) {
                if (selectedOption.isEmpty()) binding.layoutExplanation.gone() else binding.layoutExplanation.visible()
                listener?.onSelectChanged(selectedOption == info.desc)
            }
        }, isSingleChoice)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = optionAdapter
        optionAdapter.setList(info.services)
        adapter = optionAdapter
    }

    fun setOperationListener(listener: OperationListener) {
        this.listener = listener
    }

    fun reset() {
        adapter?.reset()
    }

    interface OperationListener {
        fun onSelectChanged(correct: Boolean)
    }
}
