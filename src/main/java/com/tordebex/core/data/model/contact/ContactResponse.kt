/*
 * Pairs a status string with a message; both properties are mutable, unlike in the other contact
 * models.
 */
package com.tordebex.core.data.model.contact

data class ContactResponse(
    var status: String,
    var message: String
)
