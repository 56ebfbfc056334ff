/*
 * Converts DirListing to and from a six-element structured form keyed by element index. A static
 * descriptor names the elements in field order. deserialize reads indices until the decoder
 * returns -1, records each one as a bit in a mask, and passes the values and the mask to
 * DirListing's constructor, which applies defaults and the required-field check. serialize opens a
 * writer and leaves the per-field writing to DirListing.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import java.util.List;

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
public final class DirListing$$serializer implements bn1<DirListing> {

    public static final DirListing$$serializer INSTANCE = new DirListing$$serializer();
    private static final ut3 descriptor;

    static {
        // The count of 6 must match the six l calls below and the indices 0 to 5 used in
        // deserialize and in write$Self$BralafenAndroid_core.
        s53 generatedDescriptor = new s53("com.bralafen.android.core.DirListing", INSTANCE, 6);
        // The boolean is false only for path and dirs, the two elements the DirListing constructor
        // requires through its mask of 9.
        generatedDescriptor.l("path", false);
        generatedDescriptor.l("parent", true);
        generatedDescriptor.l("isGit", true);
        generatedDescriptor.l("dirs", false);
        generatedDescriptor.l("recent", true);
        generatedDescriptor.l("ancestors", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final z52[] childSerializers() {
        w82[] serializers = DirListing.$childSerializers;
        d34 stringSerializer = d34.a;
        // Entries follow element order 0 to 5, and the three list elements take their serializers
        // from DirListing.$childSerializers, the same array that write$Self$BralafenAndroid_core
        // reads.
        return new z52[]{stringSerializer, mi3.y(stringSerializer), nt.a, (z52) serializers[3].getValue(), mi3.y((z52) serializers[4].getValue()), mi3.y((z52) serializers[5].getValue())};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDescriptor = DirListing$$serializer.descriptor;
        xi0 dataReader = decoder.b(serialDescriptor);
        w82[] serializers = DirListing.$childSerializers;
        String path = null;
        boolean running = true;
        boolean isGit = false;
        String parent = null;
        List dirs = null;
        List recent = null;
        List ancestors = null;
        // Bit i is set when element i is read: 1 path, 2 parent, 4 isGit, 8 dirs, 0x10 recent,
        // 0x20 ancestors. A stream holding only path and dirs gives 1|8 = 9, which passes the
        // constructor's check. A stream missing dirs gives 1, which fails it.
        int seenMask = 0;
        while (running) {
            int index = dataReader.j(serialDescriptor);
            switch (index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    path = dataReader.p(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    parent = (String) dataReader.i(serialDescriptor, 1, d34.a, parent);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    isGit = dataReader.s(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    dirs = (List) dataReader.w(serialDescriptor, 3, (z52) serializers[3].getValue(), dirs);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    recent = (List) dataReader.i(serialDescriptor, 4, (z52) serializers[4].getValue(), recent);
                    seenMask |= 0x10;
                    break;
                }
                case 5: {
                    ancestors = (List) dataReader.i(serialDescriptor, 5, (z52) serializers[5].getValue(), ancestors);
                    seenMask |= 0x20;
                    break;
                }
                default: {
                    n91.b(index);
                    // An index outside 0 to 5 is handed to n91.b, and no DirListing is built.
                    return null;
                }
            }
        }
        // Called once, after -1, on the same descriptor given to b, and before the object is
        // built.
        dataReader.a(serialDescriptor);
        return new DirListing(seenMask, path, parent, isGit, dirs, recent, ancestors);
    }

    @Override
    public final ut3 getDescriptor() {
        return DirListing$$serializer.descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        DirListing listing = (DirListing) value;
        ut3 serialDescriptor = DirListing$$serializer.descriptor;
        yi0 valueWriter = encoder.b(serialDescriptor);
        DirListing.write$Self$BralafenAndroid_core(listing, valueWriter, serialDescriptor);
        valueWriter.a(serialDescriptor);
    }
}
