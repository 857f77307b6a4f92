/*
 * Produces ManagePromotionProgressUseCase from a provider of PromotionProgressItemRepository. The
 * constructor stores the provider, and only get reads it, once per call; newInstance then passes
 * that repository to the use case constructor.
 */
package com.solravel.app.screen.main.utils.usecase;

import com.solravel.app.screen.main.utils.repository.PromotionProgressItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagePromotionProgressUseCase_Factory implements Factory<ManagePromotionProgressUseCase> {
  private final Provider<PromotionProgressItemRepository> promotionProgressItemRepositoryProvider;

  public ManagePromotionProgressUseCase_Factory(
      Provider<PromotionProgressItemRepository> promotionProgressItemRepositoryProvider) {
    this.promotionProgressItemRepositoryProvider = promotionProgressItemRepositoryProvider;
  }

  @Override
  public ManagePromotionProgressUseCase get() {
    // Whether successive use cases share one repository depends on this provider:
    // PromotionProgressItemRepositoryImpl_Factory by itself makes a new repository on each get.
    return newInstance(promotionProgressItemRepositoryProvider.get());
  }

  public static ManagePromotionProgressUseCase_Factory create(
      Provider<PromotionProgressItemRepository> promotionProgressItemRepositoryProvider) {
    return new ManagePromotionProgressUseCase_Factory(promotionProgressItemRepositoryProvider);
  }

  public static ManagePromotionProgressUseCase newInstance(
      PromotionProgressItemRepository promotionProgressItemRepository) {
    return new ManagePromotionProgressUseCase(promotionProgressItemRepository);
  }
}
