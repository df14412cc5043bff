/*
 * Connects the fragment_map layout to its typed view fields and pushes the two adapter variables
 * into their RecyclerViews. Setting either adapter records a dirty bit and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock, and calls setAdapter only on the
 * recyclers whose own bit or the invalidate-all bit is set. The constructor's invalidateAll makes
 * the first bind apply both adapters, even while they are still null.
 */
package taldevik.uior.semplice.it.presentation.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import taldevik.uior.semplice.it.presentation.map.BR;
import taldevik.uior.semplice.it.presentation.map.recycler.MapPoiAdapter;
import taldevik.uior.semplice.it.presentation.map.recycler.MapPoiDetailAdapter;

/**
 * Binds fragment_map: poiAdapter goes to mapPoiRecycler (binding_2), poiDetailAdapter to
 * mapPoiDetailRecycler (binding_1).
 */
public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are located by these ids. Slots 1 and 2, the two recyclers, are located by
        // the binding tags named in the class comment, and slot 0 is the root, giving the 8 slots
        // the constructor requests.
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.uiorMapLayout, 3);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.backButton, 4);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.bottomContainer, 5);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.purpleView, 6);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.spaceGuideLine, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; onFieldChange handles none. The casts put
        // the array slots into the superclass's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.Space) bindings[7]
            , (taldevik.uior.semplice.it.widget.map.UiorMapLayout) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.mapPoiDetailRecycler.setTag(null);
        this.mapPoiRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, which both masks in executeBindings include, so
                // one call refreshes both recyclers.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so the caller knows the variable was not taken. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.poiAdapter == variableId) {
            setPoiAdapter((MapPoiAdapter) variable);
        }
        else if (BR.poiDetailAdapter == variableId) {
            setPoiDetailAdapter((MapPoiDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoiAdapter(@Nullable MapPoiAdapter PoiAdapter) {
        // The field is written before the bit is set, so the bind that the bit triggers reads the
        // new adapter. Observers of this binding are then notified, and a rebind is requested.
        this.mPoiAdapter = PoiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiAdapter);
        super.requestRebind();
    }

    public void setPoiDetailAdapter(@Nullable MapPoiDetailAdapter PoiDetailAdapter) {
        // Same order as setPoiAdapter, using bit 0x2, which only the detail recycler's mask
        // checks.
        this.mPoiDetailAdapter = PoiDetailAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.poiDetailAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs after this
            // point sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each adapter is read once into a local, so both checks below work from one snapshot.
        MapPoiAdapter poiAdapter = mPoiAdapter;
        MapPoiDetailAdapter poiDetailAdapter = mPoiDetailAdapter;

        // 0x6 covers poiDetailAdapter (0x2) and invalidate-all (0x4). After only setPoiAdapter the
        // flags are 0x1: 0x1 & 0x6 is 0, so this recycler is left alone, while 0x1 & 0x5 is 1, so
        // the other recycler gets its adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mapPoiDetailRecycler.setAdapter(poiDetailAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mapPoiRecycler.setAdapter(poiAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiAdapter
        flag 1 (0x2L): poiDetailAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
