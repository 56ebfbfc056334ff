/*
 * Holds a record with a required id and name plus seven optional fields: a windows list, a source
 * string, two nullable Longs, nullable registry and defaultLoginProfile strings, and a list of
 * UsageLoginProfile. It converts this record through the nested $serializer. deserialize collects
 * fields and a seen0 bitmask, the constructor fills defaults for clear bits, and
 * write$Self$BralafenAndroid_core skips optional fields left at those defaults. Field indices, not
 * declaration order, govern everything: windows is index 2 and source index 3 although source is
 * declared first, and the constructor, equals, hashCode, toString, descriptor and both serializer
 * paths follow the index order.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.HashSupport;
import unnamed.Helpers;
import unnamed.ProviderTable;
import unnamed.ShapeSpec;
import unnamed.au0;
import unnamed.ay0;
import unnamed.bn1;
import unnamed.d34;
import unnamed.g02;
import unnamed.g71;
import unnamed.gb2;
import unnamed.ku0;
import unnamed.mi3;
import unnamed.n71;
import unnamed.s53;
import unnamed.ut3;
import unnamed.v12;
import unnamed.w82;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;
import unnamed.zh2;

public final class UsageProvider {
	public static final Companion Companion = new Companion();
	/**
	 * Indexed by field position, with entries only at 2 (windows) and 8 (loginProfiles); each is
	 * read through getValue() where it is used.
	 */
	static final w82[] $childSerializers = {null, null, au0.Q(gb2.PUBLICATION, new ProviderTable((byte) 19)), null, null, null, null, null, au0.Q(gb2.PUBLICATION, new ProviderTable((byte) 20))};
	private final String id;
	private final String name;
	private final String source;
	private final List<UsageWindow> windows;
	private final Long updatedAt;
	private final Long failedAt;
	private final String registry;
	private final String defaultLoginProfile;
	private final List<UsageLoginProfile> loginProfiles;

	/**
	 * Bits by index: 1 id, 2 name, 4 windows, 8 source, 16 updatedAt, 32 failedAt, 64 registry,
	 * 128 defaultLoginProfile, 256 loginProfiles. For seen0 = 267 (1+2+8+256), source and
	 * loginProfiles come from the arguments, windows becomes g71.U and the four nullable fields
	 * stay null.
	 */
	public UsageProvider(int seen0, String id, String name, List windows$serialization, String source$serialization, Long updatedAt$serialization, Long failedAt$serialization, String registry$serialization, String defaultLoginProfile$serialization, List loginProfiles$serialization) {
		// Each bit of seen0 marks a field that was present; id and name are required.
		if (3 != (seen0 & 3)) {
			// Missing bit 1 or 2 sends the mask and required mask 3 to g02.H, and the throw after
			// it keeps construction from finishing.
			g02.H(seen0, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		this.name = name;
		if ((seen0 & 4) == 0) {
			this.windows = g71.U;
		} else {
			this.windows = windows$serialization;
		}
		if ((seen0 & 8) == 0) {
			// Unlike the nullable fields, a missing source becomes the empty string, and
			// write$Self$BralafenAndroid_core compares against that same value when deciding
			// whether to write it.
			this.source = "";
		} else {
			this.source = source$serialization;
		}
		if ((seen0 & 16) == 0) {
			this.updatedAt = null;
		} else {
			this.updatedAt = updatedAt$serialization;
		}
		if ((seen0 & 32) == 0) {
			this.failedAt = null;
		} else {
			this.failedAt = failedAt$serialization;
		}
		if ((seen0 & 64) == 0) {
			this.registry = null;
		} else {
			this.registry = registry$serialization;
		}
		if ((seen0 & 128) == 0) {
			this.defaultLoginProfile = null;
		} else {
			this.defaultLoginProfile = defaultLoginProfile$serialization;
		}
		if ((seen0 & 256) == 0) {
			// loginProfiles shares the g71.U default with windows, and the write path tests both
			// lists against it.
			this.loginProfiles = g71.U;
		} else {
			this.loginProfiles = loginProfiles$serialization;
		}
	}

	/**
	 * Checks fields in index order with v12.i and returns false at the first mismatch; every field
	 * checked here is also folded into hashCode.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UsageProvider)) {
			return false;
		}
		UsageProvider usageProvider = (UsageProvider) obj;
		if (!v12.i(this.id, usageProvider.id)) {
			return false;
		}
		if (!v12.i(this.name, usageProvider.name)) {
			return false;
		}
		if (!v12.i(this.windows, usageProvider.windows)) {
			return false;
		}
		if (!v12.i(this.source, usageProvider.source)) {
			return false;
		}
		if (!v12.i(this.updatedAt, usageProvider.updatedAt)) {
			return false;
		}
		if (!v12.i(this.failedAt, usageProvider.failedAt)) {
			return false;
		}
		if (!v12.i(this.registry, usageProvider.registry)) {
			return false;
		}
		if (!v12.i(this.defaultLoginProfile, usageProvider.defaultLoginProfile)) {
			return false;
		}
		if (!v12.i(this.loginProfiles, usageProvider.loginProfiles)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Nests the helper calls so that id, name, windows and source are folded with multiplier
		// 31 before the nullable fields, which each add 0 when null.
		int result = Helpers.addNonNull(this.source, HashSupport.addListHash(this.windows, Helpers.addNonNull(this.name, this.id.hashCode() * 31, 31), 31), 31);
		result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
		result = (result + (this.failedAt == null ? 0 : this.failedAt.hashCode())) * 31;
		result = (result + (this.registry == null ? 0 : this.registry.hashCode())) * 31;
		result = (result + (this.defaultLoginProfile == null ? 0 : this.defaultLoginProfile.hashCode())) * 31;
		// loginProfiles is added last, with no null check and no further multiply.
		return this.loginProfiles.hashCode() + result;
	}

	@Override
	public final String toString() {
		// Appends fields in index order, so windows appears before source even though source is
		// declared first.
		StringBuilder builder = new StringBuilder("UsageProvider(id=");
		builder.append(this.id);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", windows=");
		builder.append(this.windows);
		builder.append(", source=");
		builder.append(this.source);
		builder.append(", updatedAt=");
		builder.append(this.updatedAt);
		builder.append(", failedAt=");
		builder.append(this.failedAt);
		builder.append(", registry=");
		builder.append(this.registry);
		builder.append(", defaultLoginProfile=");
		builder.append(this.defaultLoginProfile);
		builder.append(", loginProfiles=");
		builder.append(this.loginProfiles);
		builder.append(")");
		return builder.toString();
	}

	public static final class Companion {
		public final z52 serializer() {
			return $serializer.INSTANCE;
		}
	}

	@ay0
	public static final class $serializer implements bn1 {
		public static final $serializer INSTANCE = new $serializer();
		private static final ut3 descriptor;

		static {
			// Registers nine names in index order; only id and name carry false, matching the two
			// bits the constructor requires.
			s53 desc = new s53("com.bralafen.android.core.UsageProvider", INSTANCE, 9);
			desc.l("id", false);
			desc.l("name", false);
			desc.l("windows", true);
			desc.l("source", true);
			desc.l("updatedAt", true);
			desc.l("failedAt", true);
			desc.l("registry", true);
			desc.l("defaultLoginProfile", true);
			desc.l("loginProfiles", true);
			descriptor = desc;
		}

		@Override
		public final z52[] childSerializers() {
			w82[] serializers = UsageProvider.$childSerializers;
			// Entries line up with indices 0 to 8: plain d34.a for id, name and source, mi3.y
			// wrapping for the four nullable fields, and $childSerializers entries for the two
			// lists.
			return new z52[]{d34.a, d34.a, (z52) serializers[2].getValue(), d34.a, mi3.y(zh2.a), mi3.y(zh2.a), mi3.y(d34.a), mi3.y(d34.a), (z52) serializers[8].getValue()};
		}

		@Override
		public final Object deserialize(ku0 decoder) {
			xi0 input = decoder.b(getDescriptor());
			w82[] serializers = UsageProvider.$childSerializers;
			String id = null;
			String name = null;
			List windows = null;
			String source = null;
			Long updatedAt = null;
			Long failedAt = null;
			String registry = null;
			String defaultLoginProfile = null;
			List loginProfiles = null;
			int seen0 = 0;
			boolean reading = true;
			while (reading) {
				// Each index stores its value and sets bit 1 << index, for example index 6 sets
				// 64; source is read with input.p like id and name, while the nullable strings go
				// through input.i with d34.a.
				int index = input.j(getDescriptor());
				switch (index) {
					case -1:
						reading = false;
						continue;
					case 0:
						id = input.p(getDescriptor(), 0);
						seen0 |= 1;
						continue;
					case 1:
						name = input.p(getDescriptor(), 1);
						seen0 |= 2;
						continue;
					case 2:
						windows = (List) input.w(getDescriptor(), 2, (z52) serializers[2].getValue(), windows);
						seen0 |= 4;
						continue;
					case 3:
						source = input.p(getDescriptor(), 3);
						seen0 |= 8;
						continue;
					case 4:
						updatedAt = (Long) input.i(getDescriptor(), 4, zh2.a, updatedAt);
						seen0 |= 16;
						continue;
					case 5:
						failedAt = (Long) input.i(getDescriptor(), 5, zh2.a, failedAt);
						seen0 |= 32;
						continue;
					case 6:
						registry = (String) input.i(getDescriptor(), 6, d34.a, registry);
						seen0 |= 64;
						continue;
					case 7:
						defaultLoginProfile = (String) input.i(getDescriptor(), 7, d34.a, defaultLoginProfile);
						seen0 |= 128;
						continue;
					case 8:
						loginProfiles = (List) input.w(getDescriptor(), 8, (z52) serializers[8].getValue(), loginProfiles);
						seen0 |= 256;
						continue;
					default:
						// Any index above 8 or below -1 is passed to ShapeSpec.throwUnknownIndex
						// and no provider is returned.
						ShapeSpec.throwUnknownIndex(index);
						return null;
				}
			}
			// Closes the structure before the constructor resolves defaults from seen0.
			input.a(getDescriptor());
			return new UsageProvider(seen0, id, name, windows, source, updatedAt, failedAt, registry, defaultLoginProfile, loginProfiles);
		}

		@Override
		public final ut3 getDescriptor() {
			return descriptor;
		}

		@Override
		public final void serialize(n71 encoder, Object value) {
			UsageProvider value2 = (UsageProvider) value;
			ut3 desc = getDescriptor();
			yi0 output = encoder.b(desc);
			UsageProvider.write$Self$BralafenAndroid_core(value2, output, desc);
			output.a(desc);
		}
	}

	/**
	 * Only id and name are written unconditionally; each optional field is guarded by output.d or
	 * by a comparison with the same default the constructor assigns (g71.U, "" or null), so a
	 * skipped field reads back as that default. A provider with only source set beyond id and name
	 * writes indices 0, 1 and 3.
	 */
	public static final void write$Self$BralafenAndroid_core(UsageProvider self, yi0 output, ut3 serialDesc) {
		w82[] serializers = $childSerializers;
		output.n(serialDesc, 0, self.id);
		output.n(serialDesc, 1, self.name);
		// Optional fields are written only when they differ from their defaults, unless defaults are requested.
		if (output.d(serialDesc) || !v12.i(self.windows, g71.U)) {
			output.r(serialDesc, 2, (z52) serializers[2].getValue(), self.windows);
		}
		if (output.d(serialDesc) || !v12.i(self.source, "")) {
			// source goes through output.n like id and name, while the nullable fields at 4 to 7
			// use output.u with their element serializer.
			output.n(serialDesc, 3, self.source);
		}
		if (output.d(serialDesc) || self.updatedAt != null) {
			output.u(serialDesc, 4, zh2.a, self.updatedAt);
		}
		if (output.d(serialDesc) || self.failedAt != null) {
			output.u(serialDesc, 5, zh2.a, self.failedAt);
		}
		if (output.d(serialDesc) || self.registry != null) {
			output.u(serialDesc, 6, d34.a, self.registry);
		}
		if (output.d(serialDesc) || self.defaultLoginProfile != null) {
			output.u(serialDesc, 7, d34.a, self.defaultLoginProfile);
		}
		if (output.d(serialDesc) || !v12.i(self.loginProfiles, g71.U)) {
			output.r(serialDesc, 8, (z52) serializers[8].getValue(), self.loginProfiles);
		}
	}
}
