/*
 * Builds ResumeViewModel instances from a single HeavenRepository provider. create stores the
 * provider, and each get call takes a repository from it and hands it to newInstance, which calls
 * the constructor directly.
 */
package com.zalritra.heaven_tv.view_model;

import com.zalritra.heaven_tv.repository.HeavenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ResumeViewModel_Factory implements Factory<ResumeViewModel> {
  private final Provider<HeavenRepository> heavenRepositoryProvider;

  public ResumeViewModel_Factory(Provider<HeavenRepository> heavenRepositoryProvider) {
    this.heavenRepositoryProvider = heavenRepositoryProvider;
  }

  @Override
  public ResumeViewModel get() {
    // The provider is read on each call rather than at construction, so the repository is resolved
    // when a ResumeViewModel is requested.
    return newInstance(heavenRepositoryProvider.get());
  }

  public static ResumeViewModel_Factory create(
      Provider<HeavenRepository> heavenRepositoryProvider) {
    return new ResumeViewModel_Factory(heavenRepositoryProvider);
  }

  public static ResumeViewModel newInstance(HeavenRepository heavenRepository) {
    return new ResumeViewModel(heavenRepository);
  }
}
