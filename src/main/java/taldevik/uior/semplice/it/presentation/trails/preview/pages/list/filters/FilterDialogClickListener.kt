/*
 * Callback contract through which the filter dialog reports a cancel, or the chosen filters, to
 * its host.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters

import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.SelectedFilter

interface FilterDialogClickListener {
    abstract fun onCancelFilterClicked()
    abstract fun onSaveFilterClicked(selectedFilters: List<SelectedFilter>)
}
