/*
 * Registers CountryMovieViewModel for Hilt's view-model lookup. KeyModule contributes the class
 * name to the HiltViewModelMap key set, and BindsModule maps that same name to the view model as a
 * ViewModel.
 */
package com.zalritra.heaven_tv.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountryMovieViewModel_HiltModules {
  private CountryMovieViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalritra.heaven_tv.view_model.CountryMovieViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string mirrors KeyModule.provide exactly; both must change together or the set entry
     * and the map entry stop matching.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zalritra.heaven_tv.view_model.CountryMovieViewModel")
    public abstract ViewModel binds(CountryMovieViewModel vm);
  }
}
