package com.zalritra.heaven_tv.fragment.leanback;

// You can ignore warnings about this in IntelliJ.
@SuppressWarnings("all")
public interface CountryMovieItemFragment_GeneratedInjector {
  // You can ignore warnings about this in IntelliJ.
  @SuppressWarnings("all")
  void injectCountryMovieItemFragment(CountryMovieItemFragment countryMovieItemFragment);
}
