/*
 * Base for pre-product factories; each subclass instance gets its own PreProductUtils.
 */
package com.solravel.app.screen.main.scan.camera.analyzer

import com.solravel.app.screen.main.scan.camera.analyzer.utils.PreProductUtils

abstract class BasePreProductFactory : PreProductFactory {
    val preProductUtils = PreProductUtils()
}
