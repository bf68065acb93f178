/*
 * Dagger factory for MyAccountViewModel. It stores a MovieRepository provider, resolves a
 * repository on each get, and constructs the view model through the static newInstance.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  public MyAccountViewModel_Factory(Provider<MovieRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // No instance is cached. Each call asks the provider again and builds a new
    // MyAccountViewModel, so one provider can back many view models.
    return newInstance(repositoryProvider.get());
  }

  public static MyAccountViewModel_Factory create(Provider<MovieRepository> repositoryProvider) {
    return new MyAccountViewModel_Factory(repositoryProvider);
  }

  public static MyAccountViewModel newInstance(MovieRepository repository) {
    return new MyAccountViewModel(repository);
  }
}
