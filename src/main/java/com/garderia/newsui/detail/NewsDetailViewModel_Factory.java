/*
 * Builds NewsDetailViewModel with its no-argument constructor. The factory needs no providers, so
 * create hands out a single shared factory held in a nested holder class.
 */
package com.garderia.newsui.detail;

import dagger.internal.Factory;

public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  @Override
  public NewsDetailViewModel get() {
    // Each get still returns a new view model; only the factory object is shared.
    return newInstance();
  }

  public static NewsDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsDetailViewModel newInstance() {
    return new NewsDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final NewsDetailViewModel_Factory INSTANCE = new NewsDetailViewModel_Factory();
  }
}
