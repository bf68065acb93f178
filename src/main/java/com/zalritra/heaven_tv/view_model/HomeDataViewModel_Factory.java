/*
 * Creates HomeDataViewModel instances for Dagger from a MovieRepository provider and a
 * HeavenRepository provider. create wraps the providers in a factory. get resolves one value from
 * each provider and forwards them, in that order, to newInstance, which calls the view model
 * constructor directly.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.HeavenRepository;
import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDataViewModel_Factory implements Factory<HomeDataViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  private final Provider<HeavenRepository> heavenRepositoryProvider;

  public HomeDataViewModel_Factory(Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.heavenRepositoryProvider = heavenRepositoryProvider;
  }

  @Override
  public HomeDataViewModel get() {
    // The argument order here must match the constructor's parameter order. Since newInstance
    // calls new on every invocation, repeated get calls never reuse a view model.
    return newInstance(repositoryProvider.get(), heavenRepositoryProvider.get());
  }

  public static HomeDataViewModel_Factory create(Provider<MovieRepository> repositoryProvider,
      Provider<HeavenRepository> heavenRepositoryProvider) {
    return new HomeDataViewModel_Factory(repositoryProvider, heavenRepositoryProvider);
  }

  public static HomeDataViewModel newInstance(MovieRepository repository,
      HeavenRepository heavenRepository) {
    return new HomeDataViewModel(repository, heavenRepository);
  }
}
