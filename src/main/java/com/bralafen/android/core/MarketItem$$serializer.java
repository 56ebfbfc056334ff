/*
 * Converts MarketItem to and from a kotlinx.serialization encoding through one shared instance,
 * whose descriptor lists 17 elements. The order of the l calls fixes indices 0 to 16, and
 * childSerializers, deserialize and MarketItem.write$Self$BralafenAndroid_core all index by them.
 * Decoding loops over the indices the input reports until -1, keeps each value in a local and
 * records bit 1 << index in a mask, which the MarketItem constructor uses to apply defaults. The
 * serializers at indices 12 and 14 are read from MarketItem.$childSerializers, so this class and
 * MarketItem share the same instances.
 */
package com.bralafen.android.core;

import java.util.List;
import java.util.Map;

import unnamed.ay0;
import unnamed.bn1;
import unnamed.d34;
import unnamed.ku0;
import unnamed.mi3;
import unnamed.n71;
import unnamed.n91;
import unnamed.nt;
import unnamed.s53;
import unnamed.ut3;
import unnamed.w82;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;

@ay0
public final class MarketItem$$serializer implements bn1<MarketItem> {
    /**
     * Must be assigned before the static block below, which passes INSTANCE to the descriptor;
     * textual order guarantees this.
     */
    public static final MarketItem$$serializer INSTANCE = new MarketItem$$serializer();
    private static final ut3 descriptor;

    static {
        // The count 17 must equal the number of l calls. Only id, kind and title are passed false,
        // which matches the mask 7 the MarketItem constructor requires.
        s53 pluginGeneratedSerialDescriptor = new s53("com.bralafen.android.core.MarketItem", INSTANCE, 17);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("kind", false);
        pluginGeneratedSerialDescriptor.l("title", false);
        pluginGeneratedSerialDescriptor.l("tagline", true);
        pluginGeneratedSerialDescriptor.l("description", true);
        pluginGeneratedSerialDescriptor.l("website", true);
        pluginGeneratedSerialDescriptor.l("category", true);
        pluginGeneratedSerialDescriptor.l("publisher", true);
        pluginGeneratedSerialDescriptor.l("verified", true);
        pluginGeneratedSerialDescriptor.l("auth", true);
        pluginGeneratedSerialDescriptor.l("registryName", true);
        pluginGeneratedSerialDescriptor.l("source", true);
        pluginGeneratedSerialDescriptor.l("apps", true);
        pluginGeneratedSerialDescriptor.l("recommended", true);
        pluginGeneratedSerialDescriptor.l("recommenders", true);
        pluginGeneratedSerialDescriptor.l("installed", true);
        pluginGeneratedSerialDescriptor.l("authLabel", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final z52[] childSerializers() {
        // Entries 12 and 14 come from the shared array through getValue(); every other entry is
        // built here.
        w82[] serializerLazyArr = MarketItem.$childSerializers;
        d34 stringSerializer = d34.a;
        z52 nullableWebsite = mi3.y(stringSerializer);
        nt booleanSerializer = nt.a;
        // Positions must match descriptor indices. Plain d34.a is used for id, kind and title and
        // for the strings the constructor defaults to non-null values (tagline, description,
        // category, publisher, auth). mi3.y wraps each element whose default is null, and nt.a
        // stands alone only for verified.
        return new z52[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullableWebsite, stringSerializer, stringSerializer, booleanSerializer, stringSerializer, mi3.y(stringSerializer), mi3.y(stringSerializer), mi3.y((z52) serializerLazyArr[12].getValue()), mi3.y(booleanSerializer), mi3.y((z52) serializerLazyArr[14].getValue()), mi3.y(booleanSerializer), mi3.y(stringSerializer)};
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDesc = descriptor;
        xi0 input = decoder.b(serialDesc);
        // Read once so that cases 12 and 14 can fetch their serializers from it.
        w82[] serializerLazyArr = MarketItem.$childSerializers;
        String website = null;
        String category = null;
        Map apps = null;
        Boolean recommended = null;
        String registryName = null;
        Boolean installed = null;
        String authLabel = null;
        String kind = null;
        String title = null;
        String tagline = null;
        String description = null;
        String publisher = null;
        List recommenders = null;
        String auth = null;
        String source = null;
        // Bit n is set once element n is decoded; with 17 elements the highest bit is 65536 (1 <<
        // 16), which still fits an int.
        int flags = 0;
        boolean notDone = true;
        boolean verified = false;
        String id = null;
        while (notDone) {
            // -1 ends the loop; any other index outside 0 to 16 goes to n91.b and deserialize
            // returns null.
            int field = input.j(serialDesc);
            switch (field) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    // Elements with a non-null default are read with input.p; the nullable ones
                    // below use input.i, which also receives the value read so far.
                    id = input.p(serialDesc, 0);
                    flags |= 1;
                    break;
                case 1:
                    kind = input.p(serialDesc, 1);
                    flags |= 2;
                    break;
                case 2:
                    title = input.p(serialDesc, 2);
                    flags |= 4;
                    break;
                case 3:
                    tagline = input.p(serialDesc, 3);
                    flags |= 8;
                    break;
                case 4:
                    description = input.p(serialDesc, 4);
                    flags |= 16;
                    break;
                case 5:
                    website = (String) input.i(serialDesc, 5, d34.a, website);
                    flags |= 32;
                    break;
                case 6:
                    category = input.p(serialDesc, 6);
                    flags |= 64;
                    break;
                case 7:
                    publisher = input.p(serialDesc, 7);
                    flags |= 128;
                    break;
                case 8:
                    verified = input.s(serialDesc, 8);
                    flags |= 256;
                    break;
                case 9:
                    auth = input.p(serialDesc, 9);
                    flags |= 512;
                    break;
                case 10:
                    registryName = (String) input.i(serialDesc, 10, d34.a, registryName);
                    flags |= 1024;
                    break;
                case 11:
                    source = (String) input.i(serialDesc, 11, d34.a, source);
                    flags |= 2048;
                    break;
                case 12:
                    // The map serializer is taken from slot 12 each time this element appears, and
                    // its result is cast to a raw Map.
                    apps = (Map) input.i(serialDesc, 12, (z52) serializerLazyArr[12].getValue(), apps);
                    flags |= 4096;
                    break;
                case 13:
                    recommended = (Boolean) input.i(serialDesc, 13, nt.a, recommended);
                    flags |= 8192;
                    break;
                case 14:
                    // Same as the apps case, using slot 14 and a raw List.
                    recommenders = (List) input.i(serialDesc, 14, (z52) serializerLazyArr[14].getValue(), recommenders);
                    flags |= 16384;
                    break;
                case 15:
                    installed = (Boolean) input.i(serialDesc, 15, nt.a, installed);
                    flags |= 32768;
                    break;
                case 16:
                    authLabel = (String) input.i(serialDesc, 16, d34.a, authLabel);
                    flags |= 65536;
                    break;
                default:
                    n91.b(field);
                    return null;
            }
        }
        input.a(serialDesc);
        // Example: input giving only id, kind, title and installed yields flags 7 | 32768 = 32775.
        // tagline, description, category and publisher then become "", auth becomes "none",
        // verified becomes false and the rest become null.
        return new MarketItem(flags, id, kind, title, tagline, description, website, category, publisher, verified, auth, registryName, source, apps, recommended, recommenders, installed, authLabel);
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        MarketItem self = (MarketItem) value;
        // getClass on a null value throws NullPointerException before the output is opened.
        self.getClass();
        ut3 serialDesc = descriptor;
        yi0 output = encoder.b(serialDesc);
        // write$Self chooses which elements to emit; this method only opens and closes the output
        // around it.
        MarketItem.write$Self$BralafenAndroid_core(self, output, serialDesc);
        output.a(serialDesc);
    }
}
