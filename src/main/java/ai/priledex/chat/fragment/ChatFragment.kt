/*
 * Hosts the chat screen: it feeds view-model flows and channels into views, sends user input and
 * adapter callbacks back to the view model, and turns view-model events into intents, dialogs and
 * toasts. Every stream in onViewReady is read through collectWhenResumed, so none is collected
 * unless the view is resumed. The recycler view, its adapter and listeners are built in
 * setUpRecyclerView and torn down in onDestroyView, with adapterObserver kept between the two.
 * File actions that need storage go through a permission request whose result either retries the
 * view model's pending file action or offers to open app settings.
 */
package ai.priledex.chat.fragment

import ai.priledex.Priledex
import ai.priledex.PriledexLogger
import ai.priledex.chat.adapter.ChatItemAdapter
import ai.priledex.ui.base.BaseBindingFragment
import ai.priledex.binding.PriledexFragmentChatBinding
import ai.priledex.message.model.ChatErrorType
import ai.priledex.obfs.flow.channelToFlow
import ai.priledex.obfs.flow.launchTask
import ai.priledex.obfs.flow.signal
import ai.priledex.obfs.gallery.GalleryDialogFragment
import ai.priledex.obfs.scroll.LastItemInsertedObserver
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.dialog.ConfirmDialogFactory
import app.ui.state.ColorsProvider
import app.ui.state.StringsProvider
import app.chat.model.ContentUri
import app.uri.parseContentUri
import app.uri.toUri
import app.coil.FragmentUtils
import app.coil.RecyclerViewUtils
import app.coil.setVisibleOrGone
import kotlin.jvm.internal.Ref

class ChatFragment : BaseBindingFragment<ChatViewModel, PriledexFragmentChatBinding>(), KoinComponent {

  companion object {
    /**
     * The two request codes are distinct so onRequestPermissionsResult and onActivityResult can
     * tell their own results apart.
     */
    internal const val CHAT_STORAGE_REQUEST_CODE = 19283
    internal const val CHAT_SELECT_IMAGE_REQUEST_CODE = 19284
  }

  override val viewModel: ChatViewModel by viewModel()

  private val confirmDialogFactory: ConfirmDialogFactory by inject()
  private val theme: ColorsProvider by inject()
  private val stringsProvider: StringsProvider by inject()

  /**
   * Injected members of this fragment resolve from the Priledex.koin instance rather than a
   * default global container.
   */
  override fun getKoin(): Koin = Priledex.koin

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PriledexFragmentChatBinding =
    PriledexFragmentChatBinding::inflate

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    when (requestCode) {
      CHAT_STORAGE_REQUEST_CODE -> {
        // An empty grantResults makes all() true, so an empty result counts as not granted.
        val permissionGranted =
          grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // True if any requested permission may still show a rationale, so the settings dialog is
        // offered only when none can.
        val shouldShowRationale = permissions.any(::shouldShowRequestPermissionRationale)

        when {
          permissionGranted -> {
            // The view model sets pendingFileAction before asking for storage; on grant a
            // DownloadOrOpenFile is replayed with its fileId, and the pending action is cleared
            // whatever its type.
            val fileAction = viewModel.pendingFileAction
            if (fileAction is ChatViewModel.FileAction.DownloadOrOpenFile) {
              viewModel.openOrDownloadFile(fileId = fileAction.fileId)
            }

            viewModel.pendingFileAction = null
          }
          // Rationale is no longer shown, so the user is pointed to the app settings
          shouldShowRationale.not() -> viewModel.refreshChannel.signal()
        }
      }
    }
  }

  override fun onViewReady() {
    // Both this flow and isLoadingStateFlow drive initialLoadingView, so whichever emitted last
    // decides whether it is shown.
    collectWhenResumed(viewModel.isConnectedFlow) { isConnected ->
      requireBinding.initialLoadingView.setVisibleOrGone(!isConnected)
    }
    // chatAdapter reads the adapter installed in setUpRecyclerView, so submitList relies on that
    // setup having run.
    collectWhenResumed(viewModel.chatItemsStateFlow) { chatAdapter.submitList(it) }
    collectWhenResumed(viewModel.notificationStateFlow) { handleNotificationState(it) }
    collectWhenResumed(viewModel.isLoadingStateFlow) { isVisible ->
      requireBinding.initialLoadingView.setVisibleOrGone(isVisible)
    }
    collectWhenResumed(viewModel.isChatVisibleFlow) { isVisible ->
      requireBinding.priledexLogoView.setVisibleOrGone(isVisible)
    }
    // Each channel is turned into a flow and mapped to one handler: file actions ask for storage,
    // refresh shows the settings dialog, close scrolls to the bottom, and scroll-to-bottom waits
    // for the add animation first.
    collectWhenResumed(viewModel.eventChannel.channelToFlow(), ::handleEffect)
    collectWhenResumed<Unit>(viewModel.fileActionChannel.channelToFlow(), { requestStoragePermissions() })
    collectWhenResumed<Unit>(viewModel.refreshChannel.channelToFlow(), { showOptionsDialog() })
    collectWhenResumed(viewModel.attachmentErrorChannel.channelToFlow(), ::handleEvent)
    collectWhenResumed<Unit>(viewModel.closeChannel.channelToFlow(), { scrollToBottom() })
    collectWhenResumed<Unit>(viewModel.scrollToBottomChannel.channelToFlow(), { scrollAfterAddAnimation() })
  }

  override fun initialize() {
    registerKeyboardListener()
    setUpPriledexLogo()
    setUpInputView()
    setUpRecyclerView()
    val backgroundColor = theme.getHeaderColor()
    requireBinding.contentLayout.setBackgroundColor(backgroundColor)
    val tintColor = theme.getOverlayColor()
    requireBinding.initialLoadingView.indeterminateTintList = ColorStateList.valueOf(tintColor)
    // Closing the notification bar cancels the current download through flushNotification.
    requireBinding.notificationBar.onCloseButtonClick = ::flushNotification
  }

  private fun handleNotificationState(state: ChatViewModel.NotificationState) {
    when (state) {
      ChatViewModel.NotificationState.NotificationHidden -> requireBinding.notificationBar.hide()
      is ChatViewModel.NotificationState.Visible -> {
        requireBinding.notificationBar.show(state.notification)
      }
    }
  }

  private fun setUpPriledexLogo() {
    requireBinding.priledexLogoView.onPriledexLogoButtonClick = ::resumeAgentChat
  }

  private fun resumeAgentChat() {
    viewModel.openProviderWebsite()
  }

  private fun flushNotification() {
    viewModel.cancelDownload()
  }

  /**
   * Every branch that starts an activity catches Throwable, so a missing handler app ends in a
   * logged error, and for most branches a posted notification, rather than a crash.
   */
  internal fun handleEffect(event: ChatViewModel.ChatEvent) {
    when (event) {
      // -- Navigation related actions
      ChatViewModel.ChatEvent.ReloadChat -> Unit
      ChatViewModel.ChatEvent.CloseChat -> {
        val activity: Activity? = activity
        activity?.finish()
      }

      is ChatViewModel.ChatEvent.WebBrowser -> {
        val url = event.url
        try {
          val intent = Intent(Intent.ACTION_VIEW)
          intent.data = Uri.parse(url)
          startActivity(intent)
        } catch (ex: Throwable) {
          viewModel.globalNotificationNotifier.post(ChatErrorType.COULD_NOT_OPEN_WEB_BROWSER_ERROR)
          PriledexLogger.d(ex)
        }
      }

      is ChatViewModel.ChatEvent.VideoApp -> {
        val url = event.url
        try {
          val intent = Intent(Intent.ACTION_VIEW)
          intent.setDataAndType(Uri.parse(url), "video/*")
          startActivity(intent)
        } catch (videoError: Throwable) {
          // Fall back to any app that can open the plain URL
          try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
          } catch (ex: Throwable) {
            viewModel.globalNotificationNotifier.post(ChatErrorType.COULD_NOT_OPEN_WEB_BROWSER_ERROR)
            PriledexLogger.d(ex)
          }
          // The first failure is logged whether or not the fallback succeeded.
          PriledexLogger.d(videoError)
        }
      }

      is ChatViewModel.ChatEvent.Gallery -> {
        val imageUrl = event.imageUrl
        GalleryDialogFragment.Launcher.show(imageUrl = imageUrl, fragmentManager = childFragmentManager)
      }

      is ChatViewModel.ChatEvent.PhoneApp -> dialPhoneNumber(event.phoneNumber)
      ChatViewModel.ChatEvent.OpenAppSettings -> FragmentUtils.openAppSettings(this)

      // -- File related actions
      is ChatViewModel.ChatEvent.FilePreviewApp -> {
        val uri = event.contentUri
        val mimeType = event.mimeType
        try {
          val intent = Intent(Intent.ACTION_VIEW)
          // The read grant lets the receiving app read the content URI without holding its own
          // permission on it.
          var flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
          intent.setDataAndType(uri.toUri(), mimeType)
          intent.flags = flags
          startActivity(intent)
        } catch (ex: Throwable) {
          viewModel.globalNotificationNotifier.post(ChatErrorType.COULD_NOT_OPEN_FILE_ERROR)
          PriledexLogger.d(ex)
        }
      }

      is ChatViewModel.ChatEvent.AttachmentPicker -> {
        // The wildcard type is narrowed by EXTRA_MIME_TYPES to the view model's list; the
        // persistable grant allows access to the picked document to be kept. The picked file
        // arrives in onActivityResult.
        try {
          val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
          intent.addCategory(Intent.CATEGORY_OPENABLE)
          intent.type = "*/*"
          val mutableMimeTypes = event.rawMimeTypes.toTypedArray()
          intent.putExtra(Intent.EXTRA_MIME_TYPES, mutableMimeTypes)
          var flags = 0
          flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
          flags = flags or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
          intent.flags = intent.flags or flags
          startActivityForResult(intent, CHAT_SELECT_IMAGE_REQUEST_CODE)
        } catch (ex: Throwable) {
          // A failure to open the picker is only logged; no notification is posted.
          PriledexLogger.d(ex)
        }
      }
    }
  }

  /**
   * Only TOO_LARGE_ATTACHMENT_FILE is handled, showing a toast with the size-limit message.
   */
  internal fun handleEvent(event: ChatViewModel.AttachmentError) {
    when (event) {
      ChatViewModel.AttachmentError.TOO_LARGE_ATTACHMENT_FILE -> {
        FragmentUtils.showToast(this, stringsProvider.getAttachmentFileMaxSizeExceededErrorMessage())
      }
    }
  }

  private fun setUpRecyclerView() {
    var initialScroll = true
    with(requireBinding.recyclerView) {
      // The list's own size does not depend on its contents, so item changes need not relayout the
      // RecyclerView itself.
      setHasFixedSize(true)
      // A weak reference keeps the adapter from holding the RecyclerView alive after the view is
      // destroyed.
      val recyclerViewReference = WeakReference(this)
      val adapter = ChatItemAdapter(
        recyclerViewReference,
        ItemDismissHandler(this@ChatFragment),
        QuickButtonClickHandler(this@ChatFragment),
        VideoUrlClickHandler(this@ChatFragment),
        ImageUrlClickHandler(this@ChatFragment),
        ActionButtonHandler(this@ChatFragment),
        ItemDetailClickHandler(this@ChatFragment),
        ItemSelectHandler(this@ChatFragment)
      )

      this.adapter = adapter
      this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
      (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
      addOnScrollListener(ChatScrollListener(this@ChatFragment))
      RecyclerViewUtils.addOnScrollListener(this, MarkReadyCallback(this@ChatFragment))
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          // canScrollVertically(-1) is true when content lies above, so at the very top
          // isChatVisible becomes false and the logo collected in onViewReady is hidden.
          viewModel.isChatVisible.value = recyclerView.canScrollVertically(-1)
        }
      })
      // The first batch of items jumps to the end, later ones scroll smoothly
      adapterObserver = RecyclerViewUtils.addOnFirstItemInsertedListener(
        this, ScrollToLatestAction(Ref.BooleanRef().apply { element = initialScroll }, this@ChatFragment)
      )
      RecyclerViewUtils.addOnScrollListener(this, ScrollToMessageCallback(this@ChatFragment))
      RecyclerViewUtils.addOnScrollListener(this, ScrollIdleCallback(this@ChatFragment))
    }
  }

  private fun setUpInputView() {
    with(requireBinding.chatInputView) {
      onSendTextButtonClick = ::sendMessage
      onPickAttachmentButtonClick = ::startAttachment
      onTextInputTouchActionUpInside = ::showFailedMessagesText
      afterTextChanged = ::updateTypedText
    }
  }

  /**
   * Showing the keyboard signals closeChannel, which scrolls the list to its last item; hiding it
   * drops focus from the input. binding is read nullably because this callback can arrive when no
   * binding is present.
   */
  override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
    if (isVisible) viewModel.closeChannel.signal()
    else binding?.chatInputView?.clearFocus()
  }

  private fun showFailedMessagesText() {
    viewModel.closeChannel.signal()
  }

  private fun sendMessage(text: String) {
    viewModel.sendMessage(text)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      CHAT_SELECT_IMAGE_REQUEST_CODE -> {
        if (resultCode == Activity.RESULT_OK) {
          // Uses the single result URI if present, else the first clipData item; runCatching turns
          // any exception from reading that item into null.
          val uri = data?.data ?: runCatching { data?.clipData?.getItemAt(0)?.uri }.getOrNull()
          if (uri != null) {
            // The URI is sent only if parseContentUri yields a non-null path; otherwise the result
            // is dropped.
            val path = ContentUri.parseContentUri(requireContext(), uri.toString())
            path?.let { viewModel.sendAttachment(it) }
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    // Listeners and the data observer are removed before the adapter is nulled, since
    // unregistering needs the adapter; runCatching absorbs the exception thrown when the observer
    // is not registered.
    with(requireBinding.recyclerView) {
      clearOnScrollListeners()
      clearOnChildAttachStateChangeListeners()
      adapterObserver?.run { runCatching { adapter?.unregisterAdapterDataObserver(this) } }
      adapterObserver = null
      adapter = null
      layoutManager = null
    }
    super.onDestroyView()
  }

  /**
   * Set in setUpRecyclerView and cleared in onDestroyView so each view gets its own observer.
   */
  private var adapterObserver: LastItemInsertedObserver? = null

  private fun updateTypedText(text: String) {
    viewModel.updateTypedText(text)
  }

  /**
   * Must be called while a view exists, because viewLifecycleOwner needs one. Collection is
   * cancelled when the view drops below RESUMED, restarts on the next resume, and ends with the
   * view's lifecycle.
   */
  private fun <T> collectWhenResumed(
    flow: Flow<T>,
    collect: (T) -> Unit
  ) {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        flow.collect { collect(it) }
      }
    }
  }

  /**
   * The cast throws if the adapter is null, as it is after onDestroyView, so callers need a live
   * view with its adapter set.
   */
  internal val chatAdapter: ChatItemAdapter
    get() = requireBinding.recyclerView.adapter as ChatItemAdapter

  private fun scrollToBottom(extraOffset: Int? = null) {
    val layoutManager = requireBinding.recyclerView.layoutManager as LinearLayoutManager
    // An ongoing smooth scroll is left alone, so repeated close signals do not restart it.
    if (!layoutManager.isSmoothScrolling) {
      val recyclerView = requireBinding.recyclerView
      val lastIndex = chatAdapter.currentList.lastIndex
      RecyclerViewUtils.smoothScrollToFirstMessage(recyclerView, lastIndex, extraOffset)
    }
  }

  private fun scrollAfterAddAnimation() {
    // Waits one add-animation length before jumping, so the new row is laid out; with no animator
    // it waits 120 ms.
    val addDuration = requireBinding.recyclerView.itemAnimator?.addDuration ?: 120L
    viewLifecycleOwner.lifecycleScope.launchTask {
      delay(addDuration)
      scrollToLatestSafely()
    }
  }

  private fun requestStoragePermissions() {
    // Both storage permissions go in one request, and its result is routed back under
    // CHAT_STORAGE_REQUEST_CODE.
    val permissions = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
    requestPermissions(permissions, CHAT_STORAGE_REQUEST_CODE)
  }

  /**
   * Used by the delayed scroll and by ScrollToLatestAction; any throwable is logged and swallowed,
   * so a late call cannot crash the fragment.
   */
  internal fun scrollToLatestSafely() {
    try {
      val lastIndex = chatAdapter.currentList.lastIndex
      // An empty list gives lastIndex -1, so no scroll is made; with 5 items it scrolls to
      // position 4.
      if (lastIndex > -1) requireBinding.recyclerView.scrollToPosition(lastIndex)
    } catch (throwable: Throwable) {
      PriledexLogger.d(throwable)
    }
  }

  private fun dialPhoneNumber(phoneNumber: String) {
    try {
      // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
      // permission is needed.
      val intent = Intent(Intent.ACTION_DIAL)
      val phoneIntent = "tel:$phoneNumber"
      intent.data = Uri.parse(phoneIntent)
      startActivity(intent)
    } catch (throwable: Throwable) {
      PriledexLogger.d(throwable)
    }
  }

  private fun startAttachment() {
    viewModel.pickAttachment()
  }

  private fun showOptionsDialog() {
    // Reached when storage was denied with no rationale left; the positive button hands off to
    // viewModel.openAppSettings and the negative one does nothing.
    confirmDialogFactory
      .buildConfirmDialog(
        activity = requireActivity(),
        onPositiveButtonClick = { viewModel.openAppSettings() },
        onNegativeButtonClick = {}
      ).show()
  }
}
