/*
 * Runs the app's React Native host and sets up the Umeng SDK at process start. The host gives
 * React the core package plus UMReactPackage, loads the JS entry "index", and takes developer
 * support, the new architecture and Hermes from the build config. onCreate initialises SoLoader
 * first and then pre-initialises Umeng, both before any React context exists.
 */
package com.quanenor.aqiu

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import com.quanenor.rnumeng.ConfigureUMModule
import com.quanenor.rnumeng.UMReactPackage

class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHost =
      object : DefaultReactNativeHost(this) {
        // UMReactPackage creates the Umeng native modules that JavaScript calls; without it those
        // modules are never registered.
        override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage(), UMReactPackage())

        override fun getJSMainModuleName(): String = "index"

        override fun getUseDeveloperSupport(): Boolean = BuildConfig.DEBUG

        override val isNewArchEnabled: Boolean = BuildConfig.IS_NEW_ARCHITECTURE_ENABLED
        override val isHermesEnabled: Boolean = BuildConfig.IS_HERMES_ENABLED
      }

  override fun onCreate() {
    super.onCreate()
    // React Native's native libraries are loaded through SoLoader, so this must come before
    // anything React starts.
    SoLoader.init(this, false)
    // Before React is running: the Umeng SDK is pre-initialised with the app key and the build's channel.
    ConfigureUMModule.preInit(this, BuildConfig.UMENG_APP_KEY, BuildConfig.FLAVOR)
  }
}
