/*
 * Reads and writes the locally stored User through the shared-preferences repository, passing both
 * calls straight through; the read gives a nullable User, so callers must handle null.
 */
package com.solravel.app.screen.main.profile.user.personal.usecase

import com.solravel.app.utils.repository.SharedPrefRepository
import com.solravel.app.utils.user.entities.User
import javax.inject.Inject

class LocalUserInformationUseCase @Inject constructor(
    private val sharedPrefRepository: SharedPrefRepository
) {
    fun getUserInformation(): User? = sharedPrefRepository.getUserInformation()

    fun saveUserInformation(user: User) = sharedPrefRepository.saveUserInformation(user)
}
