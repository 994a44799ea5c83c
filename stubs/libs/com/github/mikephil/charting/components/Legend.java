// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (not on
// Maven Central under this package). Written for this project from its callers (the gene-test
// risk chart), with only the members they use; the chart's legend (this stand-in draws none; the app switches it off and draws its own).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
