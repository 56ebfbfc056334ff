package unnamed;

import unnamed.yk1;

/** The type ComputerActions holds the revoke prompt (ComputerGrantAction) under; written from ComputerActions and ComputerRowsBuilder. */
public interface RevokeAction extends yk1 {
}
