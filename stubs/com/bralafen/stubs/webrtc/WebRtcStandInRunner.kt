/*
 * The test runner that turns the plain WebRTC stand-in on: Robolectric with org.webrtc instrumented
 * and the stand-in's shadows (beside this file) applied, so the app's own WebRTC code runs on this
 * machine without WebRTC's native library. A test that runs a peer connection says
 * @RunWith(WebRtcStandInRunner::class); its own @Config (qualifiers, more shadows or instrumented
 * packages) still applies, merged as with RobolectricTestRunner.
 */
package com.bralafen.stubs.webrtc

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

class WebRtcStandInRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .addInstrumentedPackage("org.webrtc")
            .build()

    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> =
        super.getExtraShadows(method) + SHADOWS

    companion object {
        /** The stand-in's shadows, one per org.webrtc class whose native side the app's paths reach. */
        val SHADOWS: Array<Class<*>> = arrayOf(
            ShadowNativeLibrary::class.java,
            ShadowPeerConnectionFactory::class.java,
            ShadowPeerConnection::class.java,
            ShadowDataChannel::class.java,
            ShadowRtpTransceiver::class.java,
            ShadowRtpSender::class.java,
            ShadowRtpReceiver::class.java,
            ShadowMediaStreamTrack::class.java,
            ShadowVideoTrack::class.java,
            ShadowJavaAudioDeviceModule::class.java,
            ShadowJavaAudioDeviceModuleBuilder::class.java,
        )
    }
}
