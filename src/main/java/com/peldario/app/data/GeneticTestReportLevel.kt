/*
 * Five risk levels ordered from highest to lowest, used by report graphics.
 */
package com.peldario.app.data

enum class GeneticTestReportLevel {
    VERY_HIGH,
    HIGH,
    MEDIUM,
    LOW,
    VERY_LOW
}
