/*
 * Makes SearchMovieViewModel available through Hilt's ViewModel lookup. BindsModule places the
 * instance into a string-keyed ViewModel map, and KeyModule adds the same class-name string to the
 * key set. These two literals must match exactly, or the lookup by key finds no entry.
 */
package com.zalritra.heaven_tv.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchMovieViewModel_HiltModules {
  private SearchMovieViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zalritra.heaven_tv.view_model.SearchMovieViewModel")
    public abstract ViewModel binds(SearchMovieViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.zalritra.heaven_tv.view_model.SearchMovieViewModel";
    }
  }
}
