/*
 * Gives typed access to the views of the activity_main layout: a leanback BrowseFrameLayout, a
 * SearchOrbView, a set of AppCompat text views, two FrameLayout containers and a version label.
 * inflate turns the layout into views and passes the root to bind. bind looks up all twenty-one
 * children by id, in the order the fields are declared, and returns a binding only if none is
 * missing. A missing child stops the lookups at once and becomes a NullPointerException naming
 * that id, so code holding a binding can use every field without null checks.
 */
package com.obberen.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.SearchOrbView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obberen.tv.R;

/**
 * Fixed once built: the constructor is private and only bind calls it, so each field refers to the
 * view found for its id at bind time.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also the view that bind casts to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btn4kMovie;

  @NonNull
  public final AppCompatTextView btnAccount;

  @NonNull
  public final AppCompatTextView btnActors;

  @NonNull
  public final AppCompatTextView btnAdult;

  @NonNull
  public final AppCompatTextView btnCountry;

  @NonNull
  public final AppCompatTextView btnFavorite;

  @NonNull
  public final AppCompatTextView btnGenre;

  @NonNull
  public final AppCompatTextView btnHome;

  @NonNull
  public final AppCompatTextView btnLiveSport;

  @NonNull
  public final AppCompatTextView btnLiveTv;

  @NonNull
  public final AppCompatTextView btnMovie;

  @NonNull
  public final AppCompatTextView btnRecentMovie;

  @NonNull
  public final AppCompatTextView btnRecentSeries;

  /**
   * Unlike the other btn fields, this one is a leanback SearchOrbView rather than a text view, so
   * text-view calls do not apply to it.
   */
  @NonNull
  public final SearchOrbView btnSearch;

  @NonNull
  public final AppCompatTextView btnSetting;

  @NonNull
  public final AppCompatTextView btnTvSeries;

  @NonNull
  public final AppCompatTextView btnUpdateEpisode;

  /**
   * Shares the id R.id.fragment_container with ActivityCommonBinding; lookups are scoped to the
   * root passed to bind, so each binding gets the container from its own inflated tree.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * Typed as leanback's BrowseFrameLayout rather than a plain FrameLayout, so callers can reach
   * its focus-search and child-focus listeners without a cast.
   */
  @NonNull
  public final BrowseFrameLayout navBar;

  @NonNull
  public final AppCompatTextView tvVersion;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btn4kMovie, @NonNull AppCompatTextView btnAccount,
      @NonNull AppCompatTextView btnActors, @NonNull AppCompatTextView btnAdult,
      @NonNull AppCompatTextView btnCountry, @NonNull AppCompatTextView btnFavorite,
      @NonNull AppCompatTextView btnGenre, @NonNull AppCompatTextView btnHome,
      @NonNull AppCompatTextView btnLiveSport, @NonNull AppCompatTextView btnLiveTv,
      @NonNull AppCompatTextView btnMovie, @NonNull AppCompatTextView btnRecentMovie,
      @NonNull AppCompatTextView btnRecentSeries, @NonNull SearchOrbView btnSearch,
      @NonNull AppCompatTextView btnSetting, @NonNull AppCompatTextView btnTvSeries,
      @NonNull AppCompatTextView btnUpdateEpisode, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout headerContainer, @NonNull BrowseFrameLayout navBar,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btn4kMovie = btn4kMovie;
    this.btnAccount = btnAccount;
    this.btnActors = btnActors;
    this.btnAdult = btnAdult;
    this.btnCountry = btnCountry;
    this.btnFavorite = btnFavorite;
    this.btnGenre = btnGenre;
    this.btnHome = btnHome;
    this.btnLiveSport = btnLiveSport;
    this.btnLiveTv = btnLiveTv;
    this.btnMovie = btnMovie;
    this.btnRecentMovie = btnRecentMovie;
    this.btnRecentSeries = btnRecentSeries;
    this.btnSearch = btnSearch;
    this.btnSetting = btnSetting;
    this.btnTvSeries = btnTvSeries;
    this.btnUpdateEpisode = btnUpdateEpisode;
    this.fragmentContainer = fragmentContainer;
    this.headerContainer = headerContainer;
    this.navBar = navBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching in one place; parent
    // must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated activity_main tree; every one of the twenty-one lookups
   * below follows the same set-id, find, null-check pattern.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      // If, say, nav_bar were absent, the first nineteen lookups would succeed and the break would
      // leave id at R.id.nav_bar. The thrown message would then carry that entry's full resource
      // name, and tv_version would never be searched.
      id = R.id.btn_4k_movie;
      AppCompatTextView btn4kMovie = ViewBindings.findChildViewById(rootView, id);
      if (btn4kMovie == null) {
        break missingId;
      }

      id = R.id.btn_account;
      AppCompatTextView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_actors;
      AppCompatTextView btnActors = ViewBindings.findChildViewById(rootView, id);
      if (btnActors == null) {
        break missingId;
      }

      id = R.id.btn_adult;
      AppCompatTextView btnAdult = ViewBindings.findChildViewById(rootView, id);
      if (btnAdult == null) {
        break missingId;
      }

      id = R.id.btn_country;
      AppCompatTextView btnCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      AppCompatTextView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_genre;
      AppCompatTextView btnGenre = ViewBindings.findChildViewById(rootView, id);
      if (btnGenre == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatTextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_live_sport;
      AppCompatTextView btnLiveSport = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveSport == null) {
        break missingId;
      }

      id = R.id.btn_live_tv;
      AppCompatTextView btnLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveTv == null) {
        break missingId;
      }

      id = R.id.btn_movie;
      AppCompatTextView btnMovie = ViewBindings.findChildViewById(rootView, id);
      if (btnMovie == null) {
        break missingId;
      }

      id = R.id.btn_recent_movie;
      AppCompatTextView btnRecentMovie = ViewBindings.findChildViewById(rootView, id);
      if (btnRecentMovie == null) {
        break missingId;
      }

      id = R.id.btn_recent_series;
      AppCompatTextView btnRecentSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnRecentSeries == null) {
        break missingId;
      }

      // findChildViewById is generic, so the found view is cast to SearchOrbView on assignment; a
      // view of another type under this id would throw ClassCastException here instead of yielding
      // null.
      id = R.id.btn_search;
      SearchOrbView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      AppCompatTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_tv_series;
      AppCompatTextView btnTvSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnTvSeries == null) {
        break missingId;
      }

      id = R.id.btn_update_episode;
      AppCompatTextView btnUpdateEpisode = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateEpisode == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      BrowseFrameLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a wrong
      // root type surfaces only for an otherwise complete tree.
      return new ActivityMainBinding((ConstraintLayout) rootView, btn4kMovie, btnAccount, btnActors,
          btnAdult, btnCountry, btnFavorite, btnGenre, btnHome, btnLiveSport, btnLiveTv, btnMovie,
          btnRecentMovie, btnRecentSeries, btnSearch, btnSetting, btnTvSeries, btnUpdateEpisode,
          fragmentContainer, headerContainer, navBar, tvVersion);
    }
    // Resolving the name needs the root's Resources; the message is the fixed prefix followed by
    // the package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
