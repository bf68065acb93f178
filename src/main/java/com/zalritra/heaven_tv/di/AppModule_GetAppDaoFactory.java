/*
 * Yields the HeavenDao for Dagger in two steps: it gets a HeavenDatabase from its provider, then
 * asks AppModule.INSTANCE.getAppDao for that database's DAO. The database binding must therefore
 * be resolvable before any DAO is requested.
 */
package com.zalritra.heaven_tv.di;

import com.zalritra.heaven_tv.persistence.HeavenDatabase;
import com.zalritra.heaven_tv.persistence.dao.HeavenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetAppDaoFactory implements Factory<HeavenDao> {
  private final Provider<HeavenDatabase> appDBProvider;

  public AppModule_GetAppDaoFactory(Provider<HeavenDatabase> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public HeavenDao get() {
    return getAppDao(appDBProvider.get());
  }

  public static AppModule_GetAppDaoFactory create(Provider<HeavenDatabase> appDBProvider) {
    return new AppModule_GetAppDaoFactory(appDBProvider);
  }

  public static HeavenDao getAppDao(HeavenDatabase appDB) {
    // A null DAO from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getAppDao(appDB));
  }
}
