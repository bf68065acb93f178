/*
 * Dagger factory for LiveSportViewModel. It keeps one MovieRepository provider, and on each get it
 * resolves a repository and builds a new view model through the static newInstance.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSportViewModel_Factory implements Factory<LiveSportViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  public LiveSportViewModel_Factory(Provider<MovieRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveSportViewModel get() {
    // A repository is requested from the provider on every call, so scoping is decided by the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static LiveSportViewModel_Factory create(Provider<MovieRepository> repositoryProvider) {
    return new LiveSportViewModel_Factory(repositoryProvider);
  }

  public static LiveSportViewModel newInstance(MovieRepository repository) {
    return new LiveSportViewModel(repository);
  }
}
