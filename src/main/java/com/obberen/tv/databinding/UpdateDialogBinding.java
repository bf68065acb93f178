/*
 * Binds the update_dialog layout: a ConstraintLayout root with three text views exposed as btn*
 * fields, a label, a progress bar, two more text views and a plain View. inflate builds the tree
 * and passes it to bind. bind resolves all eight children in field order and returns a binding
 * only when each is present, throwing with the first missing ID otherwise.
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

import com.obberen.tv.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btn* fields are typed as AppCompatTextView, so the elements under btn_cancel, btn_download
   * and btn_install must be text views or subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final AppCompatTextView btnInstall;

  @NonNull
  public final AppCompatTextView lblDownloadApp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Typed as plain View, so any widget class under R.id.view binds without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind creates instances, and only after all eight lookups returned a view.
   */
  private UpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDownload,
      @NonNull AppCompatTextView btnInstall, @NonNull AppCompatTextView lblDownloadApp,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvUpdate, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.lblDownloadApp = lblDownloadApp;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvUpdate = tvUpdate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Lookups run btn_cancel through view, so with several IDs absent only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_install;
      AppCompatTextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.lbl_download_app;
      AppCompatTextView lblDownloadApp = ViewBindings.findChildViewById(rootView, id);
      if (lblDownloadApp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // A view under progress_bar that is not a ProgressBar or a subclass throws
      // ClassCastException here rather than reaching the missing-ID path.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new UpdateDialogBinding((ConstraintLayout) rootView, btnCancel, btnDownload,
          btnInstall, lblDownloadApp, progressBar, tvProgress, tvUpdate, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
