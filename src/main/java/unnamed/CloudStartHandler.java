/*
 * Runs as a no-argument action: it calls passCloud with the captured account store and cloud
 * machine, then returns Unit.
 */
package unnamed;

import com.bralafen.android.AccountStore;
import com.bralafen.android.AccountStoreCloudKt;
import com.bralafen.android.core.CloudMachine;

/**
 * Leaving the cloud start screen: marks the machine's cloud computer as passed.
 */
public final class CloudStartHandler implements ThunkAction {
    public final AccountStore account;
    public final CloudMachine machine;

    public CloudStartHandler(AccountStore account, CloudMachine machine) {
        this.account = account;
        this.machine = machine;
    }

    /**
     * Both values are fixed at construction, so every run marks the same machine.
     */
    @Override
    public final Object invoke() {
        AccountStoreCloudKt.passCloud(account, machine);
        return Unit.INSTANCE;
    }
}
