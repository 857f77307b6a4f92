/*
 * Possible version-check outcomes. The server's status text, once uppercased, must equal one of
 * these names.
 */
package com.solravel.app.screen.main.utils.version

enum class VersionStatus {
    SUPPORTED,
    OBSOLETE,
    UNSUPPORTED
}
