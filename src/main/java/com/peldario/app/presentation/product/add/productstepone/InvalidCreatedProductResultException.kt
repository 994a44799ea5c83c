package com.peldario.app.presentation.product.add.productstepone

/**
 * Internal IllegalStateException that carries only a message, for an invalid created-product
 * result.
 */
internal class InvalidCreatedProductResultException(message: String) : IllegalStateException(
    message
)
