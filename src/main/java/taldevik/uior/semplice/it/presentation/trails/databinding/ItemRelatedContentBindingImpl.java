/*
 * Concrete binding for item_related_content. At construction it walks the inflated tree once,
 * collects the root container and the four id-bearing views into an array and passes them to the
 * parent's final fields, then schedules a first binding pass. The layout declares no variables and
 * observes nothing, so the dirty-flag cycle only records that a pass is owed, and executeBindings
 * just clears it. mDirtyFlags is read and written under synchronized(this), because invalidateAll
 * and executeBindings may run on different threads.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;

public class ItemRelatedContentBindingImpl extends ItemRelatedContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // container, which mapBindings fills itself, so five slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relatedContentImage, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.descriptionTextView, 3);
        sViewsWithIds.put(R.id.openImage, 4);
    }

    public ItemRelatedContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root and returns the view array that the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRelatedContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot numbers registered above. For example, relatedContentImage
        // was put at 1, so bindings[1] fills that field, and the root in bindings[0] becomes
        // relatedContentItemContainer.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[2]
            );
        // Clears the container's plain tag, which mapBindings reads while walking the tree.
        // setRootTag then marks root so this binding can later be looked up from the view.
        this.relatedContentItemContainer.setTag(null);
        setRootTag(root);
        // Starts with a pending pass so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and stands for a full refresh. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still owed.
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
        // No local fields are registered, so every change notification falls through and returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
