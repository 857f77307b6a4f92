/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.solravel.app.screen.main.barcode.entity;

public class BarcodeProductSupport {
}
