package com.zalritra.heaven_tv.activity;

// You can ignore warnings about this in IntelliJ.
@SuppressWarnings("all")
public interface MoreFilterActivity_GeneratedInjector {
  // You can ignore warnings about this in IntelliJ.
  @SuppressWarnings("all")
  void injectMoreFilterActivity(MoreFilterActivity moreFilterActivity);
}
