package com.solravel.app.utils.user

class InvalidUserException @JvmOverloads constructor(message: String = "User is invalid!") : Exception(message)
