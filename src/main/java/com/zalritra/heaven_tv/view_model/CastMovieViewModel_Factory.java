/*
 * Supplies CastMovieViewModel instances for injection: get() takes a MovieRepository from the
 * stored provider and passes it through newInstance to the view model's constructor.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastMovieViewModel_Factory implements Factory<CastMovieViewModel> {
  private final Provider<MovieRepository> movieRepositoryProvider;

  public CastMovieViewModel_Factory(Provider<MovieRepository> movieRepositoryProvider) {
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public CastMovieViewModel get() {
    // The provider is queried on every call, so each get() builds a fresh CastMovieViewModel
    // around whatever repository the provider returns.
    return newInstance(movieRepositoryProvider.get());
  }

  public static CastMovieViewModel_Factory create(
      Provider<MovieRepository> movieRepositoryProvider) {
    return new CastMovieViewModel_Factory(movieRepositoryProvider);
  }

  public static CastMovieViewModel newInstance(MovieRepository movieRepository) {
    return new CastMovieViewModel(movieRepository);
  }
}
