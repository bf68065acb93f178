package com.zalritra.heaven_tv.fragment;

// You can ignore warnings about this in IntelliJ.
@SuppressWarnings("all")
public interface GenreFragment_GeneratedInjector {
  // You can ignore warnings about this in IntelliJ.
  @SuppressWarnings("all")
  void injectGenreFragment(GenreFragment genreFragment);
}
