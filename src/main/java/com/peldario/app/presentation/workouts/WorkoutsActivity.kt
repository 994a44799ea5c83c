/*
 * Hosts the workouts screen in an edge-to-edge layout. It adds WorkoutsFragment only on first
 * creation, because after recreation the fragment manager restores the existing fragment itself.
 */
package com.peldario.app.presentation.workouts

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import ee.geneto.app.R

class WorkoutsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workouts)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, WorkoutsFragment(), "WorkoutsFragment")
            }
        }
    }

}
