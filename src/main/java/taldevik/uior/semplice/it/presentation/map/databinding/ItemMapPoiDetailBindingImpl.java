/*
 * Builds the concrete binding for item_map_poi_detail: it looks up the layout's views once in the
 * constructor and hands them to the abstract parent. The layout has no variables or observed
 * fields, so the rebind cycle has nothing to write. invalidateAll marks the binding dirty and asks
 * for a rebind. executeBindings only clears the flag, and hasPendingBindings reports whether that
 * clear has happened yet.
 */
package taldevik.uior.semplice.it.presentation.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMapPoiDetailBindingImpl extends ItemMapPoiDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot in the array that mapBindings returns. Slot 0 is the root,
        // so these ids take slots 1 to 5.
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiDetailContainer, 1);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiImage, 2);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiTitle, 3);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiDescription, 4);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.expandButton, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMapPoiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus five ids. With these slots, bindings[5] is
        // expandButton and bindings[1] is poiDetailContainer, which is why the next constructor
        // reads the array out of order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMapPoiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // bindings[0] is the root FrameLayout, which has no entry in the id map; it is kept only
        // so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once the views are mapped, the layout tag the mapper matched on is cleared, and
        // setRootTag ties this binding to the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns, so its all-ones value is
        // replaced here by 0x1 before construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variable id is handled and nothing is stored, yet true is reported for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field exists and no change is
        // ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll so the flag is never seen half-updated. No view
            // is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
