/*
 * Keeps the RecyclerView of section_checkbox_filter showing the current adapter variable.
 * setAdapter stores the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock, and when either bit is set it
 * hands the stored adapter to checkboxFilterRecycler. The container, recycler and title views come
 * from mapBindings in the constructor.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import taldevik.uior.semplice.it.presentation.trails.BR;
import taldevik.uior.semplice.it.presentation.trails.R;
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.CheckBoxFilterAdapter;

public class SectionCheckboxFilterBindingImpl extends SectionCheckboxFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title is found by id, at slot 2; slots 0 and 1 are the container and recycler,
    // located by the tags cleared in the constructor.
    sViewsWithIds.put(R.id.filterTitle, 2);
  }

  /**
   * Every bit starts set, so even a rebind that runs before invalidateAll passes the 0x3 test and
   * applies the adapter.
   */
  private long mDirtyFlags = -1L;

  public SectionCheckboxFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SectionCheckboxFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Both views carried lookup tags; clearing them leaves their tags free once mapping is done.
    this.checkboxFilterContainer.setTag(null);
    this.checkboxFilterRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
        // the 0x3 test and the current adapter is applied.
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
    // Ids other than BR.adapter are not handled and yield false; a value that is not a
    // CheckBoxFilterAdapter makes the cast throw ClassCastException.
    if (BR.adapter == variableId) {
      setAdapter((taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.CheckBoxFilterAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.CheckBoxFilterAdapter Adapter) {
    // Stored before the flag is raised, so the rebind reads the new value; null is accepted and is
    // later set on the recycler as is.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for BR.adapter on this binding.
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is ever reported.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock: a setAdapter that arrives after the reset raises 0x1
      // again and schedules another pass, so its value is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.CheckBoxFilterAdapter adapter = mAdapter;

    // Example: after construction the flags are 0x2; setAdapter(a) makes them 0x3; here 0x3 & 0x3
    // is nonzero, so a is set on the recycler and the flags are back to 0.
    if ((dirtyFlags & 0x3L) != 0) {
      this.checkboxFilterRecycler.setAdapter(adapter);
    }
  }
}
