/*
 * Supplies an OkHttpClient to Dagger by calling AppModule.INSTANCE.client() on each get(); the
 * factory keeps no state, so create() returns one shared instance.
 */
package com.zalritra.heaven_tv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return client();
  }

  public static AppModule_ClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient client() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.client());
  }

  // The nested holder builds that instance lazily on the first create() call, and JVM class
  // initialization makes this thread safe.
  private static final class InstanceHolder {
    private static final AppModule_ClientFactory INSTANCE = new AppModule_ClientFactory();
  }
}
