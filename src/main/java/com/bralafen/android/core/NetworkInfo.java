/*
 * Holds one network's settings as an immutable value: id and name, an optional computer, a role,
 * the computers and rules lists, and a default access. The mask constructor is fed by the
 * generated serializer and fills absent elements with defaults. write$Self$BralafenAndroid_core
 * writes back only values that differ from those defaults unless the writer asks for all, so both
 * sides rely on the same defaults. describe turns one NetworkRule into a line of text, using the
 * computers list to swap agent ids for names, and getRulesFooter picks a closing note from
 * defaultAccess.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataClassSupport;
import unnamed.DeserializationStrategy;
import unnamed.EmptyList;
import unnamed.Function1;
import unnamed.HashSupport;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.MissingFieldErrors;
import unnamed.PluginEnginesImplKt;
import unnamed.SerialDescriptor;
import unnamed.SerializerProvider;
import unnamed.StringsKt;
import unnamed.ToStringSupport;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = NetworkInfo$$serializer.class)
public final class NetworkInfo {
    private static final NetworkInfo$Companion Companion = new NetworkInfo$Companion();
    /**
     * Element-indexed lazy serializers shared with the serializer class; only slots 4 and 5 are
     * set and the rest are null.
     */
    static final Lazy[] childSerializers;
    /**
     * Defaults to "allow" when absent; it also selects the footer text.
     */
    private final String defaultAccess;
    /**
     * Null when absent; it is the only field hashCode checks for null.
     */
    private final String computer;
    private final String id;
    private final List<NetworkComputer> computers;
    private final List<NetworkRule> rules;
    /**
     * Defaults to "member" when absent.
     */
    private final String role;
    private final String name;

    // Bits of mask tell which fields were present in the serialized form; id and name are required.
    public NetworkInfo(int mask, String id, String name, String computer, String role, List computers, List rules, String defaultAccess) {
        // ~mask & 3 is non-zero when the id bit (1) or the name bit (2) is clear; mask 5 gives 2,
        // so name is reported missing, while mask 3 gives 0 and passes.
        if (((mask ^ -1) & 3) != 0) {
            MissingFieldErrors.throwMissingFields(mask, 3, NetworkInfo$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Each later bit is tested alone; a clear bit ignores the argument, so a null passed for
        // an absent element is replaced by the default.
        if ((mask & 4) == 0) {
            this.computer = null;
        } else {
            this.computer = computer;
        }
        if ((mask & 8) == 0) {
            this.role = "member";
        } else {
            this.role = role;
        }
        List computerList = computers;
        // Absent lists become the shared EmptyList, which is also what the writer compares against
        // to skip them.
        if ((mask & 16) == 0) {
            this.computers = EmptyList.INSTANCE;
        } else {
            this.computers = computerList;
        }
        List ruleList = rules;
        if ((mask & 32) == 0) {
            this.rules = EmptyList.INSTANCE;
        } else {
            this.rules = ruleList;
        }
        String access = defaultAccess;
        if ((mask & 64) == 0) {
            this.defaultAccess = "allow";
        } else {
            this.defaultAccess = access;
        }
    }

    public static final void write$Self$BralafenAndroid_core(NetworkInfo networkInfo, ValueWriter valueWriter, SerialDescriptor serialDescriptor) {
        Lazy[] serializers = childSerializers;
        String id = networkInfo.id;
        String defaultAccess = networkInfo.defaultAccess;
        List<NetworkRule> rules = networkInfo.rules;
        List<NetworkComputer> computers = networkInfo.computers;
        String role = networkInfo.role;
        String computer = networkInfo.computer;
        // id and name are written unconditionally because the constructor requires both.
        valueWriter.writeString(serialDescriptor, 0, id);
        valueWriter.writeString(serialDescriptor, 1, networkInfo.name);
        // Each optional element is written when isFieldPresent returns true or the value differs
        // from its default; a role of "member" with that flag false is skipped, and reading it
        // back restores "member" from the clear bit.
        if (valueWriter.isFieldPresent(serialDescriptor) || computer != null) {
            valueWriter.writeGroup(serialDescriptor, 2, BuiltinSerializers.STRING, computer);
        }
        if (valueWriter.isFieldPresent(serialDescriptor) || !Intrinsics.areEqual(role, "member")) {
            valueWriter.writeString(serialDescriptor, 3, role);
        }
        // The flag is fetched once here and reused only for the computers element; the other
        // checks call it again.
        boolean encodeDefaults = valueWriter.isFieldPresent(serialDescriptor);
        EmptyList emptyList = EmptyList.INSTANCE;
        if (encodeDefaults || !Intrinsics.areEqual(computers, emptyList)) {
            valueWriter.writeMessage(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), computers);
        }
        if (valueWriter.isFieldPresent(serialDescriptor) || !Intrinsics.areEqual(rules, emptyList)) {
            valueWriter.writeMessage(serialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), rules);
        }
        if (valueWriter.isFieldPresent(serialDescriptor) || !Intrinsics.areEqual(defaultAccess, "allow")) {
            valueWriter.writeString(serialDescriptor, 6, defaultAccess);
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the seven fields; a null computer adds 0, and the last field
        // is added without a final multiply.
        int result = this.id.hashCode() * 31;
        result = HashSupport.accumulate(this.name, result, 31);
        String computer = this.computer;
        result = (result + (computer == null ? 0 : computer.hashCode())) * 31;
        result = HashSupport.accumulate(this.role, result, 31);
        result = DataClassSupport.accumulateHash(this.computers, result, 31);
        result = DataClassSupport.accumulateHash(this.rules, result, 31);
        return this.defaultAccess.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces NetworkInfo(id=..., name=..., computer=..., role=..., computers=..., rules=...,
        // defaultAccess=...), with lists shown through their own toString.
        StringBuilder sb = DataClassSupport.startToString("NetworkInfo(id=", this.id, ", name=", this.name, ", computer=");
        ToStringSupport.appendFields(sb, this.computer, ", role=", this.role, ", computers=");
        return ToStringSupport.finish(sb.append(this.computers).append(", rules=").append(this.rules).append(", defaultAccess="),
                this.defaultAccess, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo networkInfo = (NetworkInfo) obj;
        // Compares all seven fields, the lists by their own equality, so two infos with the same
        // rules in the same order are equal.
        return Intrinsics.areEqual(this.id, networkInfo.id) && Intrinsics.areEqual(this.name, networkInfo.name) && Intrinsics.areEqual(this.computer, networkInfo.computer) && Intrinsics.areEqual(this.role, networkInfo.role) && Intrinsics.areEqual(this.computers, networkInfo.computers) && Intrinsics.areEqual(this.rules, networkInfo.rules) && Intrinsics.areEqual(this.defaultAccess, networkInfo.defaultAccess);
    }

    public final List<NetworkComputer> getComputers() {
        return this.computers;
    }

    public final String getName() {
        return this.name;
    }

    public final List<NetworkRule> getRules() {
        return this.rules;
    }

    static {
        // Lazily created serializers for elements 4 and 5 only, in PUBLICATION mode; each is built
        // on the first getValue call from the serializer or the write method.
        SerializerProvider computersSerializer = new SerializerProvider((byte) 27);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(mode, computersSerializer), LazyKt.lazy(mode, new SerializerProvider((byte) 28)), null};
    }

    // Builds a one-line summary of the rule; function1 translates each text template.
    public final String describe(NetworkRule networkRule, kotlin.jvm.functions.Function1 function1) {
        List<NetworkComputer> computers = this.computers;
        String from;
        // The source side has four cases: both wildcards, computer wildcard only, both specific,
        // and agent wildcard only (the final else).
        if (Intrinsics.areEqual(networkRule.getFromComputer(), "*") && Intrinsics.areEqual(networkRule.getFromAgent(), "*")) {
            from = (String) function1.invoke("any bot on any computer");
        } else if (Intrinsics.areEqual(networkRule.getFromComputer(), "*")) {
            // With only the computer as a wildcard, the raw fromAgent id is inserted; no name
            // lookup happens in this case.
            from = StringsKt.replaceText((String) function1.invoke("{bot} on any computer"), "{bot}", networkRule.getFromAgent());
        } else if (!Intrinsics.areEqual(networkRule.getFromAgent(), "*")) {
            String botTemplate = (String) function1.invoke("{bot} on {computer}");
            String fromComputerName = networkRule.getFromComputer();
            String bot = networkRule.getFromAgent();
            NetworkComputer sourceComputer = null;
            // Takes the first computer whose name matches fromComputer by StringsKt.sameName;
            // later matches are ignored.
            for (NetworkComputer candidate : computers) {
                if (StringsKt.sameName(candidate.getName(), fromComputerName)) {
                    sourceComputer = candidate;
                    break;
                }
            }
            if (sourceComputer != null) {
                Iterable<NetworkAgent> agents = sourceComputer.getAgents();
                if (agents != null) {
                    NetworkAgent sourceAgent = null;
                    for (NetworkAgent candidate : agents) {
                        if (Intrinsics.areEqual(candidate.getId(), bot)) {
                            sourceAgent = candidate;
                            break;
                        }
                    }
                    // The agent id is replaced by its name only when both the computer and an
                    // agent with that id are found and the name is non-null; otherwise the raw id
                    // stays.
                    if (sourceAgent != null) {
                        String agentName = sourceAgent.getName();
                        if (agentName != null) {
                            bot = agentName;
                        }
                    }
                }
            }
            // The computer placeholder gets the rule's raw fromComputer, not the matched
            // computer's name. With an identity function1, fromComputer "laptop", fromAgent "a1"
            // and an agent a1 named "Helper" give "Helper on laptop".
            from = FillKt.fill(botTemplate, new PluginEnginesImplKt("bot", bot), new PluginEnginesImplKt("computer", networkRule.getFromComputer()));
        } else {
            from = StringsKt.replaceText((String) function1.invoke("any bot on {computer}"), "{computer}", networkRule.getFromComputer());
        }
        String to;
        // The target is looked up only on the computer marked as this one via getMe; other
        // computers' agents are never searched.
        if (!Intrinsics.areEqual(networkRule.getToAgent(), "*")) {
            NetworkComputer ownComputer = null;
            for (NetworkComputer candidate : computers) {
                if (candidate.getMe()) {
                    ownComputer = candidate;
                    break;
                }
            }
            if (ownComputer != null && ownComputer.getAgents() != null) {
                NetworkAgent targetAgent = null;
                for (NetworkAgent candidate : ownComputer.getAgents()) {
                    if (Intrinsics.areEqual(candidate.getId(), networkRule.getToAgent())) {
                        targetAgent = candidate;
                        break;
                    }
                }
                // A found agent with a null name falls back to the raw toAgent id, as does a
                // missing agent.
                to = targetAgent != null ? targetAgent.getName() : null;
                if (to == null) {
                    to = networkRule.getToAgent();
                }
            } else {
                to = networkRule.getToAgent();
            }
        } else {
            to = (String) function1.invoke("any bot here");
        }
        String access = networkRule.getAccess();
        int hashCode = access.hashCode();
        String pattern;
        // The hash only narrows the case and the equals check inside decides, so "auto", "allow"
        // and "ask" get their own pattern and every other value, including "deny" or a colliding
        // string, gets Deny.
        switch (hashCode) {
            case 3005871:
                if (access.equals("auto")) {
                    pattern = "Auto: {from} → {to}";
                    break;
                } else {
                    pattern = "Deny: {from} → {to}";
                    break;
                }
            case 92906313:
                if (access.equals("allow")) {
                    pattern = "Allow: {from} → {to}";
                    break;
                } else {
                    pattern = "Deny: {from} → {to}";
                    break;
                }
            case 96889:
                if (access.equals("ask")) {
                    pattern = "Ask: {from} → {to}";
                    break;
                } else {
                    pattern = "Deny: {from} → {to}";
                    break;
                }
            default:
                pattern = "Deny: {from} → {to}";
                break;
        }
        // The pattern is translated before filling, and the from and to texts, already translated,
        // are inserted as they are. Access "ask", from "any bot on any computer" and to "Helper"
        // give "Ask: any bot on any computer → Helper".
        return FillKt.fill((String) function1.invoke(pattern), new PluginEnginesImplKt("from", from), new PluginEnginesImplKt("to", to));
    }

    public final String getRulesFooter() {
        // Only exactly "allow" yields the allow text, and any other default access gets the Auto
        // text; neither string goes through a translating function.
        if (Intrinsics.areEqual(this.defaultAccess, "allow")) {
            return "The first rule that matches decides. Without rules, every computer in the network may message every bot here. Answers to this computer's own messages always get in.";
        }
        return "The first rule that matches decides. A computer no rule matches gets Auto. Answers to this computer's own messages always get in.";
    }
}
