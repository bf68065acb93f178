/*
 * Exposes the HomeDataViewModel key string through a Factory. get delegates to the static provide,
 * which reads KeyModule.provide and checks it for null. A null result throws.
 */
package com.zalritra.heaven_tv.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single shared factory lives in this holder class, which the JVM initializes only once, on
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final HomeDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
