/*
 * Wraps ResumeViewModel's key string in a Factory so the graph can obtain it, checking the
 * module's result for null.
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
public final class ResumeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResumeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from KeyModule.provide makes checkNotNullFromProvides throw a
    // NullPointerException, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(ResumeViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded only when create first runs, so one instance is built and then
  // shared.
  private static final class InstanceHolder {
    private static final ResumeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResumeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
