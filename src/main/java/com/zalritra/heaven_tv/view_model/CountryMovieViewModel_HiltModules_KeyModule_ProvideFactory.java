/*
 * Makes KeyModule's class-name string available as a Factory: create() returns one shared
 * instance, and get() and provide() both return the module's value after a null check.
 */
package com.zalritra.heaven_tv.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryMovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountryMovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountryMovieViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class holds back creating INSTANCE until create() first accesses it.
   */
  private static final class InstanceHolder {
    private static final CountryMovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryMovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
