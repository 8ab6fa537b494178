/*
 * A vertical LinearLayout holding three ActionButtonViews from its binding, filled in order from a
 * list of ButtonAction. Clicks go through the onActionButtonClick property, which is read at the
 * moment a click happens.
 */
package ai.priledex.ui.view

import ai.priledex.binding.ViewActionButtonsContainerBinding
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.chat.model.ButtonAction
import app.coil.layoutInflater
import app.coil.setVisibleOrGone
import app.coil.setVisibleOrInvisible
class ActionButtonsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var binding: ViewActionButtonsContainerBinding
    private val actionButtonViews: List<ActionButtonView>
        get() = listOf(
            binding.actionButton1,
            binding.actionButton2,
            binding.actionButton3,
        )

    /**
     * Listeners call this property at click time, so replacing it, as resetButtons does, changes
     * what every existing listener does.
     */
    var onActionButtonClick: (ButtonAction) -> Unit = {}

    init {
        initBinding()
        configureLayout()
    }

    fun configureLayout() {
        orientation = VERTICAL
        clipChildren = false
        clipToOutline = false
        clipToPadding = false
    }

    fun initBinding() {
        binding = ViewActionButtonsContainerBinding.inflate(layoutInflater(), this)
    }

    /**
     * The click listeners stay attached but now call the empty callback set here.
     */
    fun resetButtons() {
        actionButtonViews.forEach { it.setVisibleOrGone(false) }
        onActionButtonClick = {}
    }

    fun setActionButtons(actionButtons: List<ButtonAction>, replaceInvisible: Boolean) {
        actionButtonViews.forEach {
            if (replaceInvisible) {
                it.setVisibleOrInvisible(false)
            } else {
                it.setVisibleOrGone(false)
            }
        }

        // Only the first three actions are used. With five, slots 1–3 get actions 1–3. With two,
        // slot 3 stays hidden. An empty list leaves all slots hidden.
        actionButtons.take(3).forEachIndexed { index, buttonAction ->
            val actionButtonView = actionButtonViews[index]
            actionButtonView.buttonText = buttonAction.caption
            actionButtonView.setOnClickListener {
                onActionButtonClick(buttonAction)
            }
            actionButtonView.setVisibleOrGone(true)
        }
    }
}
