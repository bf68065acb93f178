/*
 * Creates MovieDetailViewModel objects for Dagger. The factory holds a MovieRepository provider
 * and a HeavenRepository provider. Each get resolves both and passes them to the static
 * newInstance, which invokes the two-argument constructor. create builds a factory around a given
 * pair of providers.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.HeavenRepository;
import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDetailViewModel_Factory implements Factory<MovieDetailViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  private final Provider<HeavenRepository> heavenRepositoryProvider;

  public MovieDetailViewModel_Factory(Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.heavenRepositoryProvider = heavenRepositoryProvider;
  }

  @Override
  public MovieDetailViewModel get() {
    // The repositories are fetched fresh from the providers each time, and each call constructs a
    // new view model; any sharing of repositories comes from how the providers are scoped.
    return newInstance(repositoryProvider.get(), heavenRepositoryProvider.get());
  }

  public static MovieDetailViewModel_Factory create(Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    return new MovieDetailViewModel_Factory(repositoryProvider, heavenRepositoryProvider);
  }

  public static MovieDetailViewModel newInstance(MovieRepository repository,
      HeavenRepository heavenRepository) {
    return new MovieDetailViewModel(repository, heavenRepository);
  }
}
