/*
 * Reads pairing links from camera frames and, separately, sums up fast mode for a group of bots;
 * the single field holds whichever object the constructor chose. An instance from the no-argument
 * constructor holds the reader that decode casts to. decode scans the frame and then an
 * InvertedByteRaster of it, and sorts a pairing link into PairingScan$Found or
 * PairingScan$Invalid. An instance built from a bot list serves getState, getDetail and
 * getMembers.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.AnimationUtils;
import unnamed.Assertions;
import unnamed.BinaryBitmapSource;
import unnamed.ByteRaster;
import unnamed.ComponentHolder;
import unnamed.CroppedImage;
import unnamed.DecodeHintType;
import unnamed.Helpers;
import unnamed.InvertedByteRaster;
import unnamed.NotFoundException;
import unnamed.ParamsSource;
import unnamed.TextChecks;

public final class PairingQr {
   // The QR reader, or the list of bots that show fast mode when built from a list.
   private final Object reader;

   /**
    * Keeps, in their original order, only the bots whose getFastModeShown is true.
    */
   public PairingQr(ArrayList<Bot> bots) {
      ArrayList<Bot> shown = new ArrayList<>();
      int size = bots.size();
      int i = 0;
      while (i < size) {
         Bot bot = bots.get(i);
         i++;
         if (bot.getFastModeShown()) {
            shown.add(bot);
         }
      }
      this.reader = shown;
   }

   /**
    * Synchronized so one instance's reader handles one frame at a time. The data must hold exactly
    * width times height bytes, such as 307200 for 640 by 480, with both sides positive and the
    * area at most 4194304, or the method throws. A null result means no pairing link was found.
    */
   public synchronized PairingScan decode(byte[] data, int width, int height) {
      if (width > 0 && height > 0) {
         long area = (long) width * height;
         if (area <= 4194304L && data.length == area) {
            CroppedImage image = new CroppedImage(data, width, height, width, height);
            for (ByteRaster raster : (List<ByteRaster>) AnimationUtils.asList(new ByteRaster[]{image, new InvertedByteRaster(image)})) {
               try {
                  ComponentHolder reader = (ComponentHolder) this.reader;
                  Object bitmapDefault = BinaryBitmapSource.DEFAULT;
                  ParamsSource params = new ParamsSource();
                  params.source = raster;
                  params.flags = ParamsSource.DEFAULT_OPTIONS;
                  params.buffer = new int[32];
                  BinaryBitmapSource bitmap = new BinaryBitmapSource(params, (byte) 8);
                  Map hints = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                  String text = (String) reader.decode(bitmap, hints).payload;
                  // A found code without the pairing prefix ends the search with null, and the
                  // second raster is not tried.
                  if (!TextChecks.startsWith(text, "bralafen" + "://pair?", false)) {
                     return null;
                  }

                  try {
                     int zeroFlag = Pairing.ZERO_FLAG;
                     // Any IllegalArgumentException thrown here, PairingProblem included, becomes
                     // PairingScan$Invalid with its message or the fallback text.
                     Pcm.parseLink(text);
                     return new PairingScan$Found(text);
                  } catch (IllegalArgumentException e) {
                     String message = e.getMessage();
                     if (message == null) {
                        message = "Show a fresh Bralafen pairing code on your computer.";
                     }
                     return new PairingScan$Invalid(message);
                  }
               } catch (NotFoundException e) {
                  // No code found in this image; try the next one.
               }
            }
            return null;
         }
      }
      throw new IllegalArgumentException("Failed requirement.");
   }

   public String getDetail() {
      // Ordinals 0 and 1 give fixed prompts. Ordinal 2 returns the name and refusal text of the
      // first bot that Pcm reports as Refused, or an empty string if there is none.
      switch (this.getState().ordinal()) {
         case 0:
            return "Turn off for every bot here and return to standard speed";
         case 1:
            return "Turn on for every bot here: faster replies and more usage";
         case 2:
            ArrayList<Bot> bots = (ArrayList<Bot>) this.reader;
            Bot refused = null;
            int size = bots.size();
            for (int i = 0; i < size; i++) {
               Bot bot = bots.get(i);
               if (Pcm.getFastModeState(bot) == FastModeState.Refused) {
                  refused = bot;
                  break;
               }
            }

            String detail = null;
            if (refused != null) {
               detail = Helpers.concat(refused.getName(), ": ", refused.getFastModeRefusal());
            }
            if (detail == null) {
               return "";
            }
            return detail;
         default:
            Assertions.unreachable();
            return null;
      }
   }

   public ArrayList<Bot> getMembers() {
      // Returns the internal list itself, so changes made through it alter later getState and
      // getDetail results.
      return (ArrayList<Bot>) this.reader;
   }

   /**
    * Off for an empty list or when any bot has fast mode off; otherwise Refused if any bot is
    * refused, else On. Three bots all on with one refused give Refused.
    */
   public FastModeState getState() {
      ArrayList<Bot> bots = (ArrayList<Bot>) this.reader;
      if (bots.isEmpty()) {
         return FastModeState.Off;
      }

      int size = bots.size();
      for (int i = 0; i < size; i++) {
         if (!bots.get(i).getFastMode()) {
            return FastModeState.Off;
         }
      }

      for (int i = 0; i < size; i++) {
         if (Pcm.getFastModeState(bots.get(i)) == FastModeState.Refused) {
            return FastModeState.Refused;
         }
      }

      return FastModeState.On;
   }

   public PairingQr() {
      this.reader = new ComponentHolder((byte) 1);
   }
}
