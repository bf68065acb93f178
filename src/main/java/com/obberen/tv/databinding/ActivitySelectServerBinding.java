/*
 * Binds the views of the activity_select_server layout to typed final fields. inflate creates the
 * tree and passes its root to bind, which resolves thirteen ids in sequence and builds the binding
 * only if all of them are present. The first absent id stops the sequence and raises an error
 * naming it, so callers never see a null field. rvServer is the layout's RecyclerView as found;
 * nothing here sets an adapter or layout manager on it.
 */
package com.obberen.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obberen.tv.R;

public final class ActivitySelectServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineVertical;

  /**
   * ivPoster and ivTvPoster are two separate image views with their own ids, and bind demands
   * both, so removing either from the layout breaks bind.
   */
  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final AppCompatImageView ivTvPoster;

  @NonNull
  public final AppCompatTextView lblSelectServer;

  @NonNull
  public final ConstraintLayout lyPoster;

  /**
   * Typed as RecyclerView, so the view under rv_server must be a RecyclerView or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvReleaseDate;

  @NonNull
  public final AppCompatTextView tvRuntime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Reached only from bind; it copies the fourteen references, root first, without checking them.
   */
  private ActivitySelectServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineVertical, @NonNull AppCompatImageView ivPoster,
      @NonNull AppCompatImageView ivTvPoster, @NonNull AppCompatTextView lblSelectServer,
      @NonNull ConstraintLayout lyPoster, @NonNull RecyclerView rvServer,
      @NonNull AppCompatTextView tvRating, @NonNull AppCompatTextView tvReleaseDate,
      @NonNull AppCompatTextView tvRuntime, @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineVertical = guidelineVertical;
    this.ivPoster = ivPoster;
    this.ivTvPoster = ivTvPoster;
    this.lblSelectServer = lblSelectServer;
    this.lyPoster = lyPoster;
    this.rvServer = rvServer;
    this.tvRating = tvRating;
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
  public static ActivitySelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places getRoot() itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns this layout's root instead of parent, which is
    // what bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_server, parent, false);
    // addView runs before bind, so a missing view is reported after the tree is already in parent;
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectServerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // A successful run returns from inside this block, and every break lands on the lines after
    // it, which build the error from the current id.
    missingId: {
      // Ids are checked in this order, so with ly_poster and tv_title both absent, id holds
      // ly_poster at the break and ly_poster is the one named.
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

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_tv_poster;
      AppCompatImageView ivTvPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivTvPoster == null) {
        break missingId;
      }

      id = R.id.lbl_select_server;
      AppCompatTextView lblSelectServer = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectServer == null) {
        break missingId;
      }

      id = R.id.ly_poster;
      ConstraintLayout lyPoster = ViewBindings.findChildViewById(rootView, id);
      if (lyPoster == null) {
        break missingId;
      }

      id = R.id.rv_server;
      RecyclerView rvServer = ViewBindings.findChildViewById(rootView, id);
      if (rvServer == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivitySelectServerBinding((ConstraintLayout) rootView, guidelineStart,
          guidelineTop, guidelineVertical, ivPoster, ivTvPoster, lblSelectServer, lyPoster,
          rvServer, tvRating, tvReleaseDate, tvRuntime, tvTitle, view);
    }
    // getResourceName yields the package:id/name form of the id, for example
    // <package>:id/ly_poster, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
