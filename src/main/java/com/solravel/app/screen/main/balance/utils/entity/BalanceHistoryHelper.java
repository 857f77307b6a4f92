/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.solravel.app.screen.main.balance.utils.entity;

public class BalanceHistoryHelper {
}
