/*
 * Holds chat layout choices for the consultant's avatar and how the consultant's name is shown.
 */
package app.chat.model

import ai.priledex.message.model.NameDisplayMode

data class LayoutConfiguration(
    val showConsultantAvatar: Boolean,
    val consultantNameMode: NameDisplayMode,
) {
    companion object {
        /**
         * DEFAULT shows the avatar and the full name.
         */
        val DEFAULT = LayoutConfiguration(
            showConsultantAvatar = true,
            consultantNameMode = NameDisplayMode.FULL_NAME
        )
    }
}
