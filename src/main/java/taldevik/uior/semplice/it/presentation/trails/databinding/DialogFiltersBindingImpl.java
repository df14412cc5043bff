/*
 * Maps the inflated dialog_filters view tree into the view fields and pushes the adapter variable
 * into filterRecycler. A dirty mask, guarded by synchronizing on this, records pending work: bit
 * 0x1 means the adapter changed and bit 0x2 means a full invalidation. setAdapter or setVariable
 * set bits and request a rebind. executeBindings later copies and clears the mask, then calls
 * filterRecycler.setAdapter if either bit is set. No observable fields are tracked, so
 * onFieldChange reports false for every id.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import taldevik.uior.semplice.it.presentation.trails.BR;
import taldevik.uior.semplice.it.presentation.trails.R;
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.FiltersAdapter;

public class DialogFiltersBindingImpl extends DialogFiltersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array; slots 0 and 1 are not listed here, and
    // the constructor clears the tags of the views in those slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topContainer, 2);
    sViewsWithIds.put(R.id.dismissButton, 3);
    sViewsWithIds.put(R.id.bottomContainer, 4);
    sViewsWithIds.put(R.id.cancelButton, 5);
    sViewsWithIds.put(R.id.saveButton, 6);
  }

  /**
   * Starts as all bits set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills seven slots, one for each view passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogFiltersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices follow sViewsWithIds, so topContainer's id maps to 2 and becomes bindings[2],
    // while bindings[0] is the root dialogContainer.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.dialogContainer.setTag(null);
    this.filterRecycler.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the adapter, even if it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, and dropping a pending 0x1 is harmless because 0x2 alone
        // passes the 0x3 test.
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
    // BR.adapter is the only recognized id; any other id returns false and leaves state unchanged,
    // and a value of the wrong type fails the cast with ClassCastException.
    if (BR.adapter == variableId) {
      setAdapter((taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.FiltersAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.FiltersAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told about the new adapter before the rebind is scheduled.
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear happen under the lock, so a setAdapter during binding sets fresh bits
      // and triggers another pass.
      mDirtyFlags = 0;
    }
    taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.FiltersAdapter adapter = mAdapter;

    // For example, after setAdapter the flags are 0x1 and 0x1 & 0x3 is nonzero, so the recycler is
    // updated; with flags at 0 the call is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      this.filterRecycler.setAdapter(adapter);
    }
  }
}
