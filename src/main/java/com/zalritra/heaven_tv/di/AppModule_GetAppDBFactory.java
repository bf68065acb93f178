/*
 * Builds the HeavenDatabase for Dagger by passing an Application from the injected provider to
 * AppModule.INSTANCE.getAppDB. This factory holds that provider, so each create() call makes a new
 * factory instead of returning a shared one.
 */
package com.zalritra.heaven_tv.di;

import android.app.Application;

import com.zalritra.heaven_tv.persistence.HeavenDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetAppDBFactory implements Factory<HeavenDatabase> {
  private final Provider<Application> contextProvider;

  public AppModule_GetAppDBFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeavenDatabase get() {
    // The Application is fetched on each get(), not at construction, so it is resolved only when a
    // database is requested.
    return getAppDB(contextProvider.get());
  }

  public static AppModule_GetAppDBFactory create(Provider<Application> contextProvider) {
    return new AppModule_GetAppDBFactory(contextProvider);
  }

  public static HeavenDatabase getAppDB(Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getAppDB(context));
  }
}
