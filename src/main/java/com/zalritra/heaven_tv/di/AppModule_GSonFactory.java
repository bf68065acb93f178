/*
 * Supplies a Gson to Dagger by calling AppModule.INSTANCE.gSon() on each get(); the factory is
 * stateless and shared through a lazily built holder instance.
 */
package com.zalritra.heaven_tv.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GSonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gSon();
  }

  public static AppModule_GSonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null result from the module throws here instead of reaching injected code.
  public static Gson gSon() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.gSon());
  }

  private static final class InstanceHolder {
    private static final AppModule_GSonFactory INSTANCE = new AppModule_GSonFactory();
  }
}
