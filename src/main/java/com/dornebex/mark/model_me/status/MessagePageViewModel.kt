package com.dornebex.mark.model_me.status

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.repository.MultiMessageRepository

/**
 * A message list, 20 a page; the messages read stay read while the app runs.
 */
abstract class MessagePageViewModel<T, D> : BaseViewModel() {
    protected val repository: MultiMessageRepository by lazy { MultiMessageRepository() }
    private var pageNumber = 1

    protected abstract suspend fun request(page: Int): BaseModel<D>

    protected abstract fun items(data: D?): List<T>

    protected abstract fun idOf(item: T): String

    protected abstract fun setRead(item: T)

    /**
     * Gives the first page, or with loadMore the next one; a failed call gives an empty page.
     */
    fun getMessageList(loadMore: Boolean, finished: (List<T>) -> Unit) {
        val page = if (loadMore) pageNumber + 1 else 1
        launch({
            val model = request(page)
            resolveResponse(model, {
                pageNumber = page
                val list = items(model.data)
                list.filter { isRead(this@MessagePageViewModel.javaClass, idOf(it)) }.forEach { setRead(it) }
                finished(list)
            }, {
                finished(emptyList())
            })
        }, {
            finished(emptyList())
        })
    }

    fun markRead(item: T) {
        READ.add(javaClass.name + "/" + idOf(item))
    }

    companion object {
        const val PAGE_SIZE = 20
        private val READ = HashSet<String>()

        fun isRead(list: Class<*>, id: String) = READ.contains(list.name + "/" + id)

        /** The query of the exchange's order and transfer records, newest first. */
        fun historical(page: Int): Map<String, Any> = mapOf(
            "status_group" to "historical",
            "page_number" to page,
            "page_size" to PAGE_SIZE,
            "sort" to "updated_at"
        )
    }
}
