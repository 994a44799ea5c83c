/*
 * Inflates a dialog layout under the app theme with a plain Application, so none of the app's own
 * start-up runs. It then checks that the binding and resources resolve.
 */
package com.peldario.app

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.peldario.app.databinding.DialogContentConfirmationBinding
import ee.geneto.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun layoutInflatesUnderTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DialogContentConfirmationBinding.inflate(LayoutInflater.from(context))
        // The layout's root is the message text view itself.
        assertSame(binding.root, binding.textMessage)
        assertEquals(R.id.text_message, binding.textMessage.id)
        // Also checks that the app name resource resolves to the expected name.
        assertEquals("Geneto", context.getString(R.string.app_name))
    }
}
