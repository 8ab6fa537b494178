/*
 * A rounded, elevated card button whose background color follows its pressed state and whose text
 * color comes from a ColorsProvider resolved lazily through getKoin. The init block inflates the
 * binding first, then applies appearance, then text color. The binding must be set before anything
 * else because applyTextColor and buttonText both read it.
 */
package ai.priledex.ui.view

import ai.priledex.Priledex
import ai.priledex.binding.ViewActionButtonBinding
import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.ui.state.ColorsProvider
import app.coil.layoutInflater
import app.coil.setOnPressedStateChangeListener
import app.coil.dpToPxFloat
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

class ActionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(
    context,
    attrs,
    defStyleAttr
),
    KoinComponent {

    private lateinit var binding: ViewActionButtonBinding
    /**
     * Resolved on first access. Because the class is final and implements only KoinComponent, the
     * else branch is always taken, using the Koin returned by getKoin.
     */
    private val colorsProvider: ColorsProvider by lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        if (component is KoinScopeComponent) {
            component.scope.get()
        } else {
            component.getKoin().get()
        }
    }
    /**
     * Declared before the init block so these values are already computed when setupAppearance
     * reads them.
     */
    private val cornerRadius = 12.dpToPxFloat()
    private val buttonElevation = 3.dpToPxFloat()

    init {
        initBinding()
        setupAppearance()
        applyTextColor()
    }

    fun initBinding() {
        binding = ViewActionButtonBinding.inflate(layoutInflater(), this)
    }

    fun setupAppearance() {
        setPressedStateDependentBackgroundColor(false)
        radius = cornerRadius
        cardElevation = buttonElevation
        // Theme colors are looked up again on each pressed-state change rather than cached.
        setOnPressedStateChangeListener(::setPressedStateDependentBackgroundColor)
    }

    fun applyTextColor() {
        val textColor = colorsProvider.getDividerColor()
        binding.buttonText.setTextColor(textColor)
    }

    private fun setPressedStateDependentBackgroundColor(isPressed: Boolean) {
        setCardBackgroundColor(
            if (isPressed) colorsProvider.getTheme().actionButtonBackgroundPressedColor else colorsProvider.getTheme().actionButtonBackgroundColor
        )
    }

    var buttonText: String
        get() = binding.buttonText.text.toString()
        set(value) {
            binding.buttonText.text = value
        }

    /**
     * Resolves from Priledex.koin rather than the global Koin context.
     */
    override fun getKoin(): Koin = Priledex.koin
}
