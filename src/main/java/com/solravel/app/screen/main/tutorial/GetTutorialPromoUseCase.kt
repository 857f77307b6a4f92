/*
 * Turns a JSON input stream into a Promotion. When the Observable is subscribed, the stream is
 * read fully as text and closed, parsed by Gson into a PromotionItemResponse, and mapped with
 * mapTutorialPromotion. Read or parse errors reach the subscriber through onError.
 */
package com.solravel.app.screen.main.tutorial

import com.google.gson.Gson
import com.solravel.app.screen.main.promos.utils.network.PromotionItemResponse
import com.solravel.app.screen.main.promos.utils.network.PromotionMapper
import com.solravel.app.screen.main.utils.entity.Promotion

import io.reactivex.Observable

import java.io.InputStream

import javax.inject.Inject

class GetTutorialPromoUseCase @Inject constructor(
    private val gson: Gson,
    private val promotionMapper: PromotionMapper
) {
    fun getTutorialPromotion(inputStream: InputStream): Observable<Promotion> =
        Observable
            .just(inputStream)
            .map { inputStream.bufferedReader().use { it.readText() } }
            .map { gson.fromJson(it, PromotionItemResponse::class.java) }
            .map { promotionMapper.mapTutorialPromotion(it) }
}
