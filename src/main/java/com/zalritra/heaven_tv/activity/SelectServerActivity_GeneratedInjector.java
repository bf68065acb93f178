package com.zalritra.heaven_tv.activity;

// You can ignore warnings about this in IntelliJ.
@SuppressWarnings("all")
public interface SelectServerActivity_GeneratedInjector {
  // You can ignore warnings about this in IntelliJ.
  @SuppressWarnings("all")
  void injectSelectServerActivity(SelectServerActivity selectServerActivity);
}
