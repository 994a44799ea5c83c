/*
 * Signals that no saved product result is available once the success dialog closes.
 */
package com.peldario.app.presentation.product.add.productsteptwo

class MissingSavedProductResultException :
    IllegalStateException("Saved product result unavailable after success dialog")
