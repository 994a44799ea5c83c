package com.peldario.app

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.peldario.app.data.local.AppDatabase
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.view.WindowManagerGlobal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric creates the manifest's application under this name (its "Test" + class-name rule).
 * Android starts the manifest's content providers before Application.onCreate; Robolectric leaves
 * that out (robolectric#8461), so this does it first: ProcessLifecycleOwner, Firebase and Facebook
 * start from theirs. An installed app is signed, and Robolectric's package carries no certificate,
 * so it gets one (FirebaseAuthService sends its SHA-1). Then the app's own onCreate runs unchanged.
 */
class TestBaseApplication : BaseApplication() {

    override fun onCreate() {
        AppDatabase.resetInstance()
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("3082"))) }
        super.onCreate()
    }

    /** Robolectric ends each test here; a window left open (a tooltip, a menu) would lay out in the next test with no app. */
    override fun onTerminate() {
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.forEach { windows.removeView(it, true) }
        super.onTerminate()
    }
}
