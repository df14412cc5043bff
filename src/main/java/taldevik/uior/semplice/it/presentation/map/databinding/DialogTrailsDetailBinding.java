/*
 * Holds typed references to the views of the `dialog_trails_detail` layout, plus two nested
 * bindings for the image and botany gallery previews that layout includes. A concrete subclass
 * must implement `setAdapter`; the `InsightsAdapter` it receives is kept in `mAdapter` and read
 * back through `getAdapter`. The static `inflate` overloads create the view tree through
 * `ViewDataBinding.inflateInternal`. The `bind` overloads attach to a view already inflated from
 * the same layout. The overloads without a component argument pass
 * `DataBindingUtil.getDefaultComponent()` and delegate to the deprecated ones.
 */
package taldevik.uior.semplice.it.presentation.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.core.ui.databinding.ToolBotanyGalleryPreviewBinding;
import taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding;
import taldevik.uior.semplice.it.presentation.map.R;
import taldevik.uior.semplice.it.presentation.map.details.InsightsAdapter;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding; only `mAdapter` changes afterwards.
 */
public abstract class DialogTrailsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView audioImage;

  @NonNull
  public final ProgressBar audioLoading;

  @NonNull
  public final ConstraintLayout audioPlayer;

  @NonNull
  public final ImageButton audioPlayerButton;

  @NonNull
  public final AppCompatSeekBar audioSeekbar;

  @NonNull
  public final TextView audioTitle;

  /**
   * A nested binding rather than a view: the botany preview's own views are reached through this
   * object, and `DialogTrailsDetailBindingImpl` forwards invalidation, lifecycle owner and rebinds
   * to it.
   */
  @NonNull
  public final ToolBotanyGalleryPreviewBinding botanyImagePreviewLayout;

  @NonNull
  public final TextView botanyNote;

  @NonNull
  public final ConstraintLayout botanyNoteContainer;

  @NonNull
  public final TextView botanyNotesTitle;

  @NonNull
  public final ConstraintLayout botanyPreviewContainer;

  @NonNull
  public final TextView botanyTitle;

  /**
   * Also a nested binding, for the image gallery preview; `DialogTrailsDetailBindingImpl` watches
   * it as local field 0, and the botany preview as field 1.
   */
  @NonNull
  public final ToolImageGalleryPreviewBinding detailsImageGalleryPreview;

  @NonNull
  public final ConstraintLayout dialogPoiDetailContainer;

  @NonNull
  public final View dialogTopLine;

  @NonNull
  public final AppCompatImageButton dismissButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout insightsContainer;

  @NonNull
  public final RecyclerView insightsRecycler;

  @NonNull
  public final TextView insightsTitle;

  @NonNull
  public final TextView maxTime;

  @NonNull
  public final TextView poiAudio;

  @NonNull
  public final ConstraintLayout poiAudioContainer;

  @NonNull
  public final TextView poiAudioNote;

  @NonNull
  public final ConstraintLayout poiAudioNoteContainer;

  @NonNull
  public final TextView poiAudioNoteTitle;

  @NonNull
  public final ConstraintLayout poiBotanyContainer;

  @NonNull
  public final MaterialTextView poiDescription;

  @NonNull
  public final MaterialTextView poiDetailTitle;

  @NonNull
  public final ConstraintLayout poiImageGalleryContainer;

  @NonNull
  public final TextView poiImageNote;

  @NonNull
  public final ConstraintLayout poiImageNoteContainer;

  @NonNull
  public final TextView poiNotesTitle;

  @NonNull
  public final TextView progressTime;

  /**
   * Null until `setAdapter` is called; `DialogTrailsDetailBindingImpl` copies it into
   * `insightsRecycler` during its next `executeBindings`, not at the moment it is set.
   */
  @Bindable
  protected InsightsAdapter mAdapter;

  /**
   * Argument order must match the field order the subclass casts from its bindings array.
   * `_localFieldCount` is 2 when called from `DialogTrailsDetailBindingImpl`, one slot for each
   * nested preview binding it observes.
   */
  protected DialogTrailsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView audioImage, ProgressBar audioLoading, ConstraintLayout audioPlayer,
      ImageButton audioPlayerButton, AppCompatSeekBar audioSeekbar, TextView audioTitle,
      ToolBotanyGalleryPreviewBinding botanyImagePreviewLayout, TextView botanyNote,
      ConstraintLayout botanyNoteContainer, TextView botanyNotesTitle,
      ConstraintLayout botanyPreviewContainer, TextView botanyTitle,
      ToolImageGalleryPreviewBinding detailsImageGalleryPreview,
      ConstraintLayout dialogPoiDetailContainer, View dialogTopLine,
      AppCompatImageButton dismissButton, ImageView imageView, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, ConstraintLayout insightsContainer, RecyclerView insightsRecycler,
      TextView insightsTitle, TextView maxTime, TextView poiAudio, ConstraintLayout poiAudioContainer,
      TextView poiAudioNote, ConstraintLayout poiAudioNoteContainer, TextView poiAudioNoteTitle,
      ConstraintLayout poiBotanyContainer, MaterialTextView poiDescription,
      MaterialTextView poiDetailTitle, ConstraintLayout poiImageGalleryContainer,
      TextView poiImageNote, ConstraintLayout poiImageNoteContainer, TextView poiNotesTitle,
      TextView progressTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImage = audioImage;
    this.audioLoading = audioLoading;
    this.audioPlayer = audioPlayer;
    this.audioPlayerButton = audioPlayerButton;
    this.audioSeekbar = audioSeekbar;
    this.audioTitle = audioTitle;
    this.botanyImagePreviewLayout = botanyImagePreviewLayout;
    this.botanyNote = botanyNote;
    this.botanyNoteContainer = botanyNoteContainer;
    this.botanyNotesTitle = botanyNotesTitle;
    this.botanyPreviewContainer = botanyPreviewContainer;
    this.botanyTitle = botanyTitle;
    this.detailsImageGalleryPreview = detailsImageGalleryPreview;
    this.dialogPoiDetailContainer = dialogPoiDetailContainer;
    this.dialogTopLine = dialogTopLine;
    this.dismissButton = dismissButton;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.insightsContainer = insightsContainer;
    this.insightsRecycler = insightsRecycler;
    this.insightsTitle = insightsTitle;
    this.maxTime = maxTime;
    this.poiAudio = poiAudio;
    this.poiAudioContainer = poiAudioContainer;
    this.poiAudioNote = poiAudioNote;
    this.poiAudioNoteContainer = poiAudioNoteContainer;
    this.poiAudioNoteTitle = poiAudioNoteTitle;
    this.poiBotanyContainer = poiBotanyContainer;
    this.poiDescription = poiDescription;
    this.poiDetailTitle = poiDetailTitle;
    this.poiImageGalleryContainer = poiImageGalleryContainer;
    this.poiImageNote = poiImageNote;
    this.poiImageNoteContainer = poiImageNoteContainer;
    this.poiNotesTitle = poiNotesTitle;
    this.progressTime = progressTime;
  }

  /**
   * `DialogTrailsDetailBindingImpl` stores the value, marks the adapter dirty bit, notifies
   * `BR.adapter` listeners and schedules a rebind.
   */
  public abstract void setAdapter(@Nullable InsightsAdapter adapter);

  /**
   * Returns whatever `setAdapter` last stored, including null, without touching the recycler.
   */
  @Nullable
  public InsightsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With `attachToRoot` false, `root` only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static DialogTrailsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation funnels into `inflateInternal` with the fixed `dialog_trails_detail` resource,
   * so the result always matches this class's fields.
   */
  @NonNull
  @Deprecated
  public static DialogTrailsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrailsDetailBinding>inflateInternal(inflater, R.layout.dialog_trails_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is returned detached.
   */
  @NonNull
  public static DialogTrailsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrailsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with `attachToRoot` false means no layout parameters from a parent are applied
    // to the root view.
    return ViewDataBinding.<DialogTrailsDetailBinding>inflateInternal(inflater, R.layout.dialog_trails_detail, null, false, component);
  }

  /**
   * `view` must be the root of a `dialog_trails_detail` hierarchy, since the layout id is fixed in
   * the delegated call.
   */
  @NonNull
  public static DialogTrailsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrailsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base `bind` creating a binding for this layout id.
    return (DialogTrailsDetailBinding)bind(component, view, R.layout.dialog_trails_detail);
  }
}
