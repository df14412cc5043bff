/*
 * Concrete binding for item_trail. It links the nested tool_trail_base_info binding so that
 * invalidation, pending checks, lifecycle owner and binding passes all reach the child.
 * Construction walks the tree once, filling slots for the root, the included layout's binding and
 * four views. Observer callbacks from the child set a dirty bit here, and executeBindings clears
 * the flags and then runs the child's pending pass. There are no variables of its own, so the
 * child is the only thing that ever gets bound.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.BR;
import taldevik.uior.semplice.it.presentation.trails.R;

public class ItemTrailBindingImpl extends ItemTrailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included binding, and 2 to 5 are the id-bearing views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view at slot 0 contains one include of tool_trail_base_info. Its
        // binding is stored at slot 1, so mapBindings creates that child binding instead of a
        // plain View there.
        sIncludes.setIncludes(0, 
            new String[] {"tool_trail_base_info"},
            new int[] {1},
            new int[] {R.layout.tool_trail_base_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trailImage, 2);
        sViewsWithIds.put(R.id.favoriteMarkerButton, 3);
        sViewsWithIds.put(R.id.trailTitle, 4);
        sViewsWithIds.put(R.id.trailDescription, 5);
    }

    public ItemTrailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, building the child binding for the include along the
        // way, and returns the six-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed local field, the child binding, as local field id 0. The
        // casts follow the registered slots, so bindings[1] is the ToolTrailBaseInfoBinding and
        // bindings[0] is the root LinearLayout.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[3]
            , (ToolTrailBaseInfoBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (MaterialTextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        // Makes trailBaseInfo a contained child, so the parent's lifecycle handling and rebinding
        // reach it; without this the child would have to be driven separately.
        setContainedBinding(this.trailBaseInfo);
        this.trailContainer.setTag(null);
        setRootTag(root);
        // Schedules a first pass for this binding and, through invalidateAll, for the child as
        // well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 for a full refresh of this binding; bit 0x1 is kept for changes
                // reported by the child.
                mDirtyFlags = 0x2L;
        }
        // The child must be invalidated too, because this binding's own pass only forwards to it.
        trailBaseInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller sees true even after this
        // binding's own flags are cleared.
        if (trailBaseInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trailBaseInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the trailBaseInfo binding registered in the constructor; any
            // other id is ignored.
            case 0 :
                return onChangeTrailBaseInfo((ToolTrailBaseInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrailBaseInfo(ToolTrailBaseInfoBinding TrailBaseInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty with 0x1 and returns true
        // to request a rebind; a change to any single field is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the child's pending bindings are applied within the
        // same pass.
        executeBindingsOn(trailBaseInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trailBaseInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
