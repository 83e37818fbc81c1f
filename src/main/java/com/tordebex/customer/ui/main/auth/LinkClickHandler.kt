/*
 * Maps a click position in the terms text to an action through the first string annotation found
 * at that position.
 */
package com.tordebex.customer.ui.main.auth

import androidx.compose.ui.text.AnnotatedString

private class LinkClickHandler(
    private val tncText: AnnotatedString,
    private val zeroTag: String,
    private val zeroAction: () -> Unit,
    private val oneTag: String,
    private val oneAction: () -> Unit
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        tncText.getStringAnnotations(position, position).firstOrNull()?.let {
            println("Clicked on ${it.item}")

            // An item that matches neither tag does nothing, and if both tags are equal only
            // zeroAction runs.
            when (it.item) {
                zeroTag -> zeroAction()
                oneTag -> oneAction()
            }
        }
    }
}
