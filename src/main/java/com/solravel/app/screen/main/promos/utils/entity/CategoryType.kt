/*
 * Fixed set of product categories, each pairing a label string resource with an icon drawable and
 * a selection flag that every entry starts with as false.
 */
package com.solravel.app.screen.main.promos.utils.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solravel.app.R

/**
 * Enum constants are single shared instances, so isSelected is process-wide mutable state. Setting
 * it on an entry is seen by every reader of that entry, and it keeps its value until code sets it
 * again.
 */
enum class CategoryType(@StringRes val textId: Int, @DrawableRes val icon: Int, var isSelected: Boolean) {
    MEAT(R.string.category_meat_text, R.drawable.ic_filter_meet, false),
    FISH(R.string.category_fish_text, R.drawable.ic_filter_fish, false),
    FRUIT_AND_VEGETABLE(R.string.category_fruits_and_vegetables_text, R.drawable.ic_filter_fruits, false),
    BREAD(R.string.category_bread_text, R.drawable.ic_filter_bread, false),
    DELICATESSEN_AND_CHEESE(R.string.category_delicatessen_and_cheese_text, R.drawable.ic_filter_cheese, false),
    MILK_PRODUCTS_YOGURTS_DESSERT(R.string.category_milk_products_yogurts_and_desserts_text, R.drawable.ic_filter_milk, false),
    FROZEN(R.string.category_frozen_text, R.drawable.ic_filter_frozen, false),
    SWEET_AND_BREAKFAST(R.string.category_sweet_and_breakfast_text, R.drawable.ic_filter_sweet, false),
    CANNED_AND_ULTRAMARINOS(R.string.category_canned_and_ultramarinos_text, R.drawable.ic_filter_canned, false),
    DRINKS(R.string.category_drinks_text, R.drawable.ic_filter_drinks, false),
    DRUGSTORE_AND_PERFUMERY(R.string.category_drugstore_and_perfumery_text, R.drawable.ic_filter_drugstore, false),
    PETS(R.string.category_pets_text, R.drawable.ic_filter_pets, false),
    BABY(R.string.category_baby_text, R.drawable.ic_filter_baby, false),
}
