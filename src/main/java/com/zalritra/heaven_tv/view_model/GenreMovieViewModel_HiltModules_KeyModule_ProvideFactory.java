/*
 * Exposes KeyModule's class-name string as a Factory: create() returns one shared instance, and
 * get() and provide() return the module's value after a null check.
 */
package com.zalritra.heaven_tv.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenreMovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenreMovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GenreMovieViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers building INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final GenreMovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreMovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
