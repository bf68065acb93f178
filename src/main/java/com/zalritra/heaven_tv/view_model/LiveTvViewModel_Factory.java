/*
 * Dagger factory for LiveTvViewModel, whose only dependency is a HeavenRepository. The stored
 * provider is queried on each get, and the static newInstance constructs the view model from the
 * result.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.HeavenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvViewModel_Factory implements Factory<LiveTvViewModel> {
  private final Provider<HeavenRepository> heavenRepositoryProvider;

  public LiveTvViewModel_Factory(Provider<HeavenRepository> heavenRepositoryProvider) {
    this.heavenRepositoryProvider = heavenRepositoryProvider;
  }

  @Override
  public LiveTvViewModel get() {
    // Every get call resolves the provider again and constructs a new LiveTvViewModel; nothing is
    // cached here.
    return newInstance(heavenRepositoryProvider.get());
  }

  public static LiveTvViewModel_Factory create(
      Provider<HeavenRepository> heavenRepositoryProvider) {
    return new LiveTvViewModel_Factory(heavenRepositoryProvider);
  }

  public static LiveTvViewModel newInstance(HeavenRepository heavenRepository) {
    return new LiveTvViewModel(heavenRepository);
  }
}
