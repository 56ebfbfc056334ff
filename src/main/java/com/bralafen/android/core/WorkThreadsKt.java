/*
 * Merges two lists into one list with a single entry per id: entries are grouped by id in
 * first-seen order, the highest rev in each group is picked, and the picks are sorted with a
 * comparator built from two mw4 instances.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.au0;
import unnamed.ee0;
import unnamed.mw4;
import unnamed.pd1;

public abstract class WorkThreadsKt
{
    // Keeps only the highest-revision entry for each id, then sorts the result.
    public static final List<Entry> mergeThreadEntries(List<Entry> list, List<Entry> list2)
    {
        // ee0.A0 builds allEntries from both inputs, and the same id may appear several times in
        // it.
        List allEntries = ee0.A0(list, list2);
        // Maps each id to the list of its entries; LinkedHashMap keeps the ids in first-seen order
        // until the final sort.
        LinkedHashMap mutableAccumulator = new LinkedHashMap();
        int entryCount = allEntries.size();
        for (int index = 0; index < entryCount; index++)
        {
            Object thisEntry = allEntries.get(index);
            String entryId = ((Entry) thisEntry).getId();
            Object runningSet = mutableAccumulator.get(entryId);
            if (runningSet == null)
            {
                ArrayList newSet = new ArrayList();
                mutableAccumulator.put(entryId, newSet);
                runningSet = newSet;
            }

            ((ArrayList) runningSet).add(thisEntry);
        }

        ArrayList newestEntries = new ArrayList(mutableAccumulator.size());
        Iterator groupIterator = mutableAccumulator.entrySet().iterator();

        while (groupIterator.hasNext())
        {
            Map.Entry eachEntrySet = (Map.Entry) groupIterator.next();
            Iterator entryIterator = ((List) eachEntrySet.getValue()).iterator();
            Object newest;
            if (entryIterator.hasNext())
            {
                Object candidate = entryIterator.next();
                // A group with one entry is taken as it is, without reading its rev.
                if (!entryIterator.hasNext())
                {
                    newest = candidate;
                }
                else
                {
                    long maxRev = ((Entry) candidate).getRev();

                    while (true)
                    {
                        Object next = entryIterator.next();
                        long nextRev = ((Entry) next).getRev();
                        // Because the test is strict less-than, the earliest entry wins a rev tie:
                        // for revs 2, 5, 5 of one id, the first rev-5 entry is kept.
                        if (maxRev < nextRev)
                        {
                            candidate = next;
                            maxRev = nextRev;
                        }

                        if (!entryIterator.hasNext())
                        {
                            newest = candidate;
                            break;
                        }
                    }
                }
            }
            else
            {
                newest = null;
            }

            if (newest == null)
            {
                pd1.d();
                return null;
            }

            newestEntries.add((Entry) newest);
        }

        // The result has one entry per distinct id.
        return ee0.J0(newestEntries, au0.w(new mw4((byte) 4), new mw4((byte) 5)));
    }
}
