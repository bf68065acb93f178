/*
 * Keeps direct references to the twenty-one views of the activity_more_filter layout, so callers
 * never look them up by id again. An instance comes either from inflate, which builds the layout
 * and hands its root to bind, or from bind on a root that is already built. bind resolves every
 * child id in a fixed order and calls the private constructor only after all of them succeed, so
 * every public field of an existing instance is non-null. A failed lookup stops binding with an
 * exception that names the missing id. No other state is kept, and getRoot returns the same root
 * that bind received.
 */
package com.obberen.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obberen.tv.R;

public final class ActivityMoreFilterBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; it stays private and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClearFilter;

  @NonNull
  public final AppCompatTextView btnFilter;

  @NonNull
  public final ConstraintLayout cvRating;

  @NonNull
  public final AppCompatEditText edtMaxRating;

  @NonNull
  public final AppCompatEditText edtMinRating;

  /**
   * The guidelines are looked up and held like any other view, so the layout must still contain
   * all three ids or bind fails.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout layParent;

  @NonNull
  public final AppCompatTextView lblCountry;

  @NonNull
  public final AppCompatTextView lblGenre;

  @NonNull
  public final AppCompatTextView lblMaxRating;

  @NonNull
  public final AppCompatTextView lblMinRating;

  @NonNull
  public final AppCompatTextView lblRating;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final AppCompatTextView lblYear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner sCountry;

  @NonNull
  public final Spinner sGenre;

  @NonNull
  public final Spinner sYear;

  @NonNull
  public final AppCompatTextView tvDiv;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument; the constructor itself only stores references and checks nothing.
   */
  private ActivityMoreFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClearFilter, @NonNull AppCompatTextView btnFilter,
      @NonNull ConstraintLayout cvRating, @NonNull AppCompatEditText edtMaxRating,
      @NonNull AppCompatEditText edtMinRating, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout layParent, @NonNull AppCompatTextView lblCountry,
      @NonNull AppCompatTextView lblGenre, @NonNull AppCompatTextView lblMaxRating,
      @NonNull AppCompatTextView lblMinRating, @NonNull AppCompatTextView lblRating,
      @NonNull AppCompatTextView lblTitle, @NonNull AppCompatTextView lblYear,
      @NonNull ProgressBar progressBar, @NonNull Spinner sCountry, @NonNull Spinner sGenre,
      @NonNull Spinner sYear, @NonNull AppCompatTextView tvDiv) {
    this.rootView = rootView;
    this.btnClearFilter = btnClearFilter;
    this.btnFilter = btnFilter;
    this.cvRating = cvRating;
    this.edtMaxRating = edtMaxRating;
    this.edtMinRating = edtMinRating;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.layParent = layParent;
    this.lblCountry = lblCountry;
    this.lblGenre = lblGenre;
    this.lblMaxRating = lblMaxRating;
    this.lblMinRating = lblMinRating;
    this.lblRating = lblRating;
    this.lblTitle = lblTitle;
    this.lblYear = lblYear;
    this.progressBar = progressBar;
    this.sCountry = sCountry;
    this.sGenre = sGenre;
    this.sYear = sYear;
    this.tvDiv = tvDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so nothing is added anywhere and the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the attaching to the next step; when attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_more_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every id below; the ids are checked
   * one at a time, so the error reports only the first missing one even when several are absent.
   */
  @NonNull
  public static ActivityMoreFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // Example: if btn_clear_filter and btn_filter resolve but cvRating does not, id is left at
    // R.id.cvRating, the break skips the return, and the message names cvRating's full resource
    // name.
    missingId: {
      id = R.id.btn_clear_filter;
      AppCompatTextView btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      AppCompatTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.cvRating;
      ConstraintLayout cvRating = ViewBindings.findChildViewById(rootView, id);
      if (cvRating == null) {
        break missingId;
      }

      id = R.id.edtMaxRating;
      AppCompatEditText edtMaxRating = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxRating == null) {
        break missingId;
      }

      id = R.id.edtMinRating;
      AppCompatEditText edtMinRating = ViewBindings.findChildViewById(rootView, id);
      if (edtMinRating == null) {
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

      id = R.id.layParent;
      ConstraintLayout layParent = ViewBindings.findChildViewById(rootView, id);
      if (layParent == null) {
        break missingId;
      }

      id = R.id.lbl_country;
      AppCompatTextView lblCountry = ViewBindings.findChildViewById(rootView, id);
      if (lblCountry == null) {
        break missingId;
      }

      id = R.id.lbl_genre;
      AppCompatTextView lblGenre = ViewBindings.findChildViewById(rootView, id);
      if (lblGenre == null) {
        break missingId;
      }

      id = R.id.lbl_max_rating;
      AppCompatTextView lblMaxRating = ViewBindings.findChildViewById(rootView, id);
      if (lblMaxRating == null) {
        break missingId;
      }

      id = R.id.lbl_min_rating;
      AppCompatTextView lblMinRating = ViewBindings.findChildViewById(rootView, id);
      if (lblMinRating == null) {
        break missingId;
      }

      id = R.id.lbl_rating;
      AppCompatTextView lblRating = ViewBindings.findChildViewById(rootView, id);
      if (lblRating == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_year;
      AppCompatTextView lblYear = ViewBindings.findChildViewById(rootView, id);
      if (lblYear == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sCountry;
      Spinner sCountry = ViewBindings.findChildViewById(rootView, id);
      if (sCountry == null) {
        break missingId;
      }

      id = R.id.sGenre;
      Spinner sGenre = ViewBindings.findChildViewById(rootView, id);
      if (sGenre == null) {
        break missingId;
      }

      id = R.id.sYear;
      Spinner sYear = ViewBindings.findChildViewById(rootView, id);
      if (sYear == null) {
        break missingId;
      }

      id = R.id.tvDiv;
      AppCompatTextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root of another type that holds
      // all the ids fails here with a ClassCastException, not with the missing-view error.
      return new ActivityMoreFilterBinding((ConstraintLayout) rootView, btnClearFilter, btnFilter,
          cvRating, edtMaxRating, edtMinRating, guidelineEnd, guidelineStart, guidelineTop,
          layParent, lblCountry, lblGenre, lblMaxRating, lblMinRating, lblRating, lblTitle, lblYear,
          progressBar, sCountry, sGenre, sYear, tvDiv);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is easier to
    // trace in the error than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
