/*
 * Empty class with no members, used as the type of Error's innerError.
 */
package com.solravel.app.utils.network.data

class InnerError
