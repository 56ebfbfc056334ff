package com.bralafen.android.core;

/**
 * Carries a Kind so callers can branch on the failure. The exception message always comes from
 * that Kind.
 */
public final class PairingProblem extends IllegalArgumentException {
   private final PairingProblem$Kind kind;

   public PairingProblem(PairingProblem$Kind kind) {
      super(kind.getMessage(), null);
      this.kind = kind;
   }

   public PairingProblem(PairingProblem$Kind kind, Exception cause) {
      super(kind.getMessage(), cause);
      this.kind = kind;
   }

   public final PairingProblem$Kind getKind() {
      return this.kind;
   }
}
