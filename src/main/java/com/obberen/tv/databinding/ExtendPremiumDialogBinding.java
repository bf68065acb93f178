/*
 * Binds extend_premium_dialog, a ConstraintLayout root carrying a required button btnClose and two
 * required text views, tvPlanDesc and tvPlanName. The inflate overloads funnel into bind, which
 * checks the three children one after another and only then builds the binding. No partially
 * filled instance can exist.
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

public final class ExtendPremiumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatTextView tvPlanDesc;

  @NonNull
  public final AppCompatTextView tvPlanName;

  private ExtendPremiumDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatTextView tvPlanDesc,
      @NonNull AppCompatTextView tvPlanName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Both inflate overloads end in the same bind call; this one supplies no parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extend_premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendPremiumDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_close, tv_plan_desc, tv_plan_name. The first null breaks out with id still
    // naming it, skipping the later searches.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_plan_desc;
      AppCompatTextView tvPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // All three children were found, and only now is rootView cast, so a wrong root type
      // surfaces here as ClassCastException.
      return new ExtendPremiumDialogBinding((ConstraintLayout) rootView, btnClose, tvPlanDesc,
          tvPlanName);
    }
    // getResourceName turns the int id back into text such as com.obberen.tv:id/tv_plan_name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
