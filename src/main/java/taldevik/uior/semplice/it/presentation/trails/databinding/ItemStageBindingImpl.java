/*
 * Concrete binding for item_stage. Its constructor collects the root and four id-bearing views in
 * one tree walk, fills the parent's final fields from that array, tags the root and schedules an
 * initial pass. With no variables or observed fields, the dirty-flag logic only tracks whether a
 * pass is pending, and executeBindings clears it without touching any view. mDirtyFlags is guarded
 * by synchronized(this) because it is set and cleared from different methods that may run on
 * different threads.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;

public class ItemStageBindingImpl extends ItemStageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root container at index 0. Together with
        // the four ids this gives the array size of 5 used below.
        sViewsWithIds.put(R.id.stageNumberImage, 1);
        sViewsWithIds.put(R.id.stageNumber, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.stageTitle, 4);
    }

    public ItemStageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the view array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the registered slots. stageNumberImage was put at 1, so bindings[1] is
        // cast to AppCompatImageView. The barrier at slot 3 is cast to Barrier, and the root at 0
        // becomes stageContainer.
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[4]
            );
        // Drops the container's plain tag that mapBindings used while walking. setRootTag then
        // links root back to this binding.
        this.stageContainer.setTag(null);
        setRootTag(root);
        // Marks a pass pending from the start, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-refresh bit, and requestRebind schedules the pass that will
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no local fields are registered, so every notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
