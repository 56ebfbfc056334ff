/*
 * Turns a PNG data-URI string into a bitmap and draws it, either through a composer-taking icon
 * method or onto a square avatar bitmap. customIconBitmap does the checks and decoding for both of
 * the other methods. It keeps results in a shared, byte-bounded LRU cache keyed by the full
 * string, so repeated calls with the same data skip decoding. Any failure along the way gives null
 * rather than an exception, and each caller passes that on: the icon method returns false and the
 * avatar method returns null.
 */
package com.bralafen.android.design;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.Base64;
import android.util.LruCache;

import java.util.Arrays;

import unnamed.ba;
import unnamed.by3;
import unnamed.ee0;
import unnamed.n91;
import unnamed.o34;
import unnamed.ov4;
import unnamed.pi0;
import unnamed.qm1;
import unnamed.sj;
import unnamed.vn2;
import unnamed.ws;

public abstract class CustomIconKt {
   /**
    * Shared by every call in the process. Its capacity of 4194304 is counted by the subclass's
    * sizeOf, which returns bitmap bytes.
    */
   private static final CustomIconKt$decodedIcons$1 decodedIcons = new CustomIconKt$decodedIcons$1(4194304);

   public static final boolean StaticCustomIcon_EfRbmQ0(String data, boolean tinted, float size, long tint, qm1 $composer, int $changed, int $default) {
      $composer.d0(-1859952614);
      if (($default & 8) != 0) {
         // When bit 8 of $default is set, the passed tint is ignored and replaced by the value
         // from PaletteKt._access$pair.
         tint = PaletteKt._access$pair(1315860L, 15921906L, $composer);
      }

      // Built only from bits of $changed and a composer check on data; it decides whether the
      // cached value below is rebuilt.
      boolean dataChanged = (($changed & 14 ^ 6) > 4 && $composer.h(data)) || ($changed & 6) == 4;

      // The decoded image is remembered until the data string changes.
      Object cached = $composer.R();
      if (dataChanged || cached == pi0.a) {
         // A failed decode is stored as null, and a null painter makes the method return false
         // without reaching the draw call.
         Bitmap bitmap = customIconBitmap(data);
         if (bitmap != null) {
            cached = new ba(bitmap);
         } else {
            cached = null;
         }

         $composer.n0(cached);
      }

      ba painter = (ba)cached;
      if (painter == null) {
         $composer.r(false);
         return false;
      } else {
         // The tint goes in only when tinted is true; otherwise null takes its place.
         ov4.d(painter, null, by3.k(size, vn2.U), null, tinted ? ws.tint(tint, 5) : null, $composer, 48, 184);
         $composer.r(false);
         return true;
      }
   }

   public static final Bitmap customAvatarBitmap(int size, int tint, String data, boolean tinted) {
      // size must lie in 1..256; any other value takes the failed-requirement branch, which
      // returns null.
      if (1 <= size && size < 257) {
         Bitmap bmp = customIconBitmap(data);
         if (bmp == null) {
            return null;
         } else {
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // scale fits the longer side to size, and the rect centers the image. Example: size 64
            // with a 128x64 source gives scale 0.5, dw 64, dh 32, and a rect from (0, 16) to (64,
            // 48).
            float scale = (float)size / (float)Math.max(bmp.getWidth(), bmp.getHeight());
            float dw = scale * (float)bmp.getWidth();
            float dh = scale * (float)bmp.getHeight();
            // Flags 3 turn on anti-aliasing and bitmap filtering for the scaled draw.
            Paint paint = new Paint(3);
            if (tinted) {
               // SRC_IN keeps the source alpha and replaces its color with tint, giving a
               // one-color silhouette.
               paint.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
            }

            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(bmp, null, new RectF(((float)size - dw) / 2.0F, ((float)size - dh) / 2.0F, ((float)size + dw) / 2.0F, ((float)size + dh) / 2.0F), paint);
            return result;
         }
      } else {
         n91.d("Failed requirement.");
         return null;
      }
   }

   public static final Bitmap customIconBitmap(String data) {
      // The string is capped at 65558 characters before any work is done. The cache is checked
      // before decoding, so a hit skips Base64 and bitmap decoding.
      if (data != null && o34.J(data, "data:image/png;base64,", false) && data.length() <= 65558) {
         LruCache cache = decodedIcons;
         Bitmap bitmap = (Bitmap)cache.get(data);
         if (bitmap != null) {
            return bitmap;
         } else {
            byte[] dataBytes;
            try {
               // substring(22) drops exactly the 22-character literal data:image/png;base64, and
               // leaves the payload. Malformed Base64 returns null and nothing is cached.
               dataBytes = Base64.decode(data.substring(22), 2);
            } catch (IllegalArgumentException e) {
               return null;
            }

            // Only PNG data (checked by its signature) up to 256x256 pixels is decoded.
            if (dataBytes.length >= 8 && Arrays.equals(ee0.M0(sj.x0(8, dataBytes)), new byte[]{-119, 80, 78, 71, 13, 10, 26, 10})) {
               BitmapFactory.Options bounds = new BitmapFactory.Options();
               // A bounds-only pass reads the header first, so oversized images are rejected
               // before pixel memory is allocated.
               bounds.inJustDecodeBounds = true;
               BitmapFactory.decodeByteArray(dataBytes, 0, dataBytes.length, bounds);
               if (1 <= bounds.outWidth && bounds.outWidth < 257 && 1 <= bounds.outHeight && bounds.outHeight < 257) {
                  bitmap = BitmapFactory.decodeByteArray(dataBytes, 0, dataBytes.length);
                  if (bitmap != null) {
                     // Only successful decodes are cached. Every failure path returns null without
                     // a put, so bad data is parsed again on each call.
                     cache.put(data, bitmap);
                     return bitmap;
                  }
               }

               return null;
            } else {
               return null;
            }
         }
      } else {
         return null;
      }
   }
}
