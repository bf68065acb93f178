/*
 * Members-injection method that SingletonC implements to fill Heaven's injected fields.
 */
package com.zalritra.heaven_tv;

public interface Heaven_GeneratedInjector {
  void injectHeaven(Heaven heaven);
}
