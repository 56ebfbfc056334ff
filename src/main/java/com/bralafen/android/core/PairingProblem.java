/*
 * Signals a bad pairing code with one of three kinds, and that kind's fixed user text becomes the
 * exception message. Because it is an IllegalArgumentException, handlers for that type catch it,
 * such as the one in PairingQr.decode.
 */
package com.bralafen.android.core;

public final class PairingProblem extends IllegalArgumentException {
   private final Kind kind;

   public PairingProblem(Kind kind) {
      super(kind.getMessage(), null);
      this.kind = kind;
   }

   public PairingProblem(Kind kind, Exception cause) {
      super(kind.getMessage(), cause);
      this.kind = kind;
   }

   public final Kind getKind() {
      return this.kind;
   }

   public enum Kind {
      NotPairingLink("That isn't a Bralafen pairing code."),
      OutdatedHost("Update Bralafen on your computer, then show a new pairing code."),
      Invalid("This pairing code is damaged. Show a new one on your computer.");

      private final String message;

      private Kind(String message) {
         this.message = message;
      }

      public final String getMessage() {
         return this.message;
      }
   }
}
