/*
 * Application class that, on process start, builds the dependency component, starts Crashlytics
 * through Fabric and installs a ViewPump. The ViewPump's Calligraphy interceptor gives inflated
 * text views Roboto Regular by default and honours the fontPath attribute. The component is kept
 * in the companion so any code can reach it statically.
 */
package com.dranodor.bmicalculator

import android.app.Application
import com.dranodor.bmicalculator.di.ApplicationComponent
import com.dranodor.bmicalculator.di.ApplicationModule
import com.dranodor.bmicalculator.di.DaggerApplicationComponent
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class BaseContext : Application() {

    override fun onCreate() {
        super.onCreate()

        applicationComponent = DaggerApplicationComponent.builder().applicationModule(ApplicationModule(this)).build()
        Fabric.with(this, Crashlytics())

        ViewPump.init(
            ViewPump.builder().addInterceptor(
                CalligraphyInterceptor(
                    CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
                )
            ).build()
        )
    }

    companion object {

        /**
         * Assigned only in onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var applicationComponent: ApplicationComponent
    }
}
