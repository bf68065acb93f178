/*
 * Registers AdultLoginViewModel with Hilt's view-model lookup. KeyModule adds the class name to
 * the HiltViewModelMap key set, and BindsModule maps that same name to the view model, typed as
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

public final class AdultLoginViewModel_HiltModules {
  private AdultLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalritra.heaven_tv.view_model.AdultLoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey has to match the string KeyModule.provide returns, so the set entry and the
     * map entry name the same class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zalritra.heaven_tv.view_model.AdultLoginViewModel")
    public abstract ViewModel binds(AdultLoginViewModel vm);
  }
}
