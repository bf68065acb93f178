/*
 * Presents KeyModule's class-name string as a Factory: create() hands out one shared instance,
 * while get() and provide() return the module's value after checking it is not null.
 */
package com.zalritra.heaven_tv.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClearDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClearDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClearDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class postpones building INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ClearDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClearDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
