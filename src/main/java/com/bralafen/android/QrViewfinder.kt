/*
 * Shows a QR scanner that either runs a live camera preview or, when there is no camera or no
 * camera permission, shows a prompt with a button to ask for permission or open the app's
 * settings. The preview binds CameraX preview and image analysis to the lifecycle. Each frame's
 * luminance plane is decoded with ZXing on one background thread, and any decoded text is posted
 * to the main thread. An atomic closed flag, shared by the analyzer thread, the main-thread
 * listeners and disposal, stops callbacks once the preview has left the composition. The bound
 * camera is kept in state, so a periodic refocus loop and a flashlight button start only after
 * binding succeeds.
 */
package com.bralafen.android

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.rememberOnResume
import com.bralafen.android.design.tr
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

/**
 * Owns the whole camera session for as long as it stays in the composition: binding, frame
 * decoding, tap-to-focus and the torch toggle, with all failures sent to onError.
 */
@Composable
private fun CameraPairingPreview(
    modifier: Modifier,
    onCode: (String) -> Unit,
    onError: (Throwable) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The long-lived effect and the analyzer read these delegates, so they always call the newest
    // callbacks without restarting the camera session when the callers pass new lambdas.
    val currentOnCode by rememberUpdatedState(onCode)
    val currentOnError by rememberUpdatedState(onError)
    // Remembered so recomposition keeps the same view, because the DisposableEffect below is keyed
    // on it and would rebind the camera if it changed.
    val previewView = remember {
        PreviewView(context).apply {
            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            scaleType = PreviewView.ScaleType.FILL_CENTER
        }
    }
    // Stays null until bindToLifecycle succeeds; the focus loop and the flashlight button both
    // wait for it.
    var camera by remember { mutableStateOf<Camera?>(null) }
    var torchEnabled by remember { mutableStateOf(false) }

    DisposableEffect(lifecycleOwner, previewView) {
        // Checked on the analyzer thread and in main-thread callbacks, so nothing reaches onCode
        // or binds the camera after onDispose has run.
        val closed = AtomicBoolean(false)
        // A single thread analyzes frames one at a time, which lets the one QRCodeReader below be
        // reused without being shared across threads.
        val executor = Executors.newSingleThreadExecutor()
        val mainExecutor = ContextCompat.getMainExecutor(context)
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(previewView.surfaceProvider)
        }
        // Keeping only the latest frame drops frames that arrive while a decode is still running,
        // rather than queueing them.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        val reader = QRCodeReader()
        analysis.setAnalyzer(executor) { image ->
            try {
                if (!closed.get()) {
                    // The first plane holds the luminance bytes a QR decoder needs.
                    val plane = image.planes[0]
                    val buffer = plane.buffer
                    // Copies the plane into an array, because PlanarYUVLuminanceSource needs a
                    // byte array, not a buffer.
                    val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
                    // rowStride is the data width and image.width is the crop width, so row
                    // padding is skipped; with width 640 and rowStride 704, each row takes 640 of
                    // every 704 bytes, starting at offset 0.
                    val source = PlanarYUVLuminanceSource(
                        bytes,
                        plane.rowStride,
                        image.height,
                        0,
                        0,
                        image.width,
                        image.height,
                        false,
                    )
                    // Frames without a readable code make decode throw; runCatching turns that
                    // into null, so most frames produce no callback.
                    val text = runCatching {
                        reader.decode(BinaryBitmap(HybridBinarizer(source))).text
                    }.getOrNull()
                    if (text != null) {
                        // The check of closed is repeated on the main thread because disposal can
                        // happen between posting the task and running it.
                        mainExecutor.execute {
                            if (!closed.get()) currentOnCode(text)
                        }
                    }
                }
            } finally {
                // Runs on every path, so each frame is released even when it is skipped or
                // decoding throws; frames that are never closed stop new frames from arriving.
                image.close()
            }
        }
        // Reports only camera states that carry an error with a cause; ordinary state changes are
        // ignored.
        val cameraStateObserver = Observer<CameraState> { state ->
            state.error?.cause?.let { currentOnError(it) }
        }
        // Captured so onDispose can unbind; it stays null if disposal happens before the provider
        // future completes.
        var provider: ProcessCameraProvider? = null
        val providerFuture = ProcessCameraProvider.getInstance(context)
        // Runs on the main thread and returns early if the effect was already disposed, so the
        // camera is never bound after teardown.
        providerFuture.addListener({
            if (closed.get()) return@addListener
            try {
                val cameraProvider = providerFuture.get()
                provider = cameraProvider
                // Throws if the back camera is missing or the use cases cannot be bound; the catch
                // below sends that to onError.
                val bound = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    analysis,
                )
                bound.cameraInfo.cameraState.observe(lifecycleOwner, cameraStateObserver)
                // Setting this state recomposes the view, which starts the focus loop and can show
                // the flashlight button.
                camera = bound
            } catch (e: Exception) {
                currentOnError(e)
            }
        }, mainExecutor)

        onDispose {
            // Set first so that frames still being decoded and tasks already posted drop their
            // results.
            closed.set(true)
            // The analyzer is cleared before the executor shuts down, so no new frames are sent to
            // a dead executor.
            analysis.clearAnalyzer()
            camera?.cameraInfo?.cameraState?.removeObserver(cameraStateObserver)
            // Unbinds only this session's two use cases, not everything bound to the provider.
            provider?.unbind(preview, analysis)
            camera = null
            executor.shutdownNow()
        }
    }

    // Holds the last tapped point; null means the default centre point.
    var lastFocus by remember { mutableStateOf<MeteringPoint?>(null) }

    // Keyed on the tap point as well, so a new tap cancels the running loop and restarts it at
    // that point.
    LaunchedEffect(camera, lastFocus) {
        val bound = camera ?: return@LaunchedEffect
        // Without a tap, keep refocusing on the centre of the frame.
        val point = lastFocus
            ?: SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(0.5f, 0.5f, 0.3f)
        // Each action auto-cancels after 2 s and the next starts at 2.5 s, so one action ends
        // before the next begins. The loop ends only when the effect is cancelled.
        while (true) {
            bound.cameraControl.startFocusAndMetering(
                FocusMeteringAction.Builder(point)
                    .setAutoCancelDuration(2, TimeUnit.SECONDS)
                    .build(),
            )
            delay(2_500)
        }
    }

    Box(modifier) {
        AndroidView(
            factory = { previewView },
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Tap offsets are in view pixels; the PreviewView's own factory maps them to a
                    // metering point for the camera.
                    detectTapGestures { offset ->
                        lastFocus = previewView.meteringPointFactory.createPoint(offset.x, offset.y)
                    }
                },
        )

        // The button is shown only when a camera is bound and it reports a flash unit.
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            Box(Modifier.align(Alignment.BottomEnd).padding(12.dp)) {
                IconButton(
                    if (torchEnabled) "Turn flashlight off" else "Turn flashlight on",
                    "bolt",
                    tint = Color.White,
                    onClick = {
                        val control = camera?.cameraControl
                        if (control != null) {
                            // The state flips only after the torch future succeeds, so a failed
                            // toggle leaves the label as it was and reports the error.
                            val next = !torchEnabled
                            val future = control.enableTorch(next)
                            future.addListener({
                                try {
                                    future.get()
                                    torchEnabled = next
                                } catch (e: Exception) {
                                    currentOnError(e)
                                }
                            }, ContextCompat.getMainExecutor(context))
                        }
                    },
                )
            }
        }
    }
}

/**
 * Picks between the live preview and a permission or no-camera prompt, based on camera hardware
 * and the CAMERA permission.
 */
@Composable
internal fun QrViewfinder(
    onCode: (String) -> Unit,
    onError: (Throwable) -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Checked once and remembered for as long as this composable stays in the composition.
    val hasCamera = remember {
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }
    var asked by remember { mutableStateOf(false) }
    var granted by remember { mutableStateOf(false) }

    // The granted flag is ORed in so the preview appears as soon as the dialog grants access, even
    // before the permission check result changes.
    val hasPermission = rememberOnResume {
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    } || granted

    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { ok ->
        granted = ok
        // Set whatever the answer is, so after a denial the button switches to opening settings.
        asked = true
    }

    Box(
        modifier = modifier.background(pair(0xF4F4F4, 0x202020)),
        contentAlignment = Alignment.Center,
    ) {
        // Both are needed; with no camera, the prompt tells the user to paste the link instead and
        // shows no button.
        if (hasCamera && hasPermission) {
            CameraPairingPreview(Modifier.fillMaxSize(), onCode, onError)
        } else {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Symbol("qrcode.viewfinder", size = 52.dp, tint = pair(0x717171, 0x909090))
                Text(
                    text = tr(
                        if (!hasCamera) "Camera not available. Paste the link below."
                        else "Allow the camera to scan the code on your computer.",
                    ),
                    color = pair(0x717171, 0x909090),
                    textAlign = TextAlign.Center,
                    style = Type.footnote,
                )
                if (hasCamera) {
                    // Before the first request, the button asks through the system dialog; after
                    // that, it opens this app's details screen in settings. NEW_TASK lets the app
                    // start that screen from a context that may not be an activity.
                    if (!asked) {
                        SecondaryButton(
                            "Allow camera",
                            onClick = { permissionLauncher.launch(Manifest.permission.CAMERA) },
                        )
                    } else {
                        // Once the request was answered, the system dialog may no longer show.
                        SecondaryButton(
                            "Camera settings",
                            onClick = {
                                context.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", context.packageName, null),
                                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}

// Under the name and argument order of the decompiled lambda that redraws it.
@Suppress("UNUSED_PARAMETER")
@JvmName("CameraPairingPreviewWithFlags")
fun cameraPairingPreviewFor(changed: Int, onCode: unnamed.SingleArgFunction, onError: unnamed.SingleArgFunction, composer: androidx.compose.runtime.Composer, modifier: Modifier) =
    composeFor(composer) { CameraPairingPreview(modifier, { onCode.invoke(it) }, { onError.invoke(it) }) }

/** The viewfinder in the form the decompiled Java calls it (flags first, composer before the modifier). */
@Suppress("UNUSED_PARAMETER")
fun QrViewfinder(changed: Int, onCode: unnamed.SingleArgFunction, onError: unnamed.SingleArgFunction, composer: androidx.compose.runtime.Composer, modifier: Modifier) =
    composeFor(composer) { QrViewfinder({ onCode.invoke(it) }, { onError.invoke(it) }, modifier) }
