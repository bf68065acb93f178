/*
 * Registers FavoriteViewModel for Hilt's view-model lookup. KeyModule contributes the class name
 * to the HiltViewModelMap key set, and BindsModule binds the view model into the ViewModel map
 * under the same name.
 */
package com.zalritra.heaven_tv.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteViewModel_HiltModules {
  private FavoriteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalritra.heaven_tv.view_model.FavoriteViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey duplicates the KeyModule string; both must stay identical so the two entries
     * identify one class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zalritra.heaven_tv.view_model.FavoriteViewModel")
    public abstract ViewModel binds(FavoriteViewModel vm);
  }
}
