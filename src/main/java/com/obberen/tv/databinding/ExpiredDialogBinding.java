/*
 * Binds expired_dialog: a ConstraintLayout root with a required button btnYes and a required text
 * view tvDescription. inflate creates the view tree and hands its root to bind. bind resolves both
 * children once, in that order, and fails fast with a NullPointerException naming the first one it
 * cannot find.
 */
package com.obberen.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obberen.tv.R;

public final class ExpiredDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final AppCompatTextView tvDescription;

  private ExpiredDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnYes,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below is called on it. false with
    // a parent still uses that parent, but for layout params only.
    View root = inflater.inflate(R.layout.expired_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_yes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // id moves on only after btn_yes succeeded, so the throw below always reports the first
      // failed lookup.
      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ExpiredDialogBinding((ConstraintLayout) rootView, btnYes, tvDescription);
    }
    // For example, a layout without tv_description yields Missing required view with ID:
    // com.obberen.tv:id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
