package com.bralafen.android;

import unnamed.yk1;

/** The type ComputerActions holds the rename prompt (ActionDispatcher variant 2) under; written from ComputerActions and ComputerRowsBuilder. */
public interface RenameAction extends yk1 {
}
