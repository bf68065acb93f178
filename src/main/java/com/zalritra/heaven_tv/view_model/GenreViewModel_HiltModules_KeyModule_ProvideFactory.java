/*
 * Provides KeyModule's class-name string as a Factory: create() returns a single shared instance,
 * and get() and provide() return the module's value after a null check.
 */
package com.zalritra.heaven_tv.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GenreViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building INSTANCE until create() first accesses it.
   */
  private static final class InstanceHolder {
    private static final GenreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
