/*
 * Bounds an LruCache of bitmaps by their allocation byte count, so maxSize is a byte budget rather
 * than an entry count.
 */
package com.bralafen.android.design;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class CustomIconKt$decodedIcons$1 extends LruCache {
   @Override
   public final int sizeOf(Object key, Object value) {
      Bitmap bitmap = (Bitmap)value;
      return bitmap.getAllocationByteCount();
   }

   public CustomIconKt$decodedIcons$1(int maxSize) {
      super(maxSize);
   }
}
