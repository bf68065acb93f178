/*
 * Registers CountryViewModel for Hilt's view-model lookup. KeyModule adds the class name to the
 * HiltViewModelMap key set, and BindsModule puts the view model into the ViewModel map under that
 * name.
 */
package com.zalritra.heaven_tv.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountryViewModel_HiltModules {
  private CountryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalritra.heaven_tv.view_model.CountryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the KeyModule string so the set entry and the map entry refer to the
     * same class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zalritra.heaven_tv.view_model.CountryViewModel")
    public abstract ViewModel binds(CountryViewModel vm);
  }
}
