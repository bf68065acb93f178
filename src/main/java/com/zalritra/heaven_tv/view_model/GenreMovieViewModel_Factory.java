/*
 * Supplies GenreMovieViewModel instances for injection: get() fetches a MovieRepository from the
 * stored provider and passes it via newInstance to the view model's constructor.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreMovieViewModel_Factory implements Factory<GenreMovieViewModel> {
  private final Provider<MovieRepository> movieRepositoryProvider;

  public GenreMovieViewModel_Factory(Provider<MovieRepository> movieRepositoryProvider) {
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public GenreMovieViewModel get() {
    // The repository is resolved on every call, not at construction, so each get() returns a new
    // GenreMovieViewModel.
    return newInstance(movieRepositoryProvider.get());
  }

  public static GenreMovieViewModel_Factory create(
      Provider<MovieRepository> movieRepositoryProvider) {
    return new GenreMovieViewModel_Factory(movieRepositoryProvider);
  }

  public static GenreMovieViewModel newInstance(MovieRepository movieRepository) {
    return new GenreMovieViewModel(movieRepository);
  }
}
