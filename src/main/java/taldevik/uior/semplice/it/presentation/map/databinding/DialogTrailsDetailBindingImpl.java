/*
 * Builds the dialog binding from a mapped view tree and keeps the insights recycler in step with
 * the bound adapter. Static tables list where included layouts and id-bearing views sit in a
 * 40-slot array filled by `mapBindings`; the constructor casts those slots into the base-class
 * fields. `mDirtyFlags` records pending work: 0x1 and 0x2 for changes in the two nested previews,
 * 0x4 for a new adapter, 0x8 for a full invalidation. The flags are updated under
 * `synchronized(this)` and consumed by `executeBindings`, which also runs the nested bindings.
 */
package taldevik.uior.semplice.it.presentation.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import taldevik.uior.semplice.it.presentation.map.BR;

public class DialogTrailsDetailBindingImpl extends DialogTrailsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 40 slots, indices 0 to 39, the same size passed to `mapBindings`.
    sIncludes = new ViewDataBinding.IncludedLayouts(40);
    // The view at index 1 hosts the `tool_image_gallery_preview` include, whose binding is placed
    // at index 4; index 2 likewise hosts the botany include at index 5.
    sIncludes.setIncludes(1, 
            new String[] {"tool_image_gallery_preview"},
            new int[] {4},
            new int[] {taldevik.uior.semplice.it.core.ui.R.layout.tool_image_gallery_preview});
    sIncludes.setIncludes(2, 
            new String[] {"tool_botany_gallery_preview"},
            new int[] {5},
            new int[] {taldevik.uior.semplice.it.core.ui.R.layout.tool_botany_gallery_preview});
    // Maps view ids to array indices 6 to 39. Each index must agree with a cast in the private
    // constructor; for example `audioImage` maps to 18, and `bindings[18]` is cast to
    // `AppCompatImageView`. Changing a view's type or index in one place without the other breaks
    // that cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.dialogTopLine, 6);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.dismissButton, 7);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiDetailTitle, 8);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiDescription, 9);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiImageNoteContainer, 10);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.imageView, 11);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.imageView2, 12);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiNotesTitle, 13);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiImageNote, 14);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiAudioContainer, 15);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiAudio, 16);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.audioPlayer, 17);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.audioImage, 18);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.audioTitle, 19);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.progressTime, 20);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.audioSeekbar, 21);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.maxTime, 22);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.audioPlayerButton, 23);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.audioLoading, 24);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiAudioNoteContainer, 25);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.imageView6, 26);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.imageView7, 27);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiAudioNoteTitle, 28);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiAudioNote, 29);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.poiBotanyContainer, 30);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.imageView5, 31);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.botanyTitle, 32);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.botanyNoteContainer, 33);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.imageView3, 34);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.imageView4, 35);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.botanyNotesTitle, 36);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.botanyNote, 37);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.insightsContainer, 38);
    sViewsWithIds.put(taldevik.uior.semplice.it.presentation.map.R.id.insightsTitle, 39);
  }

  public DialogTrailsDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 40 here must match the size of `sIncludes`, or indices up to 39 would fall outside the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private DialogTrailsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed local fields, the two nested bindings handled as ids 0 and 1
    // in `onFieldChange`. Indices 0 to 3 (root container, both preview containers and the
    // recycler) are not in `sViewsWithIds`.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
      , (android.widget.ProgressBar) bindings[24]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (android.widget.ImageButton) bindings[23]
      , (androidx.appcompat.widget.AppCompatSeekBar) bindings[21]
      , (android.widget.TextView) bindings[19]
      , (taldevik.uior.semplice.it.core.ui.databinding.ToolBotanyGalleryPreviewBinding) bindings[5]
      , (android.widget.TextView) bindings[37]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
      , (android.widget.TextView) bindings[36]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.TextView) bindings[32]
      , (taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[34]
      , (android.widget.ImageView) bindings[35]
      , (android.widget.ImageView) bindings[31]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.ImageView) bindings[27]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[39]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (android.widget.TextView) bindings[29]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
      , (android.widget.TextView) bindings[28]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[20]
      );
    // The four views found without an id entry have their tags reset to null once they are mapped.
    this.botanyPreviewContainer.setTag(null);
    this.dialogPoiDetailContainer.setTag(null);
    this.insightsRecycler.setTag(null);
    this.poiImageGalleryContainer.setTag(null);
    // Registers each nested binding as contained in this one, so that both are part of this
    // binding's rebind.
    setContainedBinding(this.detailsImageGalleryPreview);
    setContainedBinding(this.botanyImagePreviewLayout);
    // Stores this binding on the root view, so later lookups on that view can find it.
    setRootTag(root);
    // Replaces the all-ones value set by the field initializer with just 0x8, and queues the first
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: any pending bits are replaced by 0x8, which `executeBindings` treats
        // as covering the adapter, because its mask 0xc includes 0x8.
        mDirtyFlags = 0x8L;
    }
    // Nested previews are invalidated too, so a full rebind also refreshes their views.
    detailsImageGalleryPreview.invalidateAll();
    botanyImagePreviewLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True if any of the four bits is set, even a nested-change bit that changes nothing in this
      // class's own views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (detailsImageGalleryPreview.hasPendingBindings()) {
        return true;
    }
    if (botanyImagePreviewLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only `BR.adapter` is accepted, and the value must be null or an `InsightsAdapter`, or the
    // cast throws; any other id returns false and leaves the binding unchanged.
    if (BR.adapter == variableId) {
      setAdapter((taldevik.uior.semplice.it.presentation.map.details.InsightsAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable taldevik.uior.semplice.it.presentation.map.details.InsightsAdapter Adapter) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    // Rebinding is deferred; the recycler receives the adapter when `executeBindings` runs and
    // sees 0x4.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to both nested bindings so that lifecycle-aware observers inside the previews
    // follow the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    detailsImageGalleryPreview.setLifecycleOwner(lifecycleOwner);
    botanyImagePreviewLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the image gallery preview and 1 is the botany preview; any other id reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDetailsImageGalleryPreview((taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding) object, fieldId);
      case 1 :
        return onChangeBotanyImagePreviewLayout((taldevik.uior.semplice.it.core.ui.databinding.ToolBotanyGalleryPreviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetailsImageGalleryPreview(taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding DetailsImageGalleryPreview, int fieldId) {
    // Only a whole-binding change (`BR._all`) sets a dirty bit; a true result tells the base class
    // a rebind is needed, while other field ids are ignored and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBotanyImagePreviewLayout(taldevik.uior.semplice.it.core.ui.databinding.ToolBotanyGalleryPreviewBinding BotanyImagePreviewLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 is outside the 0xc mask in `executeBindings`, so it never reassigns the
          // recycler adapter.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared in one locked step, so a `setAdapter` racing with this call
    // either is seen now or leaves 0x4 set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    taldevik.uior.semplice.it.presentation.map.details.InsightsAdapter adapter = mAdapter;
    // Example: after only `setAdapter`, flags are 0x4, and 0x4 & 0xc is 0x4, so the adapter is
    // set. After a nested change, flags are 0x1, and 0x1 & 0xc is 0, so the recycler is left
    // alone. A null adapter is passed through as null.
    if ((dirtyFlags & 0xcL) != 0) {
      this.insightsRecycler.setAdapter(adapter);
    }
    // Nested previews are bound on every pass, whatever the dirty bits say.
    executeBindingsOn(detailsImageGalleryPreview);
    executeBindingsOn(botanyImagePreviewLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detailsImageGalleryPreview
      flag 1 (0x2L): botanyImagePreviewLayout
      flag 2 (0x4L): adapter
      flag 3 (0x8L): null
    flag mapping end*/
}
