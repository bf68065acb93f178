package com.zalritra.heaven_tv.fragment.leanback;

// You can ignore warnings about this in IntelliJ.
@SuppressWarnings("all")
public interface GenreItemFragmentTestV2_GeneratedInjector {
  // You can ignore warnings about this in IntelliJ.
  @SuppressWarnings("all")
  void injectGenreItemFragmentTestV2(GenreItemFragmentTestV2 genreItemFragmentTestV2);
}
