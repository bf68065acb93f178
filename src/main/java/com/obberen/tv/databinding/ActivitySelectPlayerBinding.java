/*
 * Binds the views of the activity_select_player layout to typed final fields so callers can avoid
 * repeated id lookups. inflate builds the view tree from that layout, may add it to a parent, and
 * hands the root to bind. bind resolves twenty child ids one after another and calls the private
 * constructor only when every one is found. A missing id stops the lookups at once and throws, so
 * a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obberen.tv.R;

public final class ActivitySelectPlayerBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires; it is
   * the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five cv fields are ConstraintLayout views found by their own ids; the iv image views are
   * separate fields, and nothing here links an image to a container.
   */
  @NonNull
  public final ConstraintLayout cvAlwaysAsk;

  @NonNull
  public final ConstraintLayout cvCurrent;

  @NonNull
  public final ConstraintLayout cvExo;

  @NonNull
  public final ConstraintLayout cvMx;

  @NonNull
  public final ConstraintLayout cvVlc;

  /**
   * Guidelines take no input, yet bind still requires all five, so deleting one from the layout
   * makes bind throw even if no caller uses the field.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatImageView ivAsk;

  @NonNull
  public final AppCompatImageView ivCurrent;

  @NonNull
  public final AppCompatImageView ivExo;

  @NonNull
  public final AppCompatImageView ivMx;

  @NonNull
  public final AppCompatImageView ivVlc;

  @NonNull
  public final AppCompatTextView lblMx;

  @NonNull
  public final AppCompatTextView lblSelectPlayer;

  @NonNull
  public final ConstraintLayout lyPlayer;

  @NonNull
  public final AppCompatTextView tvCurrentPlayer;

  /**
   * Declared only as View, so any widget with the id view passes the lookup; no cast to a narrower
   * type happens.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller; it stores each reference as given and relies on bind for
   * non-null views.
   */
  private ActivitySelectPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvAlwaysAsk, @NonNull ConstraintLayout cvCurrent,
      @NonNull ConstraintLayout cvExo, @NonNull ConstraintLayout cvMx,
      @NonNull ConstraintLayout cvVlc, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineVertical,
      @NonNull AppCompatImageView ivAsk, @NonNull AppCompatImageView ivCurrent,
      @NonNull AppCompatImageView ivExo, @NonNull AppCompatImageView ivMx,
      @NonNull AppCompatImageView ivVlc, @NonNull AppCompatTextView lblMx,
      @NonNull AppCompatTextView lblSelectPlayer, @NonNull ConstraintLayout lyPlayer,
      @NonNull AppCompatTextView tvCurrentPlayer, @NonNull View view) {
    this.rootView = rootView;
    this.cvAlwaysAsk = cvAlwaysAsk;
    this.cvCurrent = cvCurrent;
    this.cvExo = cvExo;
    this.cvMx = cvMx;
    this.cvVlc = cvVlc;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineVertical = guidelineVertical;
    this.ivAsk = ivAsk;
    this.ivCurrent = ivCurrent;
    this.ivExo = ivExo;
    this.ivMx = ivMx;
    this.ivVlc = ivVlc;
    this.lblMx = lblMx;
    this.lblSelectPlayer = lblSelectPlayer;
    this.lyPlayer = lyPlayer;
    this.tvCurrentPlayer = tvCurrentPlayer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; passing parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.activity_select_player, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPlayerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, while a full set of
    // views returns from inside it, so the code after the block runs only when some view is
    // missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if cv_mx and iv_vlc were
      // both absent, id would still hold cv_mx at the break and only cv_mx would be reported.
      id = R.id.cv_always_ask;
      // The target type comes from the assignment, so a view of an unrelated class under this id
      // fails with ClassCastException instead of the missing-view error.
      ConstraintLayout cvAlwaysAsk = ViewBindings.findChildViewById(rootView, id);
      if (cvAlwaysAsk == null) {
        break missingId;
      }

      id = R.id.cv_current;
      ConstraintLayout cvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrent == null) {
        break missingId;
      }

      id = R.id.cv_exo;
      ConstraintLayout cvExo = ViewBindings.findChildViewById(rootView, id);
      if (cvExo == null) {
        break missingId;
      }

      id = R.id.cv_mx;
      ConstraintLayout cvMx = ViewBindings.findChildViewById(rootView, id);
      if (cvMx == null) {
        break missingId;
      }

      id = R.id.cv_vlc;
      ConstraintLayout cvVlc = ViewBindings.findChildViewById(rootView, id);
      if (cvVlc == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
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

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.iv_ask;
      AppCompatImageView ivAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivAsk == null) {
        break missingId;
      }

      id = R.id.iv_current;
      AppCompatImageView ivCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.iv_exo;
      AppCompatImageView ivExo = ViewBindings.findChildViewById(rootView, id);
      if (ivExo == null) {
        break missingId;
      }

      id = R.id.iv_mx;
      AppCompatImageView ivMx = ViewBindings.findChildViewById(rootView, id);
      if (ivMx == null) {
        break missingId;
      }

      id = R.id.iv_vlc;
      AppCompatImageView ivVlc = ViewBindings.findChildViewById(rootView, id);
      if (ivVlc == null) {
        break missingId;
      }

      id = R.id.lbl_mx;
      AppCompatTextView lblMx = ViewBindings.findChildViewById(rootView, id);
      if (lblMx == null) {
        break missingId;
      }

      id = R.id.lbl_select_player;
      AppCompatTextView lblSelectPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectPlayer == null) {
        break missingId;
      }

      id = R.id.lyPlayer;
      ConstraintLayout lyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lyPlayer == null) {
        break missingId;
      }

      id = R.id.tv_current_player;
      AppCompatTextView tvCurrentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlayer == null) {
        break missingId;
      }

      // R.id values are shared across the app, so the same id name can appear in other layouts;
      // the search stays beneath rootView, which limits it to this tree.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySelectPlayerBinding((ConstraintLayout) rootView, cvAlwaysAsk, cvCurrent,
          cvExo, cvMx, cvVlc, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          guidelineVertical, ivAsk, ivCurrent, ivExo, ivMx, ivVlc, lblMx, lblSelectPlayer,
          lyPlayer, tvCurrentPlayer, view);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message reads
    // Missing required view with ID: <package>:id/cv_mx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
