/*
 * Holds one dev server's state: identity, command, folder, status, ports, start time, exit code
 * and whether it is managed. The object is immutable. Its only constructor takes a presence mask
 * from DevServer$$serializer and fills defaults for absent fields, while
 * write$Self$BralafenAndroid_core leaves out fields equal to those same defaults. The other
 * methods derive display values from status, ports and managed: the remote addresses of the first
 * port that has any, a list of menu rows, a summary string and the tap target.
 */
package com.bralafen.android.core;

import java.util.Iterator;
import java.util.List;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.CollectionsKt;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.FormatKt;
import unnamed.AnimationUtils;
import unnamed.Helpers;
import unnamed.IntSerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.Lazy;
import unnamed.LongSerializer;
import unnamed.Logger3;
import unnamed.MenuItemList;
import unnamed.Objects2;
import unnamed.PortTransform;
import unnamed.PortsSerializerInit;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.DeserializationStrategy;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = DevServer$$serializer.class)
public final class DevServer {
    public static final DevServer$Companion Companion = new DevServer$Companion();
    final private String id;
    final private String name;
    final private String command;
    final private String folder;
    final private DevServerStatus status;
    final private List<DevServerPort> ports;
    final private Long startedAt;
    final private Integer exitCode;
    final private boolean managed;
    /**
     * Only slot 5, the ports list serializer, is non-null. It is built lazily in PUBLICATION mode,
     * and both the serializer and write$Self$BralafenAndroid_core read it at index 5.
     */
    final static Lazy[] CHILD_SERIALIZERS = {null, null, null, null, null, EffectRunner.lazy(LazyThreadSafetyMode.PUBLICATION, new PortsSerializerInit((byte) 13)), null, null, null};

    /**
     * Bit k of node_Mask says whether argument k was present (id = 1, name = 2, up to managed =
     * 256). A missing id is fatal. Other missing fields default to "" for name and command, null
     * for folder, startedAt and exitCode, Stopped for status, an empty list for ports and true for
     * managed. Example: mask 17 keeps id and status and defaults the rest.
     */
    public DevServer(int node_Mask, String id, String name, String command, String folder, DevServerStatus status, List ports, Long startedAt, Integer exitCode, boolean managed) {
        if ((node_Mask & 1) == 0) {
            TextField.throwMissingField(node_Mask, 1, DevServer$$serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns, throw null still stops construction, so no object is
            // built without id.
            throw null;
        } else {
            this.id = id;
            if ((node_Mask & 2) == 0) {
                this.name = "";
            } else {
                this.name = name;
            }
            if ((node_Mask & 4) == 0) {
                this.command = "";
            } else {
                this.command = command;
            }
            if ((node_Mask & 8) == 0) {
                this.folder = null;
            } else {
                this.folder = folder;
            }
            if ((node_Mask & 16) == 0) {
                this.status = DevServerStatus.Stopped;
            } else {
                this.status = status;
            }
            if ((node_Mask & 32) == 0) {
                this.ports = EmptyList.INSTANCE;
            } else {
                this.ports = ports;
            }
            if ((node_Mask & 64) == 0) {
                this.startedAt = null;
            } else {
                this.startedAt = startedAt;
            }
            if ((node_Mask & 128) == 0) {
                this.exitCode = null;
            } else {
                this.exitCode = exitCode;
            }
            if ((node_Mask & 256) == 0) {
                this.managed = true;
            } else {
                this.managed = managed;
            }
        }
    }

    /**
     * Writes id always. Each later field is written only when hasField reports true or its value
     * differs from the constructor's default for that bit, so a reader that rebuilds the omitted
     * fields gets the same values back. These default comparisons must change together with the
     * constructor.
     */
    public static final void write$Self$BralafenAndroid_core(DevServer self, ValueWriter output, SerialDescriptor serialDesc) {
        boolean managed = self.managed;
        Integer exitCode = self.exitCode;
        Long startedAt = self.startedAt;
        List<DevServerPort> ports = self.ports;
        DevServerStatus status = self.status;
        String folder = self.folder;
        String command = self.command;
        String name = self.name;
        output.writeString(serialDesc, 0, self.id);
        if (output.hasField(serialDesc) || !Objects2.equal(name, "")) {
            output.writeString(serialDesc, 1, name);
        }

        if (output.hasField(serialDesc) || !Objects2.equal(command, "")) {
            output.writeString(serialDesc, 2, command);
        }

        if (output.hasField(serialDesc) || folder != null) {
            output.writeGroup(serialDesc, 3, BuiltinSerializers.STRING, folder);
        }

        if (output.hasField(serialDesc) || status != DevServerStatus.Stopped) {
            output.writeMessage(serialDesc, 4, DevServerStatusSerializer.INSTANCE, status);
        }

        // The ports default is the shared empty list, compared by equality, so any empty list is
        // also left out.
        if (output.hasField(serialDesc) || !Objects2.equal(ports, EmptyList.INSTANCE)) {
            output.writeMessage(serialDesc, 5, (DeserializationStrategy) CHILD_SERIALIZERS[5].getValue(), ports);
        }

        if (output.hasField(serialDesc) || startedAt != null) {
            output.writeGroup(serialDesc, 6, LongSerializer.INSTANCE, startedAt);
        }

        if (output.hasField(serialDesc) || exitCode != null) {
            output.writeGroup(serialDesc, 7, IntSerializer.INSTANCE, exitCode);
        }

        // managed defaults to true, so only false is written unless hasField forces it.
        if (output.hasField(serialDesc) || !managed) {
            output.writeBoolean(serialDesc, 8, managed);
        }

    }

    /**
     * Compares all nine fields in declaration order; status is compared by reference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DevServer)) {
            return false;
        } else {
            DevServer server = (DevServer) other;
            if (!Objects2.equal(this.id, server.id)) {
                return false;
            } else if (!Objects2.equal(this.name, server.name)) {
                return false;
            } else if (!Objects2.equal(this.command, server.command)) {
                return false;
            } else if (!Objects2.equal(this.folder, server.folder)) {
                return false;
            } else if (this.status != server.status) {
                return false;
            } else if (!Objects2.equal(this.ports, server.ports)) {
                return false;
            } else if (!Objects2.equal(this.startedAt, server.startedAt)) {
                return false;
            } else if (!Objects2.equal(this.exitCode, server.exitCode)) {
                return false;
            } else {
                return this.managed == server.managed;
            }
        }
    }

    public final String getCommand() {
        return this.command;
    }

    public final Integer getExitCode() {
        return this.exitCode;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Builds the action rows in a fixed order. First comes a note when a running server has ports
     * but no remote address. Then come the open rows and copy. Managed servers get logs plus start
     * or restart; unmanaged servers get the shell note instead. Last comes stop for active servers
     * or remove for inactive managed ones. Example: a managed Running server whose first port
     * lists two remote addresses yields OpenAddress, OpenAddress, CopyAddress, Logs, Restart,
     * Stop.
     */
    public final MenuItemList getMenuRows() {
        MenuItemList rows = AnimationUtils.createList();
        // Starting counts as active: it gets Stop but no Start or Restart row.
        boolean active = this.status == DevServerStatus.Running || this.status == DevServerStatus.Starting;
        if (this.status == DevServerStatus.Running && !this.ports.isEmpty() && this.getRemoteAddress() == null) {
            rows.add(DevServerMenuRow$OnlyOnComputer.INSTANCE);
        }

        // With several addresses each one gets its own row; with exactly one, a single Open row
        // stands for it.
        if (this.getRemoteAddresses().size() > 1) {
            Iterator addresses = this.getRemoteAddresses().iterator();
            while (addresses.hasNext()) {
                String remote = (String) addresses.next();
                rows.add(new DevServerMenuRow$OpenAddress(remote));
            }
        } else if (this.getRemoteAddress() != null) {
            rows.add(DevServerMenuRow$Open.INSTANCE);
        }

        if (this.getRemoteAddress() != null) {
            rows.add(DevServerMenuRow$CopyAddress.INSTANCE);
        }

        Object row;
        if (this.managed) {
            rows.add(DevServerMenuRow$Logs.INSTANCE);
            if (this.status != DevServerStatus.Starting) {
                row = active ? DevServerMenuRow$Restart.INSTANCE : DevServerMenuRow$Start.INSTANCE;
                rows.add(row);
            }
        } else {
            rows.add(DevServerMenuRow$StartedByShell.INSTANCE);
        }

        // Remove is offered only to managed servers that are neither Starting nor Running; an
        // inactive unmanaged server ends with the shell note alone.
        if (active) {
            row = DevServerMenuRow$Stop.INSTANCE;
            rows.add(row);
        } else if (this.managed) {
            row = DevServerMenuRow$Remove.INSTANCE;
            rows.add(row);
        }

        return AnimationUtils.finishList(rows);
    }

    public final String getName() {
        return this.name;
    }

    public final List<DevServerPort> getPorts() {
        return this.ports;
    }

    /**
     * The first address from getRemoteAddresses, or null when that list is empty.
     */
    public final String getRemoteAddress() {
        return (String) CollectionsKt.firstOrNull(this.getRemoteAddresses());
    }

    /**
     * Returns addresses only while Running, and only those of the first port whose remote list is
     * non-empty; addresses on later ports are not merged in. Any other status, or no such port,
     * gives the shared empty list.
     */
    public final List<String> getRemoteAddresses() {
        List addresses;
        if (this.status == DevServerStatus.Running) {
            Iterator iterator = this.ports.iterator();

            // First port that has any remote address
            Object found;
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!((DevServerPort) element).getRemote().isEmpty()) {
                        found = element;
                        break;
                    }
                    continue;
                }

                found = null;
                break;
            }

            DevServerPort port = (DevServerPort) found;
            addresses = port != null ? port.getRemote() : null;
            if (addresses == null) {
                List empty = EmptyList.INSTANCE;
                return empty;
            } else {
                return addresses;
            }
        } else {
            addresses = EmptyList.INSTANCE;
            return addresses;
        }
    }

    /**
     * Maps status by ordinal, so cases 0 to 3 depend on the declaration order of DevServerStatus.
     * A running server with ports shows each port through PortTransform, joined by spaces; without
     * ports it shows "Running".
     */
    public final String getRowValue() {
        String value;
        switch (this.status.ordinal()) {
            case 0:
                value = "Starting";
                break;
            case 1:
                value = this.ports.isEmpty() ? "Running" : CollectionsKt.joinToString(this.ports, " ", null, null, new PortTransform((byte) 29), 30);
                break;
            case 2:
                value = "Stopped";
                break;
            case 3:
                value = "Failed to start";
                break;
            default:
                // An ordinal beyond 3 goes to Logger3.unreachable; value stays null if that call
                // returns.
                Logger3.unreachable();
                value = null;
        }

        return value;
    }

    public final DevServerStatus getStatus() {
        return this.status;
    }

    /**
     * A remote address wins, and the tap opens it. Otherwise a managed server that is not running,
     * or has no ports, opens its logs. A running managed server with ports but no remote address,
     * or any unmanaged server without an address, gets no tap (null).
     */
    public final DevServerTap getTap() {
        String address = this.getRemoteAddress();
        DevServerTap tap;
        if (address != null) {
            tap = new DevServerTap$Open(address);
        } else if (this.managed && (this.status != DevServerStatus.Running || this.ports.isEmpty())) {
            tap = DevServerTap$Logs.INSTANCE;
        } else {
            tap = null;
        }

        return tap;
    }

    /**
     * A 31-multiplier hash over the same nine fields that equals compares, with 0 standing for a
     * null folder, startedAt or exitCode.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = FormatKt.hashField(this.name, result, 31);
        result = FormatKt.hashField(this.command, result, 31);
        result = (result + (this.folder == null ? 0 : this.folder.hashCode())) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = BoxLayout.hashList(this.ports, result, 31);
        result = (result + (this.startedAt == null ? 0 : this.startedAt.hashCode())) * 31;
        result = (result + (this.exitCode == null ? 0 : this.exitCode.hashCode())) * 31;
        return Boolean.hashCode(this.managed) + result;
    }

    /**
     * Lists every field in declaration order as DevServer(id=..., ..., managed=...).
     */
    public final String toString() {
        StringBuilder builder = BoxLayout.startBuilder("DevServer(id=", this.id, ", name=", this.name, ", command=");
        Helpers.appendAll(builder, this.command, ", folder=", this.folder, ", status=");
        builder.append(this.status);
        builder.append(", ports=");
        builder.append(this.ports);
        builder.append(", startedAt=");
        builder.append(this.startedAt);
        builder.append(", exitCode=");
        builder.append(this.exitCode);
        builder.append(", managed=");
        return BoxLayout.finishBuilder(builder, this.managed, ")");
    }
}
