package com.zalritra.heaven_tv.fragment.leanback;

// You can ignore warnings about this in IntelliJ.
@SuppressWarnings("all")
public interface RecentMoviesAndSeriesItemFragment_GeneratedInjector {
  // You can ignore warnings about this in IntelliJ.
  @SuppressWarnings("all")
  void injectRecentMoviesAndSeriesItemFragment(
      RecentMoviesAndSeriesItemFragment recentMoviesAndSeriesItemFragment);
}
