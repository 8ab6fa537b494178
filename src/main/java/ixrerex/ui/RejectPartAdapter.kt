/*
 * Lists a reject handler's parts in a RecyclerView, one view per part. Views come from the
 * supplied factory, and the handler renders each part into its view. With no handler set, the list
 * is empty.
 */
package ixrerex.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.sdk.handler.IxrerexRejectHandler
import com.ixrerex.sdk.views.IxrerexRejectView

class RejectPartAdapter(private val createView: (Context) -> IxrerexRejectView) :
    RecyclerView.Adapter<RejectPartAdapter.RejectViewHolder>() {

    private var handler: IxrerexRejectHandler? = null

    fun setHandler(handler: IxrerexRejectHandler?) {
        this.handler = handler
    }

    override fun getItemCount() = handler?.parts?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RejectViewHolder((createView(parent.context)))

    override fun onBindViewHolder(holder: RejectViewHolder, position: Int) {
        // The position indexes the same parts list that getItemCount counts.
        handler?.let { h ->
            h.renderPart(h.parts[position], holder.view)
        }
    }

    inner class RejectViewHolder(private val checkView: IxrerexRejectView) :
        RecyclerView.ViewHolder(checkView) {
        val view: IxrerexRejectView
            get() = checkView
    }
}
