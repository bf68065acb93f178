/*
 * Supplies GenreViewModel instances for injection: get() resolves a HeavenRepository from the
 * stored provider and hands it through newInstance to the view model's constructor.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.HeavenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreViewModel_Factory implements Factory<GenreViewModel> {
  private final Provider<HeavenRepository> heavenRepositoryProvider;

  public GenreViewModel_Factory(Provider<HeavenRepository> heavenRepositoryProvider) {
    this.heavenRepositoryProvider = heavenRepositoryProvider;
  }

  @Override
  public GenreViewModel get() {
    // The provider is asked each time, so every get() constructs a separate GenreViewModel.
    return newInstance(heavenRepositoryProvider.get());
  }

  public static GenreViewModel_Factory create(
      Provider<HeavenRepository> heavenRepositoryProvider) {
    return new GenreViewModel_Factory(heavenRepositoryProvider);
  }

  public static GenreViewModel newInstance(HeavenRepository heavenRepository) {
    return new GenreViewModel(heavenRepository);
  }
}
