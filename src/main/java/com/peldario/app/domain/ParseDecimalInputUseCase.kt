package com.peldario.app.domain

/** Reads a typed decimal number, with either a decimal comma or point; null when it is none. */
class ParseDecimalInputUseCase {
    fun execute(input: String): Double? =
        input.trim().replace(',', '.').toDoubleOrNull()?.takeIf { it.isFinite() }
}
