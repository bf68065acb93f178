/*
 * Supplies CountryMovieViewModel instances for injection: get() obtains a MovieRepository from the
 * stored provider and passes it via newInstance to the view model's constructor.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryMovieViewModel_Factory implements Factory<CountryMovieViewModel> {
  private final Provider<MovieRepository> movieRepositoryProvider;

  public CountryMovieViewModel_Factory(Provider<MovieRepository> movieRepositoryProvider) {
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public CountryMovieViewModel get() {
    // Because the provider is consulted on each call, every get() creates a new
    // CountryMovieViewModel, even when the same repository object comes back.
    return newInstance(movieRepositoryProvider.get());
  }

  public static CountryMovieViewModel_Factory create(
      Provider<MovieRepository> movieRepositoryProvider) {
    return new CountryMovieViewModel_Factory(movieRepositoryProvider);
  }

  public static CountryMovieViewModel newInstance(MovieRepository movieRepository) {
    return new CountryMovieViewModel(movieRepository);
  }
}
