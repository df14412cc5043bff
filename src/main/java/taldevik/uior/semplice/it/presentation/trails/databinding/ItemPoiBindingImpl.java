/*
 * Builds the concrete binding for item_poi. At construction it walks the inflated view tree once
 * into a 47-slot array, casts each slot into the matching base-class field, and attaches the two
 * included gallery bindings as children. All its state lives in one long of dirty bits:
 * setAdapter, invalidateAll and change callbacks from the child bindings set bits and request a
 * rebind. executeBindings later copies and clears the bits under the lock, pushes the adapter into
 * the RecyclerView when needed, and then lets each child run its own pending work. The adapter is
 * the only variable, so setVariable accepts only BR.adapter.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import taldevik.uior.semplice.it.presentation.trails.BR;

public class ItemPoiBindingImpl extends ItemPoiBinding {

    /**
     * Describes the two include tags. For container slot 1, the tool_image_gallery_preview binding
     * goes into slot 4, and for container slot 2, the tool_botany_gallery_preview binding goes
     * into slot 5. The count of 47 must match the one given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 6 through 46. Slots 0 to 3 are not listed; the constructor
     * clears the tags of exactly those four views (the root, both gallery containers and the
     * RecyclerView).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // The three inner arrays run in parallel (layout name, target slot, layout resource), with
        // one entry each here.
        sIncludes.setIncludes(1, 
            new String[] {"tool_image_gallery_preview"},
            new int[] {4},
            new int[] {taldevik.uior.semplice.it.core.ui.R.layout.tool_image_gallery_preview});
        sIncludes.setIncludes(2, 
            new String[] {"tool_botany_gallery_preview"},
            new int[] {5},
            new int[] {taldevik.uior.semplice.it.core.ui.R.layout.tool_botany_gallery_preview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiNumberImage, 6);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiNumber, 7);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.barrierNumberEnd, 8);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.barrierNumberBottom, 9);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiTitle, 10);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.expandImage, 11);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.expandButton, 12);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.leftLine, 13);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.expandedContainer, 14);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiDescription, 15);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiImageNoteContainer, 16);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.imageView, 17);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.imageView2, 18);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiImageNoteTitle, 19);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiImageNote, 20);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiAudioContainer, 21);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiAudio, 22);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.audioPlayer, 23);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.audioImage, 24);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.audioTitle, 25);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.progressTime, 26);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.audioSeekbar, 27);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.maxTime, 28);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.audioPlayerButton, 29);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.audioLoading, 30);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiAudioNoteContainer, 31);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.imageView6, 32);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.imageView7, 33);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiAudioNoteTitle, 34);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiAudioNote, 35);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.poiBotanyContainer, 36);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.imageView5, 37);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.botanyTitle, 38);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.botanyNoteContainer, 39);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.imageView3, 40);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.imageView4, 41);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.botanyNotesTitle, 42);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.botanyNote, 43);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.insightsContainer, 44);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.insightsTitle, 45);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.trails.R.id.bottomLine, 46);
    }

    /**
     * mapBindings fills the array by slot index. If item_poi changes, sIncludes, sViewsWithIds and
     * the casts in the private constructor must change with it, or a cast to the wrong view type
     * fails.
     */
    public ItemPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ItemPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes its slot by index. For example, audioImage comes from slot 24
        // because sViewsWithIds maps R.id.audioImage to 24. The value 2 sizes the local field
        // table, which matches the two ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (taldevik.uior.semplice.it.core.ui.databinding.ToolBotanyGalleryPreviewBinding) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[46]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            );
        // Marks the included binding as a child, so its rebind requests are forwarded to this
        // binding instead of being scheduled separately.
        setContainedBinding(this.botanyImagePreview);
        // This view and the other three whose tags are cleared here were found through their tags
        // during mapping.
        this.botanyPreviewContainer.setTag(null);
        this.insightsRecycler.setTag(null);
        this.itemPoiContainer.setTag(null);
        this.poiImageGalleryContainer.setTag(null);
        setContainedBinding(this.poiImageGalleryPreview);
        // Stores this binding on the root, which lets DataBindingUtil.getBinding(root) find it
        // later.
        setRootTag(root);
        // Starts a full pass, so the first executeBindings applies the initial adapter, null until
        // setAdapter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        poiImageGalleryPreview.invalidateAll();
        botanyImagePreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (poiImageGalleryPreview.hasPendingBindings()) {
            return true;
        }
        if (botanyImagePreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.InsightsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.InsightsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        poiImageGalleryPreview.setLifecycleOwner(lifecycleOwner);
        botanyImagePreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBotanyImagePreview((taldevik.uior.semplice.it.core.ui.databinding.ToolBotanyGalleryPreviewBinding) object, fieldId);
            case 1 :
                return onChangePoiImageGalleryPreview((taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBotanyImagePreview(taldevik.uior.semplice.it.core.ui.databinding.ToolBotanyGalleryPreviewBinding BotanyImagePreview, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. Any other property id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoiImageGalleryPreview(taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding PoiImageGalleryPreview, int fieldId) {
        // Same rule as for the botany preview, but this one sets bit 1 (0x2).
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.InsightsAdapter adapter = mAdapter;
        if ((dirtyFlags & 0xcL) != 0) {

            this.insightsRecycler.setAdapter(adapter);
        }
        // The children run their own pending bindings on every pass, whatever this binding's bits
        // say.
        executeBindingsOn(poiImageGalleryPreview);
        executeBindingsOn(botanyImagePreview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): botanyImagePreview
        flag 1 (0x2L): poiImageGalleryPreview
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
