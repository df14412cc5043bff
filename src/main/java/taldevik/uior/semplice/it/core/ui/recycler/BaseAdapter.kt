/*
 * Backs a RecyclerView with one data-bound item layout: onCreateViewHolder inflates that layout
 * into a BINDING and wraps it in an inner holder, and onBindViewHolder passes the holder's
 * binding, the item at that position and the position itself to the subclass's bind.
 */
package taldevik.uior.semplice.it.core.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<BINDING : ViewDataBinding, T>(
    @LayoutRes private val itemLayoutRes: Int,
    var items: List<T>,
) : RecyclerView.Adapter<BaseViewHolder<BINDING, T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BINDING, T> {
        // The result is asserted non-null, and attachToRoot is false so that RecyclerView attaches
        // the item view itself.
        val binding = DataBindingUtil.inflate<BINDING>(
            LayoutInflater.from(parent.context),
            itemLayoutRes,
            parent,
            false,
        )!!

        return BaseViewHolderImp(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BINDING, T>, position: Int) {
        holder.bind(holder.binder, items[position], position)
    }

    abstract fun bind(binding: BINDING, item: T, position: Int)

    /**
     * Returns the layout id as the view type, so every position shares a single type.
     */
    override fun getItemViewType(position: Int): Int {
        return itemLayoutRes
    }

    inner class BaseViewHolderImp(binder: BINDING) : BaseViewHolder<BINDING, T>(binder) {
        override fun bind(binding: BINDING, item: T, position: Int) {
            this@BaseAdapter.bind(binding, item, position)
        }
    }
}
