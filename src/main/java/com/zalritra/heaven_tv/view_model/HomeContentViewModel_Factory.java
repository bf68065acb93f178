/*
 * Builds HomeContentViewModel objects for Dagger. The constructor stores a MovieRepository
 * provider and a HeavenRepository provider. Each get call pulls one repository from each provider
 * and hands both to the static newInstance, which calls the view model constructor. The static
 * create method builds a factory from the two providers.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.HeavenRepository;
import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeContentViewModel_Factory implements Factory<HomeContentViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  private final Provider<HeavenRepository> heavenRepositoryProvider;

  public HomeContentViewModel_Factory(Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.heavenRepositoryProvider = heavenRepositoryProvider;
  }

  @Override
  public HomeContentViewModel get() {
    // Both providers are read on every call, and newInstance runs new each time, so every get
    // returns a distinct view model; whether the repositories are shared depends on the providers.
    return newInstance(repositoryProvider.get(), heavenRepositoryProvider.get());
  }

  public static HomeContentViewModel_Factory create(Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    return new HomeContentViewModel_Factory(repositoryProvider, heavenRepositoryProvider);
  }

  public static HomeContentViewModel newInstance(MovieRepository repository,
      HeavenRepository heavenRepository) {
    return new HomeContentViewModel(repository, heavenRepository);
  }
}
