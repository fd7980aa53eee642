package com.quanenor.aqiu

import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.quanenor.rnumeng.LinkUMModule
import com.quanenor.rnumeng.MyUMPushModule
import com.quanenor.rnumeng.ShareUMModule

class MainActivity : ReactActivity() {
  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "aqiu"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, fabricEnabled)

  /**
   * Both SDK calls come after super.onCreate so they receive an initialized activity.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    ShareUMModule.initSocialSDK(this)
    MyUMPushModule.onAppStart(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwards every result to the share SDK so its login and share callbacks can complete.
    ShareUMModule.onActivityResult(this, requestCode, resultCode, data)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    val uri = intent.data
    // The link URI may be null. The safe call skips delivery when LinkUMModule is not registered.
    reactInstanceManager.currentReactContext!!.getNativeModule(LinkUMModule::class.java)?.handleOnNewIntent(uri)
  }

}
