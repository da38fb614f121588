/*
 * Creates ContractSharedViewModel, which takes no dependencies. get and newInstance each return a
 * new view model. create always returns the one factory held in InstanceHolder, built on first
 * use.
 */
package com.garderia.syncfarmproui.sharedviewmodel;

import dagger.internal.Factory;

public final class ContractSharedViewModel_Factory implements Factory<ContractSharedViewModel> {
  @Override
  public ContractSharedViewModel get() {
    return newInstance();
  }

  public static ContractSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContractSharedViewModel newInstance() {
    return new ContractSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final ContractSharedViewModel_Factory INSTANCE = new ContractSharedViewModel_Factory();
  }
}
