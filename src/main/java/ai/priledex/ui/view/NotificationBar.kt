/*
 * Displays a bar with an icon, a message and a close button, colored by whether the notification
 * is an error or a success. It starts hidden. show applies type-based colors, the provider's text
 * and the notification's icon before making the bar visible, and hide turns it off again. The
 * close button only invokes onCloseButtonClick, so the bar does not hide itself when closed.
 */
package ai.priledex.ui.view

import ai.priledex.R
import ai.priledex.Priledex
import ai.priledex.binding.NotificationBarBinding
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.coil.layoutInflater
import app.coil.setVisibleOrGone
import app.ui.state.ColorsProvider
import app.ui.state.StringsProvider
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    /**
     * Assigned in inflateBinding during init, and show, setupColors and bindListeners all depend
     * on it.
     */
    private lateinit var binding: NotificationBarBinding

    /**
     * Resolved lazily from the instance returned by getKoin, with first use only when show runs.
     */
    private val colorsProvider by inject<ColorsProvider>()
    private val stringsProvider by inject<StringsProvider>()

    /**
     * Invoked from a wrapping lambda at click time, so it can be reassigned at any point after
     * construction.
     */
    var onCloseButtonClick: () -> Unit = {}

    /**
     * Inflation must precede initialize, whose bindListeners reaches into the binding.
     */
    init {
        inflateBinding()
        initialize()
    }

    override fun getKoin(): Koin = Priledex.koin

    fun hide() {
        setVisibleOrGone(false)
    }

    /**
     * Colors are applied before the bar becomes visible. For ConnectionRestoredNotification,
     * setupColors receives SUCCESS and the icon is the connection-restored drawable.
     */
    fun show(notification: Notification) {
        setupColors(notification.type)
        binding.notificationMessageTextView.text = stringsProvider.getNotificationText(notification)

        binding.notificationIconImageView.setImageResource(notification.iconRes)

        setVisibleOrGone(true)
    }

    /**
     * One text color tints the close icon, the notification icon and the message, while the
     * background color is looked up separately for the same type.
     */
    private fun setupColors(notificationType: NotificationType) {
        val notificationTextColor = colorsProvider.getNotificationText(notificationType)
        binding.closeNotificationButton.imageTintList =
            ColorStateList.valueOf(notificationTextColor)
        binding.notificationIconImageView.imageTintList =
            ColorStateList.valueOf(notificationTextColor)
        binding.notificationMessageTextView.setTextColor(notificationTextColor)
        setBackgroundColor(colorsProvider.getNotificationBackground(notificationType))
    }

    fun inflateBinding() {
        binding = NotificationBarBinding.inflate(layoutInflater(), this)
    }

    fun bindListeners() {
        binding.closeNotificationButton.setOnClickListener { onCloseButtonClick() }
    }

    fun initialize() {
        setVisibleOrGone(false)
        bindListeners()
    }

    /**
     * Affects only color lookup through ColorsProvider, since each Notification object fixes its
     * own icon.
     */
    enum class NotificationType {
        ERROR,
        SUCCESS
    }

    /**
     * Each subclass is a singleton pairing a drawable with a type. ErrorNotificationOne through
     * Five share the same icon and the ERROR type, so only their identity, passed whole to
     * getNotificationText, tells them apart.
     */
    sealed class Notification(
        @DrawableRes val iconRes: Int,
        val type: NotificationType
    ) {
        object ConnectionErrorNotification : Notification(
            iconRes = R.drawable.priledex_icon_notification_bar_connection_error,
            type = NotificationType.ERROR
        )

        object ConnectionRestoredNotification : Notification(
            iconRes = R.drawable.priledex_icon_notification_bar_connection_restored,
            type = NotificationType.SUCCESS
        )

        object ErrorNotificationOne : Notification(
            iconRes = R.drawable.priledex_icon_notification_bar_error,
            type = NotificationType.ERROR
        )

        object ErrorNotificationTwo : Notification(
            iconRes = R.drawable.priledex_icon_notification_bar_error,
            type = NotificationType.ERROR
        )

        object ErrorNotificationThree : Notification(
            iconRes = R.drawable.priledex_icon_notification_bar_error,
            type = NotificationType.ERROR
        )

        object ErrorNotificationFour : Notification(
            iconRes = R.drawable.priledex_icon_notification_bar_error,
            type = NotificationType.ERROR
        )

        object ErrorNotificationFive : Notification(
            iconRes = R.drawable.priledex_icon_notification_bar_error,
            type = NotificationType.ERROR
        )

    }
}
