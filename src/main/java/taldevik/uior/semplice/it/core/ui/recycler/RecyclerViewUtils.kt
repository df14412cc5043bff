package taldevik.uior.semplice.it.core.ui.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Registers one SingleScrollDirectionEnforcer instance as both the touch listener and the scroll
 * listener.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}
