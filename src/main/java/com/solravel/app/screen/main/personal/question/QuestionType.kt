/*
 * Maps each survey question kind to the type string Gson uses for it in JSON.
 */
package com.solravel.app.screen.main.personal.question

import com.google.gson.annotations.SerializedName

enum class QuestionType {
    @SerializedName("SingleOption") SINGLE_OPTION,
    @SerializedName("MultipleOption") MULTI_OPTION,
    @SerializedName("FreeText") TEXT,
    @SerializedName("Number") NUMBER,
}
