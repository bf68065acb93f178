/*
 * Registers CastMovieViewModel for Hilt's view-model lookup. KeyModule contributes the class name
 * to the HiltViewModelMap key set, and BindsModule enters the view model into the ViewModel map
 * under that same name.
 */
package com.zalritra.heaven_tv.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CastMovieViewModel_HiltModules {
  private CastMovieViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalritra.heaven_tv.view_model.CastMovieViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the KeyModule string exactly; if one is changed without the other, the
     * two entries no longer refer to the same class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zalritra.heaven_tv.view_model.CastMovieViewModel")
    public abstract ViewModel binds(CastMovieViewModel vm);
  }
}
