/*
 * Fetches the survey campaign id from the campaign API as an RxJava Single, reducing the response
 * object to its campaignId string.
 */
package com.solravel.app.screen.main.personal.utils.usecase

import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignApi
import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignIdResponse
import io.reactivex.Single
import javax.inject.Inject

class GetCampaignIdUseCase @Inject constructor(private val api: SurveyCampaignApi) {

    fun getCampaignId(): Single<String> {
        return api.getCampaignId().map(SurveyCampaignIdResponse::campaignId)
    }
}
