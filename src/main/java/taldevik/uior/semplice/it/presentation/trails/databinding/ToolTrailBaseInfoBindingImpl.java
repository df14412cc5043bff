/*
 * Finds the views of tool_trail_base_info in an inflated tree. The two containers and three text
 * views go to ToolTrailBaseInfoBinding, and the LinearLayout root is kept in mboundView0. Nothing
 * is bound from variables, so mDirtyFlags is the only state. The constructor sets it through
 * invalidateAll, and executeBindings clears it without touching any view. hasPendingBindings
 * reports whether that clearing pass is still due.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolTrailBaseInfoBindingImpl extends ToolTrailBaseInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot, 1 to 5, in the array mapBindings fills; slot 0 is reserved
        // for the root, found by its tag.
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.difficultyContainer, 1);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.difficultyText, 2);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.distanceContainer, 3);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.distanceText, 4);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.stagesText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolTrailBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 holds the root plus the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolTrailBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order; swapping the two
        // LinearLayout slots would compile yet put the wrong views in difficultyContainer and
        // distanceContainer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The base class keeps no root field, so the root from slot 0 is held here with its
        // concrete type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on it for later
        // bind() calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any nonzero value keeps hasPendingBindings true.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            // This layout declares no variables, and the value passed in is not stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
