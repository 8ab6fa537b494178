/*
 * Shows an announcement row: text and an icon inside a frame with rounded corners and a stroke,
 * all coloured from the theme. Each theme colour is read lazily, once for each holder. The frame's
 * drawable is created only on the first bind, and later binds of a recycled holder reuse it.
 */
package ai.priledex.chat.holders

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemAnnouncementBinding
import app.background.Background
import app.chat.item.ChatItem
import app.ui.state.ColorsProvider
import app.coil.dpToPx
import app.coil.layoutInflater
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AnnouncementViewHolder(
   private val binding: ChatItemAnnouncementBinding,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
   private val colorProvider: ColorsProvider by inject()

   fun bind(item: ChatItem.Content.Announcement) {
      // Creating the drawable only when no background is set means it is built once per holder, so
      // its colours stay fixed after the first bind.
      if (binding.announcementFrame.background == null) {
         binding.announcementFrame.background =
            GradientDrawable().apply {
               // The 12 dp radius and 1 dp stroke pass through dpToPx, so their pixel size depends
               // on the screen density.
               cornerRadius = 12.dpToPx().toFloat()
               setColor(ColorStateList.valueOf(backgroundColor))
               setStroke(1.dpToPx(), ColorStateList.valueOf(strokeColor))
            }
      }

      binding.textView.apply {
         text = item.text
         setTextColor(textColor)
      }
      binding.iconView.setFillColorType(fillColorType)
   }

   override fun getKoin(): Koin = Priledex.koin

   /**
    * Each lazy value reads the theme on first use and then keeps that result for the rest of the
    * holder's life, so a theme change is not picked up by a holder that already exists.
    */
   private val backgroundColor by lazy { colorProvider.getTheme().announcementBackgroundColor }
   private val strokeColor by lazy { colorProvider.getTheme().announcementStrokeColor }
   private val textColor by lazy { colorProvider.getTheme().announcementTextColor }
   private val fillColorType by lazy { Background.Solid(colorProvider.getTheme().announcementIconColor) }

   internal object AnnouncementViewHolderFactory {
      fun create(
         parent: ViewGroup,
      ): AnnouncementViewHolder = AnnouncementViewHolder(
         binding = ChatItemAnnouncementBinding.inflate(
            parent.layoutInflater(),
            parent
         ),
      )
   }

   companion object {
      const val NO_VALUE = 0
   }
}
