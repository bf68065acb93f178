/*
 * Supplies AdultLoginViewModel instances for injection: get() resolves a MovieRepository from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdultLoginViewModel_Factory implements Factory<AdultLoginViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  public AdultLoginViewModel_Factory(Provider<MovieRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdultLoginViewModel get() {
    // The repository is looked up on each call rather than at construction, so every get() yields
    // a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static AdultLoginViewModel_Factory create(
      Provider<MovieRepository> repositoryProvider) {
    return new AdultLoginViewModel_Factory(repositoryProvider);
  }

  public static AdultLoginViewModel newInstance(MovieRepository repository) {
    return new AdultLoginViewModel(repository);
  }
}
