/*
 * A ThunkAction whose invoke returns a different value for each kind byte from 0 to 28, plus a
 * default. Results include enum descriptors, serializers, fresh clocks, a main-looper Handler, a
 * filtered list of time-zone ids, a Coil disk cache, and a set of bit indices read from a system
 * property. The byte is fixed at construction, and the FixesHolder constructor always selects kind
 * 2.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import com.bralafen.android.Analytics;
import com.bralafen.android.AnalyticsEvent$WhatsNewShown;
import com.bralafen.android.core.SourceKind;
import com.bralafen.android.core.TeamRole;
import com.bralafen.android.core.UsageLoginProfile;
import com.bralafen.android.core.UsageProvider;
import com.bralafen.android.core.UsageService$$serializer;
import com.bralafen.android.core.UsageWindow$$serializer;
import com.bralafen.android.core.VoiceStatus$ProviderStatus$$serializer;
import com.bralafen.android.core.WaitKind;
import com.bralafen.android.design.SheetKt;

import java.io.File;
import java.lang.annotation.Annotation;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class ProviderTable implements ThunkAction {
   public final byte a;

   public ProviderTable(FixesHolder holder) {
      this.a = 2;
   }

   @Override
   public final Object invoke() {
      byte v = this.a;
      String s = "";
      int var2 = 0;
      Unit var5 = Unit.INSTANCE;
      switch (v) {
         case 0: {
            int t = SheetKt.placeholderTag;
            return var5;
         }
         case 1:
            // Serial names pair with SourceKind.values() by position, so reordering the enum or
            // this array changes the mapping; there is one null annotation entry per constant.
            return CommonHelpers.enumDescriptor("com.bralafen.android.core.SourceKind", SourceKind.values(), new String[]{"routine", "request", "exam"}, new Annotation[][]{null, null, null});
         case 2: {
            try {
               // SystemProperties is reached by reflection, and any exception leaves s as the
               // empty string, so every failure parses as no numbers.
               Class c = Class.forName("android.os.SystemProperties");
               Object o = c.getMethod("get", String.class, String.class).invoke(c, "ro.build.backported_fixes.alias_bitset.long_list", "");
               // a null result falls back to the empty list
               o.getClass();
               s = (String)o;
            } catch (Exception var15) {
            }

            ListBuilder var3 = AnimationUtils.newListBuilder();

            // Parsing stops at the first entry that is not a valid long and keeps the ones before
            // it; for example, "5,3,x,7" keeps 5 and 3, and an empty string keeps nothing.
            for(String var8 : (List<String>)StringUtils.split(s, new char[]{','}, 6)) {
               try {
                  var3.add(Long.valueOf(Long.parseLong(var8)));
               } catch (NumberFormatException var11) {
                  break;
               }
            }

            ListBuilder values = AnimationUtils.build(var3);
            // The longs become the BitSet's words in order, so bit i of word k is bit 64k+i; for
            // example, a single word 5 sets bits 0 and 2.
            long[] var16 = new long[values.count()];
            ListIterator iterator = values.listIterator(0);
            int index = 0;

            while(iterator.hasNext()) {
               var16[index] = ((Number)iterator.next()).longValue();
               ++index;
            }

            BitSet bitSet = BitSet.valueOf(var16);
            // size() counts bits of storage in multiples of 64, so it is 0 for an empty word
            // array, which returns Empty.VALUE.
            int lastBitIndex = bitSet.size();
            if (lastBitIndex != 0) {
               IntSetBuilder ids = new IntSetBuilder(lastBitIndex);

               // Starts at bit 0, adds it if set, then jumps to the next set bit after it;
               // nextSetBit gives -1 when none remain, which ends the loop. For the word 5 this
               // adds 0, then 2, then stops. The MAX_VALUE check keeps ++ from overflowing.
               for(; var2 >= 0; ++var2, var2 = bitSet.nextSetBit(var2)) {
                  if (bitSet.get(var2)) {
                     ids.add(var2);
                  }

                  if (var2 == Integer.MAX_VALUE) {
                     break;
                  }
               }

               return FeatureGroupFilter.of(ids);
            }

            return Empty.VALUE;
         }
         case 3:
            return TeamRole.Companion.serializer();
         case 4:
            return TeamRole.Companion.serializer();
         case 5:
            return TeamRole.Companion.serializer();
         case 6:
            // Only kind 6 wraps the TeamRole serializer in SerializerAdapter; kinds 3, 4, 5 and 7
            // return it unwrapped.
            return SerializerAdapter.of(TeamRole.Companion.serializer());
         case 7:
            return TeamRole.Companion.serializer();
         case 8:
            // Names pair with TeamRole.values() by position, as in kind 1.
            return CommonHelpers.enumDescriptor("com.bralafen.android.core.TeamRole", TeamRole.values(), new String[]{"owner", "admin", "member"}, new Annotation[][]{null, null, null});
         case 9:
         case 10:
            return null;
         case 11:
            return DefaultCallback.INSTANCE;
         case 12:
            // Kinds 12 and 13 each build a new ElapsedClock starting from 0.
            return new ElapsedClock(0L);
         case 13:
            return new ElapsedClock(0L);
         case 14:
            return NoOpLogger.INSTANCE;
         case 15: {
            // An id is kept when its ZoneId.SHORT_IDS entry, or "" if it has none, contains no '/'
            // and the id does not start with "SystemV/". For example, "PST" maps to
            // "America/Los_Angeles" and is dropped, while "Europe/Paris" has no entry and is kept.
            Set<String> var6 = ZoneId.getAvailableZoneIds();
            ArrayList destination$iv$iv = new ArrayList<>();

            for(String var9 : var6) {
               String var21 = ZoneId.SHORT_IDS.get(var9);
               if (var21 == null) {
                  var21 = "";
               }

               if (!StringUtils.containsChar(var21, '/') && !NumberParser.startsWith(var9, "SystemV/", false)) {
                  destination$iv$iv.add(var9);
               }
            }

            return CollectionsKt.copyOf(destination$iv$iv);
         }
         case 16:
            return ComposeHelpers.createMutableState(Boolean.FALSE);
         case 17:
            return new androidx.compose.material3.Typography();
         case 18:
            return new SerializerWrapper(UsageWindow$$serializer.INSTANCE);
         case 19:
            return new SerializerWrapper(UsageWindow$$serializer.INSTANCE);
         case 20:
            return new SerializerWrapper(UsageLoginProfile.$serializer.INSTANCE);
         case 21:
            return new SerializerWrapper(UsageProvider.$serializer.INSTANCE);
         case 22:
            return new SerializerWrapper(UsageService$$serializer.INSTANCE);
         case 23: {
            okio.FileSystem var10000 = okio.FileSystem.SYSTEM;
            // The cache sits in a coil3_disk_cache folder under the system temp directory, with a
            // 10 MB default (10 × 1024 × 1024 bytes) if sizing fails.
            okio.Path var22 = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
            long size = 10485760L;

            try {
               File dir = var22.toFile();
               dir.mkdir();
               String absolutePath = dir.getAbsolutePath();
               StatFs statFs = new StatFs(absolutePath);
               // For example, 4096-byte blocks × 10,000,000 blocks is about 41 GB; 2% is about 819
               // MB, which the clamp cuts to 262144000 bytes. Any exception keeps the 10 MB
               // default.
               long blockCount = statFs.getBlockCountLong();
               // 2% of the volume, kept between 10 MB and 250 MB
               size = PathNormalizer.clamp((long)(0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
            } catch (Exception var14) {
            }

            return new coil.disk.DiskCache.Builder().directory(var22).fileSystem(var10000).maxSizeBytes(size).build();
         }
         case 24:
            return var5;
         case 25:
            // Each call builds a new Handler bound to the main looper.
            return new Handler(Looper.getMainLooper());
         case 26:
            // Nanoseconds divided by 1,000,000 give milliseconds from the clock's own origin, so
            // only differences between values are meaningful; for example, 5,000,000,000 ns
            // becomes 5000.
            return System.nanoTime() / 1000000L;
         case 27:
            return new SerializerWrapper(VoiceStatus$ProviderStatus$$serializer.INSTANCE);
         case 28:
            // Four names, paired by position with WaitKind.values().
            return CommonHelpers.enumDescriptor("com.bralafen.android.core.WaitKind", WaitKind.values(), new String[]{"next", "behind", "after", "usage"}, new Annotation[][]{null, null, null, null});
         default:
            // Every other byte value, meaning 29 to 127 or a negative value, captures the
            // WhatsNewShown analytics event and returns Unit.
            Analytics.capture(AnalyticsEvent$WhatsNewShown.INSTANCE);
            return var5;
      }
   }

   public ProviderTable(byte var1) {
      this.a = var1;
   }
}
