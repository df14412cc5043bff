/*
 * Implements the list binding, which has a single bindable variable. setAdapter stores the
 * TrailsAdapter, sets bit 0x1 in mDirtyFlags and requests a rebind, and executeBindings later
 * hands mAdapter to trailsRecyclerView. invalidateAll forces the same assignment through bit 0x2.
 * The layout has no includes, so unlike the detail binding nothing is forwarded to a child
 * binding.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import taldevik.uior.semplice.it.presentation.trails.BR;

public class FragmentTrailsListBindingImpl extends FragmentTrailsListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No includes, so the 13 slots hold only views. Slot 0 is the root and slot 1 is
    // trailsRecyclerView; this table fills slots 2 to 12.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.constraintLayout, 2);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.trailsFilterSelection, 3);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.filterButton, 4);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.filterImage, 5);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.filterText, 6);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.orderButton, 7);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.orderImage, 8);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.orderText, 9);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.noTrailsContainer, 10);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.imageView7, 11);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.materialTextView4, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTrailsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentTrailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      , (android.widget.ImageView) bindings[11]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared on the root and on the recycler, the two views this binding handles, before
    // setRootTag marks the root.
    this.trailsRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) replaces any pending bits. Because executeBindings tests 0x3, it reapplies
        // the adapter even if setAdapter was never called.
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
    boolean variableSet = true;
    // Any id other than BR.adapter returns false and changes nothing.
    if (BR.adapter == variableId) {
      setAdapter((taldevik.uior.semplice.it.presentation.trails.preview.pages.list.recycler.TrailsAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable taldevik.uior.semplice.it.presentation.trails.preview.pages.list.recycler.TrailsAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // ORed so that a pending invalidateAll bit survives; two calls before a rebind apply only
      // the later adapter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and zeroed under the lock, so a change made while the recycler is being
    // updated sets a bit in the new mask and leads to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    taldevik.uior.semplice.it.presentation.trails.preview.pages.list.recycler.TrailsAdapter adapter = mAdapter;
    // Example: mask 0x1 or 0x2 gives a nonzero result with 0x3 and updates the recycler; a mask of
    // 0 skips the update.
    if ((dirtyFlags & 0x3L) != 0) {

      this.trailsRecyclerView.setAdapter(adapter);
    }
  }
  /**
   * The constructor passes zero local fields, so no observable ever reports a change here.
   */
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
