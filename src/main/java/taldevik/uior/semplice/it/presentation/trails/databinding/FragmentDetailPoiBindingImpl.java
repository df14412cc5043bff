/*
 * Implements the POI page binding by pushing the PoiAdapter into poiRecycler. The constructor maps
 * three slots, clears tags and invalidates, setAdapter marks the change, and executeBindings
 * applies it. The shared state is mDirtyFlags, where bit 0x1 means the adapter changed and bit 0x2
 * forces a full rebind.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import taldevik.uior.semplice.it.presentation.trails.BR;
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.PoiAdapter;

public class FragmentDetailPoiBindingImpl extends FragmentDetailPoiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. Only noPoiLabel is id-mapped, to slot 2, while poiRecycler takes
        // slot 1 because it carries the adapter expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.noPoiLabel, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDetailPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDetailPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.poiRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and is matched by the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since the layout has no includes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.adapter. A non-PoiAdapter value fails at the
        // cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((PoiAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable PoiAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets bit 0x1 so the next executeBindings reapplies the adapter, including when it is
            // null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setAdapter during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoiAdapter adapter = mAdapter;
        // 0x3 covers both bits. Example: after setAdapter(null), dirtyFlags is 0x1 and 0x1 & 0x3
        // is nonzero, so poiRecycler.setAdapter(null) detaches the previous adapter.
        long dirtyFlagsAnd3 = dirtyFlags & 0x3L;

        if (dirtyFlagsAnd3 != 0) {
            this.poiRecycler.setAdapter(adapter);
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
