/*
 * Binds the fragment_user_data layout: a logout button, a progress bar and four text views. bind
 * finds all six under the root before building the object, so every public field is non-null once
 * an instance exists. The inflate methods create the tree and then pass it to bind. Any absent
 * view stops the build with a NullPointerException naming its ID.
 */
package com.obberen.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obberen.tv.R;

public final class FragmentUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  @NonNull
  public final AppCompatTextView tvRemainDay;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Reached only from bind after every lookup succeeded, so the constructor itself checks nothing.
   */
  private FragmentUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogout, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvExpireDate,
      @NonNull AppCompatTextView tvRemainDay, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.progress = progress;
    this.tvEmail = tvEmail;
    this.tvExpireDate = tvExpireDate;
    this.tvRemainDay = tvRemainDay;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the add below calls addView on it.
    View root = inflater.inflate(R.layout.fragment_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first; a break jumps past the return to the
    // throw, which reports whichever view was checked last. If tv_email and tv_user_name are both
    // absent, tv_email is reported.
    missingId: {
      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_remain_day;
      AppCompatTextView tvRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDay == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast, so it must be a ConstraintLayout.
      return new FragmentUserDataBinding((ConstraintLayout) rootView, btnLogout, progress, tvEmail,
          tvExpireDate, tvRemainDay, tvUserName);
    }
    // Reached only through a break, when id holds the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
