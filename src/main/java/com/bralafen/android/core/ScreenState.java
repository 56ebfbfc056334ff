/*
 * Immutable snapshot of remote-screen status: switches, platform, permission app name, displays,
 * control flags and viewer count. It is built either directly or by the paired serializer, whose
 * bit mask tells the constructor which fields were present; the static writer omits fields equal
 * to those same defaults, so a round trip restores them. The derived getters combine the flags
 * into availability, control readiness, a main display and a user-facing guidance message, with
 * Windows handled as a separate case.
 */
package com.bralafen.android.core;

import java.util.Iterator;
import java.util.List;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.EffectRunner;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.ListUtilsKt;
import unnamed.Objects2;
import unnamed.ValueWriter;
import unnamed.g71;
import unnamed.gb2;
import unnamed.gk3;
import unnamed.ut3;
import unnamed.w82;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = ScreenState$$serializer.class)
public final class ScreenState {
    public static final ScreenState$Companion Companion = new ScreenState$Companion();
    static final w82[] $childSerializers;

    static {
        gk3 elementSerializer = new gk3((byte) 15);
        // Only element 6, the displays list, needs a child serializer; it is held lazily and
        // resolved through getValue in both the serializer and the writer.
        $childSerializers = new w82[]{null, null, null, null, null, null,
                EffectRunner.lazy(gb2.PUBLICATION, elementSerializer), null, null, null, null,};
    }

    // Bits in mask mark which fields were present; missing ones take their defaults.
    public ScreenState(int mask, boolean enabled, boolean connected, String platform, String permissionApp,
            boolean capture, boolean input, List displays, boolean userControl, String agentBot,
            boolean computerUse, int viewers) {
        if ((mask & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        if ((mask & 2) == 0) {
            this.connected = false;
        } else {
            this.connected = connected;
        }
        if ((mask & 4) == 0) {
            // A missing platform becomes the empty string rather than null, which matches the
            // writer's check against "".
            this.platform = "";
        } else {
            this.platform = platform;
        }
        if ((mask & 8) == 0) {
            this.permissionApp = null;
        } else {
            this.permissionApp = permissionApp;
        }
        if ((mask & 16) == 0) {
            this.capture = false;
        } else {
            this.capture = capture;
        }
        if ((mask & 32) == 0) {
            this.input = false;
        } else {
            this.input = input;
        }
        if ((mask & 64) == 0) {
            // Missing displays take g71.U, the same value the writer compares against before it
            // skips the field.
            this.displays = g71.U;
        } else {
            this.displays = displays;
        }
        if ((mask & 128) == 0) {
            this.userControl = false;
        } else {
            this.userControl = userControl;
        }
        if ((mask & 256) == 0) {
            this.agentBot = null;
        } else {
            this.agentBot = agentBot;
        }
        if ((mask & 512) == 0) {
            this.computerUse = false;
        } else {
            this.computerUse = computerUse;
        }
        if ((mask & 1024) == 0) {
            this.viewers = 0;
        } else {
            this.viewers = viewers;
        }
    }

    /**
     * Each field is written when output.hasField returns true or when the value differs from the
     * constructor default, so default values are otherwise left out and the mask-driven
     * constructor restores them on reading. Example: viewers 0 with hasField false writes nothing
     * for index 10.
     */
    public static final void write$Self$BralafenAndroid_core(ScreenState screenState, ValueWriter output,
            ut3 serialDescriptor) {
        if (output.hasField(serialDescriptor) || screenState.enabled) {
            output.writeBoolean(serialDescriptor, 0, screenState.enabled);
        }
        if (output.hasField(serialDescriptor) || screenState.connected) {
            output.writeBoolean(serialDescriptor, 1, screenState.connected);
        }
        if (output.hasField(serialDescriptor) || !Objects2.areEqual(screenState.platform, "")) {
            output.writeString(serialDescriptor, 2, screenState.platform);
        }
        if (output.hasField(serialDescriptor) || screenState.permissionApp != null) {
            output.writeGroup(serialDescriptor, 3, BuiltinSerializers.STRING, screenState.permissionApp);
        }
        if (output.hasField(serialDescriptor) || screenState.capture) {
            output.writeBoolean(serialDescriptor, 4, screenState.capture);
        }
        if (output.hasField(serialDescriptor) || screenState.input) {
            output.writeBoolean(serialDescriptor, 5, screenState.input);
        }
        // The null-tolerant equality check, not identity, decides whether displays matches the
        // default and can be skipped.
        if (output.hasField(serialDescriptor) || !Objects2.areEqual(screenState.displays, g71.U)) {
            output.writeMessage(serialDescriptor, 6, (z52) $childSerializers[6].getValue(),
                    screenState.displays);
        }
        if (output.hasField(serialDescriptor) || screenState.userControl) {
            output.writeBoolean(serialDescriptor, 7, screenState.userControl);
        }
        if (output.hasField(serialDescriptor) || screenState.agentBot != null) {
            output.writeGroup(serialDescriptor, 8, BuiltinSerializers.STRING, screenState.agentBot);
        }
        if (output.hasField(serialDescriptor) || screenState.computerUse) {
            output.writeBoolean(serialDescriptor, 9, screenState.computerUse);
        }
        if (output.hasField(serialDescriptor) || screenState.viewers != 0) {
            // This write call takes the index and value before the descriptor, unlike the other
            // write calls.
            output.writeInt(10, screenState.viewers, serialDescriptor);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) obj;
        return this.enabled == screenState.enabled && this.connected == screenState.connected && Objects2.areEqual(this.platform, screenState.platform) && Objects2.areEqual(this.permissionApp, screenState.permissionApp) && this.capture == screenState.capture && this.input == screenState.input && Objects2.areEqual(this.displays, screenState.displays) && this.userControl == screenState.userControl && Objects2.areEqual(this.agentBot, screenState.agentBot) && this.computerUse == screenState.computerUse && this.viewers == screenState.viewers;
    }

    /**
     * Checks run in a fixed order and the first failing one decides the message: Windows first
     * (before even enabled), then enabled, connected, Linux needing both capture and input, then
     * capture, then input. Example: platform "linux", enabled, connected, capture true, input
     * false returns the sharing-dialog message; the same flags on another platform return the
     * computer-control message.
     */
    public final String getAccessGuidance() {
        String platform = this.platform;
        if (Objects2.areEqual(platform, "windows")) {
            return "Remote screen viewing is not available on Windows yet. Bots can still use apps on that computer.";
        }
        String permissionApp = this.permissionApp;
        if (permissionApp == null) {
            // Fallback app name used only in the capture and input messages when none was
            // provided.
            permissionApp = "NimblerScreen";
        }
        if (!this.enabled) {
            return "Remote screen is off. On the computer, open Nimbler → Settings → Computer access. Permissions are set separately on each computer.";
        }
        if (!this.connected) {
            return "Nimbler Screen is not running. On the computer, open Nimbler → Settings → Computer access. Permissions are set separately on each computer.";
        }
        boolean isLinux = Objects2.areEqual(platform, "linux");
        boolean input = this.input;
        boolean capture = this.capture;
        if (isLinux && (!capture || !input)) {
            return "Choose a screen and allow control in the system sharing dialog. On the computer, open Nimbler → Settings → Computer access. Permissions are set separately on each computer.";
        }
        if (!capture) {
            return FormatKt.concat("Allow screen recording for ", permissionApp, ". On the computer, open Nimbler → Settings → Computer access. Permissions are set separately on each computer.");
        }
        if (!input) {
            return FormatKt.concat("Allow computer control for ", permissionApp, ". macOS may call this Device Control and Data Access or Accessibility. On the computer, open Nimbler → Settings → Computer access. Permissions are set separately on each computer.");
        }
        return "Computer access is ready.";
    }

    public final String getAgentBot() {
        return this.agentBot;
    }

    public final boolean getAvailable() {
        // Input permission is not required here; it only affects getControlReady.
        return this.enabled && this.connected && this.capture;
    }

    public final boolean getComputerUse() {
        return this.computerUse;
    }

    public final boolean getControlReady() {
        // On Windows only the computerUse flag counts; every other platform needs availability
        // plus input permission.
        if (Objects2.areEqual(this.platform, "windows")) {
            return this.computerUse;
        }
        return getAvailable() && this.input;
    }

    public final List<ScreenDisplay> getDisplays() {
        return this.displays;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getInput() {
        return this.input;
    }

    /**
     * Returns the first display whose getMain is true; if none is marked main, it falls back to
     * ListUtilsKt.last of the list.
     */
    public final ScreenDisplay getMainDisplay() {
        Object obj;
        Iterator<ScreenDisplay> it = this.displays.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ScreenDisplay) obj).getMain()) {
                break;
            }
        }
        ScreenDisplay screenDisplay = (ScreenDisplay) obj;
        return screenDisplay == null ? (ScreenDisplay) ListUtilsKt.last(this.displays) : screenDisplay;
    }

    public final boolean getUserControl() {
        return this.userControl;
    }

    public final int hashCode() {
        // Combines the fields in the same order equals checks them, with 31 as the multiplier and
        // null strings contributing 0, so equal states hash alike.
        int b = FormatKt.hashBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.connected);
        int d = FormatKt.hashString(this.platform, b, 31);
        String permissionApp = this.permissionApp;
        int b2 = FormatKt.hashBoolean(BoxLayout.hashList(this.displays,
                FormatKt.hashBoolean(FormatKt.hashBoolean((d + (permissionApp == null ? 0 : permissionApp.hashCode())) * 31, 31, this.capture), 31, this.input), 31), 31, this.userControl);
        String agentBot = this.agentBot;
        return FormatKt.hashBoolean((b2 + (agentBot == null ? 0 : agentBot.hashCode())) * 31, 31, this.computerUse)
                + Integer.hashCode(this.viewers);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ScreenState(enabled=");
        builder.append(this.enabled);
        builder.append(", connected=");
        builder.append(this.connected);
        builder.append(", platform=");
        Helpers.appendAll(builder, this.platform, ", permissionApp=", this.permissionApp, ", capture=");
        builder.append(this.capture);
        builder.append(", input=");
        builder.append(this.input);
        builder.append(", displays=");
        builder.append(this.displays);
        builder.append(", userControl=");
        builder.append(this.userControl);
        builder.append(", agentBot=");
        builder.append(this.agentBot);
        builder.append(", computerUse=");
        builder.append(this.computerUse);
        builder.append(", viewers=");
        return BoxLayout.appendIntClose(builder, this.viewers, ")");
    }

    private final String agentBot;
    private final boolean capture;
    private final boolean computerUse;
    private final boolean connected;
    private final List<ScreenDisplay> displays;
    private final boolean enabled;
    private final boolean input;
    private final String permissionApp;
    private final String platform;
    private final boolean userControl;
    private final int viewers;
}
