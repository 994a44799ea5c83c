package com.peldario.app.presentation.common

/**
 * Least-squares line y = a * x + b through [points] (x, y). One point, or points on one vertical
 * line, give a flat line through their mean y; no points give y = 0.
 */
class LinearRegression(points: List<Pair<Double, Double>>) {
    val a: Double
    val b: Double

    init {
        val n = points.size
        val meanX = if (n == 0) 0.0 else points.sumOf { it.first } / n
        val meanY = if (n == 0) 0.0 else points.sumOf { it.second } / n
        val sxx = points.sumOf { (it.first - meanX) * (it.first - meanX) }
        val sxy = points.sumOf { (it.first - meanX) * (it.second - meanY) }
        a = if (sxx == 0.0) 0.0 else sxy / sxx
        b = meanY - a * meanX
    }
}
