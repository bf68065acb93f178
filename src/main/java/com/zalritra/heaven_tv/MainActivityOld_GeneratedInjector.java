/*
 * Members-injection method that ActivityC implements to fill MainActivityOld's injected fields.
 */
package com.zalritra.heaven_tv;

public interface MainActivityOld_GeneratedInjector {
  void injectMainActivityOld(MainActivityOld mainActivityOld);
}
