/*
 * Carries the text fields the screen submits when saving personal information.
 */
package com.solravel.app.screen.main.profile.user.personal

class UserInformationForm (
    val firstName: String,
    val lastName: String,
    val secondLastName: String?,
    val gender: String?
)
