/*
 * Shows filter sections in a bottom sheet and hands the user's choice back through a
 * FilterDialogClickListener. The sections arrive as a parcelable list in the arguments and are
 * read in onCreate. In onViewCreated the same objects go to FiltersAdapter, so checkbox taps in
 * the nested adapters flip isSelected on the very items the save button later scans. Save gathers
 * every selected item into SelectedFilter values and reports them, cancel reports only that it was
 * pressed, and each path then dismisses. The sheet is sized in setBottomSheet once the dialog
 * exists.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import taldevik.uior.semplice.it.core.ui.recycler.enforceSingleScrollDirection
import taldevik.uior.semplice.it.presentation.trails.R
import taldevik.uior.semplice.it.presentation.trails.databinding.DialogFiltersBinding
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.FiltersAdapter
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.FilterRecyclerData
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.FilterSectionRecyclerData
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.SelectedFilter

class FilterDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogFiltersBinding
    /**
     * Set only in onCreate from the arguments. onViewCreated and the button handlers read it, and
     * the list adapters change its isSelected flags in place.
     */
    private lateinit var filters: List<FilterSectionRecyclerData>
    private var filterDialogClickListener: FilterDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment recreated by the system has no listener field; it takes the fragment beside it
        // that listens, as the trails list does.
        if (filterDialogClickListener == null)
            filterDialogClickListener = parentFragmentManager.fragments.filterIsInstance<FilterDialogClickListener>().firstOrNull()
        arguments.let { bundle ->
            val list = bundle?.let {
                // The class-typed getter is used only above TIRAMISU; at TIRAMISU and below, the
                // untyped overload is called.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelableArrayList(FILTERS_LIST, FilterSectionRecyclerData::class.java)
                } else
                    bundle.getParcelableArrayList(FILTERS_LIST)
            }

            // A missing bundle or list leaves filters unset and closes the dialog.
            if (list != null) {
                filters = list
            } else dismiss()
        }

    }

    override fun getTheme(): Int = taldevik.uior.semplice.it.presentation.trails.R.style.Theme_Uior_BottomSheetDialogFilter

    /**
     * Builds the dialog with the style from getTheme, so the bottom sheet takes that theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is sized before the list is attached; setUpButtons must run after onCreate
        // because it reads filters.
        setBottomSheet()
        setUpButtons()
        binding.adapter = FiltersAdapter(filters)
        binding.filterRecycler.enforceSingleScrollDirection()
    }

    private fun setBottomSheet() {
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Example: a 2000 px screen gives an 1800 px sheet and a 2000 px peek height. Since
            // the peek is never below the sheet's height, the collapsed state shows the whole
            // sheet.
            it.layoutParams.height = (resources.displayMetrics.heightPixels * 0.9).toInt()
            behavior.peekHeight = resources.displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun setUpButtons() {
        // True when any item in any section starts out selected. It picks the cancel button's
        // label once, when the view is made, and is not recomputed as the user toggles items.
        val filterSelected = filters.any { section ->
            section.filtersList.any {
                when (it) {
                    is FilterRecyclerData.FilterCheckBoxRecyclerData -> it.isSelected
                    is FilterRecyclerData.FilterRadioRecyclerData -> it.isSelected
                }
            }
        }
        val interactionButtonText = if(filterSelected) {
            requireContext().getString(R.string.filter_restore)
        } else requireContext().getString(R.string.filter_close)

        binding.cancelButton.text = interactionButtonText

        // Closes without calling the listener, unlike the cancel button.
        binding.dismissButton.setOnClickListener {
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            filterDialogClickListener?.onCancelFilterClicked()
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            val selectedFilters = mutableListOf<SelectedFilter>()
            // Walks the sections in order, then their items in order, adding one SelectedFilter
            // per selected item. Items with id -1, which the view holders hide, are still included
            // if selected. With nothing selected the listener receives an empty list.
            filters.forEach { section ->
                section.filtersList.forEach { filter ->
                    if (filter is FilterRecyclerData.FilterRadioRecyclerData && filter.isSelected)
                        selectedFilters.add(SelectedFilter(section.filterId, filter.id, filter.slug))
                    if (filter is FilterRecyclerData.FilterCheckBoxRecyclerData && filter.isSelected)
                        selectedFilters.add(SelectedFilter(section.filterId, filter.id, filter.slug))
                }
            }
            filterDialogClickListener?.onSaveFilterClicked(selectedFilters)
            dismiss()
        }
    }

    companion object {
        private const val FILTERS_LIST = "filtersList"
        /**
         * The listener is held in a field, not the arguments bundle; a fragment recreated by the
         * system finds it again in onCreate.
         */
        fun newInstance(
            filters: List<FilterSectionRecyclerData>,
            filterDialogClickListener: FilterDialogClickListener? = null
        ): FilterDialogFragment {
            val fragment = FilterDialogFragment()
            // putParcelableArrayList needs an ArrayList, so the sections are copied into one; the
            // section objects themselves are shared.
            val sectionsList = ArrayList<FilterSectionRecyclerData>(filters)
            val args = Bundle()
            args.putParcelableArrayList(FILTERS_LIST, sectionsList)
            fragment.arguments = args
            fragment.filterDialogClickListener = filterDialogClickListener
            return fragment
        }
    }
}
