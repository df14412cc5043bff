/*
 * Connects an inflated item_map_poi tree to its view fields. mapBindings finds the six named views
 * by id and puts them in slots 1 to 6, with the root LinearLayout at slot 0, giving 7 slots. The
 * constructor then hands those slots to the superclass in its parameter order. With no variables
 * or observed fields, a bind only clears the dirty flag that invalidateAll set.
 */
package taldevik.uior.semplice.it.presentation.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMapPoiBindingImpl extends ItemMapPoiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to array slots: startPoiContainer 1, arrowContainer 2, arrow1 3, arrow2 4,
        // poiButton 5, endPoiBorderCorrection 6.
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.startPoiContainer, 1);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.arrowContainer, 2);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.arrow1, 3);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.arrow2, 4);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiButton, 5);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.endPoiBorderCorrection, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMapPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMapPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the superclass's alphabetical order: slot 3, 4, 2, 6, 5,
        // then 1. Swapping two slots would put a view in the wrong field or fail its cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root is kept only privately, because no public field in the superclass names it; its
        // mapping tag is cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 bit marks a pending bind; hasPendingBindings stays true until
                // executeBindings zeroes it.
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
        // Every id and value is accepted without being stored, and true is returned.
        boolean variableSet = true;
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
            // No view receives a value, so zeroing the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
