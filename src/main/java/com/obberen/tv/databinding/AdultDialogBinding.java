/*
 * Binds the five views of the adult_dialog layout to final fields: a PinView, a ProgressBar and
 * three text views. inflate creates the view tree and passes its root to bind, which looks up the
 * five ids in order. bind builds the binding only when none is missing; otherwise it throws with
 * the first missing id's name.
 */
package com.obberen.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.obberen.tv.R;

public final class AdultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lblSettingDes;

  @NonNull
  public final AppCompatTextView lblVerificationAge;

  /**
   * PinView comes from the com.chaos.view library, and bind requires the view under pinView to be
   * that class or a subclass.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvContactDes;

  private AdultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lblSettingDes, @NonNull AppCompatTextView lblVerificationAge,
      @NonNull PinView pinView, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvContactDes) {
    this.rootView = rootView;
    this.lblSettingDes = lblSettingDes;
    this.lblVerificationAge = lblVerificationAge;
    this.pinView = pinView;
    this.progress = progress;
    this.tvContactDes = tvContactDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own root because attachToRoot is false; attachment, if
    // requested, happens in the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adult_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdultDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // With pinView and tv_contact_des both missing, the break fires at pinView first and the
    // message names <package>:id/pinView.
    missingId: {
      id = R.id.lbl_setting_des;
      AppCompatTextView lblSettingDes = ViewBindings.findChildViewById(rootView, id);
      if (lblSettingDes == null) {
        break missingId;
      }

      id = R.id.lbl_verification_age;
      AppCompatTextView lblVerificationAge = ViewBindings.findChildViewById(rootView, id);
      if (lblVerificationAge == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_contact_des;
      AppCompatTextView tvContactDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDes == null) {
        break missingId;
      }

      // The dialog layout's root must be a ConstraintLayout for this cast to succeed.
      return new AdultDialogBinding((ConstraintLayout) rootView, lblSettingDes, lblVerificationAge,
          pinView, progress, tvContactDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Errors surface as NullPointerException, so the dialog never receives a partly bound set of
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
