/*
 * Holds an item's data binding and uses its root view as the holder's item view.
 */
package taldevik.uior.semplice.it.core.ui.recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<BINDING : ViewDataBinding, T>(val binder: BINDING) :
    RecyclerView.ViewHolder(binder.root) {

    abstract fun bind(binding: BINDING, item: T, position: Int)
}
