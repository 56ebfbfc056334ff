/*
 * Wraps two lists, of UsageProvider and UsageService entries, and converts them through the nested
 * $serializer, which the Serializable annotation names as the class's serializer. Both fields are
 * optional: deserialize records in seen0 which of indices 0 and 1 it saw, the constructor puts
 * g71.U in place of any not seen, and write$Self$BralafenAndroid_core leaves out a list that v12.i
 * finds equal to that default. A report read with neither list present therefore holds two g71.U
 * lists and writes back with no fields unless output.d holds.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.ProviderTable;
import unnamed.ShapeSpec;
import unnamed.au0;
import unnamed.ay0;
import unnamed.bn1;
import unnamed.g71;
import unnamed.gb2;
import unnamed.ku0;
import unnamed.n71;
import unnamed.s53;
import unnamed.ut3;
import unnamed.v12;
import unnamed.w82;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = UsageReport.$serializer.class)
public final class UsageReport {
	public static final Companion Companion = new Companion();
	/**
	 * Entries 0 and 1 back providers and services and are read through getValue() each time they
	 * are used.
	 */
	static final w82[] $childSerializers = {au0.Q(gb2.PUBLICATION, new ProviderTable((byte) 21)), au0.Q(gb2.PUBLICATION, new ProviderTable((byte) 22))};
	private final List<UsageProvider> providers;
	private final List<UsageService> services;

	/**
	 * With seen0 = 0 both fields get g71.U, so an input with no fields still builds a report;
	 * seen0 = 2 keeps the services argument and defaults providers.
	 */
	public UsageReport(int seen0, List providers$serialization, List services$serialization) {
		// Each bit of seen0 marks a field that was present; missing lists default to empty.
		if ((seen0 & 1) == 0) {
			this.providers = g71.U;
		} else {
			this.providers = providers$serialization;
		}
		if ((seen0 & 2) == 0) {
			this.services = g71.U;
		} else {
			this.services = services$serialization;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UsageReport)) {
			return false;
		}
		UsageReport usageReport = (UsageReport) obj;
		if (!v12.i(this.providers, usageReport.providers)) {
			return false;
		}
		if (!v12.i(this.services, usageReport.services)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Same multiplier-31 fold as the other records: providers times 31 plus services.
		return this.services.hashCode() + (this.providers.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "UsageReport(providers=" + this.providers + ", services=" + this.services + ")";
	}

	public static final class Companion {
		public final z52 serializer() {
			return $serializer.INSTANCE;
		}
	}

	@ay0
	public static final class $serializer implements bn1<UsageReport> {
		public static final $serializer INSTANCE = new $serializer();
		private static final ut3 descriptor;

		static {
			// Both names are registered with true, matching a constructor that requires no bit.
			s53 desc = new s53("com.bralafen.android.core.UsageReport", INSTANCE, 2);
			desc.l("providers", true);
			desc.l("services", true);
			descriptor = desc;
		}

		@Override
		public final z52[] childSerializers() {
			w82[] serializers = UsageReport.$childSerializers;
			return new z52[]{(z52) serializers[0].getValue(), (z52) serializers[1].getValue()};
		}

		@Override
		public final Object deserialize(ku0 decoder) {
			xi0 input = decoder.b(getDescriptor());
			w82[] serializers = UsageReport.$childSerializers;
			int seen0 = 0;
			List providers = null;
			List services = null;
			boolean reading = true;
			while (reading) {
				// Index 0 sets bit 1 and index 1 sets bit 2; -1 ends the loop and any other index
				// goes to ShapeSpec.throwUnknownIndex with null returned.
				int index = input.j(getDescriptor());
				switch (index) {
					case -1:
						reading = false;
						continue;
					case 0:
						providers = (List) input.w(getDescriptor(), 0, (z52) serializers[0].getValue(), providers);
						seen0 |= 1;
						continue;
					case 1:
						services = (List) input.w(getDescriptor(), 1, (z52) serializers[1].getValue(), services);
						seen0 |= 2;
						continue;
					default:
						ShapeSpec.throwUnknownIndex(index);
						return null;
				}
			}
			input.a(getDescriptor());
			return new UsageReport(seen0, providers, services);
		}

		@Override
		public final ut3 getDescriptor() {
			return descriptor;
		}

		@Override
		public final void serialize(n71 encoder, Object value) {
			UsageReport value2 = (UsageReport) value;
			ut3 desc = getDescriptor();
			yi0 output = encoder.b(desc);
			UsageReport.write$Self$BralafenAndroid_core(value2, output, desc);
			output.a(desc);
		}
	}

	/**
	 * Unlike the other two records, nothing here is written unconditionally, because both fields
	 * are optional.
	 */
	public static final void write$Self$BralafenAndroid_core(UsageReport self, yi0 output, ut3 serialDesc) {
		w82[] serializers = $childSerializers;
		// Lists are written only when non-empty, unless defaults are requested.
		if (output.d(serialDesc) || !v12.i(self.providers, g71.U)) {
			output.r(serialDesc, 0, (z52) serializers[0].getValue(), self.providers);
		}
		if (output.d(serialDesc) || !v12.i(self.services, g71.U)) {
			output.r(serialDesc, 1, (z52) serializers[1].getValue(), self.services);
		}
	}
}
