/*
 * Registers ClearDataViewModel for Hilt's view-model lookup. KeyModule places the class name in
 * the HiltViewModelMap key set, and BindsModule binds the view model into the ViewModel map under
 * the same name.
 */
package com.zalritra.heaven_tv.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClearDataViewModel_HiltModules {
  private ClearDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalritra.heaven_tv.view_model.ClearDataViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must stay identical to the KeyModule string so that the set entry and the map
     * entry point at one class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zalritra.heaven_tv.view_model.ClearDataViewModel")
    public abstract ViewModel binds(ClearDataViewModel vm);
  }
}
