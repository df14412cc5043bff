/*
 * Implements the suggestions binding. It maps 14 slots, keeps the root, and pushes the
 * RelatedContentAdapter into relatedContentRecycler. The weather views are only handed to the
 * superclass and get no values here. mDirtyFlags is the shared state: setAdapter sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads and clears both under the lock.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import taldevik.uior.semplice.it.presentation.trails.BR;
import taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.recycler.RelatedContentAdapter;

public class FragmentDetailSuggestionsBindingImpl extends FragmentDetailSuggestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. Slots 2 to 13 come from these id mappings. Slot 1 is left for
        // relatedContentRecycler, the one view with an expression, and slot 0 holds the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.weatherHeader, 2);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.weatherContainer, 3);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.weatherIcon, 4);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.weatherTemperature, 5);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.weatherDescription, 6);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.weatherDate, 7);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.weatherTime, 8);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.weatherLocation, 9);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.emptyWeatherText, 10);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.line, 11);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.relatedContentContainer, 12);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.relatedContentHeader, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDetailSuggestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, set for relatedContentHeader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDetailSuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle. Each cast reads the slot the
        // id map assigned. For example, weatherDate is mapped to 7 and bindings[7] is passed as
        // the seventh view, the weatherDate parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the recycler had tags to clear, because they are the views found by
        // tag rather than by id.
        this.relatedContentRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-invalidate bit, so the first pass sets the adapter even
                // when it is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.adapter. A value of another adapter type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((RelatedContentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable RelatedContentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets bit 0x1. Repeated calls before a pass collapse into one setAdapter on the
            // recycler with the last value stored.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter call during the pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelatedContentAdapter adapter = mAdapter;
        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so the
        // recycler gets the current adapter. With no bits set, the recycler is left untouched.
        long dirtyFlagsAnd3 = dirtyFlags & 0x3L;

        if (dirtyFlagsAnd3 != 0) {
            this.relatedContentRecycler.setAdapter(adapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
