/*
 * Binds the trail detail information layout to three stage adapters and two included layouts. The
 * constructor sorts the inflated views into a 24-slot array and passes them to the superclass. It
 * links the two include bindings and marks everything dirty. Each adapter setter stores its
 * adapter, sets one bit in mDirtyFlags and requests a rebind. executeBindings reads and clears
 * those bits under the lock, then calls setAdapter only on recyclers whose own bit or the
 * full-invalidate bit 0x20 is set. The include bindings are invalidated, checked, given the
 * lifecycle owner and executed together with this binding.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import taldevik.uior.semplice.it.presentation.trails.BR;
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler.BotanyStageAdapter;
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler.OptionalStageAdapter;
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler.StageAdapter;

public class FragmentDetailInformationsBindingImpl extends FragmentDetailInformationsBinding {

    /**
     * Slot 0, the root, includes tool_trail_base_info, whose binding lands in slot 5. Slot 4,
     * galleryContainer, includes tool_image_gallery_preview, whose binding lands in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to fixed slots 7 to 23. The
     * private constructor reads each view back from the slot given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 24 is the bindings array size and must equal the count passed to mapBindings in the
        // public constructor. Any new slot above 23 needs both numbers raised.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"tool_trail_base_info"}, new int[] {5}, new int[] {taldevik.uior.semplice.it.presentation.trails.R.layout.tool_trail_base_info});
        sIncludes.setIncludes(4, new String[] {"tool_image_gallery_preview"}, new int[] {6}, new int[] {taldevik.uior.semplice.it.core.ui.R.layout.tool_image_gallery_preview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.descriptionHeader, 7);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.descriptionText, 8);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.line, 9);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.stagesPoiContainer, 10);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.stageHeader, 11);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.line3, 12);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.botanyPoiContainer, 13);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.botanyStageHeader, 14);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.line4, 15);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.optionalPoiContainer, 16);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.optionalStageHeader, 17);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.line2, 18);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.videoContainer, 19);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.videoHeader, 20);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.videoThumb, 21);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.galleryHeader, 22);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.openGalleryButton, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills slot 0 with the root, 1 to 3 with the recyclers, 4 with the gallery
     * container, 5 and 6 with the include bindings, and 7 to 23 from sViewsWithIds.
     */
    public FragmentDetailInformationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDetailInformationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, the two include bindings. They reach onFieldChange
        // as localFieldId 0 and 1. The casts follow the superclass parameter order, so moving an
        // argument hands the wrong slot to a field.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (taldevik.uior.semplice.it.presentation.trails.databinding.ToolTrailBaseInfoBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.widget.ImageButton) bindings[21]
            );
        // Clears the tags that let mapBindings find the views carrying expressions, leaving the
        // tags free once the views are held in fields.
        this.botanyStagesRecycler.setTag(null);
        this.galleryContainer.setTag(null);
        // Ties the include binding to this one, so its pending work is run through this binding's
        // rebind.
        setContainedBinding(this.galleryPreview);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionalStagesRecycler.setTag(null);
        this.stagesRecycler.setTag(null);
        setContainedBinding(this.trailBaseInfo);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all three adapters, even the
        // null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32L is 0x20, flag 5, and matches every mask in executeBindings. Assigning it
                // instead of OR-ing drops the other bits, which is harmless because 0x20 already
                // covers all three recyclers.
                mDirtyFlags = 32L;
        }
        // Invalidates the includes too, so a full rebind refreshes their views as well as this
        // layout's recyclers.
        trailBaseInfo.invalidateAll();
        galleryPreview.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either include still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trailBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (galleryPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by BR id and returns false for ids this layout does not declare. A value of the wrong
     * adapter type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stagesAdapter == variableId) {
            setStagesAdapter((StageAdapter) variable);
        }
        else if (BR.optionalStagesAdapter == variableId) {
            setOptionalStagesAdapter((OptionalStageAdapter) variable);
        }
        else if (BR.botanyStagesAdapter == variableId) {
            setBotanyStagesAdapter((BotanyStageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs in only its own bit. Several setters called before the next frame therefore
     * lead to one executeBindings that applies all of them.
     */
    public void setStagesAdapter(@Nullable StageAdapter StagesAdapter) {
        this.mStagesAdapter = StagesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stagesAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which only the 0x28 mask in executeBindings tests.
     */
    public void setOptionalStagesAdapter(@Nullable OptionalStageAdapter OptionalStagesAdapter) {
        this.mOptionalStagesAdapter = OptionalStagesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.optionalStagesAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which only the 0x30 mask in executeBindings tests.
     */
    public void setBotanyStagesAdapter(@Nullable BotanyStageAdapter BotanyStagesAdapter) {
        this.mBotanyStagesAdapter = BotanyStagesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.botanyStagesAdapter);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so any lifecycle-aware values inside them observe the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trailBaseInfo.setLifecycleOwner(lifecycleOwner);
        galleryPreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is galleryPreview and 1 is trailBaseInfo. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryPreview((taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding) object, fieldId);
            case 1 :
                return onChangeTrailBaseInfo((taldevik.uior.semplice.it.presentation.trails.databinding.ToolTrailBaseInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks this binding dirty, with bit 0x1. Narrower field ids return false because
     * the include rebinds those itself.
     */
    private boolean onChangeGalleryPreview(taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding GalleryPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is matched by none of the recycler masks. It only causes a pass that reaches
     * executeBindingsOn for the includes.
     */
    private boolean onChangeTrailBaseInfo(taldevik.uior.semplice.it.presentation.trails.databinding.ToolTrailBaseInfoBinding TrailBaseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter called while the body runs then
        // sets a fresh bit for the next pass instead of having it cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StageAdapter stagesAdapter = mStagesAdapter;
        OptionalStageAdapter optionalStagesAdapter = mOptionalStagesAdapter;
        BotanyStageAdapter botanyStagesAdapter = mBotanyStagesAdapter;

        // 0x30 is the botany bit 0x10 plus the full bit 0x20. Example: after only
        // setBotanyStagesAdapter, dirtyFlags is 0x10. 0x10 & 0x30 is nonzero, while 0x10 & 0x28
        // and 0x10 & 0x24 are zero, so only the botany recycler is rebound.
        if ((dirtyFlags & 0x30L) != 0) {
            this.botanyStagesRecycler.setAdapter(botanyStagesAdapter);
        }
        // 0x28 is the optional bit 0x8 plus the full bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            this.optionalStagesRecycler.setAdapter(optionalStagesAdapter);
        }
        // 0x24 is the stages bit 0x4 plus the full bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            this.stagesRecycler.setAdapter(stagesAdapter);
        }
        // Runs the includes' pending bindings on every pass, whatever bits were set.
        executeBindingsOn(trailBaseInfo);
        executeBindingsOn(galleryPreview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryPreview
        flag 1 (0x2L): trailBaseInfo
        flag 2 (0x4L): stagesAdapter
        flag 3 (0x8L): optionalStagesAdapter
        flag 4 (0x10L): botanyStagesAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
