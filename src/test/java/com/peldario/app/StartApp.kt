package com.peldario.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peldario.app.stub.BackendRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a user would: Robolectric creates the Application named in the manifest, the
 * launcher activity opens (and the screen it hands on to, if it leaves at once), then what the
 * screen shows is printed and a screenshot is written to target/start-app.png.
 * Run with `mvn test -Dtest=StartApp -Dtest.redirect=false` (not part of the normal test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = launch()
        println("Screen: ${activity.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        val file = screenshot(activity, File("target/start-app.png"))
        println("Screenshot: ${file.absolutePath}")
    }

    companion object {
        /** The backend stand-in (stubs/backend), started before the app so its clients point at it. */
        @ClassRule
        @JvmField
        val backend = BackendRule()

        /** Opens the manifest's launcher activity, then follows a screen it starts right away. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest names no launcher activity")
            var activity = open(intent)
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                if (next.component == null) { println("Implicit intent: $next"); continue }
                activity = open(next)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return activity
        }

        @Suppress("UNCHECKED_CAST")
        private fun open(intent: Intent): Activity {
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup().get()
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun screenshot(activity: Activity, file: File): File {
            val root = activity.window.decorView
            val metrics = activity.resources.displayMetrics
            if (root.width == 0) {
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
                )
                root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
