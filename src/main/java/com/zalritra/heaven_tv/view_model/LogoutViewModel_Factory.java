/*
 * Dagger factory for LogoutViewModel. It holds a MovieRepository provider, resolves it on each
 * get, and passes the repository to the static newInstance, which calls the constructor.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  public LogoutViewModel_Factory(Provider<MovieRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Because new runs on each call, two get calls yield two separate view models.
    return newInstance(repositoryProvider.get());
  }

  public static LogoutViewModel_Factory create(Provider<MovieRepository> repositoryProvider) {
    return new LogoutViewModel_Factory(repositoryProvider);
  }

  public static LogoutViewModel newInstance(MovieRepository repository) {
    return new LogoutViewModel(repository);
  }
}
