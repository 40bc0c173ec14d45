/*
 * Tests Contact's map conversion, its merging, and the cursor getters, using a name and an
 * organization shared across tests. A MatrixCursor stands in for query results, so column lookups
 * run without a contacts provider.
 */
package com.github.brilelio.fast_contacts

import android.database.MatrixCursor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactTest {
    private val name = StructuredName("Asha Rao", "Dr", "Asha", "", "Rao", "")
    private val organization = Organization("Acme", "Finance", "Analyst")

    @Test
    fun toMapHoldsOnlyTheChosenFields() {
        val contact = Contact(
            id = "7",
            phones = listOf(ContactPhone("+919800000001", "mobile")),
            emails = listOf(ContactEmail("asha@example.com", "work")),
            structuredName = name,
            organization = organization
        )

        // Only three fields are requested: phones keep just their label, emails vanish because no
        // email field was asked for, the name and organization maps each hold one key, and id is
        // present though no field names it.
        val map = contact.toMap(setOf(OrganizationField.PHONE_LABELS, OrganizationField.GIVEN_NAME, OrganizationField.COMPANY))

        assertEquals(
            mapOf(
                "id" to "7",
                "phones" to listOf(mapOf("label" to "mobile")),
                "structuredName" to mapOf("givenName" to "Asha"),
                "organization" to mapOf("company" to "Acme")
            ),
            map
        )
    }

    @Test
    fun mergeFillsOnlyWhatIsMissing() {
        val ownPhones = listOf(ContactPhone("+919800000001", "mobile"))
        // The contact starts with phones and a name but with no emails or organization.
        val contact = Contact("7", phones = ownPhones, structuredName = name)
        val other = Contact(
            "7",
            phones = listOf(ContactPhone("+919800000002", "home")),
            emails = listOf(ContactEmail("asha@example.com", "work")),
            structuredName = StructuredName("A. Rao", "", "A.", "", "Rao", ""),
            organization = organization
        )

        // merge copies from other only what this contact lacks: its phones and name stay, while
        // emails and organization come from other.
        contact.merge(other)

        assertEquals(ownPhones, contact.phones)
        assertEquals(other.emails, contact.emails)
        assertEquals(name, contact.structuredName)
        assertEquals(organization, contact.organization)
    }

    @Test
    fun cursorGettersReadPresentColumnsAndGiveNullForAbsentOnes() {
        val cursor = MatrixCursor(arrayOf("_id", "display_name"))
        cursor.addRow(arrayOf<Any>(42L, "Asha Rao"))
        // The getters read the current row, so the cursor is moved onto it first.
        cursor.moveToFirst()

        assertEquals(42L, cursor.getLongOrNull("_id"))
        assertEquals("Asha Rao", cursor.getStringOrNull("display_name"))
        // starred is not a column of this cursor, so the getter returns null instead of throwing.
        assertNull(cursor.getIntOrNull("starred"))
    }
}
