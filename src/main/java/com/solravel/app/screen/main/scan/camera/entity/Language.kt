/*
 * Enum pairing each constant with a fixed short code string, exposed as language.
 */
package com.solravel.app.screen.main.scan.camera.entity

enum class Language(val language: String) {
    CATALAN("ca"),
    SPANISH("es")
}
