package com.zalritra.heaven_tv.fragment;

// You can ignore warnings about this in IntelliJ.
@SuppressWarnings("all")
public interface HomeFragment_GeneratedInjector {
  // You can ignore warnings about this in IntelliJ.
  @SuppressWarnings("all")
  void injectHomeFragment(HomeFragment homeFragment);
}
