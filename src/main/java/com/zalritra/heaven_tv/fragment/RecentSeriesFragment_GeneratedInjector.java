package com.zalritra.heaven_tv.fragment;

// You can ignore warnings about this in IntelliJ.
@SuppressWarnings("all")
public interface RecentSeriesFragment_GeneratedInjector {
  // You can ignore warnings about this in IntelliJ.
  @SuppressWarnings("all")
  void injectRecentSeriesFragment(RecentSeriesFragment recentSeriesFragment);
}
