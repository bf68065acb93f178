/*
 * Supplies the SearchMovieViewModel key string as a Factory, taking it from KeyModule.provide and
 * refusing null.
 */
package com.zalritra.heaven_tv.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SearchMovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchMovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(SearchMovieViewModel_HiltModules.KeyModule.provide());
  }

  // Loaded on the first call to create, this holder builds the single shared factory lazily.
  private static final class InstanceHolder {
    private static final SearchMovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
