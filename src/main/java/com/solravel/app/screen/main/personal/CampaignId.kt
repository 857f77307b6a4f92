/*
 * Qualifier that tells the injected campaign-id String apart from other Strings, retained at
 * runtime.
 */
package com.solravel.app.screen.main.personal

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CampaignId
