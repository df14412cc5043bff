/*
 * Holds views of the item_poi layout as public final fields, along with the bindings of its two
 * included gallery previews, and carries one bindable InsightsAdapter. Each static inflate and
 * bind method ends in the ViewDataBinding library's inflateInternal or bind with
 * R.layout.item_poi, which return an instance of a concrete subclass. That subclass fills these
 * fields through the protected constructor and implements setAdapter. Callers read views from the
 * fields and pass the adapter through setAdapter; the data binding runtime applies it to the
 * RecyclerView on its next rebind.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.core.ui.databinding.ToolBotanyGalleryPreviewBinding;
import taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding;
import taldevik.uior.semplice.it.presentation.trails.R;
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.InsightsAdapter;

/**
 * Abstract so the layout-specific wiring (dirty flags, setAdapter, executeBindings) lives in a
 * subclass. The fields below are assigned once in the constructor and never change, so a view
 * holder can keep this object for the life of the inflated view.
 */
public abstract class ItemPoiBinding extends ViewDataBinding {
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
   * A ConstraintLayout helper that takes its position from the edges of the views it references;
   * it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierNumberBottom;

  @NonNull
  public final Barrier barrierNumberEnd;

  /**
   * A binding for an included layout rather than a view. Its own views are reached through its
   * fields, and it is registered as a child of this binding, so its rebinds run through this one.
   */
  @NonNull
  public final ToolBotanyGalleryPreviewBinding botanyImagePreview;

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

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatButton expandButton;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final ConstraintLayout expandedContainer;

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

  /**
   * Receives mAdapter during binding. An adapter set on it directly skips the bindable variable
   * and is replaced at the next rebind that finds the adapter bit or the invalidate-all bit set.
   */
  @NonNull
  public final RecyclerView insightsRecycler;

  @NonNull
  public final TextView insightsTitle;

  /**
   * The layout's root view, held in slot 0 of the subclass's binding array.
   */
  @NonNull
  public final ConstraintLayout itemPoiContainer;

  @NonNull
  public final View leftLine;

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
  public final ConstraintLayout poiImageGalleryContainer;

  @NonNull
  public final ToolImageGalleryPreviewBinding poiImageGalleryPreview;

  @NonNull
  public final TextView poiImageNote;

  @NonNull
  public final ConstraintLayout poiImageNoteContainer;

  @NonNull
  public final TextView poiImageNoteTitle;

  @NonNull
  public final MaterialTextView poiNumber;

  @NonNull
  public final AppCompatImageView poiNumberImage;

  @NonNull
  public final MaterialTextView poiTitle;

  @NonNull
  public final TextView progressTime;

  @Bindable
  protected InsightsAdapter mAdapter;

  /**
   * _localFieldCount sizes the library's table of observed local fields, and the subclass passes
   * 2. The view arguments are in alphabetical order of field name, not layout order, so a caller
   * must match them by position against this parameter list. Each argument is stored as is.
   */
  protected ItemPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView audioImage, ProgressBar audioLoading, ConstraintLayout audioPlayer,
      ImageButton audioPlayerButton, AppCompatSeekBar audioSeekbar, TextView audioTitle,
      Barrier barrierNumberBottom, Barrier barrierNumberEnd,
      ToolBotanyGalleryPreviewBinding botanyImagePreview, TextView botanyNote,
      ConstraintLayout botanyNoteContainer, TextView botanyNotesTitle,
      ConstraintLayout botanyPreviewContainer, TextView botanyTitle, View bottomLine,
      AppCompatButton expandButton, ImageView expandImage, ConstraintLayout expandedContainer,
      ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ConstraintLayout insightsContainer, RecyclerView insightsRecycler, TextView insightsTitle,
      ConstraintLayout itemPoiContainer, View leftLine, TextView maxTime, TextView poiAudio,
      ConstraintLayout poiAudioContainer, TextView poiAudioNote,
      ConstraintLayout poiAudioNoteContainer, TextView poiAudioNoteTitle,
      ConstraintLayout poiBotanyContainer, MaterialTextView poiDescription,
      ConstraintLayout poiImageGalleryContainer,
      ToolImageGalleryPreviewBinding poiImageGalleryPreview, TextView poiImageNote,
      ConstraintLayout poiImageNoteContainer, TextView poiImageNoteTitle,
      MaterialTextView poiNumber, AppCompatImageView poiNumberImage, MaterialTextView poiTitle,
      TextView progressTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImage = audioImage;
    this.audioLoading = audioLoading;
    this.audioPlayer = audioPlayer;
    this.audioPlayerButton = audioPlayerButton;
    this.audioSeekbar = audioSeekbar;
    this.audioTitle = audioTitle;
    this.barrierNumberBottom = barrierNumberBottom;
    this.barrierNumberEnd = barrierNumberEnd;
    this.botanyImagePreview = botanyImagePreview;
    this.botanyNote = botanyNote;
    this.botanyNoteContainer = botanyNoteContainer;
    this.botanyNotesTitle = botanyNotesTitle;
    this.botanyPreviewContainer = botanyPreviewContainer;
    this.botanyTitle = botanyTitle;
    this.bottomLine = bottomLine;
    this.expandButton = expandButton;
    this.expandImage = expandImage;
    this.expandedContainer = expandedContainer;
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
    this.itemPoiContainer = itemPoiContainer;
    this.leftLine = leftLine;
    this.maxTime = maxTime;
    this.poiAudio = poiAudio;
    this.poiAudioContainer = poiAudioContainer;
    this.poiAudioNote = poiAudioNote;
    this.poiAudioNoteContainer = poiAudioNoteContainer;
    this.poiAudioNoteTitle = poiAudioNoteTitle;
    this.poiBotanyContainer = poiBotanyContainer;
    this.poiDescription = poiDescription;
    this.poiImageGalleryContainer = poiImageGalleryContainer;
    this.poiImageGalleryPreview = poiImageGalleryPreview;
    this.poiImageNote = poiImageNote;
    this.poiImageNoteContainer = poiImageNoteContainer;
    this.poiImageNoteTitle = poiImageNoteTitle;
    this.poiNumber = poiNumber;
    this.poiNumberImage = poiNumberImage;
    this.poiTitle = poiTitle;
    this.progressTime = progressTime;
  }

  /**
   * Implemented by the subclass, which stores the value in mAdapter, sets its dirty bit and
   * requests a rebind. The RecyclerView only sees the new adapter after that rebind runs.
   */
  public abstract void setAdapter(@Nullable InsightsAdapter adapter);

  @Nullable
  public InsightsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
   * supplies layout params, which suits a RecyclerView adapter where the recycler attaches the
   * view itself.
   */
  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to the library unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoiBinding>inflateInternal(inflater, R.layout.item_poi, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root's layout_* attributes are not turned into LayoutParams until
   * the view is added to a parent.
   */
  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPoiBinding>inflateInternal(inflater, R.layout.item_poi, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_poi, because the library is asked to
   * bind it as that layout and the result is cast to this type.
   */
  public static ItemPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ItemPoiBinding)bind(component, view, R.layout.item_poi);
  }
}
