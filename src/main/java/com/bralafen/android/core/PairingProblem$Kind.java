package com.bralafen.android.core;

/**
 * Each kind holds the user-facing text that PairingProblem uses as its exception message.
 */
public enum PairingProblem$Kind {
   NotPairingLink("That isn't a Bralafen pairing code."),
   OutdatedHost("Update Bralafen on your computer, then show a new pairing code."),
   Invalid("This pairing code is damaged. Show a new one on your computer.");

   private final String message;

   private PairingProblem$Kind(String message) {
      this.message = message;
   }

   public final String getMessage() {
      return this.message;
   }
}
