/*
 * Members-injection method that ActivityC implements to fill MainActivity's injected fields.
 */
package com.zalritra.heaven_tv;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
