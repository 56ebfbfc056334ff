package unnamed;

import unnamed.yk1;

/** The type ComputerActions holds a computer's sheet opener (StringStateAction) under; written from ComputerActions and ComputerRowsBuilder. */
public interface MachineAction extends yk1 {
}
