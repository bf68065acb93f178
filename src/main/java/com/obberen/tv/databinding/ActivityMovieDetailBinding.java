/*
 * Binds the twenty views of the activity_movie_detail layout to typed public fields, among them a
 * FragmentContainerView, a RecyclerView and two fields typed only as View. inflate builds the
 * layout and passes its root to bind. bind finds each id in a fixed order, stops at the first one
 * absent and throws with that id's name, and builds the instance only when all twenty are present.
 * The binding stores references only; it sets no adapters, fragments, listeners or content, and
 * getRoot returns the root bind was given.
 */
package com.obberen.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obberen.tv.R;

public final class ActivityMovieDetailBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatTextView btnFavorite;

  @NonNull
  public final AppCompatTextView btnPlay;

  @NonNull
  public final AppCompatTextView btnSort;

  /**
   * Only the container view is bound; nothing here adds a fragment to it or looks one up inside
   * it.
   */
  @NonNull
  public final FragmentContainerView detailFragment;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind, but callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View horizontalView;

  @NonNull
  public final AppCompatImageView ivBackdrop;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound without an adapter or layout manager; whoever uses the binding must set both before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView rvGenre;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRelease;

  @NonNull
  public final AppCompatTextView tvReleaseDate;

  @NonNull
  public final AppCompatTextView tvRuntime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Like horizontalView, any view type with id "view" is accepted here.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind once every lookup has succeeded, so each stored reference is non-null.
   */
  private ActivityMovieDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull AppCompatTextView btnFavorite,
      @NonNull AppCompatTextView btnPlay, @NonNull AppCompatTextView btnSort,
      @NonNull FragmentContainerView detailFragment, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull View horizontalView,
      @NonNull AppCompatImageView ivBackdrop, @NonNull AppCompatImageView ivPoster,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvGenre,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvQuality,
      @NonNull AppCompatTextView tvRating, @NonNull AppCompatTextView tvRelease,
      @NonNull AppCompatTextView tvReleaseDate, @NonNull AppCompatTextView tvRuntime,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnFavorite = btnFavorite;
    this.btnPlay = btnPlay;
    this.btnSort = btnSort;
    this.detailFragment = detailFragment;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.horizontalView = horizontalView;
    this.ivBackdrop = ivBackdrop;
    this.ivPoster = ivPoster;
    this.progressBar = progressBar;
    this.rvGenre = rvGenre;
    this.tvDescription = tvDescription;
    this.tvQuality = tvQuality;
    this.tvRating = tvRating;
    this.tvRelease = tvRelease;
    this.tvReleaseDate = tvReleaseDate;
    this.tvRuntime = tvRuntime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens separately, and a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows addView, a missing id throws after the root is already in parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all twenty ids; the checks run top to bottom
   * and stop at the first failure.
   */
  @NonNull
  public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // Example: if btn_detail, btn_favorite and btn_play resolve but btn_sort is absent, id still
    // holds R.id.btn_sort when the break leaves the block, so the error names btn_sort and never
    // reaches later ids.
    missingId: {
      id = R.id.btn_detail;
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      AppCompatTextView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_play;
      AppCompatTextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      AppCompatTextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.detail_fragment;
      FragmentContainerView detailFragment = ViewBindings.findChildViewById(rootView, id);
      if (detailFragment == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.horizontal_view;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.iv_backdrop;
      AppCompatImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_genre;
      RecyclerView rvGenre = ViewBindings.findChildViewById(rootView, id);
      if (rvGenre == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      AppCompatTextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_release;
      AppCompatTextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      AppCompatTextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_runtime;
      AppCompatTextView tvRuntime = ViewBindings.findChildViewById(rootView, id);
      if (tvRuntime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs last, so a non-ConstraintLayout root holding every id fails with a
      // ClassCastException, not the missing-view message.
      return new ActivityMovieDetailBinding((ConstraintLayout) rootView, btnDetail, btnFavorite,
          btnPlay, btnSort, detailFragment, guidelineStart, guidelineTop, horizontalView,
          ivBackdrop, ivPoster, progressBar, rvGenre, tvDescription, tvQuality, tvRating,
          tvRelease, tvReleaseDate, tvRuntime, tvTitle, view);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never sees a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
