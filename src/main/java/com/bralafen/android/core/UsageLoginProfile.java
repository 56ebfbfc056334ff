/*
 * Holds a record with a required id and name, a list of UsageWindow entries and two nullable Long
 * values, updatedAt and failedAt, and converts it to and from an encoded form through the nested
 * $serializer. Reading goes from deserialize to the seen0 constructor, which turns the presence
 * bits gathered in the read loop into field values or defaults. Writing goes from serialize to
 * write$Self$BralafenAndroid_core, which leaves out optional fields still at their defaults. The
 * descriptor, the $childSerializers array, the read switch and the write calls share the same
 * field indices 0 to 4, so adding or reordering a field means changing all of them together.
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

public final class UsageLoginProfile {
	public static final Companion Companion = new Companion();
	/**
	 * Indexed by field position; only index 2, the windows list, has an entry, built by au0.Q, and
	 * each use reads it through getValue() rather than keeping the result.
	 */
	static final w82[] $childSerializers = {null, null, au0.Q(gb2.PUBLICATION, new ProviderTable((byte) 18)), null, null};
	private final String id;
	private final String name;
	private final List<UsageWindow> windows;
	private final Long updatedAt;
	private final Long failedAt;

	/**
	 * Bits by field: 1 id, 2 name, 4 windows, 8 updatedAt, 16 failedAt; for example seen0 = 11
	 * (1+2+8) keeps id, name and updatedAt, sets windows to g71.U and leaves failedAt null.
	 */
	public UsageLoginProfile(int seen0, String id, String name, List windows$serialization, Long updatedAt$serialization, Long failedAt$serialization) {
		// Each bit of seen0 marks a field that was present; id and name are required.
		if (3 != (seen0 & 3)) {
			// If bit 1 or 2 is clear, the mask and the required mask 3 go to g02.H, and the throw
			// after it means construction never finishes.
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
			this.updatedAt = null;
		} else {
			this.updatedAt = updatedAt$serialization;
		}
		if ((seen0 & 16) == 0) {
			this.failedAt = null;
		} else {
			this.failedAt = failedAt$serialization;
		}
	}

	/**
	 * Compares the five fields pairwise with v12.i in declaration order and returns false at the
	 * first mismatch; any field added here must also be folded into hashCode.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UsageLoginProfile)) {
			return false;
		}
		UsageLoginProfile usageLoginProfile = (UsageLoginProfile) obj;
		if (!v12.i(this.id, usageLoginProfile.id)) {
			return false;
		}
		if (!v12.i(this.name, usageLoginProfile.name)) {
			return false;
		}
		if (!v12.i(this.windows, usageLoginProfile.windows)) {
			return false;
		}
		if (!v12.i(this.updatedAt, usageLoginProfile.updatedAt)) {
			return false;
		}
		if (!v12.i(this.failedAt, usageLoginProfile.failedAt)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds id, name and windows with multiplier 31 through the helpers, then the two Longs,
		// each adding 0 when null; with both null the result is that folded prefix times 31.
		int result = HashSupport.addListHash(this.windows, Helpers.addNonNull(this.name, this.id.hashCode() * 31, 31), 31);
		result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
		return result + (this.failedAt == null ? 0 : this.failedAt.hashCode());
	}

	@Override
	public final String toString() {
		return "UsageLoginProfile(id=" + this.id + ", name=" + this.name + ", windows=" + this.windows + ", updatedAt=" + this.updatedAt + ", failedAt=" + this.failedAt + ")";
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
			// Registers the five names in index order; the flag is false only for id and name, the
			// two fields whose bits the constructor requires, and true for the three it defaults.
			s53 desc = new s53("com.bralafen.android.core.UsageLoginProfile", INSTANCE, 5);
			desc.l("id", false);
			desc.l("name", false);
			desc.l("windows", true);
			desc.l("updatedAt", true);
			desc.l("failedAt", true);
			descriptor = desc;
		}

		@Override
		public final z52[] childSerializers() {
			w82[] serializers = UsageLoginProfile.$childSerializers;
			// Entries follow indices 0 to 4: d34.a for the two strings, the $childSerializers
			// entry for windows, and mi3.y wrapping for the two nullable Longs.
			return new z52[]{d34.a, d34.a, (z52) serializers[2].getValue(), mi3.y(zh2.a), mi3.y(zh2.a)};
		}

		@Override
		public final Object deserialize(ku0 decoder) {
			xi0 input = decoder.b(getDescriptor());
			w82[] serializers = UsageLoginProfile.$childSerializers;
			String id = null;
			String name = null;
			List windows = null;
			Long updatedAt = null;
			Long failedAt = null;
			int seen0 = 0;
			boolean reading = true;
			while (reading) {
				// input.j yields the next field index or -1 at the end; each case stores the value
				// and sets the matching seen0 bit, and for windows and the Longs the value held so
				// far is passed back into the read call.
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
						updatedAt = (Long) input.i(getDescriptor(), 3, zh2.a, updatedAt);
						seen0 |= 8;
						continue;
					case 4:
						failedAt = (Long) input.i(getDescriptor(), 4, zh2.a, failedAt);
						seen0 |= 16;
						continue;
					default:
						// An index outside -1 to 4 goes to ShapeSpec.throwUnknownIndex and
						// deserialize returns null instead of building a profile.
						ShapeSpec.throwUnknownIndex(index);
						return null;
				}
			}
			// Ends the structure opened by decoder.b before the constructor fills defaults for the
			// bits left clear.
			input.a(getDescriptor());
			return new UsageLoginProfile(seen0, id, name, windows, updatedAt, failedAt);
		}

		@Override
		public final ut3 getDescriptor() {
			return descriptor;
		}

		@Override
		public final void serialize(n71 encoder, Object value) {
			UsageLoginProfile value2 = (UsageLoginProfile) value;
			ut3 desc = getDescriptor();
			yi0 output = encoder.b(desc);
			UsageLoginProfile.write$Self$BralafenAndroid_core(value2, output, desc);
			output.a(desc);
		}
	}

	/**
	 * id and name are always written as indices 0 and 1; a skipped optional field leaves its bit
	 * clear on read, so the constructor restores g71.U or null. A profile whose windows satisfies
	 * v12.i with g71.U, with updatedAt set and failedAt null, writes only indices 0, 1 and 3
	 * unless output.d holds.
	 */
	public static final void write$Self$BralafenAndroid_core(UsageLoginProfile self, yi0 output, ut3 serialDesc) {
		w82[] serializers = $childSerializers;
		output.n(serialDesc, 0, self.id);
		output.n(serialDesc, 1, self.name);
		// Optional fields are written only when they differ from their defaults, unless defaults are requested.
		if (output.d(serialDesc) || !v12.i(self.windows, g71.U)) {
			output.r(serialDesc, 2, (z52) serializers[2].getValue(), self.windows);
		}
		if (output.d(serialDesc) || self.updatedAt != null) {
			output.u(serialDesc, 3, zh2.a, self.updatedAt);
		}
		if (output.d(serialDesc) || self.failedAt != null) {
			output.u(serialDesc, 4, zh2.a, self.failedAt);
		}
	}
}
