/*
 * Supplies FavoriteViewModel instances for injection. Both providers are stored at construction.
 * Each get() resolves one MovieRepository and one HeavenRepository and passes them to newInstance,
 * which forwards them to the view model's constructor.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.HeavenRepository;
import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  private final Provider<HeavenRepository> heavenRepositoryProvider;

  public FavoriteViewModel_Factory(Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.heavenRepositoryProvider = heavenRepositoryProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Arguments go in the same order as the constructor, MovieRepository first, so swapping the
    // providers would not compile. Both are fetched on each call, and each get() builds a new view
    // model.
    return newInstance(repositoryProvider.get(), heavenRepositoryProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    return new FavoriteViewModel_Factory(repositoryProvider, heavenRepositoryProvider);
  }

  public static FavoriteViewModel newInstance(MovieRepository repository,
      HeavenRepository heavenRepository) {
    return new FavoriteViewModel(repository, heavenRepository);
  }
}
