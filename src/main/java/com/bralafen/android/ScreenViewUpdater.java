/*
 * Refreshes the screen view after a control change. invoke stores the control's current video
 * frame rectangle in screenRect and reports the zoom flag to the callback held in onViewUpdated.
 * When its Boolean argument is true, it also replaces the running view request job with a new
 * coroutine in coroutineScope.
 */
package com.bralafen.android;

import com.bralafen.android.core.ScreenControl;
import com.bralafen.android.core.ScreenRect;

import unnamed.SingleArgFunction;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.ComposeUtils;
import unnamed.Unit;

public final class ScreenViewUpdater implements SingleArgFunction {
  public final ScreenControl control;

  public final ScreenCanvasKt$ScreenCanvas$viewRequest$1$1 viewRequest;

  public final CoroutineScope coroutineScope;

  public final MutableState screenRect;

  public final MutableState onViewUpdated;

  public final ScreenSession session;

  public final float scaleFactor;

  public ScreenViewUpdater(ScreenControl contr, ScreenCanvasKt$ScreenCanvas$viewRequest$1$1 viewRequest,
      CoroutineScope coroutineScope, MutableState screenRect, MutableState onViewUpdated,
      ScreenSession screenSession, float scaleFactor) {
    this.control = contr;
    this.viewRequest = viewRequest;
    this.coroutineScope = coroutineScope;
    this.screenRect = screenRect;
    this.onViewUpdated = onViewUpdated;
    this.session = screenSession;
    this.scaleFactor = scaleFactor;
  }

  @Override
  public final Object invoke(Object obj) {
    boolean z = ((Boolean) obj).booleanValue();
    ScreenControl contr = control;
    ScreenRect waitForVideoFrame = contr.getVideoFrame();
    screenRect.setValue(waitForVideoFrame);
    ( (SingleArgFunction) onViewUpdated.getValue()).invoke(Boolean.valueOf(contr.getZoomed()));
    if (z) {
      ScreenCanvasKt$ScreenCanvas$viewRequest$1$1 request = viewRequest;
      // Cancel the previous request before starting a new one
      kotlinx.coroutines.Job previousJob = request.getJob();
      if (previousJob != null) {
        previousJob.cancel((java.util.concurrent.CancellationException) null);
      }
      // The new coroutine receives the control, session and scale factor. Its handle is stored
      // back in the request so that the next true call can cancel it.
      ScreenCanvasKt$ScreenCanvas$1$1$2$1 job = new ScreenCanvasKt$ScreenCanvas$1$1$2$1(contr, session, scaleFactor, null);
      request.setJob(ComposeUtils.launch(coroutineScope, null,  null, job, 3));
    }
    return Unit.instance;
  }
}
