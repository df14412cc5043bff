/*
 * Implements the detail binding. It maps the inflated tree into a slot array, keeps a bitmask of
 * pending changes in mDirtyFlags, and on each rebind copies mAdapter into tagRecycler. The
 * included fragment_detail_informations layout is held as a child binding in mboundView1, and
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 * setAdapter and invalidateAll only set bits and request a rebind; the views change later, in
 * executeBindings.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import taldevik.uior.semplice.it.presentation.trails.BR;

public class FragmentTrailsDetailBindingImpl extends FragmentTrailsDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots in all. Slot 1 (detailsContainer) hosts one include of
    // fragment_detail_informations whose binding lands in slot 3, which is why the constructor
    // reads bindings[3] as FragmentDetailInformationsBinding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"fragment_detail_informations"},
            new int[] {3},
            new int[] {taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_detail_informations});
    // These ids fill slots 4 to 15. Slots 0 to 3 are the root, detailsContainer, tagRecycler and
    // the include, so the constructor's indexes must stay in step with this table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.scrollView, 4);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.imageContainer, 5);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.trailImage, 6);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.buttonContainer, 7);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.favoriteMarkerButton, 8);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.backButton, 9);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.space, 10);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.trailTitle, 11);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.detailsTabLayout, 12);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.detailsViewPager, 13);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.bottomContainer, 14);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.navigateButton, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final taldevik.uior.semplice.it.presentation.trails.databinding.FragmentDetailInformationsBinding mboundView1;

  public FragmentTrailsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentTrailsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[12]
      , (androidx.viewpager2.widget.ViewPager2) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.appcompat.widget.AppCompatButton) bindings[15]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (android.widget.Space) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.ImageView) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[11]
      );
    this.detailsContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (taldevik.uior.semplice.it.presentation.trails.databinding.FragmentDetailInformationsBinding) bindings[3];
    setContainedBinding(this.mboundView1);
    this.tagRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1. It overwrites the mask rather than ORing into it, and executeBindings
        // treats it like an adapter change because it tests 0x3.
        mDirtyFlags = 0x2L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.adapter is accepted; any other id leaves state untouched and returns false.
    if (BR.adapter == variableId) {
      setAdapter((taldevik.uior.semplice.it.presentation.trails.details.recycler.TagAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable taldevik.uior.semplice.it.presentation.trails.details.recycler.TagAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // OR keeps a pending flag 1 from invalidateAll. Setting the adapter twice before a rebind
      // applies only the last value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setAdapter that runs during the view work sets
    // its bit in the fresh mask and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    taldevik.uior.semplice.it.presentation.trails.details.recycler.TagAdapter adapter = mAdapter;
    // Example: after setAdapter alone the mask is 0x1, and after invalidateAll it is 0x2. Both
    // give a nonzero result with 0x3, so tagRecycler is updated; a mask of 0 skips the update.
    if ((dirtyFlags & 0x3L) != 0) {

      this.tagRecycler.setAdapter(adapter);
    }
    executeBindingsOn(mboundView1);
  }
  /**
   * The constructor passes zero local fields, so there is never an observable field change to
   * react to.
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
