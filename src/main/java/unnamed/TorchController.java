/*
 * Camera event listener that builds its controller through a LazyValue and asks for it on each
 * camera event; a static flag records whether the torch-closed-after-capture quirk is present.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;

public final class TorchController implements CameraEventListener {
   /**
    * Evaluated once at class load from the global quirk list.
    */
   public static final boolean TORCH_CLOSED_AFTER_CAPTURE = CameraQuirks.getInstance().find(TorchIsClosedAfterImageCapturingQuirk.class) != null;
   public final Supplier supplier;
   public final LazyValue controllerLazy;

   public TorchController(CameraScope scope, Supplier supplier, CameraProperties cameraProperties, ThreadConfig threadConfig) {
      this.supplier = supplier;
      CameraLambda initializer = new CameraLambda(scope, (byte)1);
      new LazyValue(initializer);
      OwnerLambda controllerInit = new OwnerLambda(this, (byte)18);
      this.controllerLazy = new LazyValue(controllerInit);
   }

   @Override
   public final void onCameraEvent(int tag) {
      // getValue is called for its effect, and the result is discarded.
      this.controllerLazy.getValue();
   }
}
