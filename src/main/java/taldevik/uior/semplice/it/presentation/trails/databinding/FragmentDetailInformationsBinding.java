/*
 * Binds the fragment_detail_informations layout, exposing its headers, description text, divider
 * views, section containers, three RecyclerViews, a video thumbnail button and two nested bindings
 * for included layouts. Three bindable adapter variables feed the stage, optional stage and botany
 * stage lists. Their setters are abstract, so a concrete subclass decides how each value reaches
 * its recycler, while the getters only return the stored field. The static inflate and bind
 * overloads work as in the filters dialog: those without a component argument pass
 * DataBindingUtil's default component to a deprecated overload, which calls inflateInternal or
 * bind with this layout id.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding;
import taldevik.uior.semplice.it.presentation.trails.R;
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler.BotanyStageAdapter;
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler.OptionalStageAdapter;
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler.StageAdapter;

public abstract class FragmentDetailInformationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout botanyPoiContainer;

  @NonNull
  public final MaterialTextView botanyStageHeader;

  @NonNull
  public final RecyclerView botanyStagesRecycler;

  @NonNull
  public final MaterialTextView descriptionHeader;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final MaterialTextView galleryHeader;

  /**
   * This is the binding of an included layout from the core UI module rather than a View, so its
   * child views are reached through it.
   */
  @NonNull
  public final ToolImageGalleryPreviewBinding galleryPreview;

  /**
   * The four dividers are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final AppCompatButton openGalleryButton;

  @NonNull
  public final ConstraintLayout optionalPoiContainer;

  @NonNull
  public final MaterialTextView optionalStageHeader;

  @NonNull
  public final RecyclerView optionalStagesRecycler;

  @NonNull
  public final MaterialTextView stageHeader;

  @NonNull
  public final ConstraintLayout stagesPoiContainer;

  @NonNull
  public final RecyclerView stagesRecycler;

  /**
   * This is the nested binding for the included base-info block, and its views are reached through
   * this object.
   */
  @NonNull
  public final ToolTrailBaseInfoBinding trailBaseInfo;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final MaterialTextView videoHeader;

  /**
   * videoThumb is an ImageButton, so it accepts both click listeners and image content.
   */
  @NonNull
  public final ImageButton videoThumb;

  @Bindable
  protected BotanyStageAdapter mBotanyStagesAdapter;

  @Bindable
  protected OptionalStageAdapter mOptionalStagesAdapter;

  @Bindable
  protected StageAdapter mStagesAdapter;

  /**
   * Parameters must arrive in this exact order; many of them share a type (four Views, eight
   * MaterialTextViews, five ConstraintLayouts), so passing two in swapped positions still compiles
   * but wires the wrong view to a field.
   */
  protected FragmentDetailInformationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout botanyPoiContainer, MaterialTextView botanyStageHeader,
      RecyclerView botanyStagesRecycler, MaterialTextView descriptionHeader,
      MaterialTextView descriptionText, ConstraintLayout galleryContainer,
      MaterialTextView galleryHeader, ToolImageGalleryPreviewBinding galleryPreview, View line,
      View line2, View line3, View line4, AppCompatButton openGalleryButton,
      ConstraintLayout optionalPoiContainer, MaterialTextView optionalStageHeader,
      RecyclerView optionalStagesRecycler, MaterialTextView stageHeader,
      ConstraintLayout stagesPoiContainer, RecyclerView stagesRecycler,
      ToolTrailBaseInfoBinding trailBaseInfo, ConstraintLayout videoContainer,
      MaterialTextView videoHeader, ImageButton videoThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botanyPoiContainer = botanyPoiContainer;
    this.botanyStageHeader = botanyStageHeader;
    this.botanyStagesRecycler = botanyStagesRecycler;
    this.descriptionHeader = descriptionHeader;
    this.descriptionText = descriptionText;
    this.galleryContainer = galleryContainer;
    this.galleryHeader = galleryHeader;
    this.galleryPreview = galleryPreview;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.openGalleryButton = openGalleryButton;
    this.optionalPoiContainer = optionalPoiContainer;
    this.optionalStageHeader = optionalStageHeader;
    this.optionalStagesRecycler = optionalStagesRecycler;
    this.stageHeader = stageHeader;
    this.stagesPoiContainer = stagesPoiContainer;
    this.stagesRecycler = stagesRecycler;
    this.trailBaseInfo = trailBaseInfo;
    this.videoContainer = videoContainer;
    this.videoHeader = videoHeader;
    this.videoThumb = videoThumb;
  }

  /**
   * A concrete subclass stores the value and schedules a rebind, and getBotanyStagesAdapter then
   * returns it.
   */
  public abstract void setBotanyStagesAdapter(@Nullable BotanyStageAdapter botanyStagesAdapter);

  @Nullable
  public BotanyStageAdapter getBotanyStagesAdapter() {
    return mBotanyStagesAdapter;
  }

  /**
   * The optional stages adapter follows the same store-and-rebind contract, and its getter reads
   * the stored field.
   */
  public abstract void setOptionalStagesAdapter(@Nullable OptionalStageAdapter optionalStagesAdapter);

  @Nullable
  public OptionalStageAdapter getOptionalStagesAdapter() {
    return mOptionalStagesAdapter;
  }

  /**
   * The main stages adapter follows the same store-and-rebind contract.
   */
  public abstract void setStagesAdapter(@Nullable StageAdapter stagesAdapter);

  @Nullable
  public StageAdapter getStagesAdapter() {
    return mStagesAdapter;
  }

  @NonNull
  public static FragmentDetailInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is substituted, so callers never handle the deprecated component
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_detail_informations; attachToRoot decides whether
    // the result is added to root.
    return ViewDataBinding.<FragmentDetailInformationsBinding>inflateInternal(inflater, R.layout.fragment_detail_informations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailInformationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching returns a detached view that the caller must place itself.
    return ViewDataBinding.<FragmentDetailInformationsBinding>inflateInternal(inflater, R.layout.fragment_detail_informations, null, false, component);
  }

  public static FragmentDetailInformationsBinding bind(@NonNull View view) {
    // This delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailInformationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_detail_informations, because bind
    // resolves the binding by that layout id.
    return (FragmentDetailInformationsBinding)bind(component, view, R.layout.fragment_detail_informations);
  }
}
