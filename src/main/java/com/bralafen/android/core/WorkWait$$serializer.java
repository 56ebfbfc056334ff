/*
 * Reads and writes WorkWait values as a two-element structure: a required kind at index 0 and an
 * optional ahead at index 1. Deserializing collects the fields that are present in a bitmask and
 * hands it to WorkWait's checking constructor. Serializing delegates to write$Self between opening
 * and closing the structure.
 */
package com.bralafen.android.core;

import unnamed.ay0;
import unnamed.bn1;
import unnamed.ku0;
import unnamed.n71;
import unnamed.n91;
import unnamed.s53;
import unnamed.ut3;
import unnamed.w82;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z02;
import unnamed.z52;

@ay0
public final class WorkWait$$serializer implements bn1<WorkWait>
{
    public static final WorkWait$$serializer INSTANCE;

    private static final ut3 descriptor;

    static
    {
        WorkWait$$serializer instance = new WorkWait$$serializer();
        INSTANCE = instance;
        // The element names and their order must match the indexes 0 and 1 used in deserialize and
        // write$Self.
        s53 desc = new s53("com.bralafen.android.core.WorkWait", instance, 2);
        desc.l("kind", false);
        desc.l("ahead", true);
        descriptor = desc;
    }

    @Override
    public final z52[] childSerializers()
    {
        // Index 0 uses the serializer held in WorkWait.$childSerializers[0], and index 1 uses
        // z02.a for the int.
        return new z52[]{(z52) WorkWait.$childSerializers[0].getValue(), z02.a};
    }

    @Override
    public final Object deserialize(ku0 decoder)
    {
        ut3 desc = this.getDescriptor();
        xi0 input = decoder.b(desc);
        w82[] serializers = WorkWait.$childSerializers;
        int seenFields = 0;
        int ahead = 0;
        WaitKind kind = null;
        boolean reading = true;

        while (reading)
        {
            // Reads element indexes until -1 marks the end, so fields may arrive in any order or
            // be absent.
            int index = input.j(desc);
            if (index != -1)
            {
                if (index != 0)
                {
                    if (index == 1)
                    {
                        ahead = input.x(desc, 1);
                        seenFields |= 2;
                    }
                    else
                    {
                        // Any index other than 0, 1 or -1 is passed to n91.b, and null is
                        // returned.
                        n91.b(index);
                        return null;
                    }
                }
                else
                {
                    // The current kind is passed as the previous value for this element.
                    kind = (WaitKind) input.w(desc, 0, (z52) serializers[0].getValue(), kind);
                    seenFields |= 1;
                }
            }
            else
            {
                reading = false;
            }
        }

        input.a(desc);
        // If kind is missing, bit 0 stays clear and the constructor fails.
        return new WorkWait(seenFields, kind, ahead);
    }

    @Override
    public final ut3 getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object value)
    {
        ut3 desc = descriptor;
        yi0 output = encoder.b(desc);
        WorkWait.write$Self$BralafenAndroid_core((WorkWait) value, output, desc);
        output.a(desc);
    }
}
