/*
 * Reads and writes Worktree values as a two-element structure of strings: a required branch at
 * index 0 and an optional path at index 1. The fields that are present are gathered into a bitmask
 * for Worktree's checking constructor. Writing delegates to write$Self between opening and closing
 * the structure.
 */
package com.bralafen.android.core;

import unnamed.ay0;
import unnamed.bn1;
import unnamed.d34;
import unnamed.ku0;
import unnamed.n71;
import unnamed.n91;
import unnamed.s53;
import unnamed.ut3;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;

@ay0
public final class Worktree$$serializer implements bn1<Worktree>
{
    public static final Worktree$$serializer INSTANCE;

    private static final ut3 descriptor;

    static
    {
        Worktree$$serializer instance = new Worktree$$serializer();
        INSTANCE = instance;
        s53 desc = new s53("com.bralafen.android.core.Worktree", instance, 2);
        desc.l("branch", false);
        desc.l("path", true);
        descriptor = desc;
    }

    @Override
    public final z52[] childSerializers()
    {
        // Both elements share the string serializer d34.a.
        z52 stringSerializer = d34.a;
        return new z52[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ku0 decoder)
    {
        ut3 desc = this.getDescriptor();
        xi0 input = decoder.b(desc);
        int seenFields = 0;
        String branch = null;
        String path = null;
        boolean reading = true;

        while (reading)
        {
            // Loops over element indexes until -1, so fields may come in any order and path may be
            // absent.
            int index = input.j(desc);
            if (index != -1)
            {
                if (index != 0)
                {
                    if (index == 1)
                    {
                        path = input.p(desc, 1);
                        seenFields |= 2;
                    }
                    else
                    {
                        // Any other index is passed to n91.b, and null is returned.
                        n91.b(index);
                        return null;
                    }
                }
                else
                {
                    branch = input.p(desc, 0);
                    seenFields |= 1;
                }
            }
            else
            {
                reading = false;
            }
        }

        input.a(desc);
        // If branch never arrived, bit 0 is clear and the constructor rejects the value; a missing
        // path becomes "".
        return new Worktree(seenFields, branch, path);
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
        Worktree.write$Self$BralafenAndroid_core((Worktree) value, output, desc);
        output.a(desc);
    }
}
