/*
 * The test runner that turns the plain WebRTC stand-in on: Robolectric with org.webrtc instrumented
 * and the stand-in's shadows (beside this file) applied, so the app's own WebRTC code runs on this
 * machine without WebRTC's native library. A test that runs a peer connection says
 * @RunWith(WebRtcStandInRunner::class).
 */
package com.bralafen.stubs.webrtc

import org.robolectric.RobolectricTestRunner

class WebRtcStandInRunner(testClass: Class<*>) : RobolectricTestRunner(testClass)
