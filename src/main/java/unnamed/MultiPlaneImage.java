/*
 * Image wrapper that exposes three planes, one per ByteBuffer, and reports width and height taken
 * from the two stride arguments. The close listener is handed to the base class.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class MultiPlaneImage extends ClosableSourceWrapper {
   public final ImagePlane[] planes;
   public final int width;
   public final int height;

   public MultiPlaneImage(final ReadableSource closeListener, final ByteBuffer buffer0, final ByteBuffer buffer1, final ByteBuffer buffer2, final int rowStride0, final int rowStride1) {
      super(closeListener);
      // Every plane is given rowStride0; the first BufferFrame takes the stride before the buffer,
      // while the other two take it after.
      this.planes = new ImagePlane[]{new BufferFrame(rowStride0, buffer0), new BufferFrame(buffer1, rowStride0), new BufferFrame(buffer2, rowStride0)};
      this.width = rowStride0;
      this.height = rowStride1;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }

   @Override
   public final ImagePlane[] getPlanes() {
      return this.planes;
   }
}
