/*
 * Shows the push library's splash message screen, and before its default pretreatment runs, sets
 * MainActivity as the activity opened afterwards.
 */
package com.quanenor.aqiu

import com.umeng.message.inapp.InAppMessageManager
import com.umeng.message.inapp.UmengSplashMessageActivity

class MySplashActivity : UmengSplashMessageActivity() {

  override fun onCustomPretreatment(): Boolean {
    //设置打开后的mainActivity的路径(全路径名)
    InAppMessageManager.getInstance(this).setMainActivityPath(MainActivity::class.java.name)
    return super.onCustomPretreatment()
  }
}
