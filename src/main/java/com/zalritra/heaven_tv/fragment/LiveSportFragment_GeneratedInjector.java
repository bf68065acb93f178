package com.zalritra.heaven_tv.fragment;

// You can ignore warnings about this in IntelliJ.
@SuppressWarnings("all")
public interface LiveSportFragment_GeneratedInjector {
  // You can ignore warnings about this in IntelliJ.
  @SuppressWarnings("all")
  void injectLiveSportFragment(LiveSportFragment liveSportFragment);
}
