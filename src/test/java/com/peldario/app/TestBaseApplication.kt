package com.peldario.app

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * Robolectric creates the manifest's application under this name (its "Test" + class-name rule).
 * Android starts the manifest's content providers before Application.onCreate; Robolectric leaves
 * that out (robolectric#8461), so this does it first: ProcessLifecycleOwner, Firebase and Facebook
 * start from theirs. Then the app's own onCreate runs unchanged.
 */
class TestBaseApplication : BaseApplication() {

    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        super.onCreate()
    }
}
