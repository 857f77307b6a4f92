/*
 * Checks the three validators with handlers that each append one tag to a shared list when called.
 * Each test therefore asserts both the boolean result and the exact order of the error callbacks.
 * IbanValidator returns only a boolean, while PasswordValidator and BankAccountValidator also
 * report through their handler interfaces.
 */
package com.solravel.app.utils.validation

import com.solravel.app.screen.main.profile.user.bank.network.MyBankAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorsTest {

    /**
     * A new list for each test, because JUnit builds a new test object for every test method.
     */
    private val errors = mutableListOf<String>()

    private val passwordErrors = object : PasswordErrorHandler {
        override fun onShortPasswordError() { errors += "short" }
        override fun onMatchPasswordError() { errors += "match" }
    }

    private val bankErrors = object : BankAccountErrorHandler {
        override fun onEmptyFirstNameError() { errors += "firstName" }
        override fun onEmptyLastNameError() { errors += "lastName" }
        override fun onInvalidIbanError() { errors += "iban" }
    }

    @Test
    fun ibanChecksTheSpanishFormatAndTheMod97Checksum() {
        val validator = IbanValidator()
        // The valid Spanish IBAN passes. Changing its last digit breaks the mod-97 check, a DE
        // number fails the Spanish format, spaces are not removed before checking, and an empty
        // string fails.
        assertTrue(validator.validate("ES9121000418450200051332"))
        assertFalse(validator.validate("ES9121000418450200051333"))
        assertFalse(validator.validate("DE89370400440532013000"))
        assertFalse(validator.validate("ES91 2100 0418 4502 0005 1332"))
        assertFalse(validator.validate(""))
    }

    @Test
    fun passwordReportsOnlyTheFirstFailingRule() {
        val validator = PasswordValidator()
        assertFalse(validator.validate("short", "other", passwordErrors))
        assertFalse(validator.validate("", "", passwordErrors))
        assertFalse(validator.validate("longenough", "longEnough", passwordErrors))
        assertTrue(validator.validate("longenough", "longenough", passwordErrors))
        // Both too-short cases report only "short" and never "match" as well; the mismatch differs
        // only in letter case, so the comparison is case-sensitive.
        assertEquals(listOf("short", "short", "match"), errors)
    }

    @Test
    fun bankAccountReportsEveryEmptyFieldAndABadIbanTogether() {
        val validator = BankAccountValidator(IbanValidator())
        // All three faults are reported in one call, in field order, rather than stopping at the
        // first.
        assertFalse(validator.validate(MyBankAccount("", "", "", "ES00"), bankErrors))
        assertEquals(listOf("firstName", "lastName", "iban"), errors)
        errors.clear()
        // The empty second field is accepted, and no callback exists for it.
        assertTrue(validator.validate(MyBankAccount("Ana", "", "Ruiz", "ES9121000418450200051332"), bankErrors))
        assertEquals(emptyList<String>(), errors)
    }
}
