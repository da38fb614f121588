/*
 * Declares the single method through which a FarmerApplication instance receives its injected
 * fields.
 */
package com.garderia.agrifarm;

public interface FarmerApplication_GeneratedInjector {
  void injectFarmerApplication(FarmerApplication farmerApplication);
}
