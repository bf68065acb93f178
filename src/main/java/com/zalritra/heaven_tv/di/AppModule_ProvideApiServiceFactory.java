/*
 * Assembles the ApiService for Dagger from a Gson and an OkHttpClient, each taken from its own
 * provider and passed to AppModule.INSTANCE.provideApiService. The providers are only stored at
 * construction and queried when get() runs, so building the factory creates neither dependency.
 */
package com.zalritra.heaven_tv.di;

import com.google.gson.Gson;
import com.zalritra.heaven_tv.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Gson> gSonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideApiServiceFactory(Provider<Gson> gSonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.gSonProvider = gSonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    // Gson is requested before the client, in the order of provideApiService's parameters.
    return provideApiService(gSonProvider.get(), clientProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(Provider<Gson> gSonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideApiServiceFactory(gSonProvider, clientProvider);
  }

  public static ApiService provideApiService(Gson gSon, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(gSon, client));
  }
}
