/*
 * Builds RecentViewModel instances for the dependency graph from two repository providers. create
 * stores the providers once. Each later get call asks both providers for a repository and passes
 * them to newInstance, which calls the RecentViewModel constructor directly.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.HeavenRepository;
import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class RecentViewModel_Factory implements Factory<RecentViewModel> {
  // Supplies the MovieRepository passed as the constructor's first argument; the HeavenRepository
  // provider below supplies the second.
  private final Provider<MovieRepository> repositoryProvider;

  private final Provider<HeavenRepository> heavenRepositoryProvider;

  public RecentViewModel_Factory(Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.heavenRepositoryProvider = heavenRepositoryProvider;
  }

  @Override
  public RecentViewModel get() {
    // Both providers are queried on every call, the movie repository first, so the dependencies
    // are resolved only when a RecentViewModel is requested.
    return newInstance(repositoryProvider.get(), heavenRepositoryProvider.get());
  }

  public static RecentViewModel_Factory create(Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    return new RecentViewModel_Factory(repositoryProvider, heavenRepositoryProvider);
  }

  public static RecentViewModel newInstance(MovieRepository repository,
      HeavenRepository heavenRepository) {
    return new RecentViewModel(repository, heavenRepository);
  }
}
