/*
 * Gives typed access to the views of the fragment_search_movie layout so callers avoid repeated
 * findViewById calls. Both inflate methods build the view tree and then hand it to bind. bind
 * looks up seven required views under the root and builds the object only when it finds all of
 * them. If any is absent it throws, naming the first missing ID. Every field is final and set
 * once, so a binding keeps the same views for its whole life.
 */
package com.obberen.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obberen.tv.R;

public final class FragmentSearchMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMoreFilter;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvMoreFilter;

  @NonNull
  public final AppCompatTextView tvResultRating;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentSearchMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMoreFilter, @NonNull AppCompatEditText edtSearch,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivBg,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvMoreFilter,
      @NonNull AppCompatTextView tvResultRating) {
    this.rootView = rootView;
    this.btnMoreFilter = btnMoreFilter;
    this.edtSearch = edtSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivBg = ivBg;
    this.progressBar = progressBar;
    this.tvMoreFilter = tvMoreFilter;
    this.tvResultRating = tvResultRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_width and layout_height are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here and the add
    // is a separate step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMovieBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id on the absent view. When
    // several are absent, the first in this order is reported: a layout lacking both edt_search
    // and iv_bg reports edt_search.
    missingId: {
      id = R.id.btn_more_filter;
      AppCompatButton btnMoreFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreFilter == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMoreFilter;
      AppCompatTextView tvMoreFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFilter == null) {
        break missingId;
      }

      id = R.id.tvResultRating;
      AppCompatTextView tvResultRating = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRating == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here rather than the missing-ID error.
      return new FragmentSearchMovieBinding((ConstraintLayout) rootView, btnMoreFilter, edtSearch,
          fragmentContainer, ivBg, progressBar, tvMoreFilter, tvResultRating);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
