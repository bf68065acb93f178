/*
 * Supplies CountryViewModel instances for injection: get() takes a HeavenRepository from the
 * stored provider and hands it through newInstance to the view model's constructor.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.HeavenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryViewModel_Factory implements Factory<CountryViewModel> {
  private final Provider<HeavenRepository> heavenRepositoryProvider;

  public CountryViewModel_Factory(Provider<HeavenRepository> heavenRepositoryProvider) {
    this.heavenRepositoryProvider = heavenRepositoryProvider;
  }

  @Override
  public CountryViewModel get() {
    // The provider is called anew each time, so every get() produces a separate CountryViewModel
    // instead of reusing one.
    return newInstance(heavenRepositoryProvider.get());
  }

  public static CountryViewModel_Factory create(
      Provider<HeavenRepository> heavenRepositoryProvider) {
    return new CountryViewModel_Factory(heavenRepositoryProvider);
  }

  public static CountryViewModel newInstance(HeavenRepository heavenRepository) {
    return new CountryViewModel(heavenRepository);
  }
}
