/*
 * An IllegalStateException subtype that marks a finished survey campaign.
 */
package com.solravel.app.screen.main.personal.question

class CampaignFinishedException : IllegalStateException()
