/*
 * Binds the settings_dialog layout: a ConstraintLayout root holding a switch, four
 * ConstraintLayout rows, two image views and eleven text views, each exposed as a final public
 * field. inflate builds the tree and hands it to bind. bind resolves all eighteen children by ID
 * in the order the fields are declared and returns only when every one is found. Callers can
 * therefore read any field without a null check, and a layout that lacks an ID fails at bind time
 * rather than when the view is first used.
 */
package com.obberen.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obberen.tv.R;

public final class SettingsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the platform android.widget.Switch, so the element under adult_switch must be a
   * Switch or a subclass of it.
   */
  @NonNull
  public final Switch adultSwitch;

  /**
   * The btn* fields are ConstraintLayout containers rather than button widgets, so only ViewGroup
   * and View methods apply to them without a cast.
   */
  @NonNull
  public final ConstraintLayout btnAdult;

  @NonNull
  public final ConstraintLayout btnApp;

  @NonNull
  public final ConstraintLayout btnClearRecent;

  @NonNull
  public final ConstraintLayout btnVersion;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView lblAllow;

  @NonNull
  public final AppCompatTextView lblAppName;

  @NonNull
  public final AppCompatTextView lblOpen;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final AppCompatTextView lblVersion;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private, so instances come only from bind, after all eighteen lookups succeeded.
   */
  private SettingsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Switch adultSwitch,
      @NonNull ConstraintLayout btnAdult, @NonNull ConstraintLayout btnApp,
      @NonNull ConstraintLayout btnClearRecent, @NonNull ConstraintLayout btnVersion,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView lblAllow, @NonNull AppCompatTextView lblAppName,
      @NonNull AppCompatTextView lblOpen, @NonNull AppCompatTextView lblTitle,
      @NonNull AppCompatTextView lblVersion, @NonNull AppCompatTextView tvAbout,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvClear,
      @NonNull AppCompatTextView tvSetting, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.adultSwitch = adultSwitch;
    this.btnAdult = btnAdult;
    this.btnApp = btnApp;
    this.btnClearRecent = btnClearRecent;
    this.btnVersion = btnVersion;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.lblAllow = lblAllow;
    this.lblAppName = lblAppName;
    this.lblOpen = lblOpen;
    this.lblTitle = lblTitle;
    this.lblVersion = lblVersion;
    this.tvAbout = tvAbout;
    this.tvAppName = tvAppName;
    this.tvClear = tvClear;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing ID, so a layout missing both btn_app and tv_clear reports
    // only btn_app, and a second run after fixing that one would report tv_clear.
    missingId: {
      id = R.id.adult_switch;
      // findChildViewById returns an unchecked generic type, so a view of the wrong class under
      // this ID fails with ClassCastException at this assignment rather than yielding null.
      Switch adultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adultSwitch == null) {
        break missingId;
      }

      id = R.id.btn_adult;
      ConstraintLayout btnAdult = ViewBindings.findChildViewById(rootView, id);
      if (btnAdult == null) {
        break missingId;
      }

      id = R.id.btn_app;
      ConstraintLayout btnApp = ViewBindings.findChildViewById(rootView, id);
      if (btnApp == null) {
        break missingId;
      }

      id = R.id.btn_clear_recent;
      ConstraintLayout btnClearRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnClearRecent == null) {
        break missingId;
      }

      id = R.id.btn_version;
      ConstraintLayout btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lbl_allow;
      AppCompatTextView lblAllow = ViewBindings.findChildViewById(rootView, id);
      if (lblAllow == null) {
        break missingId;
      }

      id = R.id.lbl_app_name;
      AppCompatTextView lblAppName = ViewBindings.findChildViewById(rootView, id);
      if (lblAppName == null) {
        break missingId;
      }

      id = R.id.lbl_open;
      AppCompatTextView lblOpen = ViewBindings.findChildViewById(rootView, id);
      if (lblOpen == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_version;
      AppCompatTextView lblVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.tv_about;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree's root is not a
      // ConstraintLayout.
      return new SettingsDialogBinding((ConstraintLayout) rootView, adultSwitch, btnAdult, btnApp,
          btnClearRecent, btnVersion, ivDelete, ivIcon, lblAllow, lblAppName, lblOpen, lblTitle,
          lblVersion, tvAbout, tvAppName, tvClear, tvSetting, tvTitle, tvVersion);
    }
    // Reached only by a break, so id holds the ID that failed; getResourceName gives the
    // package:type/entry form, e.g. "com.obberen.tv:id/tv_version".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
