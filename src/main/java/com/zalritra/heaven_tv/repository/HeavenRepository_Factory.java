/*
 * Builds HeavenRepository objects for dependency injection. The constructor only stores the two
 * providers. Each get() pulls a HeavenDao and an ApiService from them and passes both to the
 * HeavenRepository constructor through newInstance.
 */
package com.zalritra.heaven_tv.repository;

import com.zalritra.heaven_tv.network.ApiService;
import com.zalritra.heaven_tv.persistence.dao.HeavenDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeavenRepository_Factory implements Factory<HeavenRepository> {
  private final Provider<HeavenDao> daoProvider;

  private final Provider<ApiService> apiServiceProvider;

  public HeavenRepository_Factory(Provider<HeavenDao> daoProvider,
      Provider<ApiService> apiServiceProvider) {
    this.daoProvider = daoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HeavenRepository get() {
    // The providers are asked on every call and nothing is cached here, so each get() constructs a
    // new repository; whether the dao and service are shared depends on what the providers return.
    return newInstance(daoProvider.get(), apiServiceProvider.get());
  }

  public static HeavenRepository_Factory create(Provider<HeavenDao> daoProvider,
      Provider<ApiService> apiServiceProvider) {
    return new HeavenRepository_Factory(daoProvider, apiServiceProvider);
  }

  public static HeavenRepository newInstance(HeavenDao dao, ApiService apiService) {
    return new HeavenRepository(dao, apiService);
  }
}
