/*
 * Binds cast_crew_item, a ConstraintLayout root holding a FrameLayout, an image view and a text
 * view, all required. inflate builds the tree and delegates to bind. bind resolves each child in
 * field order and throws on the first one that is absent, so any binding that exists has every
 * field non-null.
 */
package com.obberen.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obberen.tv.R;

/**
 * The layout root is castCrew itself, so getRoot() and castCrew return the same object.
 */
public final class CastCrewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout castCrew;

  @NonNull
  public final FrameLayout circleLayout;

  @NonNull
  public final AppCompatImageView ivCast;

  @NonNull
  public final AppCompatTextView tvCast;

  private CastCrewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout castCrew, @NonNull FrameLayout circleLayout,
      @NonNull AppCompatImageView ivCast, @NonNull AppCompatTextView tvCast) {
    this.rootView = rootView;
    this.castCrew = castCrew;
    this.circleLayout = circleLayout;
    this.ivCast = ivCast;
    this.tvCast = tvCast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastCrewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // gets none until whatever it is added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastCrewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cast_crew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastCrewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout castCrew = (ConstraintLayout) rootView;

      // Each step sets id before searching, so a break carries the first missing view: with
      // circle_layout and tv_cast both absent, the message names circle_layout.
      id = R.id.circle_layout;
      FrameLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.iv_cast;
      AppCompatImageView ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      id = R.id.tv_cast;
      AppCompatTextView tvCast = ViewBindings.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      return new CastCrewItemBinding((ConstraintLayout) rootView, castCrew, circleLayout, ivCast,
          tvCast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
