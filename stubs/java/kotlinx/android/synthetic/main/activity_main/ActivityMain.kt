// Stand-in for what the kotlin-android-extensions compiler plugin generated for
// res/layout/activity_main.xml (the plugin is not available to kotlin-maven-plugin): the view
// MainActivity uses.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.syromex.acarwith.R

val Activity.mBottomNavigation: BottomNavigationViewEx
    get() = findViewById<BottomNavigationViewEx>(R.id.mBottomNavigation)!!
