/*
 * Builds MovieViewModel instances for Dagger from two providers, one for MovieRepository and one
 * for HeavenRepository. create stores the providers in a new factory. get resolves both and
 * forwards them to newInstance, which calls the constructor.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.HeavenRepository;
import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieViewModel_Factory implements Factory<MovieViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  private final Provider<HeavenRepository> heavenRepositoryProvider;

  public MovieViewModel_Factory(Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.heavenRepositoryProvider = heavenRepositoryProvider;
  }

  @Override
  public MovieViewModel get() {
    // Argument order follows the constructor signature: the movie repository first, then the
    // heaven repository. Every call produces a new view model.
    return newInstance(repositoryProvider.get(), heavenRepositoryProvider.get());
  }

  public static MovieViewModel_Factory create(Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    return new MovieViewModel_Factory(repositoryProvider, heavenRepositoryProvider);
  }

  public static MovieViewModel newInstance(MovieRepository repository,
      HeavenRepository heavenRepository) {
    return new MovieViewModel(repository, heavenRepository);
  }
}
