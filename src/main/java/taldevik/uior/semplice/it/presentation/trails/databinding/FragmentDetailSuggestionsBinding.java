/*
 * Declares the suggestions page layout: a weather block, a related content block with its
 * recycler, and a bindable RelatedContentAdapter. The subclass supplies setAdapter. Each inflate
 * and bind overload resolves R.layout.fragment_detail_suggestions through ViewDataBinding, using
 * the default component when none is given.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;
import taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.recycler.RelatedContentAdapter;

public abstract class FragmentDetailSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView emptyWeatherText;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout relatedContentContainer;

  @NonNull
  public final MaterialTextView relatedContentHeader;

  @NonNull
  public final RecyclerView relatedContentRecycler;

  @NonNull
  public final ConstraintLayout weatherContainer;

  @NonNull
  public final MaterialTextView weatherDate;

  @NonNull
  public final MaterialTextView weatherDescription;

  @NonNull
  public final MaterialTextView weatherHeader;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final MaterialTextView weatherLocation;

  @NonNull
  public final MaterialTextView weatherTemperature;

  @NonNull
  public final MaterialTextView weatherTime;

  /**
   * Written by the subclass setter and returned by getAdapter. It is null until set.
   */
  @Bindable
  protected RelatedContentAdapter mAdapter;

  /**
   * All 13 views are passed by position, and eight of them are MaterialTextView. The subclass's
   * argument order must match this parameter order exactly, because a swap of two text views would
   * still compile but wire the wrong view to a field.
   */
  protected FragmentDetailSuggestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView emptyWeatherText, View line,
      ConstraintLayout relatedContentContainer, MaterialTextView relatedContentHeader,
      RecyclerView relatedContentRecycler, ConstraintLayout weatherContainer,
      MaterialTextView weatherDate, MaterialTextView weatherDescription,
      MaterialTextView weatherHeader, ImageView weatherIcon, MaterialTextView weatherLocation,
      MaterialTextView weatherTemperature, MaterialTextView weatherTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyWeatherText = emptyWeatherText;
    this.line = line;
    this.relatedContentContainer = relatedContentContainer;
    this.relatedContentHeader = relatedContentHeader;
    this.relatedContentRecycler = relatedContentRecycler;
    this.weatherContainer = weatherContainer;
    this.weatherDate = weatherDate;
    this.weatherDescription = weatherDescription;
    this.weatherHeader = weatherHeader;
    this.weatherIcon = weatherIcon;
    this.weatherLocation = weatherLocation;
    this.weatherTemperature = weatherTemperature;
    this.weatherTime = weatherTime;
  }

  /**
   * The subclass must store the adapter and schedule a rebind that hands it to
   * relatedContentRecycler.
   */
  public abstract void setAdapter(@Nullable RelatedContentAdapter adapter);

  @Nullable
  public RelatedContentAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentDetailSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailSuggestionsBinding>inflateInternal(inflater, R.layout.fragment_detail_suggestions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentDetailSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailSuggestionsBinding>inflateInternal(inflater, R.layout.fragment_detail_suggestions, null, false, component);
  }

  /**
   * The view must come from fragment_detail_suggestions. The result is cast to this type.
   */
  public static FragmentDetailSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailSuggestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetailSuggestionsBinding)bind(component, view, R.layout.fragment_detail_suggestions);
  }
}
