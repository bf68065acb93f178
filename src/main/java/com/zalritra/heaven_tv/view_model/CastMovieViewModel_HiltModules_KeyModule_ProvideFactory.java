/*
 * Wraps KeyModule's class-name string in a Factory: create() returns a single shared instance, and
 * get() and provide() return the module's value once it passes a null check.
 */
package com.zalritra.heaven_tv.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastMovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CastMovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CastMovieViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CastMovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CastMovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
