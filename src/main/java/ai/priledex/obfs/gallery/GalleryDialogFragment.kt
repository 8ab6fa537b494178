/*
 * Full-screen dialog that shows one image whose URL is passed in the fragment arguments.
 * Launcher.show creates the instance, stores the URL in its Bundle and shows it under a fixed tag.
 * onCreate sets the no-title full-screen style, onCreateView inflates and keeps the view binding,
 * onViewCreated loads the image and makes a tap anywhere on the root dismiss the dialog, and
 * onStart stretches the window to fill the screen. The binding is only set between onCreateView
 * and onDestroyView.
 */
package ai.priledex.obfs.gallery

import ai.priledex.R
import ai.priledex.binding.DialogFragmentGalleryBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.coil.ColorUtils

internal class GalleryDialogFragment : DialogFragment() {
  private var binding: DialogFragmentGalleryBinding? = null

  /**
   * Read lazily on first access; stays null if the extra was never put, and then no image is
   * loaded.
   */
  private val imageUrl: String? by lazy {
    arguments?.getString(EXTRA_IMAGE_URL)
  }

  object Launcher {
    fun show(imageUrl: String, fragmentManager: FragmentManager) {
      GalleryDialogFragment().apply {
        arguments = Bundle().apply {
          putString(EXTRA_IMAGE_URL, imageUrl)
        }
      }.also {
        if (!it.isVisible && it.isAdded.not()) {
          it.show(fragmentManager, GALLERY_DIALOG_FRAGMENT)
        }
      }
    }
  }

  companion object {
    private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"
    private const val GALLERY_DIALOG_FRAGMENT = "GALLERY_DIALOG_FRAGMENT"
    const val DEFAULT_CODE = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.PriledexFullScreenDialogStyle)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    DialogFragmentGalleryBinding.inflate(inflater, container).apply {
      binding = this
    }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val colorWhite = ColorUtils.getColor(requireContext(), R.color.priledex_white)
    imageUrl?.let { imageUrl ->
      binding!!.imageViewWithLoadingView.apply {
        loadImage(imageUrl)
        setLoadingViewColorTint(colorWhite)
      }
    }

    bindCloseListener()
  }

  private fun bindCloseListener() {
    binding!!.root.setOnClickListener { dismissAllowingStateLoss() }
  }

  override fun onStart() {
    super.onStart()
    // The null-safe calls skip the resize if the dialog or its window does not exist.
    dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
  }

  override fun onDestroyView() {
    // Cleared so the fragment does not hold the destroyed view; the !! accesses above rely on
    // running only while the view exists.
    binding = null
    super.onDestroyView()
  }
}
