/*
 * Splits free-form recipe instructions into step strings. Line endings are normalised to \n, the
 * text is split on blank lines, and any chunk with two or more numbered lines is split again
 * before each numbered line. If the resulting steps are numbered 1, 2, 3 in order, those prefixes
 * are removed.
 */
package com.peldario.app.presentation.recipe.cooking

object InstructionSteps {
    @JvmField
    val stepBoundaryRegex = Regex("\\n{2,}")
    @JvmField
    val numberedLineRegex = Regex("^\\s*\\d{1,3}[.)]\\s+")
    @JvmField
    val numberedItemBoundaryRegex = Regex("\\n(?=\\s*\\d{1,3}[.)]\\s+)")

    @JvmStatic
    fun splitInstructionSteps(instructions: String?): List<String> {
        if (instructions.isNullOrBlank()) return emptyList()

        val normalized = instructions
            .replace("\r\n", "\n")
            .replace('\r', '\n')
            .trim()
        if (normalized.isEmpty()) return emptyList()

        val steps = normalized
            .split(stepBoundaryRegex)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .flatMap { rawStep ->
                val numberedLines = rawStep.lines().count { numberedLineRegex.containsMatchIn(it) }
                if (numberedLines >= 2) {
                    rawStep
                        .split(numberedItemBoundaryRegex)
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                } else {
                    listOf(rawStep)
                }
            }

        return steps.strippedNumericStepPrefixesOrNull() ?: steps
    }

    // Drops the "1.", "2)", ... prefixes only when every step carries its expected number
    // and keeps some text after it; otherwise returns null.
    private fun List<String>.strippedNumericStepPrefixesOrNull(): List<String>? {
        // With only one step nothing is stripped, so "1. Mix" is kept as it is.
        if (size < 2) return null

        val stripped = mapIndexed { index, step ->
            val expectedPrefix = Regex("^\\s*${index + 1}[.)]\\s+([\\s\\S]*)$")
            // This return null leaves the whole function, not just the lambda. One mismatch, such
            // as a third step "Serve" without "3.", keeps the prefixes on every step.
            val match = expectedPrefix.find(step) ?: return null
            match.groupValues[1].trim().takeIf { it.isNotEmpty() } ?: return null
        }

        return stripped
    }
}
