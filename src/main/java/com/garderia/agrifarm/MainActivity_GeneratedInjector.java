/*
 * Declares the single method through which a MainActivity instance receives its injected fields.
 */
package com.garderia.agrifarm;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
