/*
 * Concrete gallery fragment binding: it locates the layout's views by id, wraps the included
 * item_image layout in a nested binding, and forwards invalidation, pending-change checks, the
 * lifecycle owner and execution to that nested binding. It stores no variables and observes no
 * fields, so its own state is a single dirty bit that executeBindings only clears.
 */
package taldevik.uior.semplice.it.presentation.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final taldevik.uior.semplice.it.presentation.gallery.databinding.ItemImageBinding itemImageBinding;
    /**
     * -1L sets every bit, so work counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots: 0 is the root, 1 the included item_image binding, and 2 to 10 the views
        // with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include lies inside the view in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0
                , new String[]{"item_image"}
                , new int[]{1}
                , new int[]{taldevik.uior.semplice.it.presentation.gallery.R.layout.item_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example topToolsBar gets slot 2, which the constructor casts to ConstraintLayout and
        // passes as the topToolsBar argument.
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.gallery.R.id.topToolsBar, 2);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.gallery.R.id.backButton, 3);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.gallery.R.id.imagesNumber, 4);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.gallery.R.id.imageViewPager, 5);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.gallery.R.id.bottomToolsBar, 6);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.gallery.R.id.previousContainer, 7);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.gallery.R.id.previousButton, 8);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.gallery.R.id.nextContainer, 9);
        sViewsWithIds.put(taldevik.uior.semplice.it.presentation.gallery.R.id.nextButton, 10);
    }

    public FragmentGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match sViewsWithIds; a mismatch hands the wrong view to a field or
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.itemImageBinding = (taldevik.uior.semplice.it.presentation.gallery.databinding.ItemImageBinding) bindings[1];
        // Marks this binding as the include's container, so the include is rebound together with
        // this parent.
        setContainedBinding(this.itemImageBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and the root is then tagged with this binding, so later
        // lookups on the view find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so the next pass rebinds both layouts.
        itemImageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here even when this binding's own bit is clear.
        if (itemImageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner as this binding.
        itemImageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemImageBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks this binding dirty.
        return false;
    }
}
