/*
 * Supplies ClearDataViewModel instances for injection: get() fetches a HeavenRepository from the
 * stored provider and passes it through newInstance to the view model's constructor.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.HeavenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearDataViewModel_Factory implements Factory<ClearDataViewModel> {
  private final Provider<HeavenRepository> heavenRepositoryProvider;

  public ClearDataViewModel_Factory(Provider<HeavenRepository> heavenRepositoryProvider) {
    this.heavenRepositoryProvider = heavenRepositoryProvider;
  }

  @Override
  public ClearDataViewModel get() {
    // The repository is requested on every call instead of once at construction, so each get()
    // returns a new ClearDataViewModel.
    return newInstance(heavenRepositoryProvider.get());
  }

  public static ClearDataViewModel_Factory create(
      Provider<HeavenRepository> heavenRepositoryProvider) {
    return new ClearDataViewModel_Factory(heavenRepositoryProvider);
  }

  public static ClearDataViewModel newInstance(HeavenRepository heavenRepository) {
    return new ClearDataViewModel(heavenRepository);
  }
}
