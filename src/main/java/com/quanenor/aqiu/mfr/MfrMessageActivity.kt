/*
 * Handles notification clicks: UmengNotifyClick reads the launching intent and calls
 * handlePushMessage, which brings MainActivity forward, forwards the raw message to
 * MyUMPushModule, then finishes.
 */
package com.quanenor.aqiu.mfr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import com.quanenor.aqiu.MainActivity
import com.quanenor.rnumeng.MyUMPushModule

class MfrMessageActivity : Activity() {
  companion object {
    private const val TAG = "==> MfrMessageActivity"
  }

  /**
   * The library extracts the message from each incoming intent and hands it to onMessage, so all
   * handling happens in handlePushMessage.
   */
  private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
    override fun onMessage(msg: UMessage) {
      handlePushMessage(msg)
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    val intent = getIntent()
    Log.i(TAG, "intent $intent")
    if (intent != null) {
      mNotificationClick.onCreate(this, intent)
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    mNotificationClick.onNewIntent(intent)
  }

  private fun handlePushMessage(msg: UMessage) {
    //   启动主Activity
    val intent = Intent(this@MfrMessageActivity, MainActivity::class.java)
    // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops activities above it,
    // instead of stacking a new copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

    // 判断 MainActivity 是否在后台运行
    if (!isActivityRunning(MainActivity::class.java)) {
      startActivity(intent)
    }

    val raw = msg.getRaw().toString()
    Log.d(TAG, "msg: $raw")
    // The raw message is passed on as text, and finish() leaves no screen of this activity behind.
    MyUMPushModule.onPush(raw)
    finish()
  }

  private fun isActivityRunning(activityClass: Class<*>): Boolean {
    val activityIntent = Intent(this, activityClass)
    activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    // A requestCode of -1 asks for no result, and the returned boolean decides whether
    // handlePushMessage also calls startActivity.
    return startActivityIfNeeded(activityIntent, -1)
  }
}
