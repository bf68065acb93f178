package com.zalritra.heaven_tv.activity;

// You can ignore warnings about this in IntelliJ.
@SuppressWarnings("all")
public interface CountryMovieActivity_GeneratedInjector {
  // You can ignore warnings about this in IntelliJ.
  @SuppressWarnings("all")
  void injectCountryMovieActivity(CountryMovieActivity countryMovieActivity);
}
