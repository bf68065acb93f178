/*
 * Builds SearchMovieViewModel instances from a MovieRepository provider. create stores the
 * provider. Each get call draws a repository from it and passes the repository to newInstance,
 * which invokes the constructor directly.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SearchMovieViewModel_Factory implements Factory<SearchMovieViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  public SearchMovieViewModel_Factory(Provider<MovieRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchMovieViewModel get() {
    // The repository is fetched on every call, so each SearchMovieViewModel receives whatever the
    // provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static SearchMovieViewModel_Factory create(
      Provider<MovieRepository> repositoryProvider) {
    return new SearchMovieViewModel_Factory(repositoryProvider);
  }

  public static SearchMovieViewModel newInstance(MovieRepository repository) {
    return new SearchMovieViewModel(repository);
  }
}
